/*
 * Wraps the fragment_politica_privacidade_web_view layout, rooted in a FrameLayout, as a typed
 * reference to its one WebView. inflate builds the tree and delegates to bind, the sole caller of
 * the private constructor, so webview is non-null in every instance.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentPoliticaPrivacidadeWebViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentPoliticaPrivacidadeWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliticaPrivacidadeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliticaPrivacidadeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. A non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_politica_privacidade_web_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliticaPrivacidadeWebViewBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webview;
      // Any view with this id that is not a WebView fails with ClassCastException on assignment.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new FragmentPoliticaPrivacidadeWebViewBinding((FrameLayout) rootView, webview);
    }
    // The break comes only from the webview lookup, so the reported name is always that of
    // R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
