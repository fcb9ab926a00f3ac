/*
 * Shows a single point on an embedded map together with an address string, both read from the
 * arguments that newInstance bundles. onCreate passes them to the view model, which publishes them
 * as LiveData. onViewCreated requests the map asynchronously and binds the address text.
 * onMapReady places a custom pin and centres the camera once both location and pin have values.
 * The MapView's lifecycle calls are forwarded by hand from the fragment's own callbacks.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentLocalBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocalUnidadeSaudeFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private lateinit var binding: FragmentLocalBinding
    private val viewModel: LocalUnidadeSaudeViewModel by viewModel()
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null

    private fun observeViewModel() {
        viewModel.address.observe(viewLifecycleOwner) {
            binding.endereco.text = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()

        // Without arguments the view model stays empty, so no marker or address appears; a missing
        // coordinate key reads as 0.0 and a missing address as an empty string.
        arguments?.let {
            val lat = it.getDouble(ARG_LAT)
            val lon = it.getDouble(ARG_LON)
            val endereco = it.getString(ARG_END) ?: ""

            viewModel.setLocation(context, lat, lon, endereco)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLocalBinding.inflate(inflater, container,false)

        // The MapView must get onCreate with the saved state before the other lifecycle calls
        // forwarded below.
        binding.map.onCreate(savedInstanceState)

        return binding.root
    }

    override fun onDestroyView() {
        binding.map.onDestroy()

        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMarkerClickListener(this)

        // The pin observer is registered inside the location observer, so nothing is drawn until a
        // location exists; each pin emission adds a marker and moves the camera to that location
        // at zoom 16.
        viewModel.location.observe(viewLifecycleOwner) { latLng ->
            viewModel.mapPin.observe(viewLifecycleOwner) { bitmap ->
                map.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        this.marker = marker
        // Zooms out to level 12 around the tapped marker; returning false lets the map also run
        // its default click handling.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 12f))

        return false
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested only once the view exists, so onMapReady can register observers against
        // viewLifecycleOwner.
        binding.map.getMapAsync(this)

        observeViewModel()
    }

    companion object {
        private const val ARG_LAT = "lat"
        private const val ARG_LON = "lon"
        private const val ARG_END = "endereco"

        fun newInstance(lat: Double, lon: Double, endereco: String) =
            LocalUnidadeSaudeFragment().apply {
                arguments = bundleOf(ARG_LAT to lat, ARG_LON to lon, ARG_END to endereco)
            }
    }
}
