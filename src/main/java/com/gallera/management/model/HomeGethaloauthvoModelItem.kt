/*
 * Mutable record of code, name and url strings plus an isCheck flag.
 */
package com.gallera.management.model

data class HomeGethaloauthvoModelItem(
    var code: String,
    var name: String,
    var url: String,
    var isCheck: Boolean
)
