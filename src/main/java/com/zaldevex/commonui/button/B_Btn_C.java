/*
 * Builds a bottom bar with, from start to end, a fixed-width column showing an image above a short
 * label, an optional left button, and a red main button in mButton. The left button starts out
 * GONE, so by default the bar shows only the column and the main button; setLeftBtnVisibility
 * shows or hides it and resizes the gap before the main button to match. Each constructor sets
 * mContext before initView, which reads resources through it and overrides the base padding. The
 * setters fall into three groups, one each for the main button, the left column and the left
 * button, and each checks its view before passing the call on.
 */
package com.zaldevex.commonui.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

/**
 *
 * 申请停车样式
 *
 */
public class B_Btn_C extends B_Btn_Base {

    private ImageView mImage;
    private ZRTextView mTxtView;
    /**
     * This is the vertical column that holds mImage above mTxtView; it is a single click target
     * set through setLeftViewClickListener.
     */
    private LinearLayout mLeftView;
    private ZRButton mLeftButton;

    public B_Btn_C(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public B_Btn_C(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        int padding_h= (int) mContext.getResources().getDimension(R.dimen.dimen_width_gap);
        int padding_v= (int) mContext.getResources().getDimension(R.dimen.dimen_width_jiange);
        // This replaces the base padding with a start padding of 0, so the left column sits flush
        // with the edge while the end keeps the gap.
        setPadding(0, padding_v, padding_h, padding_v);

        //左button
        mLeftButton=new ZRButton(mContext);
        LinearLayout.LayoutParams leftParams=new LayoutParams(LayoutParams.MATCH_PARENT,(int) mContext.getResources().getDimension(R.dimen.btn_base_h));
        leftParams.weight=1;
        // This is the narrow gap between the left column and the left button when the left button
        // is shown.
        leftParams.leftMargin=(int)mContext.getResources().getDimension(R.dimen.dimen_width_jiange);

        int shadowColor=mContext.getResources().getColor(R.color.red_shadow);
        // A shadow radius of 0 removes any text shadow, so the shadow color does not show.
        mLeftButton.setShadowLayer(0, 0, 0, shadowColor);
        mLeftButton.setBackgroundResource(R.drawable.b_btn_c_drawable);
        // setStateListAnimator exists only from API 21, so older versions skip it and keep the
        // default behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLeftButton.setStateListAnimator(null);
        }
        mLeftButton.setTextSize(15);
        mLeftButton.setTextColor(mContext.getResources().getColor(R.color.white));
        mLeftButton.setText("立即预定");
        mLeftButton.setGravity(Gravity.CENTER);
        // Because the button is GONE, it takes no space at first and the main button fills the
        // rest of the row.
        mLeftButton.setVisibility(View.GONE);

        //右button
        mButton=new ZRButton(mContext);
        LinearLayout.LayoutParams rightParams=new LayoutParams(LayoutParams.MATCH_PARENT,(int) mContext.getResources().getDimension(R.dimen.btn_base_h));
        // This narrow margin is the same value setLeftBtnVisibility uses whenever the left button
        // is not VISIBLE.
        rightParams.leftMargin=(int)mContext.getResources().getDimension(R.dimen.dimen_width_jiange);
        // With weight 1 and MATCH_PARENT, the button gets the width that remains after the column
        // and the margin. With 360 px usable, an 80 px column and an 8 px margin, it gets 360 - 80
        // - 8 = 272 px while the left button is GONE.
        rightParams.weight=1;
        mButton.setBackgroundResource(R.drawable.selector_reserve_btn_red);
        mButton.setTextSize(15);
        mButton.setTextColor(mContext.getResources().getColor(R.color.white));
        mButton.setText("预约看房");
        mButton.setGravity(Gravity.CENTER);

        //左侧image和txt
        mLeftView=new LinearLayout(mContext);
        mLeftView.setOrientation(LinearLayout.VERTICAL);
        //image
        mImage=new ImageView(mContext);
        int img_size=(int)mContext.getResources().getDimension(R.dimen.img_base_h_ll);
        LinearLayout.LayoutParams carAreaParams=new LayoutParams(img_size, img_size);
        // Both children center horizontally inside the vertical column, so the image and the label
        // line up.
        carAreaParams.gravity= Gravity.CENTER_HORIZONTAL;
        //txt
        mTxtView=new ZRTextView(mContext);
        LinearLayout.LayoutParams carAreaTxtParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        carAreaTxtParams.gravity=Gravity.CENTER_HORIZONTAL;
        carAreaTxtParams.topMargin=(int)mContext.getResources().getDimension(R.dimen.dimen_height_jianxi);
        mTxtView.setTextColor(mContext.getResources().getColor(R.color.yellow1));
        mTxtView.setTextSize(12);
        mTxtView.setText("名称");
        mLeftView.addView(mImage, carAreaParams);
        mLeftView.addView(mTxtView, carAreaTxtParams);

        //增加左侧区域
        LinearLayout.LayoutParams carAreaLLParams = new LayoutParams(
                (int)mContext.getResources().getDimension(R.dimen.item_width_ll),
                LayoutParams.WRAP_CONTENT
        );
        // The column is added first so it sits at the start; its width is fixed by item_width_ll
        // and its height wraps its content.
        addView(mLeftView, carAreaLLParams);
        //添加
        addView(mLeftButton, leftParams);
        addView(mButton, rightParams);
    }


    //----------------------------------------------Btn-------------------------------------------------
    /**
     * 设置按钮文本
     * @param text
     */
    public void setBtnText(String text) {
        // This behaves the same as the base setter, acting on the main button.
        if(mButton!=null){
            mButton.setText(text);
        }
    }

    /***
     * 按钮监听
     */
    public void setBtnOnClickListener(OnClickListener listener) {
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
    public void setBtnTextColor(int color){
        if(mButton!=null)mButton.setTextColor(color);
    }

    /**
     * 设置字体大小
     * @param textSize
     */
    public void setBtnTextSize(int textSize){
        if(mButton!=null)mButton.setTextSize(textSize);
    }

    /**
     * 设置是否不可用
     * @param enable
     */
    public void setBtnEnabled(boolean enable){
        if(mButton!=null)mButton.setEnabled(enable);
    }


    //----------------------------------------------左侧区域及左button-------------------------------------------------
    /**
     * 设置图片
     * @param resId
     */
    public void setImageResource(int resId){
        if(mImage!=null)mImage.setImageResource(resId);
    }

    /**
     * 设置图片
     * @param bitmap
     */
    public void setImageBitmap(Bitmap bitmap){
        if(mImage!=null)mImage.setImageBitmap(bitmap);
    }

    /**
     * 设置图片下边文字
     * @param text
     */
    public void setLeftText(String text){
        if(mTxtView!=null)mTxtView.setText(text);
    }

    /**
     * 设置文字颜色
     * @param color
     */
    public void setLeftTextColor(int color){
        // This colors the label under the image, not the left button; setLeftBtnTextColor handles
        // the button.
        if(mTxtView!=null)mTxtView.setTextColor(color);
    }

    /**
     * 设置左侧点击事件
     * @param listener
     */
    public void setLeftViewClickListener(OnClickListener listener) {
        // The listener is set on the whole column, not on the image or the label on their own.
        if(mLeftView!=null)mLeftView.setOnClickListener(listener);
    }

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
        // This replaces the base class's empty version; taps reach the button only after
        // setLeftBtnVisibility has made it visible.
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
     * 设置按钮文字颜色
     * @param color
     */
    public void setLeftBtnTextColor(int color){
        if(mLeftButton!=null)mLeftButton.setTextColor(color);
    }

    /**
     * 设置按钮文字大小
     * @param textSize
     */
    public void setLeftTextSize(int textSize){
        // Despite the shared prefix with setLeftTextColor, this sizes the left button's text, not
        // the label's.
        if(mLeftButton!=null)mLeftButton.setTextSize(textSize);
    }

    /**
     * 设置是否隐藏
     * @param visibility
     */
    public void setLeftBtnVisibility(int visibility){
        if(mLeftButton!=null){
            // Any value other than VISIBLE takes the else branch, including INVISIBLE, which still
            // keeps its space in the row.
            mLeftButton.setVisibility(visibility);
            if(visibility==View.VISIBLE){
                // mButton is read here without a check; initView always creates it in the same
                // pass as mLeftButton.
                LayoutParams rightParams=(LayoutParams)mButton.getLayoutParams();
                // The margin is changed on the existing params object, widening the gap between
                // the two buttons while both show.
                rightParams.leftMargin=(int)mContext.getResources().getDimension(R.dimen.dimen_width_jiange_wide);
            }else{
                LayoutParams rightParams=(LayoutParams)mButton.getLayoutParams();
                // With the left button hidden, the gap goes back to the narrow value set in
                // initView.
                rightParams.leftMargin=(int)mContext.getResources().getDimension(R.dimen.dimen_width_jiange);
            }
        }
    }

    /**
     * 设置是否不可用
     * @param enable
     */
    public void setLeftBtnEnabled(boolean enable){
        if(mLeftButton!=null)mLeftButton.setEnabled(enable);
    }
}
