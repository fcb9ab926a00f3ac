/*
 * Shows the user's reference maternity video as a title, a note, a thumbnail and a play button.
 * After the view is created, onViewCreated gets the REST service and getVideoMinhaMaternidade
 * sends the user code held by PreNatalFragment through an asynchronous Retrofit call. A reply with
 * retorno fills both texts, loads the thumbnail with Glide and wires up the play button.
 * reproduzirVideo hands the video to any app that declares it can play video. The server returns
 * relative paths for both the thumbnail and the video, and BASE_URL is prefixed to each.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.content.ActivityNotFoundException;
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
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.Glide;

public class MinhaMaternidadeFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKMINHA_MATERNIDADE_REFERENCIA";

    private RestAPI service;
    private TextView tvMensagem;
    private TextView tvObservacao;
    private ImageView btnPlay;
    private ImageView thumbnail;

    /**
     * BASE_URL is joined to the server paths with no separator, so each path must carry its own
     * leading slash.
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
        // The user card is filled by PreNatalFragment's static helper from the fragment's root
        // view.
        PreNatalFragment.setCardUsuario(getView());
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
    }

    public void getVideoMinhaMaternidade() {
        // onFailure dismisses this dialog, and so does onResponse at its end, except on the 401
        // branch, which returns first.
        activity.showDialog(true, getString(R.string.msg_carregando_maternidade));

        UsuarioVo usuario = new UsuarioVo(PreNatalFragment.getCodUsuario());

        // The request body carries only the user code, read from PreNatalFragment's static state.
        Call<RetornoVideoMaternidadeVo> retornoServidor = service.getVideoMaternidade(usuario);

        retornoServidor.enqueue(new Callback<RetornoVideoMaternidadeVo>() {
            @Override
            public void onResponse(Call<RetornoVideoMaternidadeVo> call, Response<RetornoVideoMaternidadeVo> response) {
                if (response.body() != null && response.body().retorno != null) {

                    tvMensagem.setText(response.body().retorno.dsTituloVideo);
                    tvObservacao.setText(response.body().retorno.dsObservacao);

                    Glide.with(activity)
                            .load(BASE_URL + response.body().retorno.urlThumbnail)
                            .into(thumbnail);

                    // The play button gets a listener only after a successful reply, so until then
                    // a tap does nothing. The click reads response.body() again to get the video
                    // path.
                    btnPlay.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            reproduzirVideo(response.body().retorno.urlVideo);
                        }
                    });

                } else {
                    // A 401 means the session has ended, so the disconnected-user dialog is shown
                    // instead of the error toast.
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                        return;
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.msg_erro_default), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached on success and on non-401 errors.
                activity.dismissDialog();
            }

            @Override
            public void onFailure(Call<RetornoVideoMaternidadeVo> call, Throwable t) {
                activity.dismissDialog();
                // Any transport failure, such as a timeout or missing connection, shows a request
                // error message.
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });

    }

    public void reproduzirVideo(String videoUrl)
    {
        Uri myUri = Uri.parse(BASE_URL + videoUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
        intent.setDataAndType(myUri, "video/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.msg_erro_default), Toast.LENGTH_SHORT).show();
        }

    }
}
