/*
 * Subclasses FileProvider unchanged, giving it its own class name.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.app;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
