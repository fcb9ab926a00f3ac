/*
 * Shows emergency health units of one chosen type as both a list and map markers, with a row of
 * type buttons above them. Setup first queues the special-situations query (task 24). When that
 * returns, four fixed type buttons are built, Clínicas is selected and the unit query (task 21)
 * runs; its result fills the adapter and rebuilds the markers. Type buttons, the
 * special-situations dialog and the map button all go through onClick, which stores the chosen
 * type in tipoUnidadeSaudeEmergenciaVo before reloading. Marker clicks and markerSelect keep the
 * camera and the list selection in step, and the map button animates the map panel's height by the
 * detail panel's height.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.TiposUnidadeSaudeAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.UnidadeSaudeAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.UnidadeSaudeTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseNavigation;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.RespostaUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaType;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSituacoesEspeciaisVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadesSaudeEmergenciaVo;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class EmergenciaFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Returned by getFragmentTag to identify this fragment.
     */
    private final static String TAG = "INNER_STACKEMERGENCIA";

    /**
     * Duration in milliseconds for both the expand and the collapse animator.
     */
    private final static int TRANSITION_DURATION = 500;
    /**
     * Default camera target: used at zoom 11 once the map is set up, and again whenever
     * markerSelect finds no matching marker.
     */
    private final static LatLng CENTER_MAP = new LatLng(-25.428724, -49.267134);

    private RecyclerView unidadesReclyclerView;
    private LinearLayout layoutButtonContainer;
    private UnidadeSaudeAdapter mAdapter;
    private TiposUnidadeSaudeAdapter adapter;
    private LinearLayout painelMapa;
    private LinearLayout painelDetalhe;
    /**
     * Holds the instance made by the last newInstance call; onDestroy clears it only while it
     * still points to the instance being destroyed.
     */
    public static EmergenciaFragment fragment;
    private ImageView mapButton;
    private GoogleMap map;
    private Marker marker;
    /**
     * Type buttons in creation order; the first one added starts with the highlighted style.
     */
    private List<Button> listaBotoesSituacoes = new ArrayList<>();
    /**
     * Currently selected type, sent with both task 21 and task 24; public so the dialog can set it
     * before calling setRecyclerView.
     */
    public TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo;
    /**
     * Scaled pin bitmap, built once and reused as the icon for every marker.
     */
    private Bitmap mapPin;
    /**
     * Markers for the latest unit result, each tagged with its UnidadesSaudeEmergenciaVo so
     * markerSelect can find it by equals.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Types returned by task 24, handed to the dialog when Situações especiais is pressed.
     */
    private List<TipoUnidadeSaudeEmergenciaVo> tiposUnidade;
    /**
     * Detail panel height captured the first time the animators are built; 0 means it has not been
     * read yet.
     */
    private int heightAnimation = 0;
    /**
     * Built together with expand by setAnimation on first use, then reused for every later toggle.
     */
    private ValueAnimator collapse;
    private ValueAnimator expand;


    /**
     * Presets the type to CLINICA so that task 24, queued during setup, is sent with a non-null
     * type before any button exists.
     */
    public static EmergenciaFragment newInstance() {

        fragment = new EmergenciaFragment();
        fragment.tipo = 6;
        fragment.setFragmentArgs();

        fragment.markers = new ArrayList<>();

        fragment.tipoUnidadeSaudeEmergenciaVo = new TipoUnidadeSaudeEmergenciaVo();
        fragment.tipoUnidadeSaudeEmergenciaVo.tipoUnidadeSaudeEmergencia = TipoUnidadeSaudeEmergenciaType.CLINICA;

        fragment.listaBotoesSituacoes = new ArrayList<>();

        return fragment;
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void getFragmentArgs(Bundle bundle) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * MapView needs onCreate forwarded with the saved state before it can render; getMapAsync is
     * called later from setLayoutView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_emergencia_layout, container, false);

        mapView = view.findViewById(R.id.emergencia_map);
        mapView.onCreate(savedInstanceState);

        return view;
    }

    @Override
    protected void getLayoutField(View view) {

        unidadesReclyclerView = view.findViewById(R.id.unidades_list);

        painelMapa = view.findViewById(R.id.painel_mapa);
        painelDetalhe = view.findViewById(R.id.painel_detalhe);
        mapButton = view.findViewById(R.id.button_map);
        layoutButtonContainer = view.findViewById(R.id.layout_button_container);

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {

        setTitle(getString(R.string.titulo_emergencia));

        // The pin must exist before unit results arrive, because processarDadosUnidadeSaudeData
        // uses it as the icon of each marker it adds.
        setMapPin();

        // The map arrives asynchronously in onMapReady; if units load before then, map is still
        // null and no markers are added for that result.
        mapView.getMapAsync(this);

        getSituacoesEspeciais();
    }

    public void setMapPin() {
        if (mapPin == null) {
            Bitmap imageBitmap = BitmapFactory.decodeResource(Constants.context.getResources(), R.drawable.map_pin);
            // Scales to 60 px high and keeps the aspect ratio, e.g. a 40×80 image becomes
            // (40/80)·60 = 30 px wide by 60 px high.
            mapPin = Bitmap.createScaledBitmap(imageBitmap, (int) (((float) imageBitmap.getWidth() / (float) imageBitmap.getHeight()) * 60), 60, false);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
        mapButton.setOnClickListener(this);
    }

    /**
     * Any Button is treated as a type button; other clicks are routed by view id, and only
     * text_build_route and unknown ids reach super.onClick.
     */
    @Override
    public void onClick(View view) {

        if(view instanceof Button) {

            for(int x = 0; x < listaBotoesSituacoes.size(); x++) {
                Button tmp = listaBotoesSituacoes.get(x);
                // Highlights the pressed button and takes its tag as the new type; the
                // special-situations type opens the dialog instead of reloading, and every other
                // button gets the plain style.
                if(tmp == view) {
                    tmp.setBackgroundResource(R.drawable.button);
                    tmp.setTextColor(Color.WHITE);
                    tipoUnidadeSaudeEmergenciaVo = (TipoUnidadeSaudeEmergenciaVo) tmp.getTag();
                    if(tipoUnidadeSaudeEmergenciaVo.tipoUnidadeSaudeEmergencia == TipoUnidadeSaudeEmergenciaType.SITUACOES_ESPECIAIS) {
                        mostraOpcoesEspeciais();
                    } else {
                        setRecyclerView();
                    }
                } else {
                    tmp.setBackgroundResource(R.color.rounded_corner);
                    tmp.setTextColor(getResources().getColor(R.color.text_dark_color));
                }
            }

            // Type buttons are fully handled here and must not fall through to the id switch or to
            // super.onClick.
            return;
        }

        switch (view.getId()) {

            case R.id.button_map: {
                // The activated state records whether the map is expanded, so the first press
                // expands it and the next one collapses it.
                if (mapButton.isActivated()) {
                    mapButton.setActivated(false);
                    collapse();
                } else {
                    mapButton.setActivated(true);
                    expand();
                }
                return;
            }

            // Clicks on a type row that reach this fragment select that type and reload; unlike
            // the other cases it breaks, so super.onClick also runs.
            case R.id.text_build_route: {
                tipoUnidadeSaudeEmergenciaVo = (TipoUnidadeSaudeEmergenciaVo) view.getTag();
                setRecyclerView();
                break;
            }

            case R.id.unidade_card_view: {

                showFragmentUnidade((UnidadesSaudeEmergenciaVo) view.getTag());
                return;

            }

        }

        super.onClick(view);

    }

    /**
     * Needs the current position from the map's my-location layer; with no map or no fix it shows
     * a toast and does not navigate.
     */
    public void showFragmentUnidade(UnidadesSaudeEmergenciaVo unId) {
        // Abre a screen de unidade de saúde
        Location myLocation = this.map == null ? null : this.map.getMyLocation();
        if (myLocation == null) {
            showLongToast("Localização atual indisponível.");
            return;
        }
        BaseNavigation.gotoUnidadeSaude(activity,
                unId,
                myLocation.getLatitude(),
                myLocation.getLongitude());
    }

    /**
     * Returns without any message when neither location permission is granted; otherwise opens an
     * external directions view from the current position to the given destination.
     */
    public void showUPSRoute(double destLatitude, double destLongitude) {

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Location myLocation = this.map == null ? null : this.map.getMyLocation();
        if (myLocation == null) {
            showLongToast("Localização atual indisponível.");
            return;
        }
        double lat = myLocation.getLatitude();
        double lng = myLocation.getLongitude();

        // Coordinates are appended using Java's default double-to-text conversion.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?" +
                        "f=d&hl=en" +
                        "&saddr=" + lat + "," + lng + "" +
                        "&daddr=" + destLatitude + "," + destLongitude));

        startActivity(intent);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        setMap();
    }

    private void setCenterMap(LatLng centerMap, float zoom) {
        CameraPosition target = CameraPosition.builder().target(centerMap).zoom(zoom).build();
        // moveCamera jumps straight to the target without animating.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(target));
    }

    /**
     * Without either location permission it returns before enabling the location layer,
     * registering the marker listener or centering the camera, so in that case marker clicks reach
     * no handler here.
     */
    private void setMap() {

        if (map != null) {

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            map.setMyLocationEnabled(true);
            map.setOnMarkerClickListener(this);
            map.getUiSettings().setMapToolbarEnabled(false);
            setCenterMap(CENTER_MAP, 11);
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String title = marker.getTitle();

        if (marker.getTag() instanceof RespostaUnidadeSaudeVo) {
            this.marker = marker;
            setCenterMap(marker.getPosition(), 12);
            RespostaUnidadeSaudeVo respostaUnidade = (RespostaUnidadeSaudeVo) marker.getTag();
            // setSelecionado returns -1 when the unit is not in the adapter, and in that case the
            // list is not scrolled.
            int selectedIndex = mAdapter.setSelecionado(respostaUnidade);
            if (selectedIndex != -1)
                unidadesReclyclerView.scrollToPosition(selectedIndex);
        }

        return false;
    }

    /**
     * Hides the previous info window, then centers at zoom 12 on the first marker whose tag equals
     * the given unit and opens its window; with no match the camera goes back to CENTER_MAP at
     * zoom 11.
     */
    public void markerSelect(UnidadesSaudeEmergenciaVo unidadesSaudeVo) {


        if (marker != null)
            marker.hideInfoWindow();

        for (int x = 0; x < markers.size(); x++) {
            Marker marker = (Marker) markers.get(x);
            if (marker.getTag().equals(unidadesSaudeVo)) {
                this.marker = marker;
                LatLng position = marker.getPosition();
                setCenterMap(position, 12);
                marker.showInfoWindow();
                return;
            }
        }
        setCenterMap(CENTER_MAP, 11);
    }

    /**
     * The adapter is created once and kept, so a reload reuses it and only its data changes; the
     * result of the queued task 21 arrives in postExecuteTask.
     */
    public void setRecyclerView() {

        if(mAdapter == null) {
            mAdapter = new UnidadeSaudeAdapter(this, unidadesReclyclerView);
        }

        unidadesReclyclerView.setHasFixedSize(true);
        unidadesReclyclerView.setLayoutManager(new LinearLayoutManager(activity));
        unidadesReclyclerView.setItemAnimator(new DefaultItemAnimator());
        unidadesReclyclerView.setAdapter(mAdapter);

        // unidades de emergência
        getTaskService().addTask(new UnidadeSaudeTask(this, 21, tipoUnidadeSaudeEmergenciaVo));
    }

    /**
     * Errors go to the activity's handler. A null list or an empty list shows a toast; an empty
     * list still replaces the adapter data, so the old rows disappear.
     */
    private void processarDadosUnidadeSaude(TaskResult<Retorno> result) {

        if(result.exceptionResult == null) {

            RetornoUnidadesSaudeEmergenciaVo unidadesSaudeVo = (RetornoUnidadesSaudeEmergenciaVo) result.result;

            if (unidadesSaudeVo.retorno == null) {
                showLongToast("Nenhuma unidade de saúde foi encontrada.");
            } else {

                mAdapter.setAdapterData(unidadesSaudeVo.retorno);

                // A fresh list replaces the old markers before the map is cleared, so markerSelect
                // never looks at markers that were removed.
                markers = new ArrayList<>();

                if (map != null)
                    map.clear();

                if (unidadesSaudeVo.retorno.size() > 0) {
                    for (UnidadesSaudeEmergenciaVo tmp : unidadesSaudeVo.retorno) {
                        // Units whose latitude or longitude is exactly 0 still appear in the list
                        // but get no marker.
                        if (map != null && tmp.nrLatitude != 0 && tmp.nrLongitude != 0) {
                            Marker marker = map.addMarker(new MarkerOptions()
                                    .position(new LatLng(tmp.nrLatitude, tmp.nrLongitude))
                                    .title(tmp.nmFantasia)
                                    .icon(BitmapDescriptorFactory.fromBitmap(mapPin)));
                            marker.setTag(tmp);
                            markers.add(marker);
                        }
                    }
                } else {
                    showLongToast("Nenhuma unidade de saúde foi encontrada.");
                }
            }
        } else {
            activity.verificaMensagemRetorno(result);
        }

    }

    private void expand() {

        // Both animators are built together, so a null check on either one is enough to build
        // both.
        if (expand == null)
            setAnimation();

        expand.start();
    }

    private void collapse() {

        if (collapse == null)
            setAnimation();

        collapse.start();
    }

    /**
     * Heights are read once, on the first toggle. For example, with a 400 px map panel and a 200
     * px detail panel, expand runs from 400 to 600 and collapse from 600 to 400. A detail panel
     * that measures 0 at that moment makes both animations run from 400 to 400.
     */
    private void setAnimation() {

        ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                painelMapa.getLayoutParams().height = value.intValue();
                painelMapa.requestLayout();
            }
        };

        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Flips the detail panel's visibility at the start of every run, so its state
                // matches the map button only while expand and collapse alternate.
                painelDetalhe.setVisibility(painelDetalhe.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };


        if(heightAnimation == 0)
            heightAnimation = painelDetalhe.getHeight();

        expand = ValueAnimator.ofInt(painelMapa.getHeight(), painelMapa.getHeight() + heightAnimation);
        expand.setDuration(TRANSITION_DURATION);
        expand.addUpdateListener(listener);
        expand.addListener(animatorListener);

        collapse = ValueAnimator.ofInt(painelMapa.getHeight() + heightAnimation, painelMapa.getHeight());
        collapse.setDuration(TRANSITION_DURATION);
        collapse.addUpdateListener(listener);
        collapse.addListener(animatorListener);
    }

    /**
     * Always shows the loading message, whatever flag and text the caller passed.
     */
    @Override
    public void preExecuteTask(int taskName, boolean displayMessage, String message) {

        super.preExecuteTask(taskName, true, "Buscando Unidades...");
    }

    @Override
    public void postExecuteTask(Object resultParam, int taskName) {

        // Both task kinds deliver a TaskResult<Retorno>, which is cast to the type each case
        // expects.
        TaskResult<Retorno> result = (TaskResult<Retorno>) resultParam;

        switch (taskName) {

            // situações especiais
            case 24: {

                if (result.exceptionResult != null) {
                    activity.verificaMensagemRetorno(result);
                    break;
                }

                RetornoSituacoesEspeciaisVo r = (RetornoSituacoesEspeciaisVo) result.result;

                // criaUnidadesPadrao sets the selected type to Clínicas, which setRecyclerView
                // then sends with task 21.
                criaUnidadesPadrao();
                tiposUnidade = r.retorno;
                setRecyclerView();

                break;
            }

            // unidades de emergência
            case 21: {
                processarDadosUnidadeSaude(result);
                break;
            }

            default: {
                activity.verificaMensagemRetorno(result);
                break;
            }

        }

        // The base class runs after every case, including the error cases.
        super.postExecuteTask(resultParam, taskName);
    }

    private void getSituacoesEspeciais() {
        // situações especiais
        getTaskService().addTask(new UnidadeSaudeTask(this, 24, tipoUnidadeSaudeEmergenciaVo));
    }

    private void mostraOpcoesEspeciais() {

        // Uses the platform FragmentManager because TipoUnidadeDialogFragment extends the platform
        // DialogFragment.
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This fragment is passed both as the listener and as the target, so a choice in the
        // dialog updates tipoUnidadeSaudeEmergenciaVo here.
        TipoUnidadeDialogFragment dialogFragment = TipoUnidadeDialogFragment.newInstance(tiposUnidade, this, this);
        dialogFragment.show(fragmentTransaction, "Situações especiais");
    }

    /**
     * Adds the four buttons in a fixed order. Clínicas gets the highlighted style only because the
     * button list is empty when it is added.
     */
    private void criaUnidadesPadrao() {

        TipoUnidadeSaudeEmergenciaVo auxiliar = new TipoUnidadeSaudeEmergenciaVo();
        auxiliar.dsSituacaoEspecial = "Clínicas";
        auxiliar.tipoUnidadeSaudeEmergencia = TipoUnidadeSaudeEmergenciaType.CLINICA;
        addButton(auxiliar);
        TipoUnidadeSaudeEmergenciaVo padrao = auxiliar;

        auxiliar = new TipoUnidadeSaudeEmergenciaVo();
        auxiliar.dsSituacaoEspecial = "Odontologia";
        auxiliar.tipoUnidadeSaudeEmergencia = TipoUnidadeSaudeEmergenciaType.ODONTOLOGIA;
        addButton(auxiliar);

        auxiliar = new TipoUnidadeSaudeEmergenciaVo();
        auxiliar.dsSituacaoEspecial = "Obstetrícia";
        auxiliar.tipoUnidadeSaudeEmergencia = TipoUnidadeSaudeEmergenciaType.OBSTETRICIA;
        addButton(auxiliar);

        auxiliar = new TipoUnidadeSaudeEmergenciaVo();
        auxiliar.dsSituacaoEspecial = "Situações especiais";
        auxiliar.tipoUnidadeSaudeEmergencia = TipoUnidadeSaudeEmergenciaType.SITUACOES_ESPECIAIS;
        addButton(auxiliar);

        // a seleção inicial é a de clínicas
        tipoUnidadeSaudeEmergenciaVo = padrao;

    }

    private void addButton(TipoUnidadeSaudeEmergenciaVo tipo) {
        Button button = new Button(activity);
        button.setTextSize(14);
        button.setTypeface(null, Typeface.BOLD);
        // Only the first button added gets white text and the highlighted background; later ones
        // get the dark text and the plain background.
        button.setTextColor(listaBotoesSituacoes.size() == 0 ? Color.WHITE : getResources().getColor(R.color.text_dark_color));
        button.setAllCaps(false);
        button.setOnClickListener(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        button.setLayoutParams(params);
        // Copies the width and height into new params so that horizontal margins can be added.
        params = new LinearLayout.LayoutParams(params.width, params.height);
        params.setMargins(AppUtil.pixelsToDp(6),0, AppUtil.pixelsToDp(6), 0);
        button.setLayoutParams(params);
        if (tipo != null) {
            button.setText(tipo.dsSituacaoEspecial);
            button.setTag(tipo);
            button.setBackgroundResource(listaBotoesSituacoes.size() == 0 ? R.drawable.button: R.color.rounded_corner);
        }
        // A null type still adds a button, but one with no text, tag or background.
        listaBotoesSituacoes.add(button);
        layoutButtonContainer.addView(button);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already be in the static field, so it is cleared only when it still
        // holds this instance.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModels created through the default factory receive no creation extras from this
        // fragment.
        return CreationExtras.Empty.INSTANCE;
    }

}
