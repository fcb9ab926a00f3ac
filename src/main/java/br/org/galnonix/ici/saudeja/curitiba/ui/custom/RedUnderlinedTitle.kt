/*
 * Compound view that inflates a title layout into itself and sets its text from an XML attribute;
 * the layout is inflated and the text view looked up before the attributes are read.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import br.org.galnonix.ici.saudeja.curitiba.R

class RedUnderlinedTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var titleTextView: TextView

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.red_underlined_title, this, true)
        titleTextView = findViewById(R.id.txtRedUnderlinedTitle)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RedUnderlinedTitle,
            0,
            0
        ).apply {
            try {
                // Index 0 is the first attribute of the RedUnderlinedTitle styleable; when it is
                // absent, the layout's own text stays. recycle runs in finally so the array is
                // released even if the assignment throws.
                getString(0)?.let { titleTextView.text = it }
            } finally {
                recycle()
            }
        }
    }

}
