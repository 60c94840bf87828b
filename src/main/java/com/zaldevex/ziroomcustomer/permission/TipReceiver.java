/*
 * PermissionRequest hands an implementing callback the context and builder's custom message.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;

public interface TipReceiver {

    /**
     * 设置自定义 tip
     */
    void setCustomTip(String customTip);

    /**
     * 设置上下文
     */
    void setContext(Context context);

}
