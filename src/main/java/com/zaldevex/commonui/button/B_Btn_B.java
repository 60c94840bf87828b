/*
 * Builds a bottom bar with two equal buttons side by side: a yellow-styled left button and a red
 * right button, which is the base's mButton. Each constructor sets mContext before initView, which
 * needs it for resources; initView adds the left button first, so it sits at the start of the row.
 * Two groups of setters, one per button, check their button and then pass the call on. The base
 * class's setBtn setters also reach the right button, because it is stored in mButton.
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
 * 预订＋看房样式
 *
 */
public class B_Btn_B extends B_Btn_Base{

    /**
     * This is the second button, which only this bar has; it is created in initView alongside
     * mButton.
     */
    private ZRButton mLeftButton;

    public B_Btn_B(Context context) {
        super(context);
        // This assignment has to precede initView, since the base initView reads mContext for the
        // padding dimensions.
        mContext=context;
        initView();
    }

    public B_Btn_B(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        //左button
        mLeftButton=new ZRButton(mContext);
        LinearLayout.LayoutParams leftParams=new LayoutParams(LayoutParams.MATCH_PARENT,(int) mContext.getResources().getDimension(R.dimen.btn_base_h));
        // Both buttons use MATCH_PARENT with weight 1, so the row splits the space evenly after
        // the right button's margin. With 300 px of usable width and a 10 px margin, the excess is
        // 300 - 610 = -310, so each button ends up 300 - 155 = 145 px wide.
        leftParams.weight=1;
        mLeftButton.setBackgroundResource(R.drawable.selector_reserve_btn_yellow);
        mLeftButton.setTextSize(15);
        mLeftButton.setTextColor(mContext.getResources().getColor(R.color.yellow1));
        mLeftButton.setText("立即预定");
        mLeftButton.setGravity(Gravity.CENTER);

        //右button
        mButton=new ZRButton(mContext);
        LinearLayout.LayoutParams rightparams=new LayoutParams(LayoutParams.MATCH_PARENT,(int) mContext.getResources().getDimension(R.dimen.btn_base_h));
        rightparams.weight=1;
        // This wide margin is the only gap between the two buttons; the left button has no margin
        // of its own.
        rightparams.leftMargin=(int) mContext.getResources().getDimension(R.dimen.dimen_width_jiange_wide);
        mButton.setBackgroundResource(R.drawable.selector_reserve_btn_red);
        mButton.setTextSize(15);
        mButton.setTextColor(mContext.getResources().getColor(R.color.white));
        mButton.setText("预约看房");
        mButton.setGravity(Gravity.CENTER);

        //添加
        addView(mLeftButton, leftParams);
        // The order of addView sets the on-screen order, so mButton ends up on the right.
        addView(mButton, rightparams);

    }


    //-----------------------------------------------左button---------------------------------------------
    /**
     * 设置按钮文本
     * @param text
     */
    public void setLeftBtnText(String text) {
        if(mLeftButton!=null){
            mLeftButton.setText(text);
        }
    }

    /***
     * 按钮监听
     */
    public void setLeftOnClickListener(OnClickListener listener) {
        // This replaces the base class's empty setLeftOnClickListener, so callers holding a
        // B_Btn_Base still reach this button.
        if(mLeftButton!=null){
            mLeftButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置按钮背景
     * @param resId
     */
    public void setLeftBtnBackGroundResource(int resId){
        if(mLeftButton!=null){
            mLeftButton.setBackgroundResource(resId);
        }
    }

    /**
     * 设置按钮背景
     * @param background
     */
    public void setLeftBtnBackground(Drawable background){
        if(mLeftButton!=null){
            mLeftButton.setBackground(background);
        }
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setLeftTextColor(int color){
        // This colors the left button's label, unlike B_Btn_C, where the same name colors the text
        // under the image.
        if(mLeftButton!=null)mLeftButton.setTextColor(color);
    }

    /**
     * 设置字体大小
     * @param textSize
     */
    public void setLeftTextSize(int textSize){
        if(mLeftButton!=null)mLeftButton.setTextSize(textSize);
    }

    /**
     * 设置是否不可用
     * @param enable
     */
    public void setLeftBtnEnabled(boolean enable){
        if(mLeftButton!=null)mLeftButton.setEnabled(enable);
    }

    //-----------------------------------------------右button--------------------------------------------
    /**
     * 设置按钮文本
     * @param text
     */
    public void setRightBtnText(String text) {
        if(mButton!=null){
            mButton.setText(text);
        }
    }

    /***
     * 按钮监听
     */
    public void setRightOnClickListener(OnClickListener listener) {
        // This has the same effect as the base version, which sends the listener to mButton
        // through setBtnOnClickListener.
        if(mButton!=null){
            mButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置按钮背景
     * @param resId
     */
    public void setRightBtnBackGroundResource(int resId){
        if(mButton!=null){
            mButton.setBackgroundResource(resId);
        }
    }

    /**
     * 设置按钮背景
     * @param background
     */
    public void setRightBtnBackground(Drawable background){
        if(mButton!=null){
            mButton.setBackground(background);
        }
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setRightTextColor(int color){
        if(mButton!=null)mButton.setTextColor(color);
    }

    /**
     * 设置字体大小
     * @param textSize
     */
    public void setRightTextSize(int textSize){
        if(mButton!=null)mButton.setTextSize(textSize);
    }

    /**
     * 设置是否不可用
     * @param enable
     */
    public void setRightBtnEnabled(boolean enable){
        if(mButton!=null)mButton.setEnabled(enable);
    }

}
