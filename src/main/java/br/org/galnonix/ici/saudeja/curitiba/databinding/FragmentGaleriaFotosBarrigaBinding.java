/*
 * Binds the photo gallery screen, a LinearLayout that holds a RecyclerView of photos and a Spinner
 * filter. inflate builds the layout and defers to bind. bind requires both children and throws,
 * naming the first one that is missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentGaleriaFotosBarrigaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFotos;

  @NonNull
  public final Spinner spinnerFiltro;

  private FragmentGaleriaFotosBarrigaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFotos, @NonNull Spinner spinnerFiltro) {
    this.rootView = rootView;
    this.rvFotos = rvFotos;
    this.spinnerFiltro = spinnerFiltro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaleriaFotosBarrigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaleriaFotosBarrigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout params; when attachToParent
    // is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_galeria_fotos_barriga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaleriaFotosBarrigaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rvFotos;
      RecyclerView rvFotos = ViewBindings.findChildViewById(rootView, id);
      if (rvFotos == null) {
        break missingId;
      }

      // Only reached if rvFotos was found; if spinnerFiltro is then missing, id is left as
      // R.id.spinnerFiltro for the error below.
      id = R.id.spinnerFiltro;
      Spinner spinnerFiltro = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFiltro == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than at the id checks.
      return new FragmentGaleriaFotosBarrigaBinding((LinearLayout) rootView, rvFotos,
          spinnerFiltro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
