package br.org.galnonix.ici.saudeja.datasource.remote.deficiencias;

import kotlinx.coroutines.flow.c_2;

public interface DeficienciasDataSource {

    c_2 buscarDeficiencias();
}
