/*
 * Binds the fragment_avaliar_vacina layout, a LinearLayout root holding one WebView. inflate
 * creates the tree and passes its root to bind, which finds the WebView by id or throws with that
 * id's resource name.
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

public final class FragmentAvaliarVacinaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webViewAvaliacao;

    /**
     * Reached only from bind, after the WebView lookup has succeeded.
     */
    private FragmentAvaliarVacinaBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewAvaliacao) {
        this.rootView = rootView;
        this.webViewAvaliacao = webViewAvaliacao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvaliarVacinaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvaliarVacinaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_avaliar_vacina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvaliarVacinaBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        missingId: {
            id = R.id.webViewAvaliacao;
            // A null result means no child has this id, so the break leads to the exception below.
            WebView webViewAvaliacao = ViewBindings.findChildViewById(rootView, id);
            if (webViewAvaliacao == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentAvaliarVacinaBinding((LinearLayout) rootView, webViewAvaliacao);
        }
        // id still holds R.id.webViewAvaliacao here, the only id this block can fail on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
