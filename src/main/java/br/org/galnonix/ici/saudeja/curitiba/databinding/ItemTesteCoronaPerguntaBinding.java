/*
 * Binds one question row: a LinearLayout root holding txtPergunta and the two cards cardSim and
 * cardNao, with their labels txtSim and txtNao. bind resolves the five views in a fixed order,
 * cardNao, cardSim, txtNao, txtPergunta, txtSim. It builds the binding only when every one of them
 * exists. The two inflate overloads pass the parsed root into it.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemTesteCoronaPerguntaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNao;

  @NonNull
  public final CardView cardSim;

  @NonNull
  public final TextView txtNao;

  @NonNull
  public final TextView txtPergunta;

  @NonNull
  public final TextView txtSim;

  private ItemTesteCoronaPerguntaBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNao,
      @NonNull CardView cardSim, @NonNull TextView txtNao, @NonNull TextView txtPergunta,
      @NonNull TextView txtSim) {
    this.rootView = rootView;
    this.cardNao = cardNao;
    this.cardSim = cardSim;
    this.txtNao = txtNao;
    this.txtPergunta = txtPergunta;
    this.txtSim = txtSim;
  }

  @NonNull
  public static ItemTesteCoronaPerguntaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTesteCoronaPerguntaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row root rather than the parent is what lets bind search inside it.
    // attachToParent decides separately whether the row is added to the parent.
    View root = inflater.inflate(R.layout.item_teste_corona_pergunta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTesteCoronaPerguntaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. Because the order is
    // fixed and the search stops at the first null, a row missing both cardSim and txtPergunta
    // reports only cardSim.
    missingId: {
      id = R.id.cardNao;
      CardView cardNao = ViewBindings.findChildViewById(rootView, id);
      if (cardNao == null) {
        break missingId;
      }

      id = R.id.cardSim;
      CardView cardSim = ViewBindings.findChildViewById(rootView, id);
      if (cardSim == null) {
        break missingId;
      }

      id = R.id.txtNao;
      TextView txtNao = ViewBindings.findChildViewById(rootView, id);
      if (txtNao == null) {
        break missingId;
      }

      id = R.id.txtPergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      id = R.id.txtSim;
      TextView txtSim = ViewBindings.findChildViewById(rootView, id);
      if (txtSim == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five children were found.
      return new ItemTesteCoronaPerguntaBinding((LinearLayout) rootView, cardNao, cardSim, txtNao,
          txtPergunta, txtSim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
