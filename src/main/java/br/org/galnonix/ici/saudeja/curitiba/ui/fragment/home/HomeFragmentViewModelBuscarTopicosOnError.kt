package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Does not touch the view state, so no error status is set.
 */
internal fun buscarTopicosOnError(error: Throwable) {

    // Errors are ignored here.

}
