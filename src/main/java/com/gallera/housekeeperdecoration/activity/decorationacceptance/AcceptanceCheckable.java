/*
 * Defines the self-check contract for acceptance tabs: each tab reports a CheckStatus with pass
 * state, item counts, failed-item count and an error message.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

/**
 * 房屋验收tab页面可自检的接口
 */
public interface AcceptanceCheckable {

    static class CheckStatus{
        public boolean passed; //是否通过校验
        public boolean noFailure;//true：无不合格验收项
        public int totalCount;//验收项总数
        public int failedCount; //不合格验收项数量
        public String message;//错误提示
    }

    CheckStatus checkStatus();
}
