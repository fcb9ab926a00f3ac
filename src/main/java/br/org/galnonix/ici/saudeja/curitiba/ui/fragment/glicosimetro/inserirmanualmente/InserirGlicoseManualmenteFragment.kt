/*
 * Lets the user record a blood glucose reading by hand. The date and time are filled in through
 * picker dialogs and the value is typed in. On Save, the required fields are checked and a request
 * marked as manual and generic is built and passed, with the user code, to the view model. The
 * fragment collects the view model's state, showing progress, success or error dialogs. Closing a
 * dialog resets that state, and on success also clears the form.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.inserirmanualmente

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentInserirGlicoseManualmenteBinding
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showSuccessDialog
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.GlucoseType
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ModoGlicosimetro
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroRequest
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InserirGlicoseManualmenteFragment : Fragment() {

    private lateinit var binding: FragmentInserirGlicoseManualmenteBinding

    /**
     * Stays 0 unless onCreate finds the argument, and it is sent as is with every request.
     */
    private var cdUsuario = 0

    private val viewModel: InserirGlicoseManualmenteViewModel by viewModel()

    companion object {
        private const val TAG = "INNER_STACKINSERIR_GLICOSE_MANUAL"
        private const val CD_USUARIO = "cdUsuario"

        // The user code reaches the fragment only through these arguments, so instances made
        // without this factory submit 0.
        fun newInstance(cdUsuario: Int): InserirGlicoseManualmenteFragment {
            val fragment = InserirGlicoseManualmenteFragment()
            val args = Bundle().apply {
                putInt(CD_USUARIO, cdUsuario)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt also yields 0 when the key is absent.
        cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit binding is assigned only here, so any use before onCreateView throws.
        binding = FragmentInserirGlicoseManualmenteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListeners()
        setupStateObserver()
    }

    /**
     * Runs only after the success dialog is closed, so the form stays filled until the user
     * acknowledges the result.
     */
    private fun clearTextFields() {
        binding.editTextData.text?.clear()
        binding.editTextHora.text?.clear()
        binding.editTextValorGlicose.text?.clear()

        // The keyboard is hidden using whichever view holds focus, and that focus is then cleared
        // so no field looks active after the reset.
        view?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val currentFocus = activity?.currentFocus
            imm?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            currentFocus?.clearFocus()
        }
    }

    private fun setupOnClickListeners() {
        binding.editTextData.setOnClickListener {
            showDatePickerDialog()
        }

        binding.editTextHora.setOnClickListener {
            showTimePickerDialog()
        }

        binding.btnSalvar.setOnClickListener {
            if (verificaCamposObrigatorios()) {
                // Date and time are sent as the text the pickers wrote, in the forms
                // day/month/year and hour:minute.
                val data = binding.editTextData.text.toString()
                val hora = binding.editTextHora.text.toString()
                val valorGlicose = binding.editTextValorGlicose.text.toString().toInt()

                val request = RegistroGlicosimetroRequest(
                    dtRegistro = data,
                    hrRegistro = hora,
                    vlGlicose = valorGlicose,
                    idModo = ModoGlicosimetro.MANUAL,
                    idTipoMedicao = GlucoseType.GENERIC
                )

                // No result is returned here; the outcome reaches the screen through viewState and
                // setupStateObserver.
                viewModel.setMedicaoGlicose(cdUsuario, request)
            }
        }
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    InserirGlicoseManualmenteStatus.LOADING -> showProgressDialog()
                    InserirGlicoseManualmenteStatus.SUCCESS -> {
                        dismissProgressDialog()
                        showSuccessDialog("Medição da glicose registrada com sucesso!") {
                            clearTextFields()
                            // The state is reset only from the dialog callbacks, so the status
                            // remains SUCCESS until the user closes the dialog.
                            viewModel.resetViewState()
                        }
                    }

                    InserirGlicoseManualmenteStatus.ERROR -> {
                        dismissProgressDialog()
                        // The view model's errorMessage is shown unchanged.
                        showErrorDialog(state.errorMessage) { viewModel.resetViewState() }
                    }

                    else -> {
                        // Fallback para lidar com valores não esperados
                        // Pode ser vazio se não necessário fazer nada para os outros estados
                    }
                }
            }
        }
    }

    private fun showDatePickerDialog() {
        // Both pickers open on the current date or time.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(), { _, selectedYear, selectedMonth, selectedDay ->
            val date = String.format("%02d/%02d/%2d", selectedDay, selectedMonth + 1, selectedYear)
            binding.editTextData.setText(date)
        }, year, month, day)

        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // 24-hour mode with two-digit padding, so hour 9 and minute 5 are written as "09:05".
        val timePickerDialog = TimePickerDialog(context, { _, selectedHour, selectedMinute ->
            val time = String.format("%02d:%02d", selectedHour, selectedMinute)
            binding.editTextHora.setText(time)
        }, hour, minute, true)

        timePickerDialog.show()
    }

    /**
     * Old errors are cleared first. Then only the first empty field, in the order date, time,
     * value, gets the message, so one submit flags at most one field. Returns true only when all
     * three have text.
     */
    private fun verificaCamposObrigatorios(): Boolean {
        binding.textInputData.error = null
        binding.textInputHora.error = null
        binding.textInputValorGlicose.error = null
        return when {
            binding.editTextData.text.isNullOrEmpty() -> {
                binding.textInputData.error = "Campo obrigatório"
                false
            }

            binding.editTextHora.text.isNullOrEmpty() -> {
                binding.textInputHora.error = "Campo obrigatório"
                false
            }

            binding.editTextValorGlicose.text.isNullOrEmpty() -> {
                binding.textInputValorGlicose.error = "Campo obrigatório"
                false
            }

            else -> true
        }
    }
}
