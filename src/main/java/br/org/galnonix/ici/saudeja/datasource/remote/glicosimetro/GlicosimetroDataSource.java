package br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro;

import br.org.galnonix.ici.saudeja.model.glicosimetro.ListaRegistroGlicosimetroRequestVo;

import kotlinx.coroutines.flow.Flow;

/**
 * Both ints go out as given; this interface sets no range or default for pessoaId or
 * numeroRegistros.
 */
public interface GlicosimetroDataSource {

    Flow getMedicoesGlicose(int pessoaId, int numeroRegistros);

    Flow enviarMedicaoGlicose(ListaRegistroGlicosimetroRequestVo listaRegistroGlicosimetroRequestVo);

    Flow getFuncionalidadeGlicosimetroLiberada(int pessoaId);
}
