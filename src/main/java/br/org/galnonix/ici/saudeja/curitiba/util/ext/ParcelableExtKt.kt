/*
 * Reads a Parcelable of type T from a Bundle, using the class-typed getParcelable on API 33+ and
 * the untyped call before.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.ext

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableObject(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else @Suppress("DEPRECATION") {
        getParcelable(key)
    }
}
