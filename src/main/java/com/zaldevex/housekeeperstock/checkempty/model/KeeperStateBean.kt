/*
 * Holds a mutable, non-null name paired with a code.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class KeeperStateBean(
        var name: String,
        var code: String
)
