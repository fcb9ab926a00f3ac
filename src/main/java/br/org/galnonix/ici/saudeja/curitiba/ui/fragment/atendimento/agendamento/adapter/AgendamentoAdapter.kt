/*
 * Shows a list of months as a flat run of day rows, one row per entry in each month's day list.
 * The first row of each month also binds that month's header. Every position lookup walks mDataset
 * from its start. The selected day, its holder and the selected hour view live in adapter fields.
 * setDiaSelected and setHoraActivated change those fields, and resetView clears them all.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoDiaBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaDia
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaMes

/**
 * onDiaClick gets the tapped day's holder. onHoraClick gets the tapped hour view, its confirmation
 * and the current unit name.
 */
class AgendamentoAdapter(
    private val onDiaClick: (AgendamentoViewHolder) -> Unit,
    private val onHoraClick: (TextView, AgendaConsultaConfirmacao, String) -> Unit
) :
    RecyclerView.Adapter<AgendamentoViewHolder>() {

    /**
     * A header is not a row of its own: a HEADER position still binds a day, plus the month
     * header.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_HEADER = 1
    }

    private var mDataset: List<AgendaConsultaMes>
    /**
     * Only setSelectedHourView sets this field; the adapter never picks an hour view by itself.
     */
    private var selectedHourView: View? = null
    private var selectedDiaHolder: AgendamentoViewHolder? = null
    private var selectedDia: AgendaConsultaDia? = null
    private var unidade: String? = null

    init {
        mDataset = mutableListOf()
    }

    /**
     * The selection fields are kept here, so a day chosen before the data changes stays recorded.
     */
    fun setAdapterData(dataSet: List<AgendaConsultaMes>, unidade: String?) {
        this.mDataset = dataSet
        this.unidade = unidade
        notifyDataSetChanged()
    }

    fun resetAdapterData() {
        setAdapterData(mutableListOf(), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendamentoViewHolder {
        val binding = FragmentAtendimentoAgendamentoDiaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder's unit name is fixed when it is created, so hour clicks report the adapter's
        // current unit instead; a null name becomes an empty string.
        return AgendamentoViewHolder(
            binding = binding,
            unidade = unidade ?: "",
            onDiaClick = onDiaClick,
            onHoraClick = { view, confirmacao, _ -> onHoraClick(view, confirmacao, unidade ?: "") }
        )
    }

    override fun onBindViewHolder(holder: AgendamentoViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER)
            // The header is bound before the day, on the same row.
            holder.bindHeader(getItemMes(position))

        holder.bindDia(getItemDia(position))
        // A recycled holder is activated only when the day it now shows is the selected one, and
        // selectedDiaHolder follows the holder that shows that day.
        val selected = selectedDia != null && getItemDia(position) === selectedDia
        holder.setDiaActivated(selected, selectedDia)
        if (selected) selectedDiaHolder = holder else if (selectedDiaHolder == holder) selectedDiaHolder = null
    }

    /**
     * A null day list counts as zero rows. For months of 3 and 2 days, position 4 fails 0..2, then
     * the count reaches 3 and 3 <= 4 < 5 returns the second month.
     */
    private fun getItemMes(position: Int): AgendaConsultaMes? {
        var count: Long = 0
        for (model in mDataset) {
            val sectionItemCount = (model.listaAgendaConsultaDiaVo?.size ?: 0).toLong()
            if (position >= count && position < count + sectionItemCount)
                return model
            count += sectionItemCount
        }
        return null
    }

    /**
     * Counts days across months in order. For months of 3 and 2 days, position 4 is the second day
     * of the second month. A position past the end returns null.
     */
    fun getItemDia(position: Int): AgendaConsultaDia? {
        var count: Long = 0
        for (model in mDataset) {
            model.listaAgendaConsultaDiaVo?.forEach {
                if (position.toLong() == count)
                    return it
                count++
            }
        }
        return null
    }

    /**
     * A month starts at the running count of the days before it. For months of 3 and 2 days,
     * positions 0 and 3 are headers.
     */
    override fun getItemViewType(position: Int): Int {
        var count: Long = 0
        for (model in mDataset) {
            if (position.toLong() == count)
                return VIEW_TYPE_HEADER

            count += (model.listaAgendaConsultaDiaVo?.size ?: 0).toLong()
        }
        return VIEW_TYPE_NORMAL
    }

    /**
     * The row count is the sum of all day lists, with no extra rows for headers.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        mDataset.forEach {
            itemCount += it.listaAgendaConsultaDiaVo?.size ?: 0
        }
        return itemCount
    }

    /**
     * Tapping the selected holder again clears the selection. Tapping another holder first
     * deactivates the old one.
     */
    fun setDiaSelected(holder: AgendamentoViewHolder, diaSelected: AgendaConsultaDia?) {
        if (selectedDiaHolder == holder) {
            holder.setDiaActivated(false, diaSelected)
            selectedDiaHolder = null
            selectedDia = null
        } else {
            selectedDiaHolder?.setDiaActivated(false, diaSelected)
            holder.setDiaActivated(true, diaSelected)
            selectedDiaHolder = holder
            selectedDia = diaSelected
        }
    }

    fun setHoraActivated(view: View, activated: Boolean) {
        view.isSelected = activated
        // Only a TextView's text is passed on, and only if a day holder is selected.
        val hora = (view as? TextView)?.text?.toString()
        hora?.let {
            selectedDiaHolder?.setItemHoraSelected(it, activated)
        }
    }

    fun getSelectedHourView(): View? {
        return selectedHourView
    }

    fun setSelectedHourView(view: View?) {
        selectedHourView = view
    }

    /**
     * The hour is cleared while selectedDiaHolder is still set, so that holder can also unmark
     * that hour before the fields are nulled.
     */
    fun resetView() {
        selectedDiaHolder?.setDiaActivated(false, null)
        selectedHourView?.let {
            setHoraActivated(it, false)
        }
        selectedDiaHolder = null
        selectedDia = null
        selectedHourView = null
    }
}
