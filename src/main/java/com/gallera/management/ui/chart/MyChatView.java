/*
 * A custom View that draws a line chart by hand: grid lines with y value labels, x labels along
 * the bottom, one polyline per series with a gradient-filled area under it, and a vertical line on
 * the tapped column. setLineData stores labels and values, derives the y scale (maxValue,
 * stepValue, gridCount) and flags layout. onLayout turns these into pixel metrics, and onDraw
 * paints in a fixed order. drawXLabels rebuilds xPositions on each draw, and drawLines,
 * drawHighlight and handleTouch all read them, so taps only hit after a first draw. Until
 * setLineData runs, the sample data loaded at construction is drawn.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 多色折线图，带渐变填充，可点击选中某一列
 */
public class MyChatView extends View {

    private Paint textPaint;
    private Paint gridPaint;
    private Paint linePaint;
    private Paint areaPaint;
    private Paint strokePaint;
    private Paint titlePaint;
    private Paint highlightPaint;

    private Paint markerPaint;
    private List<String> xLabels;
    private List<List<Integer>> values;
    private List<Integer> lineColors;
    private List<List<Integer>> gradientColors;

    private List<String> legendNames;


    private int yLabelLeftPad;
    private int yLabelRightPad;
    private int yLabelGap;
    private int bottomPadding;
    private int xLabelOffset;
    private int sidePadding;
    private int topPadding;
    private int tinyPadding;
    private int edgePadding;

    private int gridCount = 9;
    private int maxValue = 4000;
    /**
     * The value at the bottom grid line. Nothing here assigns it, so it stays 0, and valueToY and
     * drawYLabels count up from it.
     */
    private int yOffset = 0;
    private int stepValue = 500;

    /**
     * Pixel metrics written by onLayout. plotLeft is where the grid starts, plotBottom is the y of
     * the bottom line, gridStep is the pixel gap between grid lines, and xStep is the gap added
     * between x labels.
     */
    private int plotLeft;
    private int plotBottom;
    private int gridStep;
    private int xStep;
    private int viewWidth;
    private int viewHeight;

    /**
     * The x pixel of each column's data point, cleared and refilled by drawXLabels on every draw.
     */
    private List<Integer> xPositions;
    /**
     * The column that has the highlight line, or -1 for none. Each setLineData call resets it.
     */
    private int selectedIndex = -1;
    /**
     * Layout metrics are computed on the first onLayout and again after each setLineData call or
     * size change.
     */
    private boolean needsLayout = true;


    private OnChatClickListener clickListener;

    public MyChatView(Context context) {
        this(context, null);
    }

    public MyChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * The y scale is taken from the highest value of all series. drawLines reuses lineColors and
     * gradientColors, which only loadSampleData fills, in turn for every series.
     */
    public void setLineData(List<String> xLabels, List<List<Integer>> values, List<String> legendNames) {
        this.xLabels = xLabels;
        this.values = values;
        this.legendNames = legendNames;
        selectedIndex = -1;
        needsLayout = true;
        getYData();
        requestLayout();
        invalidate();
    }

    /**
     * Unlike the other overload, the y scale comes from the caller's maxY rather than from the
     * data, and the legend names are left unchanged.
     */
    public void setLineData(List<String> xLabels, List<List<Integer>> values, int maxY) {
        this.xLabels = xLabels;
        this.values = values;
        selectedIndex = -1;
        needsLayout = true;
        setYRange(maxY);
        requestLayout();
        invalidate();
    }


    private void setYRange(int maxY) {
        // maxY = 1000 gives maxValue 1100, stepValue 110 and gridCount 11. The grid then tops out
        // at 10 * 110 = 1100 (one line fewer left the top at 990, below the largest points).
        maxValue = (int)(maxY*1.1);
        // Example where the step does not divide evenly: maxValue 55 gives stepValue 6, and 55 % 6
        // is 1, so gridCount is 55 / 6 + 2 = 11 and the top line is at 10 * 6 = 60.
        stepValue = (int)Math.ceil(maxValue / 10.0);
        // Guards the modulo and division below. maxY 0 gives stepValue 0, which is raised to 1, so
        // gridCount becomes 1 and only the bottom line is drawn.
        if (stepValue == 0) {
            stepValue = 1;
        }
        // gridCount rounds up when stepValue does not divide maxValue. Line 0 is the bottom, so
        // the top line reaches maxValue.
        if (maxValue % stepValue == 0) {
            gridCount = maxValue / stepValue + 1;
        } else {
            gridCount = maxValue / stepValue + 2;
        }

    }

    private void getYData() {
        // Collections.max throws NoSuchElementException on an empty series. Otherwise this
        // follows the same rules as setYRange, with the 10% margin rounded up.
        int peak = Collections.max(values.get(0));
        // values must hold at least one series. Series 0 is read again inside the loop, which
        // leaves the peak unchanged.
        for (List<Integer> data : values) {
            peak = Math.max(peak, Collections.max(data));
        }
        // Example: peak 25 gives maxValue 28 and stepValue 3. Since 3 does not divide 28,
        // gridCount is 11 and the top line is at 30.
        maxValue = (int)Math.ceil(peak * 1.1);
        stepValue = (int)Math.ceil(maxValue / 10.0);
        if (stepValue == 0) {
            stepValue = 1;
        }
        if (maxValue % stepValue == 0) {
            gridCount = maxValue / stepValue + 1;
        } else {
            gridCount = maxValue / stepValue + 2;
        }
    }

    /**
     * Runs once, from initPaints. Besides the sample labels and series, it fills the line colour
     * and gradient lists, which drawLines indexes for every series.
     */
    private void loadSampleData() {

        xLabels = new ArrayList<>();
        xLabels.add("20.7");
        xLabels.add("20.8");
        xLabels.add("20.9");
        xLabels.add("20.10");
        xLabels.add("20.11");
        xLabels.add("20.12");

        values = new ArrayList<>();

        List<Integer> data1 = new ArrayList<>();
        data1.add(1500);
        data1.add(1000);
        data1.add(1250);
        data1.add(760);
        data1.add(2300);
        data1.add(2800);
        values.add(data1);

        lineColors = new ArrayList<>();
        lineColors.add(Color.parseColor("#FF961E"));

        gradientColors = new ArrayList<>();

        List<Integer> gradient3 = new ArrayList<>();
        gradient3.add(Color.parseColor("#75FFEAD2"));
        gradient3.add(Color.parseColor("#26FFF9F4"));
        gradientColors.add(gradient3);
    }

    /**
     * Converts the fixed paddings to pixels with the current density before any layout reads them.
     * Loading the sample data here gives the view content before any setLineData call.
     */
    private void initPaints() {
        xPositions = new ArrayList<>();

        yLabelLeftPad = dp2px(10);
        yLabelRightPad  = dp2px(10);
        bottomPadding = dp2px(20);
        xLabelOffset = dp2px(10);
        sidePadding = dp2px(20);
        topPadding = dp2px(20);
        tinyPadding = dp2px(2);
        edgePadding = dp2px(4);
        yLabelGap = dp2px(10);


        loadSampleData();

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(10));


        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#0E000000"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(dp2px(0.5f));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp2px(1));

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#28BC6F"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp2px(1));


        areaPaint = new Paint();
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setAntiAlias(true);

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(Color.parseColor("#3300ff00"));

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(Color.parseColor("#000000"));
        titlePaint.setTextSize(sp2px(10));


        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(dp2px(0.5f));
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(Color.parseColor("#97000000"));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Without labels no metrics are computed, and onDraw makes the same check and draws
        // nothing.
        if (xLabels == null) return;

        // changed is true when the view's bounds change, so a resize recomputes the metrics even
        // without new data.
        if (needsLayout || changed) {
            needsLayout = false;
            viewWidth = getWidth();
            viewHeight = getHeight();


            // The y label column is as wide as the text of the top label, which is never smaller
            // than the labels drawn.
            int yLabelWidth = measureText("" + (yOffset + (gridCount - 1) * stepValue), textPaint).width();
            plotLeft = yLabelLeftPad + yLabelWidth + yLabelRightPad;

            // The x label row's height is measured from the fixed text "20.7", whatever the
            // current labels are. Example: plotBottom 520 with topPadding 40 and gridCount 11
            // gives gridStep (520 - 40) / 10 = 48.
            int xLabelHeight = measureText("20.7", textPaint).height();
            plotBottom = viewHeight - bottomPadding - xLabelHeight - xLabelOffset;

            // gridCount lines make gridCount - 1 intervals, at least one.
            gridStep = (plotBottom - topPadding) / Math.max(1, gridCount - 1);

            // Example: width 1000, plotLeft 80, edgePadding 8 and six labels totalling 240 px give
            // xStep (1000 - 240 - 80 - 16) / 5 = 132.
            int totalXLabelWidth = 0;
            for (int i = 0; i < xLabels.size(); i++) {
                totalXLabelWidth += measureText(xLabels.get(i), textPaint).width();
            }
            // The width left after the y labels, both edge paddings and all label widths is split
            // across size - 1 gaps, at least one.
            xStep = (viewWidth - totalXLabelWidth - plotLeft - edgePadding*2) / Math.max(1, xLabels.size() - 1);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xLabels == null) return;

        // drawXLabels runs before drawLines and drawHighlight because it fills the xPositions they
        // read in the same frame.
        drawGrid(canvas);
        drawYLabels(canvas);
        drawXLabels(canvas);
        drawLines(canvas);
        drawHighlight(canvas);
    }

    private void drawHighlight(Canvas canvas) {
        if (selectedIndex != -1) {
            // startY is the top grid line's y, and the line runs from plotBottom up to it. endY
            // holds the column's x pixel.
            int startY = plotBottom - gridStep * (gridCount - 1) ;
            int endY = xPositions.get(selectedIndex);
            // For the end columns the stored data x is moved by edgePadding and half the end
            // label's width, so the line falls near the middle of that label rather than on the
            // data point.
            if (selectedIndex == 0) {
                endY = endY + edgePadding + measureText(xLabels.get(0), textPaint).width()/2;
            } else if (selectedIndex == xLabels.size() - 1) {
                endY = endY - edgePadding - measureText(xLabels.get(xLabels.size()-1), textPaint).width()/2;
            }
            canvas.drawLine(endY, plotBottom, endY, startY, highlightPaint);
        }
    }

    /**
     * Point j of each series is placed at xPositions.get(j), so a series may have no more points
     * than there are x labels.
     */
    private void drawLines(Canvas canvas) {
        for (int i = 0; i < values.size(); i++) {
            List<Integer> data = values.get(i);
            List<Integer> gradient = gradientColors.get(i % gradientColors.size());

            Path path = new Path();
            Path areaPath = new Path();

            for (int j = 0; j < data.size(); j++) {
                if (j == 0) {
                    path.moveTo(xPositions.get(j),valueToY(data.get(j)));
                    areaPath.moveTo(xPositions.get(j),valueToY(data.get(j)));
                } else {
                    path.lineTo(xPositions.get(j), valueToY(data.get(j)));
                    areaPath.lineTo(xPositions.get(j), valueToY(data.get(j)));
                }

            }

            // The area closes along the last and first columns just above the bottom grid line,
            // raised by its stroke width so the fill stops above that line.
            areaPath.lineTo(xPositions.get(xPositions.size() - 1), plotBottom- gridPaint.getStrokeWidth());
            areaPath.lineTo(xPositions.get(0), plotBottom - gridPaint.getStrokeWidth());
            areaPath.close();

            int[] colors = new int[]{gradient.get(0), gradient.get(1)};
            // The gradient spans the whole view height rather than the area's own top, so a series
            // with low values shows only the lower part of the blend.
            LinearGradient shader = new LinearGradient(
                    0, 0, 0, getHeight(),
                    colors,
                    null,
                    Shader.TileMode.CLAMP);
            areaPaint.setShader(shader);
            canvas.drawPath(areaPath, areaPaint);

            linePaint.setColor(lineColors.get(i % lineColors.size()));
            canvas.drawPath(path, linePaint);
        }
    }


    /**
     * Integer math: with gridStep 48 and stepValue 110, value 550 maps to plotBottom - 550 * 48 /
     * 110 = plotBottom - 240, five grid lines up.
     */
    private int valueToY(int value) {
        return plotBottom - ((value - yOffset) * gridStep) / (stepValue);
    }

    private void drawGrid(Canvas canvas) {
        for (int i = 0; i < gridCount; i++) {
            // i = 0 is the bottom line. Each line runs from plotLeft to the right edge of the
            // view.
            int y = plotBottom - i * gridStep;
            canvas.drawLine(plotLeft, y, viewWidth, y, gridPaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        // Starts at 1, so the bottom line has no label. Each label is vertically centred on its
        // line and right-aligned yLabelRightPad left of plotLeft.
        for (int i = 1; i < gridCount; i++) {
            int value = yOffset + i * stepValue;
            String text = String.valueOf(value);
            int width = measureText(text, textPaint).width();
            int height = measureText(text, textPaint).height();
            float y = plotBottom - i * gridStep + height / 2.0f - gridPaint.getStrokeWidth();
            canvas.drawText(text, plotLeft - yLabelRightPad - width, y, textPaint);
        }
    }

    /**
     * offset adds up the widths of the earlier labels, so label i starts at plotLeft + edgePadding
     * + i * xStep plus all previous widths. The stored data x is plotLeft for the first label, the
     * centre for middle labels, and edgePadding plus 5 px past the right end for the last label.
     */
    private void drawXLabels(Canvas canvas) {
        int offset = 0;
        xPositions.clear();
        for (int i = 0; i < xLabels.size(); i++) {
            String label = xLabels.get(i);
            int textWidth = measureText(label, textPaint).width();
            int textHeight = measureText(label, textPaint).height();
            int x ;
            if (i == 0) {
                x = plotLeft + edgePadding;
                xPositions.add(plotLeft );
            } else if (i == xLabels.size() - 1){
                x = plotLeft + xStep * i + offset + edgePadding;
                xPositions.add(x + textWidth + edgePadding + 5);
            } else {
                x = plotLeft + xStep * i + offset + edgePadding;
                xPositions.add(x + textWidth/2);
            }
            int y = plotBottom + xLabelOffset + textHeight;
            offset = offset + textWidth;
            canvas.drawText(label, x, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN selects a column. The return value still comes from View.onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    private void handleTouch(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Each column accepts taps within 20dp either side of it, and the first matching column
        // wins. The end columns are shifted as drawHighlight draws them, edgePadding included
        // (it was left out, offsetting their tap areas).
        int hitRadius = dp2px(20);

        for (int i = 0; i < xPositions.size(); i++) {
            int x = xPositions.get(i);
            if (i == 0) {
                x = x + edgePadding + measureText(xLabels.get(0), textPaint).width()/2;
            } else if (i == xPositions.size() - 1) {
                x = x - edgePadding - measureText(xLabels.get(xLabels.size() -1), textPaint).width()/2;
            }
            if (touchX >= x - hitRadius && touchX <= x + hitRadius) {
                // A tap above plotBottom selects the column and redraws with the line. A tap in
                // the label row only reports the column and leaves selectedIndex as it is. With no
                // listener set, the loop goes on to the next column and nothing happens.
                if (touchY < plotBottom) {
                    // 检测是否点击了点
                    if (clickListener != null) {
                        selectedIndex = i;
                        clickListener.onClickChatData(i);
                        invalidate();
                        return;
                    }
                } else {
                    if (clickListener != null) {
                        clickListener.onClickXData(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns the text's tight pixel bounds. Callers use only the width and height.
     */
    private Rect measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private int dp2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. Example: 0.5 dp at density 2.625 gives 1.3125 + 0.5, which
        // truncates to 1 px.
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    private int sp2px(int sp) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + (sp >= 0 ? 0.5f : -0.5f));
    }

    /**
     * onClickChatData receives the column index of a tap on the plot, and onClickXData the index
     * of a tap on the x label row.
     */
    public interface OnChatClickListener {
        void onClickChatData(int i);
        void onClickXData(int i);
    }

    public void setOnClickChatListener(OnChatClickListener listener) {
        this.clickListener = listener;
    }
}
