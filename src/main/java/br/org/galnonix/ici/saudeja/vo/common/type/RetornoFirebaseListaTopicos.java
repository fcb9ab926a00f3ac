package br.org.galnonix.ici.saudeja.vo.common.type;

import java.io.Serializable;

/**
 * Resposta da consulta dos tópicos do Firebase (iid/info); o app não lê nenhum campo dela.
 */
public class RetornoFirebaseListaTopicos implements Serializable {
}
