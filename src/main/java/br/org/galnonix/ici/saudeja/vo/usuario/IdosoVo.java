/*
 * Serializable user record with identity fields, a string-typed birth date and a bedridden flag.
 */
package br.org.galnonix.ici.saudeja.vo.usuario;

import java.io.Serializable;

public class IdosoVo implements Serializable {

    public long cdUsuario;
    public String nmUsuario;
    public String nmMae;
    public String dtNascimento;
    public String nrCpf;
    public String nrCartaoSus;
    public String nmFantasia;
    public boolean acamado;
}
