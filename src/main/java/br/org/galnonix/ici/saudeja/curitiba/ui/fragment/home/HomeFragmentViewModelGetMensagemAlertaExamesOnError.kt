package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Failures leave the state as is; no error message is shown.
 */
private fun getMensagemAlertaExamesOnError(error: Throwable) {

    // Errors are ignored here.

    }
