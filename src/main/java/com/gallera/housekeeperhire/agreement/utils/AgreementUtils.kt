/*
 * Persists one search-history string per logged-in account in SharedPreferences. The file name is
 * the current user account followed by AgreementSearch, so different accounts never share history.
 * Both methods must build the same file name and key.
 */
package com.gallera.housekeeperhire.agreement.utils

import android.content.Context
import com.jaltero.baselibrary.prefs.UserPreferences

class AgreementUtils {

    companion object {

        /**
         * 获取协议搜索历史
         * @param context 上下文
         * @return 搜索历史
         */
        fun getAgreementSearchHistory(context: Context): String? {
            // Returns an empty string rather than null when no history has been saved for this
            // account.
            return context.getSharedPreferences(
                UserPreferences.getUser_account() + "AgreementSearch",
                Context.MODE_PRIVATE
            ).getString("searchHistory", "")
        }

        /**
         * 保存协议搜索历史
         * @param context 上下文
         * @param searchHistory 搜索历史
         */
        fun saveAgreementSearchHistory(context: Context, searchHistory: String?) {
            // apply updates the in-memory copy at once and writes to disk in the background, so an
            // immediate read sees the new value.
            context.getSharedPreferences(
                UserPreferences.getUser_account() + "AgreementSearch",
                Context.MODE_PRIVATE
            ).edit().putString("searchHistory", searchHistory)
                .apply()
        }
    }
}
