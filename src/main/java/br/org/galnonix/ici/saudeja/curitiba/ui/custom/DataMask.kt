/*
 * Rebuilds the EditText's text as a date mask after each edit. It writes the text back only when
 * it has changed, and sets atualizando during the write so the callback that write triggers is
 * ignored.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Máscara de data "dd/MM/aaaa" enquanto o usuário digita: guarda só os dígitos (até 8) e põe as
 * barras.
 */
class DataMask(private val editText: EditText) : TextWatcher {

    private var atualizando = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (atualizando || s == null) return
        val digitos = s.filter { it.isDigit() }.take(8)
        val formatado = StringBuilder()
        digitos.forEachIndexed { i, c ->
            if (i == 2 || i == 4) formatado.append('/')
            formatado.append(c)
        }
        if (formatado.toString() != s.toString()) {
            atualizando = true
            editText.setText(formatado)
            editText.setSelection(formatado.length)
            atualizando = false
        }
    }
}
