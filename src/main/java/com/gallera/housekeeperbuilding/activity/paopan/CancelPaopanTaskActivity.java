/*
 * An activity on the shared GodActivity base that supplies only its layout id.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import com.gallera.commonlib.godbase.GodActivity;

public class CancelPaopanTaskActivity extends GodActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }
}
