/*
 * Keeps one TitleTipsBean in a companion-object field shared across the process and hands out each
 * tip list from it. saveTips replaces the stored bean, so the last call wins. Every getter returns
 * null until saveTips has run, or when the bean has no list for that tip.
 */
package com.gallera.housekeeperrent.databoard

import com.gallera.commonlib.model.TipsModel
import com.gallera.housekeeperrent.bean.TitleTipsBean

class DataBoardTipsUtils {

    companion object {
        /**
         * Public var, so callers can also set or clear it directly without going through saveTips.
         */
        var mTitleTipsBean: TitleTipsBean? = null

        fun saveTips(bean: TitleTipsBean) {
            mTitleTipsBean = bean
        }


        /**
         * 获取  【管家目标差异】 的"说明" tip 说明信息
         */
        fun getManageTargetTip(): List<TipsModel>? {
            return mTitleTipsBean?.disparity
        }

        /**
         * 【管家资源差异】"说明" tip 说明信息
         */
        fun getResourceTip(): List<TipsModel>? {
            return mTitleTipsBean?.distribution
        }

        /**
         * 【管理机构差异】"说明" tip 说明信息
         */
        fun getManageOrgDiffTip(): List<TipsModel>? {
            return mTitleTipsBean?.organization
        }


        /**
         * 【管理重点】"达成情况" tip 说明信息
         */
        fun getAchievementTip(): List<TipsModel>? {
            return mTitleTipsBean?.achievement
        }

        /**
         * 【管理重点】"趋势预测"（实时签约趋势、空置趋势） tip 说明信息
         */
        fun getForecastTip(): List<TipsModel>? {
            return mTitleTipsBean?.forecast
        }

        /**
         * 【管理重点】"准确率"（准确率/空置预测准确率） tip 说明信息
         */
        fun getAccuracyTip(): List<TipsModel>? {
            return mTitleTipsBean?.accuracy
        }

        /**
         * 【管理重点】"状态占比"（潜空/机构状态占比） tip 说明信息
         */
        fun getProportionTip(): List<TipsModel>? {
            return mTitleTipsBean?.Proportion
        }

        /**
         * 【管理重点】"逾期数量"（逾存待出/逾期维修） tip 说明信息
         */
        fun getOverdueTip(): List<TipsModel>? {
            return mTitleTipsBean?.overdue
        }

    }
}
