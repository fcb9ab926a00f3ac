/*
 * Handles token refreshes the same way as FirebaseMessageListener.onNewToken. It queues a
 * FirebaseTokenTask with this service as handler, stores the token in preferences, and logs the
 * task's outcome.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import br.org.galnonix.ici.saudeja.curitiba.tasks.FirebaseTokenTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;

/**
 * Uses the same preferences file "_" and key "fb" as FirebaseMessageListener, so both getTokenFirebase
 * methods read one stored value.
 */
public class FirebaseTokenRefreshListener
        extends com.google.firebase.messaging.FirebaseMessagingService
        implements TaskHandler {

    public static String getTokenFirebase(Context context){
        SharedPreferences prefsPrivate = context.getSharedPreferences("_", Context.MODE_PRIVATE);
        return prefsPrivate.getString("fb", "empty");
    }

    /**
     * Writes the token under key fb after queuing the task, so getTokenFirebase returns it instead
     * of "empty".
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("FIREBASE", "Refreshed token");
        GeneralTaskService generalTaskService;
        generalTaskService = new GeneralTaskService();
        generalTaskService.addTask(new FirebaseTokenTask(this, token));
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", token).apply();
    }

    @Override
    public void postExecuteTask(Object resultado, int taskId) {
        // Failure means a null result or a set exceptionResult; both outcomes are only logged.
        TaskResult taskResult = (TaskResult) resultado;
        if (taskResult == null || taskResult.exceptionResult != null) {
            Log.e("FIREBASE", "Erro atualizar token Firebase");
        } else {
            Log.i("FIREBASE", "Token atualizado");
        }
    }

    /**
     * Start and progress callbacks are left empty.
     */
    @Override
    public void preExecuteTask(int taskId, boolean processando, String label) {
    }

    @Override
    public void publishProgress(Object valor, int taskId) {
    }

}
