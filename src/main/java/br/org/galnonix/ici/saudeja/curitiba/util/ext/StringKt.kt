/*
 * Parses HTML markup into a Spanned, with legacy mode on API 24+ and the one-argument call before.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.ext

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.convertToHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
