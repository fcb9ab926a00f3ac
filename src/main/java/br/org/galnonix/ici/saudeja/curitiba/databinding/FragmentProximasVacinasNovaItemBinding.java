/*
 * Maps the views of the fragment_proximas_vacinas_nova_item layout onto typed final fields, so
 * callers reach each child without doing their own lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves all twenty-two required children in a fixed order
 * and only then calls the private constructor, and a root inflated elsewhere can go straight to
 * bind. A missing child stops binding with an exception that names its resource, so a returned
 * instance always has every field set. The instance holds references only and registers no
 * listeners.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentProximasVacinasNovaItemBinding {
    /**
     * Private root, cast to LinearLayout in bind. getRoot is the only way to reach it, and it is
     * the view a caller must add to a parent when inflate did not attach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is set once by the constructor from a view that bind has
     * already checked, so it stays non-null for the binding's whole life.
     */
    @NonNull
    public final Button btnAvaliar;

    @NonNull
    public final Button btnAvaliarSintomas;

    @NonNull
    public final Button btnCancelar;

    @NonNull
    public final Button btnCancelarThru;

    @NonNull
    public final Button btnConfirmar;

    @NonNull
    public final Button btnDriveThru;

    @NonNull
    public final Button btnExibirComprovante;

    @NonNull
    public final Button btnRemarcar;

    @NonNull
    public final TextView dtAnoVacina;

    @NonNull
    public final TextView dtDiaVacina;

    @NonNull
    public final TextView dtMesVacina;

    @NonNull
    public final ImageView imgIconeVacina;

    @NonNull
    public final ImageView imgRota;

    @NonNull
    public final LinearLayout layoutBotoes;

    @NonNull
    public final View linhaAbaixoMarcador;

    @NonNull
    public final View linhaAcimaMarcador;

    /**
     * marcador and the two linha fields are typed as plain View, so any widget with those ids
     * binds. The narrower fields need a view of the matching class, or the generic lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final View marcador;

    @NonNull
    public final TextView nmDose;

    @NonNull
    public final TextView nmSituacaoAtual;

    @NonNull
    public final TextView nmVacina;

    @NonNull
    public final TextView txtDetalheVacina;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind. The parameter order must stay in step with the
     * call at the end of bind, because several adjacent parameters share a type and a swapped
     * argument would still compile.
     */
    private FragmentProximasVacinasNovaItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAvaliar,
            @NonNull Button btnAvaliarSintomas, @NonNull Button btnCancelar, @NonNull Button btnCancelarThru,
            @NonNull Button btnConfirmar, @NonNull Button btnDriveThru, @NonNull Button btnExibirComprovante,
            @NonNull Button btnRemarcar, @NonNull TextView dtAnoVacina, @NonNull TextView dtDiaVacina,
            @NonNull TextView dtMesVacina, @NonNull ImageView imgIconeVacina, @NonNull ImageView imgRota,
            @NonNull LinearLayout layoutBotoes, @NonNull View linhaAbaixoMarcador, @NonNull View linhaAcimaMarcador,
            @NonNull View marcador, @NonNull TextView nmDose, @NonNull TextView nmSituacaoAtual,
            @NonNull TextView nmVacina, @NonNull TextView txtDetalheVacina, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnAvaliar = btnAvaliar;
        this.btnAvaliarSintomas = btnAvaliarSintomas;
        this.btnCancelar = btnCancelar;
        this.btnCancelarThru = btnCancelarThru;
        this.btnConfirmar = btnConfirmar;
        this.btnDriveThru = btnDriveThru;
        this.btnExibirComprovante = btnExibirComprovante;
        this.btnRemarcar = btnRemarcar;
        this.dtAnoVacina = dtAnoVacina;
        this.dtDiaVacina = dtDiaVacina;
        this.dtMesVacina = dtMesVacina;
        this.imgIconeVacina = imgIconeVacina;
        this.imgRota = imgRota;
        this.layoutBotoes = layoutBotoes;
        this.linhaAbaixoMarcador = linhaAbaixoMarcador;
        this.linhaAcimaMarcador = linhaAcimaMarcador;
        this.marcador = marcador;
        this.nmDose = nmDose;
        this.nmSituacaoAtual = nmSituacaoAtual;
        this.nmVacina = nmVacina;
        this.txtDetalheVacina = txtDetalheVacina;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot turn the root element's layout_ attributes into layout
     * params, and the caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static FragmentProximasVacinasNovaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProximasVacinasNovaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params of the parent's type
        // without attaching. Attaching separately means bind always receives the layout's own
        // root, since inflating with true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_proximas_vacinas_nova_item, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException, so attachToParent true requires a
            // parent.
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the root has already been attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProximasVacinasNovaItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup returned null.
        missingId: {
            // Order only affects reporting. If btn_avaliar_sintomas and nm_dose are both absent,
            // the break happens at btn_avaliar_sintomas, and only that name reaches the message.
            id = R.id.btn_avaliar;
            Button btnAvaliar = ViewBindings.findChildViewById(rootView, id);
            if (btnAvaliar == null) {
                break missingId;
            }

            id = R.id.btn_avaliar_sintomas;
            Button btnAvaliarSintomas = ViewBindings.findChildViewById(rootView, id);
            if (btnAvaliarSintomas == null) {
                break missingId;
            }

            id = R.id.btn_cancelar;
            Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelar == null) {
                break missingId;
            }

            id = R.id.btn_cancelar_thru;
            Button btnCancelarThru = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelarThru == null) {
                break missingId;
            }

            id = R.id.btn_confirmar;
            Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmar == null) {
                break missingId;
            }

            id = R.id.btn_drive_thru;
            Button btnDriveThru = ViewBindings.findChildViewById(rootView, id);
            if (btnDriveThru == null) {
                break missingId;
            }

            id = R.id.btn_exibir_comprovante;
            Button btnExibirComprovante = ViewBindings.findChildViewById(rootView, id);
            if (btnExibirComprovante == null) {
                break missingId;
            }

            id = R.id.btn_remarcar;
            Button btnRemarcar = ViewBindings.findChildViewById(rootView, id);
            if (btnRemarcar == null) {
                break missingId;
            }

            id = R.id.dt_ano_vacina;
            TextView dtAnoVacina = ViewBindings.findChildViewById(rootView, id);
            if (dtAnoVacina == null) {
                break missingId;
            }

            id = R.id.dt_dia_vacina;
            TextView dtDiaVacina = ViewBindings.findChildViewById(rootView, id);
            if (dtDiaVacina == null) {
                break missingId;
            }

            id = R.id.dt_mes_vacina;
            TextView dtMesVacina = ViewBindings.findChildViewById(rootView, id);
            if (dtMesVacina == null) {
                break missingId;
            }

            id = R.id.img_icone_vacina;
            ImageView imgIconeVacina = ViewBindings.findChildViewById(rootView, id);
            if (imgIconeVacina == null) {
                break missingId;
            }

            id = R.id.img_rota;
            ImageView imgRota = ViewBindings.findChildViewById(rootView, id);
            if (imgRota == null) {
                break missingId;
            }

            id = R.id.layout_botoes;
            LinearLayout layoutBotoes = ViewBindings.findChildViewById(rootView, id);
            if (layoutBotoes == null) {
                break missingId;
            }

            id = R.id.linha_abaixo_marcador;
            View linhaAbaixoMarcador = ViewBindings.findChildViewById(rootView, id);
            if (linhaAbaixoMarcador == null) {
                break missingId;
            }

            id = R.id.linha_acima_marcador;
            View linhaAcimaMarcador = ViewBindings.findChildViewById(rootView, id);
            if (linhaAcimaMarcador == null) {
                break missingId;
            }

            id = R.id.marcador;
            View marcador = ViewBindings.findChildViewById(rootView, id);
            if (marcador == null) {
                break missingId;
            }

            id = R.id.nm_dose;
            TextView nmDose = ViewBindings.findChildViewById(rootView, id);
            if (nmDose == null) {
                break missingId;
            }

            id = R.id.nm_situacao_atual;
            TextView nmSituacaoAtual = ViewBindings.findChildViewById(rootView, id);
            if (nmSituacaoAtual == null) {
                break missingId;
            }

            id = R.id.nm_vacina;
            TextView nmVacina = ViewBindings.findChildViewById(rootView, id);
            if (nmVacina == null) {
                break missingId;
            }

            id = R.id.txt_detalhe_vacina;
            TextView txtDetalheVacina = ViewBindings.findChildViewById(rootView, id);
            if (txtDetalheVacina == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Runs only after all twenty-two lookups succeed. A root that is not a LinearLayout
            // then fails here with ClassCastException rather than with the missing-view message.
            return new FragmentProximasVacinasNovaItemBinding((LinearLayout) rootView, btnAvaliar, btnAvaliarSintomas,
                    btnCancelar, btnCancelarThru, btnConfirmar, btnDriveThru, btnExibirComprovante, btnRemarcar,
                    dtAnoVacina, dtDiaVacina, dtMesVacina, imgIconeVacina, imgRota, layoutBotoes, linhaAbaixoMarcador,
                    linhaAcimaMarcador, marcador, nmDose, nmSituacaoAtual, nmVacina, txtDetalheVacina, viewDivider);
        }
        // Reached only through a break. The local missingId does not clash with the label of the
        // same name, because Java keeps labels and variables apart. getResourceName gives the
        // package:type/entry form, so a missing btn_remarcar yields a name ending in
        // id/btn_remarcar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise of bind and both inflate overloads instead of
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
