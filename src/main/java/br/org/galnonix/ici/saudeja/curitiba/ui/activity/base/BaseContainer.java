/*
 * Declares an empty abstract class with no fields or methods.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.base;

public abstract class BaseContainer
{
}
