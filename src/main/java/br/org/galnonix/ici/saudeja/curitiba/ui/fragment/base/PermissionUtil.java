/*
 * Abstract fragment base that walks the user through a fixed chain of runtime permission prompts:
 * fine location, phone calls, audio recording, camera, then coarse location. Each step checks
 * whether its permission is already held. If it is, the step moves straight on. If not, it shows
 * an explanatory alert through the activity, and the alert's click sends the system request and
 * starts the next step without waiting for the answer. onRequestPermissionsResult records whether
 * a whole result batch was granted and forwards READ_PHONE_STATE outcomes to an overridable hook.
 * verificaPermissoes is the entry point.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

abstract public class PermissionUtil extends BaseFragment {

    /**
     * Both request codes are accepted in onRequestPermissionsResult, but every prompt here sends
     * REQUEST_PERMISSION_CODE.
     */
    private static final int REQUEST_PERMISSSION = 1;
    private static final int REQUEST_PERMISSION_CODE = 123;
    /**
     * Holds whether every permission in the most recent result with an accepted code was granted.
     */
    private boolean permissionPassed = false;
    /**
     * The dialogs are kept in fields because each click lambda is built before showAlertPermissoes
     * returns, and a local variable could not be referenced inside its own initializer.
     */
    AlertDialog alert4;
    AlertDialog alert3;
    AlertDialog alert2;
    AlertDialog alert1;
    AlertDialog alert;

    /**
     * The chain always starts at permissao1; every later step runs from the previous alert's click,
     * or straight away when the previous permission is already held.
     */
    private void solicitarPermissoesSequencialmente() {
        permissao1();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        boolean allPermitted = true;
        // Results with any other request code are ignored and leave permissionPassed unchanged.
        if (requestCode == REQUEST_PERMISSSION || requestCode == REQUEST_PERMISSION_CODE) {
            /* verificando permissoes */
            for (int i = 0; i < permissions.length; i++) {
                // Once one denial is seen the flag stays false; grants [GRANTED, DENIED, GRANTED]
                // give true, false, false.
                if (allPermitted)
                    allPermitted = ((grantResults[i] == PackageManager.PERMISSION_GRANTED) ? true
                            : false);

                // Only READ_PHONE_STATE outcomes reach the hook, and none of the prompts in this
                // class requests that permission.
                if (permissions[i]
                        .equals(android.Manifest.permission.READ_PHONE_STATE)) {
                    handleRequestPermission(
                            permissions[i],
                            (grantResults[i] == PackageManager.PERMISSION_GRANTED) ? true
                                    : false);
                }
            }
            // An empty permissions array leaves allPermitted at true.
            permissionPassed = allPermitted;
        }
    }

    /**
     * No-op by default; subclasses override it to react to the phone-state result.
     */
    protected void handleRequestPermission(String permission, boolean hasPermission) {

    }

    /**
     * The chain advances from this alert's click, or straight to the next step if this permission
     * is already held.
     */
    protected void permissao1() {
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            alert = activity.showAlertPermissoes(
                    view -> {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_CODE);
                        alert.dismiss();
                        // The chain moves on right after the request is sent, whatever the user
                        // later answers.
                        permissao2();
                    }
                    , "Permissão de Localização", "Para mostrar as rotas até a unidade de saúde.");
        } else {
            permissao2();
        }

    }

    protected void permissao2() {
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            alert4 = activity.showAlertPermissoes(
                    view -> {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CODE);
                        alert4.dismiss();
                        permissao3();
                    }, "Permissão para chamadas", "Para facilitar chamadas para unidades ou emergências");
        } else {
            permissao3();
        }
    }

    protected void permissao3() {
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            alert3 = activity.showAlertPermissoes(
                    view -> {
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
                        alert3.dismiss();
                        permissao4();
                    }, "Permissão de audio", "Para realizar consultas por videochamadas.");
        } else {
            permissao4();
        }
    }

    protected void permissao4() {
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            alert2 = activity.showAlertPermissoes(
                    view -> {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CODE);
                        alert2.dismiss();
                        permissao5();
                    }, "Permissão de câmera", "Para conduzir consultas por videochamada e capturar fotos durante a gestação.");
        } else {
            permissao5();
        }
    }

    protected void permissao5() {
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            alert1 = activity.showAlertPermissoes(
                    view -> {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_CODE);
                        // Last step of the chain; nothing follows it.
                        alert1.dismiss();
                    }, "Permissão de Localização aproximada", "Para mostrar as rotas até a unidade de saúde.");
        }
    }

    protected void verificaPermissoes(boolean permissoes) {
        // Passing false skips the whole chain.
        if (permissoes)
            solicitarPermissoesSequencialmente();
    }

}
