/*
 * Lets the user scan for Bluetooth LE glucose meters, pick one from a dialog, and forward its
 * readings to the view model for submission. The connect button checks runtime permissions, starts
 * a looping pulse animation and opens the scan dialog, which starts scanning. Picking a device
 * stops the scan and connects; GlucoseBleManager callbacks then push found devices into the
 * dialog's adapter, status text into the screen, and measurements into the view model. After a
 * reading, the send button submits it for cdUsuario, and the view model's viewState drives the
 * progress, success and error dialogs.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentConexaoGlicosimetroBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.adapter.BluetoothDeviceAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showSuccessDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConexaoGlicosimetroFragment : Fragment() {
    private lateinit var binding: FragmentConexaoGlicosimetroBinding
    private val viewModel by viewModel<ConexaoGlicosimetroViewModel>()
    /**
     * Stays 0 when the fragment was created without a cdUsuario argument.
     */
    private var cdUsuario: Int = 0
    private var handlerAnimation = Handler()
    private lateinit var glucoseBleManager: GlucoseBleManager
    private lateinit var deviceAdapter: BluetoothDeviceAdapter
    private var scanDialog: AlertDialog? = null
    /**
     * Scales two images to 4x while fading them out, over 1000 ms and 700 ms, and restores each at
     * the end of its animation. It then reposts itself after 1500 ms, so it loops until stopPulse
     * removes the pending post. An animation already running still finishes.
     */
    private var runnable =
        object : Runnable {
            override fun run() {
                val scale1 =
                    binding.imgAnimation1
                        .animate()
                        .scaleX(4f)
                        .scaleY(4f)
                        .alpha(0f)
                        .setDuration(1000)
                scale1.withEndAction {
                    binding.imgAnimation1.scaleX = 1f
                    binding.imgAnimation1.scaleY = 1f
                    binding.imgAnimation1.alpha = 1f
                }
                val scale2 =
                    binding.imgAnimation2
                        .animate()
                        .scaleX(4f)
                        .scaleY(4f)
                        .alpha(0f)
                        .setDuration(700)
                scale2.withEndAction {
                    binding.imgAnimation2.scaleX = 1f
                    binding.imgAnimation2.scaleY = 1f
                    binding.imgAnimation2.alpha = 1f
                }
                // The 1500 ms delay is longer than both animations, so each cycle has reset its
                // images before the next one starts.
                handlerAnimation.postDelayed(this, 1500)
            }
        }

    companion object {
        private const val TAG = "INNER_STACKCONEXAO_GLICOSIMETRO"
        private const val CD_USUARIO = "cdUsuario"

        /**
         * Storing cdUsuario in the arguments Bundle rather than a field lets onCreate read it back
         * when the fragment is recreated.
         */
        fun newInstance(cdUsuario: Int): ConexaoGlicosimetroFragment =
            ConexaoGlicosimetroFragment().apply {
                arguments = Bundle().apply { putInt(CD_USUARIO, cdUsuario) }
            }
    }

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConexaoGlicosimetroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStateObserver()
        setupOnClickListeners()
        setupGlucoseBleManager()
    }

    /**
     * glucoseBleManager is assigned in onViewCreated, so it is initialized whenever a view existed
     * to destroy.
     */
    override fun onDestroyView() {
        stopPulse()
        glucoseBleManager.disconnect()
        super.onDestroyView()
    }

    private fun setupGlucoseBleManager() {
        glucoseBleManager = GlucoseBleManager(
            requireContext(),
            onDeviceFound = { device ->
                activity?.runOnUiThread {
                    // Replaces the list with every device the manager has found so far, not just
                    // the new one. deviceAdapter exists here because scanning only starts in
                    // showScanDialog after the adapter is created.
                    deviceAdapter.updateDevices(glucoseBleManager.getFoundDevices())
                }
            },
            onGlucoseMeasurement = { measurements ->
                viewModel.addMedicaoGlicose(measurements)
                stopPulse()
                onConectionSuccess()
                glucoseBleManager.disconnect()
            },
            onStatusUpdate = { status ->
                // The GATT callbacks run off the UI thread, like onDeviceFound above.
                activity?.runOnUiThread { binding.txtBuscando.text = status }
            }
        )
    }

    private fun setupOnClickListeners() {
        binding.btnConectar.setOnClickListener {
            // Check for Bluetooth permissions before starting scan
            val context = requireContext()
            // API 31+ needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT; API 23 to 30 needs fine
            // location for BLE scans.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Returns without scanning, so the scan only starts on a later tap once the
                    // permissions are granted.
                    requestBlePermissions()
                    return@setOnClickListener
                }
                startPulse()
                showScanDialog()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestBlePermissions()
                    return@setOnClickListener
                }
                startPulse()
                showScanDialog()
            }
            // Reached only when scanning was started or neither version branch applied, since a
            // permission request returns earlier.
            binding.txtBuscando.visibility = View.VISIBLE
            binding.btnConectar.isClickable = false
        }

        binding.btnEnviar.setOnClickListener {
            // The result comes back asynchronously as LOADING, then SUCCESS or ERROR, through the
            // observer below.
            viewModel.setMedicoesGlicose(cdUsuario)
        }
    }

    private fun setupStateObserver() {
        // Collecting in the view lifecycle scope stops collection when the view is destroyed, so
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    ConexaoGlicosimetroStatus.LOADING -> showProgressDialog()
                    ConexaoGlicosimetroStatus.SUCCESS -> {
                        dismissProgressDialog()
                        showSuccessDialog(msg = "Medições da glicose registradas com sucesso!") {
                            viewModel.resetViewState()
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }

                    ConexaoGlicosimetroStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }

                    // Takes the same path as a direct measurement callback: show the check icon
                    // and the send button.
                    ConexaoGlicosimetroStatus.SUCCESS_CONNECTION -> {
                        onConectionSuccess()
                    }

                    ConexaoGlicosimetroStatus.ERROR_CONNECTION -> {
                        // After the user closes the error, the screen returns to its initial
                        // layout so another connection can be tried.
                        showErrorDialog(msg = state.errorMessage) {
                            resetView()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showScanDialog() {
        // A new adapter is built each time the dialog opens. Choosing a device dismisses the
        // dialog, which also triggers the dismiss listener's stopScan, and then connects.
        deviceAdapter = BluetoothDeviceAdapter { device ->
            scanDialog?.dismiss()
            glucoseBleManager.stopScan()
            glucoseBleManager.connect(device)
        }

        val dialogView = layoutInflater.inflate(R.layout.dialog_bluetooth_scan, null)
        val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerViewDevices)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = deviceAdapter

        scanDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setOnDismissListener {
                // Stop scanning when the dialog is dismissed
                glucoseBleManager.stopScan()
            }
            .setOnCancelListener {
                // Fires only when the user cancels (back or outside touch), not on a device pick,
                // and restores the clickable connect button.
                resetView()
            }
            .create()

        scanDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        scanDialog?.show()

        // Started last so the adapter is already attached when onDeviceFound first calls
        // updateDevices.
        glucoseBleManager.startScan()
    }

    private fun requestBlePermissions() {
        // On API 31+ fine location is requested together with the two Bluetooth permissions; 1001
        // is the request code.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        ActivityCompat.requestPermissions(
            requireActivity(),
            permissions,
            1001
        )
    }

    private fun startPulse() {
        // Runs the first cycle right away on the calling thread; later cycles come from the
        // handler.
        runnable.run()
        binding.btnConectar.isClickable = false
    }

    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable)
    }

    /**
     * Returns to the initial layout: connect button shown and clickable, searching text and send
     * button hidden.
     */
    private fun resetView() {
        stopPulse()
        binding.btnConectar.isClickable = true
        binding.txtBuscando.visibility = View.GONE
        binding.btnConectar.visibility = View.VISIBLE
        binding.btnEnviar.visibility = View.GONE
    }

    private fun onConectionSuccess() {
        // Posted to the UI thread because it is also called from the measurement callback.
        activity?.runOnUiThread {
            stopPulse()
            binding.checkIcon.visibility = View.VISIBLE
            binding.btnConectar.visibility = View.INVISIBLE
            binding.btnEnviar.visibility = View.VISIBLE
        }
    }
}
