/*
 * Binds the dialog_inserir_senha layout: a Button, a TextView and an EditText under a LinearLayout
 * root. inflate creates the tree and bind resolves the three ids in order. bind either returns an
 * object with final references to them or throws NullPointerException naming the first id it could
 * not find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogInserirSenhaBinding {
    public final Button continuar;

    public final TextView esqueciSenha;

    private final LinearLayout rootView;

    public final EditText senha;

    private DialogInserirSenhaBinding(LinearLayout rootView, Button continuar,
            TextView esqueciSenha, EditText senha) {
        this.rootView = rootView;
        this.continuar = continuar;
        this.esqueciSenha = esqueciSenha;
        this.senha = senha;
    }

    public static DialogInserirSenhaBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups go continuar, esqueci_senha, senha, each nested in the previous success, so only
        // the first absent view is reported.
        missingId: {
            id = R.id.continuar;
            Button continuar = (Button) ViewBindings.findChildViewById(rootView, id);
            if (continuar != null) {
                id = R.id.esqueci_senha;
                TextView esqueciSenha = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (esqueciSenha != null) {
                    id = R.id.senha;
                    // The cast requires the view with id senha to be an EditText; any other widget
                    // type throws ClassCastException rather than the missing-view error.
                    EditText senha = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (senha != null) {
                        // All three views exist. The root must also be a LinearLayout for this
                        // cast to succeed.
                        return new DialogInserirSenhaBinding((LinearLayout) rootView, continuar, esqueciSenha, senha);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogInserirSenhaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInserirSenhaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root gets parent's layout params without being added. The
        // later addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_inserir_senha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
