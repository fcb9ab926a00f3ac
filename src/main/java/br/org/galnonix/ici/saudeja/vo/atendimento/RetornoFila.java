/*
 * Groups a list of queue entries with a card title and an information text.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

import java.util.List;

public class RetornoFila {

    public List<FilaEsperaVo> retorno;
    public String dsTituloCard;
    public String dsInformacaoCard;

}
