/*
 * Every method forwards to the injected SharedPreferences; objects and lists become JSON text
 * through one Gson instance and are stored with putString. Writes go through the androidx edit
 * block, which applies the change without waiting for the disk.
 */
package br.org.galnonix.ici.saudeja.datasource.local

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Guarda valores nas preferências recebidas; objetos e listas vão como JSON (Gson).
 */
class SharedPreferencesDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : SharedPreferencesDataSource {

    private val gson = Gson()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float =
        sharedPreferences.getFloat(key, defaultValue)

    /**
     * A key saved with another type makes these typed getters throw ClassCastException, so each
     * key must keep one type.
     */
    override fun getInt(key: String, defaultValue: Int): Int =
        sharedPreferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        sharedPreferences.getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? =
        sharedPreferences.getString(key, defaultValue)

    /**
     * A missing key returns null without touching Gson; stored text that is not JSON for clazz
     * makes fromJson throw.
     */
    override fun <T> getObjectSharedPreferences(key: String, clazz: Class<T>): T? =
        sharedPreferences.getString(key, null)?.let { gson.fromJson(it, clazz) }

    override fun <T> getObjectListSharedPreferences(key: String, clazz: Class<T>): MutableList<T>? =
        sharedPreferences.getString(key, null)?.let {
            // T is erased, so getParameterized rebuilds List<clazz> at run time; with a raw list
            // type Gson would fill it with its own map objects instead.
            gson.fromJson<MutableList<T>>(it, TypeToken.getParameterized(MutableList::class.java, clazz).type)
        }

    override fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit { putBoolean(key, value) }
    }

    override fun saveFloat(key: String, value: Float) {
        sharedPreferences.edit { putFloat(key, value) }
    }

    override fun saveInt(key: String, value: Int) {
        sharedPreferences.edit { putInt(key, value) }
    }

    override fun saveLong(key: String, value: Long) {
        sharedPreferences.edit { putLong(key, value) }
    }

    override fun saveString(key: String, value: String) {
        sharedPreferences.edit { putString(key, value) }
    }

    override fun <T> saveObjectSharedPreferences(key: String, o: T) {
        // Saving null stores the text "null", which getObjectSharedPreferences reads back as null.
        sharedPreferences.edit { putString(key, gson.toJson(o)) }
    }

    override fun <T> saveObjectListSharedPreferences(key: String, value: List<T>) {
        sharedPreferences.edit { putString(key, gson.toJson(value)) }
    }
}
