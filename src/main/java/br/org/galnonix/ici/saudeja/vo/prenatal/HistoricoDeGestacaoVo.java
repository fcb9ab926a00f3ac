/*
 * Serializable title plus a lazily created list of ItemHistoricoDeGestacaoVo entries.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoricoDeGestacaoVo implements Serializable {

    public String dsTituloHistorico;
    public List<ItemHistoricoDeGestacaoVo> listaItemHistoricoGestacao;

    /**
     * Creates the list on the first call, then appends; duplicates and null items are kept, so two
     * calls give size 2 in call order. Before any call the field stays null.
     */
    public void addItem(ItemHistoricoDeGestacaoVo item) {

        if(listaItemHistoricoGestacao == null) {
            listaItemHistoricoGestacao = new ArrayList<ItemHistoricoDeGestacaoVo>();
        }

        listaItemHistoricoGestacao.add(item);
    }
}
