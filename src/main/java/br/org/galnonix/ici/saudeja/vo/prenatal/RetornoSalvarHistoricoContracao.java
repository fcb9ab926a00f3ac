/*
 * Serializable result bundling the flag exbirMensagemAlerta, two message strings, an
 * InformacaoContracaoVo and an UnidadeUrgenciaVo.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;

import java.io.Serializable;

public class RetornoSalvarHistoricoContracao implements Serializable {

    public boolean exbirMensagemAlerta;
    public String dsMensagemAlertaContracao;
    public String dsMensagemDirijaSeMaternidade;

    public InformacaoContracaoVo informacaoContracao;

    /**
     * Nothing here initialises it, so it is null unless set.
     */
    public UnidadeUrgenciaVo unidadeUrgencia;

}
