package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogProgressBinding

/**
 * Diálogo de progresso mostrado por showProgressDialog e fechado por dismissProgressDialog (cada
 * tela guarda o seu).
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored with a recreated activity, it has no screen left to close it.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogProgressBinding.inflate(LayoutInflater.from(requireContext()))
        binding.progressMessage.text = arguments?.getString(ARG_MESSAGE)

        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // Só é fechado por dismissProgressDialog.
        isCancelable = false
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
