/*
 * Shows a user's appointments in a RecyclerView, in either an "open" mode or a "history" mode,
 * with the mode fixed in the constructor. setAgendamentos supplies the rows. onCreateViewHolder
 * picks the layout by mode, and onBindViewHolder fills the shared text fields in both modes. In
 * open mode it also resolves the row's holder or dependent, photo and action buttons. Each action
 * button carries its row, user and action code as view tags, which ViewHolder.onClick reads back
 * and hands to the listener.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.model.UsuarioModel;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.vo.output.RespostaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.ArrayList;
import java.util.List;

public class ListaAgendamentosAdapter extends RecyclerView.Adapter {

	/**
	 * Values for tipo; only AGENDAMENTOS_ABERTOS is ever tested, so any other value gives the
	 * history layout and binding.
	 */
	public static final int AGENDAMENTOS_ABERTOS = 1;
	public static final int AGENDAMENTOS_HISTORICO = 2;

	/**
	 * Action codes stored under tag_acao and passed to the listener as idAcao.
	 */
	public static final int ACAO_CANCELAR = 1;
	public static final int ACAO_CONFIRMAR = 2;

	private List<RespostaAgendamentoVo> agendamentos;
	private ListaAgendamentoAdapterListener listener;
	private int tipo;
	/**
	 * Only read when binding the confirm button: a value of 9 keeps it hidden even when the row
	 * enables it.
	 */
	private int tipoAgendamento;

	public ListaAgendamentosAdapter(ListaAgendamentoAdapterListener listener, int tipo, int tipoAgendamento) {
		this.listener = listener;
		this.tipo = tipo;
		this.tipoAgendamento = tipoAgendamento;
		this.agendamentos = new ArrayList<>();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		// create a new view
		if (this.tipo == AGENDAMENTOS_ABERTOS) {
			ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_atendimento_agendamento_aberto_item, parent, false);
			RecyclerView.ViewHolder vh = new ViewHolder(v);
			return vh;
		} else {
			ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_atendimento_agendamento_item, parent, false);
			RecyclerView.ViewHolder vh = new ViewHolder(v);
			return vh;
		}
	}

	public void setAgendamentos(List<RespostaAgendamentoVo> agendamentos) {
		// A null list becomes an empty one, so getAgendaAbertaUsuario and getItemCount can iterate
		// without a null check.
		this.agendamentos = agendamentos == null ? new ArrayList<>() : agendamentos;
		notifyDataSetChanged();
	}

	/**
	 * Linear scan that returns true only in open mode when some row has the given cdUsuario; a
	 * history adapter always returns false.
	 */
	public boolean getAgendaAbertaUsuario(long cdUsuario) {
		if (tipo == AGENDAMENTOS_ABERTOS) {
			for (int i = 0; i < agendamentos.size(); i++) {
				if (agendamentos.get(i).cdUsuario == cdUsuario) {
					return true;
				}
			}
		}
		return false;
	}

	private void ajustaDrawableButton(Button btn, RecyclerView.ViewHolder viewHolder) {
		// The button id picks the icon, and the cast assumes both resources are bitmap drawables.
		BitmapDrawable dr = (BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(viewHolder.itemView.getContext(), btn.getId() == R.id.btnConfirmar ? R.drawable.icn_btn_confirmar : R.drawable.icn_btn_cancelar);
		final float scale = 0.45f;
		// Scales the icon to 45%, rounding each side; a 96x96 bitmap becomes round(43.2) = 43 px
		// square, and a new scaled bitmap is built on every bind.
		int newWidth = Math.round(dr.getBitmap().getWidth() * scale);
		int newHeight = Math.round(dr.getBitmap().getHeight() * scale);
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(dr.getBitmap(), newWidth, newHeight, true);
		BitmapDrawable newDr = new BitmapDrawable(viewHolder.itemView.getResources(), scaledBitmap);
		btn.setCompoundDrawablesWithIntrinsicBounds(newDr, null, null, null);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		RespostaAgendamentoVo agendamento = this.agendamentos.get(i);

		if (this.tipo == AGENDAMENTOS_ABERTOS) {
			// Holders are recycled, so the cancel button's tags and visibility are reset on each
			// bind and no user from an earlier row is left behind.
			Button btn = viewHolder.itemView.findViewById(R.id.btnCancelar);
			btn.setTag(R.id.tag_agenda, agendamento);
			btn.setTag(R.id.tag_user, null);
			btn.setTag(R.id.tag_acao, ACAO_CANCELAR);

			btn.setVisibility(View.VISIBLE);
			ajustaDrawableButton(btn, viewHolder);



			Button btnConfirmar = viewHolder.itemView.findViewById(R.id.btnConfirmar);
			btnConfirmar.setTag(R.id.tag_user, null);
//			VERIFICA PARA CADA ITEM DAS TELAS O USUARIO
			UsuarioVo user = UsuarioModel.getUsuario(agendamento.cdUsuario);
			// The lookup tries the holder first and then a dependent with the same code. If
			// neither exists, the name stays empty and both tag_user values stay null.
			Object objUser = user;
			String nmUsuario = "";
			if (objUser != null) {
				nmUsuario = user.nmUsuario;
				btn.setTag(R.id.tag_user, objUser);
				btnConfirmar.setTag(R.id.tag_user, objUser);
			} else {
				objUser = UsuarioModel.getDependente(agendamento.cdUsuario);
				if (objUser == null) {
					nmUsuario = "";
				} else {
					nmUsuario = ((DependenteVo) objUser).nmUsuarioDependente;
					btn.setTag(R.id.tag_user, objUser);
					btnConfirmar.setTag(R.id.tag_user, objUser);
				}
			}


			
			// Falls back to the default profile image so a recycled row never shows the previous
			// row's photo.
			final Bitmap foto = AppUtil.getFoto(agendamento.cdUsuario);
			if (foto != null ){
				((ImageView) viewHolder.itemView.findViewById(R.id.foto)).setImageBitmap(foto);
			} else{
				((ImageView) viewHolder.itemView.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);
			}

			((TextView) viewHolder.itemView.findViewById(R.id.nmUsuario)).setText(nmUsuario);

			((TextView) viewHolder.itemView.findViewById(R.id.txtDsInformativo)).setText(agendamento.dsInformativo);

			// tag_agenda and tag_acao are set on btnConfirmar only when it is enabled; otherwise
			// it is GONE and cannot be clicked. The later setVisibility decides the final state,
			// hiding it when tipoAgendamento is 9.
			if (agendamento.habilitaBtnConfirmar) {
				ajustaDrawableButton(btnConfirmar, viewHolder);
				btnConfirmar.setVisibility(View.VISIBLE);
				btnConfirmar.setTag(R.id.tag_agenda, agendamento);
				btnConfirmar.setTag(R.id.tag_acao, ACAO_CONFIRMAR);
				btnConfirmar.setVisibility(tipoAgendamento==9?View.GONE:View.VISIBLE);
			} else {
				btnConfirmar.setVisibility(View.GONE);
			}
		}

		((TextView) viewHolder.itemView.findViewById(R.id.nmFantasia)).setText(agendamento.nmFantasia);
		((TextView) viewHolder.itemView.findViewById(R.id.dsSituacaoAgenda)).setText(agendamento.dsSituacaoAgenda);
		((TextView) viewHolder.itemView.findViewById(R.id.dtAgendaData)).setText(agendamento.dtExibicao);
		((TextView) viewHolder.itemView.findViewById(R.id.dtAgendaHora)).setText(agendamento.hrExibicao);
	}

	@Override
	public int getItemCount() {
		// Guards against a null list, although setAgendamentos never stores one.
		return this.agendamentos != null ? this.agendamentos.size() : 0;
	}

	/**
	 * Registers itself as the click handler for both action buttons, but only in open mode, so
	 * history rows report no actions.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public ViewHolder(ViewGroup layout) {
			super(layout);

			if (tipo == AGENDAMENTOS_ABERTOS) {
				layout.findViewById(R.id.btnCancelar).setOnClickListener(this);
				layout.findViewById(R.id.btnConfirmar).setOnClickListener(this);
			}
		}

		@Override
		public void onClick(View view) {
			if (listener != null) {
				// Reads back the three tags set in onBindViewHolder; the Integer action tag is
				// unboxed to int. A null listener makes clicks do nothing.
				listener.onClickAcaoAgenda((RespostaAgendamentoVo) view.getTag(R.id.tag_agenda), view.getTag(R.id.tag_user), (Integer) view.getTag(R.id.tag_acao));
			}
		}
	}

	public interface ListaAgendamentoAdapterListener {
		/**
		 * user is a UsuarioVo, a DependenteVo, or null when the row's code matches neither.
		 */
		void onClickAcaoAgenda(RespostaAgendamentoVo item, Object user, int idAcao);
	}
}
