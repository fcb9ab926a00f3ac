/*
 * Test-type option holding a numeric id and a description; the transient selecionado flag is left
 * out of serialization.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class TiposTestesCoronaVirus implements Serializable {
    public int id;
    public String descricao;
    public transient boolean selecionado;
}
