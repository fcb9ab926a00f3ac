package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVideoMaternidadeVo;
import br.org.galnonix.ici.saudeja.vo.usuario.UsuarioVo;

import q6.b_2;
import q6.d_2;
import q6.f0_2;

import x1.g_2;

/**
 * Shows the title, note and thumbnail of the maternity video, and hands playback to an external
 * video player.
 */
public class MinhaMaternidadeFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKMINHA_MATERNIDADE_REFERENCIA";

    private RestAPI service;
    private TextView tvMensagem;
    private TextView tvObservacao;
    private ImageView btnPlay;
    private ImageView thumbnail;

    /**
     * Thumbnail and video paths are joined to this base with no separator, so the server paths
     * must start with "/".
     */
    private String BASE_URL = "http://homolog.example:8888";

    public static MinhaMaternidadeFragment newInstance(int backStackId) {
        MinhaMaternidadeFragment fragment = new MinhaMaternidadeFragment();
        fragment.tipo = backStackId;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle argumentos) {
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        btnPlay = view.findViewById(R.id.iv_btn_play);
        tvMensagem = view.findViewById(R.id.texto_maternidade);
        thumbnail = view.findViewById(R.id.thumbnail);
        tvObservacao = view.findViewById(R.id.tv_observacao);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_minha_maternidade, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        service = ApiUtils.getSOService();
        getVideoMinhaMaternidade();
    }

    @Override
    protected void setFragmentArgs() {
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        PreNatalFragment.setCardUsuario(getView());
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
    }

    public void getVideoMinhaMaternidade() {
        activity.showDialog(true, getString(R.string.msg_carregando_maternidade));

        UsuarioVo usuario = new UsuarioVo(PreNatalFragment.getCodUsuario());

        b_2<RetornoVideoMaternidadeVo> retornoServidor = service.getVideoMaternidade(usuario);

        retornoServidor.f(new d_2<RetornoVideoMaternidadeVo>() {
            @Override
            public void onResponse(b_2<RetornoVideoMaternidadeVo> call, f0_2<RetornoVideoMaternidadeVo> response) {
                // Every path except the 401 one reaches dismissDialog below.
                if (response.a() != null && response.a().retorno != null) {

                    tvMensagem.setText(response.a().retorno.dsTituloVideo);
                    tvObservacao.setText(response.a().retorno.dsObservacao);

                    g_2.v(activity)
                            .r(BASE_URL + response.a().retorno.urlThumbnail)
                            .r(thumbnail);

                    // The listener is attached only after a successful response, so the play
                    // button does nothing before that. The URL is read from the response at click
                    // time.
                    btnPlay.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            reproduzirVideo(response.a().retorno.urlVideo);
                        }
                    });

                } else {
                    if (response.g() != null && response.g().i() == 401) {
                        activity.showDialogUsuarioDesconectado();
                        return;
                    } else {
                        Toast.makeText(activity, getString(R.string.msg_erro_default), Toast.LENGTH_SHORT).show();
                    }
                }
                activity.dismissDialog();
            }

            @Override
            public void onFailure(b_2<RetornoVideoMaternidadeVo> call, Throwable t) {
                activity.dismissDialog();
                // Any transport failure is shown as a lost session.
                activity.showDialogUsuarioDesconectado();
            }
        });

    }

    public void reproduzirVideo(String videoUrl)
    {
        Uri myUri = Uri.parse(BASE_URL + videoUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
        intent.setDataAndType(myUri, "video/*");
        startActivity(intent);

    }
}
