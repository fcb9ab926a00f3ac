package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Marcador de um horário na grade de agendamento: o fundo do layout mostra os estados habilitado
 * (há vaga) e selecionado.
 */
class MyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
