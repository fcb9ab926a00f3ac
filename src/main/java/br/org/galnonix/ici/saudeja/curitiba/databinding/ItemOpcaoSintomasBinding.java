/*
 * Holds an option row: a LinearLayout root with cardOpcao and txtOpcao found by id inside it.
 * inflate produces the root and bind resolves cardOpcao first, then txtOpcao. If either view is
 * absent, the result is an exception rather than a binding with a null field.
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

public final class ItemOpcaoSintomasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpcao;

  @NonNull
  public final TextView txtOpcao;

  private ItemOpcaoSintomasBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOpcao,
      @NonNull TextView txtOpcao) {
    this.rootView = rootView;
    this.cardOpcao = cardOpcao;
    this.txtOpcao = txtOpcao;
  }

  @NonNull
  public static ItemOpcaoSintomasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpcaoSintomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false keeps the returned view as
    // the row root, and the addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_opcao_sintomas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpcaoSintomasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardOpcao;
      CardView cardOpcao = ViewBindings.findChildViewById(rootView, id);
      if (cardOpcao == null) {
        break missingId;
      }

      id = R.id.txtOpcao;
      TextView txtOpcao = ViewBindings.findChildViewById(rootView, id);
      if (txtOpcao == null) {
        break missingId;
      }

      return new ItemOpcaoSintomasBinding((LinearLayout) rootView, cardOpcao, txtOpcao);
    }
    // This is reached only through a break, and id still holds the lookup that failed. A missing
    // txtOpcao is therefore reported by its own resource name, even though cardOpcao was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
