/*
 * Shows the signed-in user's profile and lets the user edit part of it: name, documents, address,
 * birth date, phones, photo, a pre-natal switch and a biometrics switch. setLayoutView first fills
 * the views from the global Constants.usuario. loadData then sends a LoginTask with action 4, and
 * postExecuteTask copies the server's answer into that same global object and redraws the fields.
 * The pre-natal switch and a newly chosen photo call salvar, which sends action 33; its result
 * stores the switch state globally and shows a confirmation dialog. The validate button sends
 * action 29, whose result opens AtualizaCadastroFragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragmentWebViewApp;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao.AtualizaCadastroFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import androidx.lifecycle.viewmodel.CreationExtras;

public class PerfilFragment extends BaseFragment {
    private static final String TAG = "INNER_STACKPERFIL";
    /**
     * locker is drawn grey and half transparent by aplicarFiltro as soon as the views are bound.
     */
    private ImageView locker, imgEditarFoto;
    private ImageView foto;
    private TextView dsEmail;
    private TextView dsContato;
    private TextView dsResidencial;
    private TextView dsCelular;
    private Switch swPreNatal;
    private Switch swUtilizarBiometria;
    private CardView cardAtualizaEcidadao;
    private TextView txtPreNatal;
    /**
     * usuario is set only by newInstance and is not put into the arguments, so after the fragment
     * is recreated it is null and setLayoutView falls back to Constants.usuario.
     */
    private UsuarioVo usuario;
    private Button btnValidarAtualizacao;
    private TextView nmUsuario, nrCPF, nrRG, dsEndereco, dtNacimento;
    /**
     * alert is kept in a field so the dialog's own OK listener can dismiss it.
     */
    private AlertDialog alert;
    private TextView txtTituloAtualizacaoEcidadao;

    private Button btnEditarConta;

    private RelativeLayout layoutFoto;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.layoutFoto:
            case R.id.imgEditarFoto:
                getDialogImageCapture().show();
                break;
            case R.id.btnValidarAtualizacao:
                // Needs Constants.usuario to be non-null. The answer arrives in postExecuteTask
                // case 29.
                getTaskService().addTask(new LoginTask(PerfilFragment.this,
                            29,
                        Constants.usuario.cdUsuario));
                break;
            case R.id.optPreNatal:
                    // The switch is saved to the server at once, but Constants.exibirMeuPreNatal
                    // changes only when the save returns in case 33.
                    salvar();
                break;

            case R.id.btnEditarConta:
                // Opens the account page in a WebViewFragment, passing the address under the
                // URL_WEBVIEW argument key.
                Bundle bundle = new Bundle();
                bundle.putString(BaseFragmentWebViewApp.URL_WEBVIEW, "https://autenticacao-ecidadao.curitiba.pr.gov.br/auto?param=informacoes-pessoais");
                WebViewFragment webViewFragment = new WebViewFragment();
                webViewFragment.setArguments(bundle);
                activity.replaceFragment(webViewFragment);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Copies the server's personal fields into the shared Constants.usuario object in place, so
     * other screens that read it see the new values. It then rewrites the same text views as
     * setLayoutView. The caller must check that retornoUsuarioVo.retorno is non-null. nmFantasia
     * and nrCartaoSus are not copied here.
     */
    private void atualizarUsuario(RetornoUsuarioVo retornoUsuarioVo) {

        final UsuarioVo usuario = Constants.usuario;

        usuario.nmUsuario = retornoUsuarioVo.retorno.nmUsuario;
        usuario.dsEmail = retornoUsuarioVo.retorno.dsEmail;
        usuario.dsCelular = retornoUsuarioVo.retorno.dsCelular;
        usuario.dsTelefoneContato = retornoUsuarioVo.retorno.dsTelefoneContato;
        usuario.dsTelefone = retornoUsuarioVo.retorno.dsTelefone;

        usuario.nrCpf = retornoUsuarioVo.retorno.nrCpf;
        usuario.nrRg = retornoUsuarioVo.retorno.nrRg;
        usuario.dtNascimento = retornoUsuarioVo.retorno.dtNascimento;
        usuario.dsEndereco = retornoUsuarioVo.retorno.dsEndereco;

        // The local usuario is the same object as Constants.usuario, so both names read the values
        // just copied.
        nmUsuario.setText(usuario.nmUsuario);

        nrCPF.setText(StringUtil.mascaraCpf(Constants.usuario.nrCpf));
        nrRG.setText(Constants.usuario.nrRg);
        dsEndereco.setText(Constants.usuario.dsEndereco);
        dtNacimento.setText(UtilDateFormat.getData(Constants.usuario.dtNascimento));
        dsEmail.setText(Constants.usuario.dsEmail);
        dsContato.setText(StringUtil.mascaraTelefone(Constants.usuario.dsTelefoneContato));
        dsCelular.setText(StringUtil.mascaraTelefone(Constants.usuario.dsCelular));
        // The residential phone is written only under this condition; otherwise the view keeps
        // whatever text it already had.
        if(StringUtil.temValor(Constants.usuario.nrTelefone))
            dsResidencial.setText(StringUtil.mascaraTelefone(Constants.usuario.dsTelefone));
    }

    /**
     * Keeps the user object on the instance, turns on voltar and saves voltar into the arguments.
     * Only voltar survives recreation.
     */
    public static PerfilFragment newInstance(UsuarioVo usuario) {
        final PerfilFragment frag = new PerfilFragment();
        frag.usuario = usuario;
        frag.voltar = true;
        frag.setFragmentArgs();
        AppUtil.setPath(null, 2, true);
        return frag;
    }


    public void aplicarFiltro() {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns the icon's colours into greyscale.
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        locker.setColorFilter(filter);
        locker.setImageAlpha(128); // 128 = 0.5  // 255 = normal
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if(args != null){
            voltar = args.getBoolean("voltar");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {

        imgEditarFoto = (ImageView) view.findViewById(R.id.imgEditarFoto);
        foto = (ImageView) view.findViewById(R.id.foto);
        dsEmail = (TextView) view.findViewById(R.id.dsEmail);
        dsContato = (TextView) view.findViewById(R.id.dsContato);
        dsCelular = (TextView) view.findViewById(R.id.dsCelular);
        dsResidencial = (TextView) view.findViewById(R.id.dsResidencial);
        layoutFoto = (RelativeLayout) view.findViewById(R.id.layoutFoto);

        swPreNatal = (Switch) view.findViewById(R.id.optPreNatal);
        txtPreNatal = (TextView) view.findViewById(R.id.txt_pre_natal);

        locker = (ImageView) view.findViewById(R.id.imageview_locker);

        // No cast is needed here because findViewById is generic.
        swUtilizarBiometria = view.findViewById(R.id.optBiometria);

        btnEditarConta = view.findViewById(R.id.btnEditarConta);

        cardAtualizaEcidadao = (CardView) view.findViewById(R.id.cardAtualizaEcidadao);
        txtTituloAtualizacaoEcidadao = (TextView) view.findViewById(R.id.txt_titulo_atualizacao_ecidadao);
        btnValidarAtualizacao = (Button) view.findViewById(R.id.btnValidarAtualizacao);

        nmUsuario = (TextView) view.findViewById(R.id.nmUsuario);
        nrCPF = (TextView) view.findViewById(R.id.nrCpf);
        nrRG = (TextView) view.findViewById(R.id.nrRG);
        dsEndereco = (TextView) view.findViewById(R.id.dsEndereco);
        dtNacimento = (TextView) view.findViewById(R.id.dtNascimento);

        aplicarFiltro();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getTaskService().addTask(new LoginTask(PerfilFragment.this,
                4,
                Constants.usuario.cdUsuario));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is discarded; the fragment_perfil layout is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_perfil, container, false);
    }


    @Override
    public void onResume() {
        // On every resume the base class gets action 9 with the "updating" wait message.
        super.onResume();
        super.preExecuteTask(9, true, "Atualizando Informações...");
    }


    @Override
    public void postExecuteTask(Object data, int action) {
        switch (action) {
            case 4:
                TaskResult taskResult = (TaskResult)data;
                RetornoUsuarioVo retornoUsuarioVo = (RetornoUsuarioVo)taskResult.result;
                // parseUser runs before the exception check, so it receives whatever retorno
                // holds, even when the request failed.
                AppUtil.parseUser(retornoUsuarioVo.retorno);

                //tentar obter as informações atualizadas do servidor
                if(taskResult.exceptionResult == null) {
                    try {

                        if (retornoUsuarioVo.retorno != null) {
                            // This overrides the VISIBLE state set in setLayoutView. The card
                            // stays visible only when the server flags a pending change.
                            if(retornoUsuarioVo.retorno.existeAlteracaoECidadao == true) {
                                cardAtualizaEcidadao.setVisibility(View.VISIBLE);

                            }else{
                                cardAtualizaEcidadao.setVisibility(View.GONE);
                            }
                            atualizarUsuario(retornoUsuarioVo);
                        }

                    } catch (Exception e) {
                        // A failure while refreshing the views is only logged, and the fields keep
                        // their earlier values.
                        Log.i("ERRO", String.valueOf(e.getMessage()));
                    }
                }
                break;
            case 29:

                taskResult = (TaskResult) data;
                RetornoAtualizaUsuarioVo retornoAtualizacao = (RetornoAtualizaUsuarioVo)taskResult.result;
                // A null result opens nothing; the method still ends with the super call.
                if (retornoAtualizacao != null) {
                    AtualizaCadastroFragment frag = AtualizaCadastroFragment.newInstance(retornoAtualizacao);
                    activity.replaceFragment(frag);
                }

                break;
            case 33:
                final Retorno retorno = (Retorno)((TaskResult)data).result;
                // A null Retorno is the success path: the switch state becomes the global setting
                // and the dialog is shown. A non-null result shows nothing here.
                if(retorno == null){

                    Constants.exibirMeuPreNatal = swPreNatal.isChecked();

                    final String msgAlteracao = "Dados alterados com sucesso";
                    final String titulo = getString(R.string.titulo_perfil_alterado);

                    alert = activity.showCustomDialog(-1, false,
                            titulo, msgAlteracao, null, R.color.colorDestaqueAcoes,
                            getString(R.string.ok) ,R.color.colorPrimary, null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                }
                            });

                }

                break;
            case 6:
                if(data != null){
                    // Only a Uri result is accepted, but the bitmap is read from the temporary
                    // image file that AppUtil provides rather than from that Uri.
                    if(data instanceof Uri){
                        try{
                            Bitmap bitmap = AppUtil.getBitmapFromUri(Uri.fromFile(AppUtil.getTempImageFile(true)));
                            if(foto != null){
                                foto.setImageBitmap(bitmap);
                            }
                            // salvar sends only cdUsuario and the pre-natal flag, as built in that
                            // method.
                            salvar();
                        } catch (Exception error){
                            error.printStackTrace();
                        }
                    }
                }
                break;
            default:
                // Unknown actions end here without calling super.
                return;
        }
        super.postExecuteTask(null, action);
    }


    @Override
    public void preExecuteTask(int preExecuteAction, boolean aguarde, String message) {
        super.preExecuteTask(9, true, "Atualizando Informações...");
    }


    /**
     * Builds the request from the current switch state. The result is handled in postExecuteTask
     * case 33.
     */
    public void salvar(){
        InformacaoUsuarioVo login = new InformacaoUsuarioVo();
        login.cdUsuario = Constants.usuario.cdUsuario;
        login.exibirMeuPreNatal = swPreNatal.isChecked();
        getTaskService().addTask(new LoginTask(PerfilFragment.this, login,
                33));
    }

    @Override
    protected void setFragmentArgs() {
        final Bundle fragArgs = new Bundle();
        fragArgs.putBoolean("voltar", voltar);
        setArguments(fragArgs);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

        setTitle(R.string.editar_perfil);

        if(Constants.usuario == null){
            activity.showDialogUsuarioDesconectado();
            return;
        }

        if(usuario == null){
            usuario = Constants.usuario;
        }
        // Uses the stored photo for this user when there is one, otherwise the default profile
        // drawable.
        Bitmap bitmap = AppUtil.getFoto(usuario.cdUsuario);
        if(bitmap != null){
            ((ImageView)view.findViewById(R.id.foto)).setImageBitmap(bitmap);
        }else{
            ((ImageView)view.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);
        }

        ((TextView)view.findViewById(R.id.nmFantasia)).setText(usuario.nmFantasia);
        ((TextView)view.findViewById(R.id.nrSus)).setText(usuario.nrCartaoSus);
        ((Switch) view.findViewById(R.id.optPreNatal)).setChecked(Constants.exibirMeuPreNatal);
        ((TextView) view.findViewById(R.id.tv_mensagem)).setText(Constants.usuario.dsMensagemSenha);
        // Reads the same preferences file and key that the biometrics listener in setViewEvent
        // writes; the default is false.
        swUtilizarBiometria.setChecked(getActivity().getSharedPreferences("_", Context.MODE_PRIVATE)
                .getBoolean("utilizar_biometria", false));
        // When the pre-natal button is disabled, both the switch and its label are hidden.
        if(!Constants.exibirBotaoMeuPreNatal){
            txtPreNatal.setVisibility(View.GONE);
            swPreNatal.setVisibility(View.GONE);
        }else{
            swPreNatal.setChecked(Constants.exibirMeuPreNatal);
        }

        nmUsuario.setText(Constants.usuario.nmUsuario);
        nrCPF.setText(StringUtil.mascaraCpf(Constants.usuario.nrCpf));
        nrRG.setText(Constants.usuario.nrRg);
        dsEndereco.setText(Constants.usuario.dsEndereco);
        dtNacimento.setText(UtilDateFormat.getData(Constants.usuario.dtNascimento));
        dsEmail.setText(Constants.usuario.dsEmail);
        dsContato.setText(StringUtil.mascaraTelefone(Constants.usuario.dsTelefoneContato));
        dsCelular.setText(StringUtil.mascaraTelefone(Constants.usuario.dsCelular));
        if(StringUtil.temValor(Constants.usuario.nrTelefone))
            dsResidencial.setText(StringUtil.mascaraTelefone(Constants.usuario.dsTelefone));

        // The card starts visible, and the action 4 result later hides it when there are no
        // pending changes.
        cardAtualizaEcidadao.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        // The pre-natal switch uses a click listener, so only user taps reach salvar; a
        // programmatic setChecked does not.
        imgEditarFoto.setOnClickListener(this);
        layoutFoto.setOnClickListener(this);
        swPreNatal.setOnClickListener(this);
        // Biometrics is stored only on the device, on each change, with no server request.
        swUtilizarBiometria.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getActivity().getSharedPreferences("_", Context.MODE_PRIVATE)
                        .edit().putBoolean("utilizar_biometria", isChecked).apply();
            }
        });
        btnEditarConta.setOnClickListener(this);
        btnValidarAtualizacao.setOnClickListener(this);
    }
}
