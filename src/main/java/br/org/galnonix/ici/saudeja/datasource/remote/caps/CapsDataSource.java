package br.org.galnonix.ici.saudeja.datasource.remote.caps;

import kotlinx.coroutines.flow.c_2;

public interface CapsDataSource {

    c_2 buscarComprovanteCaps(int codigoCaps);

    c_2 buscarMenuCapsHabilitado(int codigoCaps);
}
