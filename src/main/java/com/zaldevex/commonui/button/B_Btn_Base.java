package com.zaldevex.commonui.button;

import android.content.Context;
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

}
