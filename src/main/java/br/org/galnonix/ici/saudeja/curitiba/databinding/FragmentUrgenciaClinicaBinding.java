/*
 * Binds the fragment_urgencia_clinica layout, a LinearLayout root, to its single RecyclerView.
 * inflate builds the tree and passes it to bind, which returns a binding only if rvUpas is found.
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

public final class FragmentUrgenciaClinicaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpas;

  private FragmentUrgenciaClinicaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUpas) {
    this.rootView = rootView;
    this.rvUpas = rvUpas;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaClinicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaClinicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching, if asked, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_urgencia_clinica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaClinicaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break here always means rvUpas is missing, and the message names it.
      id = R.id.rvUpas;
      RecyclerView rvUpas = ViewBindings.findChildViewById(rootView, id);
      if (rvUpas == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new FragmentUrgenciaClinicaBinding((LinearLayout) rootView, rvUpas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
