package com.gallera.management.model

/**
 * 原子类的小数据
 * @param text 文案
 * @param value 数字
 * @param rate 百分比值
 * @param color 颜色
 * @param direction 方向
 * @param unit 单位
 */
data class CompareIndicatorDataBean(val text: String?, val value: String?, val rate: String?, val color: String?, val direction: String?, val unit: String?)
