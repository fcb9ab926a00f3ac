/*
 * Uses the same Parcel layout as the other reply types here, but all four trailing strings are
 * nullable. writeToParcel writes a 0/1 flag then the message, a flag then the size and items of
 * the ExameLaboratorioCovid list, then the strings in order. createFromParcel reads them back in
 * that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListExameLaboratorioCovid(

    val retornoMensagem: RetornoMensagem?,

    val retorno: List<ExameLaboratorioCovid>?,

    val dsTitulo: String?,

    val dsMensagem: String?,

    val dsStackTrace: String?,

    val idCamada: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (retornoMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retornoMensagem.writeToParcel(parcel, flags)
        }
        // A null list writes only 0. A list of two exams writes 1, then 2, then each exam's own
        // parcel data.
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retorno.size)
            retorno.forEach {it.writeToParcel(parcel, flags)}
        }
        // writeString accepts null and readString returns it, so absent strings survive the round
        // trip without separate flags.
        parcel.writeString(dsTitulo)
        parcel.writeString(dsMensagem)
        parcel.writeString(dsStackTrace)
        parcel.writeString(idCamada)
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListExameLaboratorioCovid> {

        // Reads the same layout writeToParcel writes: presence flag, then size and items for the list
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListExameLaboratorioCovid {
            // Any nonzero flag counts as present, since the reader only tests for 0.
            return RetornoGenericoListExameLaboratorioCovid(
                parcel.readInt().run { if (this == 0) null else RetornoMensagem.CREATOR.createFromParcel(
                    parcel) },
                parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) {
                    ExameLaboratorioCovid.CREATOR.createFromParcel(parcel) } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RetornoGenericoListExameLaboratorioCovid?> {
            return arrayOfNulls(size)
        }
    }
}
