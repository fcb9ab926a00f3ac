package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Failures leave the state as is; no error message is shown.
 */
internal fun getMensagemAlertaExamesOnError(error: Throwable) {

    // Errors are ignored here.

    }
