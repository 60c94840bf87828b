/*
 * Holds one room's address, room name, contract code, configuration version, decoration status and
 * expected completion date as nullable strings.
 */
package com.gallera.housekeeperhire.terminate.model

import java.io.Serializable

class AdressListInfo : Serializable {
    /**装修状态*/
    var decorateStatus: String? = null
    /**房间地址*/
    var assetAddress: String? = null
    /**合同编号*/
    var hireContractCode: String? = null
    /**房间号*/
    var roomName: String? = null
    /**配置版本*/
    var assetProductVersion: String? = null
    /**预计完成时间*/
    var estimatedCompletionDate: String? = null
}
