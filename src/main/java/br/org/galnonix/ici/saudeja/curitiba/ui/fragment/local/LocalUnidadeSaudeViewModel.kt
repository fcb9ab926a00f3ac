/*
 * Holds a map position, an address string and a resized pin bitmap as read-only LiveData backed by
 * private mutable fields; setLocation is the only writer.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.org.galnonix.ici.saudeja.curitiba.R
import com.google.android.gms.maps.model.LatLng

class LocalUnidadeSaudeViewModel : ViewModel() {
    private val _location = MutableLiveData<LatLng>()
    val location: LiveData<LatLng> = _location

    private val _address = MutableLiveData<String>()
    val address: LiveData<String> = _address

    private val _mapPin = MutableLiveData<Bitmap>()
    val mapPin: LiveData<Bitmap> = _mapPin

    // Loads the pin once, scaled to 100 px high with its aspect ratio kept
    private fun loadMapPin(context: Context) {
        // Decoded only while no pin exists, so later setLocation calls on the same instance reuse
        // it.
        if (_mapPin.value == null) {
            val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.map_pin)
            val ratio: Float = bitmap.width.toFloat() / bitmap.height
            // Example: a 50×80 source gives ratio 0.625 and width 62, because toInt truncates
            // 62.5.
            val newWidth: Int = (100 * ratio).toInt()
            val newHeight: Int = 100

            _mapPin.value = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
        }
    }

    fun setLocation(context: Context, lat: Double, lon: Double, endereco: String) {
        // Uses setValue, so it must be called on the main thread.
        _location.value = LatLng(lat, lon)
        _address.value = endereco

        loadMapPin(context)
    }
}
