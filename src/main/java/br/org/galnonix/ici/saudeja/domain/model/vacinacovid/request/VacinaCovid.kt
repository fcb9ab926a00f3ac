/*
 * Holds one entry of 29 optional fields: three ids, ten strings, six Boolean switches, two labels,
 * and three groups each made of a Boolean followed by its strings. It is made Parcelable by hand.
 * writeToParcel and createFromParcel walk the fields in constructor order. The ids and every
 * Boolean are preceded by a 0/1 presence flag, while strings carry their own null marker, so the
 * two methods must stay mirrored.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request

import android.os.Parcel
import android.os.Parcelable

data class VacinaCovid(
    val cdUsuario: Int? = null,
    val cdVacinacaoCovid: Long? = null,
    val cdVacinacao: Long? = null,
    val dsTitulo: String? = null,
    val dsDataVacina: String? = null,
    val dsHoraVacina: String? = null,
    val dsLocal: String? = null,
    val dsEndereco: String? = null,
    val dsInfoComplementar1: String? = null,
    val dsInfoComplementar2: String? = null,
    val dsInfoComplementar3: String? = null,
    val nrLongitude: String? = null,
    val nrLatitude: String? = null,
    val exibirBotoesVacinacao: Boolean? = null,
    val exibirBotaoConfirmar: Boolean? = null,
    val exibirBotaoRemarcar: Boolean? = null,
    val exibirBotaoCancelar: Boolean? = null,
    val exibirDriveThru: Boolean? = null,
    val exibirCancelarDriveThru: Boolean? = null,
    val dsNomeBotaoDriveThru: String? = null,
    val dsNomeBotaoCancelarDriveThru: String? = null,
    val exibirBotaoAvaliar: Boolean? = null,
    val urlAvaliacao: String? = null,
    val dsNomeBtnAvaliacao: String? = null,
    val exibirBotaoReacAdversas: Boolean? = null,
    val urlReacoesAdversas: String? = null,
    val dsNomeBtnReacoesAdversas: String? = null,
    val exibirBotaoDeclaracao: Boolean? = null,
    val dsNomeBtnDeclaracao: String? = null
) : Parcelable {

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdUsuario is an Int, while cdVacinacaoCovid and cdVacinacao are Longs, and each uses the
        // matching write call after its flag. For example, cdUsuario = 5, cdVacinacaoCovid = null
        // and cdVacinacao = 9 give [1, 5, 0, 1, 9L].
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        if (cdVacinacaoCovid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdVacinacaoCovid)
        }
        if (cdVacinacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdVacinacao)
        }
        // Ten strings follow without flags, from dsTitulo through nrLatitude; the coordinates stay
        // strings and are not parsed.
        parcel.writeString(dsTitulo)
        parcel.writeString(dsDataVacina)
        parcel.writeString(dsHoraVacina)
        parcel.writeString(dsLocal)
        parcel.writeString(dsEndereco)
        parcel.writeString(dsInfoComplementar1)
        parcel.writeString(dsInfoComplementar2)
        parcel.writeString(dsInfoComplementar3)
        parcel.writeString(nrLongitude)
        parcel.writeString(nrLatitude)
        // Six Booleans come in a row, from exibirBotoesVacinacao to exibirCancelarDriveThru. Each
        // takes one int when null and two otherwise, so the block spans 6 to 12 ints.
        if (exibirBotoesVacinacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotoesVacinacao) 1 else 0)
        }
        if (exibirBotaoConfirmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoConfirmar) 1 else 0)
        }
        if (exibirBotaoRemarcar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoRemarcar) 1 else 0)
        }
        if (exibirBotaoCancelar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoCancelar) 1 else 0)
        }
        if (exibirDriveThru == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirDriveThru) 1 else 0)
        }
        if (exibirCancelarDriveThru == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirCancelarDriveThru) 1 else 0)
        }
        // The two DriveThru labels come after all six Booleans rather than next to their own
        // flags, and the reader expects them here.
        parcel.writeString(dsNomeBotaoDriveThru)
        parcel.writeString(dsNomeBotaoCancelarDriveThru)
        // From here each Boolean is followed by its own strings: exibirBotaoAvaliar with
        // urlAvaliacao and dsNomeBtnAvaliacao, then exibirBotaoReacAdversas and
        // exibirBotaoDeclaracao with theirs.
        if (exibirBotaoAvaliar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoAvaliar) 1 else 0)
        }
        parcel.writeString(urlAvaliacao)
        parcel.writeString(dsNomeBtnAvaliacao)
        // exibirBotaoReacAdversas = true gives [1, 1], followed by urlReacoesAdversas and
        // dsNomeBtnReacoesAdversas.
        if (exibirBotaoReacAdversas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoReacAdversas) 1 else 0)
        }
        parcel.writeString(urlReacoesAdversas)
        parcel.writeString(dsNomeBtnReacoesAdversas)
        // exibirBotaoDeclaracao has a single label string after it and no URL.
        if (exibirBotaoDeclaracao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoDeclaracao) 1 else 0)
        }
        // dsNomeBtnDeclaracao is the last value, and the final readString in createFromParcel
        // consumes it.
        parcel.writeString(dsNomeBtnDeclaracao)
    }

    companion object CREATOR : Parcelable.Creator<VacinaCovid> {
        /**
         * The reads follow the same sequence: readInt for cdUsuario, readLong for the other two
         * ids, then ten strings, six flagged Booleans, two labels and the three groups. Any
         * nonzero stored Boolean int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): VacinaCovid = VacinaCovid(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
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
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * The framework calls this to allocate typed arrays when reading arrays of VacinaCovid,
         * and the entries start as null.
         */
        override fun newArray(size: Int): Array<VacinaCovid?> = arrayOfNulls(size)
    }
}
