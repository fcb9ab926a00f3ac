package br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia;

import kotlinx.coroutines.flow.c_2;

public interface CondicoesMoradiaDataSource {

    c_2 buscarCondicoesMoradia();
}
