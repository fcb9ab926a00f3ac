/*
 * Gives typed access to two Buttons and a TextView in the fragment_seleciona_sexo layout under a
 * RelativeLayout root. Inflate builds the tree and passes its root to bind, which checks
 * btn_feminino, btn_masculino and ds_informacao in that order and constructs the object only if
 * all three exist.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentSelecionaSexoBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This class attaches no listeners, so any click handling must be set on these fields after
     * binding.
     */
    @NonNull
    public final Button btnFeminino;

    @NonNull
    public final Button btnMasculino;

    @NonNull
    public final TextView dsInformacao;

    private FragmentSelecionaSexoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFeminino,
            @NonNull Button btnMasculino, @NonNull TextView dsInformacao) {
        this.rootView = rootView;
        this.btnFeminino = btnFeminino;
        this.btnMasculino = btnMasculino;
        this.dsInformacao = dsInformacao;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelecionaSexoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelecionaSexoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false so it only shapes layout params. Any attaching is the
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_seleciona_sexo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelecionaSexoBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_feminino;
            Button btnFeminino = ViewBindings.findChildViewById(rootView, id);
            if (btnFeminino == null) {
                break missingId;
            }

            id = R.id.btn_masculino;
            Button btnMasculino = ViewBindings.findChildViewById(rootView, id);
            if (btnMasculino == null) {
                break missingId;
            }

            // Other bindings also look up ds_informacao. R.id gives one constant per name, and
            // this search stays under this rootView.
            id = R.id.ds_informacao;
            TextView dsInformacao = ViewBindings.findChildViewById(rootView, id);
            if (dsInformacao == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes every lookup and then fails at this cast.
            return new FragmentSelecionaSexoBinding((RelativeLayout) rootView, btnFeminino, btnMasculino,
                    dsInformacao);
        }
        // If btn_masculino is absent, id holds R.id.btn_masculino and ds_informacao is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
