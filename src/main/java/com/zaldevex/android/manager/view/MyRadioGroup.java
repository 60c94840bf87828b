/*
 * Horizontal row of three MyRadioButton steps built in code, where only the steps up to the
 * checked one are enabled. Clicks, initialization and outside callers all change the selection
 * through check, which updates enabled state, selection and icons and then notifies the listener.
 * initialized and currentPosition, shared with initView and setOnCheckChangeListener, keep the
 * buttons from being added twice and suppress repeat notifications.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

public class MyRadioGroup extends LinearLayout implements View.OnClickListener {
    private MyRadioButton firstButton;
    private MyRadioButton secondButton;
    private MyRadioButton thirdButton;

    private OnCheckChangeListener changeListener;

    /**
     * Guards initView, which every constructor and onFinishInflate call, so the three buttons are
     * added once.
     */
    private boolean initialized;
    /**
     * Last position passed to check, compared against to detect a change.
     */
    private int currentPosition;

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyRadioGroup(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        if (!initialized) {
            // Each button is inflated without a parent; View.inflate completes inflation, so the
            // button's onFinishInflate has already filled titleView.
            firstButton = (MyRadioButton) View.inflate(getContext(),
                    R.layout.widget_indicator_button, null);
            firstButton.titleView.setCompoundDrawables(getDrawable(R.drawable.ic_indicator_hourseneed),
                    null, null, null);
            firstButton.titleView.setText(getContext().getResources().getString(R.string.title_house_need));
            firstButton.setOnClickListener(this);
            secondButton = (MyRadioButton) View.inflate(getContext(),
                    R.layout.widget_indicator_button, null);
            secondButton.titleView.setCompoundDrawables(getDrawable(R.drawable.ic_indicator_keypolicy),
                    null, null, null);
            secondButton.titleView.setText(getContext().getResources().getString(R.string.title_key_police));
            secondButton.setOnClickListener(this);
            thirdButton = (MyRadioButton) View.inflate(getContext(),
                    R.layout.widget_indicator_button, null);
            thirdButton.titleView.setCompoundDrawables(getDrawable(R.drawable.ic_indicator_moments),
                    null, null, null);
            thirdButton.titleView.setText(getContext().getResources().getString(R.string.title_share));
            thirdButton.setOnClickListener(this);
            this.setOrientation(LinearLayout.HORIZONTAL);
            // One params object is shared by all three buttons; with weight 1 each, they split the
            // leftover width equally.
            LinearLayout.LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            firstButton.setLayoutParams(params);
            secondButton.setLayoutParams(params);
            thirdButton.setLayoutParams(params);
            this.addView(firstButton);
            this.addView(secondButton);
            this.addView(thirdButton);
            // Runs before initialized is set, so check notifies here, though at construction no
            // listener is registered yet.
            check(0);
            initialized = true;
        }
    }

    /**
     * The first button is never disabled here, and each position enables the steps up to itself;
     * since a disabled view delivers no clicks, the user cannot click past the checked step, and
     * moving forward needs a call to check from outside. A position outside 0 to 2 keeps the
     * enabled states and unchecks all three.
     */
    public void check(int position) {
        switch (position){
            case 0:
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                break;
            case 1:
                secondButton.setEnabled(true);
                thirdButton.setEnabled(false);
                break;
            case 2:
                secondButton.setEnabled(true);
                thirdButton.setEnabled(true);
                break;
        }
        changeCheckStatus(firstButton, position == 0);
        changeCheckStatus(secondButton, position == 1);
        changeCheckStatus(thirdButton, position == 2);

        firstButton.leftIcon.setVisibility(position == 0 || position == 1 ? VISIBLE : GONE);
        firstButton.rightIcon.setVisibility(position == 2 ? VISIBLE : GONE);
        secondButton.leftIcon.setVisibility(position == 2 || position == 1 ? VISIBLE : GONE);
        secondButton.rightIcon.setVisibility(position == 0 ? VISIBLE : GONE);
        thirdButton.leftIcon.setVisibility(position == 2 || position == 1 ? VISIBLE : GONE);
        thirdButton.rightIcon.setVisibility(position == 0 ? VISIBLE : GONE);

        // After initialization the listener hears only real changes, so clicking the already
        // checked button sends nothing.
        if (!initialized || currentPosition != position)
            if (changeListener != null)
                changeListener.onChange(position);
        currentPosition = position;
    }

    /**
     * A checked button hides its indicator and an unchecked one shows it; selection is set on both
     * the button and its title.
     */
    private void changeCheckStatus(MyRadioButton button, boolean checked) {
        if (checked) {
            button.setSelected(true);
            button.indicator.setVisibility(GONE);
            button.titleView.setSelected(true);
        } else {
            button.setSelected(false);
            button.indicator.setVisibility(VISIBLE);
            button.titleView.setSelected(false);
        }
    }

    /**
     * setCompoundDrawables draws with the bounds already on the drawable, so they are set here to
     * its minimum size.
     */
    private Drawable getDrawable(int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void onClick(View v) {
        if (v == firstButton) {
            check(0);
        } else if (v == secondButton) {
            check(1);
        } else if (v == thirdButton) {
            check(2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports the current position to the new listener at once, so it starts in sync without
     * waiting for a change.
     */
    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.changeListener = listener;
        listener.onChange(currentPosition);
    }

    public interface OnCheckChangeListener {
        public void onChange(int position);
    }
}
