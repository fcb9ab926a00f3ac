/*
 * Stand-in for the Bluetooth LE glucose meter, a device that can't be had here. Under Robolectric's
 * Bluetooth shadows it advertises its name, accepts a GATT connection, serves the glucose service
 * (0x1808) with the measurement (0x2A18, notify, with its 0x2902 descriptor) and the record access
 * control point (0x2A52), and, once notifications are on, answers the "report all stored records"
 * request (op code 1, operator 1) with one measurement notification per stored reading (flags 0x02:
 * concentration in kg/L as an SFLOAT, type and location). Written from GlucoseBleManager's calls.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

public final class GlicosimetroBle {

    static final UUID SERVICO_GLICOSE = uuid(0x1808);
    static final UUID MEDICAO_GLICOSE = uuid(0x2A18);
    static final UUID CONFIGURACAO_CLIENTE = uuid(0x2902);
    static final UUID CONTROLE_REGISTROS = uuid(0x2A52);

    private final String nome;
    private final String endereco;
    private final List<byte[]> registros = new ArrayList<>();
    /** The phone's Bluetooth stack calls the app's GATT callback on a thread of its own, not the main one. */
    private final Handler radio;

    public GlicosimetroBle(String nome, String endereco) {
        this.nome = nome;
        this.endereco = endereco;
        HandlerThread linha = new HandlerThread("bluetooth-gatt");
        linha.start();
        radio = new Handler(linha.getLooper());
    }

    /** Stores a reading taken with the meter, as its memory keeps it. */
    public GlicosimetroBle medir(LocalDateTime quando, int mgDl) {
        ByteBuffer b = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 0x02).putShort((short) (registros.size() + 1));
        b.putShort((short) quando.getYear()).put((byte) quando.getMonthValue()).put((byte) quando.getDayOfMonth());
        b.put((byte) quando.getHour()).put((byte) quando.getMinute()).put((byte) quando.getSecond());
        // mg/dL = kg/L x 10^5: mantissa mgDl, exponent -5.
        b.putShort((short) (0xB000 | mgDl)).put((byte) 0x11);
        registros.add(b.array());
        return this;
    }

    /** Turns the meter on: it advertises its name to the phone's scanner and waits for a connection. */
    public BluetoothDevice ligar() {
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice aparelho = adaptador.getRemoteDevice(endereco);
        shadowOf(aparelho).setName(nome);
        shadowOf(aparelho).setGattConnectionInterceptor(this::conectar);
        shadowOf(adaptador.getBluetoothLeScanner())
                .addScanResult(new ScanResult(aparelho, null, -60, SystemClock.elapsedRealtimeNanos()));
        return aparelho;
    }

    private void conectar(BluetoothGatt gatt) {
        BluetoothGattService servico = new BluetoothGattService(SERVICO_GLICOSE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic medicao = new BluetoothGattCharacteristic(MEDICAO_GLICOSE,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        medicao.addDescriptor(new BluetoothGattDescriptor(CONFIGURACAO_CLIENTE,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        servico.addCharacteristic(medicao);
        servico.addCharacteristic(new BluetoothGattCharacteristic(CONTROLE_REGISTROS,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        ShadowBluetoothGatt sombra = shadowOf(gatt);
        sombra.addDiscoverableService(servico);
        sombra.allowCharacteristicNotification(medicao);
        // The shadow hands the phone's writes to the phone's callback only; the meter sits on that
        // link to see them, and passes every event on.
        BluetoothGattCallback app = sombra.getGattCallback();
        sombra.setGattCallback(new BluetoothGattCallback() {
            private boolean notificando;

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int estado) {
                app.onConnectionStateChange(g, status, estado);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                notificando = d.getUuid().equals(CONFIGURACAO_CLIENTE)
                        && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                if (notificando && c.getUuid().equals(CONTROLE_REGISTROS) && Arrays.equals(c.getValue(), new byte[] {1, 1})) {
                    for (byte[] registro : registros) {
                        radio.post(() -> {
                            medicao.setValue(registro);
                            app.onCharacteristicChanged(g, medicao);
                        });
                    }
                }
            }
        });
        // The link comes up a moment after the phone asks for it.
        radio.post(gatt::connect);
    }

    private static UUID uuid(int curto) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", curto));
    }
}
