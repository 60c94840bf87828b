/*
 * Binds views from a TestMainActivity layout to that activity's fields and attaches click
 * listeners that call its handler methods, then clears all of it on unbind. Each constructor looks
 * up every required view under one root view, casts it where a field needs a specific type, and
 * stores each clicked view in this object so its listener can be detached later. The unbind method
 * builds an AspectJ join point from a static part prepared once in the static initializer and
 * passes it to TraceAspect's around advice. The clearing itself lives in unbindSecond_aroundBody2,
 * which nulls the target, the activity fields and the listeners, and throws if the bindings are
 * already gone.
 */
package com.zaldevex.android.manager.eggs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestMainActivity_ViewBinding implements Unbinder {
    /**
     * Describes the execution of unbind. It is built once when the class loads and reused for
     * every join point that unbind creates.
     */
    private static JoinPoint.StaticPart unbindStaticPart;
    /**
     * The activity whose fields this binding fills. It is set to null during unbind, and a null
     * here is how a repeated unbind is detected.
     */
    private TestMainActivity target;
    /**
     * Each of these twelve view fields holds a view that was given a click listener. It is kept
     * only so unbind can detach that listener. Views that are bound only to activity fields are
     * not stored here.
     */
    private View view2131363337;
    private View view2131368519;
    private View view2131371983;
    private View view2131371984;
    private View view2131371985;
    private View view2131371988;
    private View view2131371992;
    private View view2131371500;
    private View view2131371501;
    private View view2131371587;
    private View view2131380646;
    private View view2131364076;

    static {
        // This must run before any unbind call, because unbind reads unbindStaticPart.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TestMainActivity_ViewBinding.java", TestMainActivity_ViewBinding.class);
        // The signature describes a void unbind method on this class that takes no parameters.
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.eggs.TestMainActivity_ViewBinding", "", "", "", "void"), 170);
    }

    /**
     * Uses the activity window's decor view as the search root, so every id is looked up across
     * the whole window. The layout must already be set, or the first required lookup fails.
     */
    public TestMainActivity_ViewBinding(TestMainActivity testMainActivity) {
        this(testMainActivity, testMainActivity.getWindow().getDecorView());
    }

    public TestMainActivity_ViewBinding(final TestMainActivity testMainActivity, View view) {
        this.target = testMainActivity;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error message.
        testMainActivity.commonTitles = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        testMainActivity.testLogIm = Utils.findRequiredViewAsType(view, R.id.test_log_im, "field 'testLogIm'", ImageView.class);
        testMainActivity.stableLogIm = Utils.findRequiredViewAsType(view, R.id.stable_log_im, "field 'stableLogIm'", ImageView.class);
        testMainActivity.zhunLogIm = Utils.findRequiredViewAsType(view, R.id.zhun_log_im, "field 'zhunLogIm'", ImageView.class);
        testMainActivity.openImg = Utils.findRequiredViewAsType(view, R.id.open_img, "field 'openImg'", ImageView.class);
        testMainActivity.closeImg = Utils.findRequiredViewAsType(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        // A view that is both a field and a click target is fetched once untyped, cast for the
        // field, stored for unbind, and then given its listener. The description names both the
        // field and the method, so a missing-view error points to both.
        View findRequiredView = Utils.findRequiredView(view, R.id.test_log_rl, "field 'testLogRl' and method 'testEnvironment'");
        testMainActivity.testLogRl = Utils.castView(findRequiredView, R.id.test_log_rl, "field 'testLogRl'", RelativeLayout.class);
        this.view2131371988 = findRequiredView;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the
        // handler once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The listener captures the final activity parameter and keeps a reference to it
                // until unbind removes the listener.
                testMainActivity.testEnvironment();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.test_web_log, "field 'testWebLog' and method 'zhunEnvironment'");
        testMainActivity.testWebLog = Utils.castView(findRequiredView2, R.id.test_web_log, "field 'testWebLog'", RelativeLayout.class);
        this.view2131371992 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.zhunEnvironment();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.stable_web_log, "field 'stableWebLog' and method 'showStableWeb'");
        testMainActivity.stableWebLog = Utils.castView(findRequiredView3, R.id.stable_web_log, "field 'stableWebLog'", RelativeLayout.class);
        this.view2131371587 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.showStableWeb();
            }
        });
        // Lookups run in order. If a view is missing, an exception stops the constructor and
        // leaves the fields bound before it already set.
        testMainActivity.errorLogIm = Utils.findRequiredViewAsType(view, R.id.error_log_im, "field 'errorLogIm'", ImageView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.error_log_rl, "field 'errorLogRl' and method 'openShowErrorLog'");
        testMainActivity.errorLogRl = Utils.castView(findRequiredView4, R.id.error_log_rl, "field 'errorLogRl'", RelativeLayout.class);
        this.view2131364076 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.openShowErrorLog();
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.show_error_log, "field 'showErrorLog' and method 'showErrorLog'");
        testMainActivity.showErrorLog = Utils.castView(findRequiredView5, R.id.show_error_log, "field 'showErrorLog'", RelativeLayout.class);
        this.view2131371500 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.showErrorLog();
            }
        });
        testMainActivity.webLogIm = Utils.findRequiredViewAsType(view, R.id.web_log_im, "field 'webLogIm'", ImageView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.web_log_rl, "field 'webLogRl' and method 'openShowNetLog'");
        testMainActivity.webLogRl = Utils.castView(findRequiredView6, R.id.web_log_rl, "field 'webLogRl'", RelativeLayout.class);
        this.view2131380646 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.openShowNetLog();
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.show_web_log, "field 'showWebLog' and method 'showNetLog'");
        testMainActivity.showWebLog = Utils.castView(findRequiredView7, R.id.show_web_log, "field 'showWebLog'", RelativeLayout.class);
        this.view2131371501 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.showNetLog();
            }
        });
        // The open, close and entry rows have no activity field, only a click handler, so the view
        // is just stored and given a listener.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.open_rl, "method 'openLog'");
        this.view2131368519 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.openLog();
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.close_rl, "method 'closeLog'");
        this.view2131363337 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.closeLog();
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.entry1_rl, "method 'entry1'");
        this.view2131371983 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.entry1();
            }
        });
        View findRequiredView11 = Utils.findRequiredView(view, R.id.entry2_rl, "method 'entry2'");
        this.view2131371984 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.entry2();
            }
        });
        View findRequiredView12 = Utils.findRequiredView(view, R.id.entry3_rl, "method 'entry3'");
        this.view2131371985 = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                testMainActivity.entry3();
            }
        });
    }

    /**
     * The JoinPoint argument is not used here. The order is: check the target, null it, null each
     * activity field bound in the constructor, then remove every listener and drop the stored
     * views.
     */
    static final void unbindSecond_aroundBody2(TestMainActivity_ViewBinding testMainActivity_ViewBinding, JoinPoint joinPoint) {
        TestMainActivity testMainActivity = testMainActivity_ViewBinding.target;
        if (testMainActivity != null) {
            // The target is cleared before anything else, so any later call takes the
            // IllegalStateException branch.
            testMainActivity_ViewBinding.target = null;
            testMainActivity.commonTitles = null;
            testMainActivity.testLogIm = null;
            testMainActivity.stableLogIm = null;
            testMainActivity.zhunLogIm = null;
            testMainActivity.openImg = null;
            testMainActivity.closeImg = null;
            testMainActivity.testLogRl = null;
            testMainActivity.testWebLog = null;
            testMainActivity.stableWebLog = null;
            testMainActivity.errorLogIm = null;
            testMainActivity.errorLogRl = null;
            testMainActivity.showErrorLog = null;
            testMainActivity.webLogIm = null;
            testMainActivity.webLogRl = null;
            testMainActivity.showWebLog = null;
            // Removing the listener frees the anonymous class that holds the activity, and nulling
            // the field drops this binding's own reference. Image and title views have no
            // listener, so they only needed their activity fields cleared above.
            testMainActivity_ViewBinding.view2131371988.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371988 = null;
            testMainActivity_ViewBinding.view2131371992.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371992 = null;
            testMainActivity_ViewBinding.view2131371587.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371587 = null;
            testMainActivity_ViewBinding.view2131364076.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131364076 = null;
            testMainActivity_ViewBinding.view2131371500.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371500 = null;
            testMainActivity_ViewBinding.view2131380646.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131380646 = null;
            testMainActivity_ViewBinding.view2131371501.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371501 = null;
            testMainActivity_ViewBinding.view2131368519.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131368519 = null;
            testMainActivity_ViewBinding.view2131363337.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131363337 = null;
            testMainActivity_ViewBinding.view2131371983.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371983 = null;
            testMainActivity_ViewBinding.view2131371984.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371984 = null;
            testMainActivity_ViewBinding.view2131371985.setOnClickListener(null);
            testMainActivity_ViewBinding.view2131371985 = null;
            return;
        }
        // This is reached only when target is already null, which happens after a previous
        // successful clear.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @Override
    public void unbind() {
        try {
            // A new join point is made on each call, combining the shared static part with this
            // object as both the executing object and the target.
            JoinPoint makeJP = Factory.makeJP(unbindStaticPart, this, this);
            // The actual unbinding runs inside the aspect's around advice via the closure.
            TraceAspect.aspectOf().around(new TestMainActivityViewBindingUnbindViewsInvoker(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared. The RuntimeException return type lets callers write throw, but no value is
        // ever returned.
        throw (T) thrown;
    }
}
