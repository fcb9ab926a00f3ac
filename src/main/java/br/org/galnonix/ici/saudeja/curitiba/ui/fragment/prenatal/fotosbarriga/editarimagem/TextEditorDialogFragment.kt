/*
 * Shows a dialog whose EditText starts with the text and colour from its arguments; tapping the
 * Concluir view closes it and hands the typed text, with that same colour, to the listener. show
 * builds the argument bundle and displays the fragment, and setOnTextEditorListener has to be
 * called on the returned instance for onDone to reach anyone.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import br.org.galnonix.ici.saudeja.curitiba.R

/**
 * Dialog where the text placed on the photo is typed, or an existing text edited. Concluir hands
 * the text and its colour to the listener.
 */
class TextEditorDialogFragment : DialogFragment() {

    interface TextEditor {
        fun onDone(inputText: String?, colorCode: Int)
    }

    private var textEditor: TextEditor? = null

    fun setOnTextEditorListener(textEditor: TextEditor) {
        this.textEditor = textEditor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_text_editor, container, false)
        // requireArguments throws if the fragment was built without the bundle from show; the
        // colour is read once and never changed here.
        val colorCode = requireArguments().getInt(EXTRA_COLOR_CODE)
        val etTexto = view.findViewById<EditText>(R.id.etTextoImagem)
        etTexto.setText(requireArguments().getString(EXTRA_INPUT_TEXT))
        etTexto.setTextColor(colorCode)
        view.findViewById<TextView>(R.id.txtConcluirTexto).setOnClickListener {
            dismiss()
            // With no listener set, the ?. call skips onDone; the text passed is never null here,
            // even though the interface allows it.
            textEditor?.onDone(etTexto.text.toString(), colorCode)
        }
        return view
    }

    companion object {
        private const val TAG = "TextEditorDialogFragment"
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_COLOR_CODE = "extra_color_code"

        @JvmStatic
        @JvmOverloads
        fun show(
            activity: AppCompatActivity,
            inputText: String = "",
            colorCode: Int = Color.WHITE
        ): TextEditorDialogFragment {
            val fragment = TextEditorDialogFragment().apply {
                arguments = bundleOf(EXTRA_INPUT_TEXT to inputText, EXTRA_COLOR_CODE to colorCode)
            }
            fragment.show(activity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
