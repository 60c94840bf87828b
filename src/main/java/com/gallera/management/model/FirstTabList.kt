/*
 * Pairs a flag string with a list of FirstTab entries, each possibly nesting its own tabs.
 */
package com.gallera.management.model

data class FirstTabList(val firstTabFlag: String, val firstTabList: List<FirstTab>)
