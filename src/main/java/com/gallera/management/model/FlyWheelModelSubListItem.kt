/*
 * Holds four mutable strings; data class equality and hashing compare all four fields.
 */
package com.gallera.management.model

data class FlyWheelModelSubListItem(var title: String, var content1: String, var text1: String, var text2: String)
