/*
 * Binds the fragment_boletim_informativo layout to a TextView, a nested LinearLayout and a WebView
 * under a LinearLayout root. inflate creates the tree and calls bind, which looks the three
 * children up in field order and constructs the binding only if all are found. Otherwise it throws
 * a NullPointerException naming the first missing id, and no binding is returned.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentBoletimInformativoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agendaPreNatal;

    /**
     * Found by id among the root's descendants; a different LinearLayout from rootView, which is
     * the layout's root itself.
     */
    @NonNull
    public final LinearLayout layoutTitulo;

    @NonNull
    public final WebView webViewBoletim;

    private FragmentBoletimInformativoBinding(@NonNull LinearLayout rootView, @NonNull TextView agendaPreNatal,
            @NonNull LinearLayout layoutTitulo, @NonNull WebView webViewBoletim) {
        this.rootView = rootView;
        this.agendaPreNatal = agendaPreNatal;
        this.layoutTitulo = layoutTitulo;
        this.webViewBoletim = webViewBoletim;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBoletimInformativoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBoletimInformativoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, and the view is added before bind can
        // fail.
        View root = inflater.inflate(R.layout.fragment_boletim_informativo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBoletimInformativoBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Lookups run agendaPreNatal, layoutTitulo, webViewBoletim; if both the TextView and the
        // WebView are missing, only agendaPreNatal is reported.
        missingId: {
            id = R.id.agendaPreNatal;
            TextView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
            if (agendaPreNatal == null) {
                break missingId;
            }

            id = R.id.layoutTitulo;
            LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitulo == null) {
                break missingId;
            }

            id = R.id.webViewBoletim;
            WebView webViewBoletim = ViewBindings.findChildViewById(rootView, id);
            if (webViewBoletim == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another class fails here with
            // ClassCastException.
            return new FragmentBoletimInformativoBinding((LinearLayout) rootView, agendaPreNatal, layoutTitulo,
                    webViewBoletim);
        }
        // id is the last value assigned before the break, so it names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
