/*
 * Pairs an optional Int with an optional AgendamentoVirtual. @Parcelize generates the Parcel code,
 * which relies on AgendamentoVirtual being Parcelable.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultaVirtual(
    val nrTempoBuscarConsultaVirtual: Int? = null,
    val agendamentoVirtualVo: AgendamentoVirtual? = null
) : Parcelable
