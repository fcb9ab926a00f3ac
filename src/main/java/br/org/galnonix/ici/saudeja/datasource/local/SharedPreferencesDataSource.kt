/*
 * A key-value contract: primitive getters take the value to fall back on, the object and list
 * getters return nullable results and need the Class to rebuild values, and every getter has a
 * save counterpart for the same type.
 */
package br.org.galnonix.ici.saudeja.datasource.local

/**
 * Leitura e gravação nas preferências do aplicativo; objetos são guardados como JSON.
 */
interface SharedPreferencesDataSource {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getFloat(key: String, defaultValue: Float): Float

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    /**
     * Only getString accepts and returns null.
     */
    fun getString(key: String, defaultValue: String?): String?

    fun <T> getObjectSharedPreferences(key: String, clazz: Class<T>): T?

    fun <T> getObjectListSharedPreferences(key: String, clazz: Class<T>): MutableList<T>?

    fun saveBoolean(key: String, value: Boolean)

    fun saveFloat(key: String, value: Float)

    fun saveInt(key: String, value: Int)

    fun saveLong(key: String, value: Long)

    fun saveString(key: String, value: String)

    fun <T> saveObjectSharedPreferences(key: String, o: T)

    fun <T> saveObjectListSharedPreferences(key: String, value: List<T>)
}
