/*
 * Shows the user the current and the new registration data side by side, in four cards for
 * personal data, address, document and contact, and sends the user's yes or no answer to the
 * server. Both factories keep the data as a RetornoAtualizaUsuarioVo. setFragmentArgs writes it as
 * JSON into the arguments bundle and getFragmentArgs reads it back, so the screen can be rebuilt
 * from its arguments. getLayoutField must run before setLayoutView and setViewEvent, because both
 * use the views it looks up. A click on either button goes through onClick to atualizaDados, which
 * needs the service created in onCreateView.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuario;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuarioVo;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AtualizaCadastroFragment extends BaseFragment {

    /**
     * Returned by getFragmentTag as this fragment's tag.
     */
    private static final String TAG = "INNER_STACKATUALIZA_CADASTRO";


    /**
     * Retrofit service assigned in onCreateView; atualizaDados needs it, so the view must have
     * been created before any answer is sent.
     */
    private RestAPI service;

    private Button btnNao;
    private Button btnSim;
    private TextView descricaoTela;
    private CardView infoPessoais;
    private CardView infoEndereco;
    private CardView infoDocumento;
    private CardView infoContato;


    /**
     * Personal-data card: each item pairs a current value with a new value, both taken from
     * informacaoPessoal.
     */
    private TextView dsTituloDP;
    private TextView dsNomeAtualDP;
    private TextView dsNomeNovoDP;
    private TextView dsNomeMaeAtualDP;
    private TextView dsNomeMaeNovoDP;
    private TextView dsNomePaiAtualDP;
    private TextView dsNomePaiNovoDP;
    private TextView dtNascimentoAtualDP;
    private TextView dtNascimentoNovoDP;
    private TextView dsSexoAtualDP;
    private TextView dsSexoNovoDP;
    private TextView dsGeneroAtualDP;
    private TextView dsGeneroNovoDP;
    private TextView dsNomeSocialAtualDP;
    private TextView dsNomeSocialNovoDP;
    private TextView dsDeficienciaAtualDP;
    private TextView dsDeficienciaNovoDP;

    /**
     * Address card: title plus current and new address, taken from endereco.
     */
    private TextView descEndereco;
    private TextView dsEnderecoAtual;
    private TextView dsEnderecoNovo;

    /**
     * Document card: title plus current and new CNS, taken from documento.
     */
    private TextView dsDocumento;
    private TextView cnsAtual;
    private TextView cnsNovo;

    /**
     * Contact card: title plus current and new e-mail, phone and mobile phone, taken from contato.
     */
    private TextView dsContato;
    private TextView dsEmailAtual;
    private TextView dsEmailNovo;
    private TextView dsTelefoneAtual;
    private TextView dsTelefoneNovo;
    private TextView dsTelefoneCelularAtual;
    private TextView dsTelefoneCelularNovo;

    /**
     * Set only by the first factory and never written to the arguments; getFragmentArgs restores
     * only retornoUsuario, so only that object feeds the screen.
     */
    public AtualizacaoUsuarioECidadao retornoUsuarioECidadao;
    public RetornoAtualizaUsuarioVo retornoUsuario;


    /**
     * Converts the input with a JSON round trip into the object the rest of the class reads.
     * Fields with no same-named counterpart are dropped, and fields absent from the input keep
     * their defaults.
     */
    public static AtualizaCadastroFragment newInstance(AtualizacaoUsuarioECidadao retornoUsuarioECidadao) {
        AtualizaCadastroFragment fragment = new AtualizaCadastroFragment();
        fragment.retornoUsuarioECidadao = retornoUsuarioECidadao;
        // Same fields and names as RetornoAtualizaUsuarioVo, which setLayoutView shows.
        fragment.retornoUsuario = new Gson().fromJson(new Gson().toJson(retornoUsuarioECidadao), RetornoAtualizaUsuarioVo.class);
        // voltar is copied into the bundle too, so it must be set before setFragmentArgs takes its
        // snapshot.
        fragment.voltar = false;
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Uses the given object as it is; setFragmentArgs also stores it as JSON in the arguments.
     */
    public static AtualizaCadastroFragment newInstance(RetornoAtualizaUsuarioVo retornoUsuario) {
        AtualizaCadastroFragment fragment = new AtualizaCadastroFragment();
        fragment.retornoUsuario = retornoUsuario;
        fragment.voltar = false;
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Sends the answer ("SIM" or "NAO", from onClick) together with the logged-in user's cdUsuario
     * from Constants.usuario. The call is queued, so this method returns at once and the result is
     * handled in the callback.
     */
    public void atualizaDados(String desicao) {

        RetornoAtualizaUsuario retornoUsuarioECidadao = new RetornoAtualizaUsuario();

        retornoUsuarioECidadao.atualizar = desicao;
        retornoUsuarioECidadao.cdUsuario = Constants.usuario.cdUsuario;

        Call<Void> call = service.atualizaDadosUsuarioEcidadao(retornoUsuarioECidadao);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // An HTTP error status only shows the toast and leaves the screen open, so the
                // user can answer again.
                if (!response.isSuccessful()) {
                    activity.showLongToast("Ocorreu um erro ao atualizar os dados");
                    return;
                }
                activity.showLongToast("Sucesso ao atualizar os dados");
                // The TIPO_ACESSO preference is removed and the screen closed only on success;
                // postExecuteTask removes the same preference for server method 30.
                AppUtil.deletarPreferences("TIPO_ACESSO", activity);
                activity.popFragment();

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A network or conversion failure shows the same message as an error status and
                // keeps the screen open.
                activity.showLongToast("Ocorreu um erro ao atualizar os dados");
            }

        });
    }


    @Override
    protected void getFragmentArgs(Bundle args) {

        // Reads getArguments() rather than the args parameter. With no arguments the fields keep
        // what the factory set; a missing retornoUsuario string makes Gson return null, and
        // setLayoutView needs a non-null value.
        Bundle bundle = getArguments();

        if (bundle != null) {
            voltar = bundle.getBoolean("voltar");
            Gson gson = new Gson();
            retornoUsuario = gson.fromJson(bundle.getString("retornoUsuario"), RetornoAtualizaUsuarioVo.class);
        }

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View layoutView) {
        // findViewById returns null for an id that is not in this layout; setLayoutView and
        // setViewEvent use these fields without checking.
        btnNao = (Button) layoutView.findViewById(R.id.btn_nao);
        btnSim = (Button) layoutView.findViewById(R.id.btn_sim);
        descricaoTela = (TextView) layoutView.findViewById(R.id.descricao_tela);
        infoPessoais = (CardView) layoutView.findViewById(R.id.info_pessoais);
        infoEndereco = (CardView) layoutView.findViewById(R.id.info_endereco);
        infoDocumento = (CardView) layoutView.findViewById(R.id.info_documento);
        infoContato = (CardView) layoutView.findViewById(R.id.info_contato);
        dsTituloDP = (TextView) layoutView.findViewById(R.id.dsTitulo_DP);
        dsNomeAtualDP = (TextView) layoutView.findViewById(R.id.dsNomeAtual_DP);
        dsNomeNovoDP = (TextView) layoutView.findViewById(R.id.dsNomeNovo_DP);
        dsNomeMaeAtualDP = (TextView) layoutView.findViewById(R.id.dsNomeMaeAtual_DP);
        dsNomeMaeNovoDP = (TextView) layoutView.findViewById(R.id.dsNomeMaeNovo_DP);
        dsNomePaiAtualDP = (TextView) layoutView.findViewById(R.id.dsNomePaiAtual_DP);
        dsNomePaiNovoDP = (TextView) layoutView.findViewById(R.id.dsNomePaiNovo_DP);
        dtNascimentoAtualDP = (TextView) layoutView.findViewById(R.id.dtNascimentoAtual_DP);
        dtNascimentoNovoDP = (TextView) layoutView.findViewById(R.id.dtNascimentoNovo_DP);
        dsSexoAtualDP = (TextView) layoutView.findViewById(R.id.dsSexoAtual_DP);
        dsSexoNovoDP = (TextView) layoutView.findViewById(R.id.dsSexoNovo_DP);
        dsGeneroAtualDP = (TextView) layoutView.findViewById(R.id.dsGeneroAtual_DP);
        dsGeneroNovoDP = (TextView) layoutView.findViewById(R.id.dsGeneroNovo_DP);
        dsNomeSocialAtualDP = (TextView) layoutView.findViewById(R.id.dsNomeSocialAtual_DP);
        dsNomeSocialNovoDP = (TextView) layoutView.findViewById(R.id.dsNomeSocialNovo_DP);
        dsDeficienciaAtualDP = (TextView) layoutView.findViewById(R.id.dsDeficienciaAtual_DP);
        dsDeficienciaNovoDP = (TextView) layoutView.findViewById(R.id.dsDeficienciaNovo_DP);
        descEndereco = (TextView) layoutView.findViewById(R.id.desc_endereco);
        dsEnderecoAtual = (TextView) layoutView.findViewById(R.id.dsEnderecoAtual);
        dsEnderecoNovo = (TextView) layoutView.findViewById(R.id.dsEnderecoNovo);
        dsDocumento = (TextView) layoutView.findViewById(R.id.dsDocumento);
        cnsAtual = (TextView) layoutView.findViewById(R.id.cnsAtual);
        cnsNovo = (TextView) layoutView.findViewById(R.id.cnsNovo);
        dsContato = (TextView) layoutView.findViewById(R.id.dsContato);
        dsEmailAtual = (TextView) layoutView.findViewById(R.id.dsEmailAtual);
        dsEmailNovo = (TextView) layoutView.findViewById(R.id.dsEmailNovo);
        dsTelefoneAtual = (TextView) layoutView.findViewById(R.id.dsTelefoneAtual);
        dsTelefoneNovo = (TextView) layoutView.findViewById(R.id.dsTelefoneNovo);
        dsTelefoneCelularAtual = (TextView) layoutView.findViewById(R.id.dsTelefoneCelularAtual);
        dsTelefoneCelularNovo = (TextView) layoutView.findViewById(R.id.dsTelefoneCelularNovo);

    }

    @Override
    protected void loadData(Bundle stateBundle) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        String atualizar = "";

        // Ids other than the two buttons fall through, and nothing is sent.
        switch (view.getId()){
            case R.id.btn_sim:
                atualizar = "SIM";
                atualizaDados(atualizar);
                break;

            case R.id.btn_nao:
                atualizar = "NAO";
                atualizaDados(atualizar);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The service is created before the layout is returned, so it exists by the time the
        // buttons can be clicked.
        service = ApiUtils.getSOService();
        return inflater.inflate(R.layout.fragment_atualizar_ecidadao, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void postExecuteTask(Object data, int serverMethod) {
        // data must be a TaskResult, because it is cast before the switch for every server method.
        TaskResult result = (TaskResult) data;

        switch (serverMethod){

        // Method 30 only clears the TIPO_ACESSO preference. It skips the base handling and the
        // return-message check that every other method gets.
        case 30 :
            AppUtil.deletarPreferences("TIPO_ACESSO",activity);
            break;
            default:
                    super.postExecuteTask(data, serverMethod);
                    activity.verificaMensagemRetorno(result);
                    break;
        }

    }

    @Override
    public void preExecuteTask(int serverMethod, boolean execute, String message) {
        // Ignores the caller's execute flag and message and always passes true with a fixed
        // processing text.
        super.preExecuteTask(serverMethod, true, "Processando informações...");
    }

    @Override
    protected void setFragmentArgs() {
        // Stores voltar and retornoUsuario as JSON so getFragmentArgs can rebuild them; a null
        // retornoUsuario is written as the text null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        Gson gson = new Gson();
        bundle.putString("retornoUsuario", gson.toJson(retornoUsuario));
        setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View layoutView, Bundle stateBundle) {
        setTitle("Atualização dos dados E-Cidadão");



        // retornoUsuario must be non-null here; dsMensagemAtualizacao becomes the screen's
        // introductory text.
        descricaoTela.setText(retornoUsuario.dsMensagemAtualizacao);
        // Each card is shown only when its flag is true. For example, atualizacaoDadosPessoais
        // false hides the personal card with GONE, so it takes no space.
        infoPessoais.setVisibility(retornoUsuario.atualizacaoDadosPessoais ? View.VISIBLE : View.GONE);

        if (retornoUsuario.atualizacaoEndereco) {
            infoEndereco.setVisibility(View.VISIBLE);
        } else {
            infoEndereco.setVisibility(View.GONE);
        }

        infoDocumento.setVisibility(retornoUsuario.atualizacaoDocumento ? View.VISIBLE : View.GONE);
        infoContato.setVisibility(retornoUsuario.atualizacaoContato ? View.VISIBLE : View.GONE);

        // Texts are filled only when the nested object exists. A card whose flag is true but whose
        // object is null still shows, with the layout's default texts.
        if(retornoUsuario.informacaoPessoal != null){
            dsTituloDP.setText(retornoUsuario.informacaoPessoal.dsTitulo);
            dsNomeAtualDP.setText(retornoUsuario.informacaoPessoal.dsNomeAtual);
            dsNomeNovoDP.setText(retornoUsuario.informacaoPessoal.dsNomeNovo);
            dsNomeMaeAtualDP.setText(retornoUsuario.informacaoPessoal.dsNomeMaeAtual);
            dsNomeMaeNovoDP.setText(retornoUsuario.informacaoPessoal.dsNomeMaeNovo);
            dsNomePaiAtualDP.setText(retornoUsuario.informacaoPessoal.dsNomePaiAtual);
            dsNomePaiNovoDP.setText(retornoUsuario.informacaoPessoal.dsNomePaiNovo);
            dtNascimentoAtualDP.setText(retornoUsuario.informacaoPessoal.dtNascimentoAtual);
            dtNascimentoNovoDP.setText(retornoUsuario.informacaoPessoal.dtNascimentoNovo);
            dsSexoAtualDP.setText(retornoUsuario.informacaoPessoal.dsSexoAtual);
            dsSexoNovoDP.setText(retornoUsuario.informacaoPessoal.dsSexoNovo);
            dsGeneroAtualDP.setText(retornoUsuario.informacaoPessoal.dsGeneroAtual);
            dsGeneroNovoDP.setText(retornoUsuario.informacaoPessoal.dsGeneroNovo);
            dsNomeSocialAtualDP.setText(retornoUsuario.informacaoPessoal.dsNomeSocialAtual);
            dsNomeSocialNovoDP.setText(retornoUsuario.informacaoPessoal.dsNomeSocialNovo);
            dsDeficienciaAtualDP.setText(retornoUsuario.informacaoPessoal.dsDeficienciaAtual);
            dsDeficienciaNovoDP.setText(retornoUsuario.informacaoPessoal.dsDeficienciaNovo);
        }

        if (retornoUsuario.endereco != null) {
            descEndereco.setText(retornoUsuario.endereco.dsTitulo);
            dsEnderecoAtual.setText(retornoUsuario.endereco.dsEnderecoAtual);
            dsEnderecoNovo.setText(retornoUsuario.endereco.dsEnderecoNovo);
        }

        if (retornoUsuario.documento != null) {
            dsDocumento.setText(retornoUsuario.documento.dsTitulo);
            cnsNovo.setText(retornoUsuario.documento.cnsNovo);
            cnsAtual.setText(retornoUsuario.documento.cnsAtual);
        }

        if (retornoUsuario.contato != null) {
            dsContato.setText(retornoUsuario.contato.dsTitulo);
            dsEmailAtual.setText(retornoUsuario.contato.dsEmailAtual);
            dsEmailNovo.setText(retornoUsuario.contato.dsEmailNovo);
            dsTelefoneAtual.setText(retornoUsuario.contato.dsTelefoneAtual);
            dsTelefoneNovo.setText(retornoUsuario.contato.dsTelefoneNovo);
            dsTelefoneCelularAtual.setText(retornoUsuario.contato.dsTelefoneCelularAtual);
            dsTelefoneCelularNovo.setText(retornoUsuario.contato.dsTelefoneCelularNovo);
        }

    }

    @Override
    protected void setViewEvent(View layoutView, Bundle stateBundle) {
        // Both buttons report to this fragment's onClick, which tells them apart by id.
        btnNao.setOnClickListener(this);
        btnSim.setOnClickListener(this);
    }

}
