/*
 * A FrameLayout title bar with a back image, a title, a left text, two right texts and a right
 * image. The constructors read IMTitleBar attributes into fields, inflate title_bar_content into
 * the bar itself, and apply those fields once to the child views. Clicks on the child views are
 * forwarded to optional listener interfaces, with click-tracking calls around each. Several
 * methods do no work themselves. Instead they build a JoinPoint from a static part, pack this, the
 * arguments and the JoinPoint into an Object[] closure state, and pass a closure to
 * MethodExecutionAspect.around; the matching static method with a trailing JoinPoint parameter
 * holds the body (TitleBarInitClosure, for example, calls initFromAttributes). Construction runs
 * init, then initFromAttributes, then inflateLayout, then inflateLayoutViews, so every setter that
 * touches a view relies on inflation having completed.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.ziroomcustomer.im.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommonTitleBar extends FrameLayout {

    /**
     * Callback for the back image, passed the clicked view by handleBackImageClick when a listener
     * is set.
     */
    public interface OnBackImageClickListener {
        void onBackViewClickListener(View view);

    }

    /**
     * Callback for the right image; handleRightImageClick calls it only when one is registered.
     */
    public interface OnRightImageViewListener {
        void onClick(View view);

    }

    /**
     * Shared by both right texts: rightTextListener serves the first text and rightTextListener2
     * the second.
     */
    public interface OnRightTextViewListener {
        void onClick(View view);
    }

    /**
     * Callback for the left text; it is reached through accessLeftTextListener, and only when the
     * left text was non-empty at construction.
     */
    public interface OnLeftTextViewListener {
        void onClick(View view);
    }

    // Join point descriptors for the method-execution aspect
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart inflateLayoutPart = null;
    private static JoinPoint.StaticPart enableBackViewVisiblePart = null;
    private static JoinPoint.StaticPart rightText2ClickPart = null;
    private static JoinPoint.StaticPart rightTextClickPart = null;
    private static JoinPoint.StaticPart rightImageClickPart = null;
    private static JoinPoint.StaticPart backImageClickPart = null;
    static JoinPoint.StaticPart leftTextListenerPart = null;

    static {
        // Must run before any constructor, because init and the other wrappers pass these static
        // parts to Factory.makeJP; class initialization guarantees that order.
        initStaticParts();
    }

    /**
     * The view fields are bound by inflateLayoutViews and stay null until then.
     */
    private ImageView backImageView;

    private TextView titleView;

    private TextView rightTextView;

    private TextView rightTextView2;
    private TextView leftTextView;

    private ImageView rightImageView;

    /**
     * Attribute values are captured by initFromAttributes and applied once by inflateLayoutViews;
     * the public setters later change the views directly and never update these fields.
     */
    private String titleText;

    private String rightText;

    private String rightText2;

    private String leftText;

    /**
     * -1 means the attribute was absent and 0 means no AttributeSet was given; inflateLayoutViews
     * hides the right image for either value.
     */
    private int rightImageResource;

    private int backImageResource;

    private boolean backImageVisible;

    private boolean titleTextVisible;

    private boolean leftTextVisible;
    private int titleTextColor;
    private int rightTextColor;

    private int rightTextColor2;

    private int leftTextColor;
    /**
     * Sizes come from TypedArray.getDimension, so they are pixels, and the 12f default is 12 raw
     * pixels rather than scaled units.
     */
    private float titleTextSize;
    private float leftTextSize;

    /**
     * Listeners stay null until their setter runs; the click bodies check for null, so an unset
     * listener means the click is only tracked.
     */
    private OnBackImageClickListener backImageListener;

    private OnRightImageViewListener rightImageListener;

    private OnRightTextViewListener rightTextListener;
    private OnRightTextViewListener rightTextListener2;
    private OnLeftTextViewListener leftTextListener;

    /**
     * With no AttributeSet, initFromAttributes skips attribute reading and the fields keep Java
     * defaults: false, 0 and null. Title, back image, left text, both right texts and right image
     * therefore all end up GONE.
     */
    public CommonTitleBar(Context context) {
        super(context);
        this.init(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    /**
     * defStyleAttr reaches only the superclass; initFromAttributes calls obtainStyledAttributes
     * without it, so a theme style does not supply IMTitleBar defaults.
     */
    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            // The bar is both this and target of the join point, and the constructor arguments
            // become its args.
            JoinPoint point = Factory.makeJP(initPart, this, this, context, attrs);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // Order matters: TitleBarInitClosure reads index 0 as the bar, 1 as the Context, 2 as
            // the AttributeSet and 3 as the JoinPoint.
            Object[] closureState = {this, context, attrs, point};
            aspect.around(new TitleBarInitClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect or body throws, checked or not, propagates unchanged; no
            // wrapping occurs.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Body of init. Fields must be filled before inflateLayout, because inflateLayoutViews only
     * reads them.
     */
    static final void initFromAttributes(CommonTitleBar titleBar, Context context, AttributeSet attrs,
                                         JoinPoint point) {
        if (attrs != null) {
            // Defaults when an attribute is missing: back image visible with live_bt_return, title
            // visible, left text hidden, colors opaque black, sizes 12 px, texts null, right image
            // -1.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMTitleBar);
            titleBar.backImageVisible=a.getBoolean(R.styleable.IMTitleBar_IMBackImageVisible, true);
            titleBar.backImageResource = a.getResourceId(R.styleable.IMTitleBar_IMBackImageResource, R.mipmap.live_bt_return);
            titleBar.titleTextVisible = a.getBoolean(R.styleable.IMTitleBar_IMTitleTextVisible, true);
            titleBar.leftTextVisible = a.getBoolean(R.styleable.IMTitleBar_IMLeftTextVisible, false);
            titleBar.titleTextColor = a.getColor(R.styleable.IMTitleBar_IMTitleTextColor, 0xFF000000);
            titleBar.rightTextColor = a.getColor(R.styleable.IMTitleBar_IMTitleTextRightColor, 0xFF000000);
            titleBar.rightTextColor2 = a.getColor(R.styleable.IMTitleBar_IMTitleTextRightColor2, 0xFF000000);
            titleBar.titleTextSize = a.getDimension(R.styleable.IMTitleBar_IMTitleTextSize, 12f);
            titleBar.leftTextSize = a.getDimension(R.styleable.IMTitleBar_IMLeftTextSize, 12f);
            titleBar.titleText = a.getString(R.styleable.IMTitleBar_IMTitleText);
            titleBar.rightText = a.getString(R.styleable.IMTitleBar_IMTitleTextRight);
            titleBar.rightText2 = a.getString(R.styleable.IMTitleBar_IMTitleTextRight2);
            titleBar.leftText = a.getString(R.styleable.IMTitleBar_IMTitleTextLeft);
            titleBar.leftTextColor = a.getColor(R.styleable.IMTitleBar_IMLeftTextLeftColor, 0xFF000000);
            titleBar.rightImageResource  = a.getResourceId(R.styleable.IMTitleBar_IMTitleImgRight, -1);
            // Recycling returns the TypedArray to the framework pool; it must not be read after
            // this line.
            a.recycle();
        }
        // Runs whether or not attrs was null, so the views are always inflated and bound.
        titleBar.inflateLayout(context);
    }

    private void inflateLayout(Context ctx) {
        try {
            JoinPoint point = Factory.makeJP(inflateLayoutPart, this, this, ctx);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, ctx, point};
            // State order here is bar, Context, JoinPoint; the closure that unpacks it has to read
            // the same order.
            aspect.around(new CommonTitleBarContextClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Body of inflateLayout. With attachToRoot true, the layout's children are added to the title
     * bar itself, and findViewById then searches them. All six ids must exist in
     * title_bar_content, or the later setVisibility calls throw on a null view.
     */
    static final void inflateLayoutViews(CommonTitleBar titleBar, Context ctx, JoinPoint point) {
        LayoutInflater.from(ctx).inflate(R.layout.title_bar_content, titleBar, true);
        titleBar.backImageView = titleBar.findViewById(R.id.backImageView);
        titleBar.titleView = titleBar.findViewById(R.id.titleview);
        titleBar.rightTextView =  titleBar.findViewById(R.id.rightTextView);
        titleBar.rightTextView2 =  titleBar.findViewById(R.id.rightTextView2);
        titleBar.leftTextView =  titleBar.findViewById(R.id.leftTextView);
        titleBar.rightImageView = titleBar.findViewById(R.id.rightImageView);
        if (titleBar.titleTextVisible) {
            titleBar.titleView.setVisibility(View.VISIBLE);
        }
        else {
            titleBar.titleView.setVisibility(View.GONE);
        }

        // Size, color and text are applied only when the title is visible; a title hidden here
        // keeps the layout's own styling if setTitle later shows it.
        if (titleBar.titleTextVisible) {
            titleBar.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBar.titleTextSize);
            titleBar.titleView.setTextColor(titleBar.titleTextColor);
            titleBar.titleView.setText(titleBar.titleText);
        }
        // TextUtils.isEmpty treats both null and "" as empty. A right text absent from the
        // attributes is therefore GONE, though its click listener is still attached below.
        if (TextUtils.isEmpty(titleBar.rightText)) {
            titleBar.rightTextView.setVisibility(View.GONE);
        }
        else {
            titleBar.rightTextView.setVisibility(View.VISIBLE);
            titleBar.rightTextView.setText(titleBar.rightText);
            titleBar.rightTextView.setTextColor(titleBar.rightTextColor);
        }

        if (TextUtils.isEmpty(titleBar.rightText2)) {
            titleBar.rightTextView2.setVisibility(View.GONE);
        }
        else {
            titleBar.rightTextView2.setVisibility(View.VISIBLE);
            titleBar.rightTextView2.setText(titleBar.rightText2);
            titleBar.rightTextView2.setTextColor(titleBar.rightTextColor2);
        }

        // Example: with no attrs the field is 0, and with attrs but no IMTitleImgRight it is -1;
        // both hide the image instead of loading an invalid resource.
        if (titleBar.rightImageResource == -1 || titleBar.rightImageResource == 0) {
            titleBar.rightImageView.setVisibility(View.GONE);
        }else {
            titleBar.rightImageView.setVisibility(View.VISIBLE);
            titleBar.rightImageView.setImageResource(titleBar.rightImageResource);
        }

        if (titleBar.backImageVisible) {
            titleBar.backImageView.setVisibility(View.VISIBLE);
        }
        else {
            titleBar.backImageView.setVisibility(View.GONE);
        }
        // The back image resource is set only when visible. If enableBackViewVisible(true) shows
        // it later, it has no image from here unless setBackViewImage is called.
        if (titleBar.backImageVisible) {
            titleBar.backImageView.setImageResource(titleBar.backImageResource);
        }

        // The click listener is attached only when leftText is non-empty; an empty left text never
        // forwards clicks.
        if (TextUtils.isEmpty(titleBar.leftText)) {
            titleBar.leftTextView.setVisibility(View.GONE);
        }
        else {
            titleBar.leftTextView.setVisibility(View.VISIBLE);
            titleBar.leftTextView.setText(titleBar.leftText);
            titleBar.leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBar.leftTextSize);
            titleBar.leftTextView.setTextColor(titleBar.leftTextColor);
            // The listener is fetched at click time, so setOnLeftTextViewListener can be called
            // after construction and still take effect.
            titleBar.leftTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Each accessLeftTextListener call builds its own JoinPoint and passes through
                    // the aspect, so a click that finds a listener makes two such calls.
                    if (CommonTitleBar.accessLeftTextListener(titleBar) != null) {
                        CommonTitleBar.accessLeftTextListener(titleBar).onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // This overrides the visibility set above. Example: left text "Back" with leftTextVisible
        // at its default false ends up GONE, and the view shows only when both the text is
        // non-empty and the flag is true.
        if (titleBar.leftTextVisible) {
            titleBar.leftTextView.setVisibility(View.VISIBLE);
        }else {
            titleBar.leftTextView.setVisibility(View.GONE);
        }

        // Each lambda calls a private wrapper, so every click passes through the aspect before
        // reaching the listener field read in the matching handle method.
        titleBar.backImageView.setOnClickListener(view -> titleBar.onBackImageClick(view));
        titleBar.rightImageView.setOnClickListener(view -> titleBar.onRightImageClick(view));
        titleBar.rightTextView.setOnClickListener(view -> titleBar.onRightTextClick(view));
        titleBar.rightTextView2.setOnClickListener(view -> titleBar.onRightText2Click(view));
        titleBar.setElevation(1);
    }

    void setElevation(int size) {
    }

    /**
     * Wrapper for back-image clicks; the static part it uses records this click's signature as
     * lambda$inflateLayout$0.
     */
    private void onBackImageClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(backImageClickPart, this, this, view);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, view, point};
            aspect.around(new CommonTitleBarBackImageClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Body of the back-image click: tracking call, forward to backImageListener if set, then the
     * view-click tracking helper.
     */
    static final void handleBackImageClick(CommonTitleBar titleBar, View view, JoinPoint point) {
        VdsAgent.lambdaOnClick(view);
        if (titleBar.backImageListener != null) {
            titleBar.backImageListener.onBackViewClickListener(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightImageClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(rightImageClickPart, this, this, view);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, view, point};
            aspect.around(new CommonTitleBarRightImageClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Same sequence as the back-image body, but forwarding to rightImageListener.
     */
    static final void handleRightImageClick(CommonTitleBar titleBar, View view, JoinPoint point) {
        VdsAgent.lambdaOnClick(view);
        if (titleBar.rightImageListener != null) {
            titleBar.rightImageListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightTextClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(rightTextClickPart, this, this, view);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, view, point};
            aspect.around(new CommonTitleBarRightTextClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Forwards to rightTextListener, the listener for the first right text.
     */
    static final void handleRightTextClick(CommonTitleBar titleBar, View view, JoinPoint point) {
        VdsAgent.lambdaOnClick(view);
        if (titleBar.rightTextListener != null) {
            titleBar.rightTextListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightText2Click(View view) {
        try {
            JoinPoint point = Factory.makeJP(rightText2ClickPart, this, this, view);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, view, point};
            aspect.around(new CommonTitleBarRightText2ClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Forwards to rightTextListener2; the second right text has its own listener field, though it
     * shares the OnRightTextViewListener type.
     */
    static final void handleRightText2Click(CommonTitleBar titleBar, View view, JoinPoint point) {
        VdsAgent.lambdaOnClick(view);
        if (titleBar.rightTextListener2 != null) {
            titleBar.rightTextListener2.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Changes only the text. A right text that was empty at construction stays GONE until
     * setRightTextVisible makes it visible.
     */
    public void setRightText(String rightText) {
        this.rightTextView.setText(rightText);
    }

    public void setRightText2(String rightText) {
        this.rightTextView2.setText(rightText);
    }

    public void enableBackViewVisible(boolean visible) {
        try {
            // The boolean is boxed for the join point args here and again for the closure state
            // below; both carry the same value.
            JoinPoint point = Factory.makeJP(enableBackViewVisiblePart, this, this, Conversions.booleanObject(visible));
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {this, Conversions.booleanObject(visible), point};
            aspect.around(new CommonTitleBarBooleanClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Body of enableBackViewVisible. false uses GONE rather than INVISIBLE, so the back image's
     * space collapses.
     */
    static final void applyBackViewVisible(CommonTitleBar titleBar, boolean visible, JoinPoint point) {
        if (visible) {
            titleBar.backImageView.setVisibility(View.VISIBLE);
        }
        else {
            titleBar.backImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Forces the title visible even when IMTitleTextVisible was false at construction.
     */
    public void setTitle(String titleText) {
        this.titleView.setText(titleText);
        this.titleView.setVisibility(View.VISIBLE);
    }

    public void setBackViewImage(int resourceID) {
        this.backImageView.setImageResource(resourceID);
    }

    public void setTitleTextColor(int color) {
        this.titleView.setTextColor(color);
    }

    public void setRighTextColor(int color) {
        this.rightTextView.setTextColor(color);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE, passed
     * straight to setVisibility.
     */
    public void setRightTextVisible(int isVisible) {
        this.rightTextView.setVisibility(isVisible);
    }

    public void setRighTextColor2(int color) {
        this.rightTextView2.setTextColor(color);
    }

    public void setRightTextVisible2(int isVisible) {
        this.rightTextView2.setVisibility(isVisible);
    }

    /**
     * Uses TextView's default scaled-pixel unit, unlike the construction path, which applied the
     * attribute size in raw pixels.
     */
    public void setTitleTextSize(float size) {
        this.titleView.setTextSize(size);
    }

    /**
     * Replaces any earlier listener, and null clears it. The click body reads this field when the
     * click happens.
     */
    public void setOnBackImageClickListener(OnBackImageClickListener listener) {
        this.backImageListener = listener;
    }

    public void setOnRightImageViewListener(OnRightImageViewListener listener) {
        this.rightImageListener = listener;
    }

    public void setOnRightTextViewListener(OnRightTextViewListener listener) {
        this.rightTextListener = listener;
    }

    public void setOnRightTextViewListener2(OnRightTextViewListener listener) {
        this.rightTextListener2 = listener;
    }

    public void setOnLeftTextViewListener(OnLeftTextViewListener listener) {
        this.leftTextListener = listener;
    }

    /**
     * Static, so the join point has null this and target, and the bar is its only argument. The
     * value returned by aspect.around is cast to the listener type.
     */
    static OnLeftTextViewListener accessLeftTextListener(CommonTitleBar titleBar) {
        try {
            JoinPoint point = Factory.makeJP(leftTextListenerPart, null, null, titleBar);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] closureState = {titleBar, point};
            return (OnLeftTextViewListener) aspect.around(new CommonTitleBarLeftTextListenerClosure(closureState)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private static void initStaticParts() {
        // Each static part describes one method-execution join point by name, declaring type,
        // parameter types and names, and return type. The wrapper methods pass these to
        // Factory.makeJP.
        Factory factory = new Factory("CommonTitleBar.java", CommonTitleBar.class);
        CommonTitleBar.initPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "android.content.Context:android.util.AttributeSet", "context:attrs", "", "void"), 75);
        CommonTitleBar.inflateLayoutPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "inflateLayout", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "android.content.Context", "context", "", "void"), 106);
        CommonTitleBar.enableBackViewVisiblePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableBackViewVisible", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "boolean", "visible", "", "void"), 216);
        CommonTitleBar.rightText2ClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateLayout$3", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "android.view.View", "v", "", "void"), 0);
        CommonTitleBar.rightTextClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateLayout$2", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "android.view.View", "v", "", "void"), 0);
        CommonTitleBar.rightImageClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateLayout$1", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "android.view.View", "v", "", "void"), 0);
        CommonTitleBar.backImageClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateLayout$0", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "android.view.View", "v", "", "void"), 0);
        CommonTitleBar.leftTextListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar", "x0", "", "com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar$OnLeftTextViewListener"), 29);
    }

    /**
     * Body for accessLeftTextListener; it returns the current field value, null when no listener
     * is set, and never reads the JoinPoint.
     */
    static final OnLeftTextViewListener getLeftTextListener(CommonTitleBar titleBar, JoinPoint point) {
        return titleBar.leftTextListener;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyRethrow(...); the method never returns.
        throw (T) thrown;
    }
}
