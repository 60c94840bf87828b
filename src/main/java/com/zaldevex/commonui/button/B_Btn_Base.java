package com.zaldevex.commonui.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zaldevex.commonui.R;

/**
 * 底部Btn样式基类，initView 中使用 mContext，子类需先赋值 mContext
 *
 *  initView 中初始化view和结构，初始化基本样式---每个子类实现
 *
 */
public class B_Btn_Base extends LinearLayout{

    protected Context mContext;
    protected ZRButton mButton;


    public B_Btn_Base(Context context) {
        super(context);
    }

    public B_Btn_Base(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the shared white background and padding. Subclasses call this first so they can replace
     * the padding afterwards.
     */
    protected void initView() {
        setBackgroundResource(R.color.white);
        int padding_h= (int) mContext.getResources().getDimension(R.dimen.dimen_width_gap);
        int padding_v= (int) mContext.getResources().getDimension(R.dimen.dimen_width_jiange);
        setPadding(padding_h, padding_v, padding_h, padding_v);
    }


    //----------------------------------------------Btn-------------------------------------------------
    // The setters act on mButton, the bar's main button; until a subclass's initView has made it,
    // they do nothing.

    public void setBtnText(String text) {
        if (mButton != null) mButton.setText(text);
    }

    public void setBtnOnClickListener(OnClickListener listener) {
        if (mButton != null) mButton.setOnClickListener(listener);
    }

    public void setBtnBackGroundResource(int resId) {
        if (mButton != null) mButton.setBackgroundResource(resId);
    }

    public void setBtnBackground(Drawable background) {
        if (mButton != null) mButton.setBackground(background);
    }

    public void setBtnTextColor(int color) {
        if (mButton != null) mButton.setTextColor(color);
    }

    public void setBtnTextSize(int textSize) {
        if (mButton != null) mButton.setTextSize(textSize);
    }

    public void setBtnEnabled(boolean isEnabled) {
        if (mButton != null) mButton.setEnabled(isEnabled);
    }

    /** The base bar has no left area; the bars with one override this. */
    public void setLeftOnClickListener(OnClickListener onClickListener) {
    }

    /** The right button is the main button unless a bar has its own. */
    public void setRightOnClickListener(OnClickListener onClickListener) {
        setBtnOnClickListener(onClickListener);
    }
}
