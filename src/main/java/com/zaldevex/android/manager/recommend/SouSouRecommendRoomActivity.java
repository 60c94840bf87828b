/*
 * Two-tab screen that shows a QR scan fragment and a recommendation record fragment in a
 * LazyViewPager, switched either by swiping or by a radio group. onCreate inflates the layout,
 * binds views with ButterKnife and builds the fragment list. It then wires the title bar, the
 * adapter and the two listener classes that keep the pager and the radio group in sync. Lifecycle
 * and setup methods each pass through TraceAspect's around advice, and their work sits in static
 * *Body methods that take the activity as their first argument.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SouSouRecommendRoomActivity extends BaseActivity {
    private QrCodeScanFragment qrCodeScanFragment;
    private RecommendRecordFragment recordFragment;
    private ServiceRecommendFragmentAdapter fragmentAdapter;
    /**
     * List order fixes the page indices, with the scan fragment at 0 and the record fragment at 1;
     * both listener classes rely on this.
     */
    private ArrayList<Fragment> fragments;
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitles;
    @BindView(R.id.rg_recommend)
    RadioGroup mRgRecommend;
    @BindView(R.id.vp_recommend)
    LazyViewPager mVpRecommend;
    /**
     * Set by ButterKnife.bind in onCreate and used in onDestroy to clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Static join point descriptions for the four advised methods, filled once in ajc$preClinit
     * when the class loads.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart initFragmentsPoint = null;
    private static JoinPoint.StaticPart handleTitleEventPoint = null;
    private static JoinPoint.StaticPart onDestroyPoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SouSouRecommendRoomActivity.java", SouSouRecommendRoomActivity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 42);
        initFragmentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFragments", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity", "", "", "", "void"), 54);
        handleTitleEventPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleTitleEvent", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity", "", "", "", "void"), 66);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity", "", "", "", "void"), 119);
    }

    static final void onCreateBody(SouSouRecommendRoomActivity souSouRecommendRoomActivity, Bundle bundle, JoinPoint joinPoint) {
        // superOnCreate exists because a static method cannot call super directly; it forwards to
        // BaseActivity.onCreate.
        souSouRecommendRoomActivity.superOnCreate(bundle);
        souSouRecommendRoomActivity.setContentView(R.layout.activity_sousou_recommend_room);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        souSouRecommendRoomActivity.unbinder = ButterKnife.bind(souSouRecommendRoomActivity);
        // Fragments are built first because handleTitleEvent hands the fragments list to the
        // adapter; reversing these two calls would give the adapter a null list.
        souSouRecommendRoomActivity.initJoinPoints();
        souSouRecommendRoomActivity.handleTitleEvent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            aspect.around(new SouSouRecommendRoomOnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Advises fragment setup under the initFragments join point description.
     */
    private void initJoinPoints() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initFragmentsPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new SouSouRecommendRoomInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initFragmentsBody(SouSouRecommendRoomActivity souSouRecommendRoomActivity, JoinPoint joinPoint) {
        // Fresh fragment instances and a fresh list are made on every onCreate, so scan is always
        // at index 0 and record at index 1.
        souSouRecommendRoomActivity.qrCodeScanFragment = new QrCodeScanFragment();
        souSouRecommendRoomActivity.recordFragment = new RecommendRecordFragment();
        souSouRecommendRoomActivity.fragments = new ArrayList<>();
        souSouRecommendRoomActivity.fragments.clear();
        souSouRecommendRoomActivity.fragments.add(souSouRecommendRoomActivity.qrCodeScanFragment);
        souSouRecommendRoomActivity.fragments.add(souSouRecommendRoomActivity.recordFragment);
    }

    private void handleTitleEvent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleTitleEventPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new SouSouRecommendRoomTitleEventClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleTitleEventBody(final SouSouRecommendRoomActivity souSouRecommendRoomActivity, JoinPoint joinPoint) {
        // Only the left button is shown; its listener finishes the activity.
        souSouRecommendRoomActivity.mCommonTitles.showLeftButton(true, 0);
        souSouRecommendRoomActivity.mCommonTitles.showRightButton(false);
        souSouRecommendRoomActivity.mCommonTitles.setMiddleTitle("嗖嗖推房");
        souSouRecommendRoomActivity.mCommonTitles.setOnLeftClickListener(new SouSouRecommendRoomActivity$1(souSouRecommendRoomActivity));
        // The initial state is set before the listeners are attached, so this check does not reach
        // SouSouRecommendRoomActivity$2.
        souSouRecommendRoomActivity.mRgRecommend.check(R.id.rb_recommend_scan);
        souSouRecommendRoomActivity.mVpRecommend.setCurrentItem(0);
        // The adapter gets the fragment manager and the two-entry list built by initFragmentsBody.
        souSouRecommendRoomActivity.fragmentAdapter = new ServiceRecommendFragmentAdapter(souSouRecommendRoomActivity.getSupportFragmentManager(), souSouRecommendRoomActivity.fragments);
        souSouRecommendRoomActivity.mVpRecommend.setAdapter(souSouRecommendRoomActivity.fragmentAdapter);
        souSouRecommendRoomActivity.fragmentAdapter.notifyDataSetChanged();
        // The two listeners point at each other's widget: a checked button moves the pager, and a
        // selected page checks the matching button.
        souSouRecommendRoomActivity.mRgRecommend.setOnCheckedChangeListener(new SouSouRecommendRoomActivity$2(souSouRecommendRoomActivity));
        souSouRecommendRoomActivity.mVpRecommend.setOnPageChangeListener(new SouSouRecommendRoomActivity$3(souSouRecommendRoomActivity));
    }

    static final void onDestroyBody(SouSouRecommendRoomActivity souSouRecommendRoomActivity, JoinPoint joinPoint) {
        // The superclass destroy runs first, then the bound view fields are cleared through the
        // Unbinder, which throws if it is unbound a second time.
        souSouRecommendRoomActivity.superOnDestroy();
        souSouRecommendRoomActivity.unbinder.unbind();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new SouSouRecommendRoomOnDestroyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }
}
