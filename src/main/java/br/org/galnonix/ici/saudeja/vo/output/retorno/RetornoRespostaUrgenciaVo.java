/*
 * Extends Retorno with one PerguntaRespostaAtendimentoUrgenciaVo object in retorno, a single item
 * and not a list.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.PerguntaRespostaAtendimentoUrgenciaVo;

public class RetornoRespostaUrgenciaVo extends Retorno {
    public PerguntaRespostaAtendimentoUrgenciaVo retorno;
}
