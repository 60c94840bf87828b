/*
 * Serves as one entry point for group chat data by joining a remote repository, which makes server
 * calls, with a local repository, which holds stored group and member records. Each remote
 * operation is paired with a callback class from this package. That class receives this
 * repository, the call's arguments and the caller's callback, and it reaches local storage through
 * the static accessors below. Local reads go straight to the local repository on the calling
 * thread. Several local writes run on the disk executor while the caller blocks on a latch. Group
 * lookups serve stored records first and fetch only the misses from the server.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManagerApi;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * <p>群聊的数据仓库</p>
 */
public class GroupRepositoryImpl implements GroupManagerApi.LocalApi, GroupManagerApi.MixApi, GroupManagerApi.RemoteApi {

    /**
     * Obtained once in the constructor from its own singleton and never reassigned, so every call
     * through this repository uses the same remote instance.
     */
    private IMGroupRemoteRepository remoteRepository;
    private IMGroupLocalRepository localRepository;

    /**
     * Holder idiom: the instance is built when this class is first loaded, which happens on the
     * first instance() call. JVM class initialization makes that creation run once even when
     * several threads call at the same moment.
     */
    static class IMGroupRepositoryHolder {

        private static GroupRepositoryImpl instance = new GroupRepositoryImpl();

        private IMGroupRepositoryHolder() {
        }

        public static GroupRepositoryImpl getInstance() {
            return instance;
        }

    }

    /**
     * Private, so the holder's static field is the only place an instance is created.
     */
    private GroupRepositoryImpl() {
        initRepositories();
    }

    public static GroupRepositoryImpl instance() {
        return IMGroupRepositoryHolder.getInstance();
    }

    private void initRepositories() {
        remoteRepository = IMGroupRemoteRepository.instance();
        localRepository = IMGroupLocalRepository.instance();
    }

    // Access for the callbacks of this package.
    static IMGroupLocalRepository getLocalRepository(GroupRepositoryImpl repository) {
        return repository.localRepository;
    }

    /**
     * Returns the same local repository as getLocalRepository, so the two are interchangeable.
     */
    static IMGroupLocalRepository getRepository(GroupRepositoryImpl repository) {
        return repository.localRepository;
    }

    /**
     * Static bridge that lets code in this package holding a repository reference start the
     * private member sync without widening that method's access.
     */
    static void realSyncGroupMember(GroupRepositoryImpl repository, String uId, String groupId, long updateMemberTime) {
        repository.realSyncGroupMember(uId, groupId, updateMemberTime);
    }

    @Override
    public void createGroup(String uId, CreateGroupRequest info, GenericResultCallback<GroupDetail> callback) {
        // The callback also gets this repository and uId, so the created group can be stored under
        // the right user before the caller hears back.
        remoteRepository.createGroup(uId, info, new GroupSaveCallback(this, uId, callback));
    }

    @Override
    public void deleteGroup(String uId, String groupId, GenericResultCallback<Object> callback) {
        remoteRepository.deleteGroup(uId, groupId, new GroupDeleteCallback(this, uId, groupId, callback));
    }

    @Override
    public void updateGroup(String uId, String groupId, String groupName, String description, String groupAvatar, String announcement, int maxusers, GenericResultCallback<Object> callback) {
        // Delegates with groupNotes set to null, which leaves the notes out of the update.
        updateGroup(uId, groupId, groupName, description, groupAvatar, announcement, maxusers, null, callback);
    }

    @Override
    public void updateGroup(String uId, String groupId, String groupName, String description, String groupAvatar, String announcement, int maxusers, String groupNotes, GenericResultCallback<Object> callback) {
        // groupNotes reaches the server but is not passed to GroupUpdateCallback, so whatever that
        // callback stores locally cannot include the notes.
        remoteRepository.updateGroup(uId, groupId, groupName, description, groupAvatar, announcement, maxusers, groupNotes, new GroupUpdateCallback(this, uId, groupId, groupName, description, groupAvatar, announcement, maxusers, callback));
    }

    @Deprecated
    @Override
    public void getGroupInfo(String uId, List<String> groupIds, GenericResultCallback<GroupListResult> callback) {
        remoteRepository.getGroupInfo(uId, groupIds, new GroupInfoCallback(this, uId, callback));
    }

    @Override
    public void addMembers(String uId, String groupId, List<GroupMember> members, GenericResultCallback<GroupMembersResult> callback) {
        remoteRepository.addMembers(uId, groupId, members, new AddMembersCallback(this, uId, groupId, callback));
    }

    @Override
    public void addToGroups(String uId, GroupMember member, List<String> groupIds, GenericResultCallback<GroupMember> callback) {
        // The member is handed to the callback along with every target group id, so one result can
        // be applied across several groups.
        remoteRepository.addToGroups(uId, member, groupIds, new AddToGroupCallback(this, member, uId, groupIds, callback));
    }

    @Override
    public void removeMembers(String uId, String groupId, List<String> member, GenericResultCallback<Object> callback) {
        remoteRepository.removeMembers(uId, groupId, member, new RemoveMembersCallback(this, uId, groupId, member, callback));
    }

    @Override
    public void updateMember(String uId, String groupId, GroupMember member, GenericResultCallback<Object> callback) {
        remoteRepository.updateMember(uId, groupId, member, new UpdateMemberCallback(this, uId, groupId, member, callback));
    }

    @Override
    public void top(String uId, String groupId, boolean topStatus, GenericResultCallback<Object> callback) {
        remoteRepository.top(uId, groupId, topStatus, new SetTopCallback(this, uId, groupId, topStatus, callback));
    }

    @Override
    public void shield(String uId, String groupId, boolean shieldStatus, GenericResultCallback<Object> callback) {
        remoteRepository.shield(uId, groupId, shieldStatus, new ShieldGroupCallback(this, uId, groupId, shieldStatus, callback));
    }

    @Override
    public void addAdmin(String uId, String groupId, List<String> memberIds, GenericResultCallback<Object> callback) {
        remoteRepository.addAdmin(uId, groupId, memberIds, new AddAdminCallback(this, uId, groupId, memberIds, callback));
    }

    @Override
    public void deleteAdmin(String uId, String groupId, List<String> memberIds, GenericResultCallback<Object> callback) {
        remoteRepository.deleteAdmin(uId, groupId, memberIds, new DeleteAdminCallback(this, uId, groupId, memberIds, callback));
    }

    @Override
    public void changeOwner(String uId, String groupId, String owner, GenericResultCallback<Object> callback) {
        remoteRepository.changeOwner(uId, groupId, owner, new ChangeOwnerCallback(this, uId, groupId, owner, callback));
    }

    @Override
    public void getGroups(String uId, List<String> groupIds, int pageNum, int pageSize, GenericResultCallback<GroupPageResult> callback) {
        remoteRepository.getGroups(uId, groupIds, pageNum, pageSize, new GroupPagedCallback(this, uId, callback));
    }

    @Override
    public void getMembers(String uId, String groupId, int pageNum, int pageSize, GenericResultCallback<GroupMemberPage> callback) {
        remoteRepository.getMembers(uId, groupId, pageNum, pageSize, new GroupMemberPageCallback(this, uId, groupId, callback));
    }

    @Override
    public void addMuteMembers(String uId, String groupId, List<String> members, long muteDuration, GenericResultCallback<Object> callback) {
        // Mute calls pass the caller's callback straight through, so no local state is touched
        // here when muting or unmuting succeeds.
        remoteRepository.addMuteMembers(uId, groupId, members, muteDuration, callback);
    }

    @Override
    public void deleteMuteMembers(String uId, String groupId, List<String> members, GenericResultCallback<Object> callback) {
        remoteRepository.deleteMuteMembers(uId, groupId, members, callback);
    }

    @Override
    public void getMemberInfo(String uId, String groupId, List<String> members, GenericResultCallback<GroupMembersResult> callback) {
        remoteRepository.getMemberInfo(uId, groupId, members, new GetMemberInfoCallback(this, uId, groupId, callback, members));
    }

    @Override
    public void getUserInfoByPhone(String phone, String companyCode, GenericResultCallback<List<UserProfile>> callback) {
        // User lookups by phone, name or uId also go straight to the server with no local step.
        remoteRepository.getUserInfoByPhone(phone, companyCode, callback);
    }

    public void getUserInfoByName(String name, String companyCode, GenericResultCallback<List<UserProfile>> callback) {
        remoteRepository.getUserInfoByName(name, companyCode, callback);
    }

    @Override
    public void getUserInfoByUId(String uId, String companyCode, GenericResultCallback<List<UserProfile>> callback) {
        remoteRepository.getUserInfoByUId(uId, companyCode, callback);
    }

    /**
     * Resolves the conversation id as a group platform id in local storage. On a miss, the legacy
     * IM group manager supplies the group id and the group is fetched first;
     * UpdateMemberTimeCallback then carries on from that result. If the legacy manager also has no
     * such group, nothing is synced.
     */
    public void syncGroupMember(String conversationId) {
        String uId = com.zaldevex.commonlib.utils.UserUtils.getUid();
        GroupInfo groupInfo = instance().getGroupByPlatformId(uId, conversationId);
        if (groupInfo == null) {
            // 本地没有该群时，先拉取群资料
            com.zaldevex.ziroomcustomer.im.message.GroupInfo oldGroupInfo = IM.getInstance().groupManager().getGroup(conversationId);
            if (oldGroupInfo != null) {
                ArrayList<String> groupIds = new ArrayList<>();
                groupIds.add(oldGroupInfo.getGroupId());
                // Routed through the manager's mix API, which reaches getGroups(uId, groups,
                // callback) below, so stored records are checked before any server request.
                GroupManager.instance().mix().getGroups(uId, groupIds, new UpdateMemberTimeCallback(this, uId));
            }
        } else {
            realSyncGroupMember(uId, groupInfo.getGroupId(), groupInfo.getUpdateMemberTime());
        }
    }

    public void syncGroupMember(String uId, String groupId) {
        // Reads the stored member update time of the group and passes it to the remote member
        // query together with the group id.
        long memberTime = getGroup(uId, groupId).getUpdateMemberTime();
        realSyncGroupMember(uId, groupId, memberTime);
    }

    private void realSyncGroupMember(String uId, String groupId, long updateMemberTime) {
        // Requests page 1 with a page size of 50, and GroupMembersCallback gets the same 50. If
        // the page size changes, both values must change together.
        remoteRepository.getMembersMore(uId, groupId, updateMemberTime, 1, 50, new GroupMembersCallback(this, uId, groupId, 50));
    }

    /**
     * This method and the other plain getters below read local storage synchronously on whatever
     * thread calls them.
     */
    public List<GroupInfo> getAllGroup(String uId) {
        return localRepository.getAllGroup(uId);
    }

    public GroupInfo getGroup(String uId, String groupId) {
        return localRepository.getGroup(uId, groupId);
    }

    public GroupInfo getGroupByPlatformId(String uId, String platformId) {
        return localRepository.getGroupByPlatformId(uId, platformId);
    }

    @Override
    public List<MemberInfo> getAllMember(String uId, final String groupId) {
        return localRepository.getAllMember(uId, groupId);
    }

    @Override
    public int getGroupMemberCount(String uId, String groupId) {
        return localRepository.getGroupMemberCount(uId, groupId);
    }

    @Override
    public MemberInfo getMember(String uId, String groupId, String member) {
        return localRepository.getMember(uId, groupId, member);
    }

    /**
     * Looks the member up by platform id rather than by member id within the given group.
     */
    public MemberInfo getMemberByPlatformId(String uId, String groupId, String member) {
        return localRepository.getMemberByPlatformId(uId, groupId, member);
    }

    /**
     * Blocks the calling thread until the disk executor has marked the group deleted. An interrupt
     * ends the wait early with a stack trace, and the write may then finish after this method
     * returns.
     */
    public void markGroupDelete(String uId, String groupId) {
        CountDownLatch latch = new CountDownLatch(1);
        ThreadExecutor.runOnDisk(() -> markGroupDeleteLatched(uId, groupId, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The count drops only after the local write returns, which is what lets the waiting caller
     * see the change once it resumes.
     */
    private void markGroupDeleteLatched(String uId, String groupId, CountDownLatch latch) {
        localRepository.markGroupDelete(uId, groupId);
        latch.countDown();
    }

    /**
     * Same latch pattern as markGroupDelete, applied to a single group summary from a sync
     * message.
     */
    public void saveGroupsBySyncMsg(String uId, GroupSummary groupSummary) {
        CountDownLatch latch = new CountDownLatch(1);
        ThreadExecutor.runOnDisk(() -> saveGroupsBySyncMsgLatched(uId, groupSummary, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void saveGroupsBySyncMsgLatched(String uId, GroupSummary groupSummary, CountDownLatch latch) {
        localRepository.saveGroupsBySyncMsg(uId, groupSummary);
        latch.countDown();
    }

    /**
     * The whole list is saved in one disk task under one latch, so the caller waits once rather
     * than once per summary.
     */
    public void saveGroupsBySyncMsg(String uId, List<GroupSummary> groupSummaryList) {
        CountDownLatch latch = new CountDownLatch(1);
        ThreadExecutor.runOnDisk(() -> saveGroupsBySyncMsgListLatched(uId, groupSummaryList, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void saveGroupsBySyncMsgListLatched(String uId, List<GroupSummary> groupSummaryList, CountDownLatch latch) {
        localRepository.saveGroupsBySyncMsg(uId, groupSummaryList);
        latch.countDown();
    }

    /**
     * Unlike the sync-message saves, this runs on the caller's thread with no latch.
     */
    public void saveGroupsByQueryFriends(String uId, FriendDetail friendsResponse) {
        localRepository.saveGroupsByQueryFriends(uId, friendsResponse);
    }

    /**
     * Latched like the other disk writes, so the at value is stored before the caller continues.
     */
    public void updateGroupAt(String uId, String gid, String at) {
        CountDownLatch latch = new CountDownLatch(1);
        ThreadExecutor.runOnDisk(() -> updateGroupAtLatched(uId, gid, at, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void updateGroupAtLatched(String uId, String gid, String at, CountDownLatch latch) {
        localRepository.updateGroupAt(uId, gid, at);
        latch.countDown();
    }

    /**
     * The platform-id variant writes directly on the calling thread without the disk executor.
     */
    public void updateGroupAtByPlatformId(String uId, String platformId, String at) {
        localRepository.updateGroupAtByPlatformId(uId, platformId, at);
    }

    /**
     * Passes the raw JSON body through and leaves field handling to the local repository.
     */
    public void updateGroupByUpdateSession(String uId, JSONObject body) {
        localRepository.updateGroupByUpdateSession(uId, body);
    }

    /**
     * The groups list is copied first, so the removeAll below never changes the caller's list.
     */
    @Override
    public void getGroups(String uId, List<String> groups, GenericResultCallback<List<GroupInfo>> callback) {
        // 先从数据库中取已有的群资料
        List<String> groupInfoList = new ArrayList<>(groups);
        List<GroupInfo> existed = new ArrayList<>(groupInfoList.size());
        List<String> found = new ArrayList<>();
        for (String groupId : groupInfoList) {
            GroupInfo one = localRepository.getGroup(uId, groupId);
            // A stored group with an empty creator counts as incomplete and is fetched again.
            // Example: for [A, B, C], where A is stored with a creator, B is stored with an empty
            // creator and C is missing, existed becomes [A] and [B, C] is requested.
            if (one != null && !TextUtils.isEmpty(one.getCreator())) {
                existed.add(one);
                found.add(groupId);
            }
        }
        // After this step only the misses remain. In the example, page 1 is requested with a page
        // size of 2, so every miss fits in one page.
        groupInfoList.removeAll(found);
        if (groupInfoList.isEmpty()) {
            // When every group is found locally, no request is made and the result is posted to
            // the UI thread, matching a callback that would otherwise arrive asynchronously.
            ThreadUtils.runOnUI(() -> dispatchSuccess(callback, existed));
            return;
        }
        // 若有未命中的，则只请求未命中的群资料
        getGroups(
                uId, groupInfoList, 1, groupInfoList.size(),
                new GroupListCallback(this, existed, callback)
        );
    }

    /**
     * Takes a raw callback type, so the list is passed to onSuccess without a generic check.
     */
    private static void dispatchSuccess(GenericResultCallback callback, List<GroupInfo> list) {
        callback.onSuccess(list);
    }

}
