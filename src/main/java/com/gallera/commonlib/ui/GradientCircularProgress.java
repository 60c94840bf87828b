package com.gallera.commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.gallera.commonlib.R;

/**
 * Draws a background ring, a sweep-gradient progress arc over it and a centered percentage with an
 * optional label.
 */
public class GradientCircularProgress extends View {
    /* User paint */
    private Paint paint;
    /* Color */
    private int roundColor;
    private int progressColor;
    private int textColor;

    /* Round width */
    private float roundWidth;
    private float progressWidth;

    /* sweep color*/

    private int startColor;
    private int midColor;
    private int endColor;


    /* Start angle */
    private int startAngle;


    /* Text size */
    private float textSize;
    private float numSize;

    /* Text */
    private String text;

    private boolean customFont;

    /* Maximum progress and current progress */
    private int max;
    private int progress;

    /* If the text and <b>%</b> are shown */
    private boolean textShown;


    public GradientCircularProgress(Context context) {
        this(context, null);
    }

    public GradientCircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientCircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /* User paint */
        paint = new Paint();

        /* Initial styles */
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundProgress);

        /* Loads a style */
        roundColor = typed.getColor(R.styleable.GradientRoundProgress_grp_roundColor, Color.RED);
        // When an attribute is absent, the dimension defaults are used as raw pixels.
        roundWidth = typed.getDimension(R.styleable.GradientRoundProgress_grp_roundWidth, 5);
        progressColor = typed.getColor(R.styleable.GradientRoundProgress_grp_progressColor, Color.GREEN);
        // The progress stroke defaults to the ring's width.
        progressWidth = typed.getDimension(R.styleable.GradientRoundProgress_grp_progressWidth, roundWidth);
        text = typed.getString(R.styleable.GradientRoundProgress_grp_text);
        textColor = typed.getColor(R.styleable.GradientRoundProgress_grp_textColor, Color.GREEN);
        textSize = typed.getDimension(R.styleable.GradientRoundProgress_grp_textSize, 11);
        numSize = typed.getDimension(R.styleable.GradientRoundProgress_grp_numSize, 14);
        max = typed.getInteger(R.styleable.GradientRoundProgress_grp_max, 100);
        // In degrees, clockwise from 3 o'clock; the default of 90 starts the arc at 6 o'clock.
        startAngle = typed.getInt(R.styleable.GradientRoundProgress_grp_startAngle, 90);
        textShown = typed.getBoolean(R.styleable.GradientRoundProgress_grp_textShow, true);
        customFont = typed.getBoolean(R.styleable.GradientRoundProgress_grp_userCustomFont, false);
        startColor = typed.getColor(R.styleable.GradientRoundProgress_grp_startColor, Color.GREEN);
        midColor = typed.getColor(R.styleable.GradientRoundProgress_grp_midColor, Color.GREEN);
        endColor = typed.getColor(R.styleable.GradientRoundProgress_grp_endColor, Color.GREEN);

        typed.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /* Round center point and radius */
        int x = getWidth() / 2;
        // The center uses half the width for both axes, so the view is taken to be square and its
        // height is ignored.
        int y = x;
        // Inset by half the stroke so the stroke stays inside the view. For example, width 200 and
        // stroke 10 give radius 95.
        float radius = x - roundWidth / 2;

        /* Round stroke */
        paint.setStrokeWidth(roundWidth);

        /* Round color */
        paint.setColor(roundColor);

        /* Anti-alias */
        paint.setAntiAlias(true);

        /*
         * The setting of Paint Style
         *
         * FILL : Fill the interior of graphics
         * STROKE : The stroke line only
         * FILL_AND_STROKE : Interior and strokes
         */
        paint.setStyle(Paint.Style.STROKE);

        /* Drawing a Round BG */
        canvas.drawCircle(x, y, radius, paint);

        /* Rotate drawing progress bar */
        canvas.save();
        // Rotating the canvas also turns the SweepGradient, so the gradient starts where the arc
        // starts.
        canvas.rotate(startAngle, x, y);

        /* Progress bar stroke */
        paint.setStrokeWidth(progressWidth);

        /* Progress bar stroke color */
        paint.setColor(progressColor);

        RectF oval = new RectF(x - radius, x - radius, x + radius, x + radius);
        // Integer math truncates: progress 1 of max 7 gives 360/7, stored as 51 degrees.
        int sweeplong = max == 0 ? 0 : progress * 360 / max;


        // With null positions, the three colors are spread evenly around the full circle.
        Shader linearGradient = new SweepGradient(x, y, new int[]{startColor, midColor, endColor}, null);
        paint.setShader(linearGradient);
        canvas.drawArc(oval, 0, sweeplong, false, paint);
        // Cleared so the text below is not painted with the gradient.
        paint.setShader(null);

        /* Restore */
        canvas.rotate(-startAngle, x, y);
        canvas.restore();

        /* Stroke set to 0 to help draw the Text */
        paint.setStrokeWidth(0);

        /* Text color */
        paint.setColor(textColor);

        /* Text size*/
        paint.setTextSize(textSize);

        /* Percentage */
        int percent = (int) ((float) progress / (float) max * 100);

        /* Width of the text, used to center it horizontally */
        float length = 0.0f;

        /* Draw the text and the percentage */
        if (textShown && text != null && text.length() > 0 && percent >= 0) {

            paint.setTypeface(Typeface.DEFAULT);

            length = paint.measureText(text);

            // The label's baseline sits textSize + 5 px below center, and the percentage baseline
            // sits at center, so the number appears above the label.
            canvas.drawText(text, x - length / 2, x + textSize + 5, paint);

            // The paint keeps this size, which is why textSize is set again before every draw.
            paint.setTextSize(numSize);
            float lengthNum = paint.measureText(percent + "%");
            canvas.drawText(percent + "%", x - lengthNum / 2, x, paint);
        }
    }

    /**
     * Set the maximum progress bar
     *
     * @param max maximum progress, not less than 0
     */
    public synchronized void setMax(int max) {
        // Does not redraw; a new max shows on the next invalidate.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * Get Progress
     *
     * @return current progress
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Set Progress; values above max are clamped to max, then the view is redrawn
     *
     * @param progress new progress, not less than 0
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Clamps against the current max, so set max before progress.
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        // postInvalidate allows this to be called off the UI thread.
        postInvalidate();
    }
}
