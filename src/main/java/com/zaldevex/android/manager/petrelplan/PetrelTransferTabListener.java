/*
 * Moves the pager to match the checked radio button and records the matching tab string, mirroring
 * PetrelTransferPageListener in the other direction.
 */
package com.zaldevex.android.manager.petrelplan;

import android.widget.RadioGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

/**
 * 切换标签时同步 ViewPager 页面
 */
class PetrelTransferTabListener implements RadioGroup.OnCheckedChangeListener {
    final PetrelTransferActivity activity;

    PetrelTransferTabListener(PetrelTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The analytics hooks run before and after the switch, so they report every change,
        // including ids that match neither case.
        VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
        // play_together maps to page 0 and learn_together to page 1, the same pairs the page
        // listener uses.
        switch (checkedId) {
            case R.id.play_together:
                this.activity.vpPetrelTransfer.setCurrentItem(0);
                this.activity.setCurrentTab("0");
                break;
            case R.id.learn_together:
                this.activity.vpPetrelTransfer.setCurrentItem(1);
                this.activity.setCurrentTab("1");
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
