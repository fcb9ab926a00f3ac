/*
 * Binds the dialog_situacoes_especiais layout, which has a cancel text and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds both children
 * before building the instance. Callers attach an adapter to recyclerTiposUnidades and a click
 * handler to btnCancelarSituacao once bind has returned.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogSituacoesEspeciaisBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelarSituacao;

  /**
   * Only the RecyclerView itself is held here; it has no adapter or layout manager until the
   * caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerTiposUnidades;

  private DialogSituacoesEspeciaisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelarSituacao, @NonNull RecyclerView recyclerTiposUnidades) {
    this.rootView = rootView;
    this.btnCancelarSituacao = btnCancelarSituacao;
    this.recyclerTiposUnidades = recyclerTiposUnidades;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSituacoesEspeciaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSituacoesEspeciaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_situacoes_especiais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSituacoesEspeciaisBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // btn_cancelar_situacao is checked first, so when both children are absent the message names
    // it rather than recycler_tipos_unidades.
    missingId: {
      id = R.id.btn_cancelar_situacao;
      TextView btnCancelarSituacao = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarSituacao == null) {
        break missingId;
      }

      id = R.id.recycler_tipos_unidades;
      RecyclerView recyclerTiposUnidades = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTiposUnidades == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new DialogSituacoesEspeciaisBinding((LinearLayout) rootView, btnCancelarSituacao,
          recyclerTiposUnidades);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
