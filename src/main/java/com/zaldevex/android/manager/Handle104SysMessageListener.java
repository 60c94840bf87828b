/*
 * Reacts to incoming IM system messages about rental video viewing. A fresh message of the
 * expected type is either passed to an open MediaCallAnswerActivity or answered with two fixed
 * text replies to its sender. Each public method is a thin wrapper: it builds an AspectJ join
 * point and lets TraceAspect.around proceed into a static handler through its closure. The
 * listener instance travels in the closure state. Static join point parts are created once, at
 * class initialization.
 */
package com.zaldevex.android.manager;

import android.app.Activity;

import com.gallera.commonlib.utils.ActivityStackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.zra.mediacallv2.MediaCallAnswerActivity;
import com.zaldevex.android.manager.zra.mediacallv2.ZraImUtilSendExtMsg;
import com.zaldevex.rentavkit.chat.RentCouponMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles system IM messages of zaldevex type 104 with command RENT_AV_MESSAGE. Both public entry
 * points run through TraceAspect's around advice.
 */
public class Handle104SysMessageListener implements SysMessageListener {

    private final String recommendType = "RECOMMEND_KEEPER";

    private static JoinPoint.StaticPart onSysMessagePart = null;

    private static JoinPoint.StaticPart sendMessageToUserPart = null;

    // Builds the join point static parts for the woven methods.
    private static void ajc$preClinit() {
        Factory factory = new Factory("Handle104SysMessageListener.java", Handle104SysMessageListener.class);
        // The modifier string "1" parses as hex 0x1, meaning public. These parts describe instance
        // methods, unlike FlutterRouter's static ones.
        onSysMessagePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSysMessage", "com.zaldevex.android.manager.Handle104SysMessageListener", "com.zaldevex.ziroomcustomer.im.protocol.bean.IMMessage", "iMessage", "", "void"), 30);
        sendMessageToUserPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendMessageToUser", "com.zaldevex.android.manager.Handle104SysMessageListener", "com.zaldevex.ziroomcustomer.im.protocol.bean.IMMessage", "message", "", "void"), 85);
    }

    @Override
    public void onSysMessage(IMMessage iMMessage) {
        try {
            // The listener is passed as both this and target, as for any instance method
            // execution.
            JoinPoint joinPoint = Factory.makeJP(onSysMessagePart, this, this, iMMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            // OnSysMessageClosure.run reads this order by index: listener, message, join point.
            Object[] args = {this, iMMessage, joinPoint};
            aspect.around(new OnSysMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void handleSysMessage(Handle104SysMessageListener handle104SysMessageListener, IMMessage iMMessage, JoinPoint joinPoint) {
        // A message whose getMsgTime() is more than 5000 behind System.currentTimeMillis() is
        // ignored. For example, with now at 20000 and msgTime at 14000 the gap is 6000, so the
        // call returns; a gap of exactly 5000 still passes.
        if (System.currentTimeMillis() - iMMessage.getMsgTime() > 5000) {
            return;
        }
        if (iMMessage != null && iMMessage.getZaldevexType() == 104 && HousekeeperUtils.equal(iMMessage.getCmdType(), "RENT_AV_MESSAGE")) {
            RentCouponMessage instance = RentCouponMessage.getInstance(iMMessage);
            // sendType 2 hands the message to the foreground call screen and 3 triggers the fixed
            // replies. Any other value does nothing.
            if (2 == instance.getSendType()) {
                Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
                // If there is no current activity, or it is of another type, instanceof is false
                // and the message is dropped.
                if (currentActivity instanceof MediaCallAnswerActivity) {
                    ((MediaCallAnswerActivity) currentActivity).handleCouponMessage(iMMessage);
                }
            } else if (3 == instance.getSendType()) {
                // This call goes through the public wrapper, so TraceAspect's advice runs again
                // around the reply.
                handle104SysMessageListener.sendMessageToUser(iMMessage);
            }
        }
    }

    public void sendMessageToUser(IMMessage iMMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendMessageToUserPart, this, this, iMMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, iMMessage, joinPoint};
            aspect.around(new SendMessageToUserClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Sends two fixed Chinese text replies, in this order, to the message's sender through
     * ZraImUtilSendExtMsg, both with the same numeric type. The message id is logged first at
     * debug level.
     */
    static final void sendVideoUnavailableReply(Handle104SysMessageListener handle104SysMessageListener, IMMessage iMMessage, JoinPoint joinPoint) {
        LogUtils.d("debug_tester", "  message.getMsgId()===>sendMessageToUser  " + iMMessage.getMsgId());
        ZraImUtilSendExtMsg.sendExtMsg(iMMessage.getFrom(), 100, "抱歉,我目前不方便视频带看,稍后我会联系您 确定视频带看时间。");
        ZraImUtilSendExtMsg.sendExtMsg(iMMessage.getFrom(), 100, "可以先发一下你的找房需求,方便我为你匹配房源进行视频带看。");
    }

    static {
        // Creates both static parts when the class loads, before any listener method can use them.
        ajc$preClinit();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets checked throwables from the advice leave the public methods without
        // a throws clause.
        throw (T) thrown;
    }
}
