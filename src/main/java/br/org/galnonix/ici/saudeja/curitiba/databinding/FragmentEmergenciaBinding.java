/*
 * Binds the fragment_emergencia layout, a LinearLayout root, to typed references for its seven
 * child views, including a map, a button row in a horizontal scroll view and a RecyclerView.
 * inflate builds the tree and hands it to bind, which looks each child up by ID in a fixed order
 * and fails with a NullPointerException naming the first ID it cannot find. Once built, the
 * binding's final fields point at views in that one tree.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

public final class FragmentEmergenciaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButtonContainer;

  /**
   * A Maps SDK MapView draws nothing until its host forwards lifecycle calls such as onCreate and
   * onResume to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final LinearLayout painelDetalhe;

  @NonNull
  public final LinearLayout painelMapa;

  @NonNull
  public final HorizontalScrollView scrollButtons;

  @NonNull
  public final RecyclerView unidadesReclyclerView;

  private FragmentEmergenciaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButtonContainer, @NonNull MapView map,
      @NonNull ImageView mapButton, @NonNull LinearLayout painelDetalhe,
      @NonNull LinearLayout painelMapa, @NonNull HorizontalScrollView scrollButtons,
      @NonNull RecyclerView unidadesReclyclerView) {
    this.rootView = rootView;
    this.layoutButtonContainer = layoutButtonContainer;
    this.map = map;
    this.mapButton = mapButton;
    this.painelDetalhe = painelDetalhe;
    this.painelMapa = painelMapa;
    this.scrollButtons = scrollButtons;
    this.unidadesReclyclerView = unidadesReclyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params rather than ones from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergenciaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutButtonContainer;
      // Each lookup sets id first so that, on a break, id still names the view that was not found;
      // if layoutButtonContainer is present but map is not, id ends as R.id.map.
      LinearLayout layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_button;
      ImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.painelDetalhe;
      LinearLayout painelDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (painelDetalhe == null) {
        break missingId;
      }

      id = R.id.painelMapa;
      LinearLayout painelMapa = ViewBindings.findChildViewById(rootView, id);
      if (painelMapa == null) {
        break missingId;
      }

      id = R.id.scrollButtons;
      HorizontalScrollView scrollButtons = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtons == null) {
        break missingId;
      }

      id = R.id.unidadesReclyclerView;
      RecyclerView unidadesReclyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unidadesReclyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here after all lookups succeed.
      return new FragmentEmergenciaBinding((LinearLayout) rootView, layoutButtonContainer, map,
          mapButton, painelDetalhe, painelMapa, scrollButtons, unidadesReclyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
