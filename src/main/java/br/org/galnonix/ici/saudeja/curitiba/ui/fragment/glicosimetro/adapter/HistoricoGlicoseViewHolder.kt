/*
 * Fills one history row. The date and the time each get a label whose first six characters are
 * bold, and the glucose value is shown with a mg/dL suffix.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemHistoricoGlicoseBinding
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse

class HistoricoGlicoseViewHolder(private val binding: ItemHistoricoGlicoseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(medicao: RegistroGlicosimetroResponse) {

        var completeTextData = "Data: ${medicao.dtRegistro}"
        val spannableDate = SpannableString(completeTextData)
        // Characters 0 to 6 cover "Data: ", so for "Data: X" only the label and its space are
        // bold; if the label changes length, the end index must change too.
        spannableDate.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtData.text = spannableDate

        var completeTextHour = "Hora: ${medicao.hrRegistro}"
        val spannableHour = SpannableString(completeTextHour)
        // "Hora: " is also six characters, so the same 0 to 6 range bolds only the label.
        spannableHour.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtHora.text = spannableHour

        // The value goes in through a string template with no rounding or formatting.
        binding.txtValorGlicose.text = "${medicao.vlGlicose} mg/dL"
    }
}
