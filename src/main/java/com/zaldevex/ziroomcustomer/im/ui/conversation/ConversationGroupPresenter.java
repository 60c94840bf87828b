/*
 * Connects a ConversationActivity to a ConversationGroupModel for one group conversation, and
 * every advised method here passes through TraceAspect's around advice. Each such method builds a
 * JoinPoint from a prebuilt static part and packs the receiver, any argument and that join point
 * into a closure of this package. It then hands the closure to the advice, and the closure's run
 * calls the matching static body method here. Change and sync callbacks take two hops: the first
 * body posts a lambda through ThreadUtils.runOnUI, and that lambda calls a private method that
 * goes through the advice again before it touches the activity. The three getters skip the advice
 * and read the model directly.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.GroupInfo;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConversationGroupPresenter {
    /**
     * Static join-point descriptions, one per advised method. They stay null until the static
     * block fills them, and each Factory.makeJP call below reads one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    /**
     * Receives the group name, member count and sync results; only the apply bodies, reached
     * through the UI-thread hop, write to it.
     */
    private ConversationActivity activity;
    private Conversation2 conversation;
    /**
     * Built in the constructor with a reference back to this presenter; init, onDestroy, syncGroup
     * and the three getters forward to it.
     */
    private ConversationGroupModel groupModel;

    static {
        // This block must stay after the null-initialised field declarations above. Static
        // initialisers run in textual order, so moving it higher would let the = null initialisers
        // wipe out the parts it builds.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Describes each advised method by kind, modifiers, name, declaring type, parameter types
        // and names, and return type. ajc$tjp_7 to ajc$tjp_9 are the parts that handleSyncGroup,
        // updateMemberCount and updateGroupName pass to makeJP.
        Factory factory = new Factory("ConversationGroupPresenter.java", ConversationGroupPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "", "", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "", "", "", "void"), 30);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupNameChange", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "java.lang.String", "name", "", "void"), 34);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMemberCountChange", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "int", "memberCount", "", "void"), 40);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncGroup", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "", "", "", "void"), 58);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSyncGroup", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "com.zaldevex.ziroomcustomer.im.message.GroupInfo", "group", "", "void"), 62);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSyncGroupFail", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "", "", "", "void"), 68);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onSyncGroup$2", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "com.zaldevex.ziroomcustomer.im.message.GroupInfo", "group", "", "void"), 63);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onMemberCountChange$1", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "int", "memberCount", "", "void"), 41);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onGroupNameChange$0", "com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationGroupPresenter", "java.lang.String", "name", "", "void"), 35);
    }

    public ConversationGroupPresenter(ConversationActivity conversationActivity, Conversation2 conversation) {
        this.activity = conversationActivity;
        this.conversation = conversation;
        // Creating the model here means it exists before init, a getter or syncGroup can reach it;
        // the model is given this presenter, not the activity.
        this.groupModel = new ConversationGroupModel(this, this.conversation);
    }

    static final void runInit(ConversationGroupPresenter presenter, JoinPoint joinPoint) {
        presenter.groupModel.init();
    }

    public void init() {
        try {
            // The join point records this as both the executing object and the target; init has no
            // arguments to attach.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            // The state order {presenter, join point} must match the casts in
            // SaveOrSubmitAroundClosure.run, or run fails with a ClassCastException; the advice
            // decides whether and when run happens.
            TraceAspect.aspectOf().around(new SaveOrSubmitAroundClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // around declares Throwable; rethrow lets a checked or unchecked throwable from the
            // advice or the body leave unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void runDestroy(ConversationGroupPresenter presenter, JoinPoint joinPoint) {
        presenter.groupModel.onDestroy();
    }

    public void onDestroy() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
            // InitTitleAroundClosure calls runDestroy, which forwards teardown to
            // groupModel.onDestroy.
            TraceAspect.aspectOf().around(new InitTitleAroundClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void postGroupName(ConversationGroupPresenter presenter, String name, JoinPoint joinPoint) {
        // Runs on the caller's thread and only schedules the update. The lambda captures name, so
        // the later UI-thread call sees the value passed here, and this method returns before the
        // activity changes.
        ThreadUtils.runOnUI(() -> presenter.updateGroupName(name));
    }

    public void onGroupNameChange(String name) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, name);
            // First hop of a name change: InitAdapterAroundClosure calls postGroupName, whose
            // UI-thread lambda enters the advice again through updateGroupName.
            TraceAspect.aspectOf().around(new InitAdapterAroundClosure(new Object[]{this, name, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void updateGroupName(String name) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_9, this, this, name);
            // Second hop, inside the task posted by postGroupName: it is traced again with its own
            // join point, then DeleteDialogAroundClosure calls applyGroupName.
            TraceAspect.aspectOf().around(new DeleteDialogAroundClosure(new Object[]{this, name, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applyGroupName(ConversationGroupPresenter presenter, String name, JoinPoint joinPoint) {
        // Reached from the lambda in postGroupName through updateGroupName, so it runs inside the
        // task posted with ThreadUtils.runOnUI.
        presenter.activity.setConversationName(name);
    }

    static final void postMemberCount(ConversationGroupPresenter presenter, int memberCount, JoinPoint joinPoint) {
        ThreadUtils.runOnUI(() -> presenter.updateMemberCount(memberCount));
    }

    public void onMemberCountChange(int memberCount) {
        try {
            // memberCount is boxed twice with Conversions.intObject, once as the join point's
            // argument and once for the closure state. For 5, state[1] holds Integer 5, which
            // NotifyAdapterAroundClosure unboxes back to 5 before it calls postMemberCount.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(memberCount));
            TraceAspect.aspectOf().around(new NotifyAdapterAroundClosure(new Object[]{this, Conversions.intObject(memberCount), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void updateMemberCount(int memberCount) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(memberCount));
            // UI-thread hop for a count change: MeterAdapterAroundClosure unboxes the count and
            // calls applyMemberCount, which sets it on the activity.
            TraceAspect.aspectOf().around(new MeterAdapterAroundClosure(new Object[]{this, Conversions.intObject(memberCount), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applyMemberCount(ConversationGroupPresenter presenter, int memberCount, JoinPoint joinPoint) {
        presenter.activity.setConversationMemberCount(memberCount);
    }

    public String getOwner() {
        // The getters bypass the advice and the UI-thread hop, so they return whatever the model
        // holds at call time.
        return this.groupModel.getOwner();
    }

    public String getGroupName() {
        return this.groupModel.getGroupName();
    }

    public int getMemberCount() {
        return this.groupModel.getMemberCount();
    }

    static final void runSyncGroup(ConversationGroupPresenter presenter, JoinPoint joinPoint) {
        presenter.groupModel.syncGroup();
    }

    public void syncGroup() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
            // ReSetClosure calls runSyncGroup, which forwards to groupModel.syncGroup; nothing
            // here waits for a result.
            TraceAspect.aspectOf().around(new ReSetClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void postSyncGroup(ConversationGroupPresenter presenter, GroupInfo group, JoinPoint joinPoint) {
        ThreadUtils.runOnUI(() -> presenter.handleSyncGroup(group));
    }

    public void onSyncGroup(GroupInfo group) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this, group);
            // Same two-hop path as a name change. ActivityResultAroundClosure calls postSyncGroup,
            // which posts handleSyncGroup; MeterListAroundClosure then calls applySyncGroup, and
            // the group reaches activity.onSyncGroup.
            TraceAspect.aspectOf().around(new ActivityResultAroundClosure(new Object[]{this, group, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void handleSyncGroup(GroupInfo group) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_7, this, this, group);
            TraceAspect.aspectOf().around(new MeterListAroundClosure(new Object[]{this, group, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applySyncGroup(ConversationGroupPresenter presenter, GroupInfo group, JoinPoint joinPoint) {
        presenter.activity.onSyncGroup(group);
    }

    static final void logSyncFailure(ConversationGroupPresenter presenter, JoinPoint joinPoint) {
        // Body of onSyncGroupFail: it logs a warning under the zr_im tag and leaves the activity
        // untouched, so it has no UI-thread hop.
        LogUtils2.w("zr_im", "同步群信息失败");
    }

    public void onSyncGroupFail() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new CanEditAroundClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so nothing is checked at run time and the original
        // throwable is thrown as it is. Callers write throw rethrow(...) so the compiler treats
        // the catch block as ending, although this method never returns normally.
        throw (T) thrown;
    }
}
