/*
 * Receives a loaded conversation template and spreads it across the chat activity's panels.
 * doInBackground stores the template on the activity and passes it to the tool, label and emoticon
 * views through initData. It also builds the top tool list for the title bar. doMainThread stores
 * the template again, reorders the tools and calls initFresh on each panel present. Both entry
 * points route through TraceAspect's around advice by way of a closure over the receiver,
 * arguments and join point. The static body methods run the work, and throwables are rethrown
 * unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;

class BaseChatUIActivity$5 implements TemplateLoader.OnLoadListener {
    /**
     * Join point descriptions built once at class load and shared by all instances.
     */
    private static JoinPoint.StaticPart doInBackgroundStaticPart = null;
    private static JoinPoint.StaticPart doMainThreadStaticPart = null;
    /**
     * Activity whose template field and panel views both handlers update.
     */
    final /* synthetic */ BaseChatUIActivity this$0;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$5.class);
        doInBackgroundStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doInBackground",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$13",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate:com.zaldevex.ziroomcustomer.im.ui.conversation.IIMExtConversationUI",
                "template:ui", "", "void"), 1252);
        doMainThreadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doMainThread",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$13",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate", "template", "", "void"), 1278);
    }

    BaseChatUIActivity$5(BaseChatUIActivity this$0) {
        this.this$0 = this$0;
    }

    // Body of doInBackground, run through the aspect's around advice.
    static final void doInBackgroundBody(BaseChatUIActivity$5 listener, ConversationTemplate template, ConversationView ui, JoinPoint joinPoint) {
        BaseChatUIActivity activity = listener.this$0;
        // The template is stored before any panel setup, so code on the activity that reads
        // chatTemplate during initData sees the new one.
        activity.chatTemplate = template;
        if (listener.this$0.toolExView != null) {
            // The fixed tool codes are set before initData so the tool view has them while it
            // processes the template.
            listener.this$0.toolExView.setFixedToolsCode(listener.this$0.getToolCodes());
            listener.this$0.toolExView.initData(template, listener.this$0);
        }
        if (listener.this$0.labelExList != null) {
            listener.this$0.labelExList.initData(template, listener.this$0);
        }
        if (listener.this$0.emoticonPanel != null) {
            listener.this$0.emoticonPanel.initData(template);
        }
        // An invalid tools template (none fetched) passes an empty tool list to getTopTemplate, as
        // LabelExRecyclerView does for its center tools: the screens iterate the list.
        // requireNonNull throws NullPointerException if the check passes but the template content
        // is null.
        ArrayList<ConversationTemplateUIContentTool> topTemplate = TemplateUtil.isToolsTemplateValid(template)
                ? listener.this$0.getTopTemplate(Objects.requireNonNull(TemplateUtil.getTemplateContent(template)).getImToolList())
                : listener.this$0.getTopTemplate(new ArrayList<ConversationTemplateUIContentTool>());
        // The title bar is filled only when its current title view is this exact titleBarView
        // instance. The last null check matters: if getiTitleView returned null and titleBarView
        // were null, the == test alone would pass.
        if (listener.this$0.titleBar != null && listener.this$0.titleBar.getiTitleView() == listener.this$0.titleBarView && listener.this$0.titleBarView != null) {
            listener.this$0.titleBarView.initData2(topTemplate, listener.this$0);
        }
    }

    @Override
    public void doInBackground(ConversationTemplate template, ConversationView ui) {
        try {
            JoinPoint joinPoint = Factory.makeJP(doInBackgroundStaticPart, this, this, template, ui);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order (receiver, template, ui, join point) matches doInBackgroundBody's
            // parameters.
            Object[] args = {this, template, ui, joinPoint};
            aspect.around(new BaseChatUIActivityListAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of doMainThread, run through the aspect's around advice.
    static final void doMainThreadBody(BaseChatUIActivity$5 listener, ConversationTemplate template, JoinPoint joinPoint) {
        BaseChatUIActivity activity = listener.this$0;
        // The template is assigned again here, so the activity holds it even if this handler is
        // reached without doInBackground.
        activity.chatTemplate = template;
        // Tool order changes before the panels refresh, so initFresh sees the reordered tools.
        activity.changToolsOrder(template);
        if (listener.this$0.toolExView != null) {
            listener.this$0.toolExView.initFresh();
        }
        if (listener.this$0.labelExList != null) {
            listener.this$0.labelExList.initFresh();
        }
        // Same reference check as in doInBackgroundBody: only the title bar view currently
        // installed is refreshed.
        if (listener.this$0.titleBar != null && listener.this$0.titleBar.getiTitleView() == listener.this$0.titleBarView && listener.this$0.titleBarView != null) {
            listener.this$0.titleBarView.initFresh();
        }
        if (listener.this$0.emoticonPanel != null) {
            listener.this$0.emoticonPanel.initFresh();
        }
    }

    /**
     * 主线程 刷新Conversation
     */
    @Override
    public void doMainThread(ConversationTemplate template) {
        try {
            JoinPoint joinPoint = Factory.makeJP(doMainThreadStaticPart, this, this, template);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, template, joinPoint};
            // The closure gets the receiver, template and join point in doMainThreadBody's
            // parameter order.
            aspect.around(new ChatBeanClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure lets any throwable from the advice escape unchecked; callers write throw
     * rethrow(...) because it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
