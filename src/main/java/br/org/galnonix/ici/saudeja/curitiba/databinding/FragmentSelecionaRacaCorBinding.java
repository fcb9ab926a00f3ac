/*
 * Gives typed access to the eight required children of the fragment_seleciona_raca_cor layout
 * under a RelativeLayout root, including a Spinner and an androidx RecyclerView. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each id in turn and
 * constructs the object only when all are present; the first absent id ends binding with an
 * exception that names it.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentSelecionaRacaCorBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * FragmentSelecionaEnderecoBinding also looks up btn_cancela and btn_confirma. R.id holds one
     * constant per name, and each lookup searches only under the root it is given, so the two
     * bindings do not interfere.
     */
    @NonNull
    public final Button btnCancela;

    @NonNull
    public final Button btnConfirma;

    @NonNull
    public final LinearLayout cardEtnias;

    @NonNull
    public final TextView dsInformacao;

    @NonNull
    public final EditText etnias;

    @NonNull
    public final LinearLayout linearLayout12;

    /**
     * Must be the androidx RecyclerView or a subclass. Any other widget with id rv_etnias fails
     * the typed lookup in bind with ClassCastException.
     */
    @NonNull
    public final RecyclerView rvEtnias;

    /**
     * Only the Spinner view is held here; this class never touches its adapter or selection.
     */
    @NonNull
    public final Spinner spinnerRacaCor;

    private FragmentSelecionaRacaCorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancela,
            @NonNull Button btnConfirma, @NonNull LinearLayout cardEtnias, @NonNull TextView dsInformacao,
            @NonNull EditText etnias, @NonNull LinearLayout linearLayout12, @NonNull RecyclerView rvEtnias,
            @NonNull Spinner spinnerRacaCor) {
        this.rootView = rootView;
        this.btnCancela = btnCancela;
        this.btnConfirma = btnConfirma;
        this.cardEtnias = cardEtnias;
        this.dsInformacao = dsInformacao;
        this.etnias = etnias;
        this.linearLayout12 = linearLayout12;
        this.rvEtnias = rvEtnias;
        this.spinnerRacaCor = spinnerRacaCor;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelecionaRacaCorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. parent is passed to LayoutInflater with false
     * either way, so the returned binding's root is the layout root, never parent.
     */
    @NonNull
    public static FragmentSelecionaRacaCorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seleciona_raca_cor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelecionaRacaCorBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_cancela;
            Button btnCancela = ViewBindings.findChildViewById(rootView, id);
            if (btnCancela == null) {
                break missingId;
            }

            id = R.id.btn_confirma;
            Button btnConfirma = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirma == null) {
                break missingId;
            }

            id = R.id.card_etnias;
            LinearLayout cardEtnias = ViewBindings.findChildViewById(rootView, id);
            if (cardEtnias == null) {
                break missingId;
            }

            id = R.id.ds_informacao;
            TextView dsInformacao = ViewBindings.findChildViewById(rootView, id);
            if (dsInformacao == null) {
                break missingId;
            }

            // etnias is found as an EditText. If it is missing, that is reported before
            // linearLayout12, rv_etnias and spinner_raca_cor are ever searched.
            id = R.id.etnias;
            EditText etnias = ViewBindings.findChildViewById(rootView, id);
            if (etnias == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.rv_etnias;
            RecyclerView rvEtnias = ViewBindings.findChildViewById(rootView, id);
            if (rvEtnias == null) {
                break missingId;
            }

            id = R.id.spinner_raca_cor;
            Spinner spinnerRacaCor = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRacaCor == null) {
                break missingId;
            }

            // Only now is rootView cast to RelativeLayout, after all eight lookups. A root of the
            // wrong class ends in ClassCastException, not the missing-view message.
            return new FragmentSelecionaRacaCorBinding((RelativeLayout) rootView, btnCancela, btnConfirma, cardEtnias,
                    dsInformacao, etnias, linearLayout12, rvEtnias, spinnerRacaCor);
        }
        // Example: if spinner_raca_cor is the only missing id, all seven earlier lookups succeed,
        // id ends as R.id.spinner_raca_cor, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
