/*
 * Common abstract parent that makes its subclasses Serializable and declares nothing.
 */
package br.org.galnonix.ici.saudeja.model;

import java.io.Serializable;

public abstract class BaseVo implements Serializable {
}
