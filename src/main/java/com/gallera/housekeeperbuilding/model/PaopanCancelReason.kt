package com.gallera.housekeeperbuilding.model

/**
 * 泡盘取消原因
 * */
data class PaopanCancelReason(val reasonList: List<String>?)
