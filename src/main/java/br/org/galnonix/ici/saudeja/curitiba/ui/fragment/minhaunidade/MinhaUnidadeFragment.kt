/*
 * Asks the view model for the unit of the contract code in the arguments and reacts to its state
 * flow. Loading shows the progress dialog, a result fills the card, and a missing unit or an error
 * shows a message and resets the state to empty. The map arrives asynchronously and independently
 * of the data, so both onMapReady and setDadosUnidade call mostrarNoMapa, which waits for both.
 * The MapView works only because the fragment forwards its own lifecycle calls to it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentMinhaUnidadeBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's health unit: name, kind of care, opening hours and address in a card, its pin on the
 * map, and a button that asks a maps app for the route to it.
 */
class MinhaUnidadeFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentMinhaUnidadeBinding
    private val viewModel by viewModel<MinhaUnidadeViewModel>()
    private var cdContrato: Int = 0
    private var googleMap: GoogleMap? = null
    private var unidade: Contrato? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes 0 when no argument is given, and 0 is still sent to buscarInfoMinhaUnidade.
        cdContrato = arguments?.getInt(CD_CONTRATO) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMinhaUnidadeBinding.inflate(inflater, container, false)
        // MapView needs its own lifecycle calls; this onCreate pairs with the onResume, onPause,
        // onDestroy and onLowMemory forwarding below.
        binding.map.onCreate(savedInstanceState)
        // Hidden until the unit's data fills it, so an empty card is never shown.
        binding.cardDetalheUnidade.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar(getString(R.string.minha_unidade_saude))
        binding.map.getMapAsync(this)
        binding.imgRota.setOnClickListener { mostrarRota() }
        setupStateObserver()
        // Requested again each time the view is created, such as when returning from the back
        // stack.
        viewModel.buscarInfoMinhaUnidade(cdContrato)
    }

    private fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    MinhaUnidadeStatus.EMPTY -> {}
                    MinhaUnidadeStatus.LOADING -> showProgressDialog()
                    // A success without retorno shows the backend's message, falling back to the
                    // state's errorMessage.
                    MinhaUnidadeStatus.SUCCESS_INFO_CONTRATO -> {
                        dismissProgressDialog()
                        // Without a unit the backend says why (a unit it doesn't find, say).
                        state.infoContrato?.retorno?.let { setDadosUnidade(it) }
                            ?: showErrorDialog(state.infoContrato?.retornoMensagem?.dsMensagem ?: state.errorMessage) {
                                viewModel.setEmptyState()
                            }
                    }
                    MinhaUnidadeStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) { viewModel.setEmptyState() }
                    }
                }
            }
        }
    }

    private fun setDadosUnidade(contrato: Contrato) {
        unidade = contrato
        binding.txtNomeUnidade.text = contrato.nmFantasia
        binding.txtTipoAtendimento.text = contrato.dsEspecialidade
        binding.txtHorarioAtendimento.text = contrato.dsHorarioAtendimento
        binding.txtEnderecoUnidadeSaude.text = contrato.dsEnderecoUMS
        // Made visible only here, so the card stays hidden after an error or an empty result.
        binding.cardDetalheUnidade.visibility = View.VISIBLE
        mostrarNoMapa()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMapToolbarEnabled = false
        // Until the unit arrives, the camera rests on a fixed default centre at zoom 11.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(CENTER_MAP, 11f))
        mostrarNoMapa()
    }

    /**
     * Draws the pin once both the map and the unit are there, whichever comes last.
     */
    private fun mostrarNoMapa() {
        val map = googleMap ?: return
        val contrato = unidade ?: return
        // A unit missing either coordinate gets no pin, and the camera stays where it is.
        val latLng = LatLng(contrato.nrLatitude ?: return, contrato.nrLongitude ?: return)
        map.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(contrato.nmFantasia)
                .icon(BitmapDescriptorFactory.fromBitmap(getMapPin()))
        )
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
    }

    // The pin scaled to 60 px high, keeping its proportions.
    private fun getMapPin(): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.pin_unidade_saude)
        // The width keeps the aspect ratio: a 40 by 80 bitmap becomes 30 by 60.
        val width = (60 * bitmap.width.toFloat() / bitmap.height).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, 60, false)
    }

    /**
     * Without a start point the maps app routes from the user's current position.
     */
    private fun mostrarRota() {
        // Does nothing before the unit has loaded.
        val contrato = unidade ?: return
        // Each missing coordinate ends the method without opening anything.
        val url = "http://maps.google.com/maps?f=d&hl=en&daddr=${contrato.nrLatitude ?: return},${contrato.nrLongitude ?: return}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment, the reverse of the order in onResume.
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared so that a late mostrarNoMapa finds no map, and the next view's onMapReady sets a
        // fresh one.
        googleMap = null
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    fun getFragmentTag() = TAG

    companion object {
        private const val TAG = "INNER_STACKMINHA_UNIDADE"
        private const val CD_CONTRATO = "cdContrato"
        private val CENTER_MAP = LatLng(-25.428724, -49.267134)

        /**
         * The contract code travels in the arguments, so it survives recreation and is read back
         * in onCreate.
         */
        fun newInstance(cdContrato: Int) = MinhaUnidadeFragment().apply {
            arguments = Bundle().apply { putInt(CD_CONTRATO, cdContrato) }
        }
    }
}
