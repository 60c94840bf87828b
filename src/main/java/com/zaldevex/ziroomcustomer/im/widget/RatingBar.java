/*
 * A five-star rating control built on a horizontal LinearLayout. Construction reads star size, gap
 * and starting rating from XML attributes, then builds five ImageViews with fixed-width spacers
 * between them and paints them for the current rating. A tap picks the star under the finger,
 * repaints, and tells the listener when the rating changed; setStar changes it from code. Each
 * private method (init, initView, showStarImg, touchX) is routed through TraceAspect's around
 * advice with a JoinPoint, and its body sits in a static method of the same name that takes the
 * instance as _this.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RatingBar extends LinearLayout {
    /**
     * Join-point descriptions, one per traced method, filled once by the static initializer before
     * any instance exists.
     */
    private static JoinPoint.StaticPart initStaticPart;
    private static JoinPoint.StaticPart initViewStaticPart;
    private static JoinPoint.StaticPart showStarImgStaticPart;
    private static JoinPoint.StaticPart touchXStaticPart;
    private int defaultStar;
    /**
     * Width and height of each star in pixels; 40 when the XML attribute is absent, and 0 when the
     * view is made without attributes.
     */
    private float starWidth;
    /**
     * Gap in pixels between neighbouring stars, also used with starWidth to map a tap position to
     * a star.
     */
    private float dividerWidth;
    /**
     * Current rating: the number of leading stars drawn as selected; 0 selects none.
     */
    private int star;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a
     * drag.
     */
    private int downX;
    private int downY;
    private OnStarChangeListener listener;
    private final int starCount = 5;
    /**
     * Star images in left-to-right order; spacers go into the layout but not into this list, so
     * index i is star i+1.
     */
    private List<ImageView> starViews = new ArrayList<>();

    static {
        initStaticParts();
    }

    // 切面所需的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("RatingBar.java", RatingBar.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.RatingBar",
                "android.content.Context:android.util.AttributeSet", "context:attrs", "", "void"), 61);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView", "com.zaldevex.ziroomcustomer.im.widget.RatingBar",
                "android.content.Context", "context", "", "void"), 79);
        showStarImgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showStarImg", "com.zaldevex.ziroomcustomer.im.widget.RatingBar", "", "", "",
                "void"), 100);
        touchXStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "touchX", "com.zaldevex.ziroomcustomer.im.widget.RatingBar", "float", "x", "",
                "void"), 164);
    }

    public RatingBar(Context context) {
        super(context);

        // With a null AttributeSet the XML step is skipped and size, gap and default rating keep
        // their zero field values.
        init(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            // The args array lists this, the arguments and the JoinPoint in the same order as the
            // static init's parameters, and the closure over it is handed to TraceAspect.around.
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this, context, attrs);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, attrs, joinPoint};
            aspect.around(new AroundRatingBarInitAttrs(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked or not, leave this method
            // without being wrapped or declared.
            throw rethrow(throwable);
        }
    }

    // 以下静态方法为切面回调的原始实现
    static final void init(RatingBar _this, Context context, AttributeSet attrs, JoinPoint joinPoint) {
        if (attrs != null) {
            TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.IMRatingBar);
            // getDimension returns pixels, and the fallbacks 40 and 12 are used as raw pixels, not
            // dp.
            _this.starWidth = attr.getDimension(R.styleable.IMRatingBar_im_star_width,
                    40);
            _this.dividerWidth = attr.getDimension(R.styleable.IMRatingBar_im_divider_width, 12);
            _this.defaultStar = attr.getInt(R.styleable.IMRatingBar_im_default_star, 0);
            attr.recycle();
        }

        _this.setOrientation(HORIZONTAL);

        // The fields must be set before initView, which sizes and paints the stars from them.
        _this.star = _this.defaultStar;

        _this.initView(context);
    }

    private void initView(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, joinPoint};
            aspect.around(new AroundRatingBarInitContext(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initView(RatingBar _this, Context context, JoinPoint joinPoint) {

        // Both the list and the layout are emptied first, so calling initView again rebuilds five
        // stars rather than adding to the old ones.
        _this.starViews.clear();
        _this.removeAllViews();


        ImageView iv;
        View view;
        for (int i = 0; i < _this.starCount; i++) {

            iv = new ImageView(context);

            iv.setLayoutParams(new LayoutParams((int) _this.starWidth, (int) _this.starWidth));

            _this.starViews.add(iv);
            _this.addView(iv);

            // Spacers go only between stars: five stars get four spacers.
            if (i < _this.starCount - 1) {
                view = new View(context);
                // The spacer has zero height and only reserves dividerWidth of horizontal space.
                view.setLayoutParams(new LayoutParams((int) _this.dividerWidth, 0));
                _this.addView(view);
            }
        }

        _this.showStarImg();
    }

    private void showStarImg() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showStarImgStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new AroundShowStarImg(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showStarImg(RatingBar _this, JoinPoint joinPoint) {

        // Nothing to paint until initView has put all five stars in the list.
        if (_this.starViews.size() != 5) {
            return;
        }

        // Each rating from 1 to 5 gets its own selected/unselected image pair; any other value,
        // including 0, uses the pair for 3.
        int selectedImg;
        int unSelectedImg;

        // 各星级对应的选中/未选中图片资源
        switch (_this.star) {
            case 5:
                selectedImg = R.drawable.rating_bar_drawable_9;
                unSelectedImg = R.drawable.rating_bar_drawable_10;
                break;

            case 4:
                selectedImg = R.drawable.rating_bar_drawable_7;
                unSelectedImg = R.drawable.rating_bar_drawable_8;
                break;

            case 3:
                selectedImg = R.drawable.rating_bar_drawable_5;
                unSelectedImg = R.drawable.rating_bar_drawable_6;
                break;

            case 2:
                selectedImg = R.drawable.rating_bar_drawable_3;
                unSelectedImg = R.drawable.rating_bar_drawable_4;
                break;

            case 1:
                selectedImg = R.drawable.rating_bar_drawable;
                unSelectedImg = R.drawable.rating_bar_drawable_2;
                break;

            default:
                selectedImg = R.drawable.rating_bar_drawable_5;
                unSelectedImg = R.drawable.rating_bar_drawable_6;
                break;

        }

        ImageView iv;
        for (int i = 0; i < _this.starCount; i++) {

            iv = _this.starViews.get(i);

            // With star 3, indexes 0 to 2 get the selected image and 3 and 4 the unselected one.
            if (i < _this.star) {
                iv.setImageResource(selectedImg);
            } else {
                iv.setImageResource(unSelectedImg);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it ignores touches and lets them pass on.
        if (!isEnabled()) {
            return false;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                // A move under 10 pixels on both axes counts as a tap; anything larger changes
                // nothing.
                if (Math.abs(moveX - downX) < 10
                        && Math.abs(moveY - downY) < 10) {
                    // getX is relative to this view, which is what touchX divides by the star
                    // pitch.
                    touchX(event.getX());
                }
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps this view receiving the
        // ACTION_UP that follows.
        return true;
    }

    private void touchX(float x) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchXStaticPart, this, this, Conversions.floatObject(x));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.floatObject(x), joinPoint};
            aspect.around(new AroundRatingBarFloat(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void touchX(RatingBar _this, float x, JoinPoint joinPoint) {

        // Each star plus its gap forms one pitch. Example: starWidth 40 and dividerWidth 12 give
        // 52; x = 100 gives 1.92, truncated to 1, plus 1, so star 2.
        int newStar = (int) (x / (_this.starWidth + _this.dividerWidth)) + 1;

        // Tapping the current star again neither repaints nor calls back.
        if (!(newStar == _this.star)) {
            // The old value is saved before star is overwritten, so the listener receives both
            // ratings.
            int lastStar = _this.star;
            _this.star = newStar;
            _this.showStarImg();
            if (_this.listener != null) {
                LogUtils2.d("rb", "======last:" + _this.star + ";star:" + newStar);
                _this.listener.onStarChange(lastStar, _this.star);
            }
        }
    }

    /**
     * 总星数
     */
    public int getStarSum() {
        return starCount;
    }

    /**
     * 当前所选星数
     */
    public int getStar() {
        return star;
    }

    /**
     * 设置星数
     */
    public void setStar(int star) {
        // Values outside 0 to 5 are ignored silently; 0 clears every star. The listener is not
        // called here, only on taps.
        if (star >= 0 && star <= starCount) {
            this.star = star;
            showStarImg();
        }
    }

    /**
     * 设置选星回调
     */
    public void setListener(OnStarChangeListener l) {
        listener = l;
    }

    /**
     * The call site infers T as RuntimeException, so no throws clause is needed while the original
     * exception still reaches the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the previous and the new rating after a tap changes it.
     */
    public interface OnStarChangeListener {
        void onStarChange(int oldStar, int currentStar);
    }
}
