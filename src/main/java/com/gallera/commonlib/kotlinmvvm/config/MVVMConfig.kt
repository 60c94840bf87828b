/*
 * Supplies default MVVM hooks: the shared ViewModelFactory and mapping any Throwable to a
 * ResponseThrowable via ExceptionHandle; implementers may override either.
 */
package com.gallera.commonlib.kotlinmvvm.config

import androidx.lifecycle.ViewModelProvider
import com.gallera.commonlib.kotlinmvvm.kotlinnet.ExceptionHandle
import com.gallera.commonlib.kotlinmvvm.kotlinnet.ResponseThrowable

interface MVVMConfig {
    fun viewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.instance
    }

    fun globalExceptionHandle(e: Throwable): ResponseThrowable {
        return ExceptionHandle.handleException(e)
    }
}
