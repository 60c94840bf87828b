// Stand-in for the WeCom open API (com.tencent.wework.api.WWAPIFactory): the WeCom app is not installed here, so nothing can be sent to it.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;

public final class WWAPIFactory {
    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                return false;
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                return false;
            }
        };
    }
}
