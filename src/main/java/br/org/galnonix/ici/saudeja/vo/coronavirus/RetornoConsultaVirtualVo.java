/*
 * Serializable response that wraps one inner result holding an optional AgendamentoVirtualVo and
 * an Integer time value.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class RetornoConsultaVirtualVo implements Serializable {

    public ConsultaVirtualVo retorno;


    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in resp.new
     * ConsultaVirtualVo(30); its only constructor sets the time value and leaves
     * agendamentoVirtualVo null until the setter is called.
     */
    public class ConsultaVirtualVo{

        public ConsultaVirtualVo(Integer nrTempoBuscarConsultaVirtual){
            this.nrTempoBuscarConsultaVirtual = nrTempoBuscarConsultaVirtual;

        }
        private AgendamentoVirtualVo agendamentoVirtualVo;
        private Integer nrTempoBuscarConsultaVirtual;

        public AgendamentoVirtualVo getAgendamentoVirtualVo() {
            return agendamentoVirtualVo;
        }

        public Integer getNrTempoBuscarConsultaVirtual() {
            return nrTempoBuscarConsultaVirtual;
        }

        public void setAgendamentoVirtualVo(AgendamentoVirtualVo agendamentoVirtualVo) {
            this.agendamentoVirtualVo = agendamentoVirtualVo;
        }

        public void setNrTempoBuscarConsultaVirtual(Integer nrTempoBuscarConsultaVirtual) {
            this.nrTempoBuscarConsultaVirtual = nrTempoBuscarConsultaVirtual;
        }
    }
}
