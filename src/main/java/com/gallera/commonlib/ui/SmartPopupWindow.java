package com.gallera.commonlib.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗：由 PopupBuilder（或 Builder）构建，可设大小、动画和显示时页面的背景透明度；
 * showAtAnchorView 按锚点View的相对位置显示
 */
public class SmartPopupWindow extends PopupWindow {

    /** 竖直方向：0居中，1在锚点上方，2在锚点下方，3与锚点顶部对齐，4与锚点底部对齐 */
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;
    /** 水平方向：0居中，1在锚点左侧，2在锚点右侧，3与锚点左边对齐，4与锚点右边对齐 */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    private final Activity activity;
    private float alpha = 1.0f;

    private SmartPopupWindow(Activity activity, View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        showAtAnchorView(anchor, verticalPos, horizontalPos, 0, 0);
    }

    /**
     * 相对锚点显示，x、y为在计算出的位置上再偏移的像素
     */
    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos, int x, int y) {
        View contentView = getContentView();
        contentView.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int offsetX = horizontalOffset(anchor, popupWidth, horizontalPos) + x;
        int offsetY = verticalOffset(anchor, popupHeight, verticalPos) + y;
        showAsDropDown(anchor, offsetX, offsetY);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dimBackground();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1.0f);
    }

    private void dimBackground() {
        if (alpha < 1.0f) {
            setBackgroundAlpha(alpha);
        }
    }

    private void setBackgroundAlpha(float value) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }

    private static int measureSpec(int size) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    // offsets are relative to the anchor's bottom-left corner, as showAsDropDown takes them
    private static int verticalOffset(View anchor, int popupHeight, int verticalPos) {
        switch (verticalPos) {
            case VERTICAL_ABOVE:
                return -anchor.getHeight() - popupHeight;
            case VERTICAL_ALIGN_TOP:
                return -anchor.getHeight();
            case VERTICAL_ALIGN_BOTTOM:
                return -popupHeight;
            case VERTICAL_CENTER:
                return -anchor.getHeight() / 2 - popupHeight / 2;
            case VERTICAL_BELOW:
            default:
                return 0;
        }
    }

    private static int horizontalOffset(View anchor, int popupWidth, int horizontalPos) {
        switch (horizontalPos) {
            case HORIZONTAL_LEFT:
                return -popupWidth;
            case HORIZONTAL_RIGHT:
                return anchor.getWidth();
            case HORIZONTAL_ALIGN_RIGHT:
                return anchor.getWidth() - popupWidth;
            case HORIZONTAL_CENTER:
                return anchor.getWidth() / 2 - popupWidth / 2;
            case HORIZONTAL_ALIGN_LEFT:
            default:
                return 0;
        }
    }

    /**
     * Same builder as PopupBuilder.
     */
    public static final class Builder {
        private Builder() {
        }

        public static PopupBuilder build(Activity activity, View contentView) {
            return PopupBuilder.build(activity, contentView);
        }
    }

    public static class PopupBuilder {
        private final Activity activity;
        private final View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float alpha = 1.0f;
        private int animationStyle = -1;

        private PopupBuilder(Activity activity, View contentView) {
            this.activity = activity;
            this.contentView = contentView;
        }

        public static PopupBuilder build(Activity activity, View contentView) {
            return new PopupBuilder(activity, contentView);
        }

        public PopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * 弹窗显示时页面背景的透明度（0~1）
         */
        public PopupBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            SmartPopupWindow window = new SmartPopupWindow(activity, contentView, width, height);
            window.alpha = alpha;
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            return window;
        }
    }
}
