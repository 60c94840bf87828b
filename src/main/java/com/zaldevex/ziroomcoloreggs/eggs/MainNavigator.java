/*
 * Declares one navigation callback that receives the Context to start from.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.content.Context;

public interface MainNavigator {
    void toMain(Context context);
}
