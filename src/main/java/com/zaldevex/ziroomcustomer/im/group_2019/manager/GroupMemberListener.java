package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import java.util.List;

/**
 * Receives the result of a group member sync and updates to a group's member list.
 */
public interface GroupMemberListener {

    /**
     * 同步某群组
     *
     * @param groupId 群组ID
     * @param success 是否同成功
     */
    void onSyncGroupMember(String groupId, boolean success);

    /**
     * 更新群组成员
     *
     * @param groupId   群组ID
     * @param memberIds 成员ID
     */
    void onUpdateGroupMember(String groupId, List<String> memberIds);

}
