package com.zaldevex.biz_commonsrc.widget.tabs

/**
 * Kept at runtime so reflection can find it; allowed on fields, functions and property getters.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheView
