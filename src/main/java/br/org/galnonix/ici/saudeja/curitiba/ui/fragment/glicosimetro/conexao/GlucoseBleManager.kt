/*
 * Drives a glucose meter over Bluetooth LE, from scanning to reading stored records, and reports
 * back through the three constructor callbacks. startScan reports each named device once, and
 * connect opens a GATT link. The GATT callbacks then run a fixed chain: service discovery,
 * notifications on the measurement characteristic, indications on the record access control point,
 * then the record request. Each step starts only from the completion callback of the step before.
 * Incoming measurements are size-checked, parsed, collected in a shared list and delivered as one
 * batch once two seconds pass with no new record.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.util.Log

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ModoGlicosimetro
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroRequest

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds at most one GATT connection at a time in bluetoothGatt; connect and startScan both drop
 * any existing connection first.
 */
@SuppressLint("MissingPermission")
class GlucoseBleManager(
    private val context: Context,
    private val onDeviceFound: (BluetoothDevice) -> Unit,
    private val onGlucoseMeasurement: (List<RegistroGlicosimetroRequest>) -> Unit,
    private val onStatusUpdate: (String) -> Unit
) {

    /**
     * Each use parses these with UUID.fromString, so every string must stay in the full hyphenated
     * form that call accepts.
     */
    private val BLUETOOTH_SERVICE_UUID = "00001808-0000-1000-8000-00805f9b34fb"
    private val BLUETOOTH_CHARACTERISTICS_UUID = "00002a18-0000-1000-8000-00805f9b34fb"
    private val CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb"
    private val RECORD_ACCESS_CONTROL_POINT_UUID = "00002a52-0000-1000-8000-00805f9b34fb"
    /**
     * Resolved from the system BluetoothManager on first access only.
     */
    private val bluetoothAdapter: BluetoothAdapter by
            lazy {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                bluetoothManager.adapter
            }

    /**
     * Read again on every access and may be null; startScan and stopScan then skip the scanner
     * call but still post their status text.
     */
    private val bluetoothLeScanner: BluetoothLeScanner?
        get() = bluetoothAdapter.bluetoothLeScanner

    /**
     * Keyed by device address, so repeated advertisements from one device are reported once;
     * cleared at the start of each scan.
     */
    private val foundDevices: MutableMap<String, BluetoothDevice> = mutableMapOf()

    private var bluetoothGatt: BluetoothGatt? = null

    private val scanCallback =
        object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val device = result.device
                // Results with a null name are dropped and known addresses ignored, so
                // onDeviceFound fires once per named device per scan.
                if (device.name != null && !foundDevices.containsKey(device.address)) {
                    foundDevices[device.address] = device
                    onDeviceFound.invoke(device)
                }
            }

            override fun onScanFailed(errorCode: Int) {
                Log.e("BLE", "Scan failed: $errorCode")
                onStatusUpdate.invoke("Ocorreu um erro ao buscar os dispositivos.")
            }
        }

    private val gattCallback =
        object : BluetoothGattCallback() {
            // Only connected and disconnected states are handled; connecting starts service
            // discovery, whose result arrives in onServicesDiscovered.
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        onStatusUpdate.invoke("Conectado ao dispositivo ${gatt.device.name}")
                        gatt.discoverServices()
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        onStatusUpdate.invoke("Desconectado do dispositivo ${gatt.device.name}")
                    }
                }
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    val service = gatt.getService(UUID.fromString(BLUETOOTH_SERVICE_UUID))
                    val characteristic =
                        service?.getCharacteristic(UUID.fromString(BLUETOOTH_CHARACTERISTICS_UUID))
                    val descriptor =
                        characteristic?.getDescriptor(
                            UUID.fromString(CLIENT_CONFIG_DESCRIPTOR_UUID)
                        )
                    // Enabling notifications needs both the local setCharacteristicNotification
                    // call and the config descriptor write; the write's outcome arrives in
                    // onDescriptorWrite, which continues the chain.
                    if (characteristic != null && descriptor != null) {
                        gatt.setCharacteristicNotification(characteristic, true)
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt.writeDescriptor(descriptor)
                    } else {
                        onStatusUpdate.invoke("Não foram encontrados dados de medição da glicose.")
                    }
                } else {
                    onStatusUpdate.invoke("Falha ao buscar serviços no dispositivo Bluetooth.")
                }
            }

            override fun onDescriptorWrite(
                gatt: BluetoothGatt,
                descriptor: BluetoothGattDescriptor,
                status: Int
            ) {
                // Runs twice in the normal chain. After the measurement descriptor write, the
                // access control point differs from the written descriptor's characteristic, so
                // its indications are enabled and the method returns. After that second write the
                // characteristics match, and execution falls through to send the record request.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    val service = gatt.getService(UUID.fromString(BLUETOOTH_SERVICE_UUID))
                    val characteristic =
                        service?.getCharacteristic(UUID.fromString(RECORD_ACCESS_CONTROL_POINT_UUID))

                    if (characteristic != null && descriptor.characteristic.uuid != characteristic.uuid) {
                        val racpDescriptor =
                            characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_DESCRIPTOR_UUID))
                        // If the access control point has no config descriptor, the request below
                        // is written straight away without enabling indications.
                        if (racpDescriptor != null) {
                            gatt.setCharacteristicNotification(characteristic, true)
                            racpDescriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                            gatt.writeDescriptor(racpDescriptor)
                            return
                        }
                    }

                    val racpValue = byteArrayOf(0x01, 0x01) // Op Code 1, operator 1 (all records)
                    characteristic?.value = racpValue
                    // When the service has no access control point, nothing is written and no
                    // records are requested.
                    if (characteristic != null) {
                        gatt.writeCharacteristic(characteristic)
                    }
                }
            }

            override fun onCharacteristicChanged(
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic
            ) {
                // Changes on any other characteristic are ignored.
                if (characteristic.uuid == UUID.fromString(BLUETOOTH_CHARACTERISTICS_UUID)) {
                    val data = characteristic.value
                    // Checked before parsing so the sequential ByteBuffer reads cannot run past
                    // the end of a short packet.
                    if (!hasCompleteMeasurement(data)) {
                        Log.w("BLE", "Ignoring incomplete glucose measurement: ${data?.size ?: 0} bytes")
                        return
                    }
                    val measurement = parseGlucoseMeasurement(data)
                    Log.e("BLE", "Parsed: $measurement")
                    // The delayed coroutine below shares this list, so every add and the
                    // snapshot-and-clear go through the same lock.
                    synchronized(glucoseMeasurements) { glucoseMeasurements.add(measurement) }
                    // Each new record cancels the pending delivery and restarts the 2000 ms wait.
                    // For example, three records arriving 500 ms apart are delivered together
                    // about two seconds after the third.
                    measurementTimeoutJob?.cancel()
                    measurementTimeoutJob =
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(2000)
                            val batch =
                                synchronized(glucoseMeasurements) {
                                    // Copying and clearing under one lock means a record arriving
                                    // at the same moment lands either in this batch or the next
                                    // one.
                                    glucoseMeasurements.toList().also { glucoseMeasurements.clear() }
                                }
                            onGlucoseMeasurement.invoke(batch)
                            onStatusUpdate.invoke(
                                "Dados obtidos com sucesso. Clique em enviar para salvar as medições."
                            )
                        }
                }
            }
        }

    private var measurementTimeoutJob: Job? = null
    /**
     * Declared after gattCallback but read only inside its callback methods, which run after
     * construction has finished.
     */
    private val glucoseMeasurements: MutableList<RegistroGlicosimetroRequest> = mutableListOf()

    fun startScan() {
        // Drops any open connection and clears known devices so that every device is reported
        // again in this scan.
        disconnect()
        foundDevices.clear()
        bluetoothLeScanner?.startScan(scanCallback)
        onStatusUpdate.invoke("Iniciando busca por dispositivos...")
    }

    fun stopScan() {
        bluetoothLeScanner?.stopScan(scanCallback)
        onStatusUpdate.invoke("Busca concluída...")
    }

    fun connect(device: BluetoothDevice) {
        // Closes any previous connection first; autoConnect is false, so connectGatt tries a
        // direct connection to this device.
        disconnect()
        bluetoothGatt = device.connectGatt(context, false, gattCallback)
    }

    /**
     * Does nothing when no connection is held; resetting to null lets connect and startScan call
     * this repeatedly.
     */
    fun disconnect() {
        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
        bluetoothGatt = null
    }

    /**
     * Returns a new list, so later scan results do not change a list already handed out.
     */
    fun getFoundDevices(): List<BluetoothDevice> = foundDevices.values.toList()

    private fun hasCompleteMeasurement(data: ByteArray?): Boolean {
        // Ten bytes cover flags, sequence number and the seven-byte timestamp. Flag 0x01 adds the
        // two-byte time offset, and flag 0x02 adds the two-byte concentration plus its type and
        // location byte. Example: flags 0x03 need 15 bytes.
        if (data == null || data.size < 10) return false
        val flags = data[0].toInt()
        var required = 10
        if ((flags and 0x01) != 0) required += 2
        if ((flags and 0x02) != 0) required += 3
        return data.size >= required
    }

    private fun parseGlucoseMeasurement(data: ByteArray): RegistroGlicosimetroRequest {
        // Fields are read in order, little-endian, matching the layout checked in
        // hasCompleteMeasurement; a skipped or extra read would shift every later field.
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

        val flags = buffer.get().toInt()
        val timeOffsetPresent = (flags and 0x01) != 0
        val glucoseConcentrationTypeAndSampleLocationPresent = (flags and 0x02) != 0

        // Masked so the two bytes read as unsigned, 0 to 65535.
        val sequenceNumber = buffer.short.toInt() and 0xFFFF

        // Year takes two bytes; month through second take one byte each.
        val year = buffer.short.toInt()
        val month = buffer.get().toInt()
        val day = buffer.get().toInt()
        val hour = buffer.get().toInt()
        val minute = buffer.get().toInt()
        val second = buffer.get().toInt()

        // Zero-padded with the day before the month.
        val formattedDate = String.format("%02d/%02d/%04d", day, month, year)
        // Example: hour 9, minute 5 and second 7 become 09:05:07.
        val formattedTime = String.format("%02d:%02d:%02d", hour, minute, second)

        if (timeOffsetPresent) {
            // Read only to move past the two offset bytes so the concentration is read from the
            // right position; the offset does not change the date or time.
            val timeOffset = buffer.short
        }

        // Stays 0 when the flags omit the concentration, so vlGlicose is 0.
        var glucoseConcentrationMgPerDl = 0f
        if (glucoseConcentrationTypeAndSampleLocationPresent) {
            // Built from two bytes, low byte first, each masked to 0..255, giving a raw 16-bit
            // value.
            val glucoseConcentrationValue =
                buffer.get().toInt() and 0xFF or ((buffer.get().toInt() and 0xFF) shl 8)
            val concentrationTypeAndSampleLocation = buffer.get().toInt()
            // The high nibble is the type and the low nibble is the location, each 0 to 15; for
            // example, 0x11 gives type 1 and location 1.
            val type = (concentrationTypeAndSampleLocation shr 4) and 0x0F
            val sampleLocation = concentrationTypeAndSampleLocation and 0x0F

            glucoseConcentrationMgPerDl = sfloatToMgPerDl(glucoseConcentrationValue)

            val typeString = glucoseTypeToString(type)
            val sampleLocationString = glucoseSampleLocationToString(sampleLocation)
        }

        // vlGlicose drops the fraction with toInt, so 89.9 becomes 89.
        return RegistroGlicosimetroRequest(
            dtRegistro = formattedDate,
            hrRegistro = formattedTime,
            vlGlicose = glucoseConcentrationMgPerDl.toInt(),
            idModo = ModoGlicosimetro.AUTOMATICO
        )
    }

    /**
     * Splits the raw value into a 12-bit mantissa and a 4-bit exponent and returns mantissa ×
     * 10^exponent × 100000. Example: 0xB05A gives exponent 11, read as -5, and mantissa 90, so the
     * result is 90 × 10^-5 × 100000 = 90.0.
     */
    private fun sfloatToMgPerDl(sfloat: Int): Float {
        val mantissa = sfloat and 0x0FFF
        val exponent = sfloat shr 12

        // Both parts are two's complement: mantissas from 0x0800 and exponents from 8 are
        // negative, so a mantissa of 0xFFF or an exponent of 0xF becomes -1.
        val mantissaSigned = if (mantissa >= 0x0800) mantissa - 0x1000 else mantissa
        val exponentSigned = if (exponent >= 0x08) exponent - 0x10 else exponent

        return (10.0.pow(exponentSigned) * mantissaSigned * 100000).toFloat()
    }

    /**
     * Maps the four-bit type nibble to a label; 0 and 11 to 15 give Unknown.
     */
    private fun glucoseTypeToString(type: Int): String {
        return when (type) {
            1 -> "Capillary Whole blood"
            2 -> "Capillary Plasma"
            3 -> "Venous Whole blood"
            4 -> "Venous Plasma"
            5 -> "Arterial Whole blood"
            6 -> "Arterial Plasma"
            7 -> "Undetermined Whole blood"
            8 -> "Undetermined Plasma"
            9 -> "Interstitial Fluid (ISF)"
            10 -> "Control Solution"
            else -> "Unknown"
        }
    }

    /**
     * Maps the four-bit location nibble to a label; 5 to 14 give Unknown.
     */
    private fun glucoseSampleLocationToString(location: Int): String {
        return when (location) {
            0 -> "Reserved"
            1 -> "Finger"
            2 -> "Alternate Site Test (AST)"
            3 -> "Earlobe"
            4 -> "Control Solution"
            15 -> "Sample Location Not Available"
            else -> "Unknown"
        }
    }
}
