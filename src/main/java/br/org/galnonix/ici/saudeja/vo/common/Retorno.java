/*
 * Base response holding an optional message object and an error list that starts null.
 */
package br.org.galnonix.ici.saudeja.vo.common;

import java.util.List;

public class Retorno {

    public RetornoMensagem retornoMensagem;
    public List<BaseErro> erros = null;

    /**
     * Non-static inner class, so each BaseErro needs an enclosing Retorno, as in retorno.new
     * BaseErro().
     */
    public class BaseErro {
        public String mensagem;
        public String complemento;
    }
}
