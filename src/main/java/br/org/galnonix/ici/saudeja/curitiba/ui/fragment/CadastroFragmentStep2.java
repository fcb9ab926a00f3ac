/*
 * Runs the second screen of a user sign-up, where the user fills in personal data, phone, e-mail
 * and a password and may attach a photo. The incoming CadastroUsuarioVo is stored as JSON in the
 * fragment arguments and rebuilt from them, so it survives recreation. Submitting validates the
 * fields in order, builds a new CadastroUsuarioVo and queues a LoginTask with id 11.
 * postExecuteTask then routes each result by task id: 6 for a captured photo, 11 for the save, 13
 * for a help message. A successful save opens a dialog whose button leads either to a documents
 * step or back to login.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.DataMask;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.TelefoneMask;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;
import br.org.galnonix.ici.saudeja.vo.input.LoginVo;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAjudaNomeSocialVo;

import com.google.gson.Gson;

import java.io.File;

public class CadastroFragmentStep2 extends BaseFragment implements
        TextView.OnEditorActionListener {

    /**
     * Returned by getFragmentTag.
     */
    private static final String TAG = "INNER_STACKPRE_CADASTRO_STEP_2";

    private TextView definirSenha;

    private ImageView locker;
    /**
     * Index 0 is a placeholder that validation rejects; indices 1 and 2 become the "M" and "F"
     * codes in saveCadastro.
     */
    private static final String[] tpSexo = {
            "Sexo", "Masculino", "Feminino"
    };
    private EditText dtNascimento;
    private EditText nrCpfSus;
    private ImageView foto;
    private FrameLayout frameLayoutFoto;
    /**
     * Data handed in through newInstance; it supplies the address, CEP, residence number and
     * prefilled identifiers, and it also receives the photo in Base64.
     */
    private CadastroUsuarioVo cadastro;
    private EditText dsNome;
    private EditText dsNomeMae;
    private Spinner spinnerSexo;
    private EditText nrTelefone;
    private EditText etSenha;
    private EditText etConfirmarSenha;
    private CheckBox usarSenha;
    private TextView tvMensagemSenha;
    /**
     * Built by saveCadastro and kept after the task is queued, so the success dialog can pass it
     * to CadastroFragmentStep3.
     */
    private CadastroUsuarioVo novoUsuario;

    /**
     * Dialog for the save result, dismissed from its own click listener.
     */
    private AlertDialog alert;
    public AlertDialog customDialog;
    private EditText email;

    private void carregarSpinner(View view, int sexo) {

        // ArrayAdapter returns the position as the item id, so getSelectedItemId matches the index
        // into tpSexo.
        ArrayAdapter<String> adpSexo = new ArrayAdapter<String>(getActivity(),
                R.layout.support_simple_spinner_dropdown_item, tpSexo);
        spinnerSexo.setAdapter(adpSexo);
        // sexo is 0 on a fresh screen, or the position saved by onSaveInstanceState.
        spinnerSexo.setSelection(sexo);

    }

    /**
     * Removes parentheses, hyphens and spaces, then keeps the first two digits; "(41) 99999-8888"
     * becomes "41999998888" and gives "41".
     */
    private String extrairDDD(final String value) {
        if (value == null || value.equals(""))
            return "";

        String onlyNumbers = value.replaceAll("[()-]", "").replaceAll(" ", "");

        // substring throws if fewer than two characters remain after stripping.
        return onlyNumbers.substring(0, 2);
    }

    /**
     * Same stripping as extrairDDD, keeping everything after the first two characters; "(41)
     * 99999-8888" gives "999998888".
     */
    private String extrairTelefone(final String value) {
        if (value == null || value.equals(""))
            return "";

        String onlyNumbers = value.replaceAll("[()-]", "").replaceAll(" ", "");

        return onlyNumbers.substring(2, onlyNumbers.length());
    }



    private void getMensagemAjuda() {
        // Id 13 routes the result to the help-message branch of postExecuteTask and picks the
        // "Carregando" text in preExecuteTask.
        getTaskService().addTask(new LoginTask(13, this));
    }

    private void mostrarDialogAjuda(String titulo, String mensagem) {
        LayoutInflater factoryHelp = LayoutInflater.from(activity);
        final View layoutHelp = factoryHelp.inflate(R.layout.layout_help, null);

        final AlertDialog alert = new AlertDialog.Builder(activity).create();
        alert.setView(layoutHelp);
        // Not cancelable, so only the OK button closes the dialog.
        alert.setCancelable(false);

        TextView tvHelpTitulo = (TextView) layoutHelp.findViewById(R.id.tv_help_titulo);
        TextView tvHelpConteudo = (TextView) layoutHelp.findViewById(R.id.tv_help_conteudo);
        Button btOK = (Button) layoutHelp.findViewById(R.id.bt_help_ok);

        tvHelpTitulo.setText(titulo);
        tvHelpConteudo.setText(mensagem);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    public CadastroFragmentStep2() {
        super();
    }

    /**
     * Arguments must be written before the fragment is shown, so getFragmentArgs can rebuild
     * cadastro from JSON if the fragment is recreated.
     */
    public static CadastroFragmentStep2 newInstance(CadastroUsuarioVo cadastro) {
        CadastroFragmentStep2 fragment = new CadastroFragmentStep2();
        fragment.cadastro = cadastro;
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    private void saveCadastro() {
        // Nothing is built or sent unless every check passes; the failing field shows its own
        // error.
        if (validarCamposObrigatorios()) {

            novoUsuario = new CadastroUsuarioVo();
            // After unmasking, exactly 11 digits are stored as a CPF, and any other length as a
            // SUS card number; "123.456.789-09" unmasks to 11 digits and fills nrCpf.
            String cpfCartao = StringUtil.unmask(nrCpfSus.getText().toString());
            if (cpfCartao.length() == 11) {
                novoUsuario.nrCpf = cpfCartao;
            } else {
                novoUsuario.nrCartaoSus = cpfCartao;
            }

                novoUsuario.nmUsuario = dsNome.getText().toString();
                novoUsuario.nmMae = dsNomeMae.getText().toString();
                novoUsuario.dtNascimento = dtNascimento.getText().toString();
                novoUsuario.nrCep = cadastro.nrCep;
                novoUsuario.nrResidencia = cadastro.nrResidencia;
                novoUsuario.dsEmail = email.getText().toString();
                // Sent as true whatever the usarSenha checkbox says.
                novoUsuario.utilizarSenha = true;
                novoUsuario.dsSenha = etSenha.getText().toString();
                novoUsuario.dsConfirmacaoSenha = etConfirmarSenha.getText().toString();
                long id = spinnerSexo.getSelectedItemId();
                // Position 1 maps to "M" and every other position to "F"; position 0 cannot reach
                // here because validation rejects it.
                novoUsuario.tpSexo = (id == 1 ? "M" : "F");
                novoUsuario.nrDdd = extrairDDD(nrTelefone.getText().toString());
                novoUsuario.nrTelefone = extrairTelefone(nrTelefone.getText().toString());

                novoUsuario.imgFotoUsuario = cadastro.imgFotoUsuario;
                // Id 11 routes the result to the save branch of postExecuteTask.
                getTaskService().addTask(new LoginTask(this, novoUsuario, 11));
        }
    }

    /**
     * Checks run top to bottom and return at the first failure, so at most one error is shown per
     * attempt.
     */
    private boolean validarCamposObrigatorios() {

        if (nrCpfSus.getText().toString().trim().length() == 0
                || !validarCartaoSusCpf(nrCpfSus.getText().toString())) {
            nrCpfSus.setError("CPF / Cartão SUS está incorreto.");
            return false;
        } else if (dsNome.getText().toString().trim().length() == 0) {
            dsNome.setError("Nome é obrigatório.");
            return false;
        } else if (spinnerSexo.getSelectedItemId() == 0) {
            showLongToast("Escolha o Sexo");
            return false;
        } else if (dtNascimento.getText().toString().trim().length() == 0
                || !validarDataNascimento(dtNascimento.getText().toString())) {
            dtNascimento.setError("Informe a Data de Nascimento.");
            return false;
        } else if (dsNomeMae.getText().toString().trim().length() == 0) {
            dsNomeMae.setError("Nome da mãe é obrigatório.");
            return false;
        } else if (!StringUtil.isValidTelefone(nrTelefone.getText().toString().trim())) {
            nrTelefone.setError("Informe o Telefone com DDD.");
            return false;
        } else if (etSenha.getText().toString().trim().length() == 0) {
            etSenha.setError("Informe a senha");
            return false;
        } else if (etConfirmarSenha.getText().toString().trim().length() == 0) {
            etConfirmarSenha.setError("Confirme sua senha");
            return false;
        } else if (!etSenha.getText().toString().trim().equals(etConfirmarSenha.getText().toString().trim())) {
            etConfirmarSenha.setError("As duas senhas precisam ser iguais");
            return false;
        }

        return true;
    }

    /**
     * Works on the masked text, so the 11-character minimum counts mask characters;
     * AppUtil.validaCpfCartao is read as valid only when it returns an empty message.
     */
    private boolean validarCartaoSusCpf(String valor) {
        return valor.length() > 0
                && valor.length() >= 11
                && AppUtil.validaCpfCartao(valor).length() <= 0;
    }

    /**
     * Valid only when AppUtil.validaDtNascimento returns an empty message.
     */
    private boolean validarDataNascimento(String valor) {
        return valor.length() > 0
                && AppUtil.validaDtNascimento(valor).length() <= 0;
    }

    public void aplicarFiltro() {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Zero saturation turns the lock icon grey.
        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        locker.setColorFilter(colorFilter);

        // Alpha runs from 0 to 255, so 128 gives about half opacity.
        locker.setImageAlpha(128);   // 128 = 0.5
    }

    @Override
    protected void getFragmentArgs(Bundle args) {
        // Recuperar os argumentos salvos
        args = getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
            // Inverse of setFragmentArgs: the JSON written there is parsed back into cadastro.
            cadastro = new Gson().fromJson(args.getString("cadastro"), CadastroUsuarioVo.class);
        }

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        dtNascimento = (EditText) view
                .findViewById(R.id.et_cadastro_dt_nascimento);
        nrCpfSus = (EditText) view.findViewById(R.id.et_cadastro_nr_cpf_sus);
        foto = (ImageView) view.findViewById(R.id.iv_cadastro_user_foto);
        frameLayoutFoto = (FrameLayout) view.findViewById(R.id.line_foto);
        dsNome = (EditText) view.findViewById(R.id.et_cadastro_nm_usuario);
        dsNomeMae = (EditText) view.findViewById(R.id.et_cadastro_nm_mae);
        spinnerSexo = (Spinner) view.findViewById(R.id.sp_cadastro_sexo);
        nrTelefone = (EditText) view.findViewById(R.id.et_cadastro_nr_telefone);
        usarSenha = (CheckBox) view.findViewById(R.id.cb_cadastro_usar_senha);
        etSenha = (EditText) view.findViewById(R.id.et_senha_usuario);
        etConfirmarSenha = (EditText) view.findViewById(R.id.et_confirmar_senha_usuario);
        definirSenha = (TextView) view.findViewById(R.id.tv_definir_senha);
        locker = (ImageView) view.findViewById(R.id.iv_lock_senha);
        tvMensagemSenha = (TextView) view.findViewById(R.id.tv_mensagem_senha);
        email = (EditText) view.findViewById(R.id.et_cadastro_email);

        // Needs cadastro to be set already; it comes from newInstance or getFragmentArgs.
        tvMensagemSenha.setText(cadastro.dsMensagemSenha);

        aplicarFiltro();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Mostrar o dialog de alerta de adicionar mais informações
     * 
     * @param titulo
     * @param mensagem
     */
    public void mostrarDialogVerificacaoConta(String titulo, String mensagem) {

    	// The positive button opens CadastroFragmentStep3 with cadastro, not novoUsuario; any
    	// button closes the dialog.
    	customDialog = activity.showCustomDialog(-1, true, titulo, mensagem, null,
				R.color.colorDestaqueAcoes, "Continuar", R.color.colorPrimary, null, new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if (view.getId() == R.id.positiveButton) {
                                CadastroFragmentStep3 fragment = CadastroFragmentStep3
                                        .newInstance(cadastro);
                                activity.replaceFragment(fragment);
						}
						customDialog.dismiss();
					}

				});
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.line_foto:
                // Tapping the photo frame opens the capture dialog, whose result comes back as
                // task id 6.
                getDialogImageCapture().show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_step, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(
                R.layout.layout_cadastro_fragment_2, container, false);
        activity.setActionBar(layout);

        return layout;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId,
                                  final KeyEvent event) {
        // Any editor action hides the keyboard and tries to save; returning false leaves the
        // default action handling in place.
        hideKeyboard(v);
        saveCadastro();
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_step_done:
                // The "done" menu item submits the form the same way as the editor action.
                hideKeyboard(null);
                saveCadastro();
                return false;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in setLayoutView under the same key, so the chosen sex survives recreation.
        outState.putInt("tpSexo", spinnerSexo.getSelectedItemPosition());
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {
        switch (taskId) {
            // The returned Uri is only checked for type; the image itself is read from AppUtil's
            // temp image file.
            case 6: // foto capturada
                if (result != null && result instanceof Uri) {
                    try {
                        File file = AppUtil.getTempImageFile(true);
                        Uri uri = Uri.fromFile(file);

                        Bitmap bitmap = AppUtil.getBitmapFromUri(uri);
                        byte[] imgBytes = AppUtil.readByteArrayFromUri(uri);
                        if (imgBytes != null) {
                            // The Base64 text goes into cadastro, and saveCadastro copies it into
                            // novoUsuario.
                            cadastro.imgFotoUsuario = AppUtil.parseByteArrayToBase64(imgBytes);
                        }
                        if (foto != null) {
                            foto.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        // A failure while reading the photo is only printed; the form keeps its
                        // previous photo.
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                TaskResult saveReturn = (TaskResult) result;
                final RetornoCadastroUsuarioVo resultado = (RetornoCadastroUsuarioVo) (saveReturn).result;
                if (resultado != null && resultado.retornoMensagem != null
                        && resultado.retornoMensagem.idCamada.getId() == CamadaType.SUCESSO
                        .getId()) {
                    alert = activity.showCustomDialog(-1,
                            true, resultado.retornoMensagem.dsTitulo,
                            resultado.retornoMensagem.dsMensagem, null,
                            R.color.colorDestaqueAcoes,
                            getString(R.string.btn_continuar_texto), R.color.colorPrimary,
                            null, new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    if (view.getId() == R.id.positiveButton) {
                                        // The server's abrirCadatroDocumentos flag decides between
                                        // the documents step and returning to login.
                                        if (resultado.retorno != null && resultado.retorno.abrirCadatroDocumentos){

                                            CadastroFragmentStep3 fragment = CadastroFragmentStep3
                                                    .newInstance(novoUsuario);
                                            activity.replaceFragment(fragment);
                                        } else {
                                            LoginVo loginVo = new LoginVo();
                                            loginVo.dtNascimento = dtNascimento.getText().toString();
                                            // The login identifier is split exactly as in
                                            // saveCadastro: 11 digits is a CPF, anything else a
                                            // SUS card.
                                            String cpfCartao = StringUtil.unmask(nrCpfSus.getText().toString());
                                            if (cpfCartao.length() == 11) {
                                                loginVo.nrCpf = cpfCartao;
                                            } else {
                                                loginVo.nrCartaoSus = cpfCartao;
                                            }
                                            LoginFragment fragmentLogin = LoginFragment.newInstance(loginVo);
                                            // All fragments are popped first, so the login screen
                                            // becomes the only entry on the back stack under the
                                            // "MAIN_STACK" name.
                                            activity
                                                    .popAllFragments();
                                            activity
                                                    .getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .replace(R.id.content_corpo,
                                                            fragmentLogin, "MAIN_STACK")
                                                    .addToBackStack("MAIN_STACK")
                                                    .commit();
                                        }
                                    }
                                    alert.dismiss();
                                }
                            });
                } else {
                    // On failure the base handler runs here, and verificaMensagemRetorno gets the
                    // TaskResult; the early return stops the base handler from running a second
                    // time at the end.
                    super.postExecuteTask(result, taskId);
                    activity.verificaMensagemRetorno((TaskResult) result);
                    return;
                }
                break;
            case 13:

                RetornoMensagemAjudaNomeSocialVo mensagemAjudaOpcaoNomeSocial =
                        (RetornoMensagemAjudaNomeSocialVo) (((TaskResult) result).result);
                // The dialog is shown only when both title and message are present.
                if (mensagemAjudaOpcaoNomeSocial.retorno.getDsTitulo() != null &&
                        mensagemAjudaOpcaoNomeSocial.retorno.getDsMensagem() != null) {
                    mostrarDialogAjuda(mensagemAjudaOpcaoNomeSocial.retorno.getDsTitulo(),
                            mensagemAjudaOpcaoNomeSocial.retorno.getDsMensagem());
                }
                break;
            default:
                // Unknown task ids return here without reaching the base handler.
                return;
        }
        // Reached from cases 6, 13 and a successful 11, each calling the base handler exactly
        // once.
        super.postExecuteTask(result, taskId);
    }

    @Override
    public void preExecuteTask(int taskId, boolean showAlert,
                               String progressMessage) {
        // Task ids 4 and 13 show "Carregando" and every other id shows "Enviando Informações...";
        // the id passed up is always 11, and the incoming showAlert and message are not used.
        switch (taskId){
            case 4:
            case 13:
                super.preExecuteTask(11, true, "Carregando");
                break;
            default:
                super.preExecuteTask(11, true, "Enviando Informações...");
                break;
        }
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putBoolean("voltar", voltar);
        // cadastro is stored as JSON and read back by getFragmentArgs with Gson.
        args.putString("cadastro", new Gson().toJson(cadastro));
        setArguments(args);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

        setTitle(R.string.title_second_step);
        carregarSpinner(view,
                (savedInstanceState == null ? 0 : savedInstanceState.getInt("tpSexo", 0)));
        (view.findViewById(R.id.tv_label_foto)).setActivated(true);

        TextView ds = (TextView) view.findViewById(R.id.tv_cadastro_endereco_completo);
        ds.setText(cadastro.dsEndereco);

        TextView ds_ums = (TextView) view.findViewById(R.id.tv_cadastro_endereco_ums);
        ds_ums.setText(cadastro.dsEnderecoUMS);

        // Prefills the CPF when it has a value, otherwise the SUS card number.
        nrCpfSus.setText(StringUtil.temValor(cadastro.nrCpf) ? cadastro.nrCpf : cadastro.nrCartaoSus);
        dtNascimento.setText(cadastro.dtNascimento);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

        frameLayoutFoto.setOnClickListener(this);

        // colocando mascara na data de nascimento
        dtNascimento.addTextChangedListener(new DataMask(dtNascimento));

        // colocando mascara no telefone
        nrTelefone.addTextChangedListener(new TelefoneMask(nrTelefone));

        // alterando estado dos campos de senha
        usarSenha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox only enables or disables the password fields; validation still
                // requires both of them.
                etSenha.setEnabled(isChecked);
                etConfirmarSenha.setEnabled(isChecked);
            }
        });

    }

}
