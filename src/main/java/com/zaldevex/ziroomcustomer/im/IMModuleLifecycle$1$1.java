/*
 * Message listener that stores each received message's conversation. For a group message, it syncs
 * groups when the group named in the message is not known locally. onMessageReceived wraps the
 * work in TraceAspect's around advice through HandleMessagesClosure, whose run calls the static
 * handleMessages. The IM start-up task in IMModuleLifecycle$1 creates and registers an instance.
 */
package com.zaldevex.ziroomcustomer.im;

import android.text.TextUtils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IMModuleLifecycle$1$1 extends DefaultIMMessageListener {
    /**
     * Built once in the static initializer and shared by every onMessageReceived call.
     */
    private static JoinPoint.StaticPart onMessageReceivedJoinPoint = null;
    final IMModuleLifecycle$1 parent;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMModuleLifecycle.java", IMModuleLifecycle$1$1.class);
        onMessageReceivedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageReceived", "com.zaldevex.ziroomcustomer.im.IMModuleLifecycle$1$1",
                "java.util.List", "messages", "", "void"), 51);
    }

    IMModuleLifecycle$1$1(IMModuleLifecycle$1 task) {
        this.parent = task;
    }

    static final void handleMessages(IMModuleLifecycle$1$1 listener, List messages, JoinPoint point) {
        // Every element must be an IMMessage, because the raw list is cast before the loop.
        for (IMMessage m : (List<IMMessage>) messages) {
            // Null messages and messages without a conversation id are skipped, so they are
            // neither stored nor checked for a group.
            if (m != null && !TextUtils.isEmpty(m.getConversationId())) {
                IMConversationServer.insertOrReplace(m);
                // Only group chats that carry an ext map get the lookup. The groupId is read from
                // that map, and a full syncGroup runs whenever getGroup returns null, once for
                // each such message.
                if (m.getChatType() == IMMessage.ChatType.GroupChat && m.getExtMap() != null) {
                    String groupId = (String) m.getExtMap().get("groupId");
                    if (IM.getInstance().groupManager().getGroup(groupId) == null) {
                        IM.getInstance().groupManager().syncGroup();
                    }
                }
            }
        }
    }

    // The body runs through TraceAspect's around advice.
    @Override
    public void onMessageReceived(List<IMMessage> messages) {
        try {
            // The join point records this listener as both this and target, with the message list
            // as its one argument.
            JoinPoint point = Factory.makeJP(onMessageReceivedJoinPoint, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, messages, point};
            // The advice decides when HandleMessagesClosure runs handleMessages; any value it
            // returns is ignored.
            aspect.around(new HandleMessagesClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
