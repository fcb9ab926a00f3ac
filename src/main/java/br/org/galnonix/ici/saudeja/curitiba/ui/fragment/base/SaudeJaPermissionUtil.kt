/*
 * Abstract Fragment base that explains runtime permissions one by one in its own dialog and asks
 * for each one when the user confirms. verificaPermissoes(true) starts a chain at fine location.
 * Each step first checks whether its permission is already granted. If not, it shows a
 * non-cancelable dialog whose button requests the permission and calls the next step; if so, it
 * calls the next step at once. The main chain runs fine location, call, audio, camera, coarse
 * location and then Bluetooth. A second chain runs Bluetooth connect, scan, admin and then
 * Bluetooth. Every request uses REQUEST_PERMISSION_CODE, and onRequestPermissionsResult turns each
 * answer into permissionPassed.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import br.org.galnonix.ici.saudeja.curitiba.R

/**
 * Subclasses use verificaPermissoes to start the permission chain. The fragment must be attached,
 * because every step calls requireContext.
 */
abstract class SaudeJaPermissionUtil : Fragment() {
    /**
     * Only onRequestPermissionsResult writes this. It becomes true only when every result in the
     * most recent handled callback was PERMISSION_GRANTED.
     */
    private var permissionPassed = false

    /**
     * Each field holds the dialog returned by showAlertPermissoes, so the step's click lambda can
     * dismiss it. The assignment finishes before any click can happen, so the !! inside the
     * lambdas finds the dialog set.
     */
    var alert1: AlertDialog? = null
    var alert2: AlertDialog? = null
    var alert3: AlertDialog? = null
    var alert4: AlertDialog? = null
    var alert5: AlertDialog? = null
    var alert6: AlertDialog? = null
    var alert7: AlertDialog? = null
    var alert8: AlertDialog? = null

    private fun handleRequestPermission(permissao: String, resultado: Boolean): Unit {
        when (permissao) {

        }
    }

    // Each confirmed alert requests its permission and moves on to the next one in the chain
    private fun permissao1() {
        // When this check returns 0 no dialog is shown and the next step runs directly.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) {
            alert1 = showAlertPermissoes(
                   {
                        alert1!!.dismiss()
                        requestPermissions(
                            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                            REQUEST_PERMISSION_CODE
                        )
                        // The next dialog opens right after requestPermissions returns, not from
                        // onRequestPermissionsResult, so it does not wait for the user's answer to
                        // this request.
                        permissao2()
                    },
                    "Permissão de Localização",
                    "Para mostrar as rotas até a unidade de saúde."
                )

        } else {
            permissao2()
        }
    }

    /**
     * This step is reached from permissao1, either after its button is tapped or at once when fine
     * location is already granted. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    private fun permissao2() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.CALL_PHONE"
            ) != 0
        ) {
            alert2 = showAlertPermissoes(
                {
                        // The request comes first, then this dialog is dismissed, then the next
                        // step may show its own dialog while the system prompt is still open. The
                        // same order holds in the later steps.
                        requestPermissions(
                            arrayOf("android.permission.CALL_PHONE"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert2!!.dismiss()
                        permissao3()
                    },
                    "Permissão para chamadas",
                    "Para facilitar chamadas para unidades ou emergências"
                )

        } else {
            permissao3()
        }
    }

    private fun permissao3() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.RECORD_AUDIO"
            ) != 0
        ) {
            alert3 = showAlertPermissoes(
                {
                        requestPermissions(
                            arrayOf("android.permission.RECORD_AUDIO"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert3!!.dismiss()
                        permissao4()
                    },
                    "Permissão de audio",
                    "Para realizar consultas por videochamadas."
                )

        } else {
            permissao4()
        }
    }

    private fun permissao4() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.CAMERA"
            ) != 0
        ) {
                alert4 = showAlertPermissoes(
                    {
                        requestPermissions(
                            arrayOf("android.permission.CAMERA"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert4!!.dismiss()
                        permissao5()
                    },
                    "Permissão de câmera",
                    "Para conduzir consultas por videochamada e capturar fotos durante a gestação."
                )


        } else {
            permissao5()
        }
    }

    private fun permissao5() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != 0
        ) {
            alert5 = showAlertPermissoes(
                {
                        requestPermissions(
                            arrayOf("android.permission.ACCESS_COARSE_LOCATION"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert5!!.dismiss()
                        permissaoBluetooth()
                    },
                    "Permissão de Localização aproximada",
                    "Para mostrar as rotas até a unidade de saúde."
                )

        } else {
            permissaoBluetooth()
        }
    }

    /**
     * This is the last step of the main chain. Its click lambda calls no further step, and when
     * Bluetooth is already granted nothing else happens.
     */
    private fun permissaoBluetooth() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.BLUETOOTH"
            ) != 0
        ) {
            alert6 = showAlertPermissoes(
                {
                        requestPermissions(
                            arrayOf("android.permission.BLUETOOTH"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert6!!.dismiss()
                    },
                "Permissão de Bluetooth",
                 "Para usar o Bluetooth no dispositivo."
            )

        }
    }

    /**
     * After its request, this step hands off to permissaoBluetooth, so the second chain ends at
     * the same final step as the main one.
     */
    private fun permissaoBluetoothAdmin() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.BLUETOOTH_ADMIN"
            ) != 0
        ) {
            alert7 = showAlertPermissoes(
                {
                        requestPermissions(
                            arrayOf("android.permission.BLUETOOTH_ADMIN"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert7!!.dismiss()
                        permissaoBluetooth()
                    },
                "Permissão de Administração Bluetooth",
                "Para gerenciar o Bluetooth do dispositivo."
                )

        }
    }

    /**
     * This step starts the chain connect, scan, admin, Bluetooth. It stores its dialog in alert5,
     * the same field permissao5 uses, and scan likewise uses alert6. Each lambda dismisses
     * whatever that field holds when the button is tapped.
     */
    private fun permissaoBluetoothConnect() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.BLUETOOTH_CONNECT"
            ) != 0
        ) {
            alert5 = showAlertPermissoes(
                {
                        requestPermissions(
                            arrayOf("android.permission.BLUETOOTH_CONNECT"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert5!!.dismiss()
                        permissaoBluetoothScan()
                    },
                "Permissão de Conexão Bluetooth",
                "Para conectar ao dispositivo Bluetooth.")

        }
    }

    private fun permissaoBluetoothScan() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.BLUETOOTH_SCAN"
            ) != 0
        ) {
            alert6 = showAlertPermissoes(
                {
                        requestPermissions(
                            arrayOf("android.permission.BLUETOOTH_SCAN"),
                            REQUEST_PERMISSION_CODE
                        )
                        alert6!!.dismiss()
                        permissaoBluetoothAdmin()
                    },
                "Permissão de Escaneamento Bluetooth",
                "Para escanear dispositivos Bluetooth.")

        }
    }

    /**
     * The method inflates alert_permissoes_ui and fills in the title and message. It wires the
     * confirm button to the step's listener, then shows and returns the dialog. The !! on the
     * looked-up views throws if the layout lacks any of the three ids.
     */
    private fun showAlertPermissoes(
        clickListener: View.OnClickListener,
        titulo: String,
        mensagem: String
    ): AlertDialog {
        val viewafter = LayoutInflater.from(requireContext()).inflate(
            R.layout.alert_permissoes_ui, null)
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setView(viewafter)
        // With cancel turned off, back presses and outside taps cannot close the dialog. The chain
        // moves on only through the confirm button.
        dialog.setCancelable(false)
        var bt_fechar_termos: Button? = null
        var title: TextView? = null
        var descricao: TextView? = null

            bt_fechar_termos = viewafter.findViewById(R.id.btn_confirme_alert_permissoes)
            title = viewafter.findViewById(R.id.txt_titulo_permissoes)
            descricao = viewafter.findViewById(R.id.txt_descricao_permissoes)

        title!!.text = titulo
        descricao!!.text = mensagem

        bt_fechar_termos!!.setOnClickListener(clickListener)
        dialog.show()
        return dialog
    }



    /**
     * This is the single entry point into the main chain. It always begins at fine location, and
     * steps whose permission is already granted are passed through without a dialog.
     */
    private fun solicitarPermissoesSequencialmente() {
        permissao1()


    }

    /**
     * The two codes are 1 and 123. Every requestPermissions call in this class passes 123.
     */
    companion object {
        private const val REQUEST_PERMISSSION: Int = 1
        private const val REQUEST_PERMISSION_CODE = 123
    }

    /**
     * Each request asks for a single permission, so each callback normally carries one entry.
     * permissionPassed therefore reflects only the latest answer. For example, location granted
     * and then CALL_PHONE denied leaves it false.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_PERMISSSION -> {
                // Once a denial is seen the flag stops updating. For example, results [GRANTED,
                // DENIED, GRANTED] give true, false, false. An empty array, as Android delivers
                // when the request is interrupted, leaves it true.
                var allGranteds = true
                for (i in permissions.indices) {
                    if (allGranteds) {
                        allGranteds = grantResults[i] == PackageManager.PERMISSION_GRANTED
                    }
                    // Only READ_PHONE_STATE is forwarded, together with its own grant flag. The
                    // other permissions affect only allGranteds.
                    if (permissions[i] == "android.permission.READ_PHONE_STATE") {
                        handleRequestPermission(
                            permissions[i],
                            grantResults[i] == PackageManager.PERMISSION_GRANTED
                        )
                    }
                }
                permissionPassed = allGranteds
            }
            // This branch applies the same folding to code 123, the code every request in this
            // class carries.
            REQUEST_PERMISSION_CODE -> {
                var allGranteds = true
                for (i in permissions.indices) {
                    if (allGranteds) {
                        allGranteds = grantResults[i] == PackageManager.PERMISSION_GRANTED
                    }
                    if (permissions[i] == "android.permission.READ_PHONE_STATE") {
                        handleRequestPermission(
                            permissions[i],
                            grantResults[i] == PackageManager.PERMISSION_GRANTED
                        )
                    }


                }
                permissionPassed = allGranteds
            }
        }
    }

    /**
     * A false argument does nothing, and true starts the chain at fine location.
     */
    protected fun verificaPermissoes(bool:Boolean) {
        if (bool){
            solicitarPermissoesSequencialmente()
        }
    }
}
