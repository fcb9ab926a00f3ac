package br.org.galnonix.ici.saudeja.domain.repository.nacionalidades;

import kotlinx.coroutines.flow.Flow;

/**
 * Nationality lookup. It takes no input and returns a raw Flow.
 */
public interface NacionalidadesRepository {

    Flow buscarNacionalidade();
}
