/*
 * Binds the fragment_atualizar_ecidadao layout to typed fields. inflate builds the view tree with
 * LayoutInflater and hands its root to bind, which looks up 37 child views by id in a fixed order
 * and passes them to a private constructor. bind either returns a binding whose view fields are
 * all non-null or throws, naming the first id it could not find. The root must be a
 * RelativeLayout. The binding holds nothing beyond final view references, so each call to inflate
 * or bind yields an independent object over the tree it was given.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Instances can only come from bind, since the constructor is private; every field is final, so
 * one binding always points at the same views of one inflated tree.
 */
public final class FragmentAtualizarEcidadaoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed RelativeLayout because bind casts the passed
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set from the view with id R.id.btnNao; like every view field here it cannot be null, because
     * bind throws instead of constructing when any lookup fails.
     */
    @NonNull
    public final Button btnNao;

    @NonNull
    public final Button btnSim;

    /**
     * Field names mirror the resource ids: camel-case ids such as cnsAtual match directly, while
     * snake-case ids are converted, so ds_contato becomes dsContato and ds_deficiencia_atual_DP
     * becomes dsDeficienciaAtualDP.
     */
    @NonNull
    public final TextView cnsAtual;

    @NonNull
    public final TextView cnsNovo;

    @NonNull
    public final TextView descEndereco;

    @NonNull
    public final TextView descricaoTela;

    @NonNull
    public final TextView dsContato;

    /**
     * Most TextView fields come in pairs whose ids differ only by atual versus novo, such as
     * ds_deficiencia_atual_DP and ds_deficiencia_novo_DP; each half is looked up on its own, so
     * either one can be the id reported missing.
     */
    @NonNull
    public final TextView dsDeficienciaAtualDP;

    @NonNull
    public final TextView dsDeficienciaNovoDP;

    @NonNull
    public final TextView dsDocumento;

    @NonNull
    public final TextView dsEmailAtual;

    @NonNull
    public final TextView dsEmailNovo;

    @NonNull
    public final TextView dsEnderecoAtual;

    @NonNull
    public final TextView dsEnderecoNovo;

    @NonNull
    public final TextView dsGeneroAtualDP;

    @NonNull
    public final TextView dsGeneroNovoDP;

    @NonNull
    public final TextView dsNomeAtualDP;

    @NonNull
    public final TextView dsNomeMaeAtualDP;

    @NonNull
    public final TextView dsNomeMaeNovoDP;

    @NonNull
    public final TextView dsNomeNovoDP;

    @NonNull
    public final TextView dsNomePaiAtualDP;

    @NonNull
    public final TextView dsNomePaiNovoDP;

    @NonNull
    public final TextView dsNomeSocialAtualDP;

    @NonNull
    public final TextView dsNomeSocialNovoDP;

    @NonNull
    public final TextView dsSexoAtualDP;

    @NonNull
    public final TextView dsSexoNovoDP;

    @NonNull
    public final TextView dsTelefoneAtual;

    @NonNull
    public final TextView dsTelefoneCelularAtual;

    @NonNull
    public final TextView dsTelefoneCelularNovo;

    @NonNull
    public final TextView dsTelefoneNovo;

    /**
     * Like descEndereco, descricaoTela, dsContato and dsDocumento, this TextView has no atual/novo
     * partner id.
     */
    @NonNull
    public final TextView dsTituloDP;

    @NonNull
    public final TextView dtNascimentoAtualDP;

    @NonNull
    public final TextView dtNascimentoNovoDP;

    /**
     * The four CardView fields are looked up last in bind, so a missing card is reported only when
     * every Button and TextView before it was found.
     */
    @NonNull
    public final CardView infoContato;

    @NonNull
    public final CardView infoDocumento;

    @NonNull
    public final CardView infoEndereco;

    @NonNull
    public final CardView infoPessoais;

    /**
     * Takes the views in the same order bind finds them and stores them unchanged; it does no
     * lookups or checks of its own and relies on bind to pass only non-null views.
     */
    private FragmentAtualizarEcidadaoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNao,
            @NonNull Button btnSim, @NonNull TextView cnsAtual, @NonNull TextView cnsNovo,
            @NonNull TextView descEndereco, @NonNull TextView descricaoTela, @NonNull TextView dsContato,
            @NonNull TextView dsDeficienciaAtualDP, @NonNull TextView dsDeficienciaNovoDP,
            @NonNull TextView dsDocumento, @NonNull TextView dsEmailAtual, @NonNull TextView dsEmailNovo,
            @NonNull TextView dsEnderecoAtual, @NonNull TextView dsEnderecoNovo, @NonNull TextView dsGeneroAtualDP,
            @NonNull TextView dsGeneroNovoDP, @NonNull TextView dsNomeAtualDP, @NonNull TextView dsNomeMaeAtualDP,
            @NonNull TextView dsNomeMaeNovoDP, @NonNull TextView dsNomeNovoDP, @NonNull TextView dsNomePaiAtualDP,
            @NonNull TextView dsNomePaiNovoDP, @NonNull TextView dsNomeSocialAtualDP,
            @NonNull TextView dsNomeSocialNovoDP, @NonNull TextView dsSexoAtualDP, @NonNull TextView dsSexoNovoDP,
            @NonNull TextView dsTelefoneAtual, @NonNull TextView dsTelefoneCelularAtual,
            @NonNull TextView dsTelefoneCelularNovo, @NonNull TextView dsTelefoneNovo, @NonNull TextView dsTituloDP,
            @NonNull TextView dtNascimentoAtualDP, @NonNull TextView dtNascimentoNovoDP,
            @NonNull CardView infoContato, @NonNull CardView infoDocumento, @NonNull CardView infoEndereco,
            @NonNull CardView infoPessoais) {
        this.rootView = rootView;
        this.btnNao = btnNao;
        this.btnSim = btnSim;
        this.cnsAtual = cnsAtual;
        this.cnsNovo = cnsNovo;
        this.descEndereco = descEndereco;
        this.descricaoTela = descricaoTela;
        this.dsContato = dsContato;
        this.dsDeficienciaAtualDP = dsDeficienciaAtualDP;
        this.dsDeficienciaNovoDP = dsDeficienciaNovoDP;
        this.dsDocumento = dsDocumento;
        this.dsEmailAtual = dsEmailAtual;
        this.dsEmailNovo = dsEmailNovo;
        this.dsEnderecoAtual = dsEnderecoAtual;
        this.dsEnderecoNovo = dsEnderecoNovo;
        this.dsGeneroAtualDP = dsGeneroAtualDP;
        this.dsGeneroNovoDP = dsGeneroNovoDP;
        this.dsNomeAtualDP = dsNomeAtualDP;
        this.dsNomeMaeAtualDP = dsNomeMaeAtualDP;
        this.dsNomeMaeNovoDP = dsNomeMaeNovoDP;
        this.dsNomeNovoDP = dsNomeNovoDP;
        this.dsNomePaiAtualDP = dsNomePaiAtualDP;
        this.dsNomePaiNovoDP = dsNomePaiNovoDP;
        this.dsNomeSocialAtualDP = dsNomeSocialAtualDP;
        this.dsNomeSocialNovoDP = dsNomeSocialNovoDP;
        this.dsSexoAtualDP = dsSexoAtualDP;
        this.dsSexoNovoDP = dsSexoNovoDP;
        this.dsTelefoneAtual = dsTelefoneAtual;
        this.dsTelefoneCelularAtual = dsTelefoneCelularAtual;
        this.dsTelefoneCelularNovo = dsTelefoneCelularNovo;
        this.dsTelefoneNovo = dsTelefoneNovo;
        this.dsTituloDP = dsTituloDP;
        this.dtNascimentoAtualDP = dtNascimentoAtualDP;
        this.dtNascimentoNovoDP = dtNascimentoNovoDP;
        this.infoContato = infoContato;
        this.infoDocumento = infoDocumento;
        this.infoEndereco = infoEndereco;
        this.infoPessoais = infoPessoais;
    }

    /**
     * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
     * use layout-specific methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root's layout_* attributes; prefer
     * the three-argument form when the container is known.
     */
    @NonNull
    public static FragmentAtualizarEcidadaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAtualizarEcidadaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so this method rather than the inflater decides
        // whether to add the view; passing parent still lets the inflater build the root's layout
        // params from it.
        View root = inflater.inflate(R.layout.fragment_atualizar_ecidadao, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // view is added before bind runs, so it is already in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates all lookups to bind, so inflating a new tree and binding an existing one go
        // through the same checks.
        return bind(root);
    }

    /**
     * Works on any view tree holding the expected ids, including one inflated elsewhere; rootView
     * must be a RelativeLayout or the cast at the end throws ClassCastException after every lookup
     * has succeeded.
     */
    @NonNull
    public static FragmentAtualizarEcidadaoBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path after it;
        // reaching the return inside means all 37 views were found.
        missingId: {
            // id is written before each lookup so that, after a break, it still holds the id that
            // failed; it is the only value carried out of the block.
            id = R.id.btnNao;
            // findChildViewById returns null when no child carries the id, which takes the break;
            // a view with this id but another class would instead fail the implied cast to Button
            // with ClassCastException.
            Button btnNao = ViewBindings.findChildViewById(rootView, id);
            if (btnNao == null) {
                break missingId;
            }

            id = R.id.btnSim;
            Button btnSim = ViewBindings.findChildViewById(rootView, id);
            if (btnSim == null) {
                break missingId;
            }

            id = R.id.cnsAtual;
            TextView cnsAtual = ViewBindings.findChildViewById(rootView, id);
            if (cnsAtual == null) {
                break missingId;
            }

            id = R.id.cnsNovo;
            TextView cnsNovo = ViewBindings.findChildViewById(rootView, id);
            if (cnsNovo == null) {
                break missingId;
            }

            id = R.id.descEndereco;
            TextView descEndereco = ViewBindings.findChildViewById(rootView, id);
            if (descEndereco == null) {
                break missingId;
            }

            id = R.id.descricaoTela;
            TextView descricaoTela = ViewBindings.findChildViewById(rootView, id);
            if (descricaoTela == null) {
                break missingId;
            }

            id = R.id.ds_contato;
            TextView dsContato = ViewBindings.findChildViewById(rootView, id);
            if (dsContato == null) {
                break missingId;
            }

            id = R.id.ds_deficiencia_atual_DP;
            TextView dsDeficienciaAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsDeficienciaAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_deficiencia_novo_DP;
            TextView dsDeficienciaNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsDeficienciaNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_documento;
            TextView dsDocumento = ViewBindings.findChildViewById(rootView, id);
            if (dsDocumento == null) {
                break missingId;
            }

            id = R.id.ds_email_atual;
            TextView dsEmailAtual = ViewBindings.findChildViewById(rootView, id);
            if (dsEmailAtual == null) {
                break missingId;
            }

            id = R.id.ds_email_novo;
            TextView dsEmailNovo = ViewBindings.findChildViewById(rootView, id);
            if (dsEmailNovo == null) {
                break missingId;
            }

            id = R.id.ds_endereco_atual;
            TextView dsEnderecoAtual = ViewBindings.findChildViewById(rootView, id);
            if (dsEnderecoAtual == null) {
                break missingId;
            }

            id = R.id.ds_endereco_novo;
            TextView dsEnderecoNovo = ViewBindings.findChildViewById(rootView, id);
            if (dsEnderecoNovo == null) {
                break missingId;
            }

            id = R.id.ds_genero_atual_DP;
            TextView dsGeneroAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsGeneroAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_genero_novo_DP;
            TextView dsGeneroNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsGeneroNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_atual_DP;
            TextView dsNomeAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomeAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_mae_atual_DP;
            TextView dsNomeMaeAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomeMaeAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_mae_novo_DP;
            TextView dsNomeMaeNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomeMaeNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_novo_DP;
            TextView dsNomeNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomeNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_pai_atual_DP;
            TextView dsNomePaiAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomePaiAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_pai_novo_DP;
            TextView dsNomePaiNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomePaiNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_social_atual_DP;
            TextView dsNomeSocialAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomeSocialAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_nome_social_novo_DP;
            TextView dsNomeSocialNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsNomeSocialNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_sexo_atual_DP;
            TextView dsSexoAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dsSexoAtualDP == null) {
                break missingId;
            }

            id = R.id.ds_sexo_novo_DP;
            TextView dsSexoNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dsSexoNovoDP == null) {
                break missingId;
            }

            id = R.id.ds_telefone_atual;
            TextView dsTelefoneAtual = ViewBindings.findChildViewById(rootView, id);
            if (dsTelefoneAtual == null) {
                break missingId;
            }

            id = R.id.ds_telefone_celular_atual;
            TextView dsTelefoneCelularAtual = ViewBindings.findChildViewById(rootView, id);
            if (dsTelefoneCelularAtual == null) {
                break missingId;
            }

            id = R.id.ds_telefone_celular_novo;
            TextView dsTelefoneCelularNovo = ViewBindings.findChildViewById(rootView, id);
            if (dsTelefoneCelularNovo == null) {
                break missingId;
            }

            id = R.id.ds_telefone_novo;
            TextView dsTelefoneNovo = ViewBindings.findChildViewById(rootView, id);
            if (dsTelefoneNovo == null) {
                break missingId;
            }

            id = R.id.ds_titulo_DP;
            TextView dsTituloDP = ViewBindings.findChildViewById(rootView, id);
            if (dsTituloDP == null) {
                break missingId;
            }

            id = R.id.dt_nascimento_atual_DP;
            TextView dtNascimentoAtualDP = ViewBindings.findChildViewById(rootView, id);
            if (dtNascimentoAtualDP == null) {
                break missingId;
            }

            id = R.id.dt_nascimento_novo_DP;
            TextView dtNascimentoNovoDP = ViewBindings.findChildViewById(rootView, id);
            if (dtNascimentoNovoDP == null) {
                break missingId;
            }

            // From here on the lookups expect CardView; swapping a card for another view class in
            // the layout means changing the local, field and parameter types together.
            id = R.id.infoContato;
            CardView infoContato = ViewBindings.findChildViewById(rootView, id);
            if (infoContato == null) {
                break missingId;
            }

            id = R.id.infoDocumento;
            CardView infoDocumento = ViewBindings.findChildViewById(rootView, id);
            if (infoDocumento == null) {
                break missingId;
            }

            id = R.id.infoEndereco;
            CardView infoEndereco = ViewBindings.findChildViewById(rootView, id);
            if (infoEndereco == null) {
                break missingId;
            }

            id = R.id.infoPessoais;
            CardView infoPessoais = ViewBindings.findChildViewById(rootView, id);
            if (infoPessoais == null) {
                break missingId;
            }

            // Views reach the constructor in declaration order; adding a view means adding a
            // lookup above, a field, a parameter and an argument here, all in matching position.
            return new FragmentAtualizarEcidadaoBinding((RelativeLayout) rootView, btnNao, btnSim, cnsAtual, cnsNovo,
                    descEndereco, descricaoTela, dsContato, dsDeficienciaAtualDP, dsDeficienciaNovoDP, dsDocumento,
                    dsEmailAtual, dsEmailNovo, dsEnderecoAtual, dsEnderecoNovo, dsGeneroAtualDP, dsGeneroNovoDP,
                    dsNomeAtualDP, dsNomeMaeAtualDP, dsNomeMaeNovoDP, dsNomeNovoDP, dsNomePaiAtualDP, dsNomePaiNovoDP,
                    dsNomeSocialAtualDP, dsNomeSocialNovoDP, dsSexoAtualDP, dsSexoNovoDP, dsTelefoneAtual,
                    dsTelefoneCelularAtual, dsTelefoneCelularNovo, dsTelefoneNovo, dsTituloDP, dtNascimentoAtualDP,
                    dtNascimentoNovoDP, infoContato, infoDocumento, infoEndereco, infoPessoais);
        }
        // Reached only through a break, when id holds the failing id; getResourceName gives the
        // full package:type/entry form, so a missing btnSim yields a message ending in id/btnSim.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object; when
        // several views are absent, only the first in lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
