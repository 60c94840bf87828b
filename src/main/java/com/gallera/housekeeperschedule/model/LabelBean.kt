/*
 * Bundles a type string with optional progress, operate and status sub-states, each of which may
 * be null.
 */
package com.gallera.housekeeperschedule.model

data class LabelBean(

    /**
     * 状态类型
     */
    val type: String?,

    /**
     * 完成度状态
     */
    val progress: ProgressBean?,

    /**
     * 操作状态
     */
    val operate: OperateBean?,

    /**
     * 普通状态
     */
    val status: StatusBean?
)
