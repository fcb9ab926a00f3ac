/*
 * Binds the template_fragment_webview layout: a LinearLayout root holding a WebView and an
 * included top bar. bind finds the bar's root by id and hands it to
 * TemplateFragmentTopbarEcidadaoBinding.bind, so the bar's own children are checked before the
 * WebView is looked up. The nested binding is exposed as toolbarWebview.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A full binding of the included bar rather than a plain view, giving access to its title,
   * search field and buttons.
   */
  @NonNull
  public final TemplateFragmentTopbarEcidadaoBinding toolbarWebview;

  @NonNull
  public final WebView webView;

  private TemplateFragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateFragmentTopbarEcidadaoBinding toolbarWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarWebview = toolbarWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_webview;
      View toolbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebview == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if one of the bar's children is
      // missing. That error escapes this method directly, before web_view is ever checked.
      TemplateFragmentTopbarEcidadaoBinding binding_toolbarWebview = TemplateFragmentTopbarEcidadaoBinding.bind(toolbarWebview);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new TemplateFragmentWebviewBinding((LinearLayout) rootView, binding_toolbarWebview,
          webView);
    }
    // Only toolbar_webview or web_view can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
