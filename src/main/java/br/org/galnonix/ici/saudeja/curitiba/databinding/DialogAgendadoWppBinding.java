/*
 * Ties the dialog_agendado_wpp layout to typed references for its root LinearLayout and six child
 * views: a button-like TextView, a Material text field with its TextInputLayout wrapper, an icon,
 * a title and an info text. Callers go through one of the inflate overloads, which build the view
 * tree and hand its root to bind, or call bind directly on a tree already inflated. bind resolves
 * every child once, so the public fields can then be read without further lookups.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAgendadoWppBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dirButton;
    @NonNull
    public final TextInputEditText edtPlacaCarro;
    @NonNull
    public final ImageView icone;
    @NonNull
    public final TextInputLayout layoutPlacaCarro;
    @NonNull
    public final TextView titulo;
    @NonNull
    public final TextView txtInfo;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogAgendadoWppBinding(@NonNull LinearLayout rootView, @NonNull TextView dirButton, @NonNull TextInputEditText edtPlacaCarro, @NonNull ImageView icone, @NonNull TextInputLayout layoutPlacaCarro, @NonNull TextView titulo, @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.dirButton = dirButton;
        this.edtPlacaCarro = edtPlacaCarro;
        this.icone = icone;
        this.layoutPlacaCarro = layoutPlacaCarro;
        this.titulo = titulo;
        this.txtInfo = txtInfo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAgendadoWppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAgendadoWppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching is requested. The parent is still
        // passed so the root's layout params come from it, and attaching is done separately below,
        // so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_agendado_wpp, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgendadoWppBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view being looked up, so when a lookup returns null,
        // control falls out of the nesting with that ID still set. Example: if dirButton is found
        // but edt_placa_carro is not, id is R.id.edt_placa_carro and the exception names that
        // entry.
        int id = R.id.dirButton;
        TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dirButton != null) {
            id = R.id.edt_placa_carro;
            TextInputEditText edtPlacaCarro = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPlacaCarro != null) {
                id = R.id.icone;
                ImageView icone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icone != null) {
                    id = R.id.layout_placa_carro;
                    TextInputLayout layoutPlacaCarro = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutPlacaCarro != null) {
                        id = R.id.titulo;
                        TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titulo != null) {
                            id = R.id.txtInfo;
                            TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtInfo != null) {
                                // The root is cast without a check; a root that is not a
                                // LinearLayout fails here with ClassCastException instead of the
                                // missing-view exception.
                                return new DialogAgendadoWppBinding((LinearLayout) rootView, dirButton, edtPlacaCarro, icone, layoutPlacaCarro, titulo, txtInfo);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the ID, and that text follows the
        // fixed prefix in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
