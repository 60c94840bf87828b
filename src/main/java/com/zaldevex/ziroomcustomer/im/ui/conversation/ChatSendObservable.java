/*
 * Holds a list of ChatSendCallback observers and relays each send event to the registered
 * callbacks, such as text, images, voice with a duration, a position, or text with a list of user
 * ids. Each public method builds a JoinPoint from a static part prepared once in the class
 * initializer. It packs this, its arguments and that join point into an Object array and passes a
 * matching AroundClosure to TraceAspect's around advice. The closure's run unpacks the array and
 * calls the static method with the matching Advice name, which holds the real body. So the
 * observer list changes, or is walked, only when the advice proceeds into the closure. That list
 * is the only per-instance state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChatSendObservable {

    /**
     * Static join point descriptors, one per advised public method. Each starts null and is set by
     * initJoinPoints, which the static initializer runs before any instance exists.
     */
    private static JoinPoint.StaticPart addObserversPart = null;
    private static JoinPoint.StaticPart removeAllObserversPart = null;
    private static JoinPoint.StaticPart removeObserverPart = null;
    private static JoinPoint.StaticPart sendTextPart = null;
    private static JoinPoint.StaticPart sendImagesPart = null;
    private static JoinPoint.StaticPart sendImagePart = null;
    private static JoinPoint.StaticPart sendVideoPart = null;
    private static JoinPoint.StaticPart sendVoicePart = null;
    private static JoinPoint.StaticPart sendFilePart = null;
    private static JoinPoint.StaticPart sendPositionPart = null;
    private static JoinPoint.StaticPart sendEmoticonPart = null;
    private static JoinPoint.StaticPart sendComnStatementPart = null;
    private static JoinPoint.StaticPart sendAtUserPart = null;
    /**
     * Registered callbacks in insertion order. Adding does no presence check, so a callback added
     * twice receives every event twice.
     */
    private ArrayList<ChatSendCallback> observers = new ArrayList<ChatSendCallback>();

    static {
        initJoinPoints();
    }

    // Builds the join point descriptors used by the around advice of each public method.
    private static void initJoinPoints() {
        // Factory records the file name and class that every static part reports. makeMethodSig
        // takes modifiers, method name, declaring type, colon-separated parameter types and names,
        // exception types and return type. makeSJP adds the join point kind and a source position.
        Factory factory = new Factory("IChatSendObservable.java", ChatSendObservable.class);
        addObserversPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addIChatObservers",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendListener", "observer", "", "void"), 21);
        removeAllObserversPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAllObservers",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "", "", "", "void"), 25);
        sendEmoticonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendEmoicon",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon", "emoticon", "", "void"), 75);
        sendComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.lang.String", "text", "",
                "void"), 86);
        // Two-parameter signatures pair types and names by position across the colons, so
        // String:List goes with text:uidLists.
        sendAtUserPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendAtUser",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.lang.String:java.util.List",
                "text:uidLists", "", "void"), 98);
        removeObserverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeObserver",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendListener", "observer", "", "void"), 29);
        sendTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendText",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.lang.String", "text", "",
                "void"), 33);
        // The two notifySendImage parts differ only in parameter type, ArrayList against String,
        // which is how the two overloads are told apart.
        sendImagesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendImage",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.util.ArrayList", "paths", "",
                "void"), 39);
        sendImagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendImage",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.lang.String", "path", "",
                "void"), 45);
        sendVideoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendVideo",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.lang.String", "path", "",
                "void"), 51);
        // The int is recorded as a primitive type, even though the call site passes the duration
        // boxed through Conversions.intObject.
        sendVoicePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendVoice",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "int:android.net.Uri",
                "duration:path", "", "void"), 57);
        sendFilePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendFile",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable", "java.lang.String", "path", "",
                "void"), 63);
        sendPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifySendPosition",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable",
                "com.zaldevex.ziroomcustomer.im.bean.PositionInfo", "positionInfo", "", "void"), 69);
    }

    // Method bodies run by the around advice through the closures.
    static final void addObserverAdvice(ChatSendObservable observable, ChatSendCallback observer, JoinPoint point) {
        // Plain append, also for null. A null entry later makes every notify loop throw
        // NullPointerException when the loop reaches it.
        observable.observers.add(observer);
    }

    /**
     * All public methods share this shape: a JoinPoint with this as both this and target plus the
     * arguments, a state array in the order the closure's run reads it, and TraceAspect's around
     * call. A method keeps none of its body inline.
     */
    public void addIChatObservers(ChatSendCallback observer) {
        try {
            JoinPoint point = Factory.makeJP(addObserversPart, this, this, observer);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Indexes 0 observable, 1 observer, 2 join point must match the casts in
            // AddObserverClosure.run, or that cast throws ClassCastException.
            Object[] state = {this, observer, point};
            // linkClosureAndJoinPoint attaches the closure to the join point before the advice
            // runs. Every call site in this class passes the same flag value.
            aspect.around(new AddObserverClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the advice or the body throws, checked exceptions included, leaves this
            // method unchanged through rethrow rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    static final void clearObserversAdvice(ChatSendObservable observable, JoinPoint point) {
        // Empties the list in place. On an empty list nothing changes.
        observable.observers.clear();
    }

    public void removeAllObservers() {
        try {
            JoinPoint point = Factory.makeJP(removeAllObserversPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new ClearObserversClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void removeObserverAdvice(ChatSendObservable observable, ChatSendCallback observer, JoinPoint point) {
        // ArrayList.remove(Object) drops only the first equal entry and ignores a callback that is
        // not present, so a callback added twice needs two removals.
        observable.observers.remove(observer);
    }

    public void removeObserver(ChatSendCallback observer) {
        try {
            JoinPoint point = Factory.makeJP(removeObserverPart, this, this, observer);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, observer, point};
            aspect.around(new RemoveObserverClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sendTextAdvice(ChatSendObservable observable, String text, JoinPoint point) {
        // Callbacks run one after another on the calling thread, in registration order. A callback
        // that adds or removes observers on this instance during the loop makes the list iterator
        // throw ConcurrentModificationException.
        for (ChatSendCallback o : observable.observers) {
            o.onSendWord(text);
        }
    }

    public void notifySendText(String text) {
        try {
            JoinPoint point = Factory.makeJP(sendTextPart, this, this, text);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, text, point};
            aspect.around(new SendTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The parameter is a raw ArrayList because SendImagesClosure casts to the raw type. The String
     * element type of the public overload is gone at this point, and the same list object is
     * handed to every callback.
     */
    static final void sendImagesAdvice(ChatSendObservable observable, ArrayList paths, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendImage(paths);
        }
    }

    public void notifySendImage(ArrayList<String> paths) {
        try {
            JoinPoint point = Factory.makeJP(sendImagesPart, this, this, paths);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, paths, point};
            aspect.around(new SendImagesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sendImageAdvice(ChatSendObservable observable, String path, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendImage(path);
        }
    }

    /**
     * A single path String selects this overload, with its own static part and closure. Callbacks
     * receive onSendImage(String) instead of the list form.
     */
    public void notifySendImage(String path) {
        try {
            JoinPoint point = Factory.makeJP(sendImagePart, this, this, path);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, path, point};
            aspect.around(new SendImageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sendVideoAdvice(ChatSendObservable observable, String path, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendVideo(path);
        }
    }

    public void notifySendVideo(String path) {
        try {
            JoinPoint point = Factory.makeJP(sendVideoPart, this, this, path);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, path, point};
            aspect.around(new SendVideoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * duration reaches here as an int again, unboxed by SendVoiceClosure through
     * Conversions.intValue.
     */
    static final void sendVoiceAdvice(ChatSendObservable observable, int duration, Uri path, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendVoice(duration, path);
        }
    }

    public void notifySendVoice(int duration, Uri path) {
        try {
            // Conversions.intObject boxes the int because JoinPoint arguments are Objects.
            JoinPoint point = Factory.makeJP(sendVoicePart, this, this, Conversions.intObject(duration), path);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The boxed duration sits at state index 1 and the Uri at index 2. For example,
            // duration 5 is stored as Integer 5 and comes back as int 5 in the advice.
            Object[] state = {this, Conversions.intObject(duration), path, point};
            aspect.around(new SendVoiceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sendFileAdvice(ChatSendObservable observable, String path, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendFile(path);
        }
    }

    public void notifySendFile(String path) {
        try {
            JoinPoint point = Factory.makeJP(sendFilePart, this, this, path);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, path, point};
            aspect.around(new SendFileClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sendPositionAdvice(ChatSendObservable observable, PositionInfo positionInfo, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendPosition(positionInfo);
        }
    }

    public void notifySendPosition(PositionInfo positionInfo) {
        try {
            JoinPoint point = Factory.makeJP(sendPositionPart, this, this, positionInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, positionInfo, point};
            aspect.around(new SendPositionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sendEmoticonAdvice(ChatSendObservable observable, ConversationTemplateUIContentEmoticon emoticon, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendEmoticon(emoticon);
        }
    }

    /**
     * sendEmoticonPart records this same notifySendEmoicon spelling as the method name, so the
     * runtime JoinPoint and the static part agree.
     */
    public void notifySendEmoicon(ConversationTemplateUIContentEmoticon emoticon) {
        try {
            JoinPoint point = Factory.makeJP(sendEmoticonPart, this, this, emoticon);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, emoticon, point};
            aspect.around(new SendEmoticonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The String parameter named bean goes unchanged to onSendComnStatement on each callback.
     */
    static final void sendComnStatementAdvice(ChatSendObservable observable, String bean, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendComnStatement(bean);
        }
    }

    public void notifySendComnStatement(String bean) {
        try {
            JoinPoint point = Factory.makeJP(sendComnStatementPart, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bean, point};
            aspect.around(new SendComnStatementClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each callback gets the same text and the same list reference, so a change one callback makes
     * to the list is seen by the callbacks after it.
     */
    static final void sendAtUserAdvice(ChatSendObservable observable, String txt, List atUid, JoinPoint point) {
        for (ChatSendCallback o : observable.observers) {
            o.onSendAtUser(txt,atUid);
        }
    }

    public void notifySendAtUser(String txt,List<String> atUid) {
        try {
            JoinPoint point = Factory.makeJP(sendAtUserPart, this, this, txt, atUid);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Four state entries here: this, the text, the id list and the join point.
            // SendAtUserClosure reads them back at indexes 0 to 3.
            Object[] state = {this, txt, atUid, point};
            aspect.around(new SendAtUserClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // treats the path as ending there.
        throw (T) thrown;
    }
}
