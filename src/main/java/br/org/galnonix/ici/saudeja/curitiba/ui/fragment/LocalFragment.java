/*
 * Shows one location on a map, together with its address text. newInstance puts the latitude,
 * longitude and address into the arguments Bundle, and onCreate copies them into fields.
 * onCreateView inflates the layout and forwards onCreate to the inherited mapView. setLayoutView
 * builds the scaled pin, requests the map asynchronously and queues a UnidadeSaudeTask with
 * request code 54. When onMapReady fires, it places the pin at the stored coordinates, centres the
 * camera at zoom 16 and writes the address.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.UnidadeSaudeTask;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.RespostaUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class LocalFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private static final String TAG = "INNER_STACKLOCAL";

    private double lat;
    private double lon;
    private String endereco;
    private TextView end;
    private GoogleMap map;
    private Marker marker;
    private Bitmap mapPin;

    /**
     * The parameter named log is stored under the key "lon". Keeping the values in the arguments
     * Bundle is what lets onCreate read them back.
     */
    public static LocalFragment newInstance(int backStackId, double lat, double log, String endereco) {
        LocalFragment fragment = new LocalFragment();
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lon", log);
        args.putString("endereco", endereco);
        fragment.setArguments(args);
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
        // end is filled later by onMapReady with the stored address.
        end = view.findViewById(R.id.endereco);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was built through newInstance;
        // otherwise these reads throw NullPointerException.
        lat = getArguments().getDouble("lat");
        lon = getArguments().getDouble("lon");
        endereco = getArguments().getString("endereco");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_local, container, false);
        // MapView needs its host to forward lifecycle calls; onCreate is forwarded here with the
        // saved state.
        mapView = layout.findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        return layout;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Uses the coordinates read in onCreate. mapPin is already set because setMapPin runs
        // before getMapAsync.
        LatLng ll = new LatLng(lat, lon);
        CameraPosition camera = CameraPosition.builder()
                .target(ll)
                .zoom(16)
                .build();
        googleMap.addMarker(new MarkerOptions().position(ll).icon(BitmapDescriptorFactory.fromBitmap(mapPin)));
        // moveCamera jumps straight to the position, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));

        end.setText(endereco);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        marker.getTitle();
        // Only markers whose tag is a RespostaUnidadeSaudeVo are remembered and recentred, at zoom
        // 12. Returning false keeps the map's default click behaviour.
        if (marker.getTag() instanceof RespostaUnidadeSaudeVo) {

            this.marker = marker;
            setCenterMap(marker.getPosition(), 12);

        }

        return false;
    }

    private void setCenterMap(LatLng centro, float zoom) {
        CameraPosition camera = CameraPosition.builder()
                .target(centro)
                .zoom(zoom)
                .build();

        map.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
    }

    @Override
    protected void setFragmentArgs() {
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

        // The pin must exist before the map is requested, because onMapReady builds the marker
        // icon from it.
        setMapPin();

        // aguarda o mapa estar disponível
        mapView.getMapAsync(this);

        //Realiza busca das unidades de saúde cadastradas
        getTaskService().addTask(new UnidadeSaudeTask(this, 54, new UnidadesSaudeEmergenciaVo()));
    }

    /**
     * Scales the pin to 100 px high and keeps its aspect ratio. For example, a 60x80 source gives
     * a ratio of 0.75, so the pin becomes 75x100. The bitmap is built once and reused for the life
     * of this instance; the resources come from Constants.context.
     */
    public void setMapPin() {

        if (mapPin == null){
            Bitmap bmOriginal = BitmapFactory.decodeResource(Constants.context.getResources(), R.drawable.pin_unidade_saude);

            float aspectRatio = (float) bmOriginal.getWidth() / bmOriginal.getHeight();
            int width = (int) (aspectRatio * 100);
            int height = 100;

            // With filter set to false, no bilinear filtering is applied while scaling.
            mapPin = Bitmap.createScaledBitmap(bmOriginal, width, height, false);
        }
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
    }
}
