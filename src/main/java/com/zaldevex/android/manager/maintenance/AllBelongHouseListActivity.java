/*
 * Shows a house list screen whose content lives in a HireMaintenanceFragment, found by tag. The
 * fragment gets filter values from the launching Intent and reloads on resume and after a search
 * result. Each overridden lifecycle method builds a JoinPoint from a static part prepared once in
 * the static initializer, then passes a closure to TraceAspect's around advice. The screen's own
 * logic sits in the static *Advice methods, which first call the super implementation through the
 * private super* helpers. initViews forwards the filter values that fetchIntents reads from the
 * Intent, so they are still null unless fetchIntents ran first.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;

import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AllBelongHouseListActivity extends GodActivity {

    /**
     * 筛选状态
     */
    private String              auditStatus, timeCode;

    /**
     * 初次显示，不进行刷新处理
     */
    private boolean             firstLoad = true;

    private HireMaintenanceFragment hireFragment;

    private String searchKey;
    /**
     * fetchIntents对应的joinPoint对象
     */
    private static JoinPoint.StaticPart fetchIntentsPoint = null;

    /**
     * initViews对应的joinPoint对象
     */
    private static JoinPoint.StaticPart initViewsPoint    = null;

    /**
     * onActivityResult对应的joinPoint对象
     */
    private static JoinPoint.StaticPart onActivityResultPoint    = null;

    /**
     * onResume对应的joinPoint对象
     */
    private static JoinPoint.StaticPart onResumePoint    = null;

    /**
     * joinPoint对象初始化方法
     */

    private static void initJoinPoints() {
        // Each static part describes one method signature: modifiers, declaring type, parameter
        // types and names, and return type. The makeJP calls in the lifecycle methods reuse these
        // shared objects rather than rebuilding them per call.
        Factory factory = new Factory("AllBelongHouseListActivity.java",AllBelongHouseListActivity.class);
        fetchIntentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchIntents", "com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity", "", "", "", "void"), 36);
        initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity", "", "", "", "void"), 43);
        onActivityResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 51);
        onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity", "", "", "", "void"), 62);
    }

    static {
        // Runs at class load, so every static part is set before any lifecycle method passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    @Override
    public void fetchIntents() {
        try {
            // The activity is recorded as both this and target, and no arguments are attached
            // because fetchIntents takes none.
            JoinPoint joinPoint = Factory.makeJP(fetchIntentsPoint, this,this);
            TraceAspect.aspectOf().around(new AllBelongHouseListClosure(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the around advice leaves unchanged, checked ones included,
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    static final void fetchIntentsAdvice(AllBelongHouseListActivity allBelongHouseListActivity, JoinPoint joinPoint){
        allBelongHouseListActivity.superFetchIntents();
        // A missing extra leaves the field null, and initViewsAdvice passes that null on to the
        // fragment as is.
        allBelongHouseListActivity.auditStatus =allBelongHouseListActivity.getIntent().getStringExtra("auditStatus");
        allBelongHouseListActivity.timeCode = allBelongHouseListActivity.getIntent().getStringExtra("timeCode");
    }

    @Override
    public void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewsPoint, this,this);
            TraceAspect.aspectOf().around(new AllBelongHouseListCallNoArgs(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewsAdvice(AllBelongHouseListActivity allBelongHouseListActivity, JoinPoint joinPoint){
        allBelongHouseListActivity.superInitViews();
        // Once cleared, later onResume calls reload the fragment's house data.
        allBelongHouseListActivity.firstLoad = false;
        // The fragment is kept in a field so onResumeAdvice and onActivityResultAdvice can reload
        // it later.
        allBelongHouseListActivity.hireFragment = (HireMaintenanceFragment) allBelongHouseListActivity.getSupportFragmentManager().findFragmentByTag("HireMaintenanceFragment");
        allBelongHouseListActivity.hireFragment.setFilterParames( allBelongHouseListActivity.auditStatus,  allBelongHouseListActivity.timeCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_belong_house_list_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Both ints are boxed with Conversions.intObject so they fit the Object arrays, in the
            // same order as the signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPoint, this,this,new Object[]{Conversions.intObject(requestCode),Conversions.intObject(resultCode),data});
            TraceAspect.aspectOf().around(new AllBelongHouseIntentClosure(new Object[]{this,Conversions.intObject(requestCode),Conversions.intObject(resultCode),data,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void onActivityResultAdvice(AllBelongHouseListActivity allBelongHouseListActivity,int requestCode,int resultCode,Intent data, JoinPoint joinPoint){
        allBelongHouseListActivity.superOnActivityResult(requestCode, resultCode, data);
        // Only this result code starts a search; for any other code, only the super implementation
        // runs.
        if (resultCode == 0x0404){
            allBelongHouseListActivity.searchKey = data.getStringExtra("searchKey");
            // The key is set as both text and info before fillHouseData, so the reload runs with
            // the new key.
            allBelongHouseListActivity.hireFragment.setSearchText(allBelongHouseListActivity.searchKey);
            allBelongHouseListActivity.hireFragment.setSearchInfo(allBelongHouseListActivity.searchKey);
            allBelongHouseListActivity.hireFragment.fillHouseData();
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumePoint, this,this);
            TraceAspect.aspectOf().around(new AllBelongHouseListInvoker(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeAdvice(AllBelongHouseListActivity allBelongHouseListActivity, JoinPoint joinPoint){
        allBelongHouseListActivity.superOnResume();
        // Nothing reloads while firstLoad is still true, and a missing fragment is skipped.
        if (!allBelongHouseListActivity.firstLoad) { // 避免在初次显示时，进行重复刷新
            if (allBelongHouseListActivity.hireFragment != null)
                allBelongHouseListActivity.hireFragment.fillHouseData();
        }
    }

    /**
     * 原样抛出任意异常（包括受检异常）
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original object is thrown. T is inferred as RuntimeException
        // at the call sites, so callers need no throws clause, and the return type lets them write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Static advice methods cannot use super, so these private helpers reach the parent's
     * implementations for them.
     */
    private void superFetchIntents() {
        super.fetchIntents();
    }

    private void superInitViews() {
        super.initViews();
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superOnResume() {
        super.onResume();
    }
}
