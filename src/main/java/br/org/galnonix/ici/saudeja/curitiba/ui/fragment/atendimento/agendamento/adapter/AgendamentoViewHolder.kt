/*
 * Renders one day row of a monthly appointment calendar and expands it into clickable time slots.
 * bindDia fills the day labels and enables the eighteen hour markers (6 to 23) from the per-period
 * availability flags. The owner gets this holder back through onDiaClick and toggles it with
 * setDiaActivated, which shows the slot area and builds one TextView per bookable time. Tapping a
 * time reports the view, its confirmation object and the unit string through onHoraClick.
 * setItemHoraSelected then highlights the matching hour marker.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.adapter

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoDiaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.MyView
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaDia
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaMes
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.PeriodoDiaType

/**
 * unidade defaults to an empty string and is only forwarded unchanged to onHoraClick.
 */
class AgendamentoViewHolder(
    private val binding: FragmentAtendimentoAgendamentoDiaBinding,
    private val unidade: String = "",
    private val onDiaClick: (AgendamentoViewHolder) -> Unit,
    private val onHoraClick: (TextView, AgendaConsultaConfirmacao, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    /////////////////////////////////////////////////////////////////////
    // Layout Transition
    /////////////////////////////////////////////////////////////////////

    private val transition = LayoutTransition().apply {
        // All four change types animate over 2000 ms; the transition is attached to the slot
        // background only on the first call to setDiaActivated.
        setDuration(LayoutTransition.APPEARING, 2000L)
        setDuration(LayoutTransition.CHANGE_APPEARING, 2000L)
        setDuration(LayoutTransition.DISAPPEARING, 2000L)
        setDuration(LayoutTransition.CHANGE_DISAPPEARING, 2000L)
    }


    /////////////////////////////////////////////////////////////////////
    // Metodos auxiliares
    /////////////////////////////////////////////////////////////////////

    /**
     * Popula o drop down com os horarios do dia
     */
    private fun populateHorarios(dia: AgendaConsultaDia?) {
        // Clearing all three containers first means a period missing from the new day shows no
        // leftover times from an earlier binding.
        binding.agendamentoHorariosManha.removeAllViews()
        binding.agendamentoHorariosTarde.removeAllViews()
        binding.agendamentoHorariosNoite.removeAllViews()
        dia?.listaAgendaConsultaPeriodoDia?.forEach { periodoDiaDto ->

            val layout: ViewGroup? = when (periodoDiaDto.periodoDia?.id) {
                PeriodoDiaType.MANHA.id -> {
                    binding.agendamentoHorariosManha
                }
                PeriodoDiaType.TARDE.id -> {
                    binding.agendamentoHorariosTarde
                }
                PeriodoDiaType.NOITE.id -> {
                    binding.agendamentoHorariosNoite
                }
                else -> null
            }

            // Each matched period clears its container again, so if two entries share a period id,
            // only the times of the last one remain.
            layout?.apply {
                removeAllViews()
            } ?: return@forEach

            periodoDiaDto.listaAgendaHorarioVo?.forEach { item ->
                val confirmacaoDto = item.listaAgendaConsultaConfirmacao?.firstOrNull()
                confirmacaoDto?.let { confirmacao ->
                    val view = LayoutInflater.from(binding.root.context).inflate(
                        R.layout.item_atendimento_agendamento_hora_list,
                        layout,
                        false
                    ) as TextView

                    view.text = item.dsHorario
                    // The tag keeps the confirmation on the view, so code holding only the
                    // TextView can read back which slot it stands for.
                    view.tag = confirmacao

                    view.setOnClickListener {
                        onHoraClick(view, confirmacao, unidade)
                    }

                    layout.addView(view)
                }
            }
        }
    }

    /**
     * A null day returns before touching any view, so a recycled holder keeps the labels and
     * enabled states of its previous day.
     */
    fun bindDia(dia: AgendaConsultaDia?) {
        dia ?: return
        binding.apply {

            nmDia.text = dia.dsDia
            nmDiaSemana.text = dia.nmDiaSemana

            // Mapeamento de cada item por periodo
            val viewsMap: Map<PeriodoDiaType, List<MyView>> = mapOf(
                PeriodoDiaType.MANHA to listOf(
                    hora6, hora7,
                    hora8, hora9,
                    hora10, hora11
                ),
                PeriodoDiaType.TARDE to listOf(
                    hora12, hora13,
                    hora14, hora15,
                    hora16, hora17
                ),
                PeriodoDiaType.NOITE to listOf(
                    hora18, hora19,
                    hora20, hora21,
                    hora22, hora23
                )
            )

            // Habilitar os componentes que possuem horario disponivel
            viewsMap.values.flatten().forEach { it.isEnabled = false }
            // Every marker is disabled first, then re-enabled by position. Index i of a period's
            // list follows flag existe0(i+1), so TARDE index 2 (hora14) is enabled only when
            // existe03 is true. A null flag counts as false, and an entry whose periodoDia is not
            // a map key changes nothing.
            dia.listaAgendaConsultaPeriodoDia?.forEach {

                // Recupera o mapa de view do periodo
                viewsMap[it.periodoDia]?.withIndex()
                    ?.forEach { item ->

                        item.value.isEnabled = when (item.index) {

                            0 -> it.existe01 == true
                            1 -> it.existe02 == true
                            2 -> it.existe03 == true
                            3 -> it.existe04 == true
                            4 -> it.existe05 == true
                            5 -> it.existe06 == true
                            else -> false
                        }
                    }
            }

            // The holder itself is passed on, so the caller can later call setDiaActivated or
            // setItemHoraSelected on this same row.
            root.setOnClickListener {
                onDiaClick(this@AgendamentoViewHolder)
            }
        }
    }


    /////////////////////////////////////////////////////////////////////
    // Binding methods
    /////////////////////////////////////////////////////////////////////

    fun bindHeader(mes: AgendaConsultaMes?) {
        // The header is made visible but never hidden here; a null month sets the title text to
        // null.
        binding.agendamentoMesHeader.apply {
            root.visibility = View.VISIBLE
            nmMes.text = mes?.nmMes
        }
    }

    /**
     * item is only read when activated is true.
     */
    fun setDiaActivated(activated: Boolean, item: AgendaConsultaDia?) {
        binding.apply {
            // Estado
            root.isActivated = activated
            // Variação de sombra
            cardDia.elevation = if (activated) AppUtil.dpToPx(8f) else 0f
            headerShadow.visibility = if (activated) View.VISIBLE else View.GONE

            // Mostra horarios
            agendamentoHorariosBackgound.apply {
                // Checking for null attaches the shared transition once and does not replace one
                // set elsewhere.
                if (layoutTransition == null) {
                    layoutTransition = transition
                }
            }.visibility = if (activated) View.VISIBLE else View.GONE

            // Collapsing does not clear the time rows; they stay hidden until the next activation
            // rebuilds them.
            if (activated) {
                populateHorarios(item)
            }
        }
    }

    fun setItemHoraSelected(dsHorario: String, selected: Boolean) {
        // The hour comes from the first two characters, so "14:30" gives 14 and hora14. "9:00"
        // yields "9:", which does not parse, so the method returns without change.
        val hora = dsHorario.substring(0, 2).toIntOrNull() ?: return

        // Hours outside 6 to 23 map to null, and the selection state stays as it was.
        val view: MyView? = when (hora) {
            6 -> binding.hora6
            7 -> binding.hora7
            8 -> binding.hora8
            9 -> binding.hora9
            10 -> binding.hora10
            11 -> binding.hora11
            12 -> binding.hora12
            13 -> binding.hora13
            14 -> binding.hora14
            15 -> binding.hora15
            16 -> binding.hora16
            17 -> binding.hora17
            18 -> binding.hora18
            19 -> binding.hora19
            20 -> binding.hora20
            21 -> binding.hora21
            22 -> binding.hora22
            23 -> binding.hora23
            else -> null
        }
        view?.apply {
            isSelected = selected
        }
    }
}
