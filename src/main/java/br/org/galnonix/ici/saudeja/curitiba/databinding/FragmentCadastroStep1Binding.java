/*
 * Binds the fragment_cadastro_step1 layout, exposing two EditTexts and a Toolbar under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which looks the
 * children up in a fixed order. It returns a binding only when all three are found, and otherwise
 * throws with the resource name of the first missing id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentCadastroStep1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText nrCasa;

    @NonNull
    public final EditText nrCep;

    /**
     * Typed as the AndroidX Toolbar, so the layout must use that class for this id; a platform
     * Toolbar there fails the implied cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    private FragmentCadastroStep1Binding(@NonNull LinearLayout rootView, @NonNull EditText nrCasa,
            @NonNull EditText nrCep, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.nrCasa = nrCasa;
        this.nrCep = nrCep;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCadastroStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCadastroStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params;
        // attaching, when requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cadastro_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCadastroStep1Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Lookup order is nrCasa, nrCep, toolbar; for example, a layout missing both nrCep and
        // toolbar reports only nrCep.
        missingId: {
            id = R.id.nrCasa;
            EditText nrCasa = ViewBindings.findChildViewById(rootView, id);
            if (nrCasa == null) {
                break missingId;
            }

            id = R.id.nrCep;
            EditText nrCep = ViewBindings.findChildViewById(rootView, id);
            if (nrCep == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast requires a
            // LinearLayout root.
            return new FragmentCadastroStep1Binding((LinearLayout) rootView, nrCasa, nrCep, toolbar);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
