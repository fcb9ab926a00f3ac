/*
 * Wraps an inflated fragment_documento_consultas_virtuais layout whose LinearLayout root holds one
 * required WebView. inflate builds the tree and passes it to bind. bind finds the WebView, throws
 * if it is absent, and otherwise returns a binding in which root and rootView are the same object.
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

public final class FragmentDocumentoConsultasVirtuaisBinding {
    /**
     * The same instance as rootView, exposed publicly under this name.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public static FragmentDocumentoConsultasVirtuaisBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDocumentoConsultasVirtuaisBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater does not attach; addView below does, so attachToParent true needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_documento_consultas_virtuais, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    private FragmentDocumentoConsultasVirtuaisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull WebView webView) {
        this.rootView = rootView;
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public static FragmentDocumentoConsultasVirtuaisBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException before the WebView is checked.
        LinearLayout rootLayout = (LinearLayout) rootView;
        WebView webViewView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webViewView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The one root layout fills both the rootView and the root slots.
        return new FragmentDocumentoConsultasVirtuaisBinding(rootLayout, rootLayout, webViewView);
    }
}
