package com.gallera.commonlib.kotlinmvvm.config

/**
 * 默认使用 MVVMConfig 中的 viewModelFactory 与 globalExceptionHandle 实现
 */
object MVVMManager {
    private val DEFULT: MVVMConfig = object : MVVMConfig {}
    /**
     * Nothing here reassigns mConfig, so config returns DEFULT with both interface defaults.
     */
    private var mConfig: MVVMConfig = DEFULT
    val config: MVVMConfig
           get() = mConfig

}
