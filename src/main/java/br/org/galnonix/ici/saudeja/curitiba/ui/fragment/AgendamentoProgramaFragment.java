/*
 * A fragment for the scheduling request screen, showing a dependents list with one user
 * preselected. newInstance sets the user and program type directly on the instance, and only the
 * voltar flag goes into the arguments Bundle. A fragment rebuilt from its arguments therefore has
 * a null usuario, and setLayoutView falls back to the logged-in user from Constants. setLayoutView
 * runs after getLayoutField has found the dependents view. It loads that user into the list and
 * selects usuario. loadData, setViewEvent and dependent clicks do nothing here.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import androidx.lifecycle.viewmodel.CreationExtras;

public class AgendamentoProgramaFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener {

    private static final String TAG = "INNER_STACKINFORMACOES_PROGRAMA";

    private ListaDependentes dependentesView;

    private UsuarioVo usuario;

    private int tipoPrograma;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    public static AgendamentoProgramaFragment newInstance(UsuarioVo usuario, int tipoPrograma) {
        AgendamentoProgramaFragment fragment = new AgendamentoProgramaFragment();
        fragment.usuario = usuario;
        fragment.tipoPrograma = tipoPrograma;
        fragment.voltar = true;
        fragment.setFragmentArgs();
        AppUtil.setPath(null, 2, true);
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle bundle) {
        // Reads getArguments rather than the bundle parameter. With no arguments, voltar keeps its
        // current value.
        Bundle arg = getArguments();
        if (arg != null) {
            voltar = arg.getBoolean("voltar");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View v) {
        dependentesView = v.findViewById(R.id.dependentes);
    }

    @Override
    protected void loadData(Bundle savedInstance) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the edit icon and the photo area open the image capture dialog.
            case R.id.imgEditarFoto:
            case R.id.layoutFoto:
                getDialogImageCapture().show();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickDependente(Object value) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView result is discarded. The layout is inflated without being
        // attached, and container is used only for layout parameters.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_agendamento_programa, container, false);
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        // Only voltar is saved. usuario and tipoPrograma live only on the instance.
        bundle.putBoolean("voltar", voltar);
        setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View v, Bundle savedInstance) {
        setTitle(getString(R.string.solicitacao_agendamento));

        dependentesView.setOnDependeteClickListener(this);
        // usuario is null when the fragment was not built through newInstance or was given null.
        // In that case it defaults to the logged-in user.
        if (usuario == null) {
            usuario = Constants.usuario;
        }

        dependentesView.setActivity(activity);
        // The list is reset and then given only the logged-in user. setSelected marks usuario,
        // which is that same user unless newInstance passed another.
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setViewEvent(View v, Bundle savedInstance) {
    }
}
