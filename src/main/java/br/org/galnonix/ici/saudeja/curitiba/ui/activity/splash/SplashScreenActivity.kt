/*
 * Shows a full-screen splash, records push launches and third-party login data from the launching
 * intent, then opens the login screen. onCreate handles the intent. onResume queues a LoginTask
 * once per process, guarded by the companion flag. postExecuteTask then navigates to login. A
 * later resume with no task pending from this instance navigates at once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseNavigation
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenActivity: BaseActivity(), TaskHandler {

    private val viewModel by viewModel<SplashScreenViewModel>()
    private val SPLASH_DISPLAY_LENGTH = 1_500
    /**
     * True from queuing the LoginTask until postExecuteTask runs, so a resume in between does not
     * navigate early; a recreated instance starts false.
     */
    private var loginTaskPending = false

    private fun goLogin() {
        BaseNavigation.gotoLogin(this)
    }

    /**
     * True only when the extras hold either key; a null intent or null extras gives false.
     */
    private fun launchedFromNotification( intent: Intent?): Boolean {
        intent?.apply {
            extras?.apply {
                return containsKey("google.message_id") || containsKey("from")
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        isLogin = true

        super.onCreate(savedInstanceState)

        if (launchedFromNotification(intent))
            viewModel.saveStringSharedPreferences("push_received", "message")

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_splash_screen)
        val extras = intent.extras
        if (extras != null && extras.getString("guid") != null) {
            Constants.isLoginTerceiro = true
            Constants.guidLoginTerceiro = extras.getString("guid")
            viewModel.saveBoolSharedPreferences("isLoginTerceiro", true)

            // toString() on a missing value stores the text "null".
            viewModel.saveStringSharedPreferences("guid", (extras.getString("guid") as String?).toString())
            viewModel.saveStringSharedPreferences("cookie", (extras.getString("cookie") as String?).toString())

            // An absent or different stored guid sets novoLoginToken and stores the new guid; a
            // repeated guid changes nothing.
            if (AppUtil.getStringPreferences("guid", this) == null || AppUtil.getStringPreferences("guid", this) != Constants.guidLoginTerceiro) {
                AppUtil.salvarPreferences("novoLoginToken", true, this)
                AppUtil.salvarPreferences("guid", Constants.guidLoginTerceiro, this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The companion flag outlives activity instances for the life of the process.
        if (!Companion.splashScreen) {
            Companion.splashScreen = true
            loginTaskPending = true
            GeneralTaskService().addTask(LoginTask(this, SPLASH_DISPLAY_LENGTH))
        } else if (!loginTaskPending) {
            goLogin()
        }
    }

    override fun postExecuteTask(result: Any?, taskId: Int) {
        // The task result is discarded; super always gets null.
        super.postExecuteTask(null, taskId)
        loginTaskPending = false
        goLogin()
    }

    override fun preExecuteTask(taskId: Int, showError: Boolean, message: String?) {
        // Always forwards showError as false with a blank message.
        super.preExecuteTask(taskId, false, "")
    }

    companion object {
        private var splashScreen: Boolean = false
    }
}
