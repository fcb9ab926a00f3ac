package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter;

import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoDeGestacao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ItemHistoricoDeGestacao;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HistoricoGestacaoRowKt {
    /**
     * Flattens histories into rows; a null list gives an empty result, and null histories and
     * items are skipped. Two titled histories with 3 and 0 items give 5 rows.
     */
    public static final List<HistoricoGestacaoRow> mapHistoricoToRows(List<HistoricoDeGestacao> list) {
        ArrayList<HistoricoGestacaoRow> out = new ArrayList<>();
        List<HistoricoDeGestacao> historicos = list == null ? CollectionsKt.<HistoricoDeGestacao>emptyList() : list;
        for (HistoricoDeGestacao h : historicos) {
            if (h == null) continue;
            // A title row comes first, followed by one row per item of that gestation
            String dsTituloHistorico = h.getDsTituloHistorico();
            // A history without a title still adds its item rows, with no heading before them.
            if (dsTituloHistorico != null) {
                out.add(new HistoricoGestacaoRow(dsTituloHistorico, null, 2, null));
            }
            List<ItemHistoricoDeGestacao> listaItemHistoricoGestacao = h.getListaItemHistoricoGestacao();
            List<ItemHistoricoDeGestacao> itens = listaItemHistoricoGestacao == null ? CollectionsKt.<ItemHistoricoDeGestacao>emptyList() : listaItemHistoricoGestacao;
            for (ItemHistoricoDeGestacao it : CollectionsKt.filterNotNull(itens)) {
                out.add(new HistoricoGestacaoRow(null, it, 1, null));
            }
        }
        return out;
    }
}
