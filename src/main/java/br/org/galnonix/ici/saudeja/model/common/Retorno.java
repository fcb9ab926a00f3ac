package br.org.galnonix.ici.saudeja.model.common;

import java.util.List;

public class Retorno {
    /**
     * Atributos de retorno de metodos
     */
    public RetornoMensagemVo retornoMensagem;

    /**
     * Lista de erros da integração
     */
    public List<BaseErro> erros = null;

    /**
     * Non-static inner class: every BaseErro needs an enclosing Retorno instance.
     */
    public class BaseErro {
        public String mensagem;
        public String complemento;
    }
}
