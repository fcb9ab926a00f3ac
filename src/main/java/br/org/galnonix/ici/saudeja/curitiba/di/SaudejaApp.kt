/*
 * At process start, loads the Koin modules, then fills the global Constants holder with the
 * context, a cleared login flag and a user read from preferences, and finally sets paths through
 * AppUtil.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import android.app.Application
import android.util.Log
import br.org.galnonix.ici.di.appModule
import br.org.galnonix.ici.di.constantsModule
import br.org.galnonix.ici.di.dataModule
import br.org.galnonix.ici.di.domainModule
import br.org.galnonix.ici.di.networkModule
import br.org.galnonix.ici.di.saudeJaNetworkModule
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SaudejaApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // A failure while starting Koin, such as a second start in one process, is only logged,
        // and onCreate carries on regardless.
        try {
            startKoin {
                androidContext(this@SaudejaApp)
                modules(
                    listOf(
                        appModule,
                        networkModule,
                        saudeJaNetworkModule,
                        constantsModule,
                        dataModule,
                        domainModule,
                        presentationModule,
                    ),
                )
            }
        } catch (ex: Exception) {
            // An exception with a null message produces no log line at all.
            ex.message?.let { message ->
                Log.e("SaudejaApp", message)
            }
        }

        Constants.context = applicationContext
        // Each new process starts logged out, whatever state was saved before.
        Constants.loginOk = false

        // Any exception here is only printed and the remaining steps in the block are skipped.
        try {
            val usuarioJson = AppUtil.getStringPreferences(
                "USUARIO_VO",
                this,
            )
            Constants.usuario = Gson().fromJson(usuarioJson, UsuarioVo::class.java)

            AppUtil.setPath(null, 2, true)

            // The index-1 path is set to null before getFile is called with index 1, then replaced
            // by its result; these three calls must stay in this order.
            AppUtil.setPath(null, 1, false)
            val temp = AppUtil.getFile(
                1,
                "usuario/",
            )
            AppUtil.setPath(temp, 1, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
