/*
 * Full-screen pager that shows a list of image URLs from the launching intent and lets the user
 * save the current image, or all of them, to the gallery. Each lifecycle and UI method is a thin
 * wrapper: it packs its arguments and a join point into a closure, and ExecutionAspect's around
 * advice runs the matching static Body method. The save buttons start worker threads that read
 * viewPager and imageList through the two access wrappers. Join-point descriptors are built once
 * in the static initializer, before any wrapper can run.
 */
package com.zaldevex.android.manager.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.configure.visual.CycleViewPager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StatusBarUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 多张图片展示
 */
public class BigImageWithLoadActivity extends BaseActivity {
    /**
     * Filled by BigImageWithLoadActivity_ViewBinding when ButterKnife.bind runs in doOnCreate, and
     * cleared again by its unbind.
     */
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitle;

    /**
     * Pager fragment found in fillImageBody. SaveImageTask reads it from a worker thread through
     * accessViewPager to get the current page.
     */
    private CycleViewPager viewPager;
    /**
     * URLs parsed from the imageList intent extra. SaveAllImagesTask does no work when this is
     * null.
     */
    private List<String> imageList;
    /**
     * Descriptor of the onCreate execution join point. It is set once by initStaticParts and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;


    /**
     * 保存当前图片
     */
    private TextView saveCurrentButton;

    /**
     * 保存所有图片
     */
    private TextView saveAllButton;

    /**
     * Wraps doOnCreate in a BigImageBundleCallAdvice closure holding this, the bundle and a fresh
     * join point, then lets the aspect run it. Any Throwable the advice throws, checked or not, is
     * rethrown unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            ExecutionAspect.aspectOf().around(new BigImageBundleCallAdvice(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the creation steps in a required order. super.onCreate comes first. The layout is set
     * before ButterKnife.bind so common_title can be found. initTitle runs before fillImage
     * because fillImage changes the save buttons that initTitle looks up.
     */
    static final void doOnCreate(BigImageWithLoadActivity mainActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        mainActivity.superOnCreate(savedInstanceState);
        mainActivity.setContentView(R.layout.activity_big_image);
        ButterKnife.bind(mainActivity);
        StatusBarUtils.setColorNoTranslucent(mainActivity, Color.parseColor("#030303"));
        mainActivity.initTitle();
        mainActivity.fillImage();
    }

    /**
     * Bridge that lets the static doOnCreate reach the superclass onCreate, which static code
     * cannot call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the onCreate descriptor from this class and the method's signature. It must have run
     * before onCreate builds its join point, which the static block ensures.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("BigImageWithLoadActivity.java", BigImageWithLoadActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 40);
    }

    /**
     * Reads the pager field for the save tasks, routed through the aspect.
     */
    static CycleViewPager accessViewPager(BigImageWithLoadActivity activity) {
        // The join point has null this and target because the accessor is static. The aspect's
        // Object result is cast back to CycleViewPager.
        try {
            return (CycleViewPager) ExecutionAspect.aspectOf().around(new BigImageResultCallAdvice(new Object[]{activity, Factory.makeJP(viewPagerAccessStaticPart, null, null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the image list for the save tasks, routed through the aspect.
     */
    static List<String> accessImageList(BigImageWithLoadActivity activity) {
        // Works like accessViewPager. The unchecked cast relies on accessImageListBody returning
        // the List<String> field.
        try {
            return (List<String>) ExecutionAspect.aspectOf().around(new BigImageValueCallAdvice(new Object[]{activity, Factory.makeJP(imageListAccessStaticPart, null, null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the pager field as it stands at the moment the advice proceeds.
     */
    static final CycleViewPager accessViewPagerBody(BigImageWithLoadActivity bigImageActivity, JoinPoint joinPoint) {
        return bigImageActivity.viewPager;
    }

    /**
     * Returns the image list field as it stands when the advice proceeds. It is null until
     * fillImageBody has parsed the extra.
     */
    static final List<String> accessImageListBody(BigImageWithLoadActivity bigImageActivity, JoinPoint joinPoint) {
        return bigImageActivity.imageList;
    }

    /**
     * Routes through BigImageJoinPointCallAdvice so the aspect wraps fillImageBody.
     */
    private void fillImage() {
        try {
            ExecutionAspect.aspectOf().around(new BigImageJoinPointCallAdvice(new Object[]{this, Factory.makeJP(fillImageStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Populates the pager from the intent and adjusts the save buttons. initTitleBody must already
     * have assigned both button fields, or the visibility and text calls below have nothing to act
     * on.
     */
    static final void fillImageBody(BigImageWithLoadActivity bigImageActivity, JoinPoint joinPoint) {
        // The imageList extra is read as a JSON array of strings. For example, a three-element
        // array becomes a three-item list.
        bigImageActivity.imageList= JSON.parseArray(bigImageActivity.getIntent().getStringExtra("imageList"), String.class);
        bigImageActivity.viewPager = (CycleViewPager) bigImageActivity.getSupportFragmentManager().findFragmentById(R.id.bigViewPager);
        // ImageClickCloseListener makes a tap on any page finish this activity.
        bigImageActivity.viewPager.setData(bigImageActivity, bigImageActivity.imageList, new ImageClickCloseListener(bigImageActivity));
        // clickPage chooses the opening page and defaults to 0. For example, clickPage 2 with
        // three URLs opens on the third image.
        bigImageActivity.viewPager.setCurrentItem(bigImageActivity.getIntent().getIntExtra("clickPage", 0));
        boolean showSaveAllImage= bigImageActivity.getIntent().getBooleanExtra("showSaveAllImage", false);
        // When showSaveAllImage is false, the save-all button is GONE and the single button gets
        // the shorter label. When it is true, both buttons show and the single button is labelled
        // as saving the current image.
        bigImageActivity.saveAllButton.setVisibility(showSaveAllImage ? View.VISIBLE : View.GONE);
        bigImageActivity.saveCurrentButton.setText(showSaveAllImage ? "保存当前图片" : "保存图片");
    }

    /**
     * Routes through BigImageSecondCallAdvice so the aspect wraps initTitleBody.
     */
    private void initTitle() {
        try {
            ExecutionAspect.aspectOf().around(new BigImageSecondCallAdvice(new Object[]{this, Factory.makeJP(initTitleStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looks up both save buttons and sets up the title bar: right-hand text, a visible left
     * button, and a left click that closes the activity through CloseClickListener.
     */
    static final void initTitleBody(BigImageWithLoadActivity bigImageActivity, JoinPoint joinPoint) {
        bigImageActivity.saveCurrentButton = (TextView) bigImageActivity.findViewById(R.id.save_current_image_button);
        bigImageActivity.saveAllButton = (TextView) bigImageActivity.findViewById(R.id.save_all_image_button);
        bigImageActivity.mCommonTitle.setRightTitle("保存图片");
        bigImageActivity.mCommonTitle.showLeftButton(true, 4);
        bigImageActivity.mCommonTitle.setOnLeftClickListener(new CloseClickListener(bigImageActivity));
        // The lambdas call the private wrappers, so each save click also passes through the
        // aspect.
        bigImageActivity.saveCurrentButton.setOnClickListener(v -> bigImageActivity.startSaveImage(v));
        bigImageActivity.saveAllButton.setOnClickListener(v -> bigImageActivity.startSaveAllImage(v));
    }

    /**
     * Routes through BigImageViewCallAdvice with the clicked view, so the aspect wraps
     * startSaveImageBody.
     */
    private void startSaveImage(View view) {
        try {
            ExecutionAspect.aspectOf().around(new BigImageViewCallAdvice(new Object[]{this, view, Factory.makeJP(startSaveImageStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Starts a new thread for SaveImageTask, so the bitmap fetch and gallery write run off the
     * calling thread. The analytics calls come before and after the thread start.
     */
    static final void startSaveImageBody(BigImageWithLoadActivity bigImageActivity, View v, JoinPoint joinPoint) {
                VdsAgent.lambdaOnClick(v);
        new Thread(new SaveImageTask(bigImageActivity, v)).start();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the remaining descriptors, including the two static accessor signatures that
     * accessViewPager and accessImageList use. It runs from the static block right after
     * initStaticParts.
     */
    private static void initMethodStaticParts() {
        Factory factory = new Factory("BigImageWithLoadActivity.java", BigImageWithLoadActivity.class);
        fillImageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillImage", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "", "", "", "void"), 49);
        initTitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "", "", "", "void"), 68);
        startSaveImageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startSaveImage", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "android.view.View", "view", "", "void"), 0);
        startSaveAllImageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startSaveAllImage", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "android.view.View", "view", "", "void"), 0);
        viewPagerAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "x0", "", "com.zaldevex.android.manager.configure.visual.CycleViewPager"), 28);
        imageListAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "com.zaldevex.android.manager.photo.BigImageWithLoadActivity", "x0", "", "java.util.List"), 28);
    }

    /**
     * Routes through BigImageViewSecondCallAdvice with the clicked view, so the aspect wraps
     * startSaveAllImageBody.
     */
    private void startSaveAllImage(View view) {
        try {
            ExecutionAspect.aspectOf().around(new BigImageViewSecondCallAdvice(new Object[]{this, view, Factory.makeJP(startSaveAllImageStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Hands the whole list to a new SaveAllImagesTask thread, so every download and save runs off
     * the calling thread.
     */
    static final void startSaveAllImageBody(BigImageWithLoadActivity bigImageActivity, View v, JoinPoint joinPoint) {
                VdsAgent.lambdaOnClick(v);
        new Thread(new SaveAllImagesTask(bigImageActivity, v)).start();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Casting to the type parameter lets a checked Throwable from around() escape methods that
     * declare none. The RuntimeException return type only lets callers write throw rethrow(...),
     * because this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * These null initializers must stay above the static block. Static initializers run in textual
     * order, so moving the block earlier would let these assignments wipe the descriptors it sets.
     */
    private static JoinPoint.StaticPart fillImageStaticPart = null;
    private static JoinPoint.StaticPart initTitleStaticPart = null;
    private static JoinPoint.StaticPart startSaveImageStaticPart = null;
    private static JoinPoint.StaticPart startSaveAllImageStaticPart = null;
    static JoinPoint.StaticPart viewPagerAccessStaticPart = null;
    static JoinPoint.StaticPart imageListAccessStaticPart = null;


    static {
        // Both methods only assign descriptor fields. Both must complete at class load, before any
        // wrapper builds a join point.
        initStaticParts();
        initMethodStaticParts();
    }
}
