package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;

import java.util.List;

/**
 * Group related operations, implemented by {@link GroupManager}.
 *
 */
public interface GroupManagerApi {


    /**
     * Add group change listener.
     *
     * @param listener {@link GroupMemberListener}
     */
    void addGroupChangeListener(GroupMemberListener listener);

    /**
     * Remove group change listener.
     *
     * @param listener {@link GroupMemberListener}
     */
    void removeGroupChangeListener(GroupMemberListener listener);

    /**
     * Operations of group in server.
     *
     * @return {@link RemoteApi}
     */
    RemoteApi remote();

    /**
     * Operations of groups in local.
     *
     * @return {@link LocalApi}
     */
    LocalApi local();

    /**
     * Operations which need group information and info may in local or may in server.
     *
     * @return {@link MixApi}
     */
    MixApi mix();

    /**
     * Reads group members by groupId and time. GroupManager.local() returns
     * GroupRepositoryImpl.instance(), which is the same object that remote() and mix() return.
     */
    interface LocalApi {
        /**
         * Get all group member
         *
         * @param groupId
         * @param time
         * @return List<MemberInfo>
         */
        List<MemberInfo> getAllMember(String groupId, String time);


        /**
         * Returns the member count for groupId. time is passed the same way as in getAllMember and
         * getMember.
         */
        int getGroupMemberCount(String groupId, String time);

        /**
         * Get group member
         *
         * @param groupId
         * @param uid
         * @param time
         * @return
         */
        MemberInfo getMember(String groupId, String uid, String time);
    }

    /**
     * Interface for group related APIs which send request to IM server to get the information.
     *
     */
    interface RemoteApi {

        /**
         * create group
         *
         * @param userId       当前用户ID
         * @param group        CreateGroupRequest
         * @param callback
         */
        void createGroup(String userId, CreateGroupRequest group,
                         GenericResultCallback<GroupDetail> callback);


        /**
         * @param groupId  群组ID
         * @param userId   当前用户ID
         * @param name     群名称
         * @param callback
         */
        void updateGroup(String groupId, String userId, String name,
                         String announcement,
                         String avatar,
                         String desc,
                         int type,
                         GenericResultCallback<Object> callback);

        /**
         * Same request as the overload above plus joinGroupType. Note that joinGroupType is a
         * String while type stays an int.
         */
        void updateGroup(String groupId, String userId, String name,
                         String announcement,
                         String avatar,
                         String desc,
                         int type, String joinGroupType,
                         GenericResultCallback<Object> callback);

        /**
         * 解散群组
         *
         * @param groupId  群组ID
         * @param userId   当前用户ID
         * @param callback
         */
        void deleteGroup(String groupId, String userId, GenericResultCallback<Object> callback);

        /**
         * 获取群列表
         *
         * @param userId    当前用户ID
         * @param keyWord   关键字
         * @param page      当前页
         * @param pageCount 每页显示数
         * @param callback
         */
        void getGroups(String userId, List<String> keyWord, int page, int pageCount,
                       GenericResultCallback<GroupPageResult> callback);

        /**
         * 获取群成员列表
         *
         * @param groupId   群组ID
         * @param userId    当前用户ID
         * @param page      当前页
         * @param pageCount 每页显示数
         * @param callback
         */
        void getMembers(String groupId, String userId, int page, int pageCount,
                        GenericResultCallback<GroupMemberPage> callback);

        /**
         * 添加成员到群组
         *
         * @param groupId  群组ID
         * @param userId   当前用户ID
         * @param members  添加的群成员列表
         * @param callback
         */
        void addMembers(String groupId, String userId, List<GroupMember> members, GenericResultCallback<GroupMembersResult> callback);

        /**
         * 修改群成员昵称
         *
         * @param groupId  群组ID
         * @param userId   当前用户ID
         * @param member   修改后的群成员
         * @param callback
         */
        void updateMember(String groupId, String userId, GroupMember member, GenericResultCallback<Object> callback);

        /**
         * 获取用户信息
         *
         * @param uids     用户ID
         * @param callback
         */
        void getUserInfoByUId(String uids, String uid, GenericResultCallback<List<UserProfile>> callback);


        /**
         * 踢出成员
         *
         * @param operator   操作人ID
         * @param groupId    群组ID
         * @param memberList 要移除的成员ID列表
         * @param callback
         */
        void removeMembers(String operator, String groupId, List<String> memberList, GenericResultCallback<Object> callback);

        /**
         * Mutes the listed members of groupId, acting as operator, for the given duration. The
         * result carries no typed payload.
         */
        void addMuteMembers(String operator, String groupId, List<String> members, long duration, GenericResultCallback<Object> callback);

        /**
         * Reverses addMuteMembers for the listed members of groupId. It takes no duration.
         */
        void deleteMuteMembers(String operator, String groupId, List<String> members, GenericResultCallback<Object> callback);

        /**
         * One call both sets and clears shield for groupId as operator, and the boolean picks
         * which.
         */
        void shield(String operator, String groupId, boolean shield, GenericResultCallback<Object> callback);

        /**
         * Sets or clears top for groupId as operator. The boolean picks which, the same as in
         * shield.
         */
        void top(String operator, String groupId, boolean top, GenericResultCallback<Object> callback);

        /**
         * 获取群成员详情列表
         *
         * @param operator
         * @param members
         * @param callback
         */
        void getMemberInfo(String operator, String groupId, List<String> members, GenericResultCallback<GroupMembersResult> callback);

        /**
         * 根据手机号查询用户信息
         *
         * @param phone    手机号
         * @param callback 回调
         */
        void getUserInfoByPhone(String phone, String operator, GenericResultCallback<List<UserProfile>> callback);

        /**
         * 添加到群
         *
         * @param operator
         * @param member
         * @param groups
         * @param callback
         */
        void addToGroups(String operator, GroupMember member, List<String> groups, GenericResultCallback<GroupMember> callback);

        /**
         * Passes ownership of groupId to newOwner at operator's request. The callback result is
         * untyped Object.
         */
        void changeOwner(String operator, String groupId, String newOwner, GenericResultCallback<Object> resultCallback);

        /**
         * Looks up several groups in one request. All of them come back together in a single
         * GroupListResult.
         */
        void getGroupInfo(String operator, List<String> groups, GenericResultCallback<GroupListResult> resultCallback);

        /**
         * 添加管理员
         *
         * @param operator
         * @param groupId
         * @param admins
         * @param resultCallback
         */
        void addAdmin(String operator, String groupId, List<String> admins, GenericResultCallback<Object> resultCallback);

        /**
         * 删除管理员
         *
         * @param operator
         * @param groupId
         * @param admins
         * @param resultCallback
         */
        void deleteAdmin(String operator, String groupId, List<String> admins, GenericResultCallback<Object> resultCallback);
    }

    /**
     * Methods which may get group info from local first, if not exist, get it from server.
     */
    interface MixApi {

        /**
         * Get list of group information.
         *
         * @param userId           user id
         * @param includeMemberIds member ids to include
         * @param callback         {@link GenericResultCallback} with a list of {@link GroupInfo}
         */
        void getGroups(String userId, List<String> includeMemberIds, final GenericResultCallback<List<GroupInfo>> callback);
    }
}
