/*
 * Reads typed values from the kit_preferences file and has no write methods.
 */
package com.solrito.commentsoldkit.services.data

import android.content.Context

/**
 * The kit's key-value store, kept in SharedPreferences.
 */
class DataStorage(context: Context) {
    private val preferences = context.getSharedPreferences("kit_preferences", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    /**
     * The elvis gives a non-null String even though getString is typed as nullable.
     */
    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default
}
