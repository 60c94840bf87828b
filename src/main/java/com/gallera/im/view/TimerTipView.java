/*
 * Provides a fixed tip bar whose title, timer text, right-side label and the visibility of its
 * info block, timer and divider are set by the caller. getView inflates the layout once and looks
 * up the child views, so after init it must run before setText, setTimer or the visibility
 * setters, which use those views without a null check.
 */
package com.gallera.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;

public class TimerTipView implements FixedCardContent {

    private Context context;
    private View parentView;
    private View rootView;
    private TextView titleText;
    private TextView timerText;
    private View viewLine;
    private LinearLayout infoLayout;
    private TextView rightText;


    @Override
    public void init(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
    }

    @Override
    public View getView() {
        // Inflated once; the child views are cached in fields for the setters.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_timer_tip_view, (ViewGroup) parentView, false);
            titleText = rootView.findViewById(R.id.tv_village_title);
            infoLayout = rootView.findViewById(R.id.ll_info);
            timerText = rootView.findViewById(R.id.tv_village_timer);
            viewLine = rootView.findViewById(R.id.v_line);
            rightText = rootView.findViewById(R.id.tv_right_text);
        }
        return rootView;
    }

    @Override
    public void inflateComplete() {

    }

    public void setListener(View.OnClickListener listener) {
        // getView inflates the layout if needed, so the listener can be attached before the host
        // asks for the view; it is set on the whole bar.
        if (getView() != null) {
            getView().setOnClickListener(listener);
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return null;
    }

    public void setText(String title) {
        titleText.setText(title);
    }

    public void setTimer(String time) {
        timerText.setText(time);
    }

    /**
     * The visibility setters map true to VISIBLE and false to GONE, so a hidden part also gives up
     * its space.
     */
    public void setInfoVisible(boolean visibility) {
        infoLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setTimerVisible(boolean visibility) {
        timerText.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setViewLineVisible(boolean visibility) {
        viewLine.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setRightText(String rightTextName) {
        // rightText stays null until getView has run; in that case the label is not set.
        if (rightText != null) {
            rightText.setText(rightTextName);
        }
    }
}
