/*
 * Builds an error dialog from the dialog_error layout that the user cannot cancel, showing a
 * message that may carry a date after a "::" separator. newInstance stores the message in the
 * arguments but keeps the click callback only in a field. A dialog recreated by the system
 * therefore has no callback, and its button only dismisses. Tapping the button runs the callback
 * and then dismisses the dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import br.org.galnonix.ici.saudeja.curitiba.R

class ErrorDialogFragment : DialogFragment() {

    private var onButtonClick: (() -> Unit)? = null

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String, onButtonClick: (() -> Unit)): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            val args = Bundle()

            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args
            fragment.onButtonClick = onButtonClick

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_error)
        // This blocks dismissal by the back button or by touching outside, so the button is the
        // only way to close the dialog.
        isCancelable = false

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val message = arguments?.getString(ARG_MESSAGE)
        val (messageError, messageDate) = splitErrorAndDate(message)

        dialog.findViewById<TextView>(R.id.btn_message)?.text = messageError
        dialog.findViewById<TextView>(R.id.btn_date_error)?.text = messageDate

        dialog.findViewById<TextView>(R.id.btn_error)?.setOnClickListener {
            onButtonClick?.invoke()
            dismiss()
        }

        return dialog
    }

    private fun splitErrorAndDate(input: String?): Pair<String, String> {
        if (input == null)
            return "" to ""

        // "Falha::12/03" gives ("Falha", "12/03"); "a::b::c" keeps "a" and "b" and drops "c";
        // "x::" gives ("x", "").
        return if (input.contains("::")) {
            val parts = input.split("::")
            parts[0] to (parts.getOrNull(1) ?: "")
        } else {
            input to ""
        }
    }
}
