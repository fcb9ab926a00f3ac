/*
 * Binds a title layout with a LinearLayout root holding one TextView found by the id title.
 * inflate parses the layout and passes the root to bind. bind throws if title is absent and
 * otherwise exposes it through the title field.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class RedUnderlinedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private RedUnderlinedTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static RedUnderlinedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedUnderlinedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root instead of the parent keeps bind working on the title layout itself. The
    // parent supplies only layout parameters unless attachToParent adds the root explicitly.
    View root = inflater.inflate(R.layout.red_underlined_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedUnderlinedTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RedUnderlinedTitleBinding((LinearLayout) rootView, title);
    }
    // This is only reachable when the title lookup returned null, so the message always names that
    // one id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
