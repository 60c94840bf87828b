/*
 * Immutable name and id pair, equal only when both strings match.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class CommunityBean(
    val resblockName: String,
    val resblockId: String
)
