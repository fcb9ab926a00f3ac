/*
 * Holder that does not extend Retorno, with a RetornoExamesVo list, a title, and an
 * executarAtualizacao flag that is also read through its getter.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import java.util.List;

public class RetornoListaResultadoExamesVo {
    public List<RetornoExamesVo> exames;
    public boolean executarAtualizacao;
    public String dsTitulo;

    public boolean isExecutarAtualizacao() {
        return executarAtualizacao;
    }
}
