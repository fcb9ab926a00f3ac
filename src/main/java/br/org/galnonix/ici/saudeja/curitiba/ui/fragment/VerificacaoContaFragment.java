/*
 * Collects an account-verification form: three captured images (document front, document back,
 * proof of residence), a CEP and house number, a disability answer with its types, nationality
 * details and a housing condition, and sends them as one AtualizacaoDocumentosVo. Every server
 * call is a LoginTask queued on getTaskService(), and each reply comes back to postExecuteTask
 * under the integer the task was built with; the reply either fills texts or builds radio buttons
 * and checkboxes at runtime. Saving runs validarDados, then a CEP check (task 44); a reply with no
 * exception calls saveDadosAnalise, which validates again and sends task 45. The user's choices
 * live in fields that validation and the payload both read, with -1 meaning nothing chosen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CepMask;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.DataMask;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.listener.AdapterListener;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.services.Util;
import br.org.galnonix.ici.saudeja.vo.common.Mensagem;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.AtualizacaoDocumentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.CondicoesMoradiasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.DeficienciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.NacionalidadeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.PaisesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAnaliseSenhaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesCondicoesMoradiasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesDeficienciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesNacionalidadeVo;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

/**
 * Implements OnEditorActionListener only so onEditorAction can hide the keyboard; clicks come
 * through onClick, which hands unhandled views to BaseFragment.
 */
public class VerificacaoContaFragment extends BaseFragment implements TextView.OnEditorActionListener {

    /**
     * Returned by getFragmentTag as this fragment's tag.
     */
    private static final String TAG = "INNER_STACKVERIFICACAO_CONTA";

    private FrameLayout frameLayoutFoto,frameLayoutFotoVerso,frameLayoutFotoComprovante,frameLayoutDocumento;
    private ImageView foto,fotoVerso,fotoComprovante,documento;
    private TextView
            txtTituloVerificacao,
            txtMsgVerificacao,
            tituloImagens,
            tituloEmail,
            tituloObs,
            txtDocumento,
            txtDocumentoResidencia,
            infoCep;

    private RadioGroup rgDeficiencia, rgNacionalidade, rgCondicoesMoradias;
    private LinearLayout LinearLayoutDeficiencias, divEstrangeiro, divNaturalizado;
    private EditText nrCep,nrCasa,dtNaturalizacao,dtEntradaPais,nrPortaria;
    private ScrollView nestedScrollView;

    /**
     * Base64 text of each captured image, filled in postExecuteTask case 6; validarDados rejects
     * the form while any of the three is missing.
     */
    private String imgDocumento,imgVersoDocumento,imgComprovanteDocumento;
    /**
     * Slot chosen in onClick before the instruction dialog opens: 1 front, 2 back, 3 proof of
     * residence; case 6 puts any value other than 1 or 2 into the proof slot.
     */
    private int imagemSelecionada;
    /**
     * Round-tripped through the fragment arguments as JSON by setFragmentArgs and getFragmentArgs.
     */
    private CadastroUsuarioVo cadastro;
    /**
     * Reassigned by each info dialog and by the CEP error dialog, so each dismiss listener closes
     * whichever dialog was shown last.
     */
    public AlertDialog customDialog;
    /**
     * Shared by the photo-instruction dialog and the save-confirmation dialog; each click handler
     * dismisses the current one.
     */
    private AlertDialog alert;

    /**
     * Codes of the checked disabilities, kept in step with the label list below; rebuilt by
     * verificarDeficienciaSelecionada and sent as vo.deficiencias.
     */
    private List<Integer> listaDeficienciasSelecionadas = new ArrayList();
    private List<String> listaDeficienciasStringSelecionadas = new ArrayList();
    /**
     * Full disability catalog from the task-40 reply, used to turn checked labels back into codes.
     */
    private List<DeficienciaVo> listaDeficiencias = new ArrayList<DeficienciaVo>();
    private Boolean possuiDeficiencia = FALSE;
    /**
     * Holds the checked nationality button id, which montaListaNacionalidade sets to
     * cdNacionalidade, so it is already the code; -1 until a choice is made.
     */
    private int nacionalidadeSelecionada = -1;
    /**
     * Housing-condition code found by matching the checked label; -1 until a match, sent as 0 in
     * that case.
     */
    private int condicoesMoradiaSelecionada = -1;
    private List<CondicoesMoradiasVo> listaCondicoesMoradias = new ArrayList<>();

    /**
     * Dialog texts copied from the task-20 reply; they stay null until that reply arrives.
     */
    private String msgDialogDocumento,msgDialogDocumentoResidencia,msgInfoCep,tituloDialogDocumento;
    private String msgInstrucao,condicaoMoradiaType;

    /**
     * Writes the arguments at once so getFragmentArgs can restore voltar later; cadastro is still
     * unset at that point.
     */
    public static VerificacaoContaFragment newInstance() {
        VerificacaoContaFragment fragment = new VerificacaoContaFragment();
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Task 43; its reply is read as housing conditions in postExecuteTask. Queued from
     * getLayoutField.
     */
    private void buscarCondicoesMoradias() {
        LoginTask task = new LoginTask(this, 43, Constants.usuario.cdUsuario);
        getTaskService().addTask(task);
    }

    /**
     * Task 40; queued each time the "yes" disability button becomes checked, and its reply builds
     * the checkboxes.
     */
    private void buscarDeficiencia(){
        LoginTask task = new LoginTask(this, 40, Constants.usuario.cdUsuario);
        getTaskService().addTask(task);
    }

    /**
     * Task 41; queued from onCreateView, and its reply builds the nationality buttons.
     */
    private void buscarNacionalidade(){
        LoginTask task = new LoginTask(this, 41, Constants.usuario.cdUsuario);
        getTaskService().addTask(task);
    }

    /**
     * Sends the CEP with its mask removed plus the house number as task 44; the reply decides in
     * postExecuteTask whether saving goes on.
     */
    private void validarCep() {
        String cep = StringUtil.unmask(nrCep.getText().toString());
        String numero = nrCasa.getText().toString();
        LoginTask task = new LoginTask(this, cep, numero, 44);
        getTaskService().addTask(task);
    }

    /**
     * Clears the group first so a repeated reply replaces the buttons. Each button id is
     * cdCondicao, but the group's listener maps the choice back by label text.
     */
    private void montaListaCondicoesMoradias(RetornoInformacoesCondicoesMoradiasVo response) {
        rgCondicoesMoradias.removeAllViews();
        for (CondicoesMoradiasVo option : response.retorno
             ) {
            RadioButton rdbtn = new RadioButton(activity.getBaseContext());
            rdbtn.setText(option.dsCondicao);
            rdbtn.setId(option.cdCondicao);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            rgCondicoesMoradias.addView(rdbtn,layoutParams);
        }
    }

    /**
     * Adds a title and one checkbox per catalog entry, with no ids;
     * verificarDeficienciaSelecionada later finds the boxes by type and reads their labels.
     * Switching the answer back to "no" removes all these views.
     */
    private void montaListaDeficiencias(RetornoInformacoesDeficienciaVo response) {
        TextView title = new TextView(activity.getBaseContext());
        title.setText("Tipo de Deficiência");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        LinearLayoutDeficiencias.addView(title, layoutParams);
        for (DeficienciaVo option : response.retorno
        ) {

            TextView checkbox = new CheckBox(activity.getBaseContext());
            checkbox.setText(option.dsDeficiencia); // Deficiencia
            LinearLayout.LayoutParams layoutParamsO = new LinearLayout.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            LinearLayoutDeficiencias.addView(checkbox,layoutParamsO);
        }
    }

    /**
     * Each button id is the nationality code, so the group's checked id can be compared with 1, 2
     * and 3 directly.
     */
    private void montaListaNacionalidade(RetornoInformacoesNacionalidadeVo response) {
        rgNacionalidade.removeAllViews();
        for (NacionalidadeVo option : response.retorno
        ) {
            RadioButton rdbtn = new RadioButton(activity.getBaseContext());
            rdbtn.setText(option.dsNacionalidade);
            rdbtn.setId(option.cdNacionalidade);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            rgNacionalidade.addView(rdbtn,layoutParams);
        }
    }

    /**
     * Code of the country picked from the suggestions; -1 until a suggestion is tapped, and reset
     * whenever the user types or empties the box.
     */
    private int cdPaisSelecionado = -1;
    /**
     * Connects the country search box to a PaisesAdapter shown as a one-column list; typing
     * filters, and tapping a suggestion fills the box, hides the list and stores its code. It runs
     * each time nationality 3 is checked.
     */
    private void montarComboAutocomplete(View view) {

        EditText pesquisaPais = view.findViewById(R.id.pais);

        RecyclerView mRecyclerPaises;
        PaisesAdapter mAdapterPais;

        mRecyclerPaises =  view.findViewById(R.id.rv_paises);

        mAdapterPais = new PaisesAdapter(
                new AdapterListener() {
                    @Override
                    public void onSelected(Object object, int tipo, int posicao) {
                        // Focus is cleared before setText so the watcher, which filters only while
                        // focused, does not filter again for the text set here.
                        pesquisaPais.clearFocus();
                        PaisesVo d = (PaisesVo) object;
                        pesquisaPais.setText(d.nmPais);
                        mRecyclerPaises.setVisibility(View.GONE);
                        // Assigned after setText, so the watcher call triggered by setText cannot
                        // overwrite the picked code.
                        cdPaisSelecionado = d.cdPais;
                    }
                },
                42,
                mRecyclerPaises,
                pesquisaPais
        );
        mRecyclerPaises.setLayoutManager(new GridLayoutManager(activity, 1));
        mRecyclerPaises.setAdapter(mAdapterPais);

        pesquisaPais.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box clears the pick even when the box is not focused.
                if (s.length() == 0) {
                    cdPaisSelecionado = -1;
                }
                // Only typing while focused filters, and any typed change drops the earlier pick,
                // so a country must be chosen from the list again.
                if (pesquisaPais.hasFocus()) {
                    cdPaisSelecionado = -1;
                    mAdapterPais.DELAY = 1000;
                    mAdapterPais.getFilter().filter(s.toString());
                    // Shows the list only when the adapter reports at least one item at this
                    // moment.
                    mRecyclerPaises.setVisibility(mAdapterPais.getItemCount() > 0 ? View.VISIBLE :
                            View.GONE);
                }
            }
        });
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putBoolean("voltar", voltar);
        Gson gson = new Gson();
        args.putString("cadastro", gson.toJson(cadastro));
        setArguments(args);
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        // Restores what setFragmentArgs wrote; with no arguments the fields keep their current
        // values.
        Bundle args = getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
            Gson gson = new Gson();
            cadastro = gson.fromJson(args.getString("cadastro"), CadastroUsuarioVo.class);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_verificar_conta, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Not attached to the container here, since the fragment manager attaches the returned
        // view.
        View view = inflater.inflate(R.layout.fragment_verificacao_conta, container, FALSE);
        activity.setActionBar(view);
        buscarNacionalidade();
        return view;
    }

    @Override
    protected void getLayoutField(View view) {
        foto = view.findViewById(R.id.foto);
        frameLayoutFoto  = view.findViewById(R.id.frameFoto);
        fotoVerso = view.findViewById(R.id.foto_verso);
        frameLayoutFotoVerso  = view.findViewById(R.id.frameFotoVerso);
        frameLayoutFotoComprovante  = view.findViewById(R.id.frameFotoComprovante);
        fotoComprovante = view.findViewById(R.id.foto_comprovante);
        txtTituloVerificacao = view.findViewById(R.id.txt_titulo_verificacao);
        txtMsgVerificacao = view.findViewById(R.id.txt_msg_verificacao);
        txtDocumento = view.findViewById(R.id.txt_documento);
        txtDocumentoResidencia = view.findViewById(R.id.txt_comprovante_documento);

        rgDeficiencia = view.findViewById(R.id.radiogroup_deficiencia);
        LinearLayoutDeficiencias = view.findViewById(R.id.lista_deficiencia);
        rgNacionalidade = view.findViewById(R.id.radio_nacionalidade);
        divEstrangeiro = view.findViewById(R.id.div_estrangeiro);
        divNaturalizado = view.findViewById(R.id.div_naturalizado);
        nestedScrollView = view.findViewById(R.id.nestedscrollview);
        rgCondicoesMoradias = view.findViewById(R.id.radio_moradia);
        nrCep = view.findViewById(R.id.nrCep);
        nrCasa = view.findViewById(R.id.nrCasa);
        dtEntradaPais = view.findViewById(R.id.dt_entrada);
        dtNaturalizacao = view.findViewById(R.id.dt_naturalizacao);
        nrPortaria = view.findViewById(R.id.nrPortaria);
        infoCep = view.findViewById(R.id.info_cep);

        buscarCondicoesMoradias();

        // Tipo de Deficiência
        rgDeficiencia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Looks up the "yes" button instead of using checkedId; any other state,
                    // including a cleared group, takes the reset branch.
                    RadioButton r = view.findViewById(R.id.radio_sim);
                    if(r != null && r.isChecked()){
                        possuiDeficiencia = TRUE;
                        buscarDeficiencia();
                    }else{
                        // Clearing here keeps earlier disability choices out of the payload once
                        // the answer becomes "no".
                        listaDeficienciasSelecionadas.clear();
                        listaDeficienciasStringSelecionadas.clear();
                        possuiDeficiencia = FALSE;
                        LinearLayoutDeficiencias.removeAllViews();
                    }
                }
        });

        // Nacionalidade
        rgNacionalidade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Codes other than 1, 2 and 3 leave both extra sections as they were.
                nacionalidadeSelecionada = group.getCheckedRadioButtonId();
                if(nacionalidadeSelecionada == 1){ // Brasileira nata
                    divEstrangeiro.setVisibility(View.GONE);
                    divNaturalizado.setVisibility(View.GONE);
                }else if (nacionalidadeSelecionada == 2){ // Naturalizada brasileira
                    divEstrangeiro.setVisibility(View.GONE);
                    divNaturalizado.setVisibility(View.VISIBLE);
                }else if(nacionalidadeSelecionada == 3){ // Estrangeira
                    divEstrangeiro.setVisibility(View.VISIBLE);
                    divNaturalizado.setVisibility(View.GONE);
                    montarComboAutocomplete(view);
                }

                // Posted so the scroll runs after the visibility changes above have been laid out;
                // it moves to a fixed vertical offset of 500.
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.scrollTo(0, 500);
                    }
                });


            }
        });

        // Condições de Moradia
        rgCondicoesMoradias.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same group as the group parameter, looked up again by id.
                RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_moradia);
                // get selected radio button from radioGroup
                int selectedId = radioGroup.getCheckedRadioButtonId();

                // -1 means the group has no checked button, and then the stored choice is left as
                // it was.
                if(selectedId != -1){

                    RadioButton radioButton = (RadioButton) radioGroup.findViewById(selectedId);
                    String selectedOption = radioButton.getText().toString();

                    // Compares the label with every loaded condition without stopping, so the last
                    // matching entry wins; with no match the previous values stay.
                    for (CondicoesMoradiasVo item : listaCondicoesMoradias
                    ) {
                        if(selectedOption.equals(item.dsCondicao)){
                            condicoesMoradiaSelecionada = item.cdCondicao;
                            condicaoMoradiaType = item.dsCondicao;
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        // Routes the three photo frames, the two document texts and the CEP info text to onClick,
        // and attaches input masks to the CEP and both date fields.
        frameLayoutFoto.setOnClickListener(this);
        frameLayoutFotoVerso.setOnClickListener(this);
        frameLayoutFotoComprovante.setOnClickListener(this);
        txtDocumento.setOnClickListener(this);
        txtDocumentoResidencia.setOnClickListener(this);
        nrCep.addTextChangedListener(new CepMask(nrCep));
        dtNaturalizacao.addTextChangedListener(new DataMask(dtNaturalizacao));
        dtEntradaPais.addTextChangedListener(new DataMask(dtEntradaPais));
        infoCep.setOnClickListener(this);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // Sets the toolbar title from a string resource.
        setTitle(R.string.titulo_cadastrar_senha);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        LoginTask task = new LoginTask(this, 20, Constants.usuario.cdUsuario);
        getTaskService().addTask(task);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                hideKeyboard(null);
                if (validarDados()) {
                    validarCep();
                }
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {

        int selectedOption = 0;
        switch (view.getId()) {
            case R.id.frameFoto:
                selectedOption = 1;
                break;
            case R.id.frameFotoVerso:
                selectedOption = 2;
                break;
            case R.id.frameFotoComprovante:
                selectedOption = 3;
                break;
            case R.id.txt_documento:
                this.mostrarDialogInfoDocumento(tituloDialogDocumento,msgDialogDocumento);
                return;
            case R.id.txt_comprovante_documento:
                this.mostrarDialogInfoDocumento(tituloDialogDocumento,msgDialogDocumentoResidencia);
                return;
            case R.id.info_cep:
                this.mostrarDialogCep(msgInfoCep);
                return;
        }

        if(selectedOption != 0){
            imagemSelecionada = selectedOption;
            this.mostrarDialogInstrução();
            return;
        }

        super.onClick(view);
    }

    /**
     * Shows the CEP help text from the task-20 reply; the single "Entendi" button just closes it.
     */
    public void mostrarDialogCep(String msgInfoCep) {
        customDialog = activity.showCustomDialog(
                -1,
                true,
                "Atenção",
                msgInfoCep,
                null,
                R.color.colorDestaqueAcoes,
                "Entendi",
                R.color.colorPrimary,
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                    }
                });
    }

    /**
     * Same dialog shape for document help; the title and message come from the task-20 reply.
     */
    public void mostrarDialogInfoDocumento(String titulo,String msg) {
        customDialog = activity.showCustomDialog(
                -1,
                true,
                titulo,
                msg,
                null,
                R.color.colorDestaqueAcoes,
                "Entendi",
                R.color.colorPrimary,
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                    }
                });
    }

    /**
     * Shows the stored instruction text in a custom layout; the capture button opens the
     * image-capture dialog and closes this one. A Uri result is then handled in postExecuteTask
     * case 6, which reads imagemSelecionada set before this call.
     */
    public void mostrarDialogInstrução() {

        final View viewInflated = LayoutInflater.from(activity).inflate(R.layout.dialog_instrucao_foto, null);
        alert = new AlertDialog.Builder(activity).create();
        alert.setView(viewInflated);
        alert.setCancelable(true);

        TextView txtMensagem = viewInflated.findViewById(R.id.txt_mensagem);
        View capturar = viewInflated.findViewById(R.id.btn_capturar);

        txtMensagem.setText(msgInstrucao);
        capturar.setOnClickListener((view) -> {
            getDialogImageCapture().show();
            alert.dismiss();
        });
        alert.show();
        // The window exists only after show, so the transparent background is set afterwards to
        // let the layout draw its own background.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Rebuilds both selection lists from the checked boxes each time it runs. Matching is by
     * the exact label text. Returns true if at least one box is checked.
     */
    private boolean verificarDeficienciaSelecionada(){
        // Each checked label is compared with every catalog entry, so duplicate labels add each
        // matching code. Example: box "Visual" checked and catalog entry ("Visual", 2) adds 2 and
        // "Visual".
        boolean isEscolhida = false;
        int childCount = LinearLayoutDeficiencias.getChildCount();
        listaDeficienciasSelecionadas.clear();
        listaDeficienciasStringSelecionadas.clear();
        for (int x = 0; x < childCount; x++) {
            View o = LinearLayoutDeficiencias.getChildAt(x);
            if (o instanceof CheckBox) {
                CheckBox cb = (CheckBox) o;
                if(cb.isChecked()){
                    isEscolhida = true;
                    String value = cb.getText().toString();
                    for (int i = 0; i < listaDeficiencias.size(); i++) {
                        if (listaDeficiencias.get(i).dsDeficiencia.equals(value)) {
                            listaDeficienciasSelecionadas.add(listaDeficiencias.get(i).cdDeficiencia);
                            listaDeficienciasStringSelecionadas.add(listaDeficiencias.get(i).dsDeficiencia);
                        }
                    }
                }
            }
        }
        return isEscolhida;
    }

    @Override
    public void postExecuteTask(Object result, int task) {
        switch (task) {
            case 20:
                TaskResult resultado = (TaskResult) result;
                RetornoAnaliseSenhaVo response = (RetornoAnaliseSenhaVo) resultado.result;
                // A null result or null retorno is treated as failure and reported through
                // verificaMensagemRetorno.
                if (response == null || response.retorno == null) {
                    super.postExecuteTask(result, task);
                    activity.verificaMensagemRetorno(resultado);
                    return;
                }

                txtTituloVerificacao.setText(response.retorno.dsTituloJanela);
                txtMsgVerificacao.setText(response.retorno.dsMensagem);

                // Kept for the dialogs opened later by onClick and mostrarDialogInstrução.
                tituloDialogDocumento = response.retorno.dsTituloDialogDocumentos;
                msgDialogDocumento = response.retorno.dsMensagemDialogDocumentos;
                msgDialogDocumentoResidencia = response.retorno.dsTooltipComprovanteResidencia;
                msgInfoCep = response.retorno.dsInformacaoCep;
                msgInstrucao = response.retorno.dsInstrucaoFotoDocumento;
                break;
            case 40:
                TaskResult resultadoDeficiencia = (TaskResult) result;
                RetornoInformacoesDeficienciaVo deficiencia = (RetornoInformacoesDeficienciaVo) resultadoDeficiencia.result;
                if (deficiencia == null || deficiencia.retorno == null) {
                    super.postExecuteTask(result, task);
                    activity.verificaMensagemRetorno(resultadoDeficiencia);
                    return;
                }
                // Replaced, not appended, so repeated fetches do not add duplicates.
                listaDeficiencias.clear();
                listaDeficiencias.addAll(deficiencia.retorno);
                this.montaListaDeficiencias(deficiencia);
                break;
            case 41:
                TaskResult resultadoNacionalidade = (TaskResult) result;
                RetornoInformacoesNacionalidadeVo nacionalidade = (RetornoInformacoesNacionalidadeVo) resultadoNacionalidade.result;
                if (nacionalidade == null || nacionalidade.retorno == null) {
                    super.postExecuteTask(result, task);
                    activity.verificaMensagemRetorno(resultadoNacionalidade);
                    return;
                }
                // Only the buttons are built; the extra sections appear when one is checked.
                this.montaListaNacionalidade(nacionalidade);
                break;
            case 43:
                TaskResult resultadoCondicoesMoradias = (TaskResult) result;
                RetornoInformacoesCondicoesMoradiasVo moradias = (RetornoInformacoesCondicoesMoradiasVo) resultadoCondicoesMoradias.result;
                if (moradias == null || moradias.retorno == null) {
                    super.postExecuteTask(result, task);
                    activity.verificaMensagemRetorno(resultadoCondicoesMoradias);
                    return;
                }

                // Appended, unlike the disabilities. The radio group itself is rebuilt from this
                // response alone.
                listaCondicoesMoradias.addAll(moradias.retorno);

                // Rebuilt after the list grows so the group listener can match the new labels.
                this.montaListaCondicoesMoradias(moradias);
                break;
            case 45:
                TaskResult resultadoDados = (TaskResult) result;
                Mensagem responseDB = (Mensagem) resultadoDados.result;
                // A reply without a message text counts as failure.
                if (responseDB == null || responseDB.mensagem == null) {
                    super.postExecuteTask(result, task);
                    activity.verificaMensagemRetorno(resultadoDados);
                    return;
                }

                // Avisar que foi salvo com Sucesso
                String mensagem = responseDB.mensagem;
                alert = activity.showCustomDialog(-1, true, "Atenção", mensagem, null,
                        R.color.colorDestaqueAcoes, getString(R.string.ok), R.color.colorPrimary,
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the button with id dirButton leads to login: it pops every
                                // fragment and replaces the container with LoginFragment on the
                                // MAIN_STACK back stack. The dialog is dismissed in every case.
                                if (v.getId() == R.id.dirButton) {
                                    LoginFragment fragment = LoginFragment.newInstance(null);
                                    activity.popAllFragments();
                                    activity.getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.fragment_general, fragment, "MAIN_STACK")
                                            .addToBackStack("MAIN_STACK")
                                            .commit();
                                }
                                alert.dismiss();
                            }
                        });

                break;
            case 44:
                TaskResult respostaCep = (TaskResult) result;

                // No exception means the CEP was accepted, so saving goes ahead; saveDadosAnalise
                // validates the form again before sending.
                if(respostaCep.exceptionResult == null){
                    this.saveDadosAnalise();
                    break;
                }

                // The exception is read as a ServiceException carrying a Retorno with its error
                // list.
                Retorno r = ((ServiceException) respostaCep.exceptionResult).retorno;

                // Both fields are cleared so the user must enter them again, and the first error
                // message is shown.
                if(r.erros.size() > 0){
                    nrCasa.setText("");
                    nrCep.setText("");

                    customDialog = activity.showCustomDialog(-1,
                            true,
                            "Atenção",
                            r.erros.get(0).mensagem,
                            null,
                            R.color.colorDestaqueAcoes,
                            "Ok",
                            R.color.colorPrimary,
                            null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            });
                } else {
                    // An empty error list ends handling without showing anything and without the
                    // shared super call.
                    return;
                }

                break;
            case 6:
                // Image captured: store it as Base64 and show it in the selected slot
                if (result != null && (result instanceof Uri)) {
                    try {
                        File file = AppUtil.getTempImageFile(FALSE);
                        Bitmap bitmap = AppUtil.getBitmapFromUri(Uri.fromFile(file));
                        byte[] imageBytes = AppUtil.readByteArrayFromUri(Uri.fromFile(file));
                        if(this.imagemSelecionada == 1){
                            imgDocumento = AppUtil.parseByteArrayToBase64(imageBytes);
                            foto.setImageBitmap(bitmap);
                        }else if(this.imagemSelecionada == 2){
                            imgVersoDocumento = AppUtil.parseByteArrayToBase64(imageBytes);
                            fotoVerso.setImageBitmap(bitmap);
                        }else{
                            imgComprovanteDocumento = AppUtil.parseByteArrayToBase64(imageBytes);
                            fotoComprovante.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {e.printStackTrace();}
                }
                break;
            default:
                return;
        }
        super.postExecuteTask(result, task);
    }

    @Override
    public void preExecuteTask(int task, boolean showDialog, String message) {
        // Ignores the caller's arguments and always asks for a progress dialog with
        // "Carregando...".
        super.preExecuteTask(task, TRUE, "Carregando...");
    }

    public void saveDadosAnalise(){

        if(validarDados()){

            AtualizacaoDocumentosVo vo = new AtualizacaoDocumentosVo();
            vo.imFrenteDoc = imgDocumento;
            vo.imVersoDoc = imgVersoDocumento;
            vo.imComprovanteResidencia = imgComprovanteDocumento;
            vo.nrCep = StringUtil.unmask(nrCep.getText().toString());
            vo.nrResidencia = Integer.parseInt(nrCasa.getText().toString());
            vo.temAlgumaDeficiencia = possuiDeficiencia;
            vo.deficiencias = listaDeficienciasSelecionadas;
            vo.cdNacionalidade = nacionalidadeSelecionada == -1 ? 0 : nacionalidadeSelecionada;
            vo.dtEntradaPais = Util.temValor(dtEntradaPais.getText().toString()) ? dtEntradaPais.getText().toString() : null;
            vo.cdPaisOrigem = cdPaisSelecionado == -1 ? 0 : cdPaisSelecionado;
            vo.dtNaturalizacao = Util.temValor(dtNaturalizacao.getText().toString()) ? dtNaturalizacao.getText().toString() : null;
            vo.nrPortaria = Util.temValor(nrPortaria.getText().toString()) ? nrPortaria.getText().toString() : null;
            vo.cdCondicao = condicoesMoradiaSelecionada == -1 ? 0 : condicoesMoradiaSelecionada;

            LoginTask task = new LoginTask(this, vo, 45);
            getTaskService().addTask(task);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, whose message is shown as a long
     * toast; invalid dates show "Data inválida" and return early. Example: a CEP shown as
     * 00000-000 has 9 characters and passes the length check, while 8 characters fail.
     */
    public boolean validarDados() {
        boolean isOk = FALSE;
        String mensagem = "";

        if(!StringUtil.temValor(imgDocumento)){
            mensagem = "A imagem do documento é obrigatória";
        }else if(!StringUtil.temValor(imgVersoDocumento)){
            mensagem = "A imagem do verso do documento é obrigatória";
        }else if(!StringUtil.temValor(imgComprovanteDocumento)){
            mensagem = "A imagem do comprovante de residência é obrigatória";
        }else if(!StringUtil.temValor(nrCep.getText().toString()) || !StringUtil.temValor(nrCasa.getText().toString())){
            mensagem = "O Cep e o Nr. Residência são obrigatórios";
        }else if(!(nrCep.getText().toString().length() == 9)){
            mensagem = "Preencha o Cep corretamente.";
        }else if(!(rgDeficiencia.getCheckedRadioButtonId() != -1)){
            mensagem = "Selecione se você possuí alguma deficiência";
        }else if(possuiDeficiencia && !verificarDeficienciaSelecionada() ){
            mensagem = "Selecione quais deficiências você possuí";
        }else if(!(condicoesMoradiaSelecionada != -1)){
            mensagem = "A condição de moradia é obrigatória";
        }else if(!(nacionalidadeSelecionada != -1)){
            mensagem = "Selecione a sua nacionalidade";
        }else if(nacionalidadeSelecionada == 2){

            if(!Util.temValor(nrPortaria.getText().length())){
                mensagem = "o Nr. da portaria é obrigatório";
            }else if(!Util.temValor(dtNaturalizacao.getText().length())){
                mensagem = "A Data de naturalização é obrigatória";
            }else if(dtNaturalizacao.getText().length() > 0 && AppUtil.validaDtNascimento(dtNaturalizacao.getText().toString()).length() > 0){
                showLongToast("Data inválida");
                return FALSE;
            }else{
                isOk = TRUE;
            }
        }else if(nacionalidadeSelecionada == 3){

            if(!Util.temValor(dtEntradaPais.getText().length())){
                mensagem = "A Data de entrada no país é obrigatória";
            }else if(dtEntradaPais.getText().length() > 0 && AppUtil.validaDtNascimento(dtEntradaPais.getText().toString()).length() > 0){
                showLongToast("Data inválida");
                return FALSE;
            }else if(cdPaisSelecionado == -1){
                mensagem = "A seleção do país de origem é obrigatório";
            }else{
                isOk = TRUE;
            }
        }else{
            isOk = TRUE;
        }

        if(!isOk){
            showLongToast(mensagem);
        }

        return isOk;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        hideKeyboard(textView);
        return FALSE;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
