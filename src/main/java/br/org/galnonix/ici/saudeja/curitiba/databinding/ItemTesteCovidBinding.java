/*
 * Binds a checkable row: a LinearLayout root holding checkboxSelecionado and the text view
 * tvDescricao. The inflate overloads parse the layout and hand the root to bind. bind finds the
 * checkbox, then the description, and throws on the first id it cannot find, so a returned binding
 * never has a null field.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemTesteCovidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelecionado;

  @NonNull
  public final TextView tvDescricao;

  private ItemTesteCovidBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelecionado, @NonNull TextView tvDescricao) {
    this.rootView = rootView;
    this.checkboxSelecionado = checkboxSelecionado;
    this.tvDescricao = tvDescricao;
  }

  @NonNull
  public static ItemTesteCovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTesteCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself, which bind needs. The parent is
    // used for layout parameters only, and attachToParent triggers the separate addView.
    View root = inflater.inflate(R.layout.item_teste_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTesteCovidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxSelecionado;
      CheckBox checkboxSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelecionado == null) {
        break missingId;
      }

      id = R.id.tvDescricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails with
      // ClassCastException here.
      return new ItemTesteCovidBinding((LinearLayout) rootView, checkboxSelecionado, tvDescricao);
    }
    // The message carries the resource name of whichever of the two ids was being searched when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
