/*
 * A property delegate over one shared SharedPreferences file. Reads pick a getter from the default
 * value's runtime type, and writes pick a putter from the new value's type. Any other type is
 * stored as a Gson JSON string and decoded through clazz. The companion opens the file lazily and
 * offers clear, remove, contains and getAll across all keys.
 */
package com.zenvavia.common.kotlin

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.zenvavia.common.component.ComponentHolder

import kotlin.reflect.KProperty

/**
 * Summary: 使用热加载代理SharedPreferences
 */

class Preference<T>
(val name: String, private val default: T,private val clazz:Class<T>) {

    companion object {

        /**
         * Opened on first access with the file_name current at that moment; changing file_name
         * afterwards does not switch files.
         */
        private val prefs:SharedPreferences by lazy {
            ComponentHolder.getAppComponent().context.getSharedPreferences(file_name, Context.MODE_PRIVATE)
        }

        var file_name = "share_data1"

        fun clearPreference(){
            prefs.edit().clear().apply()
        }

        fun clearPreference(key :String){
            prefs.edit().remove(key).apply()
        }

        fun contains(key: String): Boolean {
            return prefs.contains(key)
        }

        fun getAll(): Map<String, *> {
            return prefs.all
        }

    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getSharedPreferences(name, default,clazz)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putSharedPreferences(name, value)
    }

    /**
     * 向SharedPreferences写入基本类型的数据
     */
    private fun putSharedPreferences(name: String, value: T) = with(prefs.edit()) {
        // A null value falls to the else branch and is stored through Gson serialization. The edit
        // is committed with apply, which writes asynchronously.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else ->
                putString(name, serialize(value))
        }.apply()
    }

    /**
     * 向SharedPreferences读取基本类型的数据
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSharedPreferences(name: String, default: T,clazz:Class<T>): T = with(prefs) {
        // For example a default of 0L reads with getLong, and a default of "" reads with
        // getString.
        val res: Any? = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> {
                // When the key is missing, the serialized default is decoded back, so the caller
                // gets a new object equal to the default.
                val string = getString(name, serialize(default))!!
                deSerialization(string, clazz)
            }
        }
        // A null result surfaces as a NullPointerException instead of being returned.
        res as? T ?: throw NullPointerException()
    }

    /**
     * 序列化
     */
    private fun <A> serialize(obj: A): String {
        return Gson().toJson(obj)
    }

    /**
     * 反序列化
     */
    private fun <A> deSerialization(str: String, clazz: Class<A>): A {
        return Gson().fromJson(str, clazz)
    }
}
