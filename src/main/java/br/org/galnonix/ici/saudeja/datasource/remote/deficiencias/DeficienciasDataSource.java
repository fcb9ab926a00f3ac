package br.org.galnonix.ici.saudeja.datasource.remote.deficiencias;

import kotlinx.coroutines.flow.Flow;

public interface DeficienciasDataSource {

    Flow buscarDeficiencias();
}
