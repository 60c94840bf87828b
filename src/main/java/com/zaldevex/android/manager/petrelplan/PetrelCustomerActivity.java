/*
 * The screen that hosts PetrelCustomerFragment under a title bar. getLayoutId supplies the layout.
 * initViews sets the title, hooks the left title button and places a new fragment in fl_content.
 * The left button finishes the activity. initViews and the left-click handler both pass through
 * TraceAspect's around advice with a closure, and the static initViewsBody and backClickBody take
 * the same values those closures carry.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PetrelCustomerActivity extends GodActivity {

    ReformCommonTitles titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.act_petrel_customer;
    }

    static final void initViewsBody(PetrelCustomerActivity activity, JoinPoint point) {
        // A static method cannot call super, so the base setup of GodActivity runs first through
        // the private bridge, before the title bar is looked up.
        activity.super$initViews();
        activity.titleBar = (ReformCommonTitles) activity.findViewById(R.id.title_bar);
        activity.titleBar.setMiddleTitle("海燕客源");
        // The lambda sends the click to onTitleLeftClick so that it also passes through the
        // advice.
        activity.titleBar.setOnLeftClickListener(view -> activity.onTitleLeftClick(view));
        // replace removes any fragment already in fl_content, so each call shows a new fragment
        // instance.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new PetrelCustomerFragment()).commit();
    }

    @Override
    public void initViews() {
        try {
            final JoinPoint bodyPoint = Factory.makeJP(initViewsPoint, this, this);
            // The array {this, bodyPoint} matches initViewsBody's parameters.
            TraceAspect.aspectOf().around(new PetrelCustomerActivityClosure(new Object[] {this, bodyPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void onTitleLeftClick(View view) {
        try {
            final JoinPoint clickPoint = Factory.makeJP(backClickPoint, this, this, view);
            TraceAspect.aspectOf().around(new PetrelCustomerActivityBackClickAdvice(new Object[] {this, view, clickPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void backClickBody(PetrelCustomerActivity activity, View view, JoinPoint point) {
        // The activity is finished first, and the click is then reported to the analytics helper.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static JoinPoint.StaticPart backClickPoint = null;
    private static JoinPoint.StaticPart initViewsPoint = null;

    static {
        // Sets both static parts at class load, before initViews can first read initViewsPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("PetrelCustomerActivity.java", PetrelCustomerActivity.class);
        initViewsPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.petrelplan.PetrelCustomerActivity", "", "", "", "void"),
                        24);
        backClickPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1002", "lambda$initViews$0", "com.zaldevex.android.manager.petrelplan.PetrelCustomerActivity", "android.view.View", "v", "", "void"),
                        27);
    }

    /**
     * Rethrows any Throwable unwrapped; the return type only allows "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static woven body reach the superclass implementation
    private void super$initViews() {
        super.initViews();
    }

}
