/*
 * Collects two images and an e-mail, then resubmits the registration record through LoginTask.
 * Tapping either frame records which slot is pending and opens the capture dialog. The capture
 * comes back to postExecuteTask as task 6, where the temp image becomes a Base64 string and a
 * preview. The done menu item checks both images, fills documentos and dsEmail, and queues task
 * 11; a successful reply shows a dialog that leads to LoginFragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentCadastroStep3Binding;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCadastroUsuarioVo;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Third step of the old in-app sign-up: when the server asks for documents, the record from step
 * 2 goes out again (task 11) with a photo of the document, one of the proof of residence and the
 * e-mail. After a successful send the user goes to login.
 */
public class CadastroFragmentStep3 extends BaseFragment {

    private static final String TAG = "INNER_STACKPRE_CADASTRO_STEP_3";

    /**
     * The record being completed; set by newInstance and rebuilt from the JSON argument in
     * getFragmentArgs.
     */
    private CadastroUsuarioVo cadastro;
    private FragmentCadastroStep3Binding binding;
    private String imgDocumento;
    private String imgComprovante;
    /**
     * Photo slot the next capture fills: 1 document, 2 proof of residence.
     */
    private int imagemSelecionada;

    /**
     * Besides setting the fields, writes them into the arguments, so a fragment recreated by the
     * system still gets cadastro and voltar through getFragmentArgs.
     */
    public static CadastroFragmentStep3 newInstance(CadastroUsuarioVo cadastro) {
        CadastroFragmentStep3 fragment = new CadastroFragmentStep3();
        fragment.cadastro = cadastro;
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putBoolean("voltar", voltar);
        // The record travels as a Gson JSON string, and getFragmentArgs parses it back into a new
        // CadastroUsuarioVo. Changes made to cadastro after newInstance are therefore not in the
        // arguments.
        args.putString("cadastro", new Gson().toJson(cadastro));
        setArguments(args);
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
            cadastro = new Gson().fromJson(args.getString("cadastro"), CadastroUsuarioVo.class);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCadastroStep3Binding.inflate(inflater, container, false);
        activity.setActionBar(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    protected void getLayoutField(View view) {
        binding.edtEmail.setText(cadastro.dsEmail);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        setTitle("Documentos");
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        binding.frameFoto1.setOnClickListener(this);
        binding.frameComprovante1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.frameFoto1 || v == binding.frameComprovante1) {
            // The slot is stored before the dialog opens because the capture result arrives later
            // in postExecuteTask with no hint of which frame was tapped.
            imagemSelecionada = v == binding.frameFoto1 ? 1 : 2;
            getDialogImageCapture().show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_step, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_step_done) {
            hideKeyboard(null);
            enviarDocumentos();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    private void enviarDocumentos() {
        // The document is checked before the proof of residence, so when both are missing only the
        // document message shows.
        if (!StringUtil.temValor(imgDocumento)) {
            showLongToast("A imagem do documento é obrigatória");
        } else if (!StringUtil.temValor(imgComprovante)) {
            showLongToast("A imagem do comprovante de residência é obrigatória");
        } else {
            // A new list on each send keeps a repeated send from appending duplicates; it holds
            // the document first, then the proof of residence.
            cadastro.documentos = new ArrayList<>();
            cadastro.documentos.add(imgDocumento);
            cadastro.documentos.add(imgComprovante);
            cadastro.dsEmail = binding.edtEmail.getText().toString();
            // The task runs on the service's background thread, and its reply returns to
            // postExecuteTask with id 11.
            getTaskService().addTask(new LoginTask(this, cadastro, 11));
        }
    }

    /**
     * Task ids: 6 is the photo capture and 11 the registration with the documents.
     */
    @Override
    public void postExecuteTask(Object result, int taskId) {
        switch (taskId) {
            case 6:
                // Only a Uri counts as a capture; anything else leaves both slots unchanged.
                if (result instanceof Uri) {
                    try {
                        // As in step 2, the image is read back from the app's temp file.
                        Uri uri = Uri.fromFile(AppUtil.getTempImageFile(false));
                        // The same file is read twice: as a Bitmap for the preview and as raw
                        // bytes for the Base64 string.
                        Bitmap bitmap = AppUtil.getBitmapFromUri(uri);
                        String base64 = AppUtil.parseByteArrayToBase64(AppUtil.readByteArrayFromUri(uri));
                        // Slot 1 fills the document image; any other value fills the proof of
                        // residence.
                        if (imagemSelecionada == 1) {
                            imgDocumento = base64;
                            binding.foto.setImageBitmap(bitmap);
                        } else {
                            imgComprovante = base64;
                            binding.comprovante.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        // A failed read only logs the stack trace and assigns nothing, so a
                        // missing image is caught later by enviarDocumentos.
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                // Expects a TaskResult carrying a RetornoCadastroUsuarioVo. A TaskResult built
                // from an exception leaves resultado null, which takes the else branch.
                final RetornoCadastroUsuarioVo resultado = (RetornoCadastroUsuarioVo) ((TaskResult) result).result;
                // Success means idCamada matches CamadaType.SUCESSO; a null reply or a null
                // retornoMensagem counts as failure.
                if (resultado != null && resultado.retornoMensagem != null
                        && resultado.retornoMensagem.idCamada.getId() == CamadaType.SUCESSO.getId()) {
                    customDialog = activity.showCustomDialog(-1, true, resultado.retornoMensagem.dsTitulo,
                            resultado.retornoMensagem.dsMensagem, null, R.color.colorDestaqueAcoes,
                            getString(R.string.btn_continuar_texto), R.color.colorPrimary, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the positive button clears the fragment stack and opens
                                    // LoginFragment as the new MAIN_STACK entry. Every button
                                    // press dismisses the dialog.
                                    if (view.getId() == R.id.positiveButton) {
                                        activity.popAllFragments();
                                        activity.getSupportFragmentManager()
                                                .beginTransaction()
                                                .replace(R.id.content_corpo, LoginFragment.newInstance(null), "MAIN_STACK")
                                                .addToBackStack("MAIN_STACK")
                                                .commit();
                                    }
                                    customDialog.dismiss();
                                }
                            });
                } else {
                    // On failure the base handler runs first, then verificaMensagemRetorno handles
                    // the TaskResult. The return skips the base call at the end so it does not run
                    // twice.
                    super.postExecuteTask(result, taskId);
                    activity.verificaMensagemRetorno((TaskResult) result);
                    return;
                }
                break;
            default:
                return;
        }
        // Reached after task 6 and after a successful task 11; other ids returned above without
        // this call.
        super.postExecuteTask(result, taskId);
    }
}
