/*
 * Receives Firebase Cloud Messaging events, turning each message into a notification that opens
 * MainActivity. onMessageReceived first fills the title and body fields from the notification
 * block. The data block then overrides them, and its link and click_action values are saved as the
 * TOKEN_LOGIN and TIPO_ACESSO preferences. onNewToken passes the token to a FirebaseTokenTask with
 * this service as handler and stores it under key fb of preferences file _, which getTokenFirebase
 * reads back. postExecuteTask only logs the task's outcome.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.FirebaseTokenTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseMessageListener
        extends FirebaseMessagingService
        implements TaskHandler {

    private String dsTitulo;
    private String dsMensagem;
    private String action;
    private Uri dsLink;
    /**
     * Static counter, incremented for each posted notification so each one is added instead of
     * replacing the last; it restarts at 0 in a new process.
     */
    private static int ID_NOTIFICATION = 0;
    /**
     * Computed once when the class is initialised, from Constants.context, and used as the
     * notification accent colour.
     */
    private static final int color = AppUtil.getColor(Constants.context, R.color.colorPrimaryDark);
    public final static int REQUEST_MAIN_NOTIFICATION = 49;

    /**
     * Método para obter token para receber notificações
     * <p>
     * Retorna "empty" quando ainda não há token salvo
     **/
    public static String getTokenFirebase(Context context) {
        // This is the same file and key that onNewToken writes, so it yields the latest refreshed
        // token.
        SharedPreferences prefsPrivate = context.getSharedPreferences("_", Context.MODE_PRIVATE);
        return prefsPrivate.getString("fb", "empty");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, MainActivity.class); //Tela que sera aberta ao clicar na notificação
        Map<String, String> payload = remoteMessage.getData();
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getTitle() != null) {
                dsTitulo = remoteMessage.getNotification().getTitle();
                dsMensagem = remoteMessage.getNotification().getBody();
                action = remoteMessage.getNotification().getClickAction();
                dsLink = remoteMessage.getNotification().getLink();
            }
        }

        // When the data block has entries, its title and body replace those from the notification
        // block, even when they are absent and so null.
        if (payload != null && payload.size() > 0) {
            //Logica para pegar o titulo e mensagem via Data
            dsTitulo = payload.get("title");
            dsMensagem = payload.get("body");
            String token = payload.get("link");
            String tipoAcesso = payload.get("click_action");

            // An empty or missing value leaves the stored preference untouched.
            if (token != null && !token.isEmpty()) {
                AppUtil.salvarPreferences("TOKEN_LOGIN", token, this.getApplicationContext());
            }
            if (tipoAcesso != null && !tipoAcesso.isEmpty()) {
                AppUtil.salvarPreferences("TIPO_ACESSO", tipoAcesso, this.getApplicationContext());
            }
        } else {
            // Without data, the notification block supplies title and body even when its title is
            // null, a case the earlier check skipped.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null) {
                dsTitulo = notification.getTitle();
                dsMensagem = notification.getBody();
            }
        }

        // Clears any activities stacked above a running MainActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // From API 31, creating a PendingIntent without FLAG_MUTABLE or FLAG_IMMUTABLE throws,
        // hence the split. The clock-based request code gives each message a distinct
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    (int) System.currentTimeMillis(),
                    intent,
                    PendingIntent.FLAG_MUTABLE
            );
        } else {
            pendingIntent = PendingIntent.getActivity
                    (
                            this,
                            (int) System.currentTimeMillis(),
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
        }

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle()
                .bigText(dsMensagem)
                .setBigContentTitle(dsTitulo);

        try {
            // Android 8 and later need a channel. It is created with high importance the first
            // time and looked up afterwards; the id string doubles as its name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                String NOTIFICATION_CHANNEL_ID = this.getString(R.string.default_notification_channel_id);
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);

                if (notificationChannel == null) {
                    int importances = NotificationManager.IMPORTANCE_HIGH;
                    notificationChannel = new NotificationChannel(
                            NOTIFICATION_CHANNEL_ID,
                            this.getString(R.string.default_notification_channel_id),
                            importances
                    );
                    notificationChannel.setDescription(this.getString(R.string.default_notification_channel_id));
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // On Android 8 and later, the channel's importance governs delivery. On older
            // versions, the priority and the sound, vibration and light defaults apply.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    this,
                    getString(R.string.default_notification_channel_id))
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(color)
                    .setContentTitle(dsTitulo)
                    .setContentText(dsMensagem)
                    .setStyle(bigText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) //mostra notificação no lock screen
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(ID_NOTIFICATION++, builder.build());
        } catch (Exception e) {
            // A failure while creating the channel or posting is only printed, and that message
            // shows no notification.
            e.printStackTrace();
        }

    }

    /**
     * Queues a FirebaseTokenTask with this service as handler, then stores the token under fb for
     * getTokenFirebase.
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
        // A null result or one carrying exceptionResult counts as failure; either way, the outcome
        // is only logged.
        TaskResult taskResult = (TaskResult) resultado;
        if (taskResult == null || taskResult.exceptionResult != null) {
            Log.e("FIREBASE", "Erro atualizar token Firebase");
        } else {
            Log.i("FIREBASE", "Token atualizado");
        }
    }

    /**
     * The task's start and progress callbacks need no handling here.
     */
    @Override
    public void preExecuteTask(int taskId, boolean processando, String label) {
    }

    @Override
    public void publishProgress(Object valor, int taskId) {
    }

}
