/*
 * Wraps the login layout's FrameLayout root so it can be inflated or bound like the other screens;
 * no child lookups are made, so bind only checks and casts the root.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Binds the activity_login root, which has no child views to look up.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, since no child
    // lookup touches it; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoginBinding((FrameLayout) rootView);
  }
}
