/*
 * Pairs an optional RetornoMensagem with an optional list of ClassificacaoMensagem for parceling.
 * Both are written inline through their own writeToParcel and read back through their CREATORs, in
 * that order.
 */
package br.org.galnonix.ici.saudeja.domain.model.mensagem

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem

data class RetornoGenericoListClassificacaoMensagem(
    val retMensagem: RetornoMensagem? = null,
    val retorno: List<ClassificacaoMensagem>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker comes before the inline RetornoMensagem so that null can be represented.
        if (retMensagem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            retMensagem.writeToParcel(parcel, flags)
        }
        if (retorno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retorno.size)
            for (item in retorno) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoGenericoListClassificacaoMensagem> {
        /**
         * The list is rebuilt by reading its count and then calling ClassificacaoMensagem.CREATOR
         * that many times. The order matches the writer's loop.
         */
        override fun createFromParcel(parcel: Parcel): RetornoGenericoListClassificacaoMensagem = RetornoGenericoListClassificacaoMensagem(
            if (parcel.readInt() == 0) null else RetornoMensagem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { ClassificacaoMensagem.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RetornoGenericoListClassificacaoMensagem?> = arrayOfNulls(size)
    }
}
