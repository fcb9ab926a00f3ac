/*
 * Binds the template_fragment_topbar layout, whose root LinearLayout is itself the toolbar. No
 * child lookups are made, so bind succeeds for any non-null LinearLayout root.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TemplateFragmentTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  private TemplateFragmentTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_fragment_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentTopbarBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is rejected, using
    // a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toolbar and the private root field end up as the same object, so getRoot() and toolbar are
    // interchangeable.
    LinearLayout toolbar = (LinearLayout) rootView;

    return new TemplateFragmentTopbarBinding((LinearLayout) rootView, toolbar);
  }
}
