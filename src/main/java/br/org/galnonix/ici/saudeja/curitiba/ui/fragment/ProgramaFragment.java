/*
 * Shows the screen for one health programme, chosen by tipoPrograma, with a selector for the
 * logged-in user and their dependents plus three navigation cards. newInstance stores the
 * programme type, getLayoutField binds the views, and setLayoutView sets the title from the type,
 * wires the cards and selects the logged-in user. The enrolment and scheduling cards pass
 * Constants.usuario and tipoPrograma to the next screen. onClickDependente only records the chosen
 * person in usuario and codUsuario, and no card reads them.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

public class ProgramaFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener{


   private static final String TAG = "INNER_STACKPROGRAMA_FRAGMENT";

    private View viewDependentes;
    private ListaDependentes dependentesView;
    private CardView cvInfo;
    private CardView cvDadosInscricao;
    private CardView cvSolicitacaoAgendamento;
    private CardView cvAtendimento;
    private CardView cvHorarioAtendimento;


    //VARIÁVEIS DE VALORES
    private Object usuario;
    private long codUsuario;
    private int tipoPrograma;
    /**
     * The two accepted values for tipoPrograma. Only PROGRAMA_DIABETICO is tested; any other value
     * is treated as the hypertension programme.
     */
    public final static int PROGRAMA_HIPERTENSO = 0;
    public final static int PROGRAMA_DIABETICO = 1;

    private boolean shouldStopLoop = false;
    private final Handler mHandler = new Handler();

    private RestAPI service;
    private AlertDialog alert;

    /**
     * The type is kept only in the field, since setFragmentArgs puts nothing into a Bundle.
     */
    public static ProgramaFragment newInstance(int tipoPrograma) {
        ProgramaFragment fragment = new ProgramaFragment();
        fragment.setFragmentArgs();
        fragment.tipoPrograma = tipoPrograma;

        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getFragmentArgs(Bundle bundle) {

    }

    @Override
    public void onClick(View view) {
        BaseFragment fragment;
        switch (view.getId()) {
            case R.id.cv_dados_inscricao:
                // Both this card and the scheduling card send the logged-in user, not the selected
                // one, together with the programme type.
                fragment = InformacoesProgramaFragment.newInstance(Constants.usuario, tipoPrograma);
                activity.replaceFragment(fragment);
                break;
            case R.id.cv_solicitacao_agendamento:
                fragment = AgendamentoProgramaFragment.newInstance(Constants.usuario, tipoPrograma);
                activity.replaceFragment(fragment);
                break;
            case R.id.cv_atendimento:
                // The service-history card opens the COVID exam history, the same screen that
                // OpcoesCoronaVirusFragment opens for results.
                fragment = HistoricoExamesCovidFragment.newInstance();
                activity.replaceFragment(fragment);
                break;
            default:
                super.onClick(view);
        }

    }

    @Override
    public void onClickDependente(Object usuario) {
        // A UsuarioVo gives cdUsuario. Anything else is cast to DependenteVo, so the selector must
        // pass only these two types.
        codUsuario = usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;
        this.usuario = usuario;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.fragment_programa, container, false);

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(View view, Bundle bundle) {
        // Only 1 gives the diabetes title. For example, 0, or any unexpected value such as 5,
        // shows the hypertension title.
        setTitle(getString(tipoPrograma == PROGRAMA_DIABETICO ? R.string.programa_diabetico : R.string.programa_hipertenso));
        cvDadosInscricao.setOnClickListener(this);
        cvSolicitacaoAgendamento.setOnClickListener(this);
        cvAtendimento.setOnClickListener(this);

        service = ApiUtils.getSOService();

        usuario = Constants.usuario;
        // Constants.usuario must be a non-null UsuarioVo, because its field is read before any
        // check.
        codUsuario = ((UsuarioVo) usuario).cdUsuario;

        viewDependentes.setVisibility(View.VISIBLE);
        cvInfo.setVisibility(View.VISIBLE);

        dependentesView.setOnDependeteClickListener(this);
        if (usuario == null) {
            usuario = Constants.usuario;
        }
        // Reset comes before addUsuario and setSelected, so the selection refers to the entry just
        // added.
        dependentesView.setActivity(activity);
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);
    }

    @Override
    protected void setViewEvent(View view, Bundle bundle) {

    }

    @Override
    protected void getLayoutField(View view) {

        // All of these are read in setLayoutView, so this binding must have happened before it
        // runs.
        dependentesView = view.findViewById(R.id.dependentes);
        cvInfo = view.findViewById(R.id.card_info);
        viewDependentes = view.findViewById(R.id.view_dependentes);
        cvDadosInscricao = view.findViewById(R.id.cv_dados_inscricao);
        cvSolicitacaoAgendamento = view.findViewById(R.id.cv_solicitacao_agendamento);
        cvAtendimento = view.findViewById(R.id.cv_atendimento);
        cvHorarioAtendimento = view.findViewById(R.id.cv_horario_atendimento);
    }

    @Override
    protected void loadData(Bundle bundle) {

    }

}
