/*
 * Screen callbacks for GroupMemberPresenter's member lists, add and remove results and owner
 * changes; only afterOwnerChanged is gated by isViewActive.
 */
package com.gallera.im.groupinfo;

import com.gallera.im.model.GjIMMember_2019;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;

import java.util.List;

public interface GroupMemberView {
    boolean isViewActive();

    void getGetADDMembersList(List<GjIMMember_2019> result, String phone);

    void getAddMembers(GroupMembersResult result);

    void getDelMembers(Object data);

    void afterOwnerChanged(String name);
}
