package br.org.galnonix.ici.saudeja.domain.repository.vacina;

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Vaccine queries and card generation for a given user. Only the national card method takes no
 * user.
 */
public interface VacinaRepository {

    Flow buscarVacinasAplicadas(Usuario usuario);

    Flow buscarProximasVacinas(Usuario usuario);

    Flow gerarCarteiraVacinacao(Usuario usuario);

    Flow buscarVacinasEmAtraso(Usuario usuario);

    Flow gerarCarteiraNacionalDeVacinacao();
}
