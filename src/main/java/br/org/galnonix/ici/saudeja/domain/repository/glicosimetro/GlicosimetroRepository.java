package br.org.galnonix.ici.saudeja.domain.repository.glicosimetro;

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ListaRegistroGlicosimetroRequest;

import kotlinx.coroutines.flow.Flow;

public interface GlicosimetroRepository {

    Flow enviarMedicaoGlicose(ListaRegistroGlicosimetroRequest listaRegistroGlicosimetroRequest);

    /**
     * tipoPesquisa is a plain int, and nothing here limits its values.
     */
    Flow getMedicoesGlicose(int idUsuario, int tipoPesquisa);

    Flow getFuncionalidadeGlicosimetroLiberada(int idUsuario);
}
