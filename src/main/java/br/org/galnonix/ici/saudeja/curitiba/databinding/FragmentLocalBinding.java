/*
 * Holds typed references to the root LinearLayout of the fragment_local layout, a TextView and a
 * Google Maps MapView. inflate builds the layout and passes its root to bind, which finds both
 * children by id or throws NullPointerException naming the first absent one. Only lookup happens
 * here; this class calls no MapView lifecycle method.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentLocalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endereco;

  @NonNull
  public final MapView map;

  private FragmentLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView endereco,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.endereco = endereco;
    this.map = map;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attaching, if requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.endereco;
      TextView endereco = ViewBindings.findChildViewById(rootView, id);
      if (endereco == null) {
        break missingId;
      }

      // Searched only after endereco is found, so if both are missing the message names endereco.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLocalBinding((LinearLayout) rootView, endereco, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
