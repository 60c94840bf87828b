/*
 * Defines the verification type strings as constants in a companion object. The annotation has
 * SOURCE retention, so its markings never reach the compiled classes.
 */
package com.zaldevex.lib.login.bean

/**
 * des:验证类型定义
 */

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION)
@MustBeDocumented
annotation class VerificationType {
    companion object {
        const val TYPE_ZALDEVEX = "zaldevex"
        const val TYPE_ALIYUN = "aliyun"  // 阿里云
        const val TYPE_TENCENT = "tencent"  // 腾讯
    }
}
