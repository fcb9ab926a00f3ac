/*
 * Binds the tipos_unidades_saude_item layout, whose root is a ConstraintLayout, and exposes its
 * LinearLayout container and its TextView as fields. inflate builds the view and delegates to
 * bind, which resolves both children in order. The binding is constructed only when both are
 * found; otherwise bind throws with the resource name of the first id that is absent.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class TiposUnidadesSaudeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutTipoUnidadeItem;

    @NonNull
    public final TextView txtDescTipoUnidade;

    private TiposUnidadesSaudeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutTipoUnidadeItem, @NonNull TextView txtDescTipoUnidade) {
        this.rootView = rootView;
        this.layoutTipoUnidadeItem = layoutTipoUnidadeItem;
        this.txtDescTipoUnidade = txtDescTipoUnidade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiposUnidadesSaudeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiposUnidadesSaudeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; when attaching is requested, addView does it, so bind
        // always receives the finished view.
        View root = inflater.inflate(R.layout.tipos_unidades_saude_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiposUnidadesSaudeItemBinding bind(@NonNull View rootView) {
        // The id of the first missing child is reported in the exception below.
        int id;
        // Each lookup stores its id before searching, so breaking out of this labelled block
        // leaves id on the view that failed. For example, if the LinearLayout is found but the
        // TextView is not, id is R.id.txt_desc_tipo_unidade when the exception message is built.
        missingId: {
            id = R.id.layout_tipo_unidade_item;
            LinearLayout layoutTipoUnidadeItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTipoUnidadeItem == null) {
                break missingId;
            }

            id = R.id.txt_desc_tipo_unidade;
            TextView txtDescTipoUnidade = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDescTipoUnidade == null) {
                break missingId;
            }

            // This is reached only when both lookups succeed, and returning here skips the
            // exception code that follows the block.
            return new TiposUnidadesSaudeItemBinding((ConstraintLayout) rootView,
                    layoutTipoUnidadeItem, txtDescTipoUnidade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
