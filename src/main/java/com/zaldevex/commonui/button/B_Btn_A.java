/*
 * Builds a bottom bar with one full-width red button labelled for booking, and passes text, click,
 * background, color, size and enabled calls on to that button. Each constructor sets mContext and
 * then runs initView, which applies the base bar's white background and padding before creating
 * and adding the button.
 */
package com.zaldevex.commonui.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zaldevex.commonui.R;

/**
 *
 * 预订样式
 *
 */
public class B_Btn_A extends B_Btn_Base {

    public B_Btn_A(Context context) {
        super(context);
        // This must come before initView, because both this class's initView and the base one read
        // resources through mContext.
        mContext=context;
        initView();
    }

    public B_Btn_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        //基本btn
        mButton=new ZRButton(mContext);
        // The button takes the full width and a fixed height from btn_base_h; getDimension returns
        // pixels as a float and the cast drops the fraction, so 44.6 becomes 44.
        LinearLayout.LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,(int) mContext.getResources().getDimension(R.dimen.btn_base_h));
        mButton.setBackgroundResource(R.drawable.selector_reserve_btn_red);
        mButton.setTextSize(15);
        mButton.setTextColor(mContext.getResources().getColor(R.color.white));
        mButton.setText("立即预定");
        mButton.setGravity(Gravity.CENTER);

        //添加
        addView(mButton, params);
    }




    /**
     * 设置按钮文本
     * @param text
     */
    public void setText(String text) {
        if(mButton!=null){
            mButton.setText(text);
        }
    }

    /***
     * 按钮监听
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // This overrides the view's own setter, so the listener goes on the inner button and the
        // bar itself gets none.
        if(mButton!=null){
            mButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置按钮背景
     * @param resId
     */
    public void setBtnBackGroundResource(int resId){
        if(mButton!=null){
            mButton.setBackgroundResource(resId);
        }
    }

    /**
     * 设置按钮背景
     * @param background
     */
    public void setBtnBackground(Drawable background){
        if(mButton!=null){
            mButton.setBackground(background);
        }
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setTextColor(int color){
        if(mButton!=null)mButton.setTextColor(color);
    }

    /**
     * 设置字体大小
     * @param textSize
     */
    public void setTextSize(int textSize){
        if(mButton!=null)mButton.setTextSize(textSize);
    }

    /**
     * 设置是否不可用
     * @param enable
     */
    @Override
    public void setEnabled(boolean enable){
        // Only the inner button is enabled or disabled here; the bar's own enabled state is left
        // as it was.
        if(mButton!=null)mButton.setEnabled(enable);
    }
}
