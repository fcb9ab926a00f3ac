/*
 * Wraps an inflated fragment_documento_item layout whose root is a CardView. It gives typed access
 * to eight required children: one ImageView, six TextViews and a plain View. inflate creates the
 * tree and hands it to bind. bind looks the children up in a fixed order and either builds a
 * complete binding or throws, naming the first id it could not find. The root card is stored
 * twice, as the private rootView and as the public cvAgenda.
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

public final class FragmentDocumentoItemBinding {
    @NonNull
    public final ImageView btnMais;

    /**
     * Never looked up by id. It is the root card itself, so unlike the other children it cannot be
     * missing.
     */
    @NonNull
    public final CardView cvAgenda;

    @NonNull
    public final TextView descricaoDocumento;

    @NonNull
    public final TextView horaConsulta;

    @NonNull
    public final TextView nmUnidadeSaude;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvAno;

    @NonNull
    public final TextView tvDia;

    @NonNull
    public final TextView tvMes;

    /**
     * Typed as a plain View, so any widget carrying this id passes the check.
     */
    @NonNull
    public final View view;

    @NonNull
    public static FragmentDocumentoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless form: the root is neither attached nor given a container's layout params.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static FragmentDocumentoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so attachToParent true
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_documento_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    private FragmentDocumentoItemBinding(@NonNull CardView rootView, @NonNull ImageView btnMais, @NonNull CardView cvAgenda, @NonNull TextView descricaoDocumento, @NonNull TextView horaConsulta,
            @NonNull TextView nmUnidadeSaude, @NonNull TextView tvAno, @NonNull TextView tvDia, @NonNull TextView tvMes, @NonNull View view) {
        this.rootView = rootView;
        this.btnMais = btnMais;
        this.cvAgenda = cvAgenda;
        this.descricaoDocumento = descricaoDocumento;
        this.horaConsulta = horaConsulta;
        this.nmUnidadeSaude = nmUnidadeSaude;
        this.tvAno = tvAno;
        this.tvDia = tvDia;
        this.tvMes = tvMes;
        this.view = view;
    }

    @NonNull
    public static FragmentDocumentoItemBinding bind(@NonNull View rootView) {
        // Lookup order decides which error appears when several children are missing. With btnMais
        // and tvDia both absent, the first check fails, id stays R.id.btnMais, and only that name
        // is reported.
        int id = R.id.btnMais;
        ImageView btnMaisView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnMaisView != null) {
            // the root card is also the cvAgenda view
            CardView cvAgendaView = (CardView) rootView;
            id = R.id.descricaoDocumento;
            TextView descricaoDocumentoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descricaoDocumentoView != null) {
                id = R.id.horaConsulta;
                TextView horaConsultaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (horaConsultaView != null) {
                    id = R.id.nmUnidadeSaude;
                    TextView nmUnidadeSaudeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nmUnidadeSaudeView != null) {
                        id = R.id.tvAno;
                        TextView tvAnoView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAnoView != null) {
                            id = R.id.tvDia;
                            TextView tvDiaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDiaView != null) {
                                id = R.id.tvMes;
                                TextView tvMesView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMesView != null) {
                                    id = R.id.view;
                                    View viewView = ViewBindings.findChildViewById(rootView, id);
                                    if (viewView != null) {
                                        // cvAgendaView is passed twice, filling both the rootView
                                        // slot and the cvAgenda slot.
                                        return new FragmentDocumentoItemBinding(cvAgendaView, btnMaisView, cvAgendaView, descricaoDocumentoView, horaConsultaView,
                                                nmUnidadeSaudeView, tvAnoView, tvDiaView, tvMesView, viewView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names whichever id was searched last, which is the first one whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
