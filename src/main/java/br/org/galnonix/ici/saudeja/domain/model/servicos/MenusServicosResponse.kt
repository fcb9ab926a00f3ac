/*
 * Makes the service-menu flags and the provisional-registration message Parcelable, so an instance
 * can be passed through an Android Parcel. writeToParcel and CREATOR must handle the same fields
 * in the same order: four nullable booleans, then the message string.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

import android.os.Parcel
import android.os.Parcelable

/**
 * Indica quais menus de serviço são exibidos e se o usuário possui
 * cadastro definitivo ou provisório.
 */
data class MenusServicosResponse(
    val exibirEmissao: Boolean?,
    val exibirHistorico: Boolean?,
    val exibirDownload: Boolean?,
    val cadastroDefinitivo: Boolean?,
    val msgCadastroProvisorio: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable Boolean is written as a presence int (0 for null, 1 otherwise) followed, only
     * when present, by 1 for true or 0 for false. For example, exibirEmissao = false writes 1, 0,
     * while null writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (exibirEmissao == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (exibirEmissao) 1 else 0)
        }
        if (exibirHistorico == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (exibirHistorico) 1 else 0)
        }
        if (exibirDownload == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (exibirDownload) 1 else 0)
        }
        if (cadastroDefinitivo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (cadastroDefinitivo) 1 else 0)
        }
        writeString(msgCadastroProvisorio)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MenusServicosResponse> {
            // Reads each presence int and reads the value int only when the presence int is
            // nonzero. Kotlin evaluates arguments left to right, so the reads stay aligned with
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) =
                MenusServicosResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<MenusServicosResponse?> =
                arrayOfNulls(size)
        }
    }

}
