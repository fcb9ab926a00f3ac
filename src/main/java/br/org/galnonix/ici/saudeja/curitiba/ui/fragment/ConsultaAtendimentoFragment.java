/*
 * A screen that shows the logged-in user's photo and names, a dependent picker, and three buttons
 * that switch between categories of appointments. The current selection is kept in the static
 * `usuario` field, which holds either a `UsuarioVo` or a `DependenteVo` and is shared by every
 * instance. On save it is written as Gson JSON under the key "usuario" or "dependente", and
 * `getFragmentArgs` reads it back. `getLayoutField` must bind the views before `setLayoutView` and
 * `setViewEvent` run, because both use those fields.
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

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

public class ConsultaAtendimentoFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener {

    private final static String TAG = "INNER_STACKCONSULTA_ATENDIMENTO";
    /**
     * Static, so a selection made on one instance is seen by all instances; `newInstance` clears
     * it and `setLayoutView` defaults it to the logged-in user.
     */
    public static Object usuario;
    private ListaDependentes dependentesView;
    private Button btnAtendimentosConfirmados;
    private Button btnAtendimentosRealizados;
    private Button btnAtendimentosReservados;
    private RecyclerView recyclerView;

    public static ConsultaAtendimentoFragment newInstance() {
        ConsultaAtendimentoFragment fragment = new ConsultaAtendimentoFragment();
        // Uses the same value 3 that `ConsultaAtendimentoImplementation.getTipo` returns.
        fragment.tipo = 3;
        fragment.voltar = true;
        // With the selection cleared, `setLayoutView` starts a new screen on `Constants.usuario`
        // rather than on a person left over from an earlier screen.
        usuario = null;
        // Puts `voltar` into the arguments so that `getFragmentArgs` can restore it when the
        // fragment is recreated.
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Takes the user code from whichever type is selected. Any value that is not a `UsuarioVo` is
     * cast to `DependenteVo`, so `usuario` must already hold one of those two types when this
     * runs.
     */
    private void setRecyclerView() {
        long codUsuario;
        if (ConsultaAtendimentoFragment.usuario instanceof UsuarioVo)
            codUsuario = ((UsuarioVo) ConsultaAtendimentoFragment.usuario).cdUsuario;
        else
            codUsuario = ((DependenteVo) ConsultaAtendimentoFragment.usuario).cdUsuarioDependente;
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args != null)
            voltar = args.getBoolean("voltar");
        // Gson returns null for a null JSON string, so whichever of the two keys
        // `onSaveInstanceState` did not write yields null. That makes the dependent key the
        // fallback.
        if(savedInstanceState != null) {
            ConsultaAtendimentoFragment.usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);
            if (ConsultaAtendimentoFragment.usuario == null) {
                ConsultaAtendimentoFragment.usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
            }
        }
    }

    @Override
    public String getFragmentTag() {
        return ConsultaAtendimentoFragment.TAG;
    }

    @Override
    protected void getLayoutField(View v) {
        dependentesView = (ListaDependentes)v.findViewById(R.id.dependentes);
        btnAtendimentosConfirmados = (Button)v.findViewById(R.id.btnAtendimentosConfirmados);
        btnAtendimentosRealizados = (Button)v.findViewById(R.id.btnAtendimentosRealizados);
        btnAtendimentosReservados = (Button)v.findViewById(R.id.btnAtendimentosReservados);
        recyclerView = v.findViewById(R.id.lista_consultas_atendimento);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        // The tapped category gets the white bottom-border drawable and the other two get the
        // primary colour, so exactly one button looks selected. Any other view is passed to the
        // base class.
        switch (view.getId()){
            case R.id.btnAtendimentosConfirmados:
                btnAtendimentosConfirmados.setBackgroundResource(R.drawable.view_bottom_white_border);
                btnAtendimentosRealizados.setBackgroundResource(R.color.colorPrimary);
                btnAtendimentosReservados.setBackgroundResource(R.color.colorPrimary);
                break;
            case R.id.btnAtendimentosRealizados:
                btnAtendimentosConfirmados.setBackgroundResource(R.color.colorPrimary);
                btnAtendimentosRealizados.setBackgroundResource(R.drawable.view_bottom_white_border);
                btnAtendimentosReservados.setBackgroundResource(R.color.colorPrimary);
                break;
            case R.id.btnAtendimentosReservados:
                btnAtendimentosConfirmados.setBackgroundResource(R.color.colorPrimary);
                btnAtendimentosRealizados.setBackgroundResource(R.color.colorPrimary);
                btnAtendimentosReservados.setBackgroundResource(R.drawable.view_bottom_white_border);
                break;
            default:
                super.onClick(view);
        }
        // Runs after every click, including clicks handled by `super`, so a selection must be
        // present by then.
        setRecyclerView();
    }

    @Override
    public void onClickDependente(Object usuario) {
        // The new value is stored even when it is null, but the list is refreshed only for a
        // non-null selection.
        ConsultaAtendimentoFragment.usuario = usuario;
        if(ConsultaAtendimentoFragment.usuario != null) {
            long codUsuario;
            if (usuario instanceof UsuarioVo)
                codUsuario = ((UsuarioVo) usuario).cdUsuario;
            else if (usuario instanceof DependenteVo)
                codUsuario = ((DependenteVo) usuario).cdUsuarioDependente;

            setRecyclerView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_consulta_atendimento, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String json = null;
        // The key follows the runtime type, so that `getFragmentArgs` knows which class to
        // deserialize into.
        if(ConsultaAtendimentoFragment.usuario != null){
            if(ConsultaAtendimentoFragment.usuario instanceof UsuarioVo){
                json = new Gson().toJson(ConsultaAtendimentoFragment.usuario);
                outState.putString("usuario", json);
            }else if(ConsultaAtendimentoFragment.usuario instanceof DependenteVo){
                json = new Gson().toJson(ConsultaAtendimentoFragment.usuario);
                outState.putString("dependente", json);
            }
        }else{
            outState.putString("usuario",null);
            outState.putString("dependente",json);
        }
    }

    @Override
    public void preExecuteTask(int iWhat, boolean blockUI, String progressMessage) {
        // Ignores the caller's flag and message, and always blocks the UI with the processing
        // dialog.
        super.preExecuteTask(iWhat, true, this.getString(R.string.dialog_processando));
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putBoolean("voltar", voltar);
        this.setArguments(args);
    }

    @Override
    protected void setLayoutView(View v, Bundle savedInstanceState) {
        this.setTitle(R.string.frag_consulta_atendimento_title);
        // The photo and names always come from the logged-in user, never from the selected
        // dependent. The default profile image is used when no bitmap is found.
        Bitmap b = AppUtil.getFoto(Constants.usuario.cdUsuario);
        if(b != null){
            ((ImageView)v.findViewById(R.id.foto)).setImageBitmap(b);
        }else{
            ((ImageView)v.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);
        }
        ((TextView)v.findViewById(R.id.nmUsuario)).setText(Constants.usuario.nmUsuario);
        ((TextView)v.findViewById(R.id.nmFantasia)).setText(Constants.usuario.nmFantasia);

        // Keeps a restored or picked selection and falls back to the logged-in user only when
        // there is none.
        if(ConsultaAtendimentoFragment.usuario == null){
            ConsultaAtendimentoFragment.usuario = Constants.usuario;
        }

        dependentesView.setActivity(this.activity);
        // The picker is refilled with the logged-in user before `setSelected` is called, so the
        // selection is applied to the refreshed list.
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(ConsultaAtendimentoFragment.usuario);

        // Calls the handler directly to open on the confirmed category with its highlight. The
        // defaulting just above lets `setRecyclerView` find a selection.
        this.onClick(btnAtendimentosConfirmados);
    }

    @Override
    protected void setViewEvent(View v, Bundle savedInstanceState) {
        // Registers this fragment for both the picker and the three buttons. `setLayoutView`
        // reached `onClick` without going through these listeners.
        dependentesView.setOnDependeteClickListener(this);
        btnAtendimentosConfirmados.setOnClickListener(this);
        btnAtendimentosRealizados.setOnClickListener(this);
        btnAtendimentosReservados.setOnClickListener(this);
    }
}
