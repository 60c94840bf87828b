/*
 * Builds a white horizontal row in code: a fixed-width single-line label, a stretching middle text
 * view and a right-hand delete icon. Both constructors store the context first and then call
 * initView, which hands an initViewBody closure to TraceAspect's around advice.
 * addTextChangeListener goes through the same path. Setters and the getter check for null
 * children, so calls made before the body has run are ignored or return an empty string. Unlike
 * I_Text_Base, the middle view here is a ZRTextView and the icon gets its image when it is
 * created.
 */
package com.zaldevex.commonui.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.widget.ZRTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 输入框
 */
public class I_Text_B extends LinearLayout {

    /**
     * Join point descriptions for the two traced methods, set once by the static initializer.
     */
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart addTextChangeListenerStaticPart = null;

    /**
     * Set in each constructor before initView, since the body reads every resource through it.
     */
    private Context mContext;
    private ZRTextView mLeftTxt;
    /**
     * Protected and null until initViewBody runs; both are created in code, unlike the inflated
     * field in I_Text_Base.
     */
    protected ImageView mImageView;
    protected ZRTextView mEditText;

    static {
        initJoinPoints();
    }

    // AspectJ 连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("I_Text_B.java", I_Text_B.class);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView", "com.zaldevex.commonui.input.I_Text_B", "", "", "", "void"), 36);
        addTextChangeListenerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addTextChangeListener", "com.zaldevex.commonui.input.I_Text_B",
                        "android.text.TextWatcher", "watcher", "", "void"), 167);
    }

    public I_Text_B(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public I_Text_B(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * The state array order, this then joinPoint, must match the indexes I_Text_B$InitViewClosure
     * reads; any Throwable from the advice or body leaves through rethrow unchanged.
     */
    private void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new I_Text_B$InitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewBody(I_Text_B input, JoinPoint joinPoint) {
        // The d30px value pads the row horizontally and is reused as the icon's left margin; top
        // and bottom padding are zero, so the label's d18px margins shape the row height.
        input.setBackgroundColor(input.mContext.getResources().getColor(R.color.white));
        int padding = (int) input.mContext.getResources().getDimension(R.dimen.d30px);
        int margin = (int) input.mContext.getResources().getDimension(R.dimen.d18px);
        input.setPadding(padding, 0, padding, 0);
        //文字
        {
            input.mLeftTxt = new ZRTextView(input.mContext);
            // Fixed d120px label width; with setSingleLine below, a longer title does not wrap
            // onto a second line.
            LayoutParams params = new LayoutParams((int) input.mContext.getResources().getDimension(R.dimen.d120px), LayoutParams.WRAP_CONTENT);

            params.topMargin = margin;
            params.bottomMargin = margin;
            input.mLeftTxt.setTextSize(15f);
            input.mLeftTxt.setTextColor(input.mContext.getResources().getColor(R.color.gray_font));
            // Placeholder title, replaced through setLeftText.
            input.mLeftTxt.setText("最多五个字");
            input.mLeftTxt.setSingleLine(true);
            input.addView(input.mLeftTxt, params);
        }
        //编辑框
        {
            input.mEditText = new ZRTextView(input.mContext);
            input.mEditText.setTextSize(15f);
            input.mEditText.setTextColor(input.mContext.getResources().getColor(R.color.text_common));
            input.mEditText.setHintTextColor(input.mContext.getResources().getColor(R.color.text_common));
            input.mEditText.setHint("请填写信息");


            // Zero width plus weight 1 lets the field fill whatever width the label and icon
            // leave.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.gravity = Gravity.CENTER_VERTICAL;
            input.addView(input.mEditText, params);
        }

        //图标
        {
            input.mImageView = new ImageView(input.mContext);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = padding;
            params.gravity = Gravity.CENTER_VERTICAL;
            // Unlike the base class, the icon has an image from the start but no click handler
            // until setIconClickListener is called.
            input.mImageView.setImageResource(R.mipmap.btn_sign_delete);
            input.addView(input.mImageView, params);
        }
    }

    /**
     * 设置左侧文字标题
     *
     * @param title 左侧文字
     */
    public void setLeftText(String title) {
        // Each setter below does nothing when its child has not been built yet.
        if (null != mLeftTxt) {
            mLeftTxt.setText(title);
        }
    }

    /**
     * 设置左侧文字颜色
     *
     * @param color 颜色
     */
    public void setLeftTextColor(int color) {
        if (null != mLeftTxt) {
            mLeftTxt.setTextColor(color);
        }
    }

    /**
     * 设置左侧文字大小
     *
     * @param textSize 文字大小
     */
    public void setLeftTextSize(int textSize) {
        if (null != mLeftTxt) {
            mLeftTxt.setTextSize(textSize);
        }
    }

    /**
     * 设置中间编辑框hint
     *
     * @param title 中间编辑框hint
     */
    public void setEditHint(String title) {
        if (null != mEditText) {
            mEditText.setHint(title);
        }
    }

    /**
     * 设置中间编辑框文字
     *
     * @param title 中间编辑框文字
     */
    public void setEditText(String title) {
        if (null != mEditText) {
            mEditText.setText(title);
        }
    }

    /**
     * 中间编辑框文字
     *
     * @return 中间编辑框文字
     */
    public String getEditText() {
        // Returns an empty string, not null, before the field exists.
        if (null != mEditText) {
            return mEditText.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * 右侧图标
     *
     * @param res 资源id
     */
    public void setImageResource(int res) {
        if (null != mImageView) {
            mImageView.setImageResource(res);
        }
    }

    /**
     * 右侧图标
     *
     * @param bitmap Bitmap
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (null != mImageView) {
            mImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 右侧图标
     *
     * @param onClickListener 点击事件
     */
    public void setIconClickListener(OnClickListener onClickListener) {
        if (null != mImageView) {
            mImageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Runs inside the around advice through the closure; the join point argument is unused here,
     * and a missing field drops the watcher.
     */
    static final void addTextChangeListenerBody(I_Text_B input, TextWatcher watcher, JoinPoint joinPoint) {
        if (null != input.mEditText) {
            input.mEditText.addTextChangedListener(watcher);
        }
    }

    /**
     * 中间文本框监听
     *
     * @param watcher 监听
     */
    public void addTextChangeListener(TextWatcher watcher) {
        try {
            // The watcher is both the join point's argument and the closure's second state slot,
            // matching the index the closure reads.
            JoinPoint joinPoint = Factory.makeJP(addTextChangeListenerStaticPart, this, this, watcher);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, watcher, joinPoint};
            aspect.around(new I_Text_B$AddTextChangeListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 中间文本框监听
     *
     * @param onClickListener 监听
     */
    public void setMiddleTextClickListener(OnClickListener onClickListener) {
        if (null != mEditText) {
            mEditText.setOnClickListener(onClickListener);
        }
    }

    /**
     * Casting to the inferred type parameter lets checked throwables pass through without being
     * declared; it always throws, so the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
