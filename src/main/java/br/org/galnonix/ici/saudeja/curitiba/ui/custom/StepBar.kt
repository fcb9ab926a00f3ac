package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Barra de etapas dos formulários em passos; o layout que a usa define o seu conteúdo.
 */
class StepBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
