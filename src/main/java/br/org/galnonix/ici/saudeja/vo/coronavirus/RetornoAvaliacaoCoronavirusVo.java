/*
 * Serializable Retorno whose payload is an inner result object holding a flag, a message, a URL
 * and an evaluation code.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.io.Serializable;

public class RetornoAvaliacaoCoronavirusVo extends Retorno implements Serializable {

    public RetornoQuestionario retorno;

    /**
     * Non-static inner class, so an instance needs an enclosing response, as in resp.new
     * RetornoQuestionario(); all its fields are public, and only two of them also have accessors.
     */
    public class RetornoQuestionario {
        public boolean casoSuspeito;
        public String dsMensagem;
        public String urlAcessoDoctoralia;
        public int cdAvaliacaoCoronavirus;

        public String getDsMensagem() {
            return dsMensagem;
        }

        public boolean isCasoSuspeito() {
            return casoSuspeito;
        }

        public void setCasoSuspeito(boolean casoSuspeito) {
            this.casoSuspeito = casoSuspeito;
        }

        public void setDsMensagem(String dsMensagem) {
            this.dsMensagem = dsMensagem;
        }
    }


}
