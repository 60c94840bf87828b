/*
 * Shows a focusable popup, sized to match its parent, with two images that both call the caller's
 * listener and a close image that dismisses it. A touch released above the top of the view with id
 * height also dismisses the popup. That touch handler reads the root view through getRootView.
 * getRootView sends the read through AroundAspect, using a join point built once in the static
 * initializer.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.AroundAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择视频弹窗
 */

public class SelectVideoPopupWindowN extends PopupWindow {
    public SelectVideoPopupWindowN(Activity context, View.OnClickListener listener)
    {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService("layout_inflater");

        this.rootView = layoutInflater.inflate(R.layout.select_video_popup_window_n, null);
        this.firstImage = ((ImageView)this.rootView.findViewById(R.id.select_video_popup_window_n_id_2));
        this.secondImage = ((ImageView)this.rootView.findViewById(R.id.select_video_popup_window_n_id));
        this.closeImage = ((ImageView)this.rootView.findViewById(R.id.test_main_activity_id));
        this.closeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Analytics hooks run before and after the dismiss, and each receives the clicked
                // view.
                VdsAgent.onClick(this, view);
                SelectVideoPopupWindowN.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Both images share one listener, so it must tell them apart by the view it is given.
        this.firstImage.setOnClickListener(listener);
        this.secondImage.setOnClickListener(listener);
        setContentView(this.rootView);
        // The root view receives touches across the
        // whole window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.select_video_popup_window_n_style);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        this.rootView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                // Compares the release point with the top of the view with id height. With a top
                // of 600, an UP at y 400 closes the popup, and one at y 700 leaves it open.
                int i = SelectVideoPopupWindowN.getRootView(SelectVideoPopupWindowN.this).findViewById(R.id.height).getTop();
                int j = (int)event.getY();
                // Returning true for every event, including
                // DOWN, keeps the gesture on the root so the UP arrives here.
                if ((event.getAction() == MotionEvent.ACTION_UP) && (j < i))
                    SelectVideoPopupWindowN.this.dismiss();
                return true;
            }
        });
    }

    /**
     * This null initializer must stay above the static block. If it were placed below, it would
     * run later and reset the value to null.
     */
    private static JoinPoint.StaticPart rootViewStaticPart = null;

    static
    {
        initStaticParts();
    }

    // 经由切面读取rootView
    static View getRootView(SelectVideoPopupWindowN window)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(rootViewStaticPart, null, null, window);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {window, joinPoint};
            // The aspect gets a closure holding the window and the join point. If it proceeds,
            // getRootViewBody returns the rootView field.
            return (View)aspect.around(new SelectVideoPopupWindowClosure(state).linkClosureAndJoinPoint(65536));
        }
        catch (Throwable thrown)
        {
            // Any throwable, checked or not, passes to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    static final View getRootViewBody(SelectVideoPopupWindowN window, JoinPoint joinPoint)
    {
        return window.rootView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("SelectVideoPopupWindowN.java", SelectVideoPopupWindowN.class);
        rootViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.view.SelectVideoPopupWindowN", "com.zaldevex.android.manager.view.SelectVideoPopupWindowN", "x0", "", "android.view.View"), 23);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast lets a checked throwable escape without a throws clause.
        throw (T)thrown;
    }

    private View rootView;
    private ImageView closeImage;
    private ImageView firstImage;
    private ImageView secondImage;
}
