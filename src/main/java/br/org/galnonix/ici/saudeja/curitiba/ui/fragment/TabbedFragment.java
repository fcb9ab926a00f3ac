/*
 * Shows a three-tab screen with a list holding the logged user, and reloads a RecyclerView
 * whenever a tab or a person is chosen. A pluggable TabbedFragmentImplementationInterface supplies
 * the labels, the titles and the task to run, and turns each task result into an adapter. The
 * static usuario (a UsuarioVo or DependenteVo) and activeIndex are the shared state that
 * setRecyclerView reads to build each task. setImplementation has to be called before
 * getFragmentTag or setLayoutView. The views found in getLayoutField are used by every later
 * method.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.TabbedFragmentImplementationInterface;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

/**
 * Esta classe trata os fragments que possuem abas
 */

public class TabbedFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener {

    private RestAPI service;

    private TextView lblTabbedDependetTitle;
    private Button btnAcao001, btnAcao002, btnAcao003;
    private LinearLayout layoutAcao1, layoutAcao2, layoutAcao3;
    private RecyclerView recyclerView;
    private TextView tituloCardFilaEspera, mensagemCardFilaEspera;
    private CardView cardInfoFilaEspera;
    /**
     * Selected tab, 0 to 2. Only doActionClick sets it, and it is passed to the implementation
     * both when the task is built and when its result is processed.
     */
    private int activeIndex;
    private ListaDependentes dependentesView;

    private TabbedFragmentImplementationInterface implementation;

    /**
     * Holds a UsuarioVo, a DependenteVo or null. Because it is static it is shared by all
     * instances. newInstance clears it, and setLayoutView falls back to Constants.usuario when it
     * is still null.
     */
    public static Object usuario = null;

    /**
     * Only the button matching the index gets the white bottom border; the others get the primary
     * colour. For example, index 1 highlights btnAcao002 and resets buttons 1 and 3, then the list
     * is reloaded for that tab.
     */
    private void doActionClick(int index) {
        activeIndex = index;
        btnAcao001.setBackgroundResource(activeIndex == 0 ? R.drawable.view_bottom_white_border : R.color.colorPrimary);
        btnAcao002.setBackgroundResource(activeIndex == 1 ? R.drawable.view_bottom_white_border : R.color.colorPrimary);
        btnAcao003.setBackgroundResource(activeIndex == 2 ? R.drawable.view_bottom_white_border : R.color.colorPrimary);
        setRecyclerView();
    }

    public static TabbedFragment newInstance() {
        TabbedFragment fragment = new TabbedFragment();
        // voltar is written into the arguments by setFragmentArgs, so getFragmentArgs can read it
        // back later.
        fragment.voltar = true;
        usuario = null;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle args) {
        // voltar comes from the fragment's own arguments, while the person comes from args, which
        // uses the "usuario" and "dependente" keys written by onSaveInstanceState.
        if (getArguments() != null) voltar = getArguments().getBoolean("voltar");

        String usupref;
        if (args != null) {
            usupref = args.getString("usuario");
            // Gson returns null for a null string, so an absent or null "usuario" entry falls
            // through to the "dependente" key. If both are missing, usuario ends up null.
            usuario = new Gson().fromJson(usupref, UsuarioVo.class);
            if (usuario == null)
                usuario = new Gson().fromJson(args.getString("dependente"), DependenteVo.class);
        }
    }

    @Override
    public String getFragmentTag() {
        return implementation.getTag();
    }

    @Override
    protected void getLayoutField(View layoutRaiz) {
        dependentesView = layoutRaiz.findViewById(R.id.dependentes);
        lblTabbedDependetTitle = layoutRaiz.findViewById(R.id.lbl_tabbed_dependet_title);
        btnAcao001 = layoutRaiz.findViewById(R.id.btn_acao_001);
        btnAcao002 = layoutRaiz.findViewById(R.id.btn_acao_002);
        btnAcao003 = layoutRaiz.findViewById(R.id.btn_acao_003);
        layoutAcao1 = layoutRaiz.findViewById(R.id.layoutAcao001);
        layoutAcao2 = layoutRaiz.findViewById(R.id.layoutAcao002);
        layoutAcao3 = layoutRaiz.findViewById(R.id.layoutAcao003);
        cardInfoFilaEspera = layoutRaiz.findViewById(R.id.cardview_info_fila_espera);
        recyclerView = layoutRaiz.findViewById(R.id.lista_itens_acao);
        tituloCardFilaEspera = layoutRaiz.findViewById(R.id.titulo_fila_espera);
        mensagemCardFilaEspera = layoutRaiz.findViewById(R.id.mensagem_fila_espera);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        // Picks the initial tab. A saved TIPO_ACESSO wins: "AGENDADOS" gives tab 0 and "AVALIACAO"
        // gives tab 1, and any other value gives the first visible of layouts 1 and 2. Tab 3 is
        // never chosen here, and nothing loads when neither layout is visible.
        Button doAcao = btnAcao001;
        String tiposalvo = AppUtil.getStringPreferences("TIPO_ACESSO", activity);
        if (tiposalvo != null) {
            // Because of the short-circuit &&, TOKEN_LOGIN is deleted only after TIPO_ACESSO was
            // deleted. If either deletion fails, no tab is loaded.
            if (AppUtil.deletarPreferences("TIPO_ACESSO", activity)
                    && AppUtil.deletarPreferences("TOKEN_LOGIN", activity)) {
                if (tiposalvo.trim().equals("AGENDADOS")) {
                    doAcao = btnAcao001;
                } else if (tiposalvo.trim().equals("AVALIACAO")) {
                    doAcao = btnAcao002;
                } else {
                    if (layoutAcao1.getVisibility() == View.VISIBLE) doAcao = btnAcao001;
                    else if (layoutAcao2.getVisibility() == View.VISIBLE) doAcao = btnAcao002;
                    else
                        return;
                }
            } else
                return;
        } else if (layoutAcao1.getVisibility() == View.VISIBLE) doAcao = btnAcao001;
        else if (layoutAcao2.getVisibility() == View.VISIBLE) doAcao = btnAcao002;
        else
            return;

        // Goes through onClick so the initial load follows the same path as a user tap.
        onClick(doAcao);
    }

    @Override
    public void onClick(View viewClicked) {
        // Any id other than the three tab buttons is handed to the base class.
        switch (viewClicked.getId()) {
            case R.id.btn_acao_001:
                doActionClick(0);
                break;
            case R.id.btn_acao_002:
                doActionClick(1);
                break;
            case R.id.btn_acao_003:
                doActionClick(2);
                break;
            default:
                super.onClick(viewClicked);
        }
    }

    @Override
    public void onClickDependente(Object currentUser) {
        // A null selection is ignored and triggers no reload.
        if (currentUser != null) {
            // The selection is kept in the static field because setRecyclerView derives cdUsuario
            // from it.
            usuario = currentUser;
            if (currentUser instanceof UsuarioVo) {
                UsuarioVo usuarioVo = (UsuarioVo) currentUser;
            } else if (currentUser instanceof DependenteVo) {
                DependenteVo dependenteVo = (DependenteVo) currentUser;
            }
            setRecyclerView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layoutRaiz = inflater.inflate(R.layout.fragment_tabbed, container, false);
        service = ApiUtils.getSOService();
        return layoutRaiz;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key is chosen by runtime type so getFragmentArgs can rebuild the right class. A
        // value of any other type writes nothing, and null writes null under both keys.
        if (usuario != null) {
            if (usuario instanceof UsuarioVo) {
                savedInstanceState.putString("usuario", new Gson().toJson(usuario));
            } else if (usuario instanceof DependenteVo) {
                savedInstanceState.putString("dependente", new Gson().toJson(usuario));
            }
        } else {
            savedInstanceState.putString("usuario", null);
            savedInstanceState.putString("dependente", null);
        }
    }

    /*
     * Os resultados das tarefas assincronas sao tratadas neste metodo
     */
    @Override
    public void postExecuteTask(Object result, int resultLength) {

        TaskResult taskObject = (TaskResult) result;
        try {

            if ((taskObject.exceptionResult == null)) {

                RecyclerView localView = recyclerView;
                // The implementation receives the current adapter, the result length and the
                // active tab, and the adapter it returns replaces the old one.
                localView.setAdapter(implementation.processTaskResult(resultLength, activeIndex, taskObject, (BaseAdapter) localView.getAdapter()));

            } else {
                // An exception that is not a ServiceException makes this cast fail. That case
                // lands in the catch block, which logs it and passes the task to
                // verificaMensagemRetorno.
                showLongToast(((ServiceException) taskObject.exceptionResult).mensagemException);
            }

        } catch (Exception e) {
            Log.e(implementation.getTag(), String.valueOf(e.getMessage()));
            activity.verificaMensagemRetorno(taskObject);
        }

        // The base handling runs after both the success path and the error path.
        super.postExecuteTask(result, resultLength);

    }

    @Override
    public void preExecuteTask(int taskObject, boolean isLockScreen, String onProcessMessage) {
        // The caller's arguments are ignored: the screen is always locked and the processing
        // message is shown.
        super.preExecuteTask(taskObject, true, getString(R.string.dialog_processando));

    }

    public void setFilaEsperaCard(boolean visiblity, String titulo, String mensagem) {
        // Hiding the card leaves its texts as they were, and a null title or message keeps the
        // previous text. On API 24 and later the HTML is parsed with the legacy-mode flag; older
        // versions use the one-argument call.
        if (!visiblity) {
            cardInfoFilaEspera.setVisibility(View.GONE);
        } else {
            cardInfoFilaEspera.setVisibility(View.VISIBLE);
            if (titulo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    tituloCardFilaEspera.setText(Html.fromHtml(titulo, Html.FROM_HTML_MODE_LEGACY));
                else tituloCardFilaEspera.setText(Html.fromHtml(titulo));
            }
            if (mensagem != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    mensagemCardFilaEspera.setText(Html.fromHtml(mensagem, Html.FROM_HTML_MODE_LEGACY));
                else mensagemCardFilaEspera.setText(Html.fromHtml(mensagem));
            }
        }
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putBoolean("voltar", voltar);
        this.setArguments(args);
    }

    public void setImplementation(TabbedFragmentImplementationInterface implementation) {
        this.implementation = implementation;
        // Gives the implementation a back-reference to this fragment and copies its tipo.
        this.implementation.setOwner(this);
        this.tipo = this.implementation.getTipo();
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

        // Without an implementation nothing can be labelled or loaded, so the disconnection dialog
        // is shown instead.
        if (implementation == null) {
            activity.showDialogUsuarioDesconectado();
            return;
        }

        setTitle(implementation.getActionBarTitle());

        btnAcao001.setText(implementation.getLabel(0));
        btnAcao002.setText(implementation.getLabel(1));
        btnAcao003.setText(implementation.getLabel(2));

        // For each blocked entry, one containing "AGENDADOS" hides tab 1 and one containing
        // "AVALIE_SE_ATENDIMENTO" hides tab 2. A non-empty list always makes tab 3 visible. This
        // limits which tab loadData can pick.
        if (Constants.listaFuncionalidadeBloqueada != null && Constants.listaFuncionalidadeBloqueada.size() > 0) {
            for (int i = 0; i < Constants.listaFuncionalidadeBloqueada.size(); i++) {
                if (Constants.listaFuncionalidadeBloqueada.get(i).contains("AGENDADOS")) {
                    if (layoutAcao1.getVisibility() == View.VISIBLE) {
                        layoutAcao1.setVisibility(View.GONE);
                    }
                }
                if (Constants.listaFuncionalidadeBloqueada.get(i).contains("AVALIE_SE_ATENDIMENTO")) {
                    if (layoutAcao2.getVisibility() == View.VISIBLE) {
                        layoutAcao2.setVisibility(View.GONE);
                    }
                }
                layoutAcao3.setVisibility(View.VISIBLE);
            }
        }

        lblTabbedDependetTitle.setText(implementation.getDependentTitle());

        if (usuario == null) usuario = Constants.usuario;

        dependentesView.setActivity(activity);
        // The list is rebuilt with only Constants.usuario, and the current selection is then
        // marked in it.
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);

    }

    public void setRecyclerView() {

        long cdUsuario = 0;
        // Any value that is not a UsuarioVo is cast to DependenteVo, whose cdUsuarioDependente is
        // used as the id.
        if (usuario instanceof UsuarioVo) cdUsuario = ((UsuarioVo) usuario).cdUsuario;
        else cdUsuario = ((DependenteVo) usuario).cdUsuarioDependente;

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Clearing the adapter removes the previous tab's items while the task runs, so
        // postExecuteTask normally passes a null current adapter to the implementation.
        recyclerView.setAdapter(null);
        getTaskService().addTask(implementation.getTask(this, activeIndex, cdUsuario));
    }

    @Override
    protected void setViewEvent(View layoutRaiz, Bundle savedInstanceState) {
        // This fragment handles both the person selection and the three tab buttons.
        dependentesView.setOnDependeteClickListener(this);
        btnAcao001.setOnClickListener(this);
        btnAcao002.setOnClickListener(this);
        btnAcao003.setOnClickListener(this);
    }

}
