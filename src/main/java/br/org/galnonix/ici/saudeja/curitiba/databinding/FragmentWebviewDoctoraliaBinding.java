/*
 * Binds the fragment_webview_doctoralia layout: a LinearLayout root holding one WebView, exposed
 * as webviewDotoralia. Both inflate paths end in bind, which finds the WebView by id under the
 * root and returns the binding. If the WebView is not there, bind throws NullPointerException
 * naming the id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentWebviewDoctoraliaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewDotoralia;

  private FragmentWebviewDoctoraliaBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewDotoralia) {
    this.rootView = rootView;
    this.webviewDotoralia = webviewDotoralia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewDoctoraliaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewDoctoraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview_doctoralia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewDoctoraliaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.webviewDotoralia;
      WebView webviewDotoralia = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewDotoralia == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new FragmentWebviewDoctoraliaBinding((LinearLayout) rootView, webviewDotoralia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
