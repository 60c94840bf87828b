package com.zaldevex.housekeeperazeroth.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text painted with a top-to-bottom gradient of the colours given (the PK screens' level names
 * and buttons); plain text until colours are set. Written from its callers.
 */
public class CommonGradientTextView extends AppCompatTextView {
    private int[] mColorList;

    public CommonGradientTextView(Context context) {
        super(context);
    }

    public CommonGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The gradient's colours, top first. */
    public void setmColorList(int[] colors) {
        this.mColorList = colors;
        applyGradient(getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(h);
    }

    private void applyGradient(int height) {
        if (mColorList == null || mColorList.length < 2 || height <= 0) {
            getPaint().setShader(null);
            return;
        }
        getPaint().setShader(new LinearGradient(0, 0, 0, height, mColorList, null, Shader.TileMode.CLAMP));
    }
}
