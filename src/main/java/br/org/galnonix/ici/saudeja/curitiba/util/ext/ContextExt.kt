/*
 * Extension functions on Context that build modal dialogs from view-binding layouts. Each one
 * fills in the title and optional message, sets the icon state from an integer code, wires the
 * button clicks to caller lambdas, shows the dialog and returns it. Some buttons dismiss the
 * dialog after their callback runs. Others only run the callback, so the caller has to keep the
 * returned dialog to close it. Left buttons are tagged -2 and right buttons -1.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.ext

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogAgendadoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogAtendimentoAgendadoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogGeneralAtendimentoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogGeneralBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogRemoverDependenteBinding
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

/**
 * Builds an attendance dialog with the icon always hidden. A button is made visible and labelled
 * only when its text is non-null. Each click runs its callback first and then dismisses the
 * dialog. Passing naoCancelavel as true stops back presses and outside touches from closing the
 * dialog.
 */
fun Context.showCustomAtendimentoDialog(
  naoCancelavel: Boolean,
  title: String,
  mensagem: String?,
  textoEsq: String?,
  textoDir: String?,
  onButtonEsqClick: () -> Unit,
  onButtonDirClick: () -> Unit
): AlertDialog {

  val binding: DialogGeneralAtendimentoBinding = DialogGeneralAtendimentoBinding.inflate(
    LayoutInflater.from(this)
  )

  binding.titulo.setText(title)
  // Trims the message, then turns each literal backslash-n pair into a real line break. For
  // example, "A\nB " typed with a literal backslash becomes A and B on two lines. A null message
  // clears the field.
  binding.mensagem.setText(mensagem?.trim()?.replace("\\n", "\n") ?: "")
  binding.iconeModal.visibility = View.GONE

  // The dialog is created first and then given the bound view. show() runs in also, so callers
  // always get a dialog that is already on screen.
  val dialog = AlertDialog.Builder(this).create().apply {
    setView(binding.root)
    setCancelable(!naoCancelavel)
    // A null label leaves the button as the layout defines it. Nothing here hides it.
    textoEsq?.let {
      binding.esqButton.apply {
        visibility = View.VISIBLE
        text = it
        setOnClickListener {
          onButtonEsqClick()
          // dismiss() resolves to the enclosing AlertDialog, because the button apply block has no
          // dismiss of its own.
          dismiss()
        }
      }
    }

    textoDir?.let {
      binding.dirButton.apply {
        visibility = View.VISIBLE
        text = it
        setOnClickListener {
          onButtonDirClick()
          dismiss()
        }
      }
    }
  }.also { it.show() }

  return dialog
}

/**
 * General dialog with an icon and optional colored buttons. Clicks only run the callbacks and
 * never dismiss, so the caller closes the dialog through the returned AlertDialog.
 */
fun Context.showCustomDialog(
  tipoIcone: Int,
  naoCancelavel: Boolean,
  title: String,
  mensagem: String?,
  textoEsq: String?,
  corEsq: Int?,
  textoDir: String?,
  corDir: Int?,
  onButtonEsqClick: () -> Unit,
  onButtonDirClick: () -> Unit
): AlertDialog {

  val binding: DialogGeneralBinding = DialogGeneralBinding.inflate(
    LayoutInflater.from(this)
  )

  binding.titulo.setText(title)
  binding.mensagem.setText(mensagem?.trim()?.replace("\\n", "\n") ?: "")
  // Icon state by type; unknown types hide the icon
  when (tipoIcone) {
    // Codes 1 and 8 give the same enabled and activated state. Code 9 also swaps the image to
    // ic_saude_ja. Code 4 behaves the same as the default branch.
    0 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = false
      }
    }

    1 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = true
      }
    }

    8 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = true
      }
    }

    9 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = false
        setImageResource(R.drawable.ic_saude_ja)
      }
    }

    4 -> {
      binding.icone.apply {
        isEnabled = false
        this.visibility = View.GONE
      }
    }

    else -> {
      binding.icone.apply {
        isEnabled = false
        this.visibility = View.GONE
      }
    }
  }

  val dialog = AlertDialog.Builder(this).create().apply {
    setView(binding.root)
    setCancelable(!naoCancelavel)
    textoEsq?.let {
      binding.esqButton.apply {
        visibility = View.VISIBLE
        text = it
        setOnClickListener {
          onButtonEsqClick()
        }
        // The tag lets click handling tell the buttons apart: -2 for the left one, -1 for the
        // right one.
        setTag(-2)

        // corEsq is a color resource id, resolved against the context with ContextCompat. When it
        // is null, the layout's text color stays.
        corEsq?.let {
          setTextColor(ContextCompat.getColor(context, it))
        }
      }
    }

    textoDir?.let {
      binding.dirButton.apply {
        visibility = View.VISIBLE
        text = it
        setOnClickListener {
          onButtonDirClick()
        }
        setTag(-1)

        corDir?.let {
          setTextColor(ContextCompat.getColor(context, it))
        }
      }
    }
  }.also { it.show() }

  return dialog
}

/**
 * Confirmation dialog for a scheduled appointment. The message is set but then hidden. The button
 * labels are fixed, and the listeners sit on the containers instead of the buttons. The dialog can
 * always be cancelled, and clicks never dismiss it.
 */
fun Context.showCustomDialogConfirmacaoAgendamento(
  tipoIcone: Int,
  title: String,
  mensagem: String?,
  confirmacao: AgendaConsultaConfirmacao? = null,
  usuario: Any?,
  nomeFantasia: String?,
  onButtonEsqClick: () -> Unit,
  onButtonDirClick: () -> Unit
): AlertDialog {

  val binding: DialogAtendimentoAgendadoBinding = DialogAtendimentoAgendadoBinding.inflate(
    LayoutInflater.from(this)
  )
  binding.titulo.setText(title)
  binding.mensagem.setText(mensagem?.trim()?.replace("\\n", "\n") ?: "")
  binding.mensagem.visibility = View.GONE
  // Icon state by type; unknown types hide the icon
  when (tipoIcone) {
    0 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = false
      }
    }

    1 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = true
      }
    }

    8 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = true
      }
    }

    9 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = false
        setImageResource(R.drawable.ic_saude_ja)
      }
    }

    4 -> {
      binding.icone.apply {
        isEnabled = false
        this.visibility = View.GONE
      }
    }

    else -> {
      binding.icone.apply {
        isEnabled = false
        this.visibility = View.GONE
      }
    }
  }

  // Unlike the other builders, show() is deferred until the return statement, after the user and
  // schedule fields are filled in.
  val dialog = AlertDialog.Builder(this).create().apply {
    setView(binding.root)
    setCancelable(true)
    binding.dirButton.text = "Confirmar"
    binding.dirButtonContainer.apply {
      setOnClickListener {
        onButtonDirClick()
      }
      setTag(-1)
    }

    binding.esqButton.text = "Cancelar"
    binding.esqButtonContainer.apply {
      setOnClickListener {
        onButtonEsqClick()
      }
      setTag(-2)
    }
  }

  // usuario is untyped. An InformacaoUsuario shows nmUsuario and a UsuarioDependente shows
  // nmUsuarioDependente. Any other non-null type leaves the text untouched, and null clears it.
  binding.nmUsuarioAberto.apply {
    usuario?.let {
      when (it) {
        is InformacaoUsuario -> setText(it.nmUsuario)
        is UsuarioDependente -> setText(it.nmUsuarioDependente)
        else -> {}
      }
    } ?: kotlin.run {
      setText("")
    }
  }

  binding.nmFantasiaAberto.apply { setText(nomeFantasia) }
  // Date and time both come from the same dtCompromisso. A missing confirmacao passes null into
  // both formatters.
  binding.dtAgendaDataAberto.apply { setText(UtilDateFormat.getData(confirmacao?.dtCompromisso)) }
  binding.dtAgendaHoraAberto.apply { setText(UtilDateFormat.getHora(confirmacao?.dtCompromisso)) }
  return dialog.also { it.show() }
}


/**
 * Uses the same layout as the scheduling confirmation, but here the message stays visible and the
 * button labels come from the layout. Every detail field reads from agenda, so a null agenda
 * passes null to each setText.
 */
fun Context.showCustomDialogConfirmacaoAtendimento(
  tipoIcone: Int,
  title: String,
  mensagem: String?,
  agenda: ItemAgenda? = null,
  onButtonEsqClick: () -> Unit,
  onButtonDirClick: () -> Unit
): AlertDialog {

  val binding: DialogAtendimentoAgendadoBinding = DialogAtendimentoAgendadoBinding.inflate(
    LayoutInflater.from(this)
  )
  binding.titulo.setText(title)
  binding.mensagem.setText(mensagem?.trim()?.replace("\\n", "\n") ?: "")
  // Icon state by type; unknown types hide the icon
  when (tipoIcone) {
    0 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = false
      }
    }

    1 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = true
      }
    }

    8 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = true
      }
    }

    9 -> {
      binding.icone.apply {
        isEnabled = true
        isActivated = false
        setImageResource(R.drawable.ic_saude_ja)
      }
    }

    4 -> {
      binding.icone.apply {
        isEnabled = false
        this.visibility = View.GONE
      }
    }

    else -> {
      binding.icone.apply {
        isEnabled = false
        this.visibility = View.GONE
      }
    }
  }

  val dialog = AlertDialog.Builder(this).create().apply {
    setView(binding.root)
    setCancelable(true)
    binding.dirButtonContainer.apply {
      setOnClickListener {
        onButtonDirClick()
      }
      setTag(-1)
    }

    binding.esqButtonContainer.apply {
      setOnClickListener {
        onButtonEsqClick()
      }
      setTag(-2)
    }
  }

  binding.apply {

    nmUsuarioAberto.apply { setText(agenda?.nmUsuario) }
    nmFantasiaAberto.apply { setText(agenda?.nmFantasia) }
    dtAgendaDataAberto.apply { setText(agenda?.dtExibicao) }
    dtAgendaHoraAberto.apply { setText(agenda?.hrExibicao) }
  }

  return dialog.also { it.show() }
}


/**
 * Dialog for removing a dependent, with the icon hidden and cancelling always allowed. The buttons
 * follow the rules of showCustomDialog: they are optional, can be colored, are tagged, and never
 * dismiss on click.
 */
fun Context.showRemoverDependenteCustomDialog(
  title: String,
  mensagem: String?,
  textoEsq: String?,
  corEsq: Int?,
  textoDir: String?,
  corDir: Int?,
  onButtonEsqClick: () -> Unit,
  onButtonDirClick: () -> Unit
): AlertDialog {
  val binding: DialogRemoverDependenteBinding = DialogRemoverDependenteBinding.inflate(
    LayoutInflater.from(this)
  )
  binding.titulo.setText(title)
  binding.mensagem.setText(mensagem?.trim()?.replace("\\n", "\n") ?: "")
  binding.iconeModal.visibility = View.GONE

  val dialog = AlertDialog.Builder(this).create().apply {
    setView(binding.root)
    setCancelable(true)
    textoEsq?.let {
      binding.esqButton.apply {
        visibility = View.VISIBLE
        text = it
        setOnClickListener {
          onButtonEsqClick()
        }
        setTag(-2)
        corEsq?.let {
          setTextColor(ContextCompat.getColor(context, it))
        }
      }
    }

    textoDir?.let {
      binding.dirButton.apply {
        visibility = View.VISIBLE
        text = it
        setOnClickListener {
          onButtonDirClick()
        }
        setTag(-1)
        corDir?.let {
          setTextColor(ContextCompat.getColor(context, it))
        }
      }
    }
  }.also { it.show() }

  return dialog
}


/**
 * Overload with a single button on a separate layout. It cannot be cancelled, so the button is the
 * only way to close it.
 */
fun Context.showCustomDialogConfirmacaoAtendimento(
  tipoIcone: Int,
  title: String,
  onButtonClick: () -> Unit
): AlertDialog {
  val binding: DialogAgendadoBinding = DialogAgendadoBinding.inflate(
    LayoutInflater.from(this)
  )
  binding.titulo.setText(title)
  binding.icone.apply {
    isEnabled = true
    // Only code 0 leaves the icon not activated. For example, 0 gives inactive while 1 or 5 give
    // activated.
    isActivated = tipoIcone != 0
  }

  val dialog = AlertDialog.Builder(this).create().apply {
    setView(binding.root)
    setCancelable(false)
    binding.dirButton.setOnClickListener {
      onButtonClick()
      // The label is needed because this inside the listener lambda would not refer to the dialog.
      // The callback runs before the dialog closes.
      this@apply.dismiss()
    }
  }.also { it.show() }

  return dialog
}
