/*
 * Compound layout that shows a money amount as three texts: the unit, the integer part, and the
 * dot plus decimal part. All three share one color and the font set by FontLoader, and each has
 * its own pixel size read from styled attributes. update either sets the texts directly or, when
 * asked, animates the integer from 80 percent of its value up to that value and the decimal from
 * zero upward, each over one second. onDetachedFromWindow ends any running animator.
 */
package com.zaldevex.commonpage.billpage.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.FontLoader;

/**
 * 带动画的金额布局
 */
public class MoneyAnimView extends RelativeLayout {

    private TextView unitText, integerText, decimalText;
    private ValueAnimator integerAnimator, decimalAnimator;
    /**
     * Set on the first animated update; while true, later updates write the texts directly and
     * start no animation.
     */
    private boolean animating;
    private int textColor, unitSize, integerSize, decimalSize;

    public MoneyAnimView(Context context) {
        this(context, null);
    }

    public MoneyAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // An 18dp default converted to pixels; for example, density 3 gives 54 px.
        int defaultSize = (int) (18 * context.getResources().getDisplayMetrics().density);
        int defaultColor = ContextCompat.getColor(context, R.color.color_595959);

        // A null attrs set yields the defaults for all four values. The array must be recycled
        // once they are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MoneyAnimView);
        textColor = array.getColor(R.styleable.MoneyAnimView_moneyTextColor, defaultColor);
        unitSize = array.getDimensionPixelSize(R.styleable.MoneyAnimView_moneyTextUnitSize, defaultSize);
        integerSize = array.getDimensionPixelSize(R.styleable.MoneyAnimView_moneyTextYuanSize, defaultSize);
        decimalSize = array.getDimensionPixelSize(R.styleable.MoneyAnimView_moneyTextFenSize, defaultSize);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.zrwem_view_animated_money, this, true);
        bindViews(context);
    }

    private void bindViews(Context context) {
        unitText = findViewById(R.id.unitText);
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returned pixels; the
        // default unit would scale them a second time.
        unitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        unitText.setTextColor(textColor);
        FontLoader.loadFont(context, unitText);

        integerText = findViewById(R.id.integerText);
        integerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, integerSize);
        integerText.setTextColor(textColor);
        FontLoader.loadFont(context, integerText);

        decimalText = findViewById(R.id.decimalText);
        decimalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, decimalSize);
        decimalText.setTextColor(textColor);
        FontLoader.loadFont(context, decimalText);
    }

    /**
     * Recolors only the current texts; the stored textColor field stays unchanged.
     */
    public void updateTextColor(@ColorInt int textColor) {
        unitText.setTextColor(textColor);
        integerText.setTextColor(textColor);
        decimalText.setTextColor(textColor);
    }

    /**
     * @param unit 单位 元
     * @param integerText 整数部分
     * @param dot 小数点
     * @param decimalText 小数部分
     * @param defaultText 默认字段
     * @param animated 是否需要动画
     */
    public void update(String unit, String integerText, String dot, String decimalText, String defaultText, boolean animated) {
        unitText.setText(unit);
        // If either part is empty, only the integer text gets defaultText. The decimal text is
        // cleared.
        if (TextUtils.isEmpty(integerText) || TextUtils.isEmpty(decimalText)) {
            // For example, an empty decimal part with "--" as defaultText shows "--" and no dot.
            this.integerText.setText(defaultText);
            this.decimalText.setText("");
        } else {
            if (!animating && animated) {
                animating = true;

                try {
                    // Non-numeric parts throw here, and the catch block shows the raw strings
                    // without any animation.
                    int integer = Integer.parseInt(integerText);
                    int decimal = Integer.parseInt(decimalText);

                    // Zero or negative integers are shown as passed, so "0" is not animated.
                    if (integer <= 0) {
                        this.integerText.setText(integerText);
                    } else {
                        //                刷新整数部分动画
                        integerAnimator = ValueAnimator.ofInt((int) (integer * 0.8), integer);
                        // The start value is truncated: for 125 the animation runs from (int)
                        // 100.0 = 100 up to 125.
                        integerAnimator.setDuration(1000L);
                        integerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        integerAnimator.addUpdateListener(this::showIntegerValue);
                        integerAnimator.start();
                    }

                    if (decimal <= 0) {
                        // A decimal part such as "00" parses to 0 and is shown unchanged, here as
                        // the dot followed by "00".
                        this.decimalText.setText(String.format("%s%s", dot, decimalText));
                    } else {
                        decimalAnimator = ValueAnimator.ofInt(0, decimal);
                        decimalAnimator.setDuration(1000L);
                        decimalAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        // The lambda captures the parsed decimal so each frame can choose its
                        // padding.
                        decimalAnimator.addUpdateListener(animation -> MoneyAnimView.this.showDecimalValue(decimal, dot, animation));
                        decimalAnimator.start();
                    }
                } catch (Exception e) {
                    this.integerText.setText(integerText);
                    this.decimalText.setText(String.format("%s%s", dot, decimalText));
                }
            } else {
                // Reached when animated is false or an animation has already been started, so the
                // amount appears at once.
                this.integerText.setText(integerText);
                this.decimalText.setText(String.format("%s%s", dot, decimalText));
            }
        }
    }

    private void showIntegerValue(ValueAnimator animation) {
        integerText.setText(String.valueOf(animation.getAnimatedValue()));
    }

    private void showDecimalValue(int decimal, String dot, ValueAnimator animation) {
        // Both branches print two digits. For "05", frames show the dot then "00" to "05". For 50,
        // %02d pads the early frames, for example "07".
        if (decimal < 10) {
            decimalText.setText(String.format("%s0%s", dot, animation.getAnimatedValue()));
        } else {
            decimalText.setText(String.format("%s%02d", dot, animation.getAnimatedValue()));
        }
    }

    //    取消动画
    @Override
    protected void onDetachedFromWindow() {
        // Running animators are ended so they stop writing to the texts of a detached view.
        // The texts show the final amount.
        super.onDetachedFromWindow();
        if (decimalAnimator != null && decimalAnimator.isRunning()) {
            decimalAnimator.end();
        }
        if (integerAnimator != null && integerAnimator.isRunning()) {
            integerAnimator.end();
        }
    }
}
