/*
 * Receives the conversation list loaded from the local database, collects the group id carried in
 * the ext map of each group chat's last message, and passes those ids to
 * PlanWarnDetector.queryNoPlanWarn in pages of up to 20. Only plan warnings are requested here;
 * remark status is not queried. An empty list, a list with no usable group ids, or a failed load
 * only writes a log line.
 */
package com.gallera.im.util;

import android.text.TextUtils;
import android.util.Log;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.ArrayList;
import java.util.List;

class ConversationSyncCallback implements ConversationListCallback {
    /**
     * Must be assigned before onSuccess reaches the paging loop, since it receives every page of
     * collected ids.
     */
    PlanWarnDetector detector;

    @Override
    public void onSuccess(List<Conversation2> dbData) {
        if (dbData != null && !dbData.isEmpty()) {
            List<String> groupIds = new ArrayList<>();
            for (Conversation2 conversation : dbData) {
                if (conversation == null || conversation.getLastMessage() == null) {
                    continue;
                }
                IMMessage lastMsg = conversation.getLastMessage();
                if (lastMsg.getChatType() != IMMessage.ChatType.GroupChat) {
                    continue;
                }
                if (lastMsg.getExtMap() == null) {
                    continue;
                }
                String groupId = (String) lastMsg.getExtMap().get("groupId");
                if (TextUtils.isEmpty(groupId)) {
                    continue;
                }
                groupIds.add(groupId);
            }
            if (groupIds.isEmpty()) {
                Log.d("NoPlanWarn", "utils : " + "群聊会话数量为0");
                return;
            }

            double pageSize = 20;
            // Rounds up so a partial last page is still sent: 45 ids give ceil(2.25) = 3 pages of
            // 20, 20 and 5.
            double pageCount = Math.ceil(groupIds.size() * 1.0f / pageSize);
            for (int i = 0; i < (int)pageCount; i++) {
                List<String> singleGroupIds = new ArrayList<>();
                // Takes ids from the front of groupIds, so each id lands in exactly one page and
                // the list is empty after the last page.
                while (groupIds.size() > 0 && singleGroupIds.size() < pageSize) {
                    singleGroupIds.add(groupIds.remove(0));
                }
                detector.queryNoPlanWarn(singleGroupIds);
            }
        } else {
            Log.d("NoPlanWarn", "utils : " + "数据库会话数量为0");
            return;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        Log.d("NoPlanWarn", "utils : " + "数据库获取失败");
    }
}
