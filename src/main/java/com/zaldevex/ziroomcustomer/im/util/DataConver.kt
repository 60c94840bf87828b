/*
 * Filters an IM message list to those AVIMMessage.isMediaChat accepts; a null list yields null.
 */
package com.zaldevex.ziroomcustomer.im.util

import com.zaldevex.ziroomcustomer.im.message.AVIMMessage
import com.zaldevex.ziroomcustomer.im.message.IMMessage

/**
 * 数据转换
 */

fun IMMessageConver(messages: List<IMMessage>?): List<IMMessage>? {
    return messages?.filter {
        AVIMMessage.isMediaChat(it)
    }
}
