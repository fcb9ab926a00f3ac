/*
 * Shows the user's health unit on a Google map with a details card, and offers directions to it.
 * setLayoutView prepares the marker pin, asks for the map asynchronously and queues a
 * UnidadeSaudeTask. The map callback and the task result can arrive in either order, so onMapReady
 * and postExecuteTask each check for the other, and whichever comes second draws the marker. The
 * unit data loaded by the task is kept in informacaoContratoVo and read again when the route icon
 * is tapped. The user object is kept in the saved state as JSON, under one of two keys chosen by
 * its runtime class.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.UnidadeSaudeTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.RespostaUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.InformacaoContratoVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoContratoVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class MinhaUnidadeFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private static final String TAG = "INNER_STACKMINHA_UNIDADE";
    /**
     * Default camera target, used by setMap at zoom 11 before any unit is known.
     */
    private static final LatLng CENTER_MAP = new LatLng(-25.428724, -49.267134);

    /**
     * Holds either a UsuarioVo or a DependenteVo; its class decides the saved-state key in
     * onSaveInstanceState, and getFragmentArgs tries both keys in the same order.
     */
    private Object usuario;

    private TextView txtNomeUnidade;
    private TextView txtTipoAtendimento;
    private TextView txtHorarioAtendimento;
    private TextView txtEnderecoUnidadeSaude;
    private ImageView imgRota;

    /**
     * Null until the task result arrives; drawUnidade and showUPSRoute both read its coordinates.
     */
    private InformacaoContratoVo informacaoContratoVo;

    private CardView cardDetalheUnidade;

    private GoogleMap map;
    private Marker marker;
    /**
     * Scaled once by setMapPin and reused for each marker drawn.
     */
    private Bitmap mapPin;

    public static MinhaUnidadeFragment newInstance() {
        MinhaUnidadeFragment fragment = new MinhaUnidadeFragment();
        fragment.voltar = true;
        fragment.usuario = null;
        return fragment;
    }

    /**
     * Moves the camera without animation; zoom 11 gives a city-wide view and 12 a closer one.
     */
    private void setCenterMap(LatLng latLng, float zoom) {
        CameraPosition oldPos = CameraPosition.builder()
                .target(latLng)
                .zoom(zoom)
                .build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(oldPos));
    }

    private void drawUnidade() {
        // Needs map, mapPin and informacaoContratoVo all non-null: the callers check map and the
        // unit data, and setLayoutView builds the pin before anything can call this.
        LatLng latLng = new LatLng(informacaoContratoVo.nrLatitude, informacaoContratoVo.nrLongitude);
        Marker marker = map.addMarker(new MarkerOptions()
                .position(latLng)
                .title(informacaoContratoVo.nmFantasia)
                .icon(BitmapDescriptorFactory.fromBitmap(mapPin)));
        // The tag carries the unit object, so a marker click can read it back.
        marker.setTag(informacaoContratoVo);
        setCenterMap(latLng, 11);
    }

    private void setMap() {
        if (map != null) {
            // Without fine or coarse location permission the method returns early, which also
            // skips the my-location layer, the marker listener, the hidden toolbar and the initial
            // centering.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            map.setMyLocationEnabled(true);
            map.setOnMarkerClickListener(this);
            map.getUiSettings().setMapToolbarEnabled(false);

            setCenterMap(CENTER_MAP, 11);
        }
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            voltar = bundle.getBoolean("voltar");
        }
        if (savedInstanceState != null) {
            // When the usuario entry is absent or null, decoding yields null and the dependente
            // entry is tried next.
            usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);
            if (usuario == null) {
                usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
            }
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        txtNomeUnidade = view.findViewById(R.id.txtNomeUnidade);
        txtEnderecoUnidadeSaude = view.findViewById(R.id.txtEnderecoUnidadeSaude);
        txtHorarioAtendimento = view.findViewById(R.id.txtHorarioAtendimento);
        txtTipoAtendimento = view.findViewById(R.id.txtTipoAtendimento);
        imgRota = view.findViewById(R.id.imgRota);
        cardDetalheUnidade = view.findViewById(R.id.cardDetalheUnidade);
        // Kept invisible until postExecuteTask has filled the texts, so an empty card is never
        // shown.
        cardDetalheUnidade.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstance) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgRota) showUPSRoute();
        else super.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_minha_unidade, container, false);
        mapView = view.findViewById(R.id.map);
        // The MapView needs its lifecycle forwarded, starting with onCreate and the saved state,
        // before getMapAsync in setLayoutView can deliver the map.
        mapView.onCreate(savedInstanceState);

        return view;
    }

    @Override
    public void onMapReady(GoogleMap domeMap) {
        this.map = domeMap;
        setMap();
        // Draws only if the task finished first; otherwise postExecuteTask draws the marker when
        // its result arrives.
        if (informacaoContratoVo != null) {
            drawUnidade();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String id = marker.getTitle();
        if (marker.getTag() instanceof RespostaUnidadeSaudeVo) {
            this.marker = marker;
            this.setCenterMap(marker.getPosition(), 12);
        }

        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (usuario != null) {
            if (usuario instanceof UsuarioVo) {
                outState.putString("usuario", new Gson().toJson(usuario));
            } else if (usuario instanceof DependenteVo) {
                outState.putString("dependente", new Gson().toJson(usuario));
            }
        } else {
            outState.putString("usuario", null);
            outState.putString("dependente", null);
        }

    }

    @Override
    public void postExecuteTask(Object lastSession, int idTask) {
        // A failure reported in exceptionResult is only passed on to super here; a failure inside
        // the try, such as an unexpected result type or a null retorno, is logged and handed to
        // the activity's message check.
        TaskResult taskResult = (TaskResult) lastSession;

        if (taskResult.exceptionResult == null) {
            try {
                RetornoInformacaoContratoVo retorno = (RetornoInformacaoContratoVo) taskResult.result;

                informacaoContratoVo = retorno.retorno;

                txtNomeUnidade.setText(informacaoContratoVo.nmFantasia);
                txtTipoAtendimento.setText(informacaoContratoVo.dsEspecialidade);
                txtHorarioAtendimento.setText(informacaoContratoVo.dsHorarioAtendimento);
                txtEnderecoUnidadeSaude.setText(informacaoContratoVo.dsEnderecoUMS);

                // If the map is not ready yet, onMapReady draws the unit once it arrives.
                if (map != null) {
                    drawUnidade();
                }
                cardDetalheUnidade.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("MINHA_UNIDADE", String.valueOf(e.getMessage()));
                activity.verificaMensagemRetorno(taskResult);
            }
        }

        // Runs in every case, after any UI update.
        super.postExecuteTask(lastSession, idTask);
    }

    @Override
    public void preExecuteTask(int idTask, boolean showDialog, String message) {
        // The caller's message is ignored and the fixed processing text is always shown.
        super.preExecuteTask(idTask, showDialog, getString(R.string.dialog_processando));
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        setTitle(R.string.minha_unidade_saude);

        // The pin is built before the task is queued, so it exists when the marker is added.
        setMapPin();
        mapView.getMapAsync(this);

        // 54 is the task id handed back to postExecuteTask, which treats every id the same way.
        getTaskService().addTask(new UnidadeSaudeTask(this, 54, new UnidadesSaudeEmergenciaVo()));
    }

    public void setMapPin() {
        // Decodes and scales only on the first call; later calls keep the cached bitmap.
        if (mapPin == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(Constants.context.getResources(), R.drawable.pin_unidade_saude);
            float aspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
            int height = 60;
            // Height is fixed at 60 and width follows the aspect ratio: a 40x50 image gives 0.8,
            // so the pin becomes 48x60. The int cast truncates any fraction.
            int width = (int) (height * aspectRatio);

            mapPin = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        imgRota.setOnClickListener(this);
    }

    public void showUPSRoute() {
        // Same permission gate as setMap: with neither permission granted, the tap does nothing.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            // A route is only built when the GPS provider is on; otherwise a toast asks the user
            // to enable location.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // The start point (saddr) is the device's current location on the map and the
                // destination (daddr) is the unit's coordinates; f=d requests directions, and
                // ACTION_VIEW lets whichever app handles the URL open the route.
                String url = "http://maps.google.com/maps?" + "f=d&hl=en" + "&saddr=" + map.getMyLocation().getLatitude() + "," + map.getMyLocation().getLongitude() +
                        "&daddr=" + informacaoContratoVo.nrLatitude + "," + informacaoContratoVo.nrLongitude;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
            } else
                activity.showLongToast("Não foi possível traçar a rota. Por favor ative os dados de localização.");
        } catch (Exception e) {
            // Any exception while building the route, such as a missing current location or
            // missing unit data, lands here and shows a toast instead of crashing.
            activity.showLongToast("Houve um erro ao traçar a rota. Por favor ative os dados de localização.");
        }
    }
}
