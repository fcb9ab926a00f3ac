/*
 * Abstract base with no members that makes every subclass Serializable and gives them one common
 * supertype.
 */
package br.org.galnonix.ici.saudeja.vo;

import java.io.Serializable;

public abstract class BaseVo implements Serializable {


}
