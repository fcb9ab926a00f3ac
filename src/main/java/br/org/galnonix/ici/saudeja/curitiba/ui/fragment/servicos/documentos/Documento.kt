/*
 * Parcelable document record that keeps its date as separate day, month and year strings;
 * Parcelize generates the parceling code.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Documento(val cdDocumento: Int,
   val dsDia : String,
   val dsMes : String,
   val dsAno: String,
   val dsHoraConsulta: String,
   val dsDocumento: String,
   val nmUnidadeSaude: String
) : Parcelable
