package com.gallera.commonlib.kotlinmvvm.mvvmbase

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.gallera.commonlib.kotlinmvvm.config.MVVMManager
import com.gallera.commonlib.kotlinmvvm.kotlinnet.IBaseResponse
import com.gallera.commonlib.kotlinmvvm.kotlinnet.ResponseThrowable
import com.gallera.commonlib.kotlinmvvm.kotlinnet.RetrofitKotlinClient
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * @className BaseViewModel
 * @Description ViewModel基类: runs a request block as a coroutine whose every step goes on the
 * main thread, unwraps the response (a failed one becomes a ResponseThrowable with its code and
 * message), and asks the screen through defUI for the loading dialog and toasts. After onClear
 * the results of running requests are dropped.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    @Volatile
    private var cleared = false

    /**
     * 不过滤请求结果: runs block; a failure goes to error (a toast of the message by default).
     */
    fun launchNoResult(
        block: suspend () -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.value = it.message },
        complete: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        launch(block, {}, error, complete, showLoading)
    }

    /**
     * 过滤请求结果: runs block and hands the data of a successful response to success; a failed
     * response or an exception goes to error (a toast of the message by default).
     */
    fun <T> launchHasResult(
        block: suspend () -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.value = it.message },
        complete: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        launch({ netCall(block) }, success, error, complete, showLoading)
    }

    /**
     * The data of a successful response; a failed one throws its code and message.
     */
    suspend fun <T> netCall(block: suspend () -> IBaseResponse<T>): T {
        val response = block()
        if (response.isSuccess()) {
            return response.data()
        }
        throw ResponseThrowable(response)
    }

    fun <T> getService(clazz: Class<T>): T {
        return RetrofitKotlinClient.instance.create(clazz)
    }

    fun onClear() {
        cleared = true
    }

    override fun onCleared() {
        super.onCleared()
        cleared = true
    }

    private fun <R> launch(
        block: suspend () -> R,
        success: (R) -> Unit,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        showLoading: Boolean
    ) {
        if (showLoading) {
            defUI.showDialog.value = null
        }
        block.startCoroutine(object : Continuation<R> {
            override val context: CoroutineContext = MainThreadInterceptor

            override fun resumeWith(result: Result<R>) {
                if (showLoading) {
                    defUI.dismissDialog.value = null
                }
                if (cleared) {
                    return
                }
                result.onSuccess(success).onFailure {
                    error(MVVMManager.config.globalExceptionHandle(it))
                }
                complete()
            }
        })
    }

    /** Resumes every step of the coroutine on the main thread. */
    private object MainThreadInterceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
            return object : Continuation<T> {
                override val context: CoroutineContext = continuation.context

                override fun resumeWith(result: Result<T>) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        continuation.resumeWith(result)
                    } else {
                        mainHandler.post { continuation.resumeWith(result) }
                    }
                }
            }
        }
    }
}
