package br.org.galnonix.ici.saudeja.datasource.remote.dependentes;

import br.org.galnonix.ici.saudeja.model.request.NovoDependenteECidadaoRequest;

import kotlinx.coroutines.flow.c_2;

public interface DependentesDataSource {

    c_2 salvarDependente(NovoDependenteECidadaoRequest request);
}
