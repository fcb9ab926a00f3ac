/*
 * Domain contract for reading and writing preference values by string key. Primitive getters take
 * a default, and object getters take the target class and return a nullable result.
 */
package br.org.galnonix.ici.saudeja.domain.repository.sharedprefs

/**
 * Valores simples e objetos guardados nas preferências do aplicativo.
 */
interface SharedPreferencesRepository {

    /**
     * Unlike the other numeric getters, this one's default is optional and falls back to false.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun getFloat(key: String, defaultValue: Float): Float

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    /**
     * The class argument tells the implementation which type to rebuild, because T alone is erased
     * at runtime.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T?

    fun <T> getObjectList(key: String, clazz: Class<T>): MutableList<T>?

    fun getString(key: String, defaultValue: String? = null): String?

    fun saveBoolean(key: String, value: Boolean)

    fun saveFloat(key: String, value: Float)

    fun saveInt(key: String, value: Int)

    fun saveLong(key: String, value: Long)

    /**
     * Pairs with getObject under the same key.
     */
    fun <T> saveObject(key: String, o: T)

    fun <T> saveObjectList(key: String, value: List<T>)

    fun saveString(key: String, value: String)
}
