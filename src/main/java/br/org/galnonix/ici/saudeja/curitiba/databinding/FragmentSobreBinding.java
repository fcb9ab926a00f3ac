/*
 * Gives typed access to the logo_ici ImageView and the versao_app TextView of the fragment_sobre
 * layout, whose root is a LinearLayout. Inflate builds the tree and passes its root to bind, which
 * checks both ids and constructs the object only if both exist.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentSobreBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoIci;

    /**
     * Holds the TextView only; this class never sets its text.
     */
    @NonNull
    public final TextView versaoApp;

    private FragmentSobreBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoIci,
            @NonNull TextView versaoApp) {
        this.rootView = rootView;
        this.logoIci = logoIci;
        this.versaoApp = versaoApp;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSobreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed only when attachToParent is true; otherwise it only shapes the
     * root's layout params.
     */
    @NonNull
    public static FragmentSobreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sobre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSobreBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.logo_ici;
            ImageView logoIci = ViewBindings.findChildViewById(rootView, id);
            if (logoIci == null) {
                break missingId;
            }

            id = R.id.versao_app;
            TextView versaoApp = ViewBindings.findChildViewById(rootView, id);
            if (versaoApp == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and this cast runs only after both lookups succeed.
            return new FragmentSobreBinding((LinearLayout) rootView, logoIci, versaoApp);
        }
        // If logo_ici is missing, versao_app is never searched and the message names logo_ici.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
