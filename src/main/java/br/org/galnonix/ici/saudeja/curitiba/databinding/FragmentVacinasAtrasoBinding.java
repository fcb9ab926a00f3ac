/*
 * Binds the fragment_vacinas_atraso layout, whose root must be a LinearLayout, to typed references
 * so callers reach its single RecyclerView without doing their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind checks that the listaVacinasAtraso
 * child exists and stores it with the root in an instance whose fields never change. A missing
 * child ends in a NullPointerException that names the id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentVacinasAtrasoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listaVacinasAtraso;

  private FragmentVacinasAtrasoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listaVacinasAtraso) {
    this.rootView = rootView;
    this.listaVacinasAtraso = listaVacinasAtraso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacinasAtrasoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacinasAtrasoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params from the
    // parent; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_vacinas_atraso, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacinasAtrasoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView listaVacinasAtraso = ViewBindings.findChildViewById(rootView, R.id.listaVacinasAtraso);
      if (listaVacinasAtraso == null) {
        id = R.id.listaVacinasAtraso;
        break missingId;
      }

      return new FragmentVacinasAtrasoBinding((LinearLayout) rootView, listaVacinasAtraso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
