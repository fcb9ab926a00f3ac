/*
 * Inflates the fragment_opcoes_emergencia layout, or wraps a tree already inflated from it, and
 * keeps typed references to five children under a LinearLayout root: two CardViews, a Button, a
 * LinearLayout and an ImageView. Both inflate overloads pass the new root to bind, which resolves
 * each id in turn and either builds the instance or throws naming the first absent id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentOpcoesEmergenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView acidente;

  @NonNull
  public final Button btnLigar;

  /**
   * A nested LinearLayout child, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout passos;

  @NonNull
  public final ImageView seta;

  @NonNull
  public final CardView urgencias;

  private FragmentOpcoesEmergenciaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView acidente, @NonNull Button btnLigar, @NonNull LinearLayout passos,
      @NonNull ImageView seta, @NonNull CardView urgencias) {
    this.rootView = rootView;
    this.acidente = acidente;
    this.btnLigar = btnLigar;
    this.passos = passos;
    this.seta = seta;
    this.urgencias = urgencias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root for bind. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_opcoes_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesEmergenciaBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.acidente;
      CardView acidente = ViewBindings.findChildViewById(rootView, id);
      if (acidente == null) {
        break missingId;
      }

      id = R.id.btnLigar;
      Button btnLigar = ViewBindings.findChildViewById(rootView, id);
      if (btnLigar == null) {
        break missingId;
      }

      id = R.id.passos;
      LinearLayout passos = ViewBindings.findChildViewById(rootView, id);
      if (passos == null) {
        break missingId;
      }

      id = R.id.seta;
      ImageView seta = ViewBindings.findChildViewById(rootView, id);
      if (seta == null) {
        break missingId;
      }

      id = R.id.urgencias;
      CardView urgencias = ViewBindings.findChildViewById(rootView, id);
      if (urgencias == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, else ClassCastException.
      return new FragmentOpcoesEmergenciaBinding((LinearLayout) rootView, acidente, btnLigar,
          passos, seta, urgencias);
    }
    // For example, a layout lacking both btnLigar and seta reports btnLigar, since it is checked
    // first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
