/*
 * Mutable holder that pairs a gestation history item with a title string, filled in through public
 * fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.model;

import br.org.galnonix.ici.saudeja.vo.prenatal.ItemHistoricoDeGestacaoVo;

public class HistoricoGestacaoItem {
    public ItemHistoricoDeGestacaoVo itemHistorico;
    public String titulo;

    public HistoricoGestacaoItem() {
    }
}
