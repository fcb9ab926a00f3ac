/*
 * Tells the user that access has moved and starts the login through EcidadaoFragment. The
 * InformacaoTelaMudancaLogin given to newInstance is kept in a field and also parcelled into the
 * arguments under "retorno", so getFragmentArgs can restore it. setLayoutView fills two texts, and
 * setViewEvent routes the button to onClick, which queues a LoginTask with request code 27.
 * postExecuteTask then shows a dialog with the server message, or opens EcidadaoFragment on the
 * returned URL, or reports an error. A back press asks the activity to confirm leaving the app
 * instead of going back.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.EcidadaoFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.domain.model.login.InformacaoTelaMudancaLogin;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;

public class LoginInforEcidadaoFragment extends BaseFragment {

    public static final String TAG = "INNER_STACKLOGIN";

    private TextView text1;
    private TextView text2;

    private Button btnLogin;
    private InformacaoTelaMudancaLogin RetornoInformacoesEcidadaoVo;

    AlertDialog alert;

    /**
     * The field is set first, so that setFragmentArgs can copy it into the Bundle.
     */
    public static LoginInforEcidadaoFragment newInstance(InformacaoTelaMudancaLogin retorno) {

        LoginInforEcidadaoFragment fragment = new LoginInforEcidadaoFragment();
        fragment.RetornoInformacoesEcidadaoVo = retorno;
        fragment.setFragmentArgs();

        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle argumentos) {
        // Restores the object saved by setFragmentArgs. When there are no arguments, the field
        // keeps its current value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            RetornoInformacoesEcidadaoVo = bundle.getParcelable("retorno");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {

        btnLogin = view.findViewById(R.id.btn_entrar);
        text1 = view.findViewById(R.id.texto_Info1);
        text2 = view.findViewById(R.id.texto_Info2);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_info_login, container, false);
    }

    @Override
    protected void setFragmentArgs() {
        // putParcelable requires InformacaoTelaMudancaLogin to be Parcelable; the key "retorno"
        // must match getFragmentArgs.
        Bundle bundle = new Bundle();
        bundle.putParcelable("retorno", RetornoInformacoesEcidadaoVo);
        setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        text1.setText("AGORA\nO ACESSO\nÉ PELO");
        // The server text carries literal backslash-n sequences. Only a doubled pair becomes two
        // real line breaks: "A\\n\\nB" shows as A, a blank line, then B. A single "\n" stays as
        // literal text.
        text2.setText(RetornoInformacoesEcidadaoVo.getDsMensagem().replace("\\n\\n", "\n\n"));
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        // Registers this fragment as the click listener, so clicks reach the onClick override
        // below.
        btnLogin.setOnClickListener(this);
    }

    private void loginEcidadaoUrl() {
        // Request code 27 is the only code postExecuteTask acts on.
        getTaskService().addTask(new LoginTask(this, 27, true));
    }

    /**
     * The dialog's finalizar button also calls this fragment's onClick. Its id is not btn_entrar,
     * so the click goes to super.onClick. The dialog is kept in the alert field.
     */
    public void mostrarDialogFinal(String mensagem) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_finalizar, null);

        TextView sms = v.findViewById(R.id.tv_recuperar_final);

        Button btnCriarSenha = v.findViewById(R.id.finalizar);
        btnCriarSenha.setOnClickListener(this);

        sms.setText(mensagem);

        alert = new AlertDialog.Builder(activity).create();
        alert.setView(v);
        alert.setCancelable(true);
        alert.show();
    }

    @Override
    public void onClick(View v) {
        // Only the login button is handled here; every other id falls through to the base class.
        if (R.id.btn_entrar == v.getId()) {
            loginEcidadaoUrl();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides back navigation with the activity's exit confirmation.
        activity.exitConfirmation();
    }

    @Override
    public void postExecuteTask(Object object, int requestCode) {
        // Assumes every task result is a TaskResult. The cast runs before the request code is
        // checked.
        TaskResult responseResult = (TaskResult) object;

        if (requestCode == 27) {

            if (responseResult.exceptionResult == null) {

                try {

                    RetornoPesquisaUsuarioVo retornoLogin = (RetornoPesquisaUsuarioVo) responseResult.result;

                    RetornoMensagem retornoMensagem = retornoLogin.retornoMensagem;
                    // The order of checks matters: a server message wins over a URL, and the
                    // generic toast is shown only when neither is present.
                    if (retornoMensagem != null) {

                        mostrarDialogFinal(retornoMensagem.dsMensagem);

                    } else if (retornoLogin.url != null) {

                        // With a session token the URL gets "/auto?mobile=1", otherwise only
                        // "?mobile=1". For example, "x" becomes "x/auto?mobile=1" or "x?mobile=1".
                        // The reply object is changed in place.
                        if(Constants.tokenSessaoEcidadao!=null){
                            retornoLogin.url = retornoLogin.url +"/auto?mobile=1";

                        }else
                        {
                            retornoLogin.url = retornoLogin.url +"?mobile=1";
                        }

                        EcidadaoFragment ecidadaoFragment = EcidadaoFragment.newInstance(retornoLogin.url);

                        activity.replaceFragment(ecidadaoFragment);

                    } else {
                        Toast.makeText(activity, getString(R.string.msg_erro_default), Toast.LENGTH_LONG).show();
                    }


                } catch (Exception e) {
                    // Catches anything thrown while handling a successful result, including a
                    // failed cast of result, and shows a fixed message.
                    showLongToast("Houve um erro ao realizar o login. Tente novamente mais tarde.");
                }
            } else if (responseResult.exceptionResult instanceof ServiceException
                    && ((ServiceException) responseResult.exceptionResult).codErroResponse == 401) {
                // The GET throws on any status but 200, so an unauthorized reply arrives as the
                // exception's code, never as the reply object.
                activity.showDialogUsuarioDesconectado();
            }
            // Runs for every request-27 outcome, after the branches above. Exceptions other than a
            // 401 ServiceException produce no message here.
            super.postExecuteTask(null, requestCode);
        }
    }
}
