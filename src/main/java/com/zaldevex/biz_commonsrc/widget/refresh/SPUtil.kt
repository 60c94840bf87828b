package com.zaldevex.biz_commonsrc.widget.refresh

import android.content.Context

/**
 * Strings kept across launches in the app's shared preferences (the refresh headers' last update
 * text).
 */
object SPUtil {

    private const val NAME = "biz_common_sp"

    @JvmStatic
    fun getString(key: String, context: Context): String? {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null)
    }

    @JvmStatic
    fun putString(key: String, value: String, context: Context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
