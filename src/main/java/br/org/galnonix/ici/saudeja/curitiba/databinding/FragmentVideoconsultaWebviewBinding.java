/*
 * Binds the fragment_videoconsulta_webview layout, rooted in a LinearLayout, to its ProgressBar
 * and WebView. inflate builds the tree and hands it to bind. bind checks progressBar before
 * wvVideoconsulta and returns an instance holding both only when both exist; the first missing id
 * is reported in a NullPointerException.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentVideoconsultaWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvVideoconsulta;

  private FragmentVideoconsultaWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView wvVideoconsulta) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.wvVideoconsulta = wvVideoconsulta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoconsultaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoconsultaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the addView below controls attaching; attachToParent true with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_videoconsulta_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoconsultaWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both views are absent, the message names progressBar and wvVideoconsulta
      // is never looked up.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      WebView wvVideoconsulta = ViewBindings.findChildViewById(rootView, R.id.wvVideoconsulta);
      if (wvVideoconsulta == null) {
        id = R.id.wvVideoconsulta;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentVideoconsultaWebviewBinding((LinearLayout) rootView, progressBar,
          wvVideoconsulta);
    }
    // Builds the readable resource name for the failed id, for example one ending in
    // id/wvVideoconsulta when only the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
