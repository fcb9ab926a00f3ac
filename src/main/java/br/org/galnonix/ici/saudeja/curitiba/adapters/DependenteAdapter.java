/*
 * Lists a user's dependents with the masked CPF or the SUS card number, the name, the birth date
 * and the photo, and lets the user unlink one after confirming in a dialog. Each row's holder
 * opens the dialog and passes itself as the dialog's button listener. The dialog's confirm and
 * cancel clicks therefore come back to the same onClick. On confirm, that onClick asks the
 * fragment to unlink the dependent that was picked when the dialog opened. setAdapterData replaces
 * the list and redraws every row.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DependenteFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;

import java.util.ArrayList;
import java.util.List;

public class DependenteAdapter extends RecyclerView.Adapter {
	private List<DependenteVo> mDataset;
	private DependenteFragment fragment;

	/**
	 * Keeps the dialog and the dependent between the tap on the unlink button and the tap on a
	 * dialog button.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private AlertDialog alert;
		private DependenteVo dependente;

		public ViewHolder(ViewGroup dependenteView) {
			super(dependenteView);
			dependenteView.findViewById(R.id.desvincular).setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {

			// One handler serves the row's unlink button and both dialog buttons, told apart by
			// view id.
			switch (view.getId()) {
				case R.id.desvincular:
					int position = getLayoutPosition();
					dependente = mDataset.get(position);

					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append("Tem certeza que deseja desvincular o dependente: ")
							.append(dependente.nmUsuarioDependente)
							.append(" ?");

					// This holder is the dialog's click listener, so dirButton and esqButton are
					// handled by this same switch.
					alert = ((BaseFragment) fragment).activity.showCustomDialogDependentes(
							-1,
							false,
							"Desvincular",
							stringBuilder.toString(),
							null,
							"Cancelar",
							R.color.white,
							"Confirmar",
							R.color.white,
							null,
							this);

					alert.show();

					break;

				case R.id.dirButton:
					// There is no break here, so after asking the fragment to unlink, execution
					// falls into the next case and dismisses the dialog.
					fragment.desvincularDependente(dependente);

				case R.id.esqButton:
					// Cancel only dismisses the dialog.
					alert.dismiss();

					break;
			}
		}
	}

	public DependenteAdapter(DependenteFragment fragment) {
		this.fragment = fragment;
		this.mDataset = new ArrayList<>(0);
	}

	@Override
	public int getItemCount() {
		// Returns 0 for a null list. setAdapterData already replaces null with an empty list.
		if (this.mDataset != null) {
			return this.mDataset.size();
		} else {
			return 0;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// An exception during binding is logged, and the row keeps whatever was set before it.
		try {
			DependenteVo dependente = this.mDataset.get(position);
			holder.itemView.setTag(dependente);

			String nrCpfSus = "";

			// Uses the masked CPF first, then the SUS card number, and leaves the field empty when
			// neither has a value.
			if (StringUtil.temValor(dependente.nrCpfDependente)) {
				nrCpfSus = StringUtil.mascaraCpf(dependente.nrCpfDependente);

			} else if (StringUtil.temValor(dependente.nrCartaoSusDependente)) {
				nrCpfSus = dependente.nrCartaoSusDependente;
			}

			((TextView)holder.itemView.findViewById(R.id.nrCpfSus)).setText(nrCpfSus);
			((TextView) holder.itemView.findViewById(R.id.nmUsuarioDependente)).setText(dependente.nmUsuarioDependente);
			((TextView) holder.itemView.findViewById(R.id.dtNascimento)).setText(UtilDateFormat.getData(dependente.dtNascimentoDependente));

			Bitmap bitmap = AppUtil.getFoto(dependente.cdUsuarioDependente);

			// The image shows the photo when one is found, otherwise it is cleared.
			if (bitmap != null) {
				((ImageView)holder.itemView.findViewById(R.id.foto)).setImageBitmap(bitmap);
			} else {
				((ImageView)holder.itemView.findViewById(R.id.foto)).setImageBitmap(null);
			}

		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null".
			Log.w("DependenteAdapter", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewGroup dependenteView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dependente_item, parent, false);

		return new ViewHolder(dependenteView);
	}

	public void setAdapterData(List<DependenteVo> mDataset) {
		// A null list becomes an empty one, so getItemCount and binding never work on null.
		this.mDataset = mDataset == null ? new ArrayList<>(): mDataset;

		notifyDataSetChanged();
	}
}
