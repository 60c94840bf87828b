/*
 * Pairs an image name with its URL; both are nullable and default to null.
 */
package com.gallera.housekeeperhire.terminate.model

class OAImageBean(
    var imageName: String? = null,
    var imageUrl: String? = null,
) {
}
