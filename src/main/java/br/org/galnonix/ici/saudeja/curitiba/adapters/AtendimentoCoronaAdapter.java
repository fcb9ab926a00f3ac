/*
 * Lists completed exams, one row per exam, showing its day, month, year, place and type. Each row
 * has a download icon that passes that row's exam to the fragment's onSelectDownload.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.HistoricoExamesCovidFragment;
import br.org.galnonix.ici.saudeja.vo.coronavirus.ExameRealizadoVo;

import java.util.List;

public class AtendimentoCoronaAdapter extends RecyclerView.Adapter<AtendimentoCoronaAdapter.ConsultasVirtuaisViewHolder> {
	private List<ExameRealizadoVo> 			consultaVos;
	private HistoricoExamesCovidFragment	fragment;


	class ConsultasVirtuaisViewHolder extends RecyclerView.ViewHolder {
		private TextView txtDia;
		private TextView txtMes;
		private TextView txtAno;
		private TextView txtLocalExame;
		private TextView txtTipoExame;
		private ImageView btnDownload;

		public ConsultasVirtuaisViewHolder(View itemView) {
			super(itemView);

			txtDia       	= itemView.findViewById(R.id.tv_dia);
			txtMes      	= itemView.findViewById(R.id.tv_mes);
			txtAno       	= itemView.findViewById(R.id.tv_ano);
			txtLocalExame   = itemView.findViewById(R.id.txt_local_exame);
			txtTipoExame	= itemView.findViewById(R.id.txt_tipo_exame);
			btnDownload		= itemView.findViewById(R.id.btn_download);
		}
	}

	/**
	 * The list is kept as given, so later changes to it show up only after the caller notifies the
	 * adapter.
	 */
	public AtendimentoCoronaAdapter(List<ExameRealizadoVo> consultaVos, HistoricoExamesCovidFragment fragment) {
		this.consultaVos 	= consultaVos;
		this.fragment 		= fragment;
	}

	@NonNull
	@Override
	public ConsultasVirtuaisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_exames_covid_realizados_item, parent, false);
		ConsultasVirtuaisViewHolder cv = new ConsultasVirtuaisViewHolder(v);

		return cv;
	}

	@Override
	public void onBindViewHolder(@NonNull final ConsultasVirtuaisViewHolder cv, final int i) {
		final ExameRealizadoVo exameVo = consultaVos.get(i);

		// String.valueOf makes setText use its text overload, because an int passed directly would
		// be read as a string resource id.
		cv.txtDia.setText( String.valueOf(exameVo.dsDia) );
		cv.txtMes.setText( exameVo.dsMes );
		cv.txtAno.setText( String.valueOf(exameVo.dsAno) );
		cv.txtLocalExame.setText( exameVo.nmFantasia );
		cv.txtTipoExame.setText( exameVo.dsSiasus );
		// A new listener is set on every bind, so a recycled row downloads the exam it currently
		// shows.
		cv.btnDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragment.onSelectDownload(exameVo);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Nothing here checks for a null list, so the constructor must receive a non-null one.
		return consultaVos.size();
	}

	/**
	 * Declares the download callback. The adapter itself calls the fragment's method directly.
	 */
	public interface OnDownloadClickListener {
		void onSelectDownload(ExameRealizadoVo detalhaVo);
	}
}
