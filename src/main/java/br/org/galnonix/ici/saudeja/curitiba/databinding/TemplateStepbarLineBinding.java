/*
 * Wraps the template_stepbar_line layout, whose root is a plain View with no children bound, so
 * bind accepts any non-null view.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TemplateStepbarLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TemplateStepbarLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStepbarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStepbarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_stepbar_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStepbarLineBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no cast or lookup follows; any View type is
    // accepted as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TemplateStepbarLineBinding(rootView);
  }
}
