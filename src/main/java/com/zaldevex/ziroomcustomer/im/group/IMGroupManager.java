package com.zaldevex.ziroomcustomer.im.group;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.exceptions.HyphenateException;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.message.EMGroupImplAspect;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The group service of the IM module (IM.getInstance().groupManager()). It listens to the chat
 * SDK's group events and hands them on to the registered GroupChangeListeners, reads groups from
 * the SDK and syncs them from the server off the calling thread. Every method body runs through
 * TraceAspect's around advice, in the closures of this package.
 */
public class IMGroupManager implements GroupService, EMGroupChangeListener {

    private static JoinPoint.StaticPart getInstancePart = null;
    private static JoinPoint.StaticPart holderGetInstancePart = null;
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart getGroupPart = null;
    private static JoinPoint.StaticPart addListenerPart = null;
    private static JoinPoint.StaticPart removeListenerPart = null;
    private static JoinPoint.StaticPart syncGroupPart = null;
    private static JoinPoint.StaticPart syncGroupByIdPart = null;
    private static JoinPoint.StaticPart fetchGroupPart = null;
    private static JoinPoint.StaticPart fetchJoinedPart = null;
    private static JoinPoint.StaticPart onInvitationReceivedPart = null;
    private static JoinPoint.StaticPart onRequestToJoinReceivedPart = null;
    private static JoinPoint.StaticPart onRequestToJoinAcceptedPart = null;
    private static JoinPoint.StaticPart onRequestToJoinDeclinedPart = null;
    private static JoinPoint.StaticPart onInvitationAcceptedPart = null;
    private static JoinPoint.StaticPart onInvitationDeclinedPart = null;
    private static JoinPoint.StaticPart onUserRemovedPart = null;
    private static JoinPoint.StaticPart onGroupDestroyedPart = null;
    private static JoinPoint.StaticPart onAutoAcceptInvitationFromGroupPart = null;
    private static JoinPoint.StaticPart onMuteListAddedPart = null;
    private static JoinPoint.StaticPart onMuteListRemovedPart = null;
    private static JoinPoint.StaticPart onWhiteListAddedPart = null;
    private static JoinPoint.StaticPart onWhiteListRemovedPart = null;
    private static JoinPoint.StaticPart onAllMemberMuteStateChangedPart = null;
    private static JoinPoint.StaticPart onAdminAddedPart = null;
    private static JoinPoint.StaticPart onAdminRemovedPart = null;
    private static JoinPoint.StaticPart onOwnerChangedPart = null;
    private static JoinPoint.StaticPart onMemberJoinedPart = null;
    private static JoinPoint.StaticPart onMemberExitedPart = null;
    private static JoinPoint.StaticPart onAnnouncementChangedPart = null;
    private static JoinPoint.StaticPart onSharedFileAddedPart = null;
    private static JoinPoint.StaticPart onSharedFileDeletedPart = null;

    private final List<GroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("IMGroupManager.java", IMGroupManager.class);
        getInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "", "", "", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager"), 0);
        holderGetInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager$GroupManagerHolder", "", "", "", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager"), 0);
        initPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "", "", "", "void"), 0);
        getGroupPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroup", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String", "groupId", "", "com.zaldevex.ziroomcustomer.im.message.GroupInfo"), 0);
        addListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addGroupChangeListener", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "com.zaldevex.ziroomcustomer.im.group.GroupChangeListener", "listener", "", "void"), 0);
        removeListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeGroupChangeListener", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "com.zaldevex.ziroomcustomer.im.group.GroupChangeListener", "listener", "", "void"), 0);
        syncGroupPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncGroup", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "", "", "", "void"), 0);
        syncGroupByIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncGroup", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback", "groupId:callback", "", "void"), 0);
        fetchGroupPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "fetchGroup", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback", "groupId:callback", "", "void"), 0);
        fetchJoinedPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "fetchJoinedGroups", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "", "", "", "void"), 0);
        onInvitationReceivedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInvitationReceived", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "groupId:groupName:inviter:reason", "", "void"), 0);
        onRequestToJoinReceivedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestToJoinReceived", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "groupId:groupName:applicant:reason", "", "void"), 0);
        onRequestToJoinAcceptedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestToJoinAccepted", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String", "groupId:groupName:accepter", "", "void"), 0);
        onRequestToJoinDeclinedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestToJoinDeclined", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "groupId:groupName:decliner:reason", "", "void"), 0);
        onInvitationAcceptedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInvitationAccepted", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String", "groupId:invitee:reason", "", "void"), 0);
        onInvitationDeclinedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInvitationDeclined", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String", "groupId:invitee:reason", "", "void"), 0);
        onUserRemovedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserRemoved", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:groupName", "", "void"), 0);
        onGroupDestroyedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupDestroyed", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:groupName", "", "void"), 0);
        onAutoAcceptInvitationFromGroupPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAutoAcceptInvitationFromGroup", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String", "groupId:inviter:inviteMessage", "", "void"), 0);
        onMuteListAddedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMuteListAdded", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.util.List:long", "groupId:mutes:muteExpire", "", "void"), 0);
        onMuteListRemovedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMuteListRemoved", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.util.List", "groupId:mutes", "", "void"), 0);
        onWhiteListAddedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWhiteListAdded", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.util.List", "groupId:whitelist", "", "void"), 0);
        onWhiteListRemovedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWhiteListRemoved", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.util.List", "groupId:whitelist", "", "void"), 0);
        onAllMemberMuteStateChangedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAllMemberMuteStateChanged", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:boolean", "groupId:isMuted", "", "void"), 0);
        onAdminAddedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAdminAdded", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:administrator", "", "void"), 0);
        onAdminRemovedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAdminRemoved", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:administrator", "", "void"), 0);
        onOwnerChangedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOwnerChanged", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String:java.lang.String", "groupId:newOwner:oldOwner", "", "void"), 0);
        onMemberJoinedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMemberJoined", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:member", "", "void"), 0);
        onMemberExitedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMemberExited", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:member", "", "void"), 0);
        onAnnouncementChangedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnnouncementChanged", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:announcement", "", "void"), 0);
        onSharedFileAddedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSharedFileAdded", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:com.hyphenate.chat.EMMucSharedFile", "groupId:sharedFile", "", "void"), 0);
        onSharedFileDeletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSharedFileDeleted", "com.zaldevex.ziroomcustomer.im.group.IMGroupManager", "java.lang.String:java.lang.String", "groupId:fileId", "", "void"), 0);
    }

    private IMGroupManager() {
        init();
    }

    static final IMGroupManager holderInstance(JoinPoint joinPoint) {
        return GroupManagerHolder.getInstance();
    }

    public static IMGroupManager getInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getInstancePart, null, null);
            return (IMGroupManager) TraceAspect.aspectOf().around(new GroupIdAdvice(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Registers this manager with the chat SDK's group manager, once, when the single instance is
     * made.
     */
    static final void initListeners(IMGroupManager manager, JoinPoint joinPoint) {
        EMClient.getInstance().groupManager().addGroupChangeListener(manager);
    }

    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initPart, this, this);
            TraceAspect.aspectOf().around(new GroupDestroyAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** The group as the chat SDK holds it locally, or null when it does not know the group. */
    static final GroupInfo getGroup(IMGroupManager manager, String groupId, JoinPoint joinPoint) {
        return EMGroupImplAspect.get(groupId);
    }

    @Override
    public GroupInfo getGroup(String groupId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getGroupPart, this, this, groupId);
            return (GroupInfo) TraceAspect.aspectOf().around(new GroupLookupAdvice(new Object[]{this, groupId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addListenerIfAbsent(IMGroupManager manager, GroupChangeListener listener, JoinPoint joinPoint) {
        if (listener != null && !manager.listeners.contains(listener)) {
            manager.listeners.add(listener);
        }
    }

    @Override
    public void addGroupChangeListener(GroupChangeListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addListenerPart, this, this, listener);
            TraceAspect.aspectOf().around(new GroupListenerRegisterAdvice(new Object[]{this, listener, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void removeListenerFromList(IMGroupManager manager, GroupChangeListener listener, JoinPoint joinPoint) {
        manager.listeners.remove(listener);
    }

    @Override
    public void removeGroupChangeListener(GroupChangeListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeListenerPart, this, this, listener);
            TraceAspect.aspectOf().around(new GroupListenerAdvice(new Object[]{this, listener, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Fetches the joined groups from the server on a worker thread; the SDK then holds them locally. */
    static final void runSyncGroupOnNet(IMGroupManager manager, JoinPoint joinPoint) {
        new Thread(IMGroupManager::fetchJoinedGroups).start();
    }

    @Override
    public void syncGroup() {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncGroupPart, this, this);
            TraceAspect.aspectOf().around(new GroupLeaveAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Fetches one group from the server on a worker thread and hands it to the callback. */
    static final void dispatchSyncGroup(IMGroupManager manager, final String groupId, final GenericResultCallback callback, JoinPoint joinPoint) {
        new Thread(() -> fetchGroup(groupId, callback)).start();
    }

    @Override
    public void syncGroup(String groupId, GenericResultCallback<GroupInfo> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncGroupByIdPart, this, this, groupId, callback);
            TraceAspect.aspectOf().around(new GroupMemberAdvice(new Object[]{this, groupId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** A group the server does not give (or an SDK error) ends in onFail. */
    static final void fetchGroupForCallback(String groupId, GenericResultCallback callback, JoinPoint joinPoint) {
        GroupInfo groupInfo = EMGroupImplAspect.getFromServer(groupId);
        if (callback == null) {
            return;
        }
        if (groupInfo != null) {
            callback.onSuccess(groupInfo);
        } else {
            callback.onFail(-1, "group " + groupId + " not found", null);
        }
    }

    private static void fetchGroup(String groupId, GenericResultCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fetchGroupPart, null, null, groupId, callback);
            TraceAspect.aspectOf().around(new GroupFetchAdvice(new Object[]{groupId, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void fetchJoinedGroups(JoinPoint joinPoint) {
        try {
            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    private static void fetchJoinedGroups() {
        try {
            JoinPoint joinPoint = Factory.makeJP(fetchJoinedPart, null, null);
            TraceAspect.aspectOf().around(new GroupRefreshAdvice(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Chat SDK group events. Those GroupChangeListener knows are handed on to every listener; the
    // mute list, white list and shared file events have no listener method and are dropped.

    static final void notifyInvitationReceived(IMGroupManager manager, String groupId, String groupName, String inviter, String reason, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onInvitationReceived(groupId, groupName, inviter, reason);
        }
    }

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInvitationReceivedPart, this, this, new Object[]{groupId, groupName, inviter, reason});
            TraceAspect.aspectOf().around(new GroupCreateAdvice(new Object[]{this, groupId, groupName, inviter, reason, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyRequestToJoinReceived(IMGroupManager manager, String groupId, String groupName, String applicant, String reason, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onRequestToJoinReceived(groupId, groupName, applicant, reason);
        }
    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRequestToJoinReceivedPart, this, this, new Object[]{groupId, groupName, applicant, reason});
            TraceAspect.aspectOf().around(new GroupUpdateAdvice(new Object[]{this, groupId, groupName, applicant, reason, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyRequestToJoinAccepted(IMGroupManager manager, String groupId, String groupName, String accepter, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onRequestToJoinAccepted(groupId, groupName, accepter);
        }
    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRequestToJoinAcceptedPart, this, this, new Object[]{groupId, groupName, accepter});
            TraceAspect.aspectOf().around(new GroupInviteAdvice(new Object[]{this, groupId, groupName, accepter, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyRequestToJoinDeclined(IMGroupManager manager, String groupId, String groupName, String decliner, String reason, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onRequestToJoinDeclined(groupId, groupName, decliner, reason);
        }
    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRequestToJoinDeclinedPart, this, this, new Object[]{groupId, groupName, decliner, reason});
            TraceAspect.aspectOf().around(new GroupKickAdvice(new Object[]{this, groupId, groupName, decliner, reason, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyInvitationAccepted(IMGroupManager manager, String groupId, String invitee, String reason, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onInvitationAccepted(groupId, invitee, reason);
        }
    }

    @Override
    public void onInvitationAccepted(String groupId, String invitee, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInvitationAcceptedPart, this, this, new Object[]{groupId, invitee, reason});
            TraceAspect.aspectOf().around(new GroupAdminAdvice(new Object[]{this, groupId, invitee, reason, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyInvitationDeclined(IMGroupManager manager, String groupId, String invitee, String reason, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onInvitationDeclined(groupId, invitee, reason);
        }
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInvitationDeclinedPart, this, this, new Object[]{groupId, invitee, reason});
            TraceAspect.aspectOf().around(new GroupOwnerAdvice(new Object[]{this, groupId, invitee, reason, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyUserRemoved(IMGroupManager manager, String groupId, String groupName, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onUserRemoved(groupId, groupName);
        }
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onUserRemovedPart, this, this, groupId, groupName);
            TraceAspect.aspectOf().around(new GroupJoinAdvice(new Object[]{this, groupId, groupName, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyGroupDestroyed(IMGroupManager manager, String groupId, String groupName, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onGroupDestroyed(groupId, groupName);
        }
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGroupDestroyedPart, this, this, groupId, groupName);
            TraceAspect.aspectOf().around(new GroupRequestAdvice(new Object[]{this, groupId, groupName, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyAutoAcceptInvitation(IMGroupManager manager, String groupId, String inviter, String inviteMessage, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onAutoAcceptInvitationFromGroup(groupId, inviter, inviteMessage);
        }
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAutoAcceptInvitationFromGroupPart, this, this, new Object[]{groupId, inviter, inviteMessage});
            TraceAspect.aspectOf().around(new GroupAnnouncementAdvice(new Object[]{this, groupId, inviter, inviteMessage, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void fetchMembersPage(IMGroupManager manager, String groupId, List mutes, long muteExpire, JoinPoint joinPoint) {
    }

    @Override
    public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMuteListAddedPart, this, this, new Object[]{groupId, mutes, Conversions.longObject(muteExpire)});
            TraceAspect.aspectOf().around(new GroupMembersAdvice(new Object[]{this, groupId, mutes, Conversions.longObject(muteExpire), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void removeMembers(IMGroupManager manager, String groupId, List mutes, JoinPoint joinPoint) {
    }

    @Override
    public void onMuteListRemoved(String groupId, List<String> mutes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMuteListRemovedPart, this, this, groupId, mutes);
            TraceAspect.aspectOf().around(new GroupMemberRemoveAdvice(new Object[]{this, groupId, mutes, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addMembers(IMGroupManager manager, String groupId, List whitelist, JoinPoint joinPoint) {
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> whitelist) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onWhiteListAddedPart, this, this, groupId, whitelist);
            TraceAspect.aspectOf().around(new GroupMemberListAdvice(new Object[]{this, groupId, whitelist, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateMembers(IMGroupManager manager, String groupId, List whitelist, JoinPoint joinPoint) {
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> whitelist) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onWhiteListRemovedPart, this, this, groupId, whitelist);
            TraceAspect.aspectOf().around(new GroupMemberUpdateAdvice(new Object[]{this, groupId, whitelist, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateAllMemberMute(IMGroupManager manager, String groupId, boolean isMuted, JoinPoint joinPoint) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAllMemberMuteStateChangedPart, this, this, groupId, Conversions.booleanObject(isMuted));
            TraceAspect.aspectOf().around(new GroupFlagAdvice(new Object[]{this, groupId, Conversions.booleanObject(isMuted), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyAdminAdded(IMGroupManager manager, String groupId, String administrator, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onAdminAdded(groupId, administrator);
        }
    }

    @Override
    public void onAdminAdded(String groupId, String administrator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAdminAddedPart, this, this, groupId, administrator);
            TraceAspect.aspectOf().around(new GroupTagAdvice(new Object[]{this, groupId, administrator, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyAdminRemoved(IMGroupManager manager, String groupId, String administrator, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onAdminRemoved(groupId, administrator);
        }
    }

    @Override
    public void onAdminRemoved(String groupId, String administrator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAdminRemovedPart, this, this, groupId, administrator);
            TraceAspect.aspectOf().around(new GroupSettingAdvice(new Object[]{this, groupId, administrator, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyOwnerChanged(IMGroupManager manager, String groupId, String newOwner, String oldOwner, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onOwnerChanged(groupId, newOwner, oldOwner);
        }
    }

    @Override
    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onOwnerChangedPart, this, this, new Object[]{groupId, newOwner, oldOwner});
            TraceAspect.aspectOf().around(new GroupPermissionAdvice(new Object[]{this, groupId, newOwner, oldOwner, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyMemberJoined(IMGroupManager manager, String groupId, String member, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onMemberJoined(groupId, member);
        }
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMemberJoinedPart, this, this, groupId, member);
            TraceAspect.aspectOf().around(new GroupStatusAdvice(new Object[]{this, groupId, member, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyMemberExited(IMGroupManager manager, String groupId, String member, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onMemberExited(groupId, member);
        }
    }

    @Override
    public void onMemberExited(String groupId, String member) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMemberExitedPart, this, this, groupId, member);
            TraceAspect.aspectOf().around(new GroupSyncAdvice(new Object[]{this, groupId, member, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyAnnouncementChanged(IMGroupManager manager, String groupId, String announcement, JoinPoint joinPoint) {
        for (GroupChangeListener listener : manager.listeners) {
            listener.onAnnouncementChanged(groupId, announcement);
        }
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnnouncementChangedPart, this, this, groupId, announcement);
            TraceAspect.aspectOf().around(new GroupSyncAllAdvice(new Object[]{this, groupId, announcement, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifySharedFileAdded(IMGroupManager manager, String groupId, EMMucSharedFile sharedFile, JoinPoint joinPoint) {
    }

    @Override
    public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSharedFileAddedPart, this, this, groupId, sharedFile);
            TraceAspect.aspectOf().around(new GroupSharedFileAdvice(new Object[]{this, groupId, sharedFile, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void noopAdvice(IMGroupManager manager, String groupId, String fileId, JoinPoint joinPoint) {
    }

    @Override
    public void onSharedFileDeleted(String groupId, String fileId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSharedFileDeletedPart, this, this, groupId, fileId);
            TraceAspect.aspectOf().around(new GroupNoticeAdvice(new Object[]{this, groupId, fileId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static class GroupManagerHolder {
        private static final IMGroupManager INSTANCE = new IMGroupManager();

        static final IMGroupManager holderInstance(JoinPoint joinPoint) {
            return INSTANCE;
        }

        static IMGroupManager getInstance() {
            try {
                JoinPoint joinPoint = Factory.makeJP(holderGetInstancePart, null, null);
                return (IMGroupManager) TraceAspect.aspectOf().around(new GroupHelperAdvice(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
