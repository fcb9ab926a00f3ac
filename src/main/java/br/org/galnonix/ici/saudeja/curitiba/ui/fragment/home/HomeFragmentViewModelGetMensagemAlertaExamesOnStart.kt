package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Status is not set to LOADING, unlike the other loads.
 */
internal fun getMensagemAlertaExamesOnStart(result: Any?) {

    // Nothing to do when the flow starts.

}
