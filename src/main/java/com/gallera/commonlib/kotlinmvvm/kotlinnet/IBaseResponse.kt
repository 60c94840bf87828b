/*
 * Contract for a response body: status code, message, payload and a success check.
 */
package com.gallera.commonlib.kotlinmvvm.kotlinnet

interface  IBaseResponse<T> {
    /**
     * 获得响应状态码
    */
    fun code(): String

    /**
     *获取响应信息
    */
    fun message(): String

    /**
    * 获取响应数据
    */
    fun data() : T

    fun isSuccess() : Boolean

}
