/*
 * Gives one lazily created shared instance, and the private constructor means it can only be
 * reached through getInstance. Java callers call getInstance as a static method.
 */
package com.zaldevex.housekeeperstock.checkempty.model

class CheckEmptyManageRefreshModel private constructor() {

    companion object{
       private val data: CheckEmptyManageRefreshModel by lazy {
            CheckEmptyManageRefreshModel()
        }

        @JvmName(name = "getInstance")
        @JvmStatic
        fun getInstance(): CheckEmptyManageRefreshModel {
            return data
        }
    }
}
