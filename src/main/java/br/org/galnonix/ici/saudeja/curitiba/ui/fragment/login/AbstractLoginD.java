/*
 * Declares an empty abstract class with no fields or methods.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login;

public abstract class AbstractLoginD {
}
