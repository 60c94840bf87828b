/*
 * Groups one sync result into three lists, for message records, sessions and group summaries, plus
 * a page count. Each setter stores the given list reference itself, and each getter returns it
 * unchanged, or null if it was never set.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import java.util.List;

/**
 * <p>消息记录、会话与群组列表</p>
 */
public class ChatSyncResult extends BaseBean2 {

    private List<MessageBean> imRecordList;
    private List<SessionInfo> sessionList;
    private List<GroupSummary> groupList;
    /**
     * A primitive int, so it reads 0 when no page count was set, while the lists stay null.
     */
    private int pages;

    public List<GroupSummary> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupSummary> groupList) {
        this.groupList = groupList;
    }

    public List<MessageBean> getImRecordList() {
        return imRecordList;
    }

    public void setImRecordList(List<MessageBean> imRecordList) {
        this.imRecordList = imRecordList;
    }

    public List<SessionInfo> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<SessionInfo> sessionList) {
        this.sessionList = sessionList;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
