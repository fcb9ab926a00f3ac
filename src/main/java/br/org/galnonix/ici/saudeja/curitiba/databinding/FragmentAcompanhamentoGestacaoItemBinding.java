/*
 * Binds fragment_acompanhamento_gestacao_item, whose root is a CardView holding an ImageView and
 * two TextViews. Inflation goes through bind like the other paths, and the root is exposed twice:
 * through getRoot and through the public cvImagens field.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * A view binding class to access the views and ids of its layout more safely.
 */
public final class FragmentAcompanhamentoGestacaoItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImagens;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final TextView texto;

  @NonNull
  public final TextView tvLeiaMais;

  @NonNull
  public static FragmentAcompanhamentoGestacaoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcompanhamentoGestacaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acompanhamento_gestacao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcompanhamentoGestacaoItemBinding bind(@NonNull View rootView) {
    // The root card itself serves as cvImagens
    CardView cvImagens = (CardView) rootView;

    int id;
    // Three lookups run in order: imagem, texto, tvLeiaMais. If texto is absent, the break leaves
    // id at R.id.texto and tvLeiaMais is never searched.
    missingId: {
      id = R.id.imagem;
      ImageView imagem = ViewBindings.findChildViewById(rootView, id);
      if (imagem == null) {
        break missingId;
      }

      id = R.id.texto;
      TextView texto = ViewBindings.findChildViewById(rootView, id);
      if (texto == null) {
        break missingId;
      }

      id = R.id.tvLeiaMais;
      TextView tvLeiaMais = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiaMais == null) {
        break missingId;
      }

      // rootView and cvImagens are passed the same CardView object, so changes made through either
      // field affect one view.
      return new FragmentAcompanhamentoGestacaoItemBinding((CardView) rootView, cvImagens, imagem,
          texto, tvLeiaMais);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentAcompanhamentoGestacaoItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvImagens, @NonNull ImageView imagem, @NonNull TextView texto,
      @NonNull TextView tvLeiaMais) {
    this.rootView = rootView;
    this.cvImagens = cvImagens;
    this.imagem = imagem;
    this.texto = texto;
    this.tvLeiaMais = tvLeiaMais;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
