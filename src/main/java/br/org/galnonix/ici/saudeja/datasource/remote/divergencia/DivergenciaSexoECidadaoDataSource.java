package br.org.galnonix.ici.saudeja.datasource.remote.divergencia;

import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest;

import kotlinx.coroutines.flow.c_2;

public interface DivergenciaSexoECidadaoDataSource {

    c_2 atualizarInformacaoSexo(int cpf, DivergenciaSexoRequest request);
}
