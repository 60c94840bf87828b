/*
 * A title bar built from children that an XML layout supplies. onFinishInflate looks them up by id
 * and sends all their clicks through one onClick, which forwards each click to the listener
 * registered for that slot (left, right, right-add, middle, second right icon) and then reports it
 * to the Sensors Data tracker. The public methods toggle visibility, text, colors and icons of
 * those children, and some of them change more than one child: showRightIc and showRightScendIc
 * also flip the right text. Every setter needs onFinishInflate to have run first, and that happens
 * only when the view is inflated from XML. Until then the child fields stay null.
 */
package com.zaldevex.zsmart.workstation.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ZsworkCommonTitle extends RelativeLayout implements View.OnClickListener {
    private TextView rightText;
    private Context context;

    private TextView leftText;
    private ImageView rightIcon, leftButtonIcon;
    private ImageView rightAddIcon;

    private TextView middleText;
    private ImageView middlePic;


    /**
     * Each listener is null until its setter runs, and onClick skips a null one, so a tap on an
     * unset slot is only tracked.
     */
    private OnClickListener rightButtonClickListener;
    private OnClickListener rightAddClickListener;
    private OnClickListener leftButtonClickListener;
    private OnClickListener middleClickListener;
    private View bottomLine;
    private OnClickListener rightScendClickListener;
    private ImageView rightScendIcon;

    public ZsworkCommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ZsworkCommonTitle(Context context) {
        super(context);
        this.context = context;
    }



    /**
     * This overloads View.setBackground(Drawable) with an int. The argument is a color resource id
     * resolved through getResources().getColor, not a raw color value.
     */
    public void setBackground(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ids must exist among this view's inflated children. findViewById returns null for a
        // missing one, and the setOnClickListener calls below would then throw.
        rightText = findViewById(R.id.middle_right_text);
        middleText = findViewById(R.id.middle_text);
        middlePic = findViewById(R.id.iv_ms_title_pic);
        leftText = findViewById(R.id.left_text);
        leftButtonIcon = findViewById(R.id.left_back_icon);
        rightIcon = findViewById(R.id.right_icon);
        rightAddIcon = findViewById(R.id.right_icon_add);
        bottomLine = findViewById(R.id.bottom_line);
        rightScendIcon = findViewById(R.id.iv_arrow);


        // All clickable children share this instance as their listener, so onClick tells them
        // apart by id. middlePic and bottomLine get no listener.
        leftButtonIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        leftText.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        rightAddIcon.setOnClickListener(this);
        middleText.setOnClickListener(this);
        rightScendIcon.setOnClickListener(this);
    }

    public void setRightScendImgVisiable(int v) {
        rightScendIcon.setVisibility(v);
    }

    public void setMiddleText(String text) {
        middleText.setText(text);
    }

    public TextView getHeadTextView() {
        return middleText;
    }

    /**
     * size is read as pixels (COMPLEX_UNIT_PX). setRightTextColorSize differs: its single-argument
     * setTextSize reads the value as sp.
     */
    public void setMiddleTextSize(int size) {
        middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    public String getMiddleText() {
        return middleText.getText().toString();
    }

    /**
     * INVISIBLE keeps the text's space in the layout. When hidden, the old text stays and the text
     * argument is ignored.
     */
    public void showRightText(boolean visibility, String text) {
        rightText.setVisibility(visibility ? VISIBLE : INVISIBLE);
        if (visibility) {
            rightText.setText(text);
        }
    }

    public void showLeftText(boolean isShow, String text) {
        leftText.setVisibility(isShow ? VISIBLE : INVISIBLE);
        if (isShow) {
            leftText.setText(text);
        }

    }

    /**
     * This replaces the left text's layout params wholesale. Any rules set in XML are dropped,
     * leaving only a pixel left margin and vertical centering.
     */
    public void setLeftTextMargin(int marginLeft) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = marginLeft;
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftText.setGravity(Gravity.CENTER);
        leftText.setLayoutParams(layoutParams);
    }

    /**
     * The right icon and right text exclude each other here. true shows the icon with resId and
     * hides the text. false shows the text, hides both the right icon and the second right icon,
     * and ignores resId.
     */
    public void showRightIc(boolean visibility, int resId) {
        rightText.setVisibility(visibility ? GONE : VISIBLE);

        rightIcon.setVisibility(visibility ? VISIBLE : GONE);
        if (!visibility) {
            rightScendIcon.setVisibility(GONE);
        }
        if (visibility) {
            rightIcon.setImageResource(resId);
        }
    }

    public void showRightAddIc(boolean isShow, int resId) {
        rightAddIcon.setVisibility(isShow ? VISIBLE : GONE);

        if (isShow) {
            rightAddIcon.setImageResource(resId);
        }
    }

    /**
     * This works like showRightIc but for the second right icon, and it leaves rightIcon
     * untouched. After showRightIc(true) then showRightScendIc(true), both icons are visible and
     * the right text is gone.
     */
    public void showRightScendIc(boolean visibility, int resId) {
        rightText.setVisibility(visibility ? GONE : VISIBLE);
        rightScendIcon.setVisibility(visibility ? VISIBLE : GONE);

        if (visibility) {
            rightScendIcon.setImageResource(resId);
        }
    }


    public void setRightIc(int resId) {
        rightIcon.setImageResource(resId);
    }

    /**
     * color is a color resource id. size goes through setTextSize(float), which reads it as sp, so
     * 14 means 14sp.
     */
    public void setRightTextColorSize(int color, int size) {
        rightText.setTextColor(getResources().getColor(color));
        rightText.setTextSize(size);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(getResources().getColor(color));
    }

    /**
     * type is a TypedValue unit such as COMPLEX_UNIT_PX or COMPLEX_UNIT_SP, and it decides how
     * size is read.
     */
    public void setRightTextSize(int type, int size) {
        rightText.setTextSize(type, size);
    }


    /**
     * Unlike showLeftText, this always makes the text visible, and its color comes from a color
     * resource id.
     */
    public void setLeftText(CharSequence text, int color) {
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
        leftText.setTextColor(getResources().getColor(color));
    }

    /**
     * resType picks a preset. 0 gives a white background, dark back icon and dark gray title. 1
     * gives a transparent background with the white back icon. 2 is like 0 but leaves the title
     * color alone. 3 sets white, then alpha 0, which leaves the bar see-through; it also hides the
     * bottom line and uses a white title and back icon. -1 hides the back icon. Any other value
     * changes nothing.
     */
    public void setLeftButtonType(int resType) {
        if (resType == 0) {
            leftButtonIcon.setVisibility(VISIBLE);
            setBackground(R.color.white);
            leftButtonIcon.setImageResource(R.drawable.back_icon);
            middleText.setTextColor(Color.DKGRAY);
        } else if (resType == 3) {
            leftButtonIcon.setVisibility(VISIBLE);
            setBackgroundColor(Color.WHITE);
            bottomLine.setVisibility(GONE);
            middleText.setTextColor(Color.WHITE);
            getBackground().setAlpha(0);
            leftButtonIcon.setImageResource(R.drawable.en_white_back_icon);
        } else if (resType == -1) {
            leftButtonIcon.setVisibility(GONE);
        } else if (resType == 1) {
            leftButtonIcon.setVisibility(VISIBLE);
            setBackground(android.R.color.transparent);
            leftButtonIcon.setImageResource(R.drawable.en_white_back_icon);
        } else if (resType == 2) {
            leftButtonIcon.setVisibility(VISIBLE);
            setBackground(R.color.white);
            leftButtonIcon.setImageResource(R.drawable.back_icon);
        }
    }

    public void setLeftButtonIcon(int imgResourceId) {
        leftButtonIcon.setVisibility(VISIBLE);
        leftButtonIcon.setImageResource(imgResourceId);
    }

    /**
     * Both values are written straight into the existing RelativeLayout params as pixels. No dp
     * conversion happens here, whatever the parameter names say.
     */
    public void setLeftButtonIconSize(int widthDp, int heightDp) {
        LayoutParams layoutParams = (LayoutParams) leftButtonIcon.getLayoutParams();
        layoutParams.width = widthDp;
        layoutParams.height = heightDp;
    }

    /**
     * true gives the dark back icon and a black title; false gives the white back icon and a white
     * title. The background is not touched.
     */
    public void setCreditTitleStatic(boolean isSjc) {
        if (isSjc) {
            leftButtonIcon.setImageResource(R.drawable.back_icon);
            middleText.setTextColor(Color.BLACK);
        } else {
            leftButtonIcon.setImageResource(R.drawable.en_white_back_icon);
            middleText.setTextColor(Color.WHITE);
        }
    }

    public TextView getLeftText() {
        return leftText;
    }

    @Override
    public void onClick(View v) {

        // The left icon and left text share one listener, which always receives leftButtonIcon as
        // its view, whichever was tapped. Right text and right icon also share one listener, and
        // every slot except the left passes the tapped view itself.
        int i = v.getId();
        if (i == R.id.left_back_icon || i == R.id.left_text) {
            if (leftButtonClickListener != null) {
                leftButtonClickListener.onClick(leftButtonIcon);
            }
        } else if (i == R.id.middle_right_text || i == R.id.right_icon) {
            if (rightButtonClickListener != null) {
                rightButtonClickListener.onClick(v);
            }
        } else if (i == R.id.middle_text) {
            if (middleClickListener != null) {
                middleClickListener.onClick(v);
            }
        } else if (i == R.id.iv_arrow) {
            if (rightScendClickListener != null) {
                rightScendClickListener.onClick(v);
            }
        } else if (i == R.id.right_icon_add) {
            if (rightAddClickListener != null) {
                rightAddClickListener.onClick(v);
            }
        }
        // This runs after dispatch for every click, including clicks whose slot has no listener
        // set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void setOnRightButtonClickListener(OnClickListener onClickListener) {
        this.rightButtonClickListener = onClickListener;
    }

    public void setOnRightButtonAddClickListener(OnClickListener onClickListener) {
        this.rightAddClickListener = onClickListener;
    }

    /**
     * No method here hides middlePic again. The text can be shown again through getHeadTextView.
     */
    public void showMiddlePic() {
        middlePic.setVisibility(VISIBLE);
        middleText.setVisibility(GONE);
    }

    public void setBottomLineVisible(boolean isVisible) {
        bottomLine.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * performClick goes through onClick, so it reaches rightButtonClickListener and the click
     * tracker just as a real tap on the right text does.
     */
    public void rightButtonPerformClick() {
        rightText.performClick();
    }

    public void setOnLeftButtonClickListener(OnClickListener listener) {
        this.leftButtonClickListener = listener;
    }

    public void setOnMiddleClickListener(OnClickListener listener) {
        this.middleClickListener = listener;
    }

    public void setOnRightScendOnClickListener(OnClickListener onClickListener) {
        this.rightScendClickListener = onClickListener;
    }



}
