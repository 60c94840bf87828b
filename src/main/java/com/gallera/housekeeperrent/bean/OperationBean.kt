/*
 * Read-only record of an image, title and description, each nullable text.
 */
package com.gallera.housekeeperrent.bean

data class OperationBean(
        val img: String?,
        val title: String?,
        val description: String?
)
