/*
 * Wraps one inflated fragment_dependente_item layout and holds typed references to its five
 * required child views, so callers read fields instead of looking views up by id. Either inflate
 * builds the view tree and hands it to bind, or a caller passes an existing tree straight to bind.
 * bind resolves every child once and either returns a complete binding or throws, so no field of a
 * returned binding is null. getRoot and getRootView both return the same RelativeLayout root.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDependenteItemBinding {
    @NonNull
    public final ImageView desvincular;

    @NonNull
    public final TextView dtNascimento;

    @NonNull
    public final ImageView foto;

    /**
     * Kept private; callers reach it through getRootView, or through getRoot when only a View is
     * needed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nmUsuarioDependente;

    @NonNull
    public final TextView nrCpfSus;

    @NonNull
    public static FragmentDependenteItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDependenteItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, but it still receives the parent so layout
        // params are built against it. Attaching happens by hand below, so attachToParent true
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_dependente_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentDependenteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView desvincular, @NonNull TextView dtNascimento, @NonNull ImageView foto, @NonNull TextView nmUsuarioDependente, @NonNull TextView nrCpfSus) {
        this.rootView = rootView;
        this.desvincular = desvincular;
        this.dtNascimento = dtNascimento;
        this.foto = foto;
        this.nmUsuarioDependente = nmUsuarioDependente;
        this.nrCpfSus = nrCpfSus;
    }

    @NonNull
    public static FragmentDependenteItemBinding bind(@NonNull View rootView) {
        // id always holds the id searched for last, so a failed check falls out with it. For
        // example, if foto is absent, desvincular and dtNascimento pass, id becomes R.id.foto, and
        // the error names that resource.
        int id = R.id.desvincular;
        ImageView desvincularView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (desvincularView != null) {
            id = R.id.dtNascimento;
            TextView dtNascimentoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dtNascimentoView != null) {
                id = R.id.foto;
                ImageView fotoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (fotoView != null) {
                    id = R.id.nmUsuarioDependente;
                    TextView nmUsuarioDependenteView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nmUsuarioDependenteView != null) {
                        id = R.id.nrCpfSus;
                        TextView nrCpfSusView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nrCpfSusView != null) {
                            // The root is cast to RelativeLayout only after all five children are
                            // found, so a root of another type throws ClassCastException rather
                            // than the missing-view error.
                            return new FragmentDependenteItemBinding((RelativeLayout) rootView, desvincularView, dtNascimentoView, fotoView, nmUsuarioDependenteView, nrCpfSusView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
