// Stand-in for the WeCom open API (com.tencent.wework.api.IWWAPI).
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
