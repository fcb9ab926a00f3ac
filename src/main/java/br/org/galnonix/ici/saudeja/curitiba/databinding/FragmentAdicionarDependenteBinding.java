/*
 * Binds fragment_adicionar_dependente, a ConstraintLayout root with one WebView child. Both
 * inflate overloads and any caller with an existing tree reach bind, which returns a binding only
 * if the WebView is found.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * A view binding class to access the views and ids of its layout more safely.
 */
public final class FragmentAdicionarDependenteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public static FragmentAdicionarDependenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdicionarDependenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the layout's own view. It is added
    // to parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adicionar_dependente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdicionarDependenteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when that view is missing
    int id;
    // There is a single lookup, so when the exception below is thrown id can only name webView.
    // The ConstraintLayout cast follows the lookup, so a missing WebView is reported before a
    // wrong root type.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAdicionarDependenteBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentAdicionarDependenteBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
