/*
 * Serializable wrapper around a nullable, mutable list of OrganizationInfo entries.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class OrganizationListInfo : Serializable {
    var orgsList: MutableList<OrganizationInfo>? = null
}
