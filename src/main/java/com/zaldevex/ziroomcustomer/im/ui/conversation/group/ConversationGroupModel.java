/*
 * Runs group-chat setup and teardown for a conversation screen through TraceAspect's around
 * advice. init and onDestroy each build a join point from a static part prepared once at class
 * load, pack this and that join point into an args array, and hand a closure to the aspect. The
 * setup body looks up group info, registers messageListener with IMListenerServerProxy and asks
 * the repository to sync members. The teardown body removes that same listener, so onDestroy
 * should follow init to balance the registration.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.group;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 聊天页面群聊model
 */
public class ConversationGroupModel {

    /**
     * Filled by preClinit in the static initializer; init and onDestroy pass these to
     * Factory.makeJP, so they must be set before either runs.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart destroyStaticPart = null;

    private ConversationGroupPresenter presenter;

    private Conversation2 conversation;

    private String groupId;

    // 群聊信息
    private GroupInfo group;

    static {
        preClinit();
    }

    // 切面连接点的静态信息
    private static void preClinit() {
        // The file name and signature strings built here describe the init and onDestroy
        // executions as their join points will report them to TraceAspect.
        Factory factory = new Factory("ConversationGroupModel_2019.java", ConversationGroupModel.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupModel_2019", "", "", "",
                "void"), 32);
        destroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupModel_2019", "", "", "",
                "void"), 40);
    }

    /**
     * Only stores references; no listener is registered and no group is looked up until init runs.
     */
    public ConversationGroupModel(ConversationGroupPresenter presenter, Conversation2 conversation) {
        this.presenter = presenter;
        this.conversation = conversation;
    }

    // 内部会话监听
    DefaultIMMessageListener messageListener = new GroupModelMessageListener(this);

    // init 的原方法体，由切面通过闭包调用
    static final void loadGroupAndListen(ConversationGroupModel model, JoinPoint point) {
        // The current user's id is stored as groupId and passed, with the conversation id, as the
        // lookup key pair.
        model.groupId = UserUtils.getUid();
        model.group = GroupRepositoryImpl.instance().getGroupByPlatformId(model.groupId, model.conversation.getConversationId());
        // A new IMListenerServerProxy is made here and another in releaseGroupListener, but both
        // calls pass the same messageListener field, so the listener removed is the one added.
        new IMListenerServerProxy().addMessageListener(model.messageListener);
        GroupRepositoryImpl.instance().syncGroupMember(model.conversation.getConversationId());
    }

    public void init() {
        try {
            JoinPoint point = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            // args holds this and then the join point, the same order loadGroupAndListen takes its
            // parameters.
            aspect.around(new GroupModelInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // onDestroy 的原方法体，由切面通过闭包调用
    static final void releaseGroupListener(ConversationGroupModel model, JoinPoint point) {
        new IMListenerServerProxy().removeMessageListener(model.messageListener);
    }

    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(destroyStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new GroupModelDestroyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through as is while callers need no
        // throws clause; the RuntimeException return type is never reached and only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
