/*
 * Fills a vaccine row layout from each MinhaVacinaNVo: the vaccine name, dose, date split into
 * day, month and year, the status, and up to eight buttons whose labels and visibility come from
 * fields of the record. A route icon appears only when both coordinates exist. A detail text
 * appears only when an adverse-reaction text is present, and the phone number appended to it is
 * colored. Every click forwards the bound record to the matching method on MinhaVacinaFragment.
 * These are the same nine methods the VacinaNClickListener interface declares. The adapter keeps
 * no state beyond the list and the fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.MinhaVacinaFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.MinhaVacinaNVo;

import java.util.List;

public class VacinaNovaAdapter extends RecyclerView.Adapter<VacinaNovaAdapter.ConsultaAgendadaViewHolder> {

    private List<MinhaVacinaNVo> vacinaVos;
    private MinhaVacinaFragment fragment;

    /**
     * Views used by the buttons are looked up once here. The remaining row views are found through
     * itemView on each bind.
     */
    class ConsultaAgendadaViewHolder extends RecyclerView.ViewHolder {
        private TextView especialidade;
        private TextView data;
        private TextView txtInfo1;
        private TextView txtInfo2;
        private ImageView tvRota;
        private Button btnConfirmar;
        private Button btnCancelar;
        private Button btnRemarcar;
        private Button btnAvaliar;
        private Button btnAvaliarSintomas;
        private Button btnExibirComprovante;
        private LinearLayout layoutBotoes;
        private TextView txtInfo3;
        private Button btnDriveThru;
        private Button btnCancelarDriveThru;
        private View viewDivider;

        public ConsultaAgendadaViewHolder(View view) {
            super(view);
            this.especialidade = view.findViewById(R.id.txt_especialidade);
            this.data = view.findViewById(R.id.txt_dataa_consulta);
            this.txtInfo1 = view.findViewById(R.id.txt_info1);
            this.txtInfo2 = view.findViewById(R.id.txt_info2);
            this.tvRota = view.findViewById(R.id.imgRota);
            this.btnConfirmar = view.findViewById(R.id.btn_confirmar);
            this.btnCancelar = view.findViewById(R.id.btn_cancelar);
            this.btnRemarcar = view.findViewById(R.id.btn_remarcar);
            this.btnAvaliar = view.findViewById(R.id.btn_avaliar);
            this.btnAvaliarSintomas = view.findViewById(R.id.btn_avaliar_sintomas);
            this.btnExibirComprovante = view.findViewById(R.id.btn_exibir_comprovante);
            this.layoutBotoes = view.findViewById(R.id.layout_botoes);
            this.txtInfo3 = view.findViewById(R.id.txt_info3);
            this.btnDriveThru = view.findViewById(R.id.btn_drive_thru);
            this.btnCancelarDriveThru = view.findViewById(R.id.btn_cancelar_thru);
            this.viewDivider = view.findViewById(R.id.view_divider);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ConsultaAgendadaViewHolder hold, int pos) {
        final MinhaVacinaNVo vacina = vacinaVos.get(pos);
        // The line above the marker is hidden on the first row only; INVISIBLE rather than GONE
        // keeps its space, so row alignment stays the same.
        hold.itemView.findViewById(R.id.linha_acima_marcador).setVisibility(pos == 0 ? View.INVISIBLE : View.VISIBLE);
        ((TextView) hold.itemView.findViewById(R.id.nmVacina)).setText(vacina.nmVacina);
        ((TextView) hold.itemView.findViewById(R.id.nmDose)).setText(vacina.dsDose);
        ((TextView) hold.itemView.findViewById(R.id.dtDiaVacina)).setText(vacina.dsDia);
        ((TextView) hold.itemView.findViewById(R.id.dtMesVacina)).setText(vacina.dsMes);
        ((TextView) hold.itemView.findViewById(R.id.dtAnoVacina)).setText(vacina.dsAno);
        ((TextView) hold.itemView.findViewById(R.id.nmSituacaoAtual)).setText(vacina.dsSituacao);
        // The same TextView is stored as a tag on the icon below and filled with the reaction text
        // further down.
        TextView txtDetalhe = hold.itemView.findViewById(R.id.txtDetalheVacina);

        // the icon keeps a reference to its detail text
        ((ImageView)hold.itemView.findViewById(R.id.imgIconeVacina)).setTag(R.id.tag_vacina,txtDetalhe);

        hold.btnAvaliar.setText(vacina.dsNomeBtnAvaliacao);
        hold.btnAvaliarSintomas.setText(vacina.dsNomeBtnReacoesAdversas);
        hold.btnDriveThru.setText(vacina.dsNomeBotaoDriveThru);
        hold.btnCancelarDriveThru.setText(vacina.dsNomeBotaoCancelarDriveThru);
        hold.btnExibirComprovante.setText(vacina.dsNomeBtnDeclaracao);


        // Each visibility is set on every bind, in both directions, because a recycled holder
        // keeps the visibility left by its previous record.
        hold.btnAvaliar.setVisibility( vacina.exibirBotaoAvaliar ? View.VISIBLE :  View.GONE);
        hold.btnConfirmar.setVisibility( vacina.exibirBotaoConfirmar ? View.VISIBLE :  View.GONE);
        hold.btnCancelar.setVisibility( vacina.exibirBotaoCancelar ? View.VISIBLE :  View.GONE);
        hold.btnRemarcar.setVisibility( vacina.exibirBotaoRemarcar ? View.VISIBLE :  View.GONE);


        hold.btnAvaliarSintomas.setVisibility( vacina.exibirBotaoReacAdversas ? View.VISIBLE :  View.GONE);
        hold.btnDriveThru.setVisibility( vacina.exibirDriveThru ? View.VISIBLE :  View.GONE);
        hold.btnCancelarDriveThru.setVisibility( vacina.exibirCancelarDriveThru ? View.VISIBLE :  View.GONE);
        hold.btnExibirComprovante.setVisibility( vacina.exibirBotaoDeclaracao ? View.VISIBLE :  View.GONE);

        // The route icon needs both coordinates; if either one is null it is hidden.
        hold.tvRota.setVisibility( vacina.nrLongitude == null || vacina.nrLatitude == null ? View.GONE : View.VISIBLE);

        if (vacina.dsTextoReacaoAdversa != null) {

            // Example: a reaction text of 10 characters plus a space and the 4-character phone
            // number gives 15 characters. The span then covers positions 10 to 15, which are the
            // space and the number.
            String texto = vacina.dsTextoReacaoAdversa + " " + vacina.dsTelefoneCentral;
            Spannable spannable = new SpannableString(texto);
            // The fragment is cast to BaseFragment to reach its activity field, whose context
            // resolves the color.
            int color = ContextCompat.getColor(
                    ((BaseFragment) fragment).activity.getBaseContext(),
                    R.color.colorPrimary
            );
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking
            // the color.
            spannable.setSpan(
                    new ForegroundColorSpan(color),
                    vacina.dsTextoReacaoAdversa.length(), texto.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            txtDetalhe.setText(spannable, TextView.BufferType.SPANNABLE);
            txtDetalhe.setVisibility(View.VISIBLE);
        }
        else {
            // Hiding the text here is needed so a recycled row does not show the previous record's
            // text.
            txtDetalhe.setVisibility(View.GONE);
        }
        hold.btnExibirComprovante.setText(vacina.dsNomeBtnDeclaracao);
        // Each listener captures the record of this bind. Rebinding replaces the listeners, so a
        // recycled row reports its current record.
        hold.btnExibirComprovante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.exibirComprovanteVacinacao(vacina);
            }
        });
        hold.btnConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.confirmarVacina(vacina);
            }
        });
        hold.btnRemarcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.remarcarVacina(vacina);
            }
        });
        hold.btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.cancelarVacina(vacina);
            }
        });
        // Tapping the route icon is wired even when the icon is hidden, but a GONE view receives
        // no taps.
        hold.tvRota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.mostrarRota(vacina);
            }
        });

        hold.btnAvaliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.avaliarVacina(vacina);
            }
        });
        hold.btnAvaliarSintomas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.avaliarSintomasVacina(vacina);
            }
        });
        hold.btnDriveThru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.confirmarDriveThru(vacina);
            }
        });
        hold.btnCancelarDriveThru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.cancelarDriveThru(vacina);
            }
        });
    }

    /**
     * All rows use one layout, so the view type is ignored.
     */
    @Override
    public ConsultaAgendadaViewHolder onCreateViewHolder(ViewGroup holder, int type) {
        View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.fragment_proximas_vacinas_nova_item, holder, false);
        return new ConsultaAgendadaViewHolder(view);
    }

    /**
     * The list is kept by reference, so getItemCount and binding reflect its current contents.
     */
    public VacinaNovaAdapter(List<MinhaVacinaNVo> vacinaVos, MinhaVacinaFragment fragment) {
        this.vacinaVos = vacinaVos;
        this.fragment = fragment;

    }

    @Override
    public int getItemCount() {
        return vacinaVos.size();
    }


    /**
     * Actions a row can trigger, each receiving the record bound to that row.
     */
    public interface VacinaNClickListener {
        void exibirComprovanteVacinacao(MinhaVacinaNVo vacinaVo);
        void confirmarVacina(MinhaVacinaNVo vacinaVo);
        void remarcarVacina(MinhaVacinaNVo vacinaVo);
        void cancelarVacina(MinhaVacinaNVo vacinaVo);
        void mostrarRota(MinhaVacinaNVo vacinaVo);
        void avaliarVacina(MinhaVacinaNVo vacinaVo);
        void avaliarSintomasVacina(MinhaVacinaNVo vacinaVo);
        void confirmarDriveThru(MinhaVacinaNVo vacinaVo);
        void cancelarDriveThru(MinhaVacinaNVo vacinaVo);
    }

}
