/*
 * Shows a health program screen titled for diabetic patients when tipoPrograma is 1 and for
 * hypertensive patients otherwise, with the dependents selector on top. newInstance stores the
 * user and program type on the instance and serializes them into the arguments, which
 * getFragmentArgs reads back. setLayoutView marks the given user, or the logged-in one when there
 * is none, as selected. It then fills the detail fields with constant text that does not depend on
 * usuario or tipoPrograma. Dependent clicks change nothing, and tapping the photo views opens the
 * image capture dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

public class InformacoesProgramaFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener {

    private final static String TAG = "INNER_STACKINFORMACOES_PROGRAMA";

    private UsuarioVo usuario;
    private ListaDependentes dependentesView;

    private int tipoPrograma;

    /**
     * usuario, tipoPrograma and voltar go into the arguments Bundle, so they survive recreation.
     */
    public static InformacoesProgramaFragment newInstance(UsuarioVo usuario, int tipoPrograma) {
        InformacoesProgramaFragment fragment = new InformacoesProgramaFragment();

        fragment.usuario = usuario;
        fragment.tipoPrograma = tipoPrograma;

        fragment.voltar = true;
        fragment.setFragmentArgs();

        AppUtil.setPath(null, 2, true);

        return fragment;
    }

    @Override
    protected void setFragmentArgs() {

        Bundle bundle = new Bundle();

        bundle.putBoolean("voltar", voltar);
        // Gson writes a null usuario as the JSON null, which reads back as null, and setLayoutView
        // then uses Constants.usuario.
        bundle.putString("usuario", new Gson().toJson(usuario));
        bundle.putInt("tipoPrograma", tipoPrograma);

        setArguments(bundle);
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
            usuario = new Gson().fromJson(args.getString("usuario"), UsuarioVo.class);
            // getInt returns 0 when the key is missing, and 0 selects the hypertensive title.
            tipoPrograma = args.getInt("tipoPrograma");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        dependentesView = view.findViewById(R.id.dependentes);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

        // Example: tipoPrograma 1 gives the diabetic title; 0 or 2 gives the hypertensive one.
        setTitle(getString(tipoPrograma == 1 ? R.string.programa_diabetico : R.string.programa_hipertenso));

        dependentesView.setOnDependeteClickListener(this);

        if(usuario == null) {

            usuario = Constants.usuario;
        }

        dependentesView.setActivity(activity);
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);

        ((TextView)view.findViewById(R.id.txt_programa)).setText("HIPERTENSO");
        ((TextView)view.findViewById(R.id.txt_data_inscricao)).setText("15/10/2019");
        ((TextView)view.findViewById(R.id.txt_classificacao_grau)).setText("GRAU II");
        ((TextView)view.findViewById(R.id.txt_classificacao_risco)).setText("RISCO INTERMEDIÁRIO COMPLEXO");
        ((TextView)view.findViewById(R.id.txt_conselho_medico)).setText("175886");
        ((TextView)view.findViewById(R.id.txt_medico_responsavel)).setText("ANA BEATRIZ COSTA");
        ((TextView)view.findViewById(R.id.txt_conselho_enfermeiro)).setText("16597");
        ((TextView)view.findViewById(R.id.txt_enfermeiro_responsavel)).setText("JOANA PEREIRA LIMA");
    }

    /**
     * A dependent click is accepted and ignored, so the screen stays on the same person.
     */
    @Override
    public void onClickDependente(Object usuario) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_informacoes_programa, container, false);

        return view;
    }

    @Override
    public void onClick(View view) {

        switch(view.getId()) {

            // The edit icon and the photo area open the same capture dialog, and any other id goes
            // to the base class handler.
            case R.id.imgEditarFoto:
            case R.id.layoutFoto:

                getDialogImageCapture().show();

                break;

            default:

                super.onClick(view);
        }
    }
}
