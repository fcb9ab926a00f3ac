/*
 * Wraps an inflated fragment_documentos layout with a ConstraintLayout root and holds typed
 * references to seven required children, among them a RecyclerView and the app's
 * RedUnderlinedTitle view. inflate produces the tree and passes it to bind. bind fetches each
 * child in turn, stops at the first one not found and throws with its resource name; otherwise it
 * builds a binding whose fields are all non-null. The root is reached through getRootView, or as a
 * plain View through getRoot.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.RedUnderlinedTitle;

public final class FragmentDocumentosBinding {
    @NonNull
    public final CardView cvInfo;

    @NonNull
    public final ImageView foto;

    @NonNull
    public final TextView nmFantasia;

    @NonNull
    public final TextView nmUsuario;

    @NonNull
    public final RecyclerView rvDocumentos;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's RedUnderlinedTitle, so the view with this id must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RedUnderlinedTitle titleLayout;

    /**
     * A plain View, so only the presence of this id is checked.
     */
    @NonNull
    public final View topBar;

    @NonNull
    public static FragmentDocumentosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless form: no container layout params and no attach.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDocumentosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here. addView below does it when asked, which requires
        // viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_documentos, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private FragmentDocumentosBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvInfo, @NonNull ImageView foto, @NonNull TextView nmFantasia, @NonNull TextView nmUsuario,
            @NonNull RecyclerView rvDocumentos, @NonNull RedUnderlinedTitle titleLayout, @NonNull View topBar) {
        this.rootView = rootView;
        this.cvInfo = cvInfo;
        this.foto = foto;
        this.nmFantasia = nmFantasia;
        this.nmUsuario = nmUsuario;
        this.rvDocumentos = rvDocumentos;
        this.titleLayout = titleLayout;
        this.topBar = topBar;
    }

    @NonNull
    public static FragmentDocumentosBinding bind(@NonNull View rootView) {
        // id is updated before each of the seven lookups so the failure path can name it. For
        // example, with nmUsuario absent, cvInfo, foto and nmFantasia pass, id becomes
        // R.id.nmUsuario, and the error names that resource.
        int id = R.id.cvInfo;
        CardView cvInfoView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvInfoView != null) {
            id = R.id.foto;
            ImageView fotoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fotoView != null) {
                id = R.id.nmFantasia;
                TextView nmFantasiaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nmFantasiaView != null) {
                    id = R.id.nmUsuario;
                    TextView nmUsuarioView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nmUsuarioView != null) {
                        id = R.id.rvDocumentos;
                        RecyclerView rvDocumentosView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvDocumentosView != null) {
                            id = R.id.titleLayout;
                            RedUnderlinedTitle titleLayoutView = (RedUnderlinedTitle) ViewBindings.findChildViewById(rootView, id);
                            if (titleLayoutView != null) {
                                id = R.id.topBar;
                                View topBarView = ViewBindings.findChildViewById(rootView, id);
                                if (topBarView != null) {
                                    // The ConstraintLayout cast comes last, after all seven
                                    // children are known to exist.
                                    return new FragmentDocumentosBinding((ConstraintLayout) rootView, cvInfoView, fotoView, nmFantasiaView, nmUsuarioView,
                                            rvDocumentosView, titleLayoutView, topBarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup; the message carries the resource name of id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
