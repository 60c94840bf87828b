/*
 * Base class for fragments that sends onAttach, onCreateView, onViewCreated, onResume, onPause,
 * onHiddenChanged, onDestroyView, onSearch and onBack through TraceAspect's around advice. Each of
 * these builds a JoinPoint from a prebuilt static part and packs the fragment, its arguments and
 * that join point into an Object array. It then hands a closure over that array to
 * TraceAspect.around, and whatever the advice returns becomes the method's result. AttachClosure
 * and PauseClosure, for example, unpack the array by index and call advanceAttach and
 * advancePause, which do the real work. Those advance methods reach the Fragment superclass
 * through private super$ helpers and then report to analytics or cancel HTTP work.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.network.HttpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fragment的基类
 */
public abstract class BaseFragment extends Fragment
{
    /**
     * Join point static parts, one per wrapped method, filled by initStaticParts; every wrapped
     * method passes one to Factory.makeJP, so they must be set before the first callback.
     */
    private static JoinPoint.StaticPart getRootViewStaticPart = null;
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;
    private static JoinPoint.StaticPart onHiddenChangedStaticPart = null;
    private static JoinPoint.StaticPart onViewCreatedStaticPart = null;
    /**
     * Set in advanceAttach only when the attached context is an Activity; otherwise it stays null,
     * and nothing here clears it later.
     */
    protected Activity activity;
    /** The page's view, made by getRootView or by the subclass itself. */
    protected View rootView;
    private static JoinPoint.StaticPart onSearchStaticPart = null;
    private static JoinPoint.StaticPart onBackStaticPart = null;
    private static JoinPoint.StaticPart onResumeStaticPart = null;
    private static JoinPoint.StaticPart onAttachStaticPart = null;
    private static JoinPoint.StaticPart onPauseStaticPart = null;
    private static JoinPoint.StaticPart onDestroyViewStaticPart = null;

    static {
        // Static initializers run in textual order, so this runs after the null initializers of
        // every static part field above it; a field declared below this block with = null would be
        // reset after being filled.
        initStaticParts();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // The join point records this fragment as both this and target, along with the raw
            // arguments, so the advice can inspect the call.
            JoinPoint loadFactory = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState);
            TraceAspect safe = TraceAspect.aspectOf();
            // The closure reads this array by index, so the order (fragment, view, bundle, then
            // the join point last) must match its casts.
            Object[] state = {this, view, savedInstanceState, loadFactory};
            safe.around(new BaseFragmentViewBundleCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked or not, leaves through rethrow$ unchanged, so
            // callers see the original exception and not a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Not routed through the aspect: the superclass runs first, then Sensors tracking records
        // the visibility change.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Real body of onViewCreated: the superclass runs before SensorsDataAutoTrackHelper sees the
     * view; like every advance method here, it ignores joinPoint.
     */
    static final void advanceViewCreated(BaseFragment advance, View view, Bundle savedInstanceState,
            JoinPoint joinPoint) {
        advance.super$onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(advance, view, savedInstanceState);
    }

    // 创建顺序决定 StaticPart 的编号
    private static void initStaticParts() {
        Factory factory = new Factory("BaseFragment.java", BaseFragment.class);
        // Each signature gives the modifiers, the method name, the declaring type, colon-joined
        // parameter types and names in matching order, an empty exception list and the return
        // type; the last argument is the source line stored in the static part.
        getRootViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getRootView", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "int", "layout", "", "android.view.View"), 46);
        onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView",
                "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState",
                "", "android.view.View"), 67);
        onSearchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSearch", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "java.lang.String", "searchKey", "", "void"), 88);
        onBackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBack", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "", "", "", "boolean"), 97);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "", "", "", "void"), 102);
        onAttachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "android.content.Context", "context", "", "void"), 109);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPause", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "", "", "", "void"), 117);
        onDestroyViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroyView", "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "", "", "", "void"), 123);
        onHiddenChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHiddenChanged",
                "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "boolean", "arg0", "", "void"), 0);
        onViewCreatedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated",
                "com.zaldevex.android.manager.ui.base.fragment.BaseFragment", "android.view.View:android.os.Bundle", "arg0:arg1", "", "void"), 0);
    }

    /**
     * Superclass first, then Sensors tracking records the new hidden state.
     */
    static final void advanceHiddenChanged(BaseFragment advance, boolean hidden, JoinPoint joinPoint) {
        advance.super$onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(advance, hidden);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // The boolean is boxed with Conversions.booleanObject for both the join point
            // arguments and the closure state, because both hold Objects.
            JoinPoint loadFactory = Factory.makeJP(onHiddenChangedStaticPart, this, this, Conversions.booleanObject(hidden));
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] stateHidden = {this, Conversions.booleanObject(hidden), loadFactory};
            safe.around(new BaseFragmentBooleanCall(stateHidden).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logs the concrete class name under the Base tag (a subclass named HomeFragment logs
     * HomeFragment), then returns what the superclass onCreateView returns.
     */
    static final View advanceCreateView(BaseFragment advance, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint joinPoint) {
        LogUtils.d("---------Base---------", advance.getClass().getSimpleName());
        return advance.super$onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint loadFactory = Factory.makeJP(onCreateViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, loadFactory};
            // The advice's result is cast to View and becomes the fragment's view, so the advice
            // must return a View or null, or the cast throws ClassCastException.
            return (View) safe.around(new BaseFragmentInflateCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body for onSearch does nothing, so a call only reaches the aspect unless a subclass
     * overrides onSearch.
     */
    static final void advanceSearch(BaseFragment advance, String searchKey, JoinPoint joinPoint) {
    }

    public void onSearch(String searchKey) {
        try {
            JoinPoint loadFactory = Factory.makeJP(onSearchStaticPart, this, this, searchKey);
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, searchKey, loadFactory};
            safe.around(new BaseFragmentStringCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body for onBack always returns false; a subclass that needs a different answer overrides
     * onBack itself.
     */
    static final boolean advanceBack(BaseFragment advance, JoinPoint joinPoint) {
        return false;
    }

    public boolean onBack() {
        try {
            JoinPoint loadFactory = Factory.makeJP(onBackStaticPart, this, this);
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, loadFactory};
            // Conversions.booleanValue unboxes the advice's Object result; when the closure runs
            // the default body, that result is the false from advanceBack.
            return Conversions.booleanValue(safe.around(
                    new BaseFragmentBooleanResultCall(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Order: the superclass onResume, a debug log of the subclass name, then the Umeng page start
     * and the Sensors resume event.
     */
    static final void advanceResume(BaseFragment advance, JoinPoint joinPoint) {
        advance.super$onResume();
        LogUtils.d("-----BaseFragment-----", advance.getClass().getSimpleName());
        // Every subclass reports the same fixed page name, and it pairs with the onPageEnd call of
        // the same name in advancePause.
        MobclickAgent.onPageStart("BaseFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(advance);
    }

    @Override
    public void onResume() {
        try {
            JoinPoint loadFactory = Factory.makeJP(onResumeStaticPart, this, this);
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, loadFactory};
            safe.around(new BaseFragmentResumeCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void advanceAttach(BaseFragment advance, Context context, JoinPoint joinPoint) {
        advance.super$onAttach(context);
        // Any other kind of Context leaves activity at its earlier value.
        if (context instanceof Activity) {
            advance.activity = (Activity) context;
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint loadFactory = Factory.makeJP(onAttachStaticPart, this, this, context);
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, context, loadFactory};
            safe.around(new AttachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Superclass pause first, then ends the Umeng page that advanceResume started under the same
     * name.
     */
    static final void advancePause(BaseFragment advance, JoinPoint joinPoint) {
        advance.super$onPause();
        MobclickAgent.onPageEnd("BaseFragment");
    }

    @Override
    public void onPause() {
        try {
            JoinPoint loadFactory = Factory.makeJP(onPauseStaticPart, this, this);
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, loadFactory};
            safe.around(new PauseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void advanceDestroyView(BaseFragment advance, JoinPoint joinPoint) {
        advance.super$onDestroyView();
        // Runs only after the superclass has torn down the view, and passes the fragment itself to
        // HttpUtil.cancel.
        HttpUtil.cancel(advance);
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint loadFactory = Factory.makeJP(onDestroyViewStaticPart, this, this);
            TraceAspect safe = TraceAspect.aspectOf();
            Object[] state = {this, loadFactory};
            safe.around(new BaseFragmentDestroyCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves as is and the method never returns normally;
        // the RuntimeException return type lets callers write throw rethrow$(e), which tells the
        // compiler the catch block ends there.
        throw (T) thrown;
    }

    /**
     * Private bridges to the Fragment versions: the static advance methods cannot use super on
     * another instance, so each one calls its bridge instead.
     */
    private void super$onViewCreated(View p0, Bundle p1) {
        super.onViewCreated(p0, p1);
    }

    private void super$onHiddenChanged(boolean p0) {
        super.onHiddenChanged(p0);
    }

    private View super$onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2) {
        return super.onCreateView(p0, p1, p2);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onAttach(Context p0) {
        super.onAttach(p0);
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hooks that subclasses override (with @Override) and call from their own lifecycle code;
     * this class never calls them.
     */
    protected void initData() {
    }

    protected void initViews() {
    }

    protected void loadOrders() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    protected void setListeners() {
    }

    protected void onFirstShow() {
    }

    protected void onLazyLoad() {
    }

    protected void setupViews() {
    }

    protected void onInvisible() {
    }

    /**
     * Inflates the page's layout into rootView and returns it.
     */
    protected View getRootView(int layout) {
        // Needs the fragment attached, since it reads getActivity(); inflating with a null root
        // applies no parent layout params to the layout's root, and each call replaces rootView.
        rootView = LayoutInflater.from(getActivity()).inflate(layout, null);
        return rootView;
    }
}
