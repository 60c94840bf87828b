/*
 * Adapts a paged group-list response for a caller that expects local GroupInfo objects. Each
 * GroupDetail in the page is converted with IMGroupBeanConverter and appended to the list supplied
 * at construction. That same list is then passed to the wrapped callback, and failures are
 * forwarded unchanged.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.chat.IMGroupBeanConverter;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;

// 将拉取到的群列表转换为本地群对象后回调
class GroupListCallback implements GenericResultCallback<GroupPageResult> {


    /**
     * Supplied by the caller and only appended to, never cleared. A list reused across pages
     * therefore accumulates every page's groups, and an empty page delivers it as it was.
     */
    final List groups;
    final GenericResultCallback callback;
    private final GroupRepositoryImpl repository;

    GroupListCallback(GroupRepositoryImpl repository, List groups, GenericResultCallback callback) {
        this.repository = repository;
        this.groups = groups;
        this.callback = callback;
    }

    @Override
    public void onSuccess(GroupPageResult response) {
        convertAndDeliverGroups(this, response);
    }

    private static void convertAndDeliverGroups(GroupListCallback callback, GroupPageResult response) {
        for (GroupDetail remoteGroup : response.getList()) {
            GroupInfo IMGroup = IMGroupBeanConverter.IMGroup_2019(remoteGroup);
            callback.groups.add(IMGroup);
        }

        callback.callback.onSuccess(callback.groups);
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        notifyListFail(this, code, msg, e);
    }

    private static void notifyListFail(GroupListCallback callback, int code, String msg, Throwable e) {
        callback.callback.onFail(code, msg, e);
    }
}
