/*
 * Loads an image gallery from the REST service in two steps. First it fetches the filter list for
 * the user code from PreNatalFragment, which fills the spinner. Then it fetches the images for the
 * first filter, which fill the RecyclerView, and picking another spinner entry reloads the images
 * for that filter. Tapping an image opens a four-option dialog: viewing and sharing write the
 * decoded Base64 bytes to a cache file exposed through a FileProvider, while deleting and
 * re-describing call the service and then update the list. Every request shows a progress dialog
 * and hides it on reply; an HTTP 401 opens the disconnected-user dialog, and other errors show a
 * toast.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.GaleriaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoFiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoImagemGestanteVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.FiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements GaleriaAdapter.ImageClickListener so that the adapter can report taps on an image, by
 * list position, through onClickImage.
 */
public class GaleriaFotosBarrigaFragment extends BaseFragment implements GaleriaAdapter.ImageClickListener {

    // region Atributos

    private static final String TAG = "INNER_STACKGALERIA_FOTOS";

    private RestAPI servico;
    private GaleriaAdapter adapter;

    private Spinner spinner;
    private RecyclerView rvFotos;

    /**
     * Filter positions match spinner positions, because setListFiltro builds the spinner labels
     * from this list in the same order.
     */
    private List<FiltroGaleriaImagemVo> mListFiltro;
    /**
     * Replaced as a whole by each getImagens reply. Positions passed to the dialog and action
     * methods index into this list.
     */
    private List<ImagemGestanteVo> mListImagem;

    /**
     * Points at an element of mListImagem itself, so setting dsImagem here also changes that list
     * entry before the server confirms.
     */
    private ImagemGestanteVo imagemSelecionada;
    /**
     * Set only by the spinner listener. atualizarDescricao reloads the images with this filter
     * after a successful update.
     */
    private FiltroGaleriaImagemVo filtroSelecionado;
    /**
     * Holds the first filter of the initial load, which is used for the first image request.
     */
    private FiltroGaleriaImagemVo filtro;
    // endregion

    // region Construtores

    /**
     * Método utilizado para retornar a instancia do fragmento
     */
    public static GaleriaFotosBarrigaFragment newInstance(int position) {
        GaleriaFotosBarrigaFragment fragment = new GaleriaFotosBarrigaFragment();
        // tipo is inherited from BaseFragment. setFragmentArgs is empty in this class, so nothing
        // is written to the arguments bundle here.
        fragment.tipo = position;
        fragment.setFragmentArgs();
        return fragment;
    }
    // endregion

    // region Ciclo de vida
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_galeria_fotos_barriga, container, false);

        return view;
    }
    // endregion

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service must exist before getFiltroGaleria runs, because every request in this class
        // goes through it.
        servico = ApiUtils.getSOService();

        getFiltroGaleria();
    }

    // region Métodos padrões

    @Override
    protected void getFragmentArgs(Bundle args) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        spinner = view.findViewById(R.id.spinner_filtro);
        rvFotos = view.findViewById(R.id.rv_fotos);
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle args) {

    }

    // endregion

    // region Eventos de clique

    @Override
    public void onClickImage(int position) {
        mostrarDialog(position);
    }

    /**
     * The which index follows the itens order: 0 views, 1 shares, 2 asks to delete, and anything
     * else (3) edits the description. position is captured for use in the later callbacks.
     */
    public void mostrarDialog(final int position){
        String[] itens = new String[]{getString(R.string.exibir_imagem_galeria), getString(R.string.compartilhar_imagem_galeria),
                getString(R.string.excluir_imagem_galeria), getString(R.string.txt_editar_descricao)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Escolha uma das opções abaixo");
        builder.setItems(itens, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0){
                    mostrarImagem(position);
                }
                else if(which == 1){
                    compartilharImagem(position);
                }
                else if(which == 2){
                    // Deletion needs a second confirmation. Cancelar has no listener, so it only
                    // closes the dialog.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                    builder1.setMessage("Excluir imagem?")
                    .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            excluirImagem(position);
                        }
                    })
                    .setNegativeButton("Cancelar", null)
                    .show();
                }
                else{
                    imagemSelecionada = new ImagemGestanteVo();
                    imagemSelecionada = mListImagem.get(position);

                    // imagemSelecionada must be set before this call, because both confirm paths
                    // of the description dialog write into it.
                    mostrarDialogDescricao();
                }
            }
        });
        builder.show();
    }

    public void mostrarDialogDescricao(){
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_descricao_imagem, null);
        final androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        alert.setView(view);
        alert.setCancelable(true);

        Button continuar = view.findViewById(R.id.continuar);
        final EditText descricao = view.findViewById(R.id.descricaoImagem);

        // Pressing the keyboard action confirms the same way as the button. Returning false leaves
        // the event unconsumed.
        descricao.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                alert.dismiss();

                // A null Editable is stored as an empty description.
                imagemSelecionada.dsImagem = descricao.getText() != null ? descricao.getText().toString() : "";
                atualizarDescricao();

                return false;
            }
        });

        continuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                imagemSelecionada.dsImagem = descricao.getText() != null ? descricao.getText().toString() : "";

                atualizarDescricao();
            }
        });

        alert.show();
    }

    /**
     * Sends the whole image object with its new dsImagem. On success the list is not patched
     * locally; instead the images for filtroSelecionado are fetched again.
     */
    public void atualizarDescricao(){
        activity.showDialog(true, getString(R.string.msg_buscando_info));

        Call<Retorno> call = servico.atualizarDescricaoImagem(imagemSelecionada);
        call.enqueue(new Callback<Retorno>() {
            @Override
            public void onResponse(Call<Retorno> call, Response<Retorno> response) {
                activity.dismissDialog();

                if(response.body() != null){
                    getImagens(filtroSelecionado);
                } else {
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<Retorno> call, Throwable t) {
                activity.dismissDialog();

                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void compartilharImagem(int position){
        // Base64.decode throws IllegalArgumentException if the imagem field is not valid Base64.
        byte[] imagem = Base64.decode(mListImagem.get(position).imagem, Base64.NO_WRAP);

        File shareFile = writeToFile(imagem);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declaration whose paths cover the cache directory. The read-grant flag lets
        // the receiving app open the content URI.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "br.org.galnonix.ici.saudeja.curitiba.fileprovider", shareFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public void excluirImagem(final int position){
        activity.showDialog(true, getString(R.string.msg_carregando));

        // position is read again from mListImagem when the reply arrives, so the list must not be
        // replaced in between for the right entry to be removed.
        Call<Retorno> call = servico.apagarImagemGestacaoGaleria(mListImagem.get(position));
        call.enqueue(new Callback<Retorno>() {
            @Override
            public void onResponse(Call<Retorno> call, Response<Retorno> response) {
                activity.dismissDialog();

                if(response.body() != null){
                    // remove(Object) drops the first element equal to the one at position, not
                    // necessarily by index.
                    mListImagem.remove(mListImagem.get(position));
                    adapter.notifyDataSetChanged();
                } else {
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_excluir_imagem));
                    }
                }
            }

            @Override
            public void onFailure(Call<Retorno> call, Throwable t) {
                activity.dismissDialog();

                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void mostrarImagem(final int position){
        // Same file-and-URI route as sharing, but ACTION_VIEW with data and type set together
        // opens the image in a viewer.
        File shareFile = writeToFile(Base64.decode(mListImagem.get(position).imagem, Base64.NO_WRAP));

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, "br.org.galnonix.ici.saudeja.curitiba.fileprovider", shareFile), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    // endregion

    // region Servidor

    public void getFiltroGaleria() {
        activity.showDialog(true, getString(R.string.msg_buscando_imagens));

        // The request body carries only the user code that PreNatalFragment exposes.
        UsuarioVo usuarioVo = new UsuarioVo(PreNatalFragment.getCodUsuario());

        Call<RetornoFiltroGaleriaImagemVo> call = servico.getFiltroGaleriaImagem(usuarioVo);

        call.enqueue(new Callback<RetornoFiltroGaleriaImagemVo>() {
            @Override
            public void onResponse(Call<RetornoFiltroGaleriaImagemVo> call, Response<RetornoFiltroGaleriaImagemVo> response) {
                activity.dismissDialog();

                // A missing body or missing retorno counts as an error. An empty but present list
                // shows no error and leaves both the spinner and the gallery empty.
                if (response.body() != null && response.body().retorno != null) {
                    mListFiltro = response.body().retorno;

                    if(mListFiltro.size() > 0){
                        setListFiltro();
                        // Equals mListFiltro.get(0). Only this first filter is requested here.
                        filtro = response.body().retorno.get(0);
                        getImagens(filtro);
                    }
                } else {
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoFiltroGaleriaImagemVo> call, Throwable t) {
                activity.dismissDialog();

                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void getImagens(FiltroGaleriaImagemVo filtroGaleriaImagemVo){
        activity.showDialog(true, activity.getString(R.string.msg_buscando_imagens));

        Call<RetornoImagemGestanteVo> call = servico.buscarImagemGestacaoGaleria(filtroGaleriaImagemVo);

        call.enqueue(new Callback<RetornoImagemGestanteVo>() {
            @Override
            public void onResponse(Call<RetornoImagemGestanteVo> call, Response<RetornoImagemGestanteVo> response) {
                activity.dismissDialog();

                if (response.body() != null && response.body().retorno != null) {
                    // Each reply replaces the list and rebuilds the adapter, so earlier positions
                    // no longer apply.
                    mListImagem = response.body().retorno;

                    setRecyclerView();
                } else {
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoImagemGestanteVo> call, Throwable t) {
                activity.dismissDialog();

                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    // endregion

    // region Métodos

    public void setRecyclerView(){
        // A new adapter is built on every load, with this fragment as its click listener. rvFotos
        // must already have been found by getLayoutField.
        adapter = new GaleriaAdapter(mListImagem, activity, this);
        rvFotos.setHasFixedSize(true);
        rvFotos.setLayoutManager(new LinearLayoutManager(activity));
        rvFotos.setAdapter(adapter);
    }

    public void setListFiltro(){
        List<String> descricao = new ArrayList<>();
        // Labels keep list order. For filters [A, B, C], choosing the second entry gives position
        // 1, which maps to mListFiltro.get(1) = B.
        for (FiltroGaleriaImagemVo filtroGalImagem : mListFiltro){
            descricao.add(filtroGalImagem.dsFiltro);
        }

        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.template_spinner_item, descricao);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filtroSelecionado = mListFiltro.get(position);
                getImagens(mListFiltro.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public File writeToFile(byte[] data){
        // The name comes from the calling thread's CPU time in milliseconds; for example, 1520
        // gives cacheDir/1520.jpg.
        File outFile = new File(activity.getCacheDir() ,  SystemClock.currentThreadTimeMillis() + ".jpg");

        // Two calls within the same millisecond get the same name, so an earlier file of that name
        // is removed before writing.
        if(outFile.exists()){
            outFile.delete();
        }

        try {
            FileOutputStream fos=new FileOutputStream(outFile.getPath());

            fos.write(data);
            fos.close();
        }
        catch (IOException e){
            Log.e("PictureDemo", "Exception in photoCallback", e);
        }
        return outFile;
    }

    // endregion

}
