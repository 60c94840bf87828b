/*
 * Extends BaseJson with a data field holding one page of follow-up records: paging counters and an
 * ArrayList of UserFollowUpResult.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

// 用户定级跟进记录
public class AppointmentUserFollowUpBean extends BaseJson {

    public UserFollowUpData data;

    /**
     * Both inner classes are non-static, so every instance is tied to an enclosing
     * AppointmentUserFollowUpBean and cannot be created with plain new from outside one.
     */
    public class UserFollowUpData {
        public String tip;
        public int total;
        public int pageSize;
        public int pages;
        public int pageNum;
        public ArrayList<UserFollowUpResult> result;
    }

    public class UserFollowUpResult {
        public long id;
        public long ukId;
        public String followTime;
        public String remark;
        public String recallTime;
        public boolean needRecall;
        public int result;
        public String createTime;
        public String resultDesc;
        public String userLevelName;
        public boolean isDel;
        public String categoryCode;
    }


}
