/*
 * Shows the detail card for one emergency health unit and offers a route to it. newInstance stores
 * the unit summary and the user's coordinates in fields. loadData queues a task with request id
 * 23. postExecuteTask then copies the returned unit data into the views through setDadosUnidade,
 * or closes the activity when no data comes back. The card stays invisible until that data
 * arrives. The route button opens a map directions link from the stored coordinates to the unit's
 * coordinates, which are read from the loaded data.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.UnidadeSaudeTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.InformacaoUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSituacoesEspeciaisVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeSaudeVo;

public class UnidadeSaudeFragment extends BaseFragment {
    private static final String TAG = "INNER_STACKUNIDADE";

    /**
     * Unit summary from newInstance. Its nmFantasia sets the title and the object is sent with the
     * load task, so the fragment must be built through newInstance.
     */
    private UnidadesSaudeEmergenciaVo unidadeSaude;

    private TextView txtNomeUnidade;
    private TextView txtEndereco;
    private TextView txtHorarioAtendimento;
    private TextView txtTipoAtendimento;
    private TextView txtDescTempoEspera;
    private TextView txtTempoEspera;
    private TextView txtCapacidadeAtendimento;
    private ImageView imgUnidade;
    private LinearLayout layoutTempoEspera;

    private CardView carDetalheUnidade;
    private ImageView imgRota;

    /**
     * User position given to newInstance and used as the start point of the route link.
     */
    private double myLat;
    private double myLong;

    /**
     * Full unit data returned by the request with id 23. It is null until that response arrives,
     * and both setDadosUnidade and showUPSRoute read it.
     */
    private InformacaoUnidadeDeSaudeEmergenciaVo infoUnidade;

    public UnidadeSaudeFragment() {
    }

    /**
     * Builds the fragment with its unit and the user's coordinates held in instance fields.
     * setFragmentArgs is empty here, so nothing is written to an arguments Bundle.
     */
    public static UnidadeSaudeFragment newInstance(UnidadesSaudeEmergenciaVo unidadeSaude, double mLat, double mLong) {
        UnidadeSaudeFragment fragment = new UnidadeSaudeFragment();
        fragment.tipo = 7;
        fragment.unidadeSaude = unidadeSaude;
        fragment.myLat = mLat;
        fragment.myLong = mLong;
        fragment.setFragmentArgs();

        return fragment;
    }

    /**
     * Copies the loaded unit data into the views. It is called only from the id 23 branch of
     * postExecuteTask, after infoUnidade has been checked as non-null.
     */
    private void setDadosUnidade(){

        this.txtEndereco.setText(this.infoUnidade.dsEndereco.trim());
        this.txtNomeUnidade.setText(this.infoUnidade.nmFantasia);
        this.txtHorarioAtendimento.setText(this.infoUnidade.dsHorarioAtendimento);
        this.txtTipoAtendimento.setText(this.infoUnidade.dsEspecialidade);
        this.txtDescTempoEspera.setText( this.infoUnidade.dsTituloTempoEsperaAtendimento );
        this.txtCapacidadeAtendimento.setText(this.infoUnidade.dsQtdePessoasEsperando);
        this.txtTempoEspera.setText(this.infoUnidade.dsTempoDeEspera );

        // INVISIBLE keeps the waiting-time row's space in the layout when no time is given. The
        // photo below uses GONE instead, so its space collapses.
        this.layoutTempoEspera.setVisibility( this.infoUnidade.dsTempoDeEspera == null ? View.INVISIBLE : View.VISIBLE );

        if( this.infoUnidade.imFoto != null ) {

            // The photo arrives as a Base64 string. It is decoded to bytes and then to a Bitmap
            // for the image view.
            byte[] imageAsBytes = Base64.decode(this.infoUnidade.imFoto, Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

            BitmapDrawable bitDrawable = new BitmapDrawable(getResources(), bmp);
            imgUnidade.setImageDrawable(bitDrawable);

        }

        this.imgUnidade.setVisibility( this.infoUnidade.imFoto != null ? View.VISIBLE : View.GONE );
        // Reveals the card that getLayoutField hid.
        carDetalheUnidade.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getFragmentArgs(Bundle b) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View v) {

        this.txtNomeUnidade = v.findViewById(R.id.txtTitulo);
        this.txtEndereco = v.findViewById(R.id.txtEndereco);
        this.txtHorarioAtendimento = v.findViewById(R.id.txtHorario);
        this.txtTipoAtendimento = v.findViewById(R.id.txtTipoAtendimento);
        this.txtDescTempoEspera = v.findViewById(R.id.txtDescMinutosEsperando);
        this.txtTempoEspera = v.findViewById(R.id.txtMinutosEsperando);
        this.txtCapacidadeAtendimento = v.findViewById(R.id.txtCapacidadeAtendimento);
        this.imgUnidade = v.findViewById(R.id.imgUnidade);
        this.carDetalheUnidade = v.findViewById(R.id.carDetalheUPS);
        // Stays hidden until setDadosUnidade fills the fields, so the empty layout is not shown
        // while loading.
        this.carDetalheUnidade.setVisibility(View.INVISIBLE);
        this.imgRota = v.findViewById(R.id.btRota);
        this.layoutTempoEspera = v.findViewById(R.id.layoutTempoEspera);

    }

    /**
     * Queues the detail request with id 23, which is the id postExecuteTask matches to handle the
     * reply.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        //Buscar dados line da unidade selecionada
        getTaskService().addTask(
                new UnidadeSaudeTask(
                        this,
                        23,
                        unidadeSaude
                )
        );
    }

    @Override
    public void onClick(View view) {
        // Only the route button is handled here. Clicks on the unit photo, which setViewEvent also
        // registers, fall through to the base class.
        if (view.getId() == R.id.btRota) {
            showUPSRoute();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is ignored. This layout is inflated without attaching it to the
        // container, leaving that to the framework.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.menu_unidadesaude_emergencia_detalhe, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar home button closes the whole activity rather than going back one screen.
            case android.R.id.home:
                activity.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void postExecuteTask(Object response, int requestId) {
        TaskResult result = (TaskResult) response;

        // Errors go to the activity's return-message handler, so the switch on request id runs
        // only on success.
        if (result.exceptionResult == null) {

            switch (requestId) {
                case 24:{
                    RetornoSituacoesEspeciaisVo ret = (RetornoSituacoesEspeciaisVo) result.result;

                    for (int i=0; i<ret.retorno.size(); i++){

                    }
                    break;
                }
                case 23:{
                    RetornoUnidadeSaudeVo ret = (RetornoUnidadeSaudeVo) result.result;
                    this.infoUnidade = ret.retorno;
                    // A null result closes the activity, since there is nothing to show.
                    if (this.infoUnidade != null) {
                        setDadosUnidade();
                    } else {
                        activity.finish();
                    }
                    break;
                }
                // Unknown ids return here without reaching super.postExecuteTask, unlike ids 23
                // and 24.
                default:
                    return;
            }

            super.postExecuteTask(response, requestId);
        } else {
            activity.verificaMensagemRetorno(result);
        }

    }

    @Override
    public void preExecuteTask(int requestId, boolean isBackground, String message) {
        // The caller's background flag and message are replaced, so the request always runs in the
        // background with a fixed loading text.
        super.preExecuteTask(requestId, true, "Buscando dados da Unidade...");
    }

    @Override
    protected void setFragmentArgs() { }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // The title comes from the summary passed to newInstance, so it is available before the
        // detail request finishes.
        setTitle( unidadeSaude.nmFantasia );
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        this.imgUnidade.setOnClickListener(this);
        this.imgRota.setOnClickListener(this);
    }

    public void showUPSRoute() {

        // Either fine or coarse location permission is enough. With neither, the click does
        // nothing and no permission is requested.
        if(     ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
         || ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {

            // Example: a start of -25.4,-49.2 and a unit at -25.5,-49.3 give
            // saddr=-25.4,-49.2&daddr=-25.5,-49.3. This line reads infoUnidade, so the details
            // must already have loaded.
            String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + this.myLat + "," + this.myLong + "&daddr=" + this.infoUnidade.nrLatitude+"," + this.infoUnidade.nrLongitude;
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
        }

    }
}
