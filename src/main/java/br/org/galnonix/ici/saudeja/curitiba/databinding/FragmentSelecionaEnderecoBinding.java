/*
 * Gives typed access to the eight required children of the fragment_seleciona_endereco layout
 * under a RelativeLayout root: an ImageButton, two Buttons, a LinearLayout, two TextViews and two
 * EditText inputs. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each id in the order of the fields and builds the object only if none is missing. Fields are
 * final and set once, so a binding always reflects the tree it was built from.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentSelecionaEnderecoBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as ImageButton, not Button. The view with id btn_buscar_cep must be an ImageButton
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton btnBuscarCep;

    @NonNull
    public final Button btnCancela;

    @NonNull
    public final Button btnConfirma;

    @NonNull
    public final LinearLayout cardUnidadeSaude;

    @NonNull
    public final TextView dsInformacao;

    @NonNull
    public final EditText nrCasa;

    @NonNull
    public final EditText nrCep;

    @NonNull
    public final TextView txtUnidadeSaude;

    /**
     * Private constructor called only by bind, with arguments already checked for null and given
     * in the same order as the fields.
     */
    private FragmentSelecionaEnderecoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBuscarCep,
            @NonNull Button btnCancela, @NonNull Button btnConfirma, @NonNull LinearLayout cardUnidadeSaude,
            @NonNull TextView dsInformacao, @NonNull EditText nrCasa, @NonNull EditText nrCep,
            @NonNull TextView txtUnidadeSaude) {
        this.rootView = rootView;
        this.btnBuscarCep = btnBuscarCep;
        this.btnCancela = btnCancela;
        this.btnConfirma = btnConfirma;
        this.cardUnidadeSaude = cardUnidadeSaude;
        this.dsInformacao = dsInformacao;
        this.nrCasa = nrCasa;
        this.nrCep = nrCep;
        this.txtUnidadeSaude = txtUnidadeSaude;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelecionaEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. Attaching, if asked
     * for, is a separate addView, which needs a non-null parent.
     */
    @NonNull
    public static FragmentSelecionaEnderecoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seleciona_endereco, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelecionaEnderecoBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_buscar_cep;
            ImageButton btnBuscarCep = ViewBindings.findChildViewById(rootView, id);
            if (btnBuscarCep == null) {
                break missingId;
            }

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

            id = R.id.card_unidade_saude;
            LinearLayout cardUnidadeSaude = ViewBindings.findChildViewById(rootView, id);
            if (cardUnidadeSaude == null) {
                break missingId;
            }

            id = R.id.ds_informacao;
            TextView dsInformacao = ViewBindings.findChildViewById(rootView, id);
            if (dsInformacao == null) {
                break missingId;
            }

            id = R.id.nr_casa;
            EditText nrCasa = ViewBindings.findChildViewById(rootView, id);
            if (nrCasa == null) {
                break missingId;
            }

            // Example: a layout that lacks nr_cep but has all the earlier ids breaks here with id
            // equal to R.id.nr_cep. txt_unidade_saude is then never looked up, and the message
            // names nr_cep.
            id = R.id.nr_cep;
            EditText nrCep = ViewBindings.findChildViewById(rootView, id);
            if (nrCep == null) {
                break missingId;
            }

            id = R.id.txt_unidade_saude;
            TextView txtUnidadeSaude = ViewBindings.findChildViewById(rootView, id);
            if (txtUnidadeSaude == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, so a root of another class passes
            // every lookup and then fails with ClassCastException.
            return new FragmentSelecionaEnderecoBinding((RelativeLayout) rootView, btnBuscarCep, btnCancela,
                    btnConfirma, cardUnidadeSaude, dsInformacao, nrCasa, nrCep, txtUnidadeSaude);
        }
        // getResourceName returns the package:id/entry form, so the message carries the full
        // qualified name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
