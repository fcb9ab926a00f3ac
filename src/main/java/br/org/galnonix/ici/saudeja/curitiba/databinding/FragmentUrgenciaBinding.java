/*
 * Binds the fragment_urgencia layout, a LinearLayout root, to six typed views: two buttons, a
 * card, an image and two TextViews. inflate builds the tree and calls bind, which checks each id
 * in order and throws on the first one missing instead of returning a partial binding.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentUrgenciaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNao;

  @NonNull
  public final Button btnSim;

  @NonNull
  public final CardView cardUrgencia;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView txtPerguntas;

  /**
   * Private; instances come only from bind.
   */
  private FragmentUrgenciaBinding(@NonNull LinearLayout rootView, @NonNull Button btnNao,
      @NonNull Button btnSim, @NonNull CardView cardUrgencia, @NonNull ImageView foto,
      @NonNull TextView nmUsuario, @NonNull TextView txtPerguntas) {
    this.rootView = rootView;
    this.btnNao = btnNao;
    this.btnSim = btnSim;
    this.cardUrgencia = cardUrgencia;
    this.foto = foto;
    this.nmUsuario = nmUsuario;
    this.txtPerguntas = txtPerguntas;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Attaching is done by hand after inflating, so the
   * value passed to bind is always the layout root.
   */
  @NonNull
  public static FragmentUrgenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_urgencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_nao and btn_sim exist but card_urgencia does not, the break leaves id at
    // R.id.card_urgencia, and foto, nmUsuario and txt_perguntas are never looked up.
    missingId: {
      id = R.id.btn_nao;
      Button btnNao = ViewBindings.findChildViewById(rootView, id);
      if (btnNao == null) {
        break missingId;
      }

      id = R.id.btn_sim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      id = R.id.card_urgencia;
      CardView cardUrgencia = ViewBindings.findChildViewById(rootView, id);
      if (cardUrgencia == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.txt_perguntas;
      TextView txtPerguntas = ViewBindings.findChildViewById(rootView, id);
      if (txtPerguntas == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here after all six lookups pass.
      return new FragmentUrgenciaBinding((LinearLayout) rootView, btnNao, btnSim, cardUrgencia,
          foto, nmUsuario, txtPerguntas);
    }
    // Converts the failed int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
