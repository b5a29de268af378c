/*
 * Wraps one private SharedPreferences file. Booleans, integers, longs and floats keep their own
 * type, everything else is stored as its string form, and objects or string lists go through Gson
 * as JSON. Writes use apply, so they return before reaching disk.
 */
package com.zenvavia.common.data.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 本地保存：基本类型按原类型，对象按 json
 */
public class Sp {
    private static final String FILE_NAME = "sp_data";
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public Sp(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void saveNormalInfo(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including Double or null, is saved as String.valueOf, so null
            // becomes the text "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T getNormalInfo(String key, T defValue) {
        // The type of defValue picks the getter, so it must match what was saved: reading an int
        // key with a Long default throws ClassCastException.
        if (defValue instanceof Boolean) {
            return (T) (Boolean) sharedPreferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return (T) (Integer) sharedPreferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return (T) (Long) sharedPreferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return (T) (Float) sharedPreferences.getFloat(key, (Float) defValue);
        }
        // Strings and other types fall through to getString; a non-String default is converted
        // with String.valueOf, and the cast to T is unchecked.
        return (T) sharedPreferences.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    public void saveObjectToShare(String key, Object object) {
        sharedPreferences.edit().putString(key, gson.toJson(object)).apply();
    }

    public <T> T getObjectFromShare(String key, Class<T> clazz) {
        String json = sharedPreferences.getString(key, null);
        // A missing key gives null without calling Gson.
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public boolean isNull(String key) {
        // True when the key is absent, whatever type was stored.
        return !sharedPreferences.contains(key);
    }

    public ArrayList<String> getListFromShare(String key) {
        String json = sharedPreferences.getString(key, null);
        // TypeToken keeps the generic type, so Gson builds an ArrayList of String.
        return json == null ? null : gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
