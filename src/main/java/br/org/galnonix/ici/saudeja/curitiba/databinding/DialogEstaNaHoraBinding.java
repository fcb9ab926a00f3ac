/*
 * Binds the dialog_esta_na_hora layout to final fields: a FrameLayout root with a CardView, an
 * ImageView, a LinearLayout and five TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the eight children by id in the order they are declared and
 * builds the binding only when every one is found. The first lookup that returns null stops the
 * search and becomes the id named in the thrown exception.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogEstaNaHoraBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardMaternidade;

  @NonNull
  public final TextView enderecoMaternidade;

  @NonNull
  public final ImageView ivTelefone;

  @NonNull
  public final LinearLayout layoutEndereco;

  @NonNull
  public final TextView mensagemAlerta;

  @NonNull
  public final TextView mensagemMaternidade;

  @NonNull
  public final TextView nomeMaternidade;

  @NonNull
  public final TextView telefoneMaternidade;

  private DialogEstaNaHoraBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardMaternidade, @NonNull TextView enderecoMaternidade,
      @NonNull ImageView ivTelefone, @NonNull LinearLayout layoutEndereco,
      @NonNull TextView mensagemAlerta, @NonNull TextView mensagemMaternidade,
      @NonNull TextView nomeMaternidade, @NonNull TextView telefoneMaternidade) {
    this.rootView = rootView;
    this.cardMaternidade = cardMaternidade;
    this.enderecoMaternidade = enderecoMaternidade;
    this.ivTelefone = ivTelefone;
    this.layoutEndereco = layoutEndereco;
    this.mensagemAlerta = mensagemAlerta;
    this.mensagemMaternidade = mensagemMaternidade;
    this.nomeMaternidade = nomeMaternidade;
    this.telefoneMaternidade = telefoneMaternidade;
  }

  @NonNull
  public View getRoot() {
    // Returns the FrameLayout from getRoot_2 as a plain View.
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogEstaNaHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEstaNaHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent for layout params. Attaching, if
    // asked, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_esta_na_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstaNaHoraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; a null result breaks to the code after this block with that
    // id kept.
    missingId: {
      id = R.id.card_maternidade;
      // Found views are cast to their declared types, so a view with this id of another class
      // throws ClassCastException instead of taking the null path.
      CardView cardMaternidade = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMaternidade == null) {
        break missingId;
      }

      id = R.id.endereco_maternidade;
      TextView enderecoMaternidade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enderecoMaternidade == null) {
        break missingId;
      }

      id = R.id.iv_telefone;
      ImageView ivTelefone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTelefone == null) {
        break missingId;
      }

      id = R.id.layout_endereco;
      LinearLayout layoutEndereco = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEndereco == null) {
        break missingId;
      }

      id = R.id.mensagem_alerta;
      TextView mensagemAlerta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mensagemAlerta == null) {
        break missingId;
      }

      id = R.id.mensagem_maternidade;
      TextView mensagemMaternidade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mensagemMaternidade == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if nome_maternidade is absent, telefone_maternidade is
      // never looked up and the error names nome_maternidade.
      id = R.id.nome_maternidade;
      TextView nomeMaternidade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nomeMaternidade == null) {
        break missingId;
      }

      id = R.id.telefone_maternidade;
      TextView telefoneMaternidade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telefoneMaternidade == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView must be a FrameLayout for this cast.
      return new DialogEstaNaHoraBinding((FrameLayout) rootView, cardMaternidade,
          enderecoMaternidade, ivTelefone, layoutEndereco, mensagemAlerta, mensagemMaternidade,
          nomeMaternidade, telefoneMaternidade);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
