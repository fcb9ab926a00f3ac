/*
 * Carries one record that Gson fills from JSON. It keeps dsDia, dsMes and dsAno as separate
 * strings, and only shift and gal are Booleans; nothing here parses or checks them.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a property keeps the wire format. A missing
 * key leaves that property null.
 */
data class ExameLaboratorioCovidVo (@SerializedName("dsSiasus")          val dsSiasus:       String?,
                               @SerializedName("nmFantasia")        val nmFantasia:     String?,
                               @SerializedName("dsDia")             val dsDia:          String?,
                               @SerializedName("dsMes")             val dsMes:          String?,
                               @SerializedName("dsAno")             val dsAno:          String?,
                               @SerializedName("nrOs")              val nrOs:           String?,
                               @SerializedName("dtColeta")          val dtColeta:       String?,
                               @SerializedName("shift")             val shift:          Boolean?,
                               @SerializedName("gal")               val gal:            Boolean?
)
