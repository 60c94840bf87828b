/*
 * Exposes a process-wide singleton that forwards media-chat checks and message display logic to a
 * pluggable Callback2, and routes the display call and the instance lookup through TraceAspect's
 * around advice. avuiKitDealLogic packs its receiver, its arguments and a join point into a
 * DealShowLogicClosure. When the advice proceeds, control reaches dealShowLogicProxy, which reads
 * the callback. Instance lookup goes through the holder class in the same way. setCallback must
 * run first; otherwise isAVIMMessageMediaChat and dealShowLogicProxy throw
 * IllegalArgumentException.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AVIMMessageProxy {
	/**
	 * Describes the avuiKitDealLogic execution for join points. It is built once in the static
	 * initializer and shared by every call.
	 */
	private static JoinPoint.StaticPart dealLogicStaticPart = null;
	/**
	 * Null until setCallback runs, and both forwarding paths throw while it stays null.
	 */
	private Callback2 callback;

	static {
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory;
		dealLogicStaticPart = (factory = new Factory("AVIMMessageProxy.java", AVIMMessageProxy.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "avuiKitDealLogic", "com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy",
				"com.zaldevex.ziroomcustomer.im.send.entity.UserInfo:com.zaldevex.ziroomcustomer.im.message.IMMessage:boolean",
				"imUserInfo:message:showDialogAtRepairCon", "", "void"), 29);
	}

	private AVIMMessageProxy() {
	}

    public static AVIMMessageProxy getInstance() {
        return AVIMMessageProxyHolder.getInstance();
    }

    /**
     * Delegates entirely to the callback; there is no default answer when none is set.
     */
    public boolean isAVIMMessageMediaChat(IMMessage message) {
		if (callback != null) {
			return callback.isMediaChat(message);
		}
        throw new IllegalArgumentException("AVIMMessageProxy 为空");
	}

	public void avuiKitDealLogic(UserInfo user , IMMessage message ,boolean showDialogAtRepairCon ) {
        // The body runs through the aspect's around advice.
        try {
            // The join point carries the flag boxed, so the advice sees every argument as an
            // object.
            JoinPoint joinPoint = Factory.makeJP(dealLogicStaticPart, this, this,
                    new Object[]{user, message, Conversions.booleanObject(showDialogAtRepairCon)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match what DealShowLogicClosure unpacks: receiver, user, message,
            // boxed flag, join point.
            Object[] state = {this, user, message, Conversions.booleanObject(showDialogAtRepairCon), joinPoint};
            aspect.around(new DealShowLogicClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice propagate as they are, without being wrapped.
            throw rethrow(throwable);
        }
	}

    /**
     * Runs once the advice proceeds. It reads the callback at that moment, not at the time
     * avuiKitDealLogic was entered.
     */
    static final void dealShowLogicProxy(AVIMMessageProxy proxy, UserInfo user, IMMessage message, boolean showDialogAtRepairCon, JoinPoint joinPoint) {
        Callback2 messageMediaChatCallback = proxy.callback;
        if (messageMediaChatCallback != null) {
            messageMediaChatCallback.dealShowLogic(user, message, showDialogAtRepairCon);
        } else {
            throw new IllegalArgumentException("AVIMMessageProxy 为空");
        }
    }


    /**
     * Contract the embedding code supplies: one predicate on a message and one void display
     * action.
     */
    public interface Callback2{
		boolean isMediaChat(IMMessage message);
		void dealShowLogic(UserInfo user , IMMessage message ,boolean showDialogAtRepairCon );
	}

	public Callback2 getCallback() {
		return callback;
	}

	public void setCallback(Callback2 callback) {
		this.callback = callback;
	}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Holder idiom: the JVM initializes this class once, on first use, which is the first
     * getInstance call, and that creates INSTANCE lazily.
     */
    static class AVIMMessageProxyHolder {
        private static JoinPoint.StaticPart instanceStaticPart = null;
        private static final AVIMMessageProxy INSTANCE;

        static {
            // The static part must exist before any lookup builds a join point from it.
            initStaticParts();
            INSTANCE = new AVIMMessageProxy();
        }

        private static void initStaticParts() {
            Factory factory;
            instanceStaticPart = (factory = new Factory("AVIMMessageProxy.java", AVIMMessageProxyHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                    "com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy$AVIMMessageProxyHolder", "", "", "",
                    "com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy"), 12);
        }

        private AVIMMessageProxyHolder() {
        }

        static AVIMMessageProxy getInstance() {
            try {
                // Static context, so the join point has no this or target.
                JoinPoint joinPoint = Factory.makeJP(instanceStaticPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                // Whatever the advice returns is cast to AVIMMessageProxy, so the advice must
                // return the instance or null.
                return (AVIMMessageProxy) aspect.around(new ProxyHolderClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Hands back the single holder instance; the join point parameter matches the closure's
         * call shape.
         */
        static final AVIMMessageProxy getHolderInstance(JoinPoint joinPoint) {
            return AVIMMessageProxyHolder.INSTANCE;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
