/*
 * Gives typed access to the acessar button and the senha and usuario text inputs of the
 * fragment_resultado_covid layout, whose root is a RelativeLayout. Inflate builds the tree and
 * hands its root to bind, which checks the three ids in that order before constructing the object.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentResultadoCovidBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button acessar;

    /**
     * senha and usuario are EditText. A view with either id but another class makes the lookup in
     * bind throw ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final EditText senha;

    @NonNull
    public final EditText usuario;

    private FragmentResultadoCovidBinding(@NonNull RelativeLayout rootView, @NonNull Button acessar,
            @NonNull EditText senha, @NonNull EditText usuario) {
        this.rootView = rootView;
        this.acessar = acessar;
        this.senha = senha;
        this.usuario = usuario;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultadoCovidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentResultadoCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resultado_covid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultadoCovidBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.acessar;
            Button acessar = ViewBindings.findChildViewById(rootView, id);
            if (acessar == null) {
                break missingId;
            }

            id = R.id.senha;
            EditText senha = ViewBindings.findChildViewById(rootView, id);
            if (senha == null) {
                break missingId;
            }

            id = R.id.usuario;
            EditText usuario = ViewBindings.findChildViewById(rootView, id);
            if (usuario == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all three children are found.
            return new FragmentResultadoCovidBinding((RelativeLayout) rootView, acessar, senha, usuario);
        }
        // If acessar and senha exist but usuario does not, id still holds R.id.usuario here and
        // the message ends in id/usuario.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
