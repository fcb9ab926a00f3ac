/*
 * Declares an empty abstract class with no fields or methods.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.ext;

public abstract class BaseExtension {
}
