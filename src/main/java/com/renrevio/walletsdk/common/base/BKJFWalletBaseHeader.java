/*
 * Builds the title bar used by BKJFWalletBaseActivity. The Activity constructor creates an inner
 * RelativeLayout, header, sized from BKJFWalletAppInfo. It holds a left back button that finishes
 * the activity, a centered title, a right button and a thin bottom line. Callers place the public
 * header field in their own layout, since the outer view gets no children. The text setters turn
 * the fixed-size icon buttons into wrap-content text buttons, and insertDrawable builds a
 * one-character ImageSpan so icons can be shown as button text.
 */
package com.renrevio.walletsdk.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.info.BKJFWalletAppInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BKJFWalletBaseHeader extends RelativeLayout {

    /**
     * The view actually shown on screen; the enclosing RelativeLayout never receives it as a
     * child.
     */
    public RelativeLayout header;

    /**中间标题*/
    public TextView middleTitle;

    /**左边按钮*/
    public TextView leftButton;

    /**右边按钮*/
    public TextView rightButton;

    /**线*/
    public View line;

    private RelativeLayout.LayoutParams headerLp;

    /**
     * Kept as public fields, but setTitleBtMargin reads each button's current params from the
     * view, and the text setters replace them with new objects, so these can stop matching what is
     * on screen.
     */
    public RelativeLayout.LayoutParams middleTitlelp;
    public RelativeLayout.LayoutParams leftButtonlp;
    public RelativeLayout.LayoutParams rightButtonlp;
    public RelativeLayout.LayoutParams linelp;

    /**
     * The XML-style constructors only call super, so every public field stays null; views exist
     * only after the Activity constructor.
     */
    public BKJFWalletBaseHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
    }

    public BKJFWalletBaseHeader(Context context, AttributeSet attrs) {
        super(context);
    }

    public BKJFWalletBaseHeader(final Activity context) {
        super(context);

        //header的父容器：header
        header = new RelativeLayout(context);
        // LinearLayout params because the base activity adds this layout to a vertical
        // LinearLayout; the height from app info is cast to int, dropping any fraction.
        header.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)BKJFWalletAppInfo.getInstance().getTitleHeight()));

        header.setBackgroundColor(context.getResources().getColor(R.color.white));

        //左边视图
        leftButton = new TextView(context);
        leftButton.setId(R.id.leftButton);
        // Both side buttons get a fixed width and height from app info, truncated to whole pixels.
        leftButtonlp = new RelativeLayout.LayoutParams((int) BKJFWalletAppInfo.getInstance().getHeaderBtWidth(), (int) BKJFWalletAppInfo.getInstance().getHeaderBtHeigh());
        leftButtonlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftButtonlp.addRule(RelativeLayout.CENTER_VERTICAL);
        leftButtonlp.leftMargin = (int) BKJFWalletAppInfo.getInstance().getHeaderBtMargin();
        leftButton.setLayoutParams(leftButtonlp);
        leftButton.setClickable(true);
        // The click finishes the hosting activity; the VdsAgent and SensorsDataAutoTrackHelper
        // calls report the click to the analytics libraries.
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                context.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        header.addView(leftButton);
        leftButton.setTextColor(context.getResources().getColor(R.color.black_444444));
        // The back icon is the button background, not its text; the text setters clear it with
        // setBackground(null).
        leftButton.setBackground(getResources().getDrawable(R.drawable.icon_bakc_black));

        //标题视图
        middleTitle = new TextView(context);
        middleTitle.setId(R.id.middleTitle);
        middleTitlelp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        middleTitlelp.addRule(RelativeLayout.CENTER_IN_PARENT);
        middleTitle.setLayoutParams(middleTitlelp);
        int middleTitleSize = (int) BKJFWalletAppInfo.getInstance().getHeaderTextSize();
        // Size is given in pixels, after truncation to int, so a value such as 17.6 from app info
        // becomes 17 px.
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTitleSize);
        middleTitle.setTextColor(getResources().getColor(R.color.black_444444));
        header.addView(middleTitle);

        //右边视图
        rightButton = new TextView(context);
        rightButton.setId(R.id.rightButton);
        rightButtonlp = new RelativeLayout.LayoutParams((int) BKJFWalletAppInfo.getInstance().getHeaderBtWidth(), (int) BKJFWalletAppInfo.getInstance().getHeaderBtHeigh());
        rightButtonlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightButtonlp.addRule(RelativeLayout.CENTER_VERTICAL);
        rightButtonlp.rightMargin = (int) BKJFWalletAppInfo.getInstance().getHeaderBtMargin();
        rightButton.setLayoutParams(rightButtonlp);
        int rightButtonSize = (int) BKJFWalletAppInfo.getInstance().getHeaderRightTextSize();
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightButtonSize);
        rightButton.setClickable(true);
        header.addView(rightButton);
        rightButton.setTextColor(context.getResources().getColor(R.color.black_444444));

        //线条视图
        line = new View(context);
        // Height is getY(1) from app info cast to int, so a fractional result is truncated and
        // anything under 1 gives a zero-height line.
        linelp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) BKJFWalletAppInfo.getInstance().getY(1));
        linelp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        line.setLayoutParams(linelp);
        line.setBackgroundColor(getResources().getColor(R.color.dale_color_gray_D1D1D1));
        header.addView(line);
    }


    /**
     * Replaces the fixed-size params with wrap-content ones and clears the icon background. The
     * margin is getTitletextbtmargin when non-zero, otherwise the dimen fallback, e.g. 0 selects
     * development_back_question_imagepadding. Because the params are new objects, any earlier
     * setTitleBtMargin value is lost.
     */
    public void setLeftTitleBtText(String text) {
        RelativeLayout.LayoutParams leftBtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        leftButton.setBackground(null);
        leftBtParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftBtParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (0 != BKJFWalletAppInfo.getInstance().getTitletextbtmargin()) {
            leftBtParams.leftMargin = (int) BKJFWalletAppInfo.getInstance().getTitletextbtmargin();
        } else {
            leftBtParams.leftMargin = (int) getResources().getDimension(R.dimen.development_back_question_imagepadding);
        }
        leftButton.setLayoutParams(leftBtParams);
        leftButton.setText(text);
    }

    /**
     * Same as the String overload but keeps spans, so text built by insertDrawable shows as an
     * image.
     */
    public void setLeftTitleBtText(SpannableString ss) {
        RelativeLayout.LayoutParams leftBtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        leftButton.setBackground(null);
        leftBtParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftBtParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (0 != BKJFWalletAppInfo.getInstance().getTitletextbtmargin()) {
            leftBtParams.leftMargin = (int) BKJFWalletAppInfo.getInstance().getTitletextbtmargin();
        } else {
            leftBtParams.leftMargin = (int) getResources().getDimension(R.dimen.development_back_question_imagepadding);
        }
        leftButton.setLayoutParams(leftBtParams);
        leftButton.setText(ss);
    }

    /**
     * Unlike the left setters, this also reapplies the right-button text size from app info.
     */
    public void setRightTitleBtText(String text) {
        RelativeLayout.LayoutParams rightBtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rightButton.setBackground(null);
        rightBtParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightBtParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (0 != BKJFWalletAppInfo.getInstance().getTitletextbtmargin()) {
            rightBtParams.rightMargin = (int) BKJFWalletAppInfo.getInstance().getTitletextbtmargin();
        } else {
            rightBtParams.rightMargin = (int) getResources().getDimension(R.dimen.development_back_question_imagepadding);
        }
        rightButton.setLayoutParams(rightBtParams);
        int rightButtonSize = (int) BKJFWalletAppInfo.getInstance().getHeaderRightTextSize();
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightButtonSize);
        rightButton.setText(text);
    }

    /**
     * Edits the buttons' current params in place, whichever setter installed them, and sets them
     * again so the views lay out anew; both sides get the same margin.
     */
    public void setTitleBtMargin(int margin) {
        RelativeLayout.LayoutParams rightLayoutParams = (RelativeLayout.LayoutParams) rightButton.getLayoutParams();
        RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) leftButton.getLayoutParams();
        rightLayoutParams.rightMargin = margin;
        leftLayoutParams.leftMargin = margin;
        rightButton.setLayoutParams(rightLayoutParams);
        leftButton.setLayoutParams(leftLayoutParams);
    }


    public SpannableString insertDrawable(int icon) {
        // A single space is the placeholder character the span covers, from index 0 to 1.
        SpannableString ss = new SpannableString(" ");
        Drawable image = getResources().getDrawable(icon);
        // Bounds are set to the drawable's intrinsic size; without bounds the ImageSpan would draw
        // it with an empty area.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());

        ss.setSpan(new ImageSpan(image, DynamicDrawableSpan.ALIGN_BASELINE),
                0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setLeftButtonImageSpan(int icon) {
        // Leaves the layout params and background as they are, so on a default fixed-size button
        // the back icon background stays behind the span.
        SpannableString ss = insertDrawable(icon);
        leftButton.setText(ss);
    }

    public void setRightButtonImageSpan(int icon) {
        SpannableString ss = insertDrawable(icon);
        rightButton.setText(ss);
    }

}
