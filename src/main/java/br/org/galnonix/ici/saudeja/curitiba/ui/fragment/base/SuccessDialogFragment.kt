/*
 * Shows a one-button success message in a dialog with a transparent window background. newInstance
 * stores the message in the arguments and the callback in a field. onCreateDialog reads both, and
 * tapping the button runs the callback and then closes the dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import br.org.galnonix.ici.saudeja.curitiba.R

class SuccessDialogFragment : DialogFragment() {
    /**
     * Held per instance, not in arguments, so each dialog keeps its own callback and a
     * recreated fragment starts without one.
     */
    private var onButtonClick: (() -> Unit)? = null

    companion object {

        private const val ARG_MESSAGE = "message"

        /**
         * Build the dialog through this method rather than the constructor, so the message and the
         * callback are both set before it is shown.
         */
        fun newInstance(
            message: String,
            onButtonClick: () -> Unit
        ): SuccessDialogFragment {
            val fragment = SuccessDialogFragment()
            val args = Bundle().apply {
                putString(ARG_MESSAGE, message)
            }
            fragment.arguments = args
            fragment.onButtonClick = onButtonClick
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_success) // Seu layout customizado
        dialog.setCancelable(true)

        // A transparent window background leaves only the drawing of dialog_success itself visible
        // around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val args = arguments
        // With no arguments the message is null, and the text is set to null. The safe calls skip
        // any view the layout does not contain.
        val message = args?.getString(ARG_MESSAGE)
        val messageTextView = dialog.findViewById<TextView>(R.id.tvMessage)
        messageTextView?.text = message

        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
        // The callback runs before dismiss. When onButtonClick is null, the tap only closes the
        // dialog.
        btnOk?.setOnClickListener {
            onButtonClick?.invoke()
            dismiss()
        }

        return dialog
    }
}
