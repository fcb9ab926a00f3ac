/*
 * Wraps an inflated fragment_duvidas_frequentes layout with a RelativeLayout root and typed
 * references to six required children: a CardView, an ImageView, three TextViews and a
 * RecyclerView. inflate creates the tree and hands it to bind. bind looks up each child in a fixed
 * order and throws with the first missing one's resource name; otherwise it returns a binding with
 * every field set. Callers reach the root through getRootView or getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDuvidasFrequentesBinding {
    @NonNull
    public final CardView cvInfo;

    @NonNull
    public final ImageView foto;

    @NonNull
    public final TextView nmFantasia;

    @NonNull
    public final TextView nmMaternidade;

    @NonNull
    public final TextView nmUsuario;

    /**
     * Private; only getRootView and getRoot expose it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvDuvidasFrequentes;

    @NonNull
    public static FragmentDuvidasFrequentesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate: the root gets no container layout params and is not attached.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDuvidasFrequentesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so addView below is the only attach and needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_duvidas_frequentes, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentDuvidasFrequentesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvInfo, @NonNull ImageView foto, @NonNull TextView nmFantasia, @NonNull TextView nmMaternidade,
            @NonNull TextView nmUsuario, @NonNull RecyclerView rvDuvidasFrequentes) {
        this.rootView = rootView;
        this.cvInfo = cvInfo;
        this.foto = foto;
        this.nmFantasia = nmFantasia;
        this.nmMaternidade = nmMaternidade;
        this.nmUsuario = nmUsuario;
        this.rvDuvidasFrequentes = rvDuvidasFrequentes;
    }

    @NonNull
    public static FragmentDuvidasFrequentesBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged on failure. For example, with
        // nmMaternidade missing, cvInfo, foto and nmFantasia pass, id becomes R.id.nmMaternidade,
        // and the error names it.
        int id = R.id.cvInfo;
        CardView cvInfoView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvInfoView != null) {
            id = R.id.foto;
            ImageView fotoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fotoView != null) {
                id = R.id.nmFantasia;
                TextView nmFantasiaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nmFantasiaView != null) {
                    id = R.id.nmMaternidade;
                    TextView nmMaternidadeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nmMaternidadeView != null) {
                        id = R.id.nmUsuario;
                        TextView nmUsuarioView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nmUsuarioView != null) {
                            id = R.id.rvDuvidasFrequentes;
                            RecyclerView rvDuvidasFrequentesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvDuvidasFrequentesView != null) {
                                // The RelativeLayout cast runs after all six children are found,
                                // so a root of another type raises ClassCastException only when
                                // nothing is missing.
                                return new FragmentDuvidasFrequentesBinding((RelativeLayout) rootView, cvInfoView, fotoView, nmFantasiaView, nmMaternidadeView,
                                        nmUsuarioView, rvDuvidasFrequentesView);
                            }
                        }
                    }
                }
            }
        }
        // Resource name of the last searched id, which is the first child not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
