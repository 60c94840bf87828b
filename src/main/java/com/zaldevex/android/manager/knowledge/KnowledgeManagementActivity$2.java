/*
 * Handles a tap on one knowledge list item. onClick builds an AspectJ join point and passes
 * TraceAspect.around a closure that holds this listener, the view and the join point.
 * handleItemClick holds the click body: it sets the activity's page title from its source tag,
 * then opens the detail screen for the Lore stored as the view's tag, with analytics calls at its
 * start and end.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.KnowledgeList;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class KnowledgeManagementActivity$2 implements KnowledgeListView.OnViewClickListener {
    /**
     * Set once by the static initializer, because makeJP needs it to be non-null on every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The owning activity. handleItemClick reads its source tag and page title through it and uses
     * it as the context for navigation.
     */
    final KnowledgeManagementActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("KnowledgeManagementActivity.java", KnowledgeManagementActivity$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity$2", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The closure gets the listener, the view and the join point in the same order as the
            // parameters of handleItemClick.
            Object[] closureState = {this, view, makeJP};
            aspectOf.around(new KnowledgeManagementActivity2ClickCall(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    KnowledgeManagementActivity$2(KnowledgeManagementActivity knowledgeManagementActivity) {
        this.activity = knowledgeManagementActivity;
    }

    /**
     * Takes the listener explicitly because it is static. The JoinPoint argument is accepted but
     * not read.
     */
    static final void handleItemClick(KnowledgeManagementActivity$2 listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        KnowledgeList.Lore lore = (KnowledgeList.Lore) view.getTag();
        // A sourceTag of "1" gives an empty page title, and any other value, including null, gives
        // "STEWARD_APP_MAIN_PAGE_RECOMMEND". The title is written before the navigation below so
        // that access$18100 already returns the new value.
        if ("1".equals(KnowledgeManagementActivity.access$18000(listener.activity))) {
            KnowledgeManagementActivity.access$17400(listener.activity, "");
        } else {
            KnowledgeManagementActivity.access$17400(listener.activity, "STEWARD_APP_MAIN_PAGE_RECOMMEND");
        }
        // A view with no tag skips navigation, but the page title is still changed and the click
        // is still tracked.
        if (lore != null) {
            ActivityNavigator.startKnowledgeDetailActivity(listener.activity, lore.loreGroupId, KnowledgeManagementActivity.access$18100(listener.activity), KnowledgeManagementActivity.access$18000(listener.activity), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
