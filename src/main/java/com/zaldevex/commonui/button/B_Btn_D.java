/*
 * Builds a bottom bar with two icon-and-caption columns, an optional secondary button and a main
 * button, and exposes setters for each of them. Each constructor stores the context and calls
 * initView. initView pairs a join point with this instance and hands a closure to TraceAspect's
 * around advice. When run, the closure calls initViewAroundBody, which runs the base setup through
 * superInitView and then creates and adds the children. Each setter first checks that its view
 * exists, so calls made before that body has run have no effect.
 */
package com.zaldevex.commonui.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 底部按钮形态D
 */
public class B_Btn_D extends B_Btn_Base {

    /**
     * Static descriptor of initView's execution. The static initializer fills it before any
     * constructor can call initView, and initView combines it with the instance to form the join
     * point.
     */
    private static JoinPoint.StaticPart initViewJoinPoint = null;

    /**
     * Left column: a vertical layout with mImage above mTxtView. setLeftViewClickListener attaches
     * to this container, not to the image or the caption.
     */
    private LinearLayout mLeftView;
    private ImageView mImage;
    private ZRTextView mTxtView;


    /**
     * Right column, built the same way as the left one from mRightImage and mRightTxtView.
     */
    private LinearLayout mRighttView;
    private ImageView mRightImage;
    private ZRTextView mRightTxtView;

    /**
     * Secondary button, added just before mButton. It starts GONE and is shown or hidden through
     * setLeftBtnVisibility.
     */
    private ZRButton mLeftButton;

    static {
        // Runs at class load, so initViewJoinPoint is set before the first constructor reaches
        // initView.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("B_Btn_D.java", B_Btn_D.class);
        initViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.button.B_Btn_D", "", "", "", "void"), 39);
    }

    //region 构造函数
    public B_Btn_D(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before initView, because the layout body reads button.mContext for
        // every resource and child view it creates.
        mContext = context;
        initView();
    }

    public B_Btn_D(Context context) {
        super(context);
        mContext = context;
        initView();
    }
    //endregion

    static final void initViewAroundBody(B_Btn_D button, JoinPoint joinPoint) {
        // Runs B_Btn_Base's initView before any padding or child is applied here.
        button.superInitView();

        int textingPadding = (int) button.mContext.getResources().getDimension(R.dimen.zr_btn_base_h);
        int TextPadding = (int) button.mContext.getResources().getDimension(R.dimen.zr_margin_h_2);
        // Padding is none on the left, zr_margin_h_2 above and below, and zr_btn_base_h on the
        // right.
        button.setPadding(0, TextPadding, textingPadding, TextPadding);

        // Secondary button has the same height, weight and starting margin as the main button but
        // a blue background, and it is hidden. While it is GONE, LinearLayout skips it, so mButton
        // alone takes the weighted space.
        button.mLeftButton = new ZRButton(button.mContext);
        LayoutParams leftBtnParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) button.mContext.getResources().getDimension(R.dimen.zr_btn_base_height));
        leftBtnParams.weight = 1;
        leftBtnParams.leftMargin = (int) button.mContext.getResources().getDimension(R.dimen.zr_margin_h_2);
        button.mLeftButton.setBackgroundResource(R.drawable.zr_shape_btn_blue);
        button.mLeftButton.setTextSize(15);
        button.mLeftButton.setTextColor(button.mContext.getResources().getColor(R.color.zr_text_white_color));
        button.mLeftButton.setText("立即预定");
        button.mLeftButton.setGravity(Gravity.CENTER);
        button.mLeftButton.setVisibility(GONE);


        // Main button with an orange background. Its left margin starts at zr_margin_h_2, and
        // setLeftBtnVisibility switches it to zr_margin_h_1 while the secondary button is visible.
        button.mButton = new ZRButton(button.mContext);
        LayoutParams lp_btn = new LayoutParams(LayoutParams.MATCH_PARENT, (int) button.mContext.getResources().getDimension(R.dimen.zr_btn_base_height));
        lp_btn.leftMargin = (int) button.mContext.getResources().getDimension(R.dimen.zr_margin_h_2);
        lp_btn.weight = 1;
        button.mButton.setBackgroundResource(R.drawable.zr_shape_btn_orange);
        button.mButton.setTextSize(15);
        button.mButton.setTextColor(button.mContext.getResources().getColor(R.color.zr_text_white_color));
        button.mButton.setText("预约看房");
        button.mButton.setGravity(Gravity.CENTER);


        //region 左侧部分
        button.mLeftView = new LinearLayout(button.mContext);
        // Stacks the icon over the caption. The icon is a zr_img_wh_3 square centred horizontally,
        // and the caption sits zr_margin_h_3 below it.
        button.mLeftView.setOrientation(VERTICAL);

        button.mImage = new ImageView(button.mContext);
        int imageWh = (int) button.mContext.getResources().getDimension(R.dimen.zr_img_wh_3);
        LayoutParams lp_img = new LayoutParams(imageWh, imageWh);
        lp_img.gravity = Gravity.CENTER_HORIZONTAL;

        button.mTxtView = new ZRTextView(button.mContext);
        LayoutParams lp_two_txt = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp_two_txt.gravity = Gravity.CENTER_HORIZONTAL;
        lp_two_txt.topMargin = (int) button.mContext.getResources().getDimension(R.dimen.zr_margin_h_3);

        button.mTxtView.setTextColor(button.mContext.getResources().getColor(R.color.zr_text_dark_gray));
        button.mTxtView.setTextSize(12);
        // Default caption, shown until setLeftText replaces it.
        button.mTxtView.setText("名称");

        button.mLeftView.addView(button.mImage, lp_img);
        button.mLeftView.addView(button.mTxtView, lp_two_txt);

        //endregion

        //region 右侧部分
        button.mRighttView = new LinearLayout(button.mContext);
        // Mirrors the left column: same icon size, caption margin, colour, text size and default
        // caption.
        button.mRighttView.setOrientation(VERTICAL);

        button.mRightImage = new ImageView(button.mContext);
        LayoutParams lp_img_right = new LayoutParams(imageWh, imageWh);
        lp_img_right.gravity = Gravity.CENTER_HORIZONTAL;

        button.mRightTxtView = new ZRTextView(button.mContext);
        LayoutParams lp_right_txt = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp_right_txt.gravity = Gravity.CENTER_HORIZONTAL;
        lp_right_txt.topMargin = (int) button.mContext.getResources().getDimension(R.dimen.zr_margin_h_3);

        button.mRightTxtView.setTextColor(button.mContext.getResources().getColor(R.color.zr_text_dark_gray));
        button.mRightTxtView.setTextSize(12);
        button.mRightTxtView.setText("名称");

        button.mRighttView.addView(button.mRightImage, lp_img_right);
        button.mRighttView.addView(button.mRightTxtView, lp_right_txt);
        //endregion


        LayoutParams lp_left_right = new LayoutParams((int) button.mContext.getResources().getDimension(R.dimen.zr_width_1), LayoutParams.WRAP_CONTENT);

        // Both columns are added with one shared LayoutParams of fixed width zr_width_1. Editing
        // the params fetched from either column also changes the other.
        button.addView(button.mLeftView, lp_left_right);
        button.addView(button.mRighttView, lp_left_right);

        // Children are added as left column, right column, secondary button, main button, so the
        // main button is always the last child.
        button.addView(button.mLeftButton, leftBtnParams);
        button.addView(button.mButton, lp_btn);


    }

    // Runs the view setup through the trace aspect's around advice
    @Override
    protected void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array holds the view first and the join point second. B_Btn_DInitViewClosure.run
            // reads them back by these indexes.
            Object[] state = {this, joinPoint};
            // The layout body runs only if the advice runs the closure. If it does not, every view
            // field stays null and the setters do nothing.
            aspect.around(new B_Btn_DInitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the advice on unchanged, checked ones included, even
            // though initView declares no throws clause.
            throw rethrow(throwable);
        }
    }


    //region 中间部分设置
    @Override
    public void setBtnText(String text) {
        // mButton is created in initViewAroundBody; before that the setters in this region do
        // nothing.
        if (null != mButton) {
            mButton.setText(text);
        }
    }

    @Override
    public void setBtnOnClickListener(OnClickListener listener) {
        if (null != mButton) {
            mButton.setOnClickListener(listener);
        }

    }

    @Override
    public void setBtnBackGroundResource(int resId) {
        if (null != mButton) {
            mButton.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBtnBackground(Drawable background) {

        if (null != mButton) {
            mButton.setBackground(background);
        }

    }

    @Override
    public void setBtnTextColor(int color) {
        if (null != mButton) {
            mButton.setTextColor(color);
        }

    }

    @Override
    public void setBtnTextSize(int textSize) {
        if (null != mButton) {
            // The int goes to TextView.setTextSize(float), which reads it in scaled pixels (sp).
            mButton.setTextSize(textSize);
        }

    }

    @Override
    public void setBtnEnabled(boolean isEnabled) {
        if (null != mButton) {
            mButton.setEnabled(isEnabled);
        }

    }

    //endregion

    //region 左侧部分设置

    /**
     * 左侧图标部分
     */
    public void setLeftImageResource(int resid) {
        if (mImage != null) {
            mImage.setImageResource(resid);
        }
    }

    public void setLeftImageBitmap(Bitmap bitmap) {
        if (mImage != null) {
            mImage.setImageBitmap(bitmap);
        }
    }


    /**
     * 左侧的标题部分
     */
    public void setLeftText(String text) {
        if (mTxtView != null) {
            mTxtView.setText(text);
        }
    }

    public void setLeftTextColor(int color) {
        if (null != mTxtView) {
            mTxtView.setTextColor(color);
        }
    }

    public void setLeftViewClickListener(OnClickListener onClickListener) {
        if (mLeftView != null) {
            mLeftView.setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 右侧部分设置
    public void setRightImageResource(int resId) {
        if (null != mRightImage) {
            mRightImage.setImageResource(resId);
        }
    }

    public void setRightImageBitmap(Bitmap bitmap) {
        if (null != mRightImage) {
            mRightImage.setImageBitmap(bitmap);
        }
    }

    public void setRightText(String text) {
        if (null != mRightTxtView) {
            mRightTxtView.setText(text);
        }
    }

    public void setRightTextColor(int color) {
        if (null != mRightTxtView) {
            mRightTxtView.setTextColor(color);
        }
    }

    public void setRightViewClickListener(OnClickListener onClickListener) {
        if (null != mRighttView) {
            mRighttView.setOnClickListener(onClickListener);
        }
    }
    //endregion

    //region 最左侧按钮部分设置

    public void setLeftBtnText(String text) {
        if (null != mLeftButton) {
            mLeftButton.setText(text);
        }
    }

    public void setLeftOnClickListener(OnClickListener onClickListener) {
        if (null != mLeftButton) {
            mLeftButton.setOnClickListener(onClickListener);
        }
    }

    public void setLeftBtnBackGroundResource(int resId) {
        if (null != mLeftButton) {
            mLeftButton.setBackgroundResource(resId);
        }
    }

    public void setLeftBtnBackground(Drawable background) {
        if (null != mLeftButton) {
            mLeftButton.setBackground(background);
        }
    }

    public void setLeftBtnTextColor(int color) {
        if (null != mLeftButton) {
            mLeftButton.setTextColor(color);
        }
    }

    public void setLeftTextSize(int textSize) {
        if (null != mLeftButton) {
            mLeftButton.setTextSize(textSize);
        }
    }

    /**
     * Besides showing or hiding the secondary button, this adjusts mButton's left margin. For
     * example, VISIBLE gives zr_margin_h_1, while GONE or INVISIBLE restores zr_margin_h_2, the
     * value set in initViewAroundBody.
     */
    public void setLeftBtnVisibility(int visibility) {
        if (null != mLeftButton) {
            mLeftButton.setVisibility(visibility);
            if (visibility == VISIBLE) {
                // The margin is changed in place on mButton's existing params. mButton is read
                // without a null check, so it must already exist.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) mButton.getLayoutParams();
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.zr_margin_h_1);
            } else {
                LinearLayout.LayoutParams layoutParams = (LayoutParams) mButton.getLayoutParams();
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.zr_margin_h_2);
            }
        }
    }

    public void setLeftBtnEnabled(boolean isEnabled) {
        if (null != mLeftButton) {
            mLeftButton.setEnabled(isEnabled);
        }
    }
    //endregion

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the checked throwable escapes
        // undeclared. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * initViewAroundBody is static and cannot use super. Calling button.initView() would re-enter
     * this class's override, so this bridge reaches B_Btn_Base's version directly.
     */
    private void superInitView() {
        super.initView();
    }
}
