/*
 * Holds one server response; isSuccess needs both code "200" and status "success", so code "200"
 * with status "fail" is not a success.
 */
package com.gallera.commonlib.kotlinmvvm.mvvmbase

import com.gallera.commonlib.kotlinmvvm.kotlinnet.IBaseResponse

/**
 * @className BaseKotlinResponse
 */
data class BaseKotlinResponse<T> (
    val message: String,
    val code: String,
    val data: T,
    val status: String
) : IBaseResponse<T>
{
    override fun code(): String
    {
        return code
    }

    override fun message(): String
    {
        return message
    }

    override fun data(): T
    {
        return data
    }

    override fun isSuccess(): Boolean
    {
        return "200" == code && status == "success"
    }
}
