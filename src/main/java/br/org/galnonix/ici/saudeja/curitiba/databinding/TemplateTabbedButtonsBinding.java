/*
 * Wraps the inflated template_tabbed_buttons layout, whose root is a LinearLayout, and exposes its
 * lista_botoes child as a typed field. Both inflate overloads create the view and pass it to bind.
 * bind looks up the child once and throws if it is absent, so a constructed binding always holds
 * non-null views.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class TemplateTabbedButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listaBotoes;

    private TemplateTabbedButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listaBotoes) {
        this.rootView = rootView;
        this.listaBotoes = listaBotoes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateTabbedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateTabbedButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the parent only supplies layout params
        // here. When attaching is requested, addView below does it once, after inflation.
        View root = inflater.inflate(R.layout.template_tabbed_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateTabbedButtonsBinding bind(@NonNull View rootView) {
        LinearLayout listaBotoes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lista_botoes);
        if (listaBotoes == null) {
            String missingId = rootView.getResources().getResourceName(R.id.lista_botoes);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast expects the layout's root to be a LinearLayout; any other root type raises
        // ClassCastException.
        return new TemplateTabbedButtonsBinding((LinearLayout) rootView, listaBotoes);
    }
}
