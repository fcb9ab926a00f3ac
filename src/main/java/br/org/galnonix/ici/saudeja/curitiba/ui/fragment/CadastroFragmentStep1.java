/*
 * Runs the first registration step, where the user enters a house number and a masked postal code
 * (CEP). Submitting, by a keyboard action or the done menu item, hides the keyboard, validates the
 * two fields and queues a LoginTask with them. When a result arrives under request code 10 with
 * data, that data gets the CPF or SUS card number and birth date this fragment was created with,
 * and the flow moves to CadastroFragmentStep2; otherwise the activity handles the returned
 * message. Creation values travel in the argument Bundle so they can be read back when the
 * fragment is recreated.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CepMask;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCadastroUsuarioVo;

public class CadastroFragmentStep1 extends BaseFragment implements TextView.OnEditorActionListener {

    private static final String TAG = "INNER_STACKPRE_CADASTRO_STEP_1";

    private EditText nrNumeroCasa;
    private EditText nrCep;

    /**
     * Optional values given to newInstance; only when both are present are they copied into the
     * task result.
     */
    private String cpfSus;
    private String dtNascimento;
    /**
     * Refreshed by validaCampos on each submit and read by goCadastro right after.
     */
    private String cep;
    private String numero;

    public CadastroFragmentStep1() {}

    public static CadastroFragmentStep1 newInstance() {
        CadastroFragmentStep1 fragment = new CadastroFragmentStep1();
        // Set before setFragmentArgs so the flag is stored in the argument Bundle.
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    public static CadastroFragmentStep1 newInstance(String nrSusCpf, String dtNascimento) {
        CadastroFragmentStep1 fragment = new CadastroFragmentStep1();
        fragment.cpfSus = nrSusCpf;
        fragment.dtNascimento = dtNascimento;
        fragment.voltar = true;
        // Must run after the fields are set, since it copies their current values into the
        // arguments that getFragmentArgs reads back.
        fragment.setFragmentArgs();
        return fragment;
    }

    private void avancarStep(CadastroUsuarioVo cadastroUsuarioVo) {
        CadastroFragmentStep2 nextFragment = CadastroFragmentStep2.newInstance(cadastroUsuarioVo);
        activity.replaceFragment(nextFragment);
    }

    private void goCadastro() {
        hideKeyboard(null);

        if (validaCampos()) {
            // Uses the numero and cep fields that validaCampos has just refreshed, so the
            // validation call has to come first.
            getTaskService().addTask(new LoginTask(this, numero, cep));
        }
    }

    private boolean validaCampos() {
        numero = nrNumeroCasa.getText().toString();
        cep = nrCep.getText().toString();

        String msg = null;

        if (!StringUtil.temValor(numero)) {
            msg = "Preencha o Número da Residência.";
        }
        else if (!StringUtil.temValor(cep)) {
            msg = "Preencha o Cep.";
        }
        else if (cep.length() != 9) {
            msg = "Preencha o Cep corretamente.";
        }
        else {
            // Reached only when every check passes, so cep is unmasked only for accepted input.
            cep = StringUtil.unmask(cep);
        }

        if (msg != null) {
            showLongToast(msg);
            return false;
        }

        return true;
    }

    @Override
    public void postExecuteTask(Object result, int requestCode) {
        if (requestCode == 10) {
            TaskResult taskResult = (TaskResult)result;
            RetornoCadastroUsuarioVo retorno = (RetornoCadastroUsuarioVo)taskResult.result;

            if (retorno != null && retorno.retorno != null) {
                if (StringUtil.temValor(cpfSus) && StringUtil.temValor(dtNascimento)) {
                    // An 11-character value is taken as a CPF and the card number is blanked; any
                    // other length, say 15, goes to nrCartaoSus and the CPF is blanked.
                    retorno.retorno.nrCpf = cpfSus.length() == 11 ? cpfSus : "";
                    retorno.retorno.nrCartaoSus = cpfSus.length() != 11 ? cpfSus : "";
                    retorno.retorno.dtNascimento = dtNascimento;
                }
                avancarStep(retorno.retorno);
            }
            else {
                // Covers both a null result and a result with no retorno data.
                activity.verificaMensagemRetorno(taskResult);
            }
        }
        // Runs for every request code, after any navigation above.
        super.postExecuteTask(result,requestCode);
    }

    @Override
    public void preExecuteTask(int requestCode, boolean showProgress, String message) {
        super.preExecuteTask(9, true, "Buscando endereço...");
    }

    // Implementações herdadas

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getFragmentArgs(Bundle instanceState) {
        // Keys must match those written in setFragmentArgs; with no arguments the fields keep
        // their current values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            cpfSus = bundle.getString("cpfSus");
            dtNascimento = bundle.getString("dtNascimento");
            voltar = bundle.getBoolean("voltar");
        }
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("cpfSus", cpfSus);
        bundle.putString("dtNascimento", dtNascimento);
        bundle.putBoolean("voltar", voltar);
        setArguments(bundle);
    }

    @Override
    protected void getLayoutField(View view) {
        nrNumeroCasa = view.findViewById(R.id.fragment_i_prestep1_c_nrend);
        nrCep = view.findViewById(R.id.fragment_i_prestep1_c_cep);
    }

    @Override
    protected void setLayoutView(View view, Bundle instanceState) {
        setTitle(R.string.title_step1);
    }

    @Override
    protected void loadData(Bundle instanceState) {}

    @Override
    protected void setViewEvent(View view, Bundle instanceState) {
        // The mask watches edits to the CEP field, and validaCampos checks the length of that
        // displayed text.
        nrCep.addTextChangedListener(new CepMask(nrCep));
        nrNumeroCasa.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action on the number field submits; returning false leaves the event
        // unconsumed so default handling still runs.
        goCadastro();
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_menu_done, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int selected = item.getItemId();
        if (selected == R.id.action_done) {
            goCadastro();
            // The done item submits the form; returning false does not mark the selection as
            // handled.
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_prestep1, container, false);
        // The activity sets up its action bar from this fragment's inflated view.
        activity.setActionBar(view);
        return view;
    }
}
