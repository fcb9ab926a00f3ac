/*
 * Declares vaccination queries, each returning a Flow. Three cover applied, upcoming and overdue
 * vaccines for a Usuario, and two card-generation calls emit a RetornoGenericoString.
 */
package br.org.galnonix.ici.saudeja.domain.repository.vacina;

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacina;
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacinaAplicadas;

import kotlinx.coroutines.flow.Flow;

public interface VacinaRepository {

    Flow<RetornoGenericoListVacinaAplicadas> buscarVacinasAplicadas(Usuario usuario);

    /**
     * Shares RetornoGenericoListVacina with buscarVacinasEmAtraso.
     */
    Flow<RetornoGenericoListVacina> buscarProximasVacinas(Usuario usuario);

    Flow<RetornoGenericoString> gerarCarteiraVacinacao(Usuario usuario);

    Flow<RetornoGenericoListVacina> buscarVacinasEmAtraso(Usuario usuario);

    /**
     * Unlike gerarCarteiraVacinacao, takes no Usuario argument.
     */
    Flow<RetornoGenericoString> gerarCarteiraNacionalDeVacinacao();
}
