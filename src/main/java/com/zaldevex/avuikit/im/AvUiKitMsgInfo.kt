/*
 * Derives scene strings from the app type given to the constructor. The init block runs the three
 * setters once, so the scene fields reflect appType only as it was at construction; later
 * assignments to appType or the scene vars are not recomputed. The rent scene is a fixed value
 * whatever the app type, while the house-move and repair scenes get an app-specific prefix.
 */
package com.zaldevex.avuikit.im

/**
 * im 音视频业务信息辅助类
 */
class AvUiKitMsgInfo(
    var appType: String?,
    var ziroomflag: String?,
    var role: String?
) {

    var houseMoveScene: String? = null
    var houseMoveOrdinaryScene: String? = null
    var repairScene: String? = null
    var rentScene: String? = null

    init {
        setHouseMoveSceneType(appType)
        setRepairSceneType(appType)
        setRentSceneType(appType)
    }

    private fun setHouseMoveSceneType(appType: String?) {
        // Three app types get their own prefixed pair; null or any other value falls to the else
        // branch. For example, "APP_JF" gives SCENE_JF_HOUSE_MOVE, and null gives
        // SCENE_HOUSE_MOVE.
        when (appType) {
            "APP_ZFAMILY" -> {
                houseMoveScene = "SCENE_ZJ_HOUSE_MOVE"
                houseMoveOrdinaryScene = "SCENE_ZJ_HOUSE_MOVE_ORDINARY"
            }
            "APP_JF" -> {
                houseMoveScene = "SCENE_JF_HOUSE_MOVE"
                houseMoveOrdinaryScene = "SCENE_JF_HOUSE_MOVE_ORDINARY"
            }
            "APP_YZ" -> {
                houseMoveScene = "SCENE_YZ_HOUSE_MOVE"
                houseMoveOrdinaryScene = "SCENE_YZ_HOUSE_MOVE_ORDINARY"
            }
            else -> {
                houseMoveScene = "SCENE_HOUSE_MOVE"
                houseMoveOrdinaryScene = "SCENE_HOUSE_MOVE_ORDINARY"
            }
        }
    }

    private fun setRepairSceneType(appType: String?) {
        // Uses the same app-type branches as the house-move mapping, so both scenes share a prefix
        // for a given appType.
        when (appType) {
            "APP_ZFAMILY" -> {
                repairScene = "SCENE_ZJ_HOUSE_REPAIRER"
            }
            "APP_JF" -> {
                repairScene = "SCENE_JF_HOUSE_REPAIRER"
            }
            "APP_YZ" -> {
                repairScene = "SCENE_YZ_HOUSE_REPAIRER"
            }
            else -> {
                repairScene = "SCENE_HOUSE_REPAIRER"
            }
        }
    }

    private fun setRentSceneType(appType: String?) {
        rentScene = "SCENE_CLIENT_KEEPER"
    }


}
