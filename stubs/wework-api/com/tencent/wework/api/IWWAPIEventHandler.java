// Stand-in for the WeCom open API (com.tencent.wework.api.IWWAPIEventHandler).
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
