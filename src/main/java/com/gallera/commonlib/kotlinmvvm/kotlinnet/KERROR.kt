/*
 * Catalogue of error codes and user-facing messages, both stored as strings. ExceptionHandle picks
 * an entry, and ResponseThrowable reads the code through getKey and the message through getValue.
 */
package com.gallera.commonlib.kotlinmvvm.kotlinnet

enum class KERROR(private val code: String, private val message: String) {
     UNKNOWN("404", "未知错误"),
     AVAILABLE_ERROR("503", "服务不可用"),
     INSIDE_ERROR("500", "服务器内部错误"),
     BADGATE_ERROR("502", "Bad Gateway"),
     /**
      * 解析数据失败
     */
     PARSE_ERROR("1001", "服务器连接异常，请稍后重试"),
     /**
     * 网络问题
     */
     HTTP_ERROR("1003", "服务器连接失败，请稍后重试"),
     /**
     *  无网络连接 SocketException || UnknownHostException
    */
     NO_NET_ERROR("1004", "无网络连接，请检查您的网络"),
     /**
     *  均视为网络超时不需要细化区分
     *  SocketTimeoutException
     */
     TIME_OUT_ERROR("1005", "服务器连接超时，请稍后重试"),

     /**
     *  均视为中断不需要细化区分
     *  InterruptedException
     */
     REQUEST_INTERRUPTED_ERROR("1006", "服务器连接中断，请稍后重试");

     /**
      * Yields the message text, while getKey yields the code; ResponseThrowable relies on this
      * pairing.
      */
     fun getValue(): String {
        return message
     }

    fun getKey(): String {
        return code
     }
}
