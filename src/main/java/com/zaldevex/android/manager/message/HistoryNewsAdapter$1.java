/*
 * Handles a tap on one history message row: it picks where to send the user from the message's
 * extras, then marks the message read and records the click for analytics. The adapter, bean and
 * position are fixed at construction, and the adapter supplies the Context for navigation and the
 * read-marking call. Every path reports to VdsAgent first and to SensorsDataAutoTrackHelper last,
 * once each.
 */
package com.zaldevex.android.manager.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.HistoryNewsBean;
import com.zaldevex.android.manager.bean.SystemMsg;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

class HistoryNewsAdapter$1 implements View.OnClickListener {
    final HistoryNewsAdapter adapter;
    final HistoryNewsBean bean;
    final int position;

    HistoryNewsAdapter$1(HistoryNewsAdapter adapter, HistoryNewsBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SystemMsg systemMsg;
        VdsAgent.onClick(this, view);
        // With no extras or no push URL, a plain announcement is built from the bean's own
        // sendTime; the row position becomes the message id, so position 3 gives "3".
        if (this.bean.extras == null || StringUtils.isEmpty(this.bean.extras.pushUrl)) {
            systemMsg = new SystemMsg(this.position + "", this.bean.title, this.bean.content, this.bean.sendTime);
            ActivityNavigator.startSystemAnnouncementActivity((Activity) HistoryNewsAdapter.contextOf(this.adapter), systemMsg, "2");
        } else if (!StringUtils.isEmpty(this.bean.extras.msgType) && "ehrnew".equals(this.bean.extras.msgType)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", this.bean.extras.pushUrl);
            ActivityRouter.open(HistoryNewsAdapter.contextOf(this.adapter), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (StringUtils.isEmpty(this.bean.extras.messageType) || (!"live.evaluate.wait".equals(this.bean.extras.messageType) && !"live.evaluate.due".equals(this.bean.extras.messageType))) {
            systemMsg = new SystemMsg(this.position + "", this.bean.title, this.bean.content, this.bean.extras.pushTime, this.bean.extras.pushUrl, this.bean.extras.pushJumpUrlText);
            ActivityNavigator.startSystemAnnouncementActivity((Activity) HistoryNewsAdapter.contextOf(this.adapter), systemMsg, "2");
        } else {
            // The evaluate types get the app token appended when the URL lacks the substring
            // token, and a fixed button label.
            String url = this.bean.extras.pushUrl;
            if (!url.contains("token")) {
                url = url + "&token=" + UserPreferences.getAppToken();
            }
            systemMsg = new SystemMsg(this.position + "", this.bean.title, this.bean.content, this.bean.extras.pushTime, url, "点击跳转");
            ActivityNavigator.startSystemAnnouncementActivity((Activity) HistoryNewsAdapter.contextOf(this.adapter), systemMsg, "2");
        }
        // Reached by every branch except ehrnew; extras is checked again because the first branch
        // admits a null extras.
        if (this.bean.extras != null && !StringUtils.isEmpty(this.bean.extras.msgId)) {
            HistoryNewsAdapter.notifyMessageRead(this.adapter, this.bean.extras.msgId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
