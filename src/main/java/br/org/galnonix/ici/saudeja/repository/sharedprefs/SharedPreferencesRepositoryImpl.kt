/*
 * Implements the domain preference repository by forwarding each read and write, unchanged, to the
 * injected data source and returning its result. Keys, values and defaults pass straight through,
 * so how values are stored and how defaults apply is decided in the data source alone. The object
 * and list methods hand their Class token on to the data source's object-specific methods.
 */
package br.org.galnonix.ici.saudeja.repository.sharedprefs

import br.org.galnonix.ici.saudeja.datasource.local.SharedPreferencesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class SharedPreferencesRepositoryImpl(private val sharedPreferencesDataSource: SharedPreferencesDataSource) :
    SharedPreferencesRepository {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferencesDataSource.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPreferencesDataSource.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferencesDataSource.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferencesDataSource.getLong(key, defaultValue)
    }

    /**
     * There is no default parameter here, so a missing value can only come back as null and
     * callers must handle that case.
     */
    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        return sharedPreferencesDataSource.getObjectSharedPreferences(key, clazz)
    }

    /**
     * The list is returned as the data source gives it; nothing here copies it or replaces null
     * with an empty list.
     */
    override fun <T> getObjectList(key: String, clazz: Class<T>): MutableList<T>? {
        return sharedPreferencesDataSource.getObjectListSharedPreferences(key, clazz)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return sharedPreferencesDataSource.getString(key, defaultValue)
    }

    override fun saveBoolean(key: String, value: Boolean) {
        sharedPreferencesDataSource.saveBoolean(key, value)
    }

    override fun saveFloat(key: String, value: Float) {
        sharedPreferencesDataSource.saveFloat(key, value)
    }

    override fun saveInt(key: String, value: Int) {
        sharedPreferencesDataSource.saveInt(key, value)
    }

    override fun saveLong(key: String, value: Long) {
        sharedPreferencesDataSource.saveLong(key, value)
    }

    /**
     * Saving takes no Class token; only the read side needs one.
     */
    override fun <T> saveObject(key: String, o: T) {
        sharedPreferencesDataSource.saveObjectSharedPreferences(key, o)
    }

    override fun <T> saveObjectList(key: String, value: List<T>) {
        sharedPreferencesDataSource.saveObjectListSharedPreferences(key, value)
    }

    override fun saveString(key: String, value: String) {
        sharedPreferencesDataSource.saveString(key, value)
    }
}
