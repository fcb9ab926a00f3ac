/*
 * Shows a full-screen splash and records any third-party login passed in through the launching
 * intent. It then runs LoginTask once per process and moves to the login screen when the task
 * reports back.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseNavigation;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

public class SplashScreenActivity extends BaseActivity {

    private final int SPLASH_DISPLAY_LENGTH = 1500;
    /**
     * Static, so it survives recreation of this activity within the process and keeps LoginTask
     * from being queued twice.
     */
    private static boolean splashScreen;
    private boolean isLoginTerceiro = false;
    private String guid;
    private boolean loginTaskPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is in place while the base class's onCreate runs.
        isLogin = true;
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(br.org.galnonix.ici.saudeja.curitiba.R.layout.activity_splash);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("guid") != null) {
            Constants.isLoginTerceiro = true;
            Constants.guidLoginTerceiro = extras.getString("guid");
            Constants.tokenSessaoEcidadao = extras.getString("cookie");
            // Only a missing or different saved guid sets novoLoginToken and stores the new guid;
            // relaunching with the same guid leaves preferences unchanged.
            if(AppUtil.getStringPreferences("guid", this) == null ||  !AppUtil.getStringPreferences("guid", this).equals(Constants.guidLoginTerceiro)){
                AppUtil.salvarPreferences("novoLoginToken", true, this);
                AppUtil.salvarPreferences("guid", Constants.guidLoginTerceiro, this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!splashScreen) {
            splashScreen = true;
            loginTaskPending = true;
            new GeneralTaskService().addTask(new LoginTask(this, SPLASH_DISPLAY_LENGTH));
        } else if (!loginTaskPending) {
            goLogin();
        }
    }

    private void goLogin() {
        BaseNavigation.gotoLogin(this);
    }

    @Override
    public void preExecuteTask(int task, boolean progress, String title) {
        super.preExecuteTask(task, false, "");
    }

    @Override
    public void postExecuteTask(Object obj, int task) {
        // Whatever object the task delivers is passed on as null, and navigation to login follows.
        super.postExecuteTask(null, task);
        loginTaskPending = false;
        goLogin();
    }
}
