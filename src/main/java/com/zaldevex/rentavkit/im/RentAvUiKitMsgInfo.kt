/*
 * Holds app type, flag and role; construction fixes rentScene to one scene constant, while the
 * other scene fields stay null until assigned.
 */
package com.zaldevex.rentavkit.im

class RentAvUiKitMsgInfo(var appType: String?, var ziroomflag: String?, var role: String?) {

    var rentScene: String? = null
    var repairScene: String? = null
    var houseMoveScene: String? = null
    var houseMoveOrdinaryScene: String? = null

    init {
        setRentSceneType(appType)
    }

    private fun setRentSceneType(apptype: String?) {
        rentScene = "SCENE_ZRYU_CLIENT_KEEPER"
    }

}
