/*
 * A title bar that inflates item_common_title into itself, reads the CommonTitleView XML
 * attributes once at construction to set the text, icons, sizes, colors, visibility and background
 * of its child views, and then routes taps on those children to optional callbacks. The left icon
 * and the left title share one handler, which falls back to finishing the hosting Activity when no
 * left callback is set. Every tap handler runs the callback between two analytics tracking calls.
 * The public setters change the same child views after construction. Callbacks are read only when
 * a tap happens, so they can be set or replaced at any time.
 */
package com.gallera.commonlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 通用的title控件
 */
public class CommonTitleView extends RelativeLayout {
    /**
     * Each callback field is read at tap time, and null means a tap on that child does nothing
     * except for the left icon and title, which then finish the Activity.
     */
    private OnLeftClickListener leftClickListener;
    private OnLeftClick2Listener leftClick2Listener;
    private OnRightClickListener rightClickListener;
    private OnRightIconClickListener rightIconClickListener;
    private OnRightIcon2ClickListener rightIcon2ClickListener;

    /**
     * The child views are looked up once in bindViews; every public setter relies on construction
     * having completed so these fields are non-null.
     */
    private RelativeLayout titleBarLayout;
    private TextView middleTitleView;
    private ImageView leftIconView;
    private ImageView leftIcon2View;
    private TextView leftTitleView;
    private TextView rightTitleView;
    private ImageView rightIconView;
    private ImageView rightIcon2View;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so views created in code and views inflated from XML
     * both build their children the same way.
     */
    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        // Passing this as the parent with attachToRoot false lets the inflated root get layout
        // params for a RelativeLayout, while addView below attaches it only after its children are
        // bound.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_common_title, this, false);
        bindViews(context, attrs, rootView);
        addView(rootView);
    }

    private void bindViews(Context context, AttributeSet attrs, View root) {
        // Holds every attribute read below and is recycled at the end, so any early return added
        // to this method must still reach the recycle call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        titleBarLayout = root.findViewById(R.id.item_commot_title_layout);
        middleTitleView = root.findViewById(R.id.item_commot_title_middle_title);
        leftIconView = root.findViewById(R.id.iv_item_common_title_left);
        leftIcon2View = root.findViewById(R.id.iv_item_common_title_left2);
        leftTitleView = root.findViewById(R.id.tv_item_common_title_left);
        rightTitleView = root.findViewById(R.id.tv_item_common_title_right);
        rightIconView = root.findViewById(R.id.iv_item_common_title_right);
        rightIcon2View = root.findViewById(R.id.iv_item_common_title_right2);
        // The captured context is what handleLeftClick later tries to finish, so it must be the
        // Activity for the back fallback to work.
        leftIconView.setOnClickListener(v -> onLeftIconClicked(context, v));
        leftTitleView.setOnClickListener(v -> onLeftTitleClicked(context, v));

        // The left title takes its text from left_title and is shown only when that is non-empty.
        if (!HousekeeperUtils.isEmpty(typedArray.getString(R.styleable.CommonTitleView_left_title))) {
            leftTitleView.setText(typedArray.getString(R.styleable.CommonTitleView_left_title));
            leftTitleView.setVisibility(View.VISIBLE);
        } else {
            leftTitleView.setVisibility(View.GONE);
        }
        // -1 means the attribute is absent, so the icon from the layout stays unless one is given.
        int leftIconId = typedArray.getResourceId(R.styleable.CommonTitleView_left_icon, -1);
        if (leftIconId != -1) {
            leftIconView.setImageResource(leftIconId);
        }
        // getDimension already converts the attribute to pixels, so the size is applied in px
        // rather than scaled a second time as sp.
        float leftSize = typedArray.getDimension(R.styleable.CommonTitleView_left_title_size, -1);
        if (leftSize != -1) {
            leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        }
        int leftColor = typedArray.getColor(R.styleable.CommonTitleView_left_title_color, -1);
        if (leftColor != -1) {
            leftTitleView.setTextColor(leftColor);
        }
        // Runs after the left title's visibility is set, so it hides only the icon and leaves the
        // title as decided above.
        if (typedArray.getBoolean(R.styleable.CommonTitleView_hide_lefticon, false)) {
            leftIconView.setVisibility(View.GONE);
        }
        // Checked last among the left attributes, so hide_left wins over a non-empty left_title
        // and over hide_lefticon being false.
        if (typedArray.getBoolean(R.styleable.CommonTitleView_hide_left, false)) {
            leftIconView.setVisibility(View.GONE);
            leftTitleView.setVisibility(View.GONE);
        }
        String middleTitle = typedArray.getString(R.styleable.CommonTitleView_middle_title);
        if (!HousekeeperUtils.isEmpty(middleTitle)) {
            middleTitleView.setText(middleTitle);
        }
        int middleColor = typedArray.getColor(R.styleable.CommonTitleView_middle_color, -1);
        if (middleColor != -1) {
            middleTitleView.setTextColor(middleColor);
        }
        float middleSize = typedArray.getDimension(R.styleable.CommonTitleView_middle_size, -1);
        if (middleSize != -1) {
            middleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleSize);
        }
        // Defaults to true, so the middle title is bold unless the XML sets title_bold to false.
        boolean isBold = typedArray.getBoolean(R.styleable.CommonTitleView_title_bold, true);
        middleTitleView.setTypeface(isBold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // The right title is only made visible when text is given; otherwise its visibility from
        // the layout is kept.
        String right = typedArray.getString(R.styleable.CommonTitleView_right_title);
        if (!HousekeeperUtils.isEmpty(right)) {
            rightTitleView.setVisibility(VISIBLE);
            rightTitleView.setText(right);
        }
        int rightColor = typedArray.getColor(R.styleable.CommonTitleView_right_color, -1);
        if (rightColor != -1) {
            rightTitleView.setTextColor(rightColor);
        }
        float rightSize = typedArray.getDimension(R.styleable.CommonTitleView_right_size, -1);
        if (rightSize != -1) {
            rightTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        }
        int rightIcon = typedArray.getResourceId(R.styleable.CommonTitleView_right_icon, -1);
        if (rightIcon != -1) {
            rightIconView.setVisibility(VISIBLE);
            rightIconView.setImageResource(rightIcon);
        }
        // These listeners are attached whether or not the icons are shown, so a hidden icon made
        // visible later by a setter responds to taps without further wiring.
        rightIconView.setOnClickListener(this::onRightIconClicked);
        rightIcon2View.setOnClickListener(this::onRightIcon2Clicked);
        leftIcon2View.setOnClickListener(this::onLeftIcon2Clicked);
        int rightIcon2 = typedArray.getResourceId(R.styleable.CommonTitleView_right_icon2, -1);
        if (rightIcon2 != -1) {
            rightIcon2View.setVisibility(VISIBLE);
            rightIcon2View.setImageResource(rightIcon2);
        }
        rightTitleView.setOnClickListener(this::onRightTitleClicked);
        // Both background attributes are read before either is applied, so the order of the two if
        // blocks below decides which one wins.
        int titleBgColor = typedArray.getColor(R.styleable.CommonTitleView_title_bg_color, -1);
        int titleBgRes = typedArray.getResourceId(R.styleable.CommonTitleView_title_bg, -1);
        if (titleBgRes != -1) {
            titleBarLayout.setBackgroundResource(titleBgRes);
        }
        // Applied after the resource, so when both title_bg and title_bg_color are given the solid
        // color replaces the drawable.
        if (titleBgColor != -1) {
            titleBarLayout.setBackgroundColor(titleBgColor);
        }
        typedArray.recycle();
    }

    /**
     * The left icon and the left title run the same sequence; only the tracked view differs.
     */
    private void onLeftIconClicked(Context context, View view) {
        VdsAgent.lambdaOnClick(view);
        handleLeftClick(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onLeftTitleClicked(Context context, View view) {
        VdsAgent.lambdaOnClick(view);
        handleLeftClick(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightIconClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        invokeRightIconClickListener();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightIcon2Clicked(View view) {
        VdsAgent.lambdaOnClick(view);
        invokeRightIcon2ClickListener();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The second left icon has no XML attribute, so it only shows after setLeftIcon2 is called,
     * but its tap handler is always attached.
     */
    private void onLeftIcon2Clicked(View view) {
        VdsAgent.lambdaOnClick(view);
        invokeLeftClick2Listener();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightTitleClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        invokeRightClickListener();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void invokeLeftClick2Listener() {
        if (leftClick2Listener != null) {
            leftClick2Listener.onClick();
        }
    }

    private void invokeRightClickListener() {
        if (rightClickListener != null) {
            rightClickListener.onClick();
        }
    }

    private void invokeRightIconClickListener() {
        if (rightIconClickListener != null) {
            rightIconClickListener.onClick();
        }
    }

    private void invokeRightIcon2ClickListener() {
        if (rightIcon2ClickListener != null) {
            rightIcon2ClickListener.onClick();
        }
    }

    /**
     * With no left callback set, a tap closes the screen when the context is an Activity; in any
     * other context nothing happens.
     */
    private void handleLeftClick(Context context) {
        if (leftClickListener != null) {
            leftClickListener.onClick();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Replaces the default finish-on-back behaviour; passing null restores it.
     */
    public void setOnLeftClickListener(OnLeftClickListener rightIconClickListener) {
        this.leftClickListener = rightIconClickListener;
    }

    public void setOnLeftClick2Listener(OnLeftClick2Listener leftClickListener) {
        this.leftClick2Listener = leftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setOnRightIconClickListener(OnRightIconClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }

    public void setOnRightIcon2ClickListener(OnRightIcon2ClickListener rightIcon2ClickListener) {
        this.rightIcon2ClickListener = rightIcon2ClickListener;
    }

    /**
     * 设置中间标题
     *
     * @param title title
     */
    public void setMiddleTitle(String title) {
        middleTitleView.setText(title);
    }

    /**
     * 设置中间标题字体大小,单位px
     *
     * @param size size
     */
    public void setMiddleSize(float size) {
        middleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 设置中间标题颜色
     *
     * @param color color
     */
    public void setMiddleColor(int color) {
        middleTitleView.setTextColor(color);
    }

    /**
     * 设置中间标题是否加粗
     *
     * @param isBold isBold
     */
    public void setMiddleBold(boolean isBold) {
        middleTitleView.setTypeface(isBold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 设置左边标题
     *
     * @param left left
     */
    public void setLeftTitle(String left) {
        // Unlike setRightTitle, this shows the view even for an empty or null string.
        leftTitleView.setText(left);
        leftTitleView.setVisibility(VISIBLE);
    }

    /**
     * 设置左边图标
     *
     * @param leftIcon leftIcon
     */
    public void setLeftIcon(int leftIcon) {
        leftIconView.setImageResource(leftIcon);
        leftIconView.setVisibility(VISIBLE);
    }

    public void setLeftIcon2(int leftIcon) {
        leftIcon2View.setImageResource(leftIcon);
        leftIcon2View.setVisibility(VISIBLE);
    }

    /**
     * 设置左边标题大小
     *
     * @param size size
     */
    public void setLeftSize(float size) {
        leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 设置左边标题颜色
     *
     * @param color color
     */
    public void setLeftColor(int color) {
        leftTitleView.setTextColor(color);
    }

    /**
     * 设置是否隐藏左边图标
     *
     * @param isVisibility isVisibility
     */
    public void setHideLeftIcon(boolean isVisibility) {
        // true hides the icon with GONE, so the left title moves into its space; false makes it
        // visible again.
        leftIconView.setVisibility(isVisibility ? GONE : VISIBLE);
    }

    /**
     * Does at runtime what the hide_left attribute does, hiding the left icon and the left title
     * but not the second left icon.
     */
    public void setHideLeft() {
        leftIconView.setVisibility(GONE);
        leftTitleView.setVisibility(GONE);
    }

    /**
     * 设置右边标题
     *
     * @param right title
     */
    public void setRightTitle(String right) {
        // An empty or null string hides the right title instead of showing a blank view.
        if (!HousekeeperUtils.isEmpty(right)) {
            rightTitleView.setText(right);
            rightTitleView.setVisibility(VISIBLE);
        } else {
            rightTitleView.setVisibility(GONE);
        }
    }

    /**
     * 设置右边标题颜色
     *
     * @param color color
     */
    public void setRightColor(int color) {
        rightTitleView.setTextColor(color);
    }

    /**
     * 设置右边标题大小
     *
     * @param size 大小
     */
    public void setRightSize(float size) {
        rightTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 设置右边图标
     *
     * @param icon icon
     */
    public void setRightIcon(int icon) {
        // A value of 0 or below hides the icon, so setRightIcon(0) removes it; a positive id sets
        // the image and shows the view.
        if (icon > 0) {
            rightIconView.setImageResource(icon);
            rightIconView.setVisibility(VISIBLE);
        } else {
            rightIconView.setVisibility(GONE);
        }
    }

    public void setRightIcon2(int icon) {
        if (icon > 0) {
            rightIcon2View.setImageResource(icon);
            rightIcon2View.setVisibility(VISIBLE);
        } else {
            rightIcon2View.setVisibility(GONE);
        }
    }

    /**
     * 设置背景色
     *
     * @param bgColor bgColor
     */
    public void setTitleBgColor(int bgColor) {
        // setTitleBgColor and setTitleBg each replace whatever background the other one set last.
        titleBarLayout.setBackgroundColor(bgColor);
    }

    /**
     * 设置背景图片
     *
     * @param bgRes bgRes
     */
    public void setTitleBg(int bgRes) {
        titleBarLayout.setBackgroundResource(bgRes);
    }

    /**
     * The callbacks take no arguments, so one implementation cannot tell which view was tapped;
     * each child needs its own interface.
     */
    public interface OnRightIconClickListener {
        void onClick();
    }

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnLeftClick2Listener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }

    public interface OnRightIcon2ClickListener {
        void onClick();
    }
}
