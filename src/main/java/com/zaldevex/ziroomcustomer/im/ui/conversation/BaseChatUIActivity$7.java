/*
 * Handles the emoticon panel's clicks for the chat activity. A small emoji click appends the
 * emoticon's URL text to the input field and tells the chat event listener. A delete click removes
 * a character by sending a delete key press to the field. An expression click tells the listener
 * and the send observable. Each handler is reached through an AspectJ join point and a closure
 * passed to TraceAspect's around advice, with a static body method holding the work. Throwables
 * are rethrown unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.KeyEvent;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseChatUIActivity$7 implements EmoticonPanelView.EmojiClickListener {
    /**
     * The three join point descriptions are built once at class load and reused on every click.
     */
    private static JoinPoint.StaticPart onEmojiClickStaticPart = null;
    private static JoinPoint.StaticPart onEmojiDeleteClickStaticPart = null;
    private static JoinPoint.StaticPart onExpressionClickStaticPart = null;
    /**
     * Activity that owns the input field, the event listener and the send observable.
     */
    final /* synthetic */ BaseChatUIActivity this$0;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$7.class);
        onEmojiClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onEmojiClick",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$2",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon", "bean", "", "void"), 327);
        onEmojiDeleteClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onEmojiDeleteClick",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$2", "", "", "", "void"), 335);
        onExpressionClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onExpressionClick",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$2",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon", "bean", "", "void"), 344);
    }

    BaseChatUIActivity$7(BaseChatUIActivity this$0) {
        this.this$0 = this$0;
    }

    // Body of onEmojiClick, run through the aspect's around advice.
    static final void onEmojiClickBody(BaseChatUIActivity$7 listener, ConversationTemplateUIContentEmoticon bean, JoinPoint joinPoint) {
        // The appended text is the URL string from the bean, so the field holds that text, not an
        // image span.
        listener.this$0.inputEditText.append(bean.getEmoticonUrl());
        // The listener is optional; the text is appended even when no listener is registered.
        if (listener.this$0.getIChatEventListener() != null) {
            listener.this$0.getIChatEventListener().onSmallEmojiClick(bean.getEmoticonUrl());
        }
    }

    @Override
    public void onEmojiClick(ConversationTemplateUIContentEmoticon bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onEmojiClickStaticPart, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array (receiver, bean, join point) matches onEmojiClickBody's parameters.
            Object[] args = {this, bean, joinPoint};
            aspect.around(new ChatClickListenerInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEmojiDeleteClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onEmojiDeleteClickStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This handler has no arguments, so the array holds only the receiver and the join
            // point, matching onEmojiDeleteClickBody.
            Object[] args = {this, joinPoint};
            aspect.around(new BaseChatUIActivity7Closure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onEmojiDeleteClick: sends a DEL key press to the input field.
    static final void onEmojiDeleteClickBody(BaseChatUIActivity$7 listener, JoinPoint joinPoint) {
        // Sending a
        // down-then-up pair lets the field treat it as a real delete key press.
        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        // The events go straight to the view's key handlers rather than through event dispatch,
        // and the key code argument is the literal 67.
        listener.this$0.inputEditText.onKeyDown(67, downEvent);
        listener.this$0.inputEditText.onKeyUp(67, upEvent);
    }

    // Body of onExpressionClick, run through the aspect's around advice.
    static final void onExpressionClickBody(BaseChatUIActivity$7 listener, ConversationTemplateUIContentEmoticon bean, JoinPoint joinPoint) {
        // The listener is notified first and the send observable second, so listener code runs
        // before the emoticon is passed on for sending.
        if (listener.this$0.getIChatEventListener() != null) {
            listener.this$0.getIChatEventListener().onEmoticonClick(bean);
        }
        // The send observable is reached through the activity's static accessor instead of direct
        // field access.
        BaseChatUIActivity.accessChatSendObservable(listener.this$0).notifySendEmoicon(bean);
    }

    @Override
    public void onExpressionClick(ConversationTemplateUIContentEmoticon bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onExpressionClickStaticPart, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bean, joinPoint};
            aspect.around(new BaseChatEmoticonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows throwables as they are, with no wrapping; the declared return type only permits the
     * throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
