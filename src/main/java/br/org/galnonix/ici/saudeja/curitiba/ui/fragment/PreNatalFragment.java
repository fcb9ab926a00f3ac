/*
 * Runs the prenatal home screen: a dependents selector, a header card for the selected person, and
 * shortcut cards that open the prenatal sub-screens. After the view is created, getDependentes
 * loads the dependents, setDependentesView picks the selection, and getCabecalhoPreNatal loads
 * that person's header. When the header has a maternity name, it is committed to the static fields
 * of Constants, and then buscarDadosAcompanhamentoGestacao loads the pregnancy flags. A loading
 * dialog opens at the start of this chain and is dismissed when the chain ends or a step fails.
 * getCodUsuario and setCardUsuario are static and read only Constants, so other screens can use
 * them once a header has been committed.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentes.DuvidasFrequentesFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreNatalFragment extends BaseFragment {

    /**
     * Returned by getFragmentTag.
     */
    private static final String TAG = "INNER_STACKPRE_NATAL";

    private CardView acompanhamentoGestacao;
    private CardView maternidadeReferencia;
    private CardView agendaPreNatal;
    private CardView estaNaHora;
    private CardView fotosBarriga;
    private CardView duvidasFrequentes;
    private TextView exibirDependentes;
    private CardView dependentes;
    private ImageView matRef;
    private TextView tvMaternidade;
    private ListaDependentes dependentesView;

    /**
     * Retrofit service obtained in onViewCreated; every request method here needs it set first.
     */
    private RestAPI service;

    /**
     * Holds only the logged-in user's cdUsuario, used to request the dependents; it is separate
     * from the selection kept in Constants.usuarioMeuPreNatal.
     */
    private DependenteVo usuarioMeuPreNatal;

    /**
     * A cdUsuarioDependente of 0 means the holder is selected. For example, cdUsuario 10 with
     * dependent 0 gives 10, and with dependent 25 gives 25. Constants.usuarioMeuPreNatal must be
     * non-null.
     */
    public static Long getCodUsuario() {
        if(Constants.usuarioMeuPreNatal.cdUsuarioDependente == 0){
            return Constants.usuarioMeuPreNatal.cdUsuario;
        }else{
            return Constants.usuarioMeuPreNatal.cdUsuarioDependente;
        }
    }

    /**
     * Only voltar is written into the arguments bundle by setFragmentArgs; tipo is set on the
     * instance alone.
     */
    public static PreNatalFragment newInstance(int tipo) {
        PreNatalFragment frag = new PreNatalFragment();
        frag.tipo = tipo;
        frag.voltar = true;
        frag.setFragmentArgs();
        return frag;
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        // voltar is restored only when arguments exist, so a bare instance keeps its field value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            voltar = bundle.getBoolean("voltar");
        }
    }

    @Override
    protected void setViewEvent(View base, Bundle savedInstanceState) {
        // This fragment handles every click in onClick; the maternity card's listener can later be
        // swapped by desabilitarOpcoes.
        acompanhamentoGestacao.setOnClickListener(this);
        maternidadeReferencia.setOnClickListener(this);
        agendaPreNatal.setOnClickListener(this);
        estaNaHora.setOnClickListener(this);
        fotosBarriga.setOnClickListener(this);
        duvidasFrequentes.setOnClickListener(this);
        exibirDependentes.setOnClickListener(this);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View base) {
        acompanhamentoGestacao = base.findViewById(R.id.acompanhamento_da_gestacao);
        maternidadeReferencia = base.findViewById(R.id.maternidade_referencia);
        agendaPreNatal = base.findViewById(R.id.agenda_pre_natal);
        estaNaHora = base.findViewById(R.id.esta_na_hora);
        fotosBarriga = base.findViewById(R.id.foto_da_barriga);
        duvidasFrequentes = base.findViewById(R.id.duvidas_frequentes);
        matRef = base.findViewById(R.id.iv_maternidade);
        tvMaternidade = base.findViewById(R.id.tv_maternidade);
        exibirDependentes = base.findViewById(R.id.tv_exibir_dependentes);
        dependentes = base.findViewById(R.id.cardview_dependentes);
        dependentesView = base.findViewById(R.id.dependentes);
    }

    /**
     * Left empty because loading starts from onViewCreated via getDependentes.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; a screen change happens below only when a target
        // was chosen.
        super.onClick(view);
        BaseFragment target = null;
        switch (view.getId()) {
            // Each shortcut card maps to one sub-screen, created with the argument 8.
            case R.id.acompanhamento_da_gestacao:
                target = AcompanhamentoGestacaoFragment.newInstance(8);
                break;
            case R.id.maternidade_referencia:
                target = MinhaMaternidadeFragment.newInstance(8);
                break;
            case R.id.agenda_pre_natal:
                target = AgendaPreNatalFragment.newInstance(8);
                break;
            case R.id.esta_na_hora:
                target = EstaNaHoraFragment.newInstance(8);
                break;
            case R.id.foto_da_barriga:
                target = FotoBarrigaFragment.newInstance(8);
                break;
            case R.id.duvidas_frequentes:
                target = DuvidasFrequentesFragment.newInstance(8);
                break;
            case R.id.tv_exibir_dependentes:
                // Toggles the dependents card and swaps its label and arrow: expanded puts the
                // arrow in the top drawable slot, collapsed puts it in the bottom slot.
                if (dependentes.getVisibility() == View.GONE){
                    dependentes.setVisibility(View.VISIBLE);
                    exibirDependentes.setText(getString(R.string.ocultar_dependentes));
                    exibirDependentes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_expand_less, 0, 0);
                }else {
                    dependentes.setVisibility(View.GONE);
                    exibirDependentes.setText(getString(R.string.exibir_dependentes));
                    exibirDependentes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.ic_expand_more);

                }
                break;
        }
        // The dependents toggle leaves target null, so it never changes the screen.
        if (target != null)
            activity.replaceFragment(target);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base class is not used; this fragment's own layout is returned
        // instead.
        super.onCreateView( inflater, container, savedInstanceState);
        View infService = inflater.inflate(R.layout.fragment_pre_natal, container, false);
        return infService;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user code must be set before getDependentes builds its request.
        usuarioMeuPreNatal = new DependenteVo();
        usuarioMeuPreNatal.cdUsuario = Constants.usuario.cdUsuario;
        service = ApiUtils.getSOService();
        getDependentes();
    }

    /**
     * Reads Constants.usuarioMeuPreNatal, cabecalhoMeuPreNatalVo and nmMaternidade, so a header
     * must have been committed first. It shows the photo of the dependent or of the holder, with a
     * placeholder when AppUtil.getFoto returns null. The unit line reads as "unit name - unit
     * phone".
     */
    public static void setCardUsuario(View base) {
        Bitmap bp;
        if(Constants.usuarioMeuPreNatal.cdUsuarioDependente == 0) {
            bp = AppUtil.getFoto(Constants.usuarioMeuPreNatal.cdUsuario);
        } else {
            bp = AppUtil.getFoto(Constants.usuarioMeuPreNatal.cdUsuarioDependente);
        }
        if (bp != null){
            ((ImageView) base.findViewById(R.id.foto)).setImageBitmap(bp);
        }else {
            ((ImageView) base.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);
        }
        ((TextView) base.findViewById(R.id.nmUsuario)).setText(Constants.cabecalhoMeuPreNatalVo.getNmUsuario());
        ((TextView) base.findViewById(R.id.nmFantasia)).setText(String.format("%s - %s", Constants.cabecalhoMeuPreNatalVo.getNmUnidadeSaude(), Constants.cabecalhoMeuPreNatalVo.getDsTelefoneUnidade()));
        ((TextView) base.findViewById(R.id.nmMaternidade)).setText(Constants.nmMaternidade);
    }


    public void getDependentes(){
        // The dialog stays open across the chained requests.
        activity.showDialog(true, getString(R.string.msg_buscando_info));
        UsuarioVo usuarioVo = new UsuarioVo(this.usuarioMeuPreNatal.cdUsuario);
        service.getDependentesPreNatal(usuarioVo).enqueue(new Callback<RetornoListaDependentesVo>() {
            @Override
            public void onResponse(@NotNull Call<RetornoListaDependentesVo> call, @NotNull Response<RetornoListaDependentesVo> response) {
                // On success the list is filled and the selection made before the header is
                // requested. When Constants holds no earlier selection, setDependentesView starts
                // that header request itself, and the dialog is dismissed here.
                if (response.body() != null && response.body().retorno != null){
                    dependentesView.setActivity(activity);
                    dependentesView.addDependentes(response.body().retorno);
                    setDependentesView(response.body().retorno);
                    if (Constants.usuarioMeuPreNatal != null) {
                        getCabecalhoPreNatal(Constants.usuarioMeuPreNatal);
                    } else {
                        activity.dismissDialog();
                    }
                } else if(response.raw() != null && response.raw().code() == 401){
                    activity.dismissDialog();
                    activity.showDialogUsuarioDesconectado();
                } else {
                    activity.dismissDialog();
                    Toast.makeText(activity, R.string.msg_erro_dependentes, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<RetornoListaDependentesVo> call, @NotNull Throwable t) {
                // A network failure, such as a timeout or missing connection, shows a request error
                // message, not the 401 dialog.
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * With no earlier selection it picks element 0, so retorno must not be empty then. Otherwise
     * it selects the entry whose cdUsuarioDependente matches the saved one. Each tap on a
     * dependent selects it and reloads the header.
     */
    public void setDependentesView(List<DependenteVo> retorno){
        if (Constants.usuarioMeuPreNatal == null){
            dependentesView.setSelected(retorno.get(0));
            getCabecalhoPreNatal(retorno.get(0));
        } else {
            for (DependenteVo dependenteVo: retorno){
                if (dependenteVo.cdUsuarioDependente == Constants.usuarioMeuPreNatal.cdUsuarioDependente){
                    dependentesView.setSelected(dependenteVo);
                }
            }
        }
        dependentesView.setOnDependeteClickListener(new ListaDependentes.ListaDependentesListener() {
            @Override
            public void onClickDependente(Object o) {
                dependentesView.setSelected(o);
                getCabecalhoPreNatal((DependenteVo) o);
            }
        });
    }

    public void getCabecalhoPreNatal(DependenteVo usuarioSelecionado){
        // Same rule as getCodUsuario, but applied to the tapped entry, which is not yet stored in
        // Constants.
        long cdUsuario = usuarioSelecionado.cdUsuarioDependente == 0 ? usuarioSelecionado.cdUsuario : usuarioSelecionado.cdUsuarioDependente;
        UsuarioVo usuarioVo = new UsuarioVo(cdUsuario);
        service.getCabecalhoPreNatal(usuarioVo).enqueue(new Callback<RetornoCabecalhoMeuPreNatalVo>() {
            @Override
            public void onResponse(@NotNull Call<RetornoCabecalhoMeuPreNatalVo> call, @NotNull Response<RetornoCabecalhoMeuPreNatalVo> response) {
                // A header that arrives after the user has left the screen, or after its view is
                // gone for the next screen, is dropped: there is no view to fill, and the selection
                // is not committed.
                if (getView() == null) return;
                if (response.body() != null && response.body().retorno != null && response.body().retorno.getNmMaternidade() != null){
                    // Enabling first resets the maternity card; it is then greyed out again when
                    // the maternity has no phone.
                    habilitarOpcoes();
                    if (response.body().retorno.getDsTelefoneMaternidade() == null){
                        desabilitarOpcoes();
                    }
                    Constants.nmMaternidade = response.body().retorno.getNmMaternidade();
                    // Constants must be updated before the two calls below, since
                    // buscarDadosAcompanhamentoGestacao reads getCodUsuario and setCardUsuario
                    // reads these fields.
                    Constants.usuarioMeuPreNatal = usuarioSelecionado;
                    Constants.cabecalhoMeuPreNatalVo = response.body().retorno;
                    buscarDadosAcompanhamentoGestacao();
                    setCardUsuario(getView());
                } else if(response.raw() != null && response.raw().code() == 401){
                    // This branch shows the disconnected dialog without calling dismissDialog.
                    activity.showDialogUsuarioDesconectado();
                } else {
                    activity.dismissDialog();
                    Toast.makeText(activity, R.string.msg_erro_maternidade, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<RetornoCabecalhoMeuPreNatalVo> call, @NotNull Throwable t) {
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A saturation of 0 turns the maternity icon grey, and an alpha of 128 out of 255 makes it
     * about half transparent. A tap then shows the maternity name in a toast instead of opening
     * MinhaMaternidadeFragment.
     */
    public void desabilitarOpcoes(){
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        matRef.setColorFilter(filter);
        matRef.setImageAlpha(128);
        tvMaternidade.setTextColor(getResources().getColor(R.color.text_hint));
        maternidadeReferencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLongToast(Constants.nmMaternidade);
            }
        });
        maternidadeReferencia.setCardElevation(0);
    }

    public void habilitarOpcoes(){
        // An identity ColorMatrix restores the original colours, undoing the grey filter from
        // desabilitarOpcoes.
        ColorMatrix matrix = new ColorMatrix();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        matRef.setColorFilter(filter);
        matRef.setImageAlpha(255);
        tvMaternidade.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Puts the fragment back as the listener, so onClick opens the maternity screen again.
        maternidadeReferencia.setOnClickListener(this);
        maternidadeReferencia.setCardElevation(2f);
    }

    /**
     * Last step of the loading chain; on success it closes the dialog and stores three pregnancy
     * flags in Constants for the other prenatal screens.
     */
    public void buscarDadosAcompanhamentoGestacao(){
        service.getDadosAcompanhamentoGestacao(
                new UsuarioVo(getCodUsuario())).enqueue(
                        new Callback<RetornoAcompanhamentoGestacaoVo>() {
            @Override
            public void onResponse(@NotNull Call<RetornoAcompanhamentoGestacaoVo> call, @NotNull Response<RetornoAcompanhamentoGestacaoVo> response) {
                if (response.body() != null && response.body().retorno != null){
                    activity.dismissDialog();
                    Constants.existeGestacaoAtiva = response.body().retorno.existeGestacaoAtiva;
                    Constants.permiteAdicionarFotosGaleria = response.body().retorno.permiteAdicionarFotosGaleria;
                    Constants.msgNaoPermiteAdicionarFotosGaleria = response.body().retorno.msgNaoPermiteAdicionarFotosGaleria;

                } else if(response.raw() != null && response.raw().code() == 401){
                    // As with the header, a 401 shows the disconnected dialog without calling
                    // dismissDialog.
                    activity.showDialogUsuarioDesconectado();
                } else {
                    activity.dismissDialog();
                    Toast.makeText(activity, R.string.msg_erro_maternidade, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<RetornoAcompanhamentoGestacaoVo> call, @NotNull Throwable t) {
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void setFragmentArgs() {
        // Pairs with getFragmentArgs through the "voltar" key.
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View base, Bundle savedInstanceState) {
        // Sets only the screen title; the fields are bound in getLayoutField.
        setTitle(getString(R.string.pre_natal));
    }
}
