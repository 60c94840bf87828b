/*
 * Serializable tree describing one property's construction stage, with nullable summaries for
 * dispatch, plan and configuration, plus lists of process steps and self-inspections. Because
 * nested types such as ConfigurationInfo and ConstructionProcess embed DecorationProgressButton,
 * the actions for each section travel with its data. Any branch or list may be null, so readers
 * must check each level before going deeper.
 */
package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

class ConstructionStageDetail : Serializable {

    /**
     * HOUSEVR链接
     */
    var houseVrUrl: String? = null
    /**
     * 调配信息
     */
    var dispatchAcceptanceInfo: DispatchAcceptanceInfo? = null
    /**
     * 施工计划
     */
    var constructionPlanInfo: ConstructionPlanInfo? = null
    /**
     * 配置信息
     */
    var configurationInfo: ConfigurationInfo? = null
    /**
     * 施工流程
     */
    var constructionProcessInfos: List<ConstructionProcess>? = null
    /**
     * 自检信息集合
     */
    var selfInspectionInfos: List<SelfInspectionInfo>? = null


    /**
     * Declared without inner, so it holds no reference to the enclosing detail and can be
     * serialized or passed on its own.
     */
    class DispatchAcceptanceInfo : Serializable {
        var acceptedNum: Int? = null
        var toBeAcceptedNum: Int? = null
        var pendingNucleusNum: Int? = null
    }

    /**
     * Counts of dispatched and undispatched tasks; both null until set, so a missing count differs
     * from zero.
     */
    class ConstructionPlanInfo : Serializable {
        /**
         * 调配任务数
         */
        var dispatchOrderNum: Int? = null

        /**
         * 未调配任务数
         */
        var noDispatchOrderNum: Int? = null

    }

    /**
     * Pairs a configuration count with at most one action button.
     */
    class ConfigurationInfo : Serializable {
        /**
         * 配置信息件数
         */
        var configurationNum: Int? = null

        /**
         * Its name and code come from the button's value and key through the ButtonItem overrides.
         */
        var button: DecorationProgressButton? = null


    }

    /**
     * One step in the construction flow; statusCode is the numeric form of the status text, and
     * buttons may be null or empty.
     */
    class ConstructionProcess : Serializable {
        /**
         * 施工流程状态
         */
        var status: String? = null
        /**
         * 施工流程名称
         */
        var constructionProcessName: String? = null
        /**
         * 完成时间
         */
        var finishTime: String? = null
        /**
         * 施工流程状态code
         */
        var statusCode: Int? = null
        /**
         * 关键点件数
         */
        var keyPointsNumber: Int? = null
        /**
         * 施工计划调配审核任务数
         */
        var constructionPlanDispatched: Int? = null
        /**
         * 施工流程类型
         */
        var constructionProcessType: String? = null
        /**
         * 按钮列表
         */
        var buttons: List<DecorationProgressButton>? = null
    }

    /**
     * Self-inspection result; unqualifiedItem is a nullable count, so null means unreported rather
     * than zero failures.
     */
    class SelfInspectionInfo : Serializable {
        var selfInspectionType: String? = null
        var selfInspectionName: String? = null
        var grade: String? = null
        var unqualifiedItem: Int? = null
    }
}
