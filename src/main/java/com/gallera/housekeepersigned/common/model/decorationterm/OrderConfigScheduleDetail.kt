/*
 * Bundles the module cards, stage detail and jump parameters for the current node.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 获取当前节点信息Detail
 */
class OrderConfigScheduleDetail : Serializable {
    var moduleInfos: List<ModuleInfo>? = null
    var constructionStageDetail: ConstructionStageDetail? = null
    var jumpParam:JumpParamInfo? = null

    /**
     * Serializable so jumpParam serializes with its parent.
     */
    class JumpParamInfo: Serializable{
        var checkInviteId:String? = null
    }
}
