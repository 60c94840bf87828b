/*
 * ButterKnife binding for the knowledge screen. The constructor looks up the five annotated views,
 * assigns them to the activity's fields, and attaches debouncing click listeners to back, search
 * and contact-service, each of which calls onViewClicked. unbind, traced through TraceAspect like
 * the activity's methods, clears those fields and listeners, and it can succeed only once per
 * binding.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class KnowledgeManagementActivity_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindJoinPoint = null;
    /**
     * Non-null from construction until the first unbind. unbindBody uses null to detect a second
     * call.
     */
    private KnowledgeManagementActivity target;
    /**
     * The three clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View viewBack;
    private View viewSearch;
    private View viewConnectService;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("KnowledgeManagementActivity_ViewBinding.java", KnowledgeManagementActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity_ViewBinding", "", "", "", "void"), 72);
    }

    public KnowledgeManagementActivity_ViewBinding(KnowledgeManagementActivity knowledgeManagementActivity) {
        // Uses the window's decor view as the root for all view lookups.
        this(knowledgeManagementActivity, knowledgeManagementActivity.getWindow().getDecorView());
    }

    public KnowledgeManagementActivity_ViewBinding(final KnowledgeManagementActivity knowledgeManagementActivity, View view) {
        this.target = knowledgeManagementActivity;
        // findRequiredView fails with an exception naming the field and method in this description
        // if the id is missing from the root.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_knowledge_back, "field 'ivKnowledgeBack' and method 'onViewClicked'");
        knowledgeManagementActivity.ivKnowledgeBack = Utils.castView(findRequiredView, R.id.iv_knowledge_back, "field 'ivKnowledgeBack'", ImageView.class);
        this.viewBack = findRequiredView;
        // The DebouncingClickListener ignores a click that follows another too closely, so a
        // double tap does not run onViewClicked twice.
        findRequiredView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                knowledgeManagementActivity.onViewClicked(view);
            }
        });
        // The title and the list container are only assigned and get no click listener.
        knowledgeManagementActivity.tvKnowledgeTitle = Utils.findRequiredViewAsType(view, R.id.tv_knowledge_title, "field 'tvKnowledgeTitle'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_knowledge_search, "field 'tvKnowledgeSearch' and method 'onViewClicked'");
        knowledgeManagementActivity.tvKnowledgeSearch = Utils.castView(findRequiredView2, R.id.tv_knowledge_search, "field 'tvKnowledgeSearch'", TextView.class);
        this.viewSearch = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                knowledgeManagementActivity.onViewClicked(view);
            }
        });
        knowledgeManagementActivity.llKnowledgeList = Utils.findRequiredViewAsType(view, R.id.ll_knowledge_list, "field 'llKnowledgeList'", LinearLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.connect_service, "field 'connectService' and method 'onViewClicked'");
        knowledgeManagementActivity.connectService = Utils.castView(findRequiredView3, R.id.connect_service, "field 'connectService'", Button.class);
        this.viewConnectService = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                knowledgeManagementActivity.onViewClicked(view);
            }
        });
    }

    static final void unbindBody(KnowledgeManagementActivity_ViewBinding binding, JoinPoint joinPoint) {
        KnowledgeManagementActivity knowledgeManagementActivity = binding.target;
        // A second unbind throws an IllegalStateException instead of clearing again.
        if (knowledgeManagementActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the guard above catches any later call.
        binding.target = null;
        knowledgeManagementActivity.ivKnowledgeBack = null;
        knowledgeManagementActivity.tvKnowledgeTitle = null;
        knowledgeManagementActivity.tvKnowledgeSearch = null;
        knowledgeManagementActivity.llKnowledgeList = null;
        knowledgeManagementActivity.connectService = null;
        // The listeners are removed before each view reference is dropped, so the views stop
        // calling into the activity after unbind.
        binding.viewBack.setOnClickListener(null);
        binding.viewBack = null;
        binding.viewSearch.setOnClickListener(null);
        binding.viewSearch = null;
        binding.viewConnectService.setOnClickListener(null);
        binding.viewConnectService = null;
    }

    @Override
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            aspectOf.around(new KnowledgeManagementActivityBindingClearCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
