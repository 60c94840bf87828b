/*
 * Builds a single settings-style row: a left label, a right value text with an optional trailing
 * icon, and an optional divider below, all configured from XML attributes. Every constructor ends
 * in init, which inflates the row layout, applies the OneLineView attributes to the inflated
 * children, and only then attaches the row to this layout. After construction the two labels can
 * be changed through setters. Taps on the right text go to a single OnRightTextClickListener and
 * are also reported to the Sensors Data tracker.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

public class OneLineView extends RelativeLayout implements View.OnClickListener {
    /**
     * Both label references are assigned during construction from the inflated row, so the null
     * checks in the setters below only matter if the row layout lacks those ids.
     */
    private TextView leftTextView;
    private TextView rightTextView;
    private OnRightTextClickListener onRightTextClickListener;
    /**
     * Explicit icon size in pixels; zero means the drawable's own minimum width or height is used
     * instead.
     */
    private int rightIconWidth;
    private int rightIconHeight;
    private int rightValueLeftMargin;
    private float bottomLineRightMargin;
    private float bottomLineTopMargin;
    private float bottomLineLeftMargin;
    private float bottomLineBottomMargin;

    public OneLineView(Context context) {
        this(context, null);
    }

    public OneLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot false, so attributes and layout params can be applied to the
        // children before addView attaches the row to this layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_one_line_layout_v2, this, false);
        initAttributes(context, attrs, rootView);
        addView(rootView);
    }

    private void initAttributes(Context context, AttributeSet attrs, View rootView) {
        // The styled attributes are released by recycle at the end of this method, so every read
        // from typedArray has to happen before that call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OneLineView);
        leftTextView = rootView.findViewById(R.id.one_line_txt_acaa);
        rightTextView = rootView.findViewById(R.id.one_line_txt_value_acaa);
        RelativeLayout ll_oneless02 = rootView.findViewById(R.id.ll_oneless_acaa);
        View view03 = rootView.findViewById(R.id.view_one_acaa);
        String leftText = typedArray.getString(R.styleable.OneLineView_left_name_text);
        int leftTextColor = typedArray.getColor(R.styleable.OneLineView_left_name_color, ContextCompat.getColor(getContext(), R.color.color_323231));
        // Falls back to 16sp converted to pixels and truncated to int; with a scaled density of 2
        // the default is 32 px. The size is later applied with COMPLEX_UNIT_PX, so it is not
        // scaled a second time.
        int leftTextSize = (int) typedArray.getDimension(R.styleable.OneLineView_left_name_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, getResources().getDisplayMetrics()));
        String rightTextHint = typedArray.getString(R.styleable.OneLineView_right_name_hint);
        String rightText = typedArray.getString(R.styleable.OneLineView_right_name_text);
        int rightTextColor = typedArray.getColor(R.styleable.OneLineView_right_name_color, ContextCompat.getColor(getContext(), R.color.color_323231));
        int rightTextSize = (int) typedArray.getDimension(R.styleable.OneLineView_right_name_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, getResources().getDisplayMetrics()));
        float leftPadding = typedArray.getDimension(R.styleable.OneLineView_left_padding, 0);
        float rightPadding = typedArray.getDimension(R.styleable.OneLineView_right_padding, 0);
        float topPadding = typedArray.getDimension(R.styleable.OneLineView_top_padding, 0);
        float bottomPadding = typedArray.getDimension(R.styleable.OneLineView_bottom_padding, 0);
        float leftMargin = typedArray.getDimension(R.styleable.OneLineView_left_margin, 0);
        float topMargin = typedArray.getDimension(R.styleable.OneLineView_top_margin, 0);
        float rightMargin = typedArray.getDimension(R.styleable.OneLineView_right_margin, 0);
        int rightIcon = typedArray.getResourceId(R.styleable.OneLineView_right_text_icon, 0);
        rightIconWidth = (int) typedArray.getDimension(R.styleable.OneLineView_right_icon_width, 0);
        rightIconHeight = (int) typedArray.getDimension(R.styleable.OneLineView_right_icon_height, 0);
        rightValueLeftMargin = (int) typedArray.getDimension(R.styleable.OneLineView_right_value_left_margin, 0);
        int rightIconTint = typedArray.getColor(R.styleable.OneLineView_right_text_tint, ContextCompat.getColor(getContext(), R.color.color_323231));
        boolean showBottomLine = typedArray.getBoolean(R.styleable.OneLineView_showBottomLine, false);
        bottomLineTopMargin = typedArray.getDimension(R.styleable.OneLineView_bottom_line_top_margin, 0);
        bottomLineRightMargin = typedArray.getDimension(R.styleable.OneLineView_bottom_line_right_margin, 0);
        bottomLineLeftMargin = typedArray.getDimension(R.styleable.OneLineView_bottom_line_left_margin, 0);
        bottomLineBottomMargin = typedArray.getDimension(R.styleable.OneLineView_bottom_line_bottom_margin, 0);
        // Padding goes on the inner container found in the row layout, not on this outer view.
        ll_oneless02.setPadding((int) leftPadding,
                (int) topPadding,
                (int) rightPadding,
                (int) bottomPadding);
        int rightIconPadding = (int) typedArray.getDimension(R.styleable.OneLineView_right_text_icon_padding, 0);
        // XML text, hint and value only replace what the row layout already shows when
        // HousekeeperUtils.isEmpty reports them as non-empty; colours and sizes are applied in
        // every case.
        if (!HousekeeperUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }
        leftTextView.setTextColor(leftTextColor);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        if (!HousekeeperUtils.isEmpty(rightTextHint)) {
            rightTextView.setHint(rightTextHint);
        }
        if (!HousekeeperUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        // A resource id of 0 means no icon attribute was given. setCompoundDrawables draws with
        // the bounds already set on the drawable, so they are assigned first: an icon with a 24 by
        // 24 minimum size and right_icon_width of 40 gets bounds 40 wide and 24 high.
        if (rightIcon != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), rightIcon);
            int left = rightIconWidth == 0 ? drawable.getMinimumWidth() : rightIconWidth;
            int height = rightIconHeight == 0 ? drawable.getMinimumHeight() : rightIconHeight;
            drawable.setBounds(0, 0, left, height);
            rightTextView.setCompoundDrawables(null, null, drawable, null);
        }
        // Icon padding is applied even when no icon is set; it defaults to 0.
        rightTextView.setCompoundDrawablePadding(rightIconPadding);

        // These casts require the divider and both labels to sit directly inside a RelativeLayout
        // in the row layout; any other parent type would make them throw ClassCastException.
        LayoutParams params = (LayoutParams) view03.getLayoutParams();
        // The divider receives only its left and top margins from the attributes; its right and
        // bottom margins are set to zero.
        params.setMargins((int) bottomLineLeftMargin, (int) bottomLineTopMargin, 0, 0);
        view03.setLayoutParams(params);

        LayoutParams leftTextParams = (LayoutParams) leftTextView.getLayoutParams();
        leftTextParams.setMargins((int) leftMargin, 0, 0, 0);
        leftTextView.setLayoutParams(leftTextParams);

        LayoutParams rightTextParams = (LayoutParams) rightTextView.getLayoutParams();
        // The value text gets right_value_left_margin on its left and right_margin on its right.
        rightTextParams.setMargins(rightValueLeftMargin, 0, (int) rightMargin, 0);
        rightTextView.setLayoutParams(rightTextParams);

        // showBottomLine defaults to false, so without the attribute the divider is GONE and takes
        // no space.
        if (showBottomLine) {
            view03.setVisibility(VISIBLE);
        } else {
            view03.setVisibility(GONE);
        }

        // This row is the click listener, so taps on the value text arrive in onClick below.
        rightTextView.setOnClickListener(this);
        typedArray.recycle();
    }

    @Override
    public void onClick(View v) {
        // Only taps on the value text reach the external listener, which receives this whole row
        // rather than the TextView; the tracker call below runs for every click, with or without a
        // listener.
        if (v.getId() == R.id.one_line_txt_value_acaa){
            if (onRightTextClickListener != null) {
                onRightTextClickListener.onRightTextClick(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setLeftTxt(String str) {
        if (leftTextView != null) {
            leftTextView.setText(str);
        }
    }

    public void setRightTxt(String str) {
        if (rightTextView != null) {
            rightTextView.setText(str);
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null stops forwarding.
     */
    public void setOnRightTextClickListener(OnRightTextClickListener onRightTextClickListener) {
        this.onRightTextClickListener = onRightTextClickListener;
    }

    public interface OnRightTextClickListener {
        void onRightTextClick(View view);
    }

    /**
     * Passing false calls the right-text callback with a null view instead of this row, so a
     * listener has to accept null; passing true, or having no listener, does nothing.
     */
    public void setOnelineViewEnable(boolean enable) {
        if (onRightTextClickListener != null) {
            if (!enable) {
                onRightTextClickListener.onRightTextClick(null);
            }
        }
    }
}
