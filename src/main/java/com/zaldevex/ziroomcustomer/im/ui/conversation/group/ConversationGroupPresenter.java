/*
 * Shows group-chat details in a conversation screen and refreshes the message list when group
 * membership changes. The constructor creates a ConversationGroupModel for the same conversation.
 * init looks up the group, registers this presenter with GroupManager as a member listener, turns
 * on nickname display in the adapter and then calls the model's init; onDestroy unregisters and
 * then calls the model's onDestroy. Each public method, including the two GroupMemberListener
 * callbacks, packs its arguments with a join point and runs through TraceAspect's around advice,
 * and each callback calls notifyDataSetChanged only when the event's id matches the loaded group.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.group;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupMemberListener;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 聊天页面群聊presenter
 * 这里主要是展示群聊信息
 */
public class ConversationGroupPresenter implements GroupMemberListener {

    /**
     * Set once by preClinit at class load; each public method builds its runtime join point from
     * the matching static part.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart destroyStaticPart = null;
    private static JoinPoint.StaticPart syncMemberStaticPart = null;
    private static JoinPoint.StaticPart updateMemberStaticPart = null;

    // 群聊信息
    private GroupInfo group;

    private ConversationActivity.ConversationActivityStateHelper activityCallback;
    private MessageAdapter messageAdapter;

    // 会话信息
    private Conversation2 conversation;

    private ConversationGroupModel groupModel;

    static {
        preClinit();
    }

    // 切面连接点的静态信息
    private static void preClinit() {
        Factory factory = new Factory("ConversationGroupPresenter_2019.java", ConversationGroupPresenter.class);
        // The parameter type and name strings mirror the arguments the matching makeJP call
        // passes, for example groupId and success for onSyncGroupMember.
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupPresenter_2019", "", "", "",
                "void"), 34);
        destroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupPresenter_2019", "", "", "",
                "void"), 41);
        syncMemberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSyncGroupMember",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupPresenter_2019",
                "java.lang.String:boolean", "groupId:success", "", "void"), 47);
        updateMemberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpdateGroupMember",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupPresenter_2019",
                "java.lang.String:java.util.List", "groupId:memberIds", "", "void"), 56);
    }

    public ConversationGroupPresenter(ConversationActivity.ConversationActivityStateHelper activityCallback, MessageAdapter messageAdapter, Conversation2 conversation) {
        this.activityCallback = activityCallback;
        this.messageAdapter = messageAdapter;
        this.conversation = conversation;

        // The model gets this presenter and the same conversation, and its init and onDestroy are
        // called from this class's setup and teardown bodies.
        groupModel = new ConversationGroupModel(this, this.conversation);
    }

    // init 的原方法体，由切面通过闭包调用
    static final void loadGroupAndListen(ConversationGroupPresenter presenter, JoinPoint point) {
        // Both member callbacks test group for null before using it, so a lookup that yields null
        // simply disables their refreshes.
        presenter.group = GroupRepositoryImpl.instance().getGroupByPlatformId(UserUtils.getUid(), presenter.conversation.getConversationId());
        // Registering here, before groupModel.init asks the repository to sync members, means the
        // presenter is already a listener when that sync starts.
        GroupManager.instance().addGroupChangeListener(presenter);
        presenter.messageAdapter.setEnableShowNickName(true);
        presenter.groupModel.init();
    }

    public void init() {
        try {
            JoinPoint point = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // args holds this and then the join point, matching loadGroupAndListen's parameter
            // order.
            aspect.around(new GroupPresenterInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // onDestroy 的原方法体，由切面通过闭包调用
    static final void releaseGroupListener(ConversationGroupPresenter presenter, JoinPoint point) {
        // Teardown follows the setup order: leave GroupManager first, then let the model remove
        // its message listener.
        GroupManager.instance().removeGroupChangeListener(presenter);
        presenter.groupModel.onDestroy();
    }

    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(destroyStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new GroupPresenterDestroyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // onSyncGroupMember 的原方法体，由切面通过闭包调用
    static final void refreshOnGroupChange(ConversationGroupPresenter presenter, String groupId, boolean success, JoinPoint point) {
        // Read into a local once so the null check and the id comparison see the same reference.
        GroupInfo group = presenter.group;
        // Matches on getGroupId, while refreshOnMemberChange matches on getPlatformGroupId, and
        // success is not consulted, so a failed sync for this group still refreshes; e.g. groupId
        // "g1" with getGroupId() "g1" refreshes, and any other id leaves the adapter alone.
        if (group != null && group.getGroupId().equals(groupId)) {
            presenter.messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSyncGroupMember(String groupId, boolean success) {
        try {
            // The boolean is boxed with Conversions.booleanObject because join point arguments and
            // the args array hold objects.
            JoinPoint point = Factory.makeJP(syncMemberStaticPart, this, this, groupId, Conversions.booleanObject(success));
            TraceAspect aspect = TraceAspect.aspectOf();
            // Array order is this, groupId, boxed success, join point, following
            // refreshOnGroupChange's parameters.
            Object[] args = {this, groupId, Conversions.booleanObject(success), point};
            aspect.around(new GroupPresenterSyncMemberClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // onUpdateGroupMember 的原方法体，由切面通过闭包调用
    static final void refreshOnMemberChange(ConversationGroupPresenter presenter, String groupId, List memberIds, JoinPoint point) {
        // memberIds is not read here. Only the group id decides whether the adapter refreshes; this
        // event carries the platform group id (see AddMembersCallback2), not the group's own id.
        GroupInfo group = presenter.group;
        // A null group means no group was loaded, so nothing refreshes; otherwise only an exact
        // match on the platform group id redraws the list.
        if (group != null && group.getPlatformGroupId().equals(groupId)) {
            presenter.messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateGroupMember(String groupId, List<String> memberIds) {
        try {
            JoinPoint point = Factory.makeJP(updateMemberStaticPart, this, this, groupId, memberIds);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, groupId, memberIds, point};
            // args order follows refreshOnMemberChange's parameters, and memberIds passes through
            // as a raw List.
            aspect.around(new GroupPresenterUpdateMemberClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is rethrown as is without callers declaring it.
        throw (T) thrown;
    }

}
