/*
 * A name/code pair that EchoManageUtils keeps in order and turns into JSON.
 */
package com.gallera.commonlib.bean

data class EchoV2Bean(var echoName: String?, val echoCode: String?)
