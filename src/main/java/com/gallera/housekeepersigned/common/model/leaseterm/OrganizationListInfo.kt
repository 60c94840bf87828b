/*
 * Wraps a nullable, mutable list of OrganizationInfo entries.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

class OrganizationListInfo : Serializable {

    var orgsList: MutableList<OrganizationInfo>? = null
}
