/*
 * Wraps the template_spinner_item layout, whose root is a CheckedTextView with no child views
 * bound; the binding only exposes that root through getRoot.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TemplateSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private TemplateSpinnerItemBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null root. A non-null root of another
    // type fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TemplateSpinnerItemBinding((CheckedTextView) rootView);
  }
}
