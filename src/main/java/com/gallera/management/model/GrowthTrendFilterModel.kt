/*
 * Groups two separate lists of FlyWheelFilterModelItem trees, each of which can nest children.
 */
package com.gallera.management.model

data class GrowthTrendFilterModel(val item1List: List<FlyWheelFilterModelItem>,val item2List: List<FlyWheelFilterModelItem>)
