/*
 * Binds the fragment_visualizar_dipca layout to its LinearLayout root and a WebView. inflate
 * builds the tree and calls bind. bind requires the webView id and otherwise throws a
 * NullPointerException naming it.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentVisualizarDipcaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly; bind sets it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView webView;

  private FragmentVisualizarDipcaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull WebView webView) {
    this.rootView = rootView;
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualizarDipcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualizarDipcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visualizar_dipca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualizarDipcaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check: the root itself is used, so this field can never be the
      // missing view, though a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      // The only checked id; when it is absent, control breaks to the throw below.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      return new FragmentVisualizarDipcaBinding((LinearLayout) rootView, root, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
