/*
 * Wraps one private SharedPreferences file, opened once in the constructor, behind overloaded read
 * and write methods; the overload is chosen by the type of the default or value.
 */
package com.norverio.pump.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the preference files: each subclass names its own file and reads or writes typed
 * values by key.
 */
public abstract class AbstractSharedPreference {

    private final SharedPreferences sp;

    public AbstractSharedPreference(Context context, String name) {
        // Two subclasses that pass the same name share one file and one set of keys.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean read(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String read(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int read(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void write(String key, boolean value) {
        // apply saves in the background and returns at once; a read right after it already sees
        // the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public void write(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void write(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
