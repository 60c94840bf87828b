/*
 * Update info: a Y/N mandatory flag plus its document text.
 */
package com.gallera.housekeepersigned.common.model.leaseterm

import java.io.Serializable

class MandatoryUpdateInfo : Serializable {

    var mandatoryUpdateFlag: String? = null // Y：强制升级版本   N：非强制升级版本
    var mandatoryUpdateDocument: String? = null
}
