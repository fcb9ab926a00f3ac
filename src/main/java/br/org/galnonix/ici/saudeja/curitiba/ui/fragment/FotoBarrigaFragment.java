/*
 * Lets the user take a photo with the camera or open a gallery screen, and shows a message fetched
 * from the server. onCreate requests storage permissions and builds the REST service, which every
 * later server call needs. Once the views are bound, setViewEvent wires the clicks, greys out the
 * camera card when the shared Constants flag is false, and fetches the message. Each onResume
 * fetches the user's data, stores its photo flag and refusal text in Constants, and enables or
 * disables the camera card to match. A shot is written to AppUtil's temp image and handed to
 * EditarImagemActivity as bytes from onActivityResult.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.EditarImagemActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemIncentivo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.io.File;
import java.io.UnsupportedEncodingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FotoBarrigaFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKFOTO_BARRIGA";

    private CardView capturarImagem;
    private CardView galeria;
    private TextView mensagemIncentivo;
    private ImageView cameraIv;
    private TextView cameraTv;

    private boolean newImage = false;
    /**
     * Base64 text of the last captured image, set in onActivityResult from the same bytes that go
     * to the editor.
     */
    private String imageFile;

    /**
     * Built in onCreate; both fetch methods call it, so they only work once onCreate has run.
     */
    private RestAPI servico;

    /**
     * Stores tipo on the new instance before calling setFragmentArgs, which in this class does
     * nothing.
     */
    public static FotoBarrigaFragment newInstance(int tipo) {
        FotoBarrigaFragment fragment = new FotoBarrigaFragment();
        fragment.tipo = tipo;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        capturarImagem = view.findViewById(R.id.capturar_imagem);
        galeria = view.findViewById(R.id.galeria);
        cameraIv = view.findViewById(R.id.iv_camera);
        cameraTv = view.findViewById(R.id.tv_camera);
        mensagemIncentivo = view.findViewById(R.id.texto_info_foto);
    }

    @Override
    protected void setFragmentArgs() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        PreNatalFragment.setCardUsuario(getView());
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        capturarImagem.setOnClickListener(this);
        galeria.setOnClickListener(this);
        // Reads the static flag as last stored, which may come from an earlier fetch; onResume
        // fetches fresh data and overwrites the flag and the card state.
        if (!Constants.permiteAdicionarFotosGaleria) {
            desabilitarCamera();
        }
        buscarMensagemIncentivo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newImage && imageFile != null) {
            newImage = false;
        }
        // Runs on every resume, including the return from the camera or the editor, so the camera
        // card always follows the server's latest flag.
        buscarDadosAcompanhamentoGestacao();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.capturar_imagem:
                // The camera writes to this temp file, and onActivityResult reads the same path
                // back.
                requestCamera(AppUtil.getTempImage());
                break;
            case R.id.galeria:
                GaleriaFotosBarrigaFragment fotosBarrigaFragment = GaleriaFotosBarrigaFragment.newInstance(8);
                activity.replaceFragment(fotosBarrigaFragment);
                break;
        }
    }

    public void buscarMensagemIncentivo() {

        // The loading dialog shown here is dismissed in both callbacks, including after a 401.
        activity.showDialog(true, getString(R.string.msg_buscando_info));

        servico.buscarMensagemIncentivo().enqueue(new Callback<RetornoMensagemIncentivo>() {
            @Override
            public void onResponse(@NonNull Call<RetornoMensagemIncentivo> call, @NonNull Response<RetornoMensagemIncentivo> response) {

                // A response with no body or a null retorno and a code other than 401 leaves the
                // current text unchanged and only closes the dialog.
                if (response.body() != null && response.body().retorno != null) {
                    mensagemIncentivo.setText(response.body().retorno);

                } else if (response.raw() != null && response.raw().code() == 401) {
                    activity.showDialogUsuarioDesconectado();
                }

                activity.dismissDialog();
            }

            @Override
            public void onFailure(@NonNull Call<RetornoMensagemIncentivo> call, @NonNull Throwable t) {
                // A failure of the call, such as a timeout or missing connection, shows a request
                // error message.
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });

    }

    public void buscarDadosAcompanhamentoGestacao() {

        UsuarioVo usuarioVo = new UsuarioVo(PreNatalFragment.getCodUsuario());

        servico.getDadosAcompanhamentoGestacao(usuarioVo).enqueue(new Callback<RetornoAcompanhamentoGestacaoVo>() {
            @Override
            public void onResponse(@NonNull Call<RetornoAcompanhamentoGestacaoVo> call, @NonNull Response<RetornoAcompanhamentoGestacaoVo> response) {

                // The flag and message go into static Constants fields so they outlive this
                // fragment; setViewEvent and the click listener set in desabilitarCamera read them
                // later.
                if (response.body() != null && response.body().retorno != null) {
                    activity.dismissDialog();

                    Constants.permiteAdicionarFotosGaleria = response.body().retorno.permiteAdicionarFotosGaleria;
                    Constants.msgNaoPermiteAdicionarFotosGaleria = response.body().retorno.msgNaoPermiteAdicionarFotosGaleria;

                    if (Constants.permiteAdicionarFotosGaleria) {
                        habilitarCamera();
                    } else {
                        desabilitarCamera();
                    }

                } else if (response.raw() != null && response.raw().code() == 401) {
                    // The 401 branch shows the disconnected-user dialog without calling
                    // dismissDialog.
                    activity.showDialogUsuarioDesconectado();
                } else {
                    activity.dismissDialog();
                    Toast.makeText(activity, R.string.msg_erro_maternidade, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<RetornoAcompanhamentoGestacaoVo> call, @NonNull Throwable t) {
                // Every transport failure, such as a timeout or missing connection, shows a request
                // error message.
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Saturation 0 turns the icon grey and alpha 128 makes it half transparent. The fragment's
     * click handler on the card is replaced, so a tap shows the stored refusal message instead of
     * starting the camera. The message is read at tap time, so a later fetch changes what is
     * shown.
     */
    public void desabilitarCamera() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        cameraIv.setColorFilter(filter);
        cameraIv.setImageAlpha(128);

        cameraTv.setTextColor(activity.getResources().getColor(R.color.text_hint));

        capturarImagem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLongToast(Constants.msgNaoPermiteAdicionarFotosGaleria);
            }
        });

        capturarImagem.setCardElevation(0);

    }

    /**
     * An identity ColorMatrix leaves colors unchanged, which removes the grey filter. Setting the
     * fragment back as the card's listener sends taps to onClick again, which starts the camera.
     */
    public void habilitarCamera() {

        ColorMatrix matrix = new ColorMatrix();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        cameraIv.setColorFilter(filter);
        cameraIv.setImageAlpha(255);

        cameraTv.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

        capturarImagem.setOnClickListener(this);
        capturarImagem.setCardElevation(2);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty VM policy so file:// URIs can be passed to other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Permissions are asked for when the fragment is created, before any capture needs the
        // storage.
        requestPermission();

        servico = ApiUtils.getSOService();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class view is discarded; this layout is the one returned and later passed to
        // getLayoutField.
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_foto_da_barriga, container, false);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches requestCamera. Any result other than 0, which is
        // Activity.RESULT_CANCELED, is handled as a taken photo, so a cancelled shot makes no
        // edit.
        if (requestCode == 1) {
            if (resultCode != 0) {
                Intent activityEditarImagem;
                Uri uri = Uri.fromFile(AppUtil.getTempImage());

                // Withdraws the read and write grant that requestCamera gave the camera app,
                // because the capture is finished.
                activity.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The temp file is read only after compressRotateBitmap has run on it, so the
                // bytes sent on reflect that step.
                AppUtil.compressRotateBitmap(uri);
                byte[] byteArrayImage = AppUtil.readByteArrayFromUri(Uri.fromFile(AppUtil.getTempImage()));
                try {

                    imageFile = AppUtil.parseByteArrayToBase64(byteArrayImage);

                    activityEditarImagem = new Intent(getActivity(), EditarImagemActivity.class);

                    Bundle bundle = new Bundle();
                    // The editor receives the raw bytes under the key foto, not the Base64 string
                    // kept in imageFile.
                    bundle.putByteArray("foto", byteArrayImage);
                    activityEditarImagem.putExtras(bundle);

                    startActivity(activityEditarImagem);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 0 comes from requestPermission. Only the first result, the write
        // permission, is checked. Each denial shows the toast and asks again, unless the denial is
        // permanent or made by the system, which would answer the new request at once.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, R.string.msg_permissao_armazenamento, Toast.LENGTH_LONG).show();
            if (shouldShowRequestPermissionRationale(permissions[0])) {
                requestPermission();
            }
        }
    }

    public void requestPermission() {
        // The request is made only when neither permission is held. Both are asked for under
        // request code 0, which onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS = {
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            };
            requestPermissions(PERMISSIONS, 0);
        } else {
            Log.i("Permissão: ", "Permissão habilitada");
        }
    }

    protected void requestCamera(File file) {
        try {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // No activity handles the capture intent when no camera app is installed; then des is
            // null and the tap does nothing.
            ComponentName des = captureIntent.resolveActivity(activity.getPackageManager());
            if (des != null) {
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws and the catch below only logs it.
                Uri uri = FileProvider.getUriForFile(activity, "br.org.galnonix.ici.saudeja.curitiba.fileprovider", file);
                // Permite a outros app acessar dados da outra app.
                activity.grantUriPermission(des.getPackageName(), uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // EXTRA_OUTPUT makes the camera app write the full image to the temp file instead
                // of returning a thumbnail in the result intent.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                // Request code 1 sends the result to the branch in onActivityResult that reads the
                // temp file.
                startActivityForResult(captureIntent, 1);
            }
        } catch (Exception e) {
            // Any exception, such as a file outside the provider's configured paths, is printed
            // and no capture starts.
            e.printStackTrace();
        }
    }
}
