/*
 * Holds typed references to the fragment_comprovante_consultas_exames layout, a LinearLayout root
 * that contains a WebView. inflate builds the tree and hands its root to bind. bind casts the
 * root, looks up the WebView by ID and throws a NullPointerException naming that ID if the WebView
 * is absent.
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

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentComprovanteConsultasExamesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the passed view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView webView;

  private FragmentComprovanteConsultasExamesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull WebView webView) {
    this.rootView = rootView;
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentComprovanteConsultasExamesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprovanteConsultasExamesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comprovante_consultas_exames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprovanteConsultasExamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up by ID, so a root that is not a LinearLayout throws
      // ClassCastException before the WebView search starts.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentComprovanteConsultasExamesBinding((LinearLayout) rootView, root, webView);
    }
    // Only the webView lookup can break out of the block, so this message names that ID whenever
    // it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
