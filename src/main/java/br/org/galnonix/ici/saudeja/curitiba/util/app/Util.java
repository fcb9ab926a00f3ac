/*
 * Treats a String as present only when it has non-whitespace text; any other object only needs to
 * be non-null.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.app;

public class Util
{
    public static boolean temValor(Object objeto)
    {
        if (objeto instanceof String)
        {
            return (objeto != null && !objeto.toString().trim().isEmpty());
        }
        else
        {
            return (objeto != null);
        }
    }
}
