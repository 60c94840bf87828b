/*
 * Source-app tags; RouterMethod compares a bundle's fromApp with ZO_APP to choose between the
 * keeper and client routes.
 */
package com.zaldevex.rentavkit.constants

object AppConstants {
    /** 租管App来源tag  */
    val ZRK_APP = "app"

    /** 租房来源tag */
    val ZO_APP = "zo"
}
