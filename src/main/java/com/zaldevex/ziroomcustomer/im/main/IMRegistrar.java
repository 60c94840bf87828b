/*
 * Keeps one shared registry of IM callbacks: list-valued listener sets that grow through add
 * methods, and single-slot listeners replaced by setters, all read back through matching getters.
 * Neither the add methods nor getInstance touch state directly; each packs its arguments with a
 * JoinPoint into a closure and passes it to TraceAspect.around, and the registry changes only when
 * that closure's run calls the matching static append method. The instance lives in the nested
 * holder class and is created when the holder is first initialized. List fields are
 * CopyOnWriteArrayList, so iterators see a snapshot while other threads register.
 */
package com.zaldevex.ziroomcustomer.im.main;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMRegistrar {

    /**
     * Left null here and filled by the static block below, which must stay after these
     * declarations: static initializers run in textual order, so a later = null would wipe the
     * values.
     */
    private static JoinPoint.StaticPart addSysMessageListenerPart = null;
    private static JoinPoint.StaticPart addForegroundListenerPart = null;
    private static JoinPoint.StaticPart addBackgroundListenerPart = null;
    private static JoinPoint.StaticPart addMessageStatusCallBackPart = null;
    private static JoinPoint.StaticPart addChatNewMsgListenerPart = null;

    static {
        initStaticParts();
    }

    /**
     * Filled by addMesReceivedOnAppForegroundListener; must remain a CopyOnWriteArrayList because
     * the append methods cast it to call addIfAbsent, and any other List type would throw
     * ClassCastException.
     */
    private List<MessageReceiveListener> appForegroundListeners = new CopyOnWriteArrayList<>();
    private List<MessageReceiveHandler> appBackgroundListeners = new CopyOnWriteArrayList<>();
    /**
     * 注入系统消息监听
     */
    private List<SysMessageListener> sysMessageListeners = new CopyOnWriteArrayList<>();
    /**
     * 监听退出登录
     */
    private LogoutListener logoutByOtherDeviceListener;
    private SyncCallback imMessageSyncListener;
    /**
     * Deduplicated with addIfAbsent and cast to CopyOnWriteArrayList when appending, like the
     * other list fields.
     */
    private List<MessageStatusListener> imMessageStatusCallBacks = new CopyOnWriteArrayList<>();
    /**
     * Like the other single-slot fields here, its setter overwrites it with no null check, so
     * passing null clears it.
     */
    private RegisterObserver receiveMsgBroadCastListener;
    /**
     * IM群变化回调
     */
    private RegisterListener registerEMGroupChangeListener;
    private DismissListener onDismissAVDialogListener;
    /**
     * 监听新消息回调
     */
    private List<NewMessageListener> chatNewMsgCallbacks = new CopyOnWriteArrayList<>();
    /**
     * 自定义消息Dialog显示的处理逻辑{@link ImPageListener}
     */
    private ImPageListener dialogListener = null;

    // Join point metadata for the methods routed through TraceAspect
    private static void initStaticParts() {
        // Every StaticPart is tied to this class; each makeSJP call records a method-execution
        // kind plus the declaring type, parameter type and name, and return type of one add
        // method, and that record is passed to Factory.makeJP on every call.
        Factory factory = new Factory("IMRegistrar.java", IMRegistrar.class);
        addSysMessageListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addSysMessageListener", "com.zaldevex.ziroomcustomer.im.main.IMRegistrar",
                "com.zaldevex.ziroomcustomer.im.message.SysMessageListener", "callBack", "", "void"), 43);
        addForegroundListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "addMesReceivedOnAppForegroundListener",
                "com.zaldevex.ziroomcustomer.im.main.IMRegistrar",
                "[Lcom.zaldevex.ziroomcustomer.im.main.MessageReceiveListener;", "listeners", "", "void"), 54);
        addBackgroundListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "addMesReceivedOnAppBackgroundListener",
                "com.zaldevex.ziroomcustomer.im.main.IMRegistrar",
                "[Lcom.zaldevex.ziroomcustomer.im.main.MessageReceiveHandler;", "listeners", "", "void"), 65);
        addMessageStatusCallBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addIMMessageStatusCallBack", "com.zaldevex.ziroomcustomer.im.main.IMRegistrar",
                "com.zaldevex.ziroomcustomer.im.message.MessageStatusListener", "callBack", "", "void"), 100);
        addChatNewMsgListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "addChatNewMsgListener", "com.zaldevex.ziroomcustomer.im.main.IMRegistrar",
                "[Lcom.zaldevex.ziroomcustomer.im.main.NewMessageListener;", "callbacks", "", "void"), 150);
    }

    /**
     * Private, so the instance the holder creates is the only one.
     */
    private IMRegistrar() {

    }

    /**
     * Returns the holder's traced lookup, which yields INSTANCE when the aspect runs
     * GetInstanceClosure, so repeated calls give the same object.
     */
    public static IMRegistrar getInstance() {
        return IMRegistrarHolder.getInstance();
    }

    /**
     * Body run by SysMessageListenerClosure; the JoinPoint is unused. Unlike the other append
     * methods it uses plain add, so null is stored and a repeated callBack appears twice.
     */
    static final void appendSysMessageListener(IMRegistrar registrar, SysMessageListener callBack, JoinPoint point) {
        registrar.sysMessageListeners.add(callBack);
    }

    /**
     * Passes this as both this and target, plus callBack, into the JoinPoint, then packs {this,
     * callBack, point} in the order SysMessageListenerClosure.run reads them; any Throwable from
     * the aspect, checked or not, is rethrown unchanged.
     */
    public void addSysMessageListener(SysMessageListener callBack) {
        try {
            JoinPoint point = Factory.makeJP(addSysMessageListenerPart, this, this, callBack);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, callBack, point};
            aspect.around(new SysMessageListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the live list rather than a copy, so later registrations are visible through it; the
     * ArrayList fallback applies only if the field is null.
     */
    public List<SysMessageListener> getSysMessageListeners() {
        return sysMessageListeners == null ? new ArrayList<SysMessageListener>() : sysMessageListeners;
    }

    /**
     * Skips null elements and uses addIfAbsent, which compares with equals, so first-registration
     * order is kept and repeats are dropped: adding [a, null, a] to an empty list leaves [a]. A
     * null array itself makes the loop throw NullPointerException.
     */
    static final void appendForegroundListeners(IMRegistrar registrar, MessageReceiveListener[] listeners, JoinPoint point) {
        for (MessageReceiveListener listener : listeners) {
            if (listener != null) {
                ((CopyOnWriteArrayList<MessageReceiveListener>) registrar.appForegroundListeners).addIfAbsent(listener);
            }
        }
    }

    public void addMesReceivedOnAppForegroundListener(MessageReceiveListener... listeners) {
        try {
            // The varargs array is cast to Object so makeJP takes its single-argument overload and
            // records the whole array as one argument instead of spreading it.
            JoinPoint point = Factory.makeJP(addForegroundListenerPart, (Object) this, (Object) this, (Object) listeners);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, listeners, point};
            aspect.around(new ForegroundListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Background counterpart of appendForegroundListeners, with the same null skipping,
     * deduplication and null-array behaviour.
     */
    static final void appendBackgroundListeners(IMRegistrar registrar, MessageReceiveHandler[] listeners, JoinPoint point) {
        for (MessageReceiveHandler listener : listeners) {
            if (listener != null) {
                ((CopyOnWriteArrayList<MessageReceiveHandler>) registrar.appBackgroundListeners).addIfAbsent(listener);
            }
        }
    }

    public void addMesReceivedOnAppBackgroundListener(MessageReceiveHandler... listeners) {
        try {
            JoinPoint point = Factory.makeJP(addBackgroundListenerPart, (Object) this, (Object) this, (Object) listeners);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, listeners, point};
            aspect.around(new BackgroundListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Protected, so only this package and subclasses read it; returns the live list.
     */
    protected List<MessageReceiveListener> getAppForegroundListeners() {
        return appForegroundListeners == null ? new ArrayList<MessageReceiveListener>() : appForegroundListeners;
    }

    protected List<MessageReceiveHandler> getAppBackgroundListeners() {
        return appBackgroundListeners == null ? new ArrayList<MessageReceiveHandler>() : appBackgroundListeners;
    }

    public void setLogoutByOtherDeviceListener(LogoutListener callBack) {
        logoutByOtherDeviceListener = callBack;
    }

    /**
     * Returns the listener stored by setLogoutByOtherDeviceListener.
     */
    public LogoutListener getLogoutAVUIKitListener() {
        return logoutByOtherDeviceListener;
    }

    public void setOnIMMessageSyncListener(SyncCallback listener) {
        imMessageSyncListener = listener;
    }

    public SyncCallback getIMMessageSyncListener() {
        return imMessageSyncListener;
    }

    /**
     * Single-callback form: null is ignored, and a callBack already present is not added twice.
     */
    static final void appendIMMessageStatusCallBack(IMRegistrar registrar, MessageStatusListener callBack, JoinPoint point) {
        if (callBack != null) {
            ((CopyOnWriteArrayList<MessageStatusListener>) registrar.imMessageStatusCallBacks).addIfAbsent(callBack);
        }
    }

    /**
     * Routed through IMMessageStatusCallBackClosure with the same {this, callBack, point} state
     * order as the other add methods.
     */
    public void addIMMessageStatusCallBack(MessageStatusListener callBack) {
        try {
            JoinPoint point = Factory.makeJP(addMessageStatusCallBackPart, this, this, callBack);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, callBack, point};
            aspect.around(new IMMessageStatusCallBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public List<MessageStatusListener> getImMessageStatusCallBacks() {
        return imMessageStatusCallBacks == null ? new ArrayList<MessageStatusListener>() : imMessageStatusCallBacks;
    }


    public void setRegisterReceiveMsgBroadCastListener(RegisterObserver listener) {
        receiveMsgBroadCastListener = listener;
    }

    public RegisterObserver getReceiveMsgBroadCastListener() {
        return receiveMsgBroadCastListener;
    }

    public void setRegisterEMGroupChangeListener(RegisterListener listener) {
        registerEMGroupChangeListener = listener;
    }

    public RegisterListener getRegisterEMGroupChangeListener() {
        return registerEMGroupChangeListener;
    }

    public DismissListener getOnDismissAVDialogListener() {
        return onDismissAVDialogListener;
    }

    public void setOnDismissAVDialogListener(DismissListener listener) {
        onDismissAVDialogListener = listener;
    }

    public List<NewMessageListener> getChatNewMsgCallbacks() {
        return chatNewMsgCallbacks == null ? new ArrayList<NewMessageListener>() : chatNewMsgCallbacks;
    }

    /**
     * Same element rules as the listener appends: nulls are skipped, repeats are dropped, and a
     * null array throws.
     */
    static final void appendChatNewMsgListeners(IMRegistrar registrar, NewMessageListener[] callbacks, JoinPoint point) {
        for (NewMessageListener listener : callbacks) {
            if (listener != null) {
                ((CopyOnWriteArrayList<NewMessageListener>) registrar.chatNewMsgCallbacks).addIfAbsent(listener);
            }
        }
    }

    public void addChatNewMsgListener(NewMessageListener... callbacks) {
        try {
            JoinPoint point = Factory.makeJP(addChatNewMsgListenerPart, (Object) this, (Object) this, (Object) callbacks);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, callbacks, point};
            aspect.around(new ChatNewMsgListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 设置自定义类型消息弹窗的展示逻辑
     *
     * @param listener 自定义类型消息弹窗的处理逻辑{@link ImPageListener}
     */
    public void setToastWithUserDialogListener(ImPageListener listener) {
        // Null is ignored, so once a listener is set this method cannot clear it;
        // getDialogListener returns null until the first non-null call.
        if (listener != null) {
            dialogListener = listener;
        }
    }

    public ImPageListener getDialogListener() {
        return dialogListener;
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is erased; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Lazy holder: INSTANCE is built when this class is first initialized, which the JVM does
     * once, on the first call that reaches it.
     */
    static class IMRegistrarHolder {
        private static JoinPoint.StaticPart getInstancePart = null;
        private static final IMRegistrar INSTANCE;

        static {
            // Metadata is prepared before INSTANCE is built, and getInstancePart is declared above
            // this block so its = null runs first.
            initStaticParts();
            INSTANCE = new IMRegistrar();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("IMRegistrar.java", IMRegistrarHolder.class);
            getInstancePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                    "com.zaldevex.ziroomcustomer.im.main.IMRegistrar$IMRegistrarHolder", "", "", "",
                    "com.zaldevex.ziroomcustomer.im.main.IMRegistrar"), 34);
        }

        private IMRegistrarHolder() {
        }

        static IMRegistrar getInstance() {
            try {
                // Builds a static-context JoinPoint with no this or target; the aspect's result is
                // cast to IMRegistrar, so any other result type would throw ClassCastException.
                JoinPoint point = Factory.makeJP(getInstancePart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {point};
                return (IMRegistrar) aspect.around(new GetInstanceClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Body run by GetInstanceClosure; it ignores the JoinPoint and returns the shared
         * instance.
         */
        static final IMRegistrar getInstanceBody(JoinPoint point) {
            return INSTANCE;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
