/*
 * Full-screen gallery that shows image URLs from the launch intent in a CycleViewPager fragment.
 * onCreate builds a JoinPoint and gives an OnCreateClosure to TraceAspect's around advice. The
 * closure's run calls setUpGallery, which does all of the setup.
 */
package com.zaldevex.android.manager.configure.visual;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StatusBarUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>大图浏览页</p>
 *
 */
public class BigImageGalleryActivity extends BaseActivity {

    public BigImageGalleryActivity() {}

    /**
     * Declared before the static block so its = null initializer runs first and the value from
     * initJoinPoints survives.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory jp0 = new Factory("BigImageGalleryActivity.java", BigImageGalleryActivity.class);
        staticPart = jp0.makeSJP("method-execution", jp0.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.configure.visual.BigImageGalleryActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 28);
    }

    // Original body of onCreate, run through the aspect's around advice.
    static final void setUpGallery(BigImageGalleryActivity activity, Bundle mInstanceState, JoinPoint joinPoint) {
        // The superclass onCreate runs first, before the layout is set and views are bound.
        activity.superOnCreate(mInstanceState);
        activity.setContentView(R.layout.activity_gallery);
        // Binds views only after setContentView has inflated the layout.
        ButterKnife.bind(activity);
        StatusBarUtils.setColorNoTranslucent(activity, Color.parseColor("#030303"));

        // The extra is a JSON array of strings, so ["a.jpg","b.jpg"] gives a two-entry URL list.
        String listJsonStr = activity.getIntent().getStringExtra("imageList");
        List<String> urlList = JSON.parseArray(listJsonStr, String.class);
        CycleViewPager mAdvs = (CycleViewPager)activity.getSupportFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        // The listener finishes this activity when any image is tapped.
        mAdvs.setData(activity, urlList, new BigImageGalleryActivity$1(activity));
        // The starting page comes from the clickPage extra, and defaults to 0 when the intent
        // lacks it.
        mAdvs.setCurrentItem(activity.getIntent().getIntExtra("clickPage", 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, savedInstanceState, joinPoint};
            aspect.around((new OnCreateClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Lets the static woven body reach the superclass onCreate.
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
