package br.org.galnonix.ici.saudeja.curitiba.base

/**
 * Tipo comum dos estados de tela (ViewState) expostos pelos ViewModels.
 */
interface BaseViewState
