package com.gallera.management.model

/**
 * 原子类的大数据
 */
data class AtomIndicatorDataBean(val code:String?,val text:String?,val value:String?,val unit:String?)
