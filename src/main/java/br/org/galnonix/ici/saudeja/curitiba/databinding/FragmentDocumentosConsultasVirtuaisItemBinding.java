/*
 * Wraps an inflated fragment_documentos_consultas_virtuais_item layout whose root is a CardView.
 * It holds typed references to seven required children: one ImageView, five TextViews and a plain
 * View. inflate builds the tree and calls bind. bind checks btnDownload, casts the root, then
 * checks the rest in order, throwing with the first missing id's name. The root card fills both
 * the private rootView and the public cvAgenda field.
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

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDocumentosConsultasVirtuaisItemBinding {
    @NonNull
    public final ImageView btnDownload;

    /**
     * Not looked up by id; it is the root card, so it is always present once bind succeeds.
     */
    @NonNull
    public final CardView cvAgenda;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvAno;

    @NonNull
    public final TextView tvDia;

    @NonNull
    public final TextView tvMes;

    @NonNull
    public final TextView txtObservacao;

    @NonNull
    public final TextView txtTipoExame;

    /**
     * A plain View; any widget with this id is accepted.
     */
    @NonNull
    public final View view;

    @NonNull
    public static FragmentDocumentosConsultasVirtuaisItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate with no attach.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDocumentosConsultasVirtuaisItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView below does when attachToParent is true, which needs
        // a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_documentos_consultas_virtuais_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    private FragmentDocumentosConsultasVirtuaisItemBinding(@NonNull CardView rootView, @NonNull ImageView btnDownload, @NonNull CardView cvAgenda, @NonNull TextView tvAno, @NonNull TextView tvDia,
            @NonNull TextView tvMes, @NonNull TextView txtObservacao, @NonNull TextView txtTipoExame, @NonNull View view) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.cvAgenda = cvAgenda;
        this.tvAno = tvAno;
        this.tvDia = tvDia;
        this.tvMes = tvMes;
        this.txtObservacao = txtObservacao;
        this.txtTipoExame = txtTipoExame;
        this.view = view;
    }

    @NonNull
    public static FragmentDocumentosConsultasVirtuaisItemBinding bind(@NonNull View rootView) {
        // id follows each lookup so the failure path names the right resource. For example, with
        // txtObservacao absent, btnDownload, tvAno, tvDia and tvMes pass, id becomes
        // R.id.txtObservacao, and that name is reported.
        int id = R.id.btnDownload;
        ImageView btnDownloadView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnDownloadView != null) {
            // the root card is also the cvAgenda view
            CardView cvAgendaView = (CardView) rootView;
            id = R.id.tvAno;
            TextView tvAnoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnoView != null) {
                id = R.id.tvDia;
                TextView tvDiaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDiaView != null) {
                    id = R.id.tvMes;
                    TextView tvMesView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMesView != null) {
                        id = R.id.txtObservacao;
                        TextView txtObservacaoView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtObservacaoView != null) {
                            id = R.id.txtTipoExame;
                            TextView txtTipoExameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtTipoExameView != null) {
                                id = R.id.view;
                                View viewView = ViewBindings.findChildViewById(rootView, id);
                                if (viewView != null) {
                                    // cvAgendaView is passed twice, once for rootView and once for
                                    // cvAgenda.
                                    return new FragmentDocumentosConsultasVirtuaisItemBinding(cvAgendaView, btnDownloadView, cvAgendaView, tvAnoView, tvDiaView,
                                            tvMesView, txtObservacaoView, txtTipoExameView, viewView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
