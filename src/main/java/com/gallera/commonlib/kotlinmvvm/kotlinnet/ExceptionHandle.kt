/*
 * Converts any Throwable into a ResponseThrowable carrying one KERROR code and message, keeping
 * the original as the cause, so callers handle a single error type.
 */
package com.gallera.commonlib.kotlinmvvm.kotlinnet

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

object ExceptionHandle {

    /**
    * 处理异常
    * @param e Throwable
    * @return ResponseThrowable
    */
    fun handleException(e: Throwable): ResponseThrowable {
        // Branches are tested from top to bottom. ConnectException is a subclass of
        // SocketException, so because it matches here first it becomes HTTP_ERROR rather than
        // NO_NET_ERROR.
        return when {
            e is HttpException || e is ConnectException -> {
                ResponseThrowable(KERROR.HTTP_ERROR, e)
            }
            // An error that is already wrapped is returned unchanged, so it is never wrapped
            // twice.
            e is ResponseThrowable -> e
            e is JsonParseException
                    || e is JSONException
                    || e is ParseException -> {
                ResponseThrowable(KERROR.PARSE_ERROR, e)
            }
            e is SocketException || e is UnknownHostException -> {
                ResponseThrowable(KERROR.NO_NET_ERROR, e)
            }
            e is SocketTimeoutException -> {
                ResponseThrowable(KERROR.TIME_OUT_ERROR, e)
            }
            e is InterruptedException -> {
                ResponseThrowable(KERROR.REQUEST_INTERRUPTED_ERROR, e)
            }
            else -> ResponseThrowable(KERROR.UNKNOWN, e)
        }
    }
}
