/*
 * Shows a swipeable gallery of photos that is configured from the launching intent: source ids,
 * the selected position, a photo type, a selection rectangle and a delete tag. onCreate passes its
 * work to TraceAspect's around advice, and setUpViews holds the body. That body runs the base
 * onCreate, inflates the layout, copies the extras into fields, sets up the title bar from the
 * delete tag and feeds a GalleryAdapter. Later, the title listener reads type and selectPosition
 * through the static accessors, which wrap plain field reads in the aspect.
 */
package com.zaldevex.android.manager.picdetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片详情页
 *
 */
public class PicDeatilActivity extends BaseActivity {

    /**
     * Static parts for onCreate and the two accessors, set once by initJoinPoints from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static JoinPoint.StaticPart ajc$tjp_1 = null;
    static JoinPoint.StaticPart ajc$tjp_2 = null;

    private CommonTitles titles;
    private GalleryAdapter adapter;
    private ViewPager viewPager;
    /**
     * Photo ids handed to the adapter; stays null when there is no intent.
     */
    private String[] sourceIds;
    /**
     * Index of the photo shown first, 0 by default, and later returned to the caller as POSITION.
     */
    private int selectPosition;
    private int type;
    private GetMeterDeliveryListBean.MeterDisplay meterDisplay;
    /**
     * Selection rectangle from the intent, each 0 when absent, passed on to the adapter.
     */
    private int selectX, selectY, selectW, selectH;
    /**
     * Set only from the delete tag in setUpViews and passed to the adapter.
     */
    private boolean deletable = false;
    private String deleteTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point records this as this and target with the bundle as its argument, and
            // the closure carries the same three objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new PicDeatilActivityBundleInvoker(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Lets the static body reach super.onCreate, which Android requires an activity to call.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PicDeatilActivity.java", PicDeatilActivity.class);
        // Modifier string "4" means protected and "1008" means static plus synthetic; the trailing
        // number is the reported source line.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.picdetail.PicDeatilActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 52);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.picdetail.PicDeatilActivity", "com.zaldevex.android.manager.picdetail.PicDeatilActivity", "x0", "", "int"), 22);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.picdetail.PicDeatilActivity", "com.zaldevex.android.manager.picdetail.PicDeatilActivity", "x0", "", "int"), 22);
    }

    // Reads the photo type through the aspect.
    static int access$17400(PicDeatilActivity activity) {
        try {
            // this and target are null because the accessor is static, and the activity is passed
            // as the argument instead.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, activity);
            // Conversions.intValue unboxes the Object that the advice returns.
            return Conversions.intValue(TraceAspect.aspectOf().around(new PicDeatilActivityGetTypeInvoker(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Plain field read, reached only through the aspect.
     */
    final static int typeOf(PicDeatilActivity activity, JoinPoint ajc$this) {
        return activity.type;
    }

    // Reads the selected position through the aspect.
    static int access$17500(PicDeatilActivity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, activity);
            return Conversions.intValue(TraceAspect.aspectOf().around(new PicDeatilActivityGetSelectPositionInvoker(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    final static int selectPositionOf(PicDeatilActivity activity, JoinPoint ajc$this) {
        return activity.selectPosition;
    }

    final static void setUpViews(PicDeatilActivity activity, Bundle savedInstanceState, JoinPoint ajc$this) {
        // The base onCreate runs first, and setContentView must come before the findViewById calls
        // or they would find no views.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_photo_show);
        //获取Intent对象
        Intent intent = activity.getIntent();
        // Without an intent every field keeps its default: null for arrays and strings, 0 for
        // ints.
        if (intent != null) {
            activity.deleteTag = intent.getStringExtra("PHOTO_SHOW_DELETE_TAG");
            activity.sourceIds = intent.getExtras().getStringArray("PHOTO_SOURCE_ID");
            activity.meterDisplay = intent.getParcelableExtra("PHOTO_DATA");
            // Missing int extras default to 0, so the first photo is selected and the rectangle is
            // all zero.
            activity.selectPosition = intent.getIntExtra("PHOTO_SELECT_POSITION", 0);
            activity.type = intent.getIntExtra("PHOTO_TYPE", 0);
            activity.selectX = intent.getIntExtra("PHOTO_SELECT_X_TAG", 0);
            activity.selectY = intent.getIntExtra("PHOTO_SELECT_Y_TAG", 0);
            activity.selectW = intent.getIntExtra("PHOTO_SELECT_W_TAG", 0);
            activity.selectH = intent.getIntExtra("PHOTO_SELECT_H_TAG", 0);
        }

        activity.titles = (CommonTitles) activity.findViewById(R.id.titles);
        activity.titles.setMiddleTitle("图片详情页");
        // Example: tag "no_delete" sets deletable true and hides the right button; tag "x" sets
        // deletable false and shows a Delete right title; a tag StringUtils.isEmpty reports empty
        // leaves deletable false and shows Delete.
        if (!StringUtils.isEmpty(activity.deleteTag)) {
            activity.deletable = true;
            boolean noDeleteTag = "no_delete".equals(activity.deleteTag);
            if (noDeleteTag) {
                activity.titles.hideRight();
            } else {
                activity.deletable = false;
                activity.titles.setRightTitle("删除");
            }
        } else {
            activity.titles.setRightTitle("删除");
        }
        // The listener keeps this activity so its handlers can finish it and read type and
        // position.
        activity.titles.setOnTitleClickListener(new PicDeatilActivity$1(activity));

        activity.viewPager = (ViewPager) activity.findViewById(R.id.viewPager);
        // Arguments go in width, height, x, y order, which differs from the field declaration
        // order.
        activity.adapter = new GalleryAdapter(activity, activity.sourceIds,
                activity.selectW, activity.selectH, activity.selectX, activity.selectY, activity.selectPosition, activity.deletable);
        activity.viewPager.setAdapter(activity.adapter);
        // The page is selected after the adapter is set, so the pager opens on the chosen photo
        // and not on page 0.
        activity.viewPager.setCurrentItem(activity.selectPosition);
    }

    /**
     * Throws the Throwable unchanged through an erased cast; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
