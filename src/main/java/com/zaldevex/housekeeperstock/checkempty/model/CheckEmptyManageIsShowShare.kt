/*
 * Wraps one flag that says whether something may be shown.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class CheckEmptyManageIsShowShare(
        val canShow: Boolean
)
