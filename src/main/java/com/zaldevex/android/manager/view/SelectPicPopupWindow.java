/*
 * Shows a full-screen picker popup with a cancel entry and three entries that all forward their
 * clicks to one caller listener, which receives the clicked view itself. The touch handler that
 * closes the popup reads the root view through access$17400, which sends the read through
 * TraceAspect's around advice to getRootView. After construction, setters change the text of the
 * first two entries and the visibility of the third.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 自定义popupwindow
 *
 */

@SuppressWarnings("deprecation")
public class SelectPicPopupWindow extends PopupWindow {
    /**
     * Set once when the class loads; it describes the root-view read, whose join point has no this
     * or target.
     */
    private static JoinPoint.StaticPart getRootViewStaticPart = null;

    /**
     * Hold the last text passed to setSectionOne and setSectionTwo.
     */
    private String sectionOne;
    private String sectionTwo;
    private View rootView;
    private TextView sectionOneView;
    private TextView sectionTwoView;
    private TextView cancelView;
    private TextView yanFangView;

    static {
        initJoinPoints();
    }

    // 初始化切面连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectPicPopupWindow.java", SelectPicPopupWindow.class);
        getRootViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.view.SelectPicPopupWindow",
                "com.zaldevex.android.manager.view.SelectPicPopupWindow", "x0", "", "android.view.View"), 28);
    }

    /**
     * Reads rootView through the advice and casts the advice's result back to View.
     */
    static View access$17400(SelectPicPopupWindow popup) {
        try {
            JoinPoint point = Factory.makeJP(getRootViewStaticPart, null, null, popup);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {popup, point};
            return (View) aspect.around(new SelectPicGetRootClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of access$17400, reached through SelectPicGetRootClosure.
     */
    static final View getRootView(SelectPicPopupWindow popup, JoinPoint point) {
        return popup.rootView;
    }

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the size comes from setWidth and setHeight rather than the
        // layout root's attributes.
        rootView = mLayoutInflater.inflate(R.layout.alertdialog, null);
        sectionOneView = (TextView) rootView.findViewById(R.id.tv_zhaoxiangji);
        sectionTwoView = (TextView) rootView.findViewById(R.id.tv_xiangce);
        cancelView = (TextView) rootView.findViewById(R.id.tv_quxiao);
        yanFangView = (TextView) rootView.findViewById(R.id.tv_yanfang);

        // 设置按钮监听
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // All three entries share one listener, and the popup does not dismiss itself when any of
        // them is tapped.
        sectionOneView.setOnClickListener(itemsOnClick);
        sectionTwoView.setOnClickListener(itemsOnClick);
        yanFangView.setOnClickListener(itemsOnClick);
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
                // A release above the top edge of view_window dismisses the popup. For example,
                // with that top at 800 pixels, a release at y 300 dismisses and one at y 900 does
                // not. Returning true consumes every touch.
                int height = SelectPicPopupWindow.access$17400(SelectPicPopupWindow.this)
                        .findViewById(R.id.view_window).getTop();//找到中间view的顶部位置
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
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * third entry.
     */
    public void setYanFangVisibility(int visible) {
        yanFangView.setVisibility(visible);
    }

    /**
     * The views are bound in the constructor, so both text setters work any time after
     * construction and replace the text shown at once.
     */
    public void setSectionOne(String one) {
        this.sectionOne = one;
        sectionOneView.setText(sectionOne);
    }

    public void setSectionTwo(String two) {
        this.sectionTwo = two;
        sectionTwoView.setText(sectionTwo);
    }

    /**
     * Rethrows any Throwable unchecked through erased generics and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
