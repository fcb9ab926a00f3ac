/*
 * Declares an empty final class with no fields or methods.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentes;

public final class DuvidasFrequentesViewModel {}
