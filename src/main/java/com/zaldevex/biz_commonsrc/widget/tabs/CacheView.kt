package com.zaldevex.biz_commonsrc.widget.tabs

/**
 * Kept at runtime so reflection can find it; allowed on fields and functions only.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheView
