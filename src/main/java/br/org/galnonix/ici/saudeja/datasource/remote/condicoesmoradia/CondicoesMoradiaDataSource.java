package br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia;

import kotlinx.coroutines.flow.Flow;

public interface CondicoesMoradiaDataSource {

    Flow buscarCondicoesMoradia();
}
