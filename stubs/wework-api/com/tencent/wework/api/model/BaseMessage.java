// Stand-in for the WeCom open API (com.tencent.wework.api.model.BaseMessage).
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
