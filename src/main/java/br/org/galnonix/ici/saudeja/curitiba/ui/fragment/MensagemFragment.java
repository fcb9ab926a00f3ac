/*
 * Shows the message inbox for the main user or a chosen dependent, with one button per message
 * category and a list of that category's messages. Screen setup queues task 31 for the categories.
 * Its result builds the buttons, selects the first category and queues task 32 for that category's
 * messages, and postExecuteTask routes every task result by id. Tapping a category or a dependent
 * queues task 32 again. Deleting a message (task 33) and marking one as read (task 35) both end by
 * reloading the list through setRecyclerView. The selected user, the selected category and
 * recyclerPosition are shared fields that every reload and scroll reads.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.MensagemAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MensagemTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.mensagem.ClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.MensagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoClassificacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class MensagemFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener, MensagemAdapter.MensagemClickListener
{
    /**
     * Category whose messages are listed. It is sent with every task 32, so it must be set before
     * setRecyclerView runs. Task 31 sets it to the first category and a button tap replaces it.
     */
    private ClassificacaoMensagemVo classificacaoMensagemVo;

    /**
     * Builds a fragment with no user chosen, so setLayoutView later falls back to
     * Constants.usuario. Only voltar is copied into the arguments bundle by setFragmentArgs.
     */
    public static MensagemFragment newInstance(int tipo)
    {
        MensagemFragment mensagemFragment = new MensagemFragment();
        mensagemFragment.tipo = tipo;
        mensagemFragment.voltar = true;
        mensagemFragment.usuario = null;
        mensagemFragment.listaBotoesTipoMensagens = new ArrayList<>();
        mensagemFragment.setFragmentArgs();
        return mensagemFragment;
    }

    private static final String TAG = "INNER_STACKMENSAGENS";

    private LinearLayout layoutBotoes;
    private ListaDependentes dependentesView;
    private RecyclerView recyclerView;
    private TextView txtSemRegistros;

    private MensagemAdapter adapter;

    /**
     * Holds either a UsuarioVo (the main user) or a DependenteVo picked in the dependents list.
     * getMessagesCategories and onSaveInstanceState branch on its runtime type.
     */
    private Object usuario;
    public AlertDialog customDialog;

    /**
     * First visible list row, restored by scrolling after each task result so a reload does not
     * jump back to the top.
     */
    private int recyclerPosition;

    /**
     * Hands no creation extras to the default ViewModel factory.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras()
    {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Creates one category button and appends it both to the layout and to
     * listaBotoesTipoMensagens, keeping the two in the same order.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void addButton(ClassificacaoMensagemVo classificacaoMensagemVo)
    {
        Button button = new Button(this.activity);
        button.setTextSize(14);
        button.setTypeface(null, Typeface.BOLD);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setAllCaps(false);
        button.setOnClickListener(this);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (classificacaoMensagemVo != null)
        {
            button.setText(classificacaoMensagemVo.getDsClassificacao());
            button.setTag(R.id.tag_mensagem, classificacaoMensagemVo);
            // The first button added while the list is empty gets the selected look, which matches
            // task 31 choosing category 0. Later buttons get the plain primary colour.
            button.setBackgroundResource((listaBotoesTipoMensagens.size() == 0) ? R.drawable.view_bottom_white_border : R.color.colorPrimary);
        }
        // Setting a background can replace a view's padding with the drawable's own, so padding is
        // applied after the background.
        button.setPadding((int) AppUtil.dpToPx(12), (int) AppUtil.dpToPx(12), (int) AppUtil.dpToPx(12), (int) AppUtil.dpToPx(12));

        listaBotoesTipoMensagens.add(button);

        layoutBotoes.addView(button);
    }

    private void excluirMensagem(MensagemVo mensagemVo)
    {
        getTaskService().addTask(new MensagemTask(this, 33, mensagemVo));
    }

    /**
     * Category buttons in the order the server returned them. An empty list means no categories
     * are loaded yet, and onClick then passes the click to the base class.
     */
    private List<Button> listaBotoesTipoMensagens = new ArrayList<>();

    /**
     * Confirmation texts from the latest task 32 response, shown later in the delete dialog of
     * onClickMensagemLisneter.
     */
    private String dsMensagemExcluir;
    private String dsTituloExcluir;

    private void getMessagesCategories()
    {
        long cdUsuario;
        // Any value that is not a UsuarioVo is cast to DependenteVo, so usuario must hold one of
        // those two types when this runs.
        if (usuario instanceof UsuarioVo)
        {
            cdUsuario = ((UsuarioVo) usuario).cdUsuario;
        }
        else
        {
            // Pode vir do frame dependentes, então a classe é outra
            cdUsuario = ((DependenteVo) usuario).cdUsuarioDependente;
        }

        getTaskService().addTask(new MensagemTask(this, 31, cdUsuario));
    }

    /**
     * Creates the adapter once and reuses it across reloads, then queues task 32 for the current
     * user and category. Its result fills the adapter in postExecuteTask.
     */
    private void setRecyclerView()
    {
        if (adapter == null)
        {
            adapter = new MensagemAdapter(this);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        getTaskService().addTask(new MensagemTask(this, 32, usuario, classificacaoMensagemVo));
    }

    private void setarMensagemLida(MensagemVo mensagemVo)
    {
        getTaskService().addTask(new MensagemTask(this, 35, mensagemVo));
    }

    /**
     * Shows the empty-list text only when existeRegistro is false.
     */
    private void verificaRetorno(boolean existeRegistro)
    {
        txtSemRegistros.setVisibility(existeRegistro ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_mensagens, container, false);
    }

    /**
     * Selecting a dependent calls back onClickDependente.
     */
    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState)
    {
        dependentesView.setOnDependeteClickListener(this);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState)
    {
        setTitle("Mensagens");
        txtSemRegistros = view.findViewById(R.id.txtSemRegistros);

        // Keeps a user restored in getFragmentArgs and otherwise falls back to the logged-in user.
        if (usuario == null)
        {
            usuario = Constants.usuario;
        }

        // Rebuilds the selector with the main user and marks the current usuario as selected, so a
        // restored dependent stays highlighted.
        dependentesView.setActivity(activity);
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);

        // Clearing first lets addButton see size 0 for the first new category, so that button gets
        // the selected style.
        listaBotoesTipoMensagens.clear();
        getMessagesCategories();
    }

    @Override
    public void onClick(View view)
    {
        if (listaBotoesTipoMensagens.size() == 0)
        {
            super.onClick(view);
        }
        else
        {
            // Highlights the tapped button, resets all the others and reloads messages for the
            // tapped button's category. The padding is set again because the background changes.
            for (int i = 0; i < listaBotoesTipoMensagens.size(); i += 1)
            {
                Button button = listaBotoesTipoMensagens.get(i);
                if (button == view)
                {
                    button.setBackgroundResource(R.drawable.view_bottom_white_border);
                    MensagemFragment.this.classificacaoMensagemVo = (ClassificacaoMensagemVo) view.getTag(R.id.tag_mensagem);

                    getTaskService().addTask(new MensagemTask(this, 32, this.usuario, classificacaoMensagemVo));
                }
                else
                {
                    button.setBackgroundResource(R.color.colorPrimary);
                }

                button.setPadding((int) AppUtil.dpToPx(12), (int) AppUtil.dpToPx(12), (int) AppUtil.dpToPx(12), (int) AppUtil.dpToPx(12));
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState)
    {

    }

    @Override
    protected void getLayoutField(View view)
    {
        dependentesView = view.findViewById(R.id.dependentes);
        recyclerView = view.findViewById(R.id.lista_mensagens);
        layoutBotoes = view.findViewById(R.id.layoutButtonContainer);
    }

    /**
     * Restores voltar from the arguments. For a saved state it tries the user JSON first and falls
     * back to the dependent JSON, mirroring the keys written in onSaveInstanceState. Gson returns
     * null for a null string, which moves the code on to the next key.
     */
    @Override
    protected void getFragmentArgs(Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            voltar = bundle.getBoolean("voltar");
        }


        if (savedInstanceState != null)
        {
            usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);

            if (usuario == null)
            {
                usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
            }
        }
    }

    @Override
    protected void setFragmentArgs()
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        setArguments(bundle);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // The key records the runtime type of usuario, so getFragmentArgs knows which class to
        // parse the JSON back into.
        if (usuario != null)
        {
            if (usuario instanceof UsuarioVo)
            {
                outState.putString("usuario", new Gson().toJson(usuario));
            }
            else if (usuario instanceof DependenteVo)
            {
                outState.putString("dependente", new Gson().toJson(usuario));
            }
        }
        else
        {
            outState.putString("usuario", null);
            outState.putString("dependente", null);
        }
    }

    @Override
    public void postExecuteTask(Object result, int taskId)
    {
        TaskResult task = (TaskResult) result;
        switch (taskId)
        {
            // A message was marked read, so the whole list is reloaded to show its new state. This
            // case returns early and skips super.postExecuteTask.
            case 35:
            {
                if (task.exceptionResult == null)
                {
                    try
                    {
                        setRecyclerView();
                    }
                    catch (Exception e)
                    {
                        activity.verificaMensagemRetorno(task);
                    }
                }
                recyclerView.scrollToPosition(recyclerPosition);
                return;
            }
            // Deletion result: shows the server's title and text in a dialog, and its OK button
            // reloads the list. Scrolling happens at once to the position saved before the delete.
            case 33:
            {
                if (task.exceptionResult == null)
                {
                    try
                    {
                        Retorno retorno = (Retorno) task.result;
                        customDialog = activity.showCustomDialog(4, true, retorno.retornoMensagem.dsTitulo, retorno.retornoMensagem.dsMensagem, "", R.color.colorDestaqueAcoes, activity.getString(R.string.ok), R.color.colorPrimary, null,
                                new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        if (customDialog != null)
                                        {
                                            customDialog.dismiss();
                                        }
                                        setRecyclerView();
                                    }
                                });
                    }
                    catch (Exception e)
                    {
                        activity.verificaMensagemRetorno(task);
                    }
                }
                recyclerView.scrollToPosition(recyclerPosition);
                return;
            }
            // Adds one button per category and selects index 0. An empty list makes get(0) throw,
            // and the catch logs the error and reports it like other failures.
            case 31:
            {
                if (task.exceptionResult == null)
                {
                    try
                    {
                        RetornoClassificacaoVo classificacaoVo = (RetornoClassificacaoVo) task.result;
                        for (int i = 0; i < classificacaoVo.getRetorno().size(); i++)
                        {
                            addButton(classificacaoVo.getRetorno().get(i));
                        }

                        classificacaoMensagemVo = classificacaoVo.getRetorno().get(0);
                        setRecyclerView();
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        activity.verificaMensagemRetorno(task);
                    }
                }
            }
            // Only tasks 31 and 32 reach super.postExecuteTask and the final scroll; the other
            // cases return inside the switch.
            break;
            case 32:
            {
                if (task.exceptionResult == null)
                {
                    try
                    {
                        // A non-null retorno.retorno replaces the list, shows the server message
                        // as a toast when the list is empty, and keeps the delete texts. Otherwise
                        // the toast is shown and the list is cleared.
                        RetornoMensagemVo retorno = (RetornoMensagemVo) task.result;
                        if (retorno.retorno != null)
                        {
                            adapter.setMensagens(retorno.retorno.listaMensagens);

                            if (retorno.retorno == null || retorno.retorno.listaMensagens.size() == 0)
                            {
                                showLongToast(retorno.retornoMensagem.dsMensagem);
                            }

                            dsMensagemExcluir = retorno.retorno.dsMensagemExcluir;
                            dsTituloExcluir = retorno.retorno.dsTituloExcluir;
                        }
                        else
                        {
                            showLongToast(retorno.retornoMensagem.dsMensagem);
                            adapter.setMensagens(null);
                        }
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        activity.verificaMensagemRetorno(task);
                    }
                }
                else
                {
                    // A failed load is expected to carry a ServiceException whose message is
                    // shown, and the list is cleared.
                    showLongToast(((ServiceException) task.exceptionResult).mensagemException);
                    adapter.setMensagens(null);
                }
                break;
            }
            default:
            {
                recyclerView.scrollToPosition(recyclerPosition);
                return;
            }
        }

        super.postExecuteTask(result, taskId);
        recyclerView.scrollToPosition(recyclerPosition);
    }

    /**
     * Ignores the caller's flag and message: every task shows the processing dialog.
     */
    @Override
    public void preExecuteTask(int taskId, boolean showDialog, String message)
    {
        super.preExecuteTask(taskId, true, getString(R.string.dialog_processando));
    }

    @Override
    public String getFragmentTag()
    {
        return TAG;
    }

    /**
     * A Button click inside an item means delete and opens a confirm dialog. Any other view opens
     * the full message.
     */
    @Override
    public void onClickMensagemLisneter(MensagemVo mensagem, View v)
    {
        if (v instanceof Button)
        {
            customDialog = this.activity.showCustomDialog(-1, false, dsTituloExcluir, dsMensagemExcluir, getString(R.string.cancelar),
                    R.color.colorDestaqueAcoes, getString(R.string.CONFIRMAR), R.color.colorPrimary, null,
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (customDialog != null)
                            {
                                customDialog.dismiss();
                            }
                            // The first visible row is saved before deleting, so the reload after
                            // the result dialog can scroll back to it.
                            recyclerPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            // Only the confirm button, with id dirButton, deletes; the cancel
                            // button just closes the dialog.
                            if (v.getId() == R.id.dirButton)
                            {
                                excluirMensagem(mensagem);
                            }
                        }
                    });
        }
        else
        {
            // The link reaches the dialog only when the message is flagged as having one;
            // otherwise null is passed.
            String dsLink = null;
            if (mensagem.mensagemComLink)
            {
                dsLink = mensagem.dsLink;
            }

            customDialog = this.activity.showDialogMensagem(dsLink, true, mensagem.getDsTitulo(), mensagem.getDsMensagem(), "", R.color.colorDestaqueAcoes, getString(R.string.ok), R.color.colorPrimary, mensagem.getDsCor(),
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            if (customDialog != null)
                            {
                                customDialog.dismiss();
                                // posição guardada na view do item da lista
                                recyclerPosition = (int) v.getTag(R.id.tag_position);

                                // Only unread messages trigger task 35, so reopening a message
                                // already read makes no request.
                                if (!mensagem.isMsgFoiLida())
                                {
                                    setarMensagemLida(mensagem);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Switching dependent reloads messages for the category already selected. The category buttons
     * are not requested again.
     */
    @Override
    public void onClickDependente(Object usuario)
    {
        this.usuario = usuario;

        if (usuario != null)
        {
            setRecyclerView();
        }
    }
}
