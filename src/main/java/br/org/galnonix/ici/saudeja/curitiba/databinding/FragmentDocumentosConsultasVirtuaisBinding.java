/*
 * Wraps an inflated fragment_documentos_consultas_virtuais layout with a RelativeLayout root and
 * typed references to five required children: two TextViews, two LinearLayouts and a RecyclerView.
 * Either inflate creates the tree and hands it to bind, or a caller binds an existing tree. bind
 * resolves the children one by one and throws on the first one missing, so a returned binding
 * never holds a null field. getRoot and getRootView return the same root object.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDocumentosConsultasVirtuaisBinding {
    @NonNull
    public final TextView agendaPreNatal;

    @NonNull
    public final LinearLayout layoutTitulo;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Private; exposed only through getRootView and getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvHistoricoAtendimentosVirtuais;

    @NonNull
    public final TextView txtNenhumRegistro;

    @NonNull
    public static FragmentDocumentosConsultasVirtuaisBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate: no layout params from a container, and nothing is attached.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDocumentosConsultasVirtuaisBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is false here on purpose so the manual addView below is the only attach.
        // attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_documentos_consultas_virtuais, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentDocumentosConsultasVirtuaisBinding(@NonNull RelativeLayout rootView, @NonNull TextView agendaPreNatal, @NonNull LinearLayout layoutTitulo, @NonNull LinearLayout mainLayout,
            @NonNull RecyclerView rvHistoricoAtendimentosVirtuais, @NonNull TextView txtNenhumRegistro) {
        this.rootView = rootView;
        this.agendaPreNatal = agendaPreNatal;
        this.layoutTitulo = layoutTitulo;
        this.mainLayout = mainLayout;
        this.rvHistoricoAtendimentosVirtuais = rvHistoricoAtendimentosVirtuais;
        this.txtNenhumRegistro = txtNenhumRegistro;
    }

    @NonNull
    public static FragmentDocumentosConsultasVirtuaisBinding bind(@NonNull View rootView) {
        // The five checks run in declaration order. If layoutTitulo is missing, agendaPreNatal
        // passes, id becomes R.id.layoutTitulo, and that is the name reported, even if later
        // children are also missing.
        int id = R.id.agendaPreNatal;
        TextView agendaPreNatalView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (agendaPreNatalView != null) {
            id = R.id.layoutTitulo;
            LinearLayout layoutTituloView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTituloView != null) {
                id = R.id.mainLayout;
                LinearLayout mainLayoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (mainLayoutView != null) {
                    id = R.id.rvHistoricoAtendimentosVirtuais;
                    RecyclerView rvHistoricoAtendimentosVirtuaisView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvHistoricoAtendimentosVirtuaisView != null) {
                        id = R.id.txtNenhumRegistro;
                        TextView txtNenhumRegistroView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtNenhumRegistroView != null) {
                            // The RelativeLayout cast runs only after every child is found, so a
                            // differently typed root throws ClassCastException instead of the
                            // missing-view error.
                            return new FragmentDocumentosConsultasVirtuaisBinding((RelativeLayout) rootView, agendaPreNatalView, layoutTituloView, mainLayoutView,
                                    rvHistoricoAtendimentosVirtuaisView, txtNenhumRegistroView);
                        }
                    }
                }
            }
        }
        // Converts the last searched id into its resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
