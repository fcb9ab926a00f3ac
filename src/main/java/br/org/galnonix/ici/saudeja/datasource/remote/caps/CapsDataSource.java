package br.org.galnonix.ici.saudeja.datasource.remote.caps;

import kotlinx.coroutines.flow.Flow;

public interface CapsDataSource {

    Flow buscarComprovanteCaps(int codigoCaps);

    Flow buscarMenuCapsHabilitado(int codigoCaps);
}
