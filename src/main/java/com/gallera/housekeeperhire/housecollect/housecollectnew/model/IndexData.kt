/*
 * One named indicator value with an optional unit and route, all nullable strings.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.model

class IndexData(
    var dataName: String? = null, //指标名称
    var dataValue: String? = null, // 指标值
    var jumpRoute: String? = null, //跳转路由地址
    var unit: String? =null
)
