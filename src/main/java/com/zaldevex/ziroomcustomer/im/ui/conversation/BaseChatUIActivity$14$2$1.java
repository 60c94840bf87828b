/*
 * Send-button click handler installed on the deletion path, bound to the ait member list as it
 * stood then. A click sends that list and clears the ait watcher's segment map.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class BaseChatUIActivity$14$2$1 implements View.OnClickListener {
    final BaseChatUIActivity$14$2 parent;
    final List aitMemberList;

    BaseChatUIActivity$14$2$1(BaseChatUIActivity$14$2 parent, List list) {
        this.parent = parent;
        this.aitMemberList = list;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The send uses the captured list rather than reading the watcher again at click time.
        BaseChatUIActivity.accessSentAitFriend(this.parent.parent.assistActivity, this.aitMemberList);
        // The segment map is emptied after sending so that stale segments do not carry into the
        // next message.
        BaseChatUIActivity.accessAitManagerWatcher(this.parent.parent.assistActivity).aitSegmentMap.clear();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
