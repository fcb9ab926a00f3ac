/*
 * Shows a list of scheduled video consultations in a RecyclerView, with one row per
 * VideoConsultaVo showing specialty, date and time text and a button. The adapter keeps the list
 * and the fragment it was built with. Pressing a row's button hands that row's item back to the
 * fragment through onSelectConsulta.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.AtendimentoVideoConsultaFragment;
import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;

import java.util.List;

public class ConsultaAgendadaAdapter extends RecyclerView.Adapter<ConsultaAgendadaAdapter.ConsultaAgendadaViewHolder> {

    private List<VideoConsultaVo> consultaVos;
    private AtendimentoVideoConsultaFragment fragment;


    @Override
    public void onBindViewHolder(ConsultaAgendadaViewHolder holder, int position) {
        // Each bind reads the item at this position and sets the row's text and click listener
        // again, because a recycled holder still carries the values of the row it showed before.
        VideoConsultaVo exameVo = consultaVos.get(position);
        holder.especialidade.setText(exameVo.especialidade);
        // Values go into fixed Portuguese labels; a null dtConsulta prints as "Data da consulta:
        // null", because %s writes null as text.
        holder.data.setText(String.format("Data da consulta: %s", exameVo.dtConsulta));
        holder.hora.setText(String.format("Hora da consulta: %s", exameVo.dsHoraConsulta));

        holder.btnConsulta.setOnClickListener(v -> {
            fragment.onSelectConsulta(exameVo);
        });
    }

    @Override
    public ConsultaAgendadaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row root's layout params are resolved.
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consulta_virtual_agendada, parent, false);
        ConsultaAgendadaViewHolder holder = new ConsultaAgendadaViewHolder(context);
        return holder;
    }


    /**
     * The list is stored by reference and not copied, so changes the caller makes to it show up in
     * getItemCount and in binding.
     */
    public ConsultaAgendadaAdapter(List<VideoConsultaVo> consultaVo, AtendimentoVideoConsultaFragment fragment) {
        this.consultaVos = consultaVo;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return consultaVos.size();
    }

    class ConsultaAgendadaViewHolder extends RecyclerView.ViewHolder {

        private TextView especialidade;
        private TextView data;
        private TextView hora;
        private Button btnConsulta;

        public ConsultaAgendadaViewHolder(View view) {
            super(view);

            especialidade = view.findViewById(R.id.txt_especialidade);
            data = view.findViewById(R.id.txt_dataa_consulta);
            hora = view.findViewById(R.id.txt_hora_consulta);
            btnConsulta = view.findViewById(R.id.btn_consulta);

        }

    }

    public interface ConsultaClickListener{
        void onSelectConsulta(VideoConsultaVo videoConsultaVo);
    }

}
