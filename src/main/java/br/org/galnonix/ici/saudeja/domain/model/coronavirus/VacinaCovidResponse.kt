/*
 * Holds one COVID vaccination record, as a set of optional button-visibility flags, display texts,
 * date parts, coordinates, ids and links, and lets Android carry it between components as a
 * Parcelable. writeToParcel and the CREATOR companion are mirror images: each field is written and
 * read back in the same fixed order, so the two must change together. Nullable Boolean, Int and
 * Long fields travel as a presence marker followed by the value. Strings go straight through
 * writeString and readString, which carry null on their own.
 */
package br.org.galnonix.ici.saudeja.domain.model.coronavirus

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built from whatever subset of fields is
 * available, and any field may be absent after a parcel round trip.
 */
data class VacinaCovidResponse(
    val exibirBotaoAvaliar: Boolean? = null,
    val exibirBotaoCancelar: Boolean? = null,
    val exibirBotaoConfirmar: Boolean? = null,
    val exibirBotaoDeclaracao: Boolean? = null,
    val exibirBotaoRemarcar: Boolean? = null,
    val exibirBotaoReacAdversas: Boolean? = null,
    val exibirBotoesVacinacao: Boolean? = null,
    val exibirCancelarDriveThru: Boolean? = null,
    val exibirDriveThru: Boolean? = null,
    val dsAno: String? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsNomeBotaoCancelarDriveThru: String? = null,
    val dsDose: String? = null,
    val dsNomeBtnAvaliacao: String? = null,
    val dsNomeBotaoDriveThru: String? = null,
    val dsNomeBtnDeclaracao: String? = null,
    val dsSituacao: String? = null,
    val dsTelefoneCentral: String? = null,
    val dsTextoReacaoAdversa: String? = null,
    val dsTituloSituacao: String? = null,
    val cdUsuario: Int? = null,
    val nrLatitude: String? = null,
    val nrLongitude: String? = null,
    val nmVacina: String? = null,
    val cdVacinacao: Long? = null,
    val cdVacinacaoCovid: Long? = null,
    val dsNomeBtnReacoesAdversas: String? = null,
    val urlAvaliacao: String? = null,
    val urlReacoesAdversas: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel. Moving, adding or removing one
     * field on only one side shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Boolean uses the same two-int scheme. null writes only 0; true writes 1
        // then 1; false writes 1 then 0. A false value therefore takes two ints, while null takes
        // one.
        if (exibirBotaoAvaliar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoAvaliar) 1 else 0)
        }
        if (exibirBotaoCancelar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoCancelar) 1 else 0)
        }
        if (exibirBotaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoConfirmar) 1 else 0)
        }
        if (exibirBotaoDeclaracao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoDeclaracao) 1 else 0)
        }
        if (exibirBotaoRemarcar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoRemarcar) 1 else 0)
        }
        if (exibirBotaoReacAdversas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoReacAdversas) 1 else 0)
        }
        if (exibirBotoesVacinacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotoesVacinacao) 1 else 0)
        }
        if (exibirCancelarDriveThru == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirCancelarDriveThru) 1 else 0)
        }
        if (exibirDriveThru == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirDriveThru) 1 else 0)
        }
        // Strings need no presence marker because writeString already encodes null.
        parcel.writeString(dsAno)
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsNomeBotaoCancelarDriveThru)
        parcel.writeString(dsDose)
        parcel.writeString(dsNomeBtnAvaliacao)
        parcel.writeString(dsNomeBotaoDriveThru)
        parcel.writeString(dsNomeBtnDeclaracao)
        parcel.writeString(dsSituacao)
        parcel.writeString(dsTelefoneCentral)
        parcel.writeString(dsTextoReacaoAdversa)
        parcel.writeString(dsTituloSituacao)
        // A nullable Int uses the same marker: 0 alone for null, or 1 followed by the value.
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        parcel.writeString(nrLatitude)
        parcel.writeString(nrLongitude)
        parcel.writeString(nmVacina)
        // The presence marker is still written with writeInt, while the value itself uses
        // writeLong. createFromParcel reads them the same way: readInt, then readLong.
        if (cdVacinacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdVacinacao)
        }
        if (cdVacinacaoCovid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdVacinacaoCovid)
        }
        parcel.writeString(dsNomeBtnReacoesAdversas)
        parcel.writeString(urlAvaliacao)
        parcel.writeString(urlReacoesAdversas)
    }

    companion object CREATOR : Parcelable.Creator<VacinaCovidResponse> {
        /**
         * Arguments are evaluated left to right, so each readInt or readString consumes the next
         * value in exactly the sequence writeToParcel produced. A marker of 0 gives null without
         * reading further; any other marker reads the value.
         */
        override fun createFromParcel(parcel: Parcel): VacinaCovidResponse = VacinaCovidResponse(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Supplies the typed, null-filled array that Parcelable array reading requires.
         */
        override fun newArray(size: Int): Array<VacinaCovidResponse?> = arrayOfNulls(size)
    }
}
