/*
 * Runs the COVID-19 symptom check-in: it loads a monitoring question, then the user's last
 * monitoring record, lets the user pick an answer, and either submits it or opens the symptoms
 * screen. Three MonitoramentoCovidTask calls are told apart by the id handled in postExecuteTask.
 * Id 25 fetches the question and, when it returns, queues 24 for the last record; id 26 sends the
 * record and opens a confirmation dialog. The adapter callback writes the chosen option into
 * ultimoMonitoramento, so no option counts as chosen until the 24 result has been stored.
 * Confirming the dialog returns to the home screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.OpcaoSintomasAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.PerguntaMonitoramentoCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.TiposTestesCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.UltimoMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoEnvioMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPerguntaMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUltimoMonitoramento;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import java.util.List;

public class MonitoramentoFragment extends BaseFragment implements OpcaoSintomasAdapter.OnOpcaoSelecionada {

    private static final String TAG = "INNER_STACKTESTE_COVID";

    public RecyclerView rvOpcoesResposta;
    public TextView tvPergunta;
    public Button btnContinuar;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog alert;

    /**
     * Set only by onSintomaClick; the continue button refuses to proceed while it is null.
     */
    public TiposTestesCoronaVirus opcaoSelecionadaResposta;
    /**
     * Loaded by task 24 and updated with the chosen option before task 26 sends it.
     */
    public UltimoMonitoramento ultimoMonitoramento;
    public UsuarioVo usuario;

    /**
     * Options from the task 25 question; the first entry submits directly instead of opening the
     * symptoms screen.
     */
    private List<TiposTestesCoronaVirus> opcoesResposta;

    /**
     * setFragmentArgs is called here so that tipo, voltar and usuario survive recreation.
     */
    public static MonitoramentoFragment newInstance(UsuarioVo usuarioVo) {
        MonitoramentoFragment fragment = new MonitoramentoFragment();
        fragment.usuario = usuarioVo;
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    public void enviarMonitoramento() {
        // Sends the record as it stands, including the opcaoMelhoraQuadro set by the selection.
        getTaskService().addTask(new MonitoramentoCovidTask(this, 26, ultimoMonitoramento));
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tipo = bundle.getInt("tipo");
            voltar = bundle.getBoolean("voltar");

            Gson gson = new Gson();
            // Reverses the JSON written in setFragmentArgs.
            usuario = gson.fromJson(bundle.getString("usuario"), UsuarioVo.class);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        rvOpcoesResposta = view.findViewById(R.id.rv_opcoes_sintomas);
        tvPergunta = view.findViewById(R.id.tv_pergunta);
        btnContinuar = view.findViewById(R.id.btn_continuar);
    }

    @Override
    protected void loadData(Bundle savedInstance) {
        // Remove o tipo de acesso e o token de login salvos
        String tipoAcesso = AppUtil.getStringPreferences("TIPO_ACESSO", activity);
        if (tipoAcesso != null) {
            // Because of the && short-circuit, the token is only deleted after the access type was
            // removed successfully.
            boolean removerTipoUsuario = AppUtil.deletarPreferences("TIPO_ACESSO", activity);
            boolean removerToken = removerTipoUsuario && AppUtil.deletarPreferences("TOKEN_LOGIN", activity);

            // The log line needs both deletions to succeed and the stored access type to be
            // MONITORAMENTO after trimming.
            if (removerTipoUsuario &&
                    removerToken &&
                    tipoAcesso.trim().equals("MONITORAMENTO")) {
                System.out.println("Token excluido");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only btn_continuar gets extra handling here.
        super.onClick(view);

        if (view.getId() == R.id.btn_continuar) {

            if (opcaoSelecionadaResposta != null) {

                // Options are compared by id: the first option stores the choice and submits it at
                // once, and any other option opens SintomasFragment with this fragment passed
                // along. Example: with option ids 1, 2 and 3, picking 1 sends task 26 and picking
                // 3 opens the symptoms screen.
                if (opcaoSelecionadaResposta.id == opcoesResposta.get(0).id) {
                    // A selection is only recorded after ultimoMonitoramento exists, so it is
                    // non-null here.
                    ultimoMonitoramento.opcaoMelhoraQuadro = opcaoSelecionadaResposta;
                    enviarMonitoramento();
                } else {
                    SintomasFragment sintomasFragment = SintomasFragment.newInstance(Constants.usuario, this);
                    activity.replaceFragment(sintomasFragment);
                }
            } else {
                Toast.makeText(getActivity(), "Por favor, selecione uma das opções", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_monitoramento_sintomas, container, false);
    }

    @Override
    public void onSintomaClick(TiposTestesCoronaVirus opcao) {
        // Clicks that come before task 24 has stored the last record are dropped, so no option is
        // selected yet.
        if (ultimoMonitoramento == null) {
            return;
        }
        opcaoSelecionadaResposta = opcao;
        ultimoMonitoramento.opcaoMelhoraQuadro = opcao;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void postExecuteTask(Object lastSession, int idTask) {
        TaskResult taskResult = (TaskResult) lastSession;

        // Case 25 returns early because it has already called super and queued the next task;
        // cases 24 and 26 break to the single super call at the end, with a null session.
        switch (idTask) {
            case 25:
                if (taskResult.exceptionResult == null) {
                    RetornoPerguntaMonitoramento respostaPergunta = (RetornoPerguntaMonitoramento) taskResult.result;
                    PerguntaMonitoramentoCoronaVirus pergunta = respostaPergunta.retorno;

                    // Verifica se a pergunta é válida antes de defini-la na tela
                    if (pergunta != null) {
                        // This is the same list given to the adapter below, so index 0 in onClick
                        // matches the first row shown.
                        opcoesResposta = pergunta.opcoesMelhoraQuadro;

                        // Configurar a pergunta na tela
                        tvPergunta.setText(pergunta.dsTituloPergunta);

                        OpcaoSintomasAdapter opcaoSintomasAdapter = new OpcaoSintomasAdapter(this);
                        opcaoSintomasAdapter.setOpcoesResposta(respostaPergunta.retorno.opcoesMelhoraQuadro);
                        rvOpcoesResposta.setLayoutManager(new LinearLayoutManager(activity));
                        rvOpcoesResposta.setAdapter(opcaoSintomasAdapter);
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }

                // Super is called before task 24 is queued, and task 24 is queued even when the
                // question failed to load.
                super.postExecuteTask(null, idTask);

                // Uses the global Constants.usuario rather than this fragment's usuario field.
                getTaskService().addTask(new MonitoramentoCovidTask(this, 24, Constants.usuario.cdUsuario));

                return;
            case 24:
                if (taskResult.exceptionResult == null) {
                    RetornoUltimoMonitoramento ultimoMonitoramento = (RetornoUltimoMonitoramento) taskResult.result;

                    if (ultimoMonitoramento.retorno != null) {
                        this.ultimoMonitoramento = ultimoMonitoramento.retorno;
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            case 26:
                if (taskResult.exceptionResult == null) {
                    RetornoEnvioMonitoramento ultimoMonitoramento = (RetornoEnvioMonitoramento) taskResult.result;

                    if (ultimoMonitoramento.retorno != null) {
                        // cancelar false hides the cancel button, so the only way out is OK, which
                        // returns to the home screen.
                        showDialogConfirmacao(ultimoMonitoramento.retorno, false);
                    } else {
                        activity.verificaMensagemRetorno(taskResult);
                    }
                } else {
                    activity.verificaMensagemRetorno(taskResult);
                }
                break;
            default:
                // Unknown task ids pass the real session to super and the result to the activity's
                // message check.
                super.postExecuteTask(lastSession, idTask);
                activity.verificaMensagemRetorno(taskResult);
                return;
        }

        super.postExecuteTask(null, idTask);
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        // tipo, voltar and usuario are kept in the arguments.
        bundle.putInt("tipo", tipo);
        bundle.putBoolean("voltar", voltar);

        Gson gson = new Gson();
        // A null usuario is written as JSON null and decodes back to null in getFragmentArgs.
        bundle.putString("usuario", gson.toJson(usuario));

        setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        setTitle("Monitoramento de sintomas COVID-19");

        // Without a user, the header photo and names keep whatever the layout defines.
        if (usuario != null) {
            // Falls back to the default profile picture when no stored photo is found for the
            // user's code.
            Bitmap bitmap = AppUtil.getFoto(usuario.cdUsuario);
            if (bitmap != null) {
                ImageView imageView = view.findViewById(R.id.foto);
                imageView.setImageBitmap(bitmap);
            } else {
                ImageView imageView = view.findViewById(R.id.foto);
                imageView.setImageResource(R.drawable.imagem_perfil);
            }

            TextView nmUsuario = view.findViewById(R.id.nmUsuario);
            nmUsuario.setText(usuario.nmUsuario);

            TextView nmFantasia = view.findViewById(R.id.nmFantasia);
            nmFantasia.setText(usuario.nmFantasia);
        }

        btnContinuar.setOnClickListener(this);

        // Requisita as perguntas de monitoramento. O request de ultimo monitoramento
        // é executado apenas depois de verificar a resposta das perguntas
        getTaskService().addTask(new MonitoramentoCovidTask(this, 25, Constants.usuario.cdUsuario));
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    public void showDialogConfirmacao(String mensagem, boolean cancelar) {
        View layout;
        LayoutInflater inflater = LayoutInflater.from(activity);
        layout = inflater.inflate(R.layout.dialog_resultado_avaliacao, null);

        AlertDialog.Builder alertaBuilder = new AlertDialog.Builder(activity);
        // Made non-cancelable, so Back and taps outside are ignored and only the two buttons close
        // it.
        alert = alertaBuilder.create();
        alert.setView(layout);
        alert.setCancelable(false);

        TextView mInfoAction = layout.findViewById(R.id.dirButton);
        TextView mCancelar = layout.findViewById(R.id.cancelar_btn);
        mCancelar.setVisibility(cancelar ? View.VISIBLE : View.GONE);

        TextView mInfo = layout.findViewById(R.id.txt_info);
        mInfo.setText(mensagem);

        mCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                activity.dismissDialog();
            }
        });

        // With cancelar true, OK resends the record through task 26; with false, it leaves for the
        // home screen.
        mInfoAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                activity.dismissDialog();
                if (cancelar) {
                    enviarMonitoramento();
                } else {
                    voltarTelaInicial();
                }
            }
        });

        alert.show();
    }

    public void voltarTelaInicial() {
        Constants.exibirMonitoramentoCovid = false;
        HomeFragment homeFragment = HomeFragment.newInstance();
        // The replace is recorded under INNER_STACK, so Back reverses it and brings this screen
        // back.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_general, homeFragment, homeFragment.getFragmentTag()).addToBackStack("INNER_STACK").commit();
    }
}
