/*
 * Wraps the fragment_ecidadao layout, whose FrameLayout root has no ID-bound children, so the
 * binding keeps only that root for getRoot; inflate builds the tree and hands it to bind.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentEcidadaoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentEcidadaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcidadaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ecidadao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentEcidadaoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentEcidadaoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEcidadaoBinding((FrameLayout) rootView);
  }
}
