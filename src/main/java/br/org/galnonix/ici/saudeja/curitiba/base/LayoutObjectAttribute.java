/*
 * Annotation kept at runtime so that reflection can read its id and binding values.
 */
package br.org.galnonix.ici.saudeja.curitiba.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LayoutObjectAttribute {

    int id() default 0;
    String binding() default "";
}
