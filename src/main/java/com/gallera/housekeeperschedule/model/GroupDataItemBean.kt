/*
 * Holds one titled group of nullable metric key/value pairs, tips and an optional action link;
 * every field may be absent.
 */
package com.gallera.housekeeperschedule.model

import com.gallera.commonlib.model.TipsModel

data class GroupDataItemBean(

    /**
     * 指标列表
     */
    val metricList: List<MetricBean>?,

    /**
     * 操作按钮
     */
    val link: LinkBean?,

    /**
     * 组标题
     */
    val title: String?,

    /**
     * 标签
     */
    val tipList: List<TipsModel>?
)
