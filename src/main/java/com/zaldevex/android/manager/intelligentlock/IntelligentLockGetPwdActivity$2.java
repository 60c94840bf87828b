/*
 * Check-change listener tied to one room row by its index. It stores the new checked state on that
 * room and may show a warning dialog for a newly checked room. It then sets the password button's
 * look and clickability from every room's state and the activity's pwdLimited flag.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

class IntelligentLockGetPwdActivity$2 implements CompoundButton.OnCheckedChangeListener {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;
    final CheckBox val$checkBox;
    final int val$index;

    IntelligentLockGetPwdActivity$2(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity, int index, CheckBox checkBox1) {
        super();
        this.this$0 = activity;
        this.val$index = index;
        this.val$checkBox = checkBox1;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
        // The state is written before the scan below, so the scan already sees this change.
        this$0.roomInfo.roomResult.get(val$index).state = isChecked;
        if (this$0.roomInfo.roomResult.get(val$index).state) {
            // A null houseStatus also takes this branch, like any value other than "yxd". Both
            // dialogs get the check box so their handlers can uncheck it.
            if (!"yxd".equals(this$0.roomInfo.roomResult.get(val$index).houseStatus)) {
                if (this$0.roomInfo.roomResult.get(val$index).airCheck == 1)
                    this$0.showAirCheckDialog(this$0.roomInfo.roomResult.get(val$index).airCheckMsg, val$checkBox);
            } else
            if (!TextUtils.isEmpty(this$0.roomInfo.roomResult.get(val$index).msg))
                this$0.showHouseMsgDialog(this$0.roomInfo.roomResult.get(val$index).msg, val$checkBox);
        }
        // The button stays disabled until at least one room is selected
        for(int k = 0; k < this$0.roomInfo.roomResult.size(); k++) {
            // An unchecked room greys the button and the scan moves on. With an empty list the
            // loop never runs and the button keeps its previous look.
            if (!this$0.roomInfo.roomResult.get(k).state) {
                this$0.pwdButton.setBackgroundResource(R.drawable.shape_short_gray_btn_bg);
                this$0.pwdButton.setClickable(false);
                continue;
            }

            if (this$0.pwdLimited) {
                this$0.pwdButton.setClickable(false);
                this$0.pwdButton.setBackgroundResource(R.drawable.shape_short_gray_btn_bg);
            } else {
                this$0.pwdButton.setBackgroundResource(R.drawable.btn_yellow_selector);
                this$0.pwdButton.setClickable(true);
            }
            // The first checked room decides the outcome. For example, rooms unchecked, checked,
            // unchecked stop at index 1 with the button yellow and clickable, unless pwdLimited is
            // set.
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
