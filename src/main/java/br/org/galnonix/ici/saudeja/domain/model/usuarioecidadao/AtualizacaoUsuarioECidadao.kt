/*
 * Holds an update notice for a user and citizen: an optional message plus four pairs of a Boolean
 * flag and an optional nested object (personal info, address, document, contact), sent between
 * Android components as a Parcel. writeToParcel and the private Parcel constructor must handle
 * fields in the same order. Each nullable value is preceded by a 0/1 presence int, and each
 * Boolean is stored as a second int. The CREATOR companion rebuilds instances through that
 * constructor.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoUsuarioECidadao(
    val dsMensagemAtualizacao: String?,
    val atualizacaoDadosPessoais: Boolean?,
    val informacaoPessoal: AtualizacaoInformacaoPessoal?,
    val atualizacaoEndereco: Boolean?,
    val endereco: AtualizacaoEndereco?,
    val atualizacaoDocumento: Boolean?,
    val documento: AtualizacaoDocumento?,
    val atualizacaoContato: Boolean?,
    val contato: AtualizacaoContato?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. Each test consumes the presence int first, so the
     * value read or nested createFromParcel runs only when something follows. Example: a true flag
     * arrives as 1,1 and becomes true, while a null flag is a single 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AtualizacaoInformacaoPessoal.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AtualizacaoEndereco.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AtualizacaoDocumento.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) AtualizacaoContato.CREATOR.createFromParcel(parcel) else null
    )
    /**
     * Writing 0 for null, or 1 and then the payload, lets the reader tell a null flag apart from
     * false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dsMensagemAtualizacao)
        if (atualizacaoDadosPessoais == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (atualizacaoDadosPessoais) 1 else 0)
        }
        if (informacaoPessoal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object's fields are written in place between this marker and the next
            // one, so its CREATOR must read exactly what it writes.
            informacaoPessoal.writeToParcel(out, flags)
        }
        if (atualizacaoEndereco == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (atualizacaoEndereco) 1 else 0)
        }
        if (endereco == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endereco.writeToParcel(out, flags)
        }
        if (atualizacaoDocumento == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (atualizacaoDocumento) 1 else 0)
        }
        if (documento == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            documento.writeToParcel(out, flags)
        }
        if (atualizacaoContato == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (atualizacaoContato) 1 else 0)
        }
        if (contato == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contato.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<AtualizacaoUsuarioECidadao> {
        override fun createFromParcel(parcel: Parcel): AtualizacaoUsuarioECidadao {
            return AtualizacaoUsuarioECidadao(parcel)
        }

        override fun newArray(size: Int): Array<AtualizacaoUsuarioECidadao?> {
            return arrayOfNulls(size)
        }
    }
}
