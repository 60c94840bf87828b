/*
 * Captures the type Map<String, String> as a fastjson TypeReference so a parse can keep that
 * generic type.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class MessageAdapter$7 extends TypeReference<Map<String, String>> {
    final MessageAdapter this$0;

    MessageAdapter$7(MessageAdapter adapter) {
        this.this$0 = adapter;
    }
}
