package br.org.galnonix.ici.saudeja.datasource.remote.divergencia;

import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest;

import kotlinx.coroutines.flow.Flow;

public interface DivergenciaSexoECidadaoDataSource {

    Flow atualizarInformacaoSexo(int cpf, DivergenciaSexoRequest request);
}
