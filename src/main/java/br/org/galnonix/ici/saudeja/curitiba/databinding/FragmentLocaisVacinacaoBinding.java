/*
 * Holds typed references to the root LinearLayout of the fragment_locais_vacinacao layout and its
 * single RecyclerView. inflate builds the layout and passes the root to bind, which throws
 * NullPointerException naming the id if the RecyclerView is absent, so rvUpas is never null in a
 * returned binding.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentLocaisVacinacaoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpas;

  private FragmentLocaisVacinacaoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUpas) {
    this.rootView = rootView;
    this.rvUpas = rvUpas;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocaisVacinacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocaisVacinacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; a requested attachment
    // is done by addView.
    View root = inflater.inflate(R.layout.fragment_locais_vacinacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocaisVacinacaoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup uses the id rv_upas; the field rvUpas is its camel-case form.
      id = R.id.rv_upas;
      RecyclerView rvUpas = ViewBindings.findChildViewById(rootView, id);
      if (rvUpas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLocaisVacinacaoBinding((LinearLayout) rootView, rvUpas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
