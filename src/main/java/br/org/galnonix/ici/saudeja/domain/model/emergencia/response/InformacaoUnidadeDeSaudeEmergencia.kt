/*
 * Carries the details of an emergency health unit across Android Parcel boundaries. writeToParcel
 * writes every field in one fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. The two sequences must stay aligned, because adding, removing or reordering a field on
 * one side only shifts every later read. The wrapper response types nest this class by calling
 * these same two methods.
 */
package br.org.galnonix.ici.saudeja.domain.model.emergencia.response

import android.os.Parcel
import android.os.Parcelable

/**
* Representa detalhes relevantes da unidade de saúde de emergência aberta
*/
data class InformacaoUnidadeDeSaudeEmergencia(
    val cdContrato: Int = 0,
    val nmFantasia: String? = null,
    val nrLatitude: String? = null,
    val nrLongitude: String? = null,
    val dsEndereco: String? = null,
    val dsEspecialidade: String? = null,
    val dsHorarioAtendimento: String? = null,
    val dsQtdePessoasEsperando: String? = null,
    val dsTempoDeEspera: String? = null,
    val dsTituloTempoEsperaAtendimento: String? = null,
    val imFoto: List<String>? = null
) : Parcelable {
    /**
     * Returns 0 because only plain values are written and no file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: one Int, then ten nullable strings, then the photo list; a null string survives the
     * round trip through writeString/readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cdContrato)
        dest.writeString(nmFantasia)
        dest.writeString(nrLatitude)
        dest.writeString(nrLongitude)
        dest.writeString(dsEndereco)
        dest.writeString(dsEspecialidade)
        dest.writeString(dsHorarioAtendimento)
        dest.writeString(dsQtdePessoasEsperando)
        dest.writeString(dsTempoDeEspera)
        dest.writeString(dsTituloTempoEsperaAtendimento)
        // writeStringList writes a negative length for a null list, so createStringArrayList gives
        // null back, while an empty list comes back as an empty list.
        dest.writeStringList(imFoto)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformacaoUnidadeDeSaudeEmergencia> = object : Parcelable.Creator<InformacaoUnidadeDeSaudeEmergencia> {
            // Kotlin evaluates named arguments in the order they are written at the call, so this
            // listing must match the write order in writeToParcel field for field.
            override fun createFromParcel(source: Parcel): InformacaoUnidadeDeSaudeEmergencia {
                return InformacaoUnidadeDeSaudeEmergencia(
                    cdContrato = source.readInt(),
                    nmFantasia = source.readString(),
                    nrLatitude = source.readString(),
                    nrLongitude = source.readString(),
                    dsEndereco = source.readString(),
                    dsEspecialidade = source.readString(),
                    dsHorarioAtendimento = source.readString(),
                    dsQtdePessoasEsperando = source.readString(),
                    dsTempoDeEspera = source.readString(),
                    dsTituloTempoEsperaAtendimento = source.readString(),
                    imFoto = source.createStringArrayList()
                )
            }

            // Required by Parcelable.Creator to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<InformacaoUnidadeDeSaudeEmergencia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
