/*
 * Lists nearby Bluetooth devices in a RecyclerView using the platform single-text row layout and
 * reports a tapped device through the constructor callback. updateDevices replaces the whole list
 * and redraws every row. Each row shows the device name, or its address when the name is null.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.adapter

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BluetoothDeviceAdapter(private val onDeviceClick: (BluetoothDevice) -> Unit) :
    RecyclerView.Adapter<BluetoothDeviceAdapter.DeviceViewHolder>() {

    private val devices: MutableList<BluetoothDevice> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.bind(device)
        // The listener captures the device bound at this position, and it is replaced every time
        // the holder is rebound.
        holder.itemView.setOnClickListener { onDeviceClick(device) }
    }

    override fun getItemCount(): Int = devices.size

    /**
     * Copies the given devices into the adapter's own list; an empty list clears every row, and
     * notifyDataSetChanged redraws every row without animation.
     */
    fun updateDevices(newDevices: List<BluetoothDevice>) {
        devices.clear()
        devices.addAll(newDevices)
        notifyDataSetChanged()
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because the root of simple_list_item_1 is a TextView.
         */
        fun bind(device: BluetoothDevice) {
            (itemView as TextView).text = device.name ?: device.address
        }
    }
}
