/*
 * Shows the user's messages as rows. setMensagens replaces the list and redraws everything. Each
 * bind colors the row's badge from the message's color string, bolds unread messages and shrinks
 * the cancel icon. It also tags the row container and the cancel button with the message. Each
 * holder sets one click listener at creation. That listener reads the message back from the
 * clicked view's tag and passes it, with the view, to the listener given to the constructor.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.mensagem.MensagemVo;

import java.util.ArrayList;
import java.util.List;

public class MensagemAdapter extends RecyclerView.Adapter {

	/**
	 * Starts empty so getItemCount and binding work before setMensagens is called.
	 */
	private List<MensagemVo> mensagens = new ArrayList<>();
	private MensagemClickListener listener;

	public interface MensagemClickListener {
		void onClickMensagemLisneter(MensagemVo mensagemVo, View view);
	}

	public MensagemAdapter(MensagemAdapter.MensagemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return mensagens != null ? mensagens.size() : 0;
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
		MensagemVo msg = mensagens.get(position);
		LinearLayout primaryColorLayout = holder.itemView.findViewById(R.id.dsCor);
		// The cast requires the dsCor layout's background to be a GradientDrawable.
		GradientDrawable primaryColorShape = (GradientDrawable) primaryColorLayout.getBackground();

		// A value such as "#FF0000" parses to red. Any failure, such as a malformed or missing
		// string, falls back to gray instead of breaking the bind.
		try {
			primaryColorShape.setColor(Color.parseColor(msg.getDsCor()));
		} catch (Exception exep) {
			int color = Color.GRAY;
			primaryColorShape.setColor(color);
		}

		TextView dsTitulo = holder.itemView.findViewById(R.id.dsTitulo);
		dsTitulo.setText(msg.getDsTitulo());
		// The style is set both ways on every bind, so a recycled row does not keep bold text from
		// an unread message.
		dsTitulo.setTypeface(null, msg.isMsgFoiLida() ? Typeface.NORMAL : Typeface.BOLD);

		TextView dsDescMensagem = holder.itemView.findViewById(R.id.dsDescMensagem);
		dsDescMensagem.setText(msg.getDsAssunto());
		dsDescMensagem.setTypeface(null, msg.isMsgFoiLida() ? Typeface.NORMAL : Typeface.BOLD);

		TextView dtRecebimento = holder.itemView.findViewById(R.id.dtRecebimento);
		// The date is shown as stored, after the "Recebida em: " prefix.
		dtRecebimento.setText("Recebida em: " + msg.getDtEnvioMensagem());
		dtRecebimento.setTypeface(null, msg.isMsgFoiLida() ? Typeface.NORMAL : Typeface.BOLD);

		TextView dsLetraRepresentacao = holder.itemView.findViewById(R.id.dsLetraRepresentacao);
		dsLetraRepresentacao.setText(msg.getDsLetraRepresentacao());
		// These tags are how a click finds its data. ViewHolder.onClick reads tag_mensagem from
		// the clicked view.
		holder.itemView.findViewById(R.id.layoutItemMensagem).setTag(R.id.tag_mensagem, msg);
		holder.itemView.findViewById(R.id.layoutItemMensagem).setTag(R.id.tag_position, position);

		Button btnCancelar = holder.itemView.findViewById(R.id.btnCancelar);
		// The button needs its own tag, because its clicks arrive with the button, not the row, as
		// the view.
		btnCancelar.setTag(R.id.tag_mensagem, msg);

		// The cast requires the icon to be a bitmap drawable.
		Drawable dr = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icn_btn_cancelar);
		Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();
		// Scales the icon to 45% with filtering. For example, a 100x60 bitmap becomes 45x27. This
		// scaling runs on every bind.
		Drawable dDrawable = new BitmapDrawable(holder.itemView.getResources(), Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth()*0.45f), Math.round(bitmap.getHeight() *0.45f), true));
		// Puts the scaled icon to the left of the button text, sized by the icon's own bounds.
		btnCancelar.setCompoundDrawablesWithIntrinsicBounds(dDrawable, null,null,null);

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Cast to ViewGroup because the holder's constructor takes one.
		ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
				.inflate(R.layout.fragment_mensagem_item, parent, false);
		return new MensagemAdapter.ViewHolder(view);
	}

	public void setMensagens(List<MensagemVo> mensagens) {
		// A null list becomes an empty one. Any other list is kept as given. notifyDataSetChanged
		// redraws every row.
		this.mensagens = mensagens == null ? new ArrayList<>() : mensagens;
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		ViewHolder(@NonNull ViewGroup viewGroup) {
			super(viewGroup);
			// Listeners are attached once per holder rather than on each bind. The current data
			// comes from the tags set in onBindViewHolder.
			viewGroup.findViewById(R.id.layoutItemMensagem).setOnClickListener(this);
			viewGroup.findViewById(R.id.btnCancelar).setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Clicks are ignored when no listener was given.
			if (listener != null) {
				MensagemVo mensagemVo = (MensagemVo) view.getTag(R.id.tag_mensagem);
				listener.onClickMensagemLisneter(mensagemVo, view);
			}
		}
	}
}
