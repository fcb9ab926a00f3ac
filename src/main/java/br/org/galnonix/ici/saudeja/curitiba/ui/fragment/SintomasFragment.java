/*
 * Shows the user's header and a symptom list loaded by task 21, and keeps the user's choices in
 * the monitoring record held by monitoramentoFragment. Symptoms already in that record's
 * primeirosSintomas are pre-marked, and each click adds or removes a symptom there. When task 21
 * finishes, task 23 is queued. The continue button asks for confirmation and then sends the record
 * with task 26; the reply is shown in the same dialog without a cancel button, and that dialog
 * leads to HomeFragment. The record survives recreation as JSON: onSaveInstanceState writes it and
 * getFragmentArgs reads it back.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ItemTesteCovidAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.PrimeiroSintomaVo;
import br.org.galnonix.ici.saudeja.vo.output.UltimoMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoEnvioMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPrimeirosSintomas;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

public class SintomasFragment extends BaseFragment implements ItemTesteCovidAdapter.OnSintomaSelecionado {

    /**
     * Returned by getFragmentTag; the monitoring screen is looked up under the tag
     * "INNER_STACKTESTE_COVID".
     */
    private static final String TAG = "INNER_STACKTESTE_COVID_ETAPA_DOIS";
    public UsuarioVo usuario;
    private Button btnContinuar;
    private RecyclerView rvSintomas;
    public MonitoramentoFragment monitoramentoFragment;
    /**
     * Rebuilt on every task 21 result; its primeirosSintomas list is the one whose items get the
     * selecionado flag.
     */
    public ItemTesteCovidAdapter adapter;
    public LinearLayout layoutSintomas;

    /**
     * usuario also goes into the arguments Bundle. monitoramentoFragment is kept in a field; after
     * recreation getFragmentArgs finds it again in the back stack and gives it back the
     * ultimoMonitoramento that onSaveInstanceState saved. monitoramentoFragment and its
     * ultimoMonitoramento.primeirosSintomas must be non-null before the task 21 result arrives or
     * any symptom is clicked.
     */
    public static SintomasFragment newInstance(UsuarioVo usuario, MonitoramentoFragment monitoramentoFragment) {
        SintomasFragment teste = new SintomasFragment();
        teste.usuario = usuario;
        teste.monitoramentoFragment = monitoramentoFragment;
        // Set before setFragmentArgs so the flag goes into the arguments and is read back after
        // recreation.
        teste.voltar = true;
        teste.setFragmentArgs();
        return teste;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_sintomas, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void setFragmentArgs() {

        // usuario goes in as a Gson JSON string. A null usuario becomes the text "null", and Gson
        // reads that back as null, so the header is then skipped.
        Bundle args = new Bundle();
        args.putInt("tipo", tipo);
        args.putBoolean("voltar", voltar);
        Gson gson = new Gson();
        args.putString("usuario", gson.toJson(usuario));

        setArguments(args);

    }

    @Override
    protected void getLayoutField(View baseView) {
        rvSintomas = baseView.findViewById(R.id.rv_lista_sintomas);
        layoutSintomas = baseView.findViewById(R.id.layout_sintomas);

        btnContinuar = baseView.findViewById(R.id.btn_continuar);
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {

        // With no arguments, tipo, voltar and usuario keep their current values.
        Bundle args = getArguments();
        if(args!=null) {

            tipo = args.getInt("tipo");
            voltar = args.getBoolean("voltar");

            Gson gson = new Gson();
            String strUsuario = args.getString("usuario");
            usuario = gson.fromJson(strUsuario, UsuarioVo.class);
        }

        // Runs only on recreation: the monitoring screen this one was opened from is in the back
        // stack under its tag, and gets back the record being edited here.
        monitoramentoFragment = (MonitoramentoFragment) activity.getSupportFragmentManager().findFragmentByTag("INNER_STACKTESTE_COVID");
        // The saved JSON replaces the record as a whole, so the symptoms pre-marked when task 21
        // returns are the ones saved before recreation.
        monitoramentoFragment.ultimoMonitoramento = new Gson().fromJson(savedInstanceState.getString("ultimoMonitoramento"), UltimoMonitoramento.class);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the record owned by monitoramentoFragment rather than any state of this fragment,
        // so the screen it came from gets back the edited symptoms.
        outState.putString("ultimoMonitoramento", new Gson().toJson(monitoramentoFragment.ultimoMonitoramento));
    }

    @Override
    protected void setLayoutView(View baseView, Bundle savedInstanceState) {

        setTitle("Monitoramento de sintomas COVID-19");

        // The header is filled only when usuario is set; when AppUtil.getFoto finds no photo, the
        // default profile image is used.
        if(usuario!=null) {

            Bitmap bFoto = AppUtil.getFoto(usuario.cdUsuario);
            if (bFoto != null) {
                ((ImageView) baseView.findViewById(R.id.foto)).setImageBitmap(bFoto);
            } else {
                ((ImageView) baseView.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);
            }

            ((TextView) baseView.findViewById(R.id.nmUsuario)).setText(usuario.nmUsuario);
            ((TextView) baseView.findViewById(R.id.nmFantasia)).setText(usuario.nmFantasia);
        }

        btnContinuar.setOnClickListener(this);

        // The symptom list is requested for Constants.usuario, not for the usuario field shown in
        // the header.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 21, Constants.usuario.cdUsuario));

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void setViewEvent(View baseView, Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_continuar:

                // Passing true shows the cancel button, and the confirm button then sends the
                // record.
                showDialogConfirmacao("Deseja finalizar o Teste COVID-19? Após a confirmação, não será possível alterar os dados informados",true);
                break;
        }

    }


    @Override
    public void postExecuteTask(Object object, int task) {

        // Each branch assumes the task delivers a TaskResult; an exceptionResult marks a failed
        // call.
        TaskResult taskResult = (TaskResult) object;

        switch (task) {
            // The send succeeded only when there is no exception and retorno is non-null. That
            // message then appears in a dialog without cancel, whose button goes home. Any other
            // outcome is handed to verificaMensagemRetorno.
            case 26:
                boolean isErro = true;
                if (taskResult.exceptionResult == null) {
                    RetornoEnvioMonitoramento result = (RetornoEnvioMonitoramento) taskResult.result;
                    if (result.retorno != null) {
                        showDialogConfirmacao(result.retorno, false);
                        isErro = false;
                    }
                }
                if(isErro){
                    activity.verificaMensagemRetorno(taskResult);
                }
                super.postExecuteTask(null, task);

                break;
            case 21:
                boolean hasError = true;
                if(taskResult.exceptionResult == null){
                    // The list counts as loaded only when retorno is non-null; otherwise the
                    // RecyclerView keeps no adapter and verificaMensagemRetorno reports the
                    // result.
                    RetornoPrimeirosSintomas result = (RetornoPrimeirosSintomas) taskResult.result;
                    if(result.retorno != null){

                        adapter = new ItemTesteCovidAdapter(this);
                        adapter.setPrimeirosSintomas(result.retorno);
                        rvSintomas.setHasFixedSize(true);
                        rvSintomas.setLayoutManager(new LinearLayoutManager(activity));
                        rvSintomas.setAdapter(adapter);
                        hasError = false;

                        // marca os sintomas já informados no último monitoramento
                        for (PrimeiroSintomaVo sintoma : adapter.primeirosSintomas){

                            for (PrimeiroSintomaVo sintomaSelecionado : monitoramentoFragment.ultimoMonitoramento.primeirosSintomas) {
                                if(sintoma.id == sintomaSelecionado.id){
                                    // indexOf uses equals, so it finds sintoma itself or the first
                                    // element equal to it, and that element gets the flag.
                                    int posicaoSintoma = adapter.primeirosSintomas.indexOf(sintoma);
                                    adapter.primeirosSintomas.get(posicaoSintoma).selecionado = true;
                                }
                            }

                        }


                    }
                }
                if(hasError) {
                    activity.verificaMensagemRetorno(taskResult);
                }
                super.postExecuteTask(null, task);

                // Task 23 is queued after every task 21 result, including failures. Its result
                // falls into the default branch.
                getTaskService().addTask(new MonitoramentoCovidTask(this, 23, Constants.usuario.cdUsuario));

                break;
            // Covers every other task, task 23 included: the base class gets the result, then
            // verificaMensagemRetorno reports it.
            default:
                super.postExecuteTask(object, task);
                activity.verificaMensagemRetorno((TaskResult) object);
                break;
        }

    }

    @Override
    public void preExecuteTask(int task, boolean taskDialog, String message) {
        // Ignores the arguments passed in; every task here shows the dialog with the same message.
        super.preExecuteTask(task, true, "Processando informações...");
    }

    @Override
    public void onSintomaeClick(PrimeiroSintomaVo primeiroSintoma) {
        // Toggles the symptom: one click adds it and a second click removes it. contains and
        // remove use the list's equals, unlike the id match used for pre-marking.
        if(monitoramentoFragment.ultimoMonitoramento.primeirosSintomas.contains(primeiroSintoma)){
            monitoramentoFragment.ultimoMonitoramento.primeirosSintomas.remove(primeiroSintoma);
        }else{
            monitoramentoFragment.ultimoMonitoramento.primeirosSintomas.add(primeiroSintoma);
        }


    }

    /**
     * The button listeners read this field when clicked, so they dismiss whichever dialog was
     * created last.
     */
    private AlertDialog alert;

    public void showDialogConfirmacao(String msgRetorno, boolean exibirCancelar) {
        // Inflated with no parent because the view is handed to the dialog afterwards.
        View promptsView = LayoutInflater.from(activity).inflate(R.layout.dialog_resultado_avaliacao, null, false);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        alert = dialog.create();
        alert.setView(promptsView);
        // Not cancelable, so the dialog closes only through its own buttons.
        alert.setCancelable(false);

        TextView btnIniciarTeste = promptsView.findViewById(R.id.dirButton);
        TextView btnCancelar = promptsView.findViewById(R.id.cancelar_btn);

        // exibirCancelar sets the cancel button's visibility and also what the confirm button
        // does.
        btnCancelar.setVisibility(exibirCancelar?View.VISIBLE:View.GONE);
        TextView txtInfoTesteCovid = promptsView.findViewById(R.id.txt_info);
        txtInfoTesteCovid.setText(msgRetorno);

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                activity.dismissDialog();

            }
        });

        btnIniciarTeste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                activity.dismissDialog();

                // true means the confirmation before sending, so confirming starts task 26. false
                // means the reply after sending, so confirming returns home.
                if (exibirCancelar) {
                    enviarMonitoramento();
                } else {
                    voltarTelaInicial();
                }
            }
        });

        alert.show();


    }

    public void enviarMonitoramento() {
        // Sends the record owned by monitoramentoFragment, including the symptoms toggled on this
        // screen.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 26, monitoramentoFragment.ultimoMonitoramento));
    }

    public void voltarTelaInicial() {
        // Clears the global flag before the home screen is built.
        Constants.exibirMonitoramentoCovid = false;

        HomeFragment frag = HomeFragment.newInstance();
        // Replaces the content of fragment_general and adds the change to the back stack under
        // "INNER_STACK".
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_general, frag, frag.getFragmentTag()).addToBackStack("INNER_STACK").commit();
    }

    /**
     * Colors the first card and text as selected (primary and black) and the second pair as not
     * selected (disabled and hint colors).
     */
    public void selecionarCard(CardView cardViewSelecionado, CardView cardViewNaoSelecionado, TextView txtViewSelecionado, TextView txtViewNaoSelecionado) {
        cardViewSelecionado.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        txtViewSelecionado.setTextColor(getResources().getColor(R.color.black));

        cardViewNaoSelecionado.setCardBackgroundColor(getResources().getColor(R.color.button_disabled));
        txtViewNaoSelecionado.setTextColor(getResources().getColor(R.color.text_hint));
    }

}
