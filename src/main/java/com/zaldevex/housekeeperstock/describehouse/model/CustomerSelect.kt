package com.zaldevex.housekeeperstock.describehouse.model

/**
 * 选项数据类：编码与名称
 */
data class CustomerSelect(val code: String, val name: String)
