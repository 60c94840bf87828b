/*
 * Receives incoming IM messages for ConversationGroupModel, which registers this listener in init
 * and removes it in onDestroy. onMessageReceived sends each list through TraceAspect's around
 * advice like the other traced methods, but the matching static body onMessageAdvice is empty, so
 * incoming messages change nothing here.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.group;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 聊天页面群聊model的内部会话监听
 */
class GroupModelMessageListener extends DefaultIMMessageListener {

    /**
     * Prepared once in the static initializer and reused for every received batch.
     */
    private static JoinPoint.StaticPart messageReceivedStaticPart = null;

    /**
     * Ties the listener to its model; the empty handler body does not read it.
     */
    final ConversationGroupModel model;

    static {
        preClinit();
    }

    // 切面连接点的静态信息
    private static void preClinit() {
        Factory factory = new Factory("ConversationGroupModel_2019.java", GroupModelMessageListener.class);
        messageReceivedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageReceived",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.group_2019.ConversationGroupModel_2019$1",
                "java.util.List", "var1", "", "void"), 48);
    }

    GroupModelMessageListener(ConversationGroupModel model) {
        this.model = model;
    }

    @Override
    public void onMessageReceived(List<IMMessage> list) {
        try {
            JoinPoint point = Factory.makeJP(messageReceivedStaticPart, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, list, point};
            // args is this, the message list and the join point, in onMessageAdvice's parameter
            // order.
            aspect.around(new GroupModelMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // onMessageReceived 的原方法体，收到消息时不做处理
    static final void onMessageAdvice(GroupModelMessageListener listener, List list, JoinPoint point) {}

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows without wrapping; the cast to T is erased at runtime.
        throw (T) thrown;
    }
}
