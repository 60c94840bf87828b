/*
 * Send-button click handler bound to the ait member list that was current when it was installed. A
 * click sends that list through the activity and then clears the ait watcher's segment map.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class BaseChatUIActivity$14$1$1 implements View.OnClickListener {
    final BaseChatUIActivity$14$1 parent;
    final List aitMemberList;

    BaseChatUIActivity$14$1$1(BaseChatUIActivity$14$1 parent, List list) {
        this.parent = parent;
        this.aitMemberList = list;
    }

    @Override
    public void onClick(View v) {
        // VdsAgent and SensorsDataAutoTrackHelper record the click for analytics on both sides of
        // the real work.
        VdsAgent.onClick(this, v);
        BaseChatUIActivity.accessSentAitFriend(this.parent.parent.assistActivity, this.aitMemberList);
        // Clearing after the send means the next message starts with no segments left over from
        // this one.
        BaseChatUIActivity.accessAitManagerWatcher(this.parent.parent.assistActivity).aitSegmentMap.clear();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
