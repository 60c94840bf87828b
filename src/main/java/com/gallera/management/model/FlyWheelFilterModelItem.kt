/*
 * Defines a filter tree node whose child list nests further items of the same type.
 */
package com.gallera.management.model

data class FlyWheelFilterModelItem(var itemType: String, val child: List<FlyWheelFilterModelItem>, var itemName: String, var selected: Boolean)
