/*
 * Groups lab exams with an update flag and a title. The list is parcelled as a presence flag, then
 * a count, then each exam's own fields inline, followed by the flagged Boolean and the title.
 * createFromParcel reads that layout in the same order and hands each element to
 * ExameLaboratorio.CREATOR.
 */
package br.org.galnonix.ici.saudeja.domain.model.procedimentosexames

import android.os.Parcel
import android.os.Parcelable

data class ExamesLaboratorio(
    val exames: List<ExameLaboratorio>?,
    val executarAtualizacao: Boolean?,
    val dsTitulo: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.exames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many exams to rebuild.
            // An empty list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(this.exames.size)
            for (exame in this.exames) {
                // Elements are written with no type marker, so the reader must already know each
                // one is an ExameLaboratorio.
                exame.writeToParcel(parcel, flags)
            }
        }

        if (this.executarAtualizacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.executarAtualizacao) 1 else 0)
        }

        parcel.writeString(this.dsTitulo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExamesLaboratorio> {
        override fun createFromParcel(parcel: Parcel): ExamesLaboratorio {
            return ExamesLaboratorio(
                run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The lambda runs once per index in order, and each call consumes exactly
                        // one exam's fields from the parcel.
                        MutableList(parcel.readInt()) {
                            ExameLaboratorio.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExamesLaboratorio?> {
            return arrayOfNulls(size)
        }
    }
}
