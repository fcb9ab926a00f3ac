package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Leaves the view state untouched, so status keeps its previous value.
 */
internal fun buscarTopicosOnStart(result: Any?) {

    // Nothing to do when the flow starts.

}
