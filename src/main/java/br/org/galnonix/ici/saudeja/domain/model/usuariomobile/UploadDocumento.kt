/*
 * Carries thirteen nullable fields between Android components as a Parcelable. writeToParcel
 * writes strings directly. Each nullable number, boolean and list gets a presence flag first, 0
 * for null and 1 for present, followed by the value. createFromParcel must read every item in
 * exactly the same sequence, so adding or reordering a field means changing both methods together.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuariomobile

import android.os.Parcel
import android.os.Parcelable

data class UploadDocumento(
    val imFrenteDoc: String?,
    val imVersoDoc: String?,
    val imComprovanteResidencia: String?,
    val nrResidencia: Int?,
    val nrCep: String?,
    val temAlgumaDeficiencia: Boolean?,
    val deficiencias: MutableList<Int>?,
    val cdNacionalidade: Int?,
    val dtEntradaPais: String?,
    val cdPaisOrigem: Int?,
    val dtNaturalizacao: String?,
    val nrPortaria: String?,
    val cdCondicao: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imFrenteDoc)
        out.writeString(imVersoDoc)
        out.writeString(imComprovanteResidencia)
        // A null writes only the flag 0. A value writes 1 and then the value, so nrResidencia = 42
        // becomes 1, 42.
        if (nrResidencia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nrResidencia)
        }
        out.writeString(nrCep)
        // When present, the boolean takes two ints: flag 1, then 1 for true or 0 for false.
        if (temAlgumaDeficiencia == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (temAlgumaDeficiencia) 1 else 0)
        }

        // A list is written as flag, size, then each element, so [3, 7] becomes 1, 2, 3, 7. An
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (deficiencias == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deficiencias.size)
            for (deficiencia in deficiencias) {
                out.writeInt(deficiencia)
            }
        }

        if (cdNacionalidade == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cdNacionalidade)
        }

        out.writeString(dtEntradaPais)

        if (cdPaisOrigem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cdPaisOrigem)
        }

        out.writeString(dtNaturalizacao)

        out.writeString(nrPortaria)

        if (cdCondicao == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cdCondicao)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadDocumento> {
        override fun createFromParcel(parcel: Parcel): UploadDocumento {
            // Reads must follow writeToParcel's order exactly, since one missed or extra read
            // shifts every later value.
            val imFrenteDoc = parcel.readString()
            val imVersoDoc = parcel.readString()
            val imComprovanteResidencia = parcel.readString()

            val nrResidencia: Int?
            if (parcel.readInt() == 0) {
                nrResidencia = null
            } else {
                nrResidencia = parcel.readInt()
            }

            val nrCep = parcel.readString()
            val temAlgumaDeficiencia: Boolean?
            if (parcel.readInt() == 0) {
                temAlgumaDeficiencia = null
            } else {
                // Any nonzero int decodes as true, which matches the 1 written for true.
                temAlgumaDeficiencia = parcel.readInt() != 0
            }

            val deficiencias: MutableList<Int>?
            if (parcel.readInt() == 0) {
                deficiencias = null
            } else {
                // The loop reads exactly this many ints, which leaves the parcel positioned at the
                // next field's flag.
                val size = parcel.readInt()
                deficiencias = mutableListOf<Int>()
                for (i in 0 until size) {
                    deficiencias.add(parcel.readInt())
                }
            }

            // Read into dcNacionalidade and then passed in the cdNacionalidade position of the
            // constructor.
            val dcNacionalidade: Int?
            if (parcel.readInt() == 0) {
                dcNacionalidade = null
            } else {
                dcNacionalidade = parcel.readInt()
            }

            val dtEntradaPais = parcel.readString()

            val cdPaisOrigem: Int?
            if (parcel.readInt() == 0) {
                cdPaisOrigem = null
            } else {
                cdPaisOrigem = parcel.readInt()
            }

            val dtNaturalizacao = parcel.readString()
            val nrPortaria = parcel.readString()

            val cdCondicao: Int?
            if (parcel.readInt() == 0) {
                cdCondicao = null
            } else {
                cdCondicao = parcel.readInt()
            }


            // Arguments follow the constructor's declared order, which is also the order they were
            // read.
            return UploadDocumento(
                imFrenteDoc,
                imVersoDoc,
                imComprovanteResidencia,
                nrResidencia,
                nrCep,
                temAlgumaDeficiencia,
                deficiencias,
                dcNacionalidade,
                dtEntradaPais,
                cdPaisOrigem,
                dtNaturalizacao,
                nrPortaria,
                cdCondicao
            )
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<UploadDocumento?> {
            return arrayOfNulls(size)
        }
    }
}
