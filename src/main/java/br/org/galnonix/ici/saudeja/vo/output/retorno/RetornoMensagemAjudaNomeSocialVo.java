/*
 * Extends Retorno with one MensagemAjudaNomeSocialVo imported from the model common package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.common.MensagemAjudaNomeSocialVo;

public class RetornoMensagemAjudaNomeSocialVo extends Retorno{

    public MensagemAjudaNomeSocialVo retorno;
}
