/*
 * Shows a full-screen popup where the user sees a photo loaded from a URL, picks one of three
 * record types in a radio group, and confirms through a listener the caller supplies. Checking a
 * radio button stores a type code of 1, 2 or 3 through access$17400, which sends the write through
 * TraceAspect's around advice to setSelectType. The touch handler that closes the popup reads the
 * root view the same way, through access$17500 and getRootView. Callers read the stored code with
 * getSelectType.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 给拍照记录类型选择的pop
 *
 */

public class SelectPhotoTypePopupWindow extends PopupWindow {
    /**
     * Set once when the class loads; they describe the setter and getter join points, which carry
     * no this or target.
     */
    private static JoinPoint.StaticPart setSelectTypeStaticPart = null;
    private static JoinPoint.StaticPart getRootViewStaticPart = null;
    /**
     * Inflated root of the popup. It is the content view, and its touch listener decides when a
     * tap outside the panel dismisses the popup.
     */
    private View rootView;

    private ImageView closeView;
    private ImageView photoView;
    private TextView confirmView;
    private android.widget.RadioGroup typeGroup;
    private RadioButton extraRadio;
    /**
     * Stays 0 until a radio button is checked, then holds 1, 2 or 3; a checked id other than the
     * three known buttons leaves it unchanged.
     */
    private int selectType;

    static {
        initJoinPoints();
    }

    // 初始化切面连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectPhotoTypePopupWindow.java", SelectPhotoTypePopupWindow.class);
        setSelectTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.view.SelectPhotoTypePopupWindow",
                "com.zaldevex.android.manager.view.SelectPhotoTypePopupWindow:int", "x0:x1", "", "int"), 30);
        getRootViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.view.SelectPhotoTypePopupWindow",
                "com.zaldevex.android.manager.view.SelectPhotoTypePopupWindow", "x0", "", "android.view.View"), 30);
    }

    /**
     * Stores selectType through the advice and returns the code that was stored. The join point's
     * arguments are the popup and the boxed int.
     */
    static int access$17400(SelectPhotoTypePopupWindow popup, int selectType) {
        try {
            JoinPoint point = Factory.makeJP(setSelectTypeStaticPart, null, null, popup, Conversions.intObject(selectType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {popup, Conversions.intObject(selectType), point};
            // The closure boxes setSelectType's result with Conversions.intObject, and
            // Conversions.intValue unboxes what the advice returns.
            return Conversions.intValue(aspect.around(new SelectPhotoTypeSetClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of access$17400: it stores the code and returns it unchanged. For example,
     * setSelectType(p, 2, jp) sets p.selectType to 2 and returns 2.
     */
    static final int setSelectType(SelectPhotoTypePopupWindow popup, int selectType, JoinPoint point) {
        popup.selectType = selectType;
        return selectType;
    }

    /**
     * Reads rootView through the advice; the returned Object is cast back to View.
     */
    static View access$17500(SelectPhotoTypePopupWindow popup) {
        try {
            JoinPoint point = Factory.makeJP(getRootViewStaticPart, null, null, popup);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {popup, point};
            return (View) aspect.around(new SelectPhotoTypeGetRootClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of access$17500, reached through SelectPhotoTypeGetRootClosure.
     */
    static final View getRootView(SelectPhotoTypePopupWindow popup, JoinPoint point) {
        return popup.rootView;
    }

    /**
     * 构造方法
     *
     * @param context      启动context
     * @param showExtra    是否展示额外选项
     * @param imgUrl       图片地址
     * @param clickedlistener 点击确认按钮的事件监听
     */
    public SelectPhotoTypePopupWindow(Activity context, boolean showExtra, String imgUrl, View.OnClickListener clickedlistener) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the XML root's layout attributes are ignored; the popup's size comes
        // from setWidth and setHeight below.
        rootView = mLayoutInflater.inflate(R.layout.popupwindow_select_type, null);
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        photoView = (ImageView) rootView.findViewById(R.id.iv_photo);
        confirmView = (TextView) rootView.findViewById(R.id.tv_confirm);
        typeGroup = (android.widget.RadioGroup) rootView.findViewById(R.id.rg_select);
        extraRadio = (RadioButton) rootView.findViewById(R.id.rb_send_opinion);
        // GONE, unlike INVISIBLE, also removes the option's space from the group. While it is
        // hidden, code 2 cannot be picked by tapping.
        if (showExtra) {
            extraRadio.setVisibility(View.VISIBLE);
        } else {
            extraRadio.setVisibility(View.GONE);
        }

        // Maps the checked button to a code: rb_get_redpoint gives 1, rb_send_opinion gives 2 and
        // rb_feedback gives 3. For example, checking rb_feedback stores 3.
        typeGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                // VdsAgent is told about the change before the code is stored, and
                // SensorsDataAutoTrackHelper is told after.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if(checkedId == R.id.rb_get_redpoint){
                    SelectPhotoTypePopupWindow.access$17400(SelectPhotoTypePopupWindow.this, 1);
                }else if(checkedId == R.id.rb_send_opinion){
                    SelectPhotoTypePopupWindow.access$17400(SelectPhotoTypePopupWindow.this, 2);
                }else if(checkedId == R.id.rb_feedback){
                    SelectPhotoTypePopupWindow.access$17400(SelectPhotoTypePopupWindow.this, 3);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Glide loads imgUrl into photoView asynchronously, and Glide.with(context) ties the
        // request to the activity's lifecycle.
        Glide.with(context).load(imgUrl).into(photoView);

        // 设置按钮监听
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing keeps selectType, so getSelectType still returns the last choice
                // afterwards.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The popup does not dismiss itself on confirm; whether it closes is left to
        // clickedlistener.
        confirmView.setOnClickListener(clickedlistener);

        // 设置内容视图
        this.setContentView(rootView);
        // 设置宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置高
        this.setHeight(LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take focus and receive key events such as back.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.ani_bottom_in_out);
        ColorDrawable color = new ColorDrawable(0xb0000000);
        // Fills the full-screen window with this color behind the content layout.
        this.setBackgroundDrawable(color);
        // rootView内容区域设置触屏事件
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses only on ACTION_UP above the top edge of view_window. For example, if
                // that top is at 800 pixels, a release at y 300 dismisses the popup, while a
                // release at y 900 does not. Returning true consumes every touch the root view
                // receives.
                int height = SelectPhotoTypePopupWindow.access$17500(SelectPhotoTypePopupWindow.this)
                        .findViewById(R.id.view_window).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Returns the last code stored by the radio listener, or 0 if none has been checked.
     */
    public int getSelectType() {
        return selectType;
    }

    /**
     * Rethrows any Throwable unchecked through erased generics; the declared return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
