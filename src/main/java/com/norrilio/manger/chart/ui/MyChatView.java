/*
 * Custom View that draws a multi-series line chart with horizontal grid lines, right-aligned y
 * labels, x labels, a gradient fill under each line, and a vertical cursor at the selected point.
 * The data setters compute the y scale and flag a relayout. onLayout turns that scale and the
 * label widths into pixel geometry. onDraw paints the chart and records each point's x pixel in
 * xPositions, which the line, cursor and touch code then read. A down touch near a point selects
 * it in the plot area or reports a label tap below it.
 */
package com.norrilio.manger.chart.ui;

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

public class MyChatView extends View {

    private List<String> xLabels;

    private int xLabelGap, yLabelGap, xPadding, bottomMargin, sideMargin, topMargin;
    /**
     * xStep is the free horizontal space between neighbouring x labels and yStep the pixel height
     * of one grid interval; both are set in onLayout.
     */
    private int xStep, yStep;
    private int chartWidth, chartHeight;

    /**
     * Default scale until a setter recalculates it; yMin stays 0, so grid line i stands for i *
     * yValueStep.
     */
    private int yMin = 0;
    private int yMax = 4000;
    private int yLineCount = 9;
    private int yValueStep = 500;
    private Paint textPaint, gridPaint, linePaint, accentPaint, fillPaint, highlightPaint, labelPaint, cursorPaint;
    private List<List<Integer>> dataLists;
    private List<Integer> lineColors;
    private List<List<Integer>> gradientColors;
    /**
     * x pixel for each data index, rebuilt on every draw by drawXLabels; drawLines, drawCursor and
     * handleTouch read it.
     */
    private List<Integer> xPositions;
    private int selectedIndex = -1; //选中的i
    /**
     * chartLeft is the plot's left edge, right of the yMax label; chartBottom is the pixel y of
     * the zero grid line, above the x label row.
     */
    private int chartLeft;
    private int chartBottom;//图表底部
    private int leftPadding;//左内边距
    private List<String> extraLabels;
    private int labelRightGap;
    private int smallGap;

    private OnChatClickListener chatClickListener;

    public MyChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public MyChatView(Context context) {
        this(context, null);
    }

    public MyChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Derives the y scale from the data itself; lineColors and gradientColors are left as set in
     * loadSampleData, so colours cycle from those lists.
     */
    public void setLineData(List<String> xLabels, List<List<Integer>> dataLists, List<String> extraLabels) {
        this.xLabels = xLabels;
        this.dataLists = dataLists;
        this.extraLabels = extraLabels;
        selectedIndex = -1;
        needsLayout = true;
        getYData();
        requestLayout();
        invalidate();
    }

    /**
     * Like the other setter, except the y scale comes from maxValue and extraLabels is left
     * unchanged.
     */
    public void setLineData(List<String> xLabels, List<List<Integer>> dataLists,int maxValue) {
        this.xLabels = xLabels;
        this.dataLists = dataLists;
        selectedIndex = -1;
        needsLayout = true;
        computeYScale(maxValue);
        requestLayout();
        invalidate();
    }

    private void computeYScale(int maxValue) {
        // Takes 110 percent of the maximum and splits it into about ten steps. For example,
        // maxValue 95 gives yMax 104 after truncation and step ceil(10.4) = 11. Because 104 is not
        // a multiple of 11, that gives 104 / 11 + 1 = 10 grid lines.
        yMax = (int) (maxValue * 1.1);
        yValueStep = (int) Math.ceil(yMax / 10.0);
        // A zero maximum would give a zero step, which would then be divided by here and in
        // valueToY, so the step is forced to 1.
        if (yValueStep == 0) {
            yValueStep = 1;
        }
        if (yMax % yValueStep == 0) {
            yLineCount = yMax / yValueStep;
        } else {
            yLineCount = yMax / yValueStep + 1;
        }
    }

    private void getYData() {

        // Needs at least one series and no empty series, because Collections.max throws on an
        // empty collection; the peak is rounded up here instead of truncated as in computeYScale.
        int peak = Collections.max(dataLists.get(0));
        for (List<Integer> series : dataLists) {
            peak = Math.max(peak, Collections.max(series));
        }
        yMax = (int) Math.ceil(peak * 1.1);

        yValueStep = (int) Math.ceil(yMax / 10.0);
        if (yValueStep == 0) {
            yValueStep = 1;
        }
        if (yMax % yValueStep == 0) {
            yLineCount = yMax / yValueStep;
        } else {
            yLineCount = yMax / yValueStep + 1;
        }
    }

    /**
     * Placeholder data with one series, one line colour and one two-stop gradient; it is also the
     * only place lineColors and gradientColors are filled.
     */
    private void loadSampleData() {
        xLabels = new ArrayList<>();
        xLabels.add("20.7");
        xLabels.add("20.8");
        xLabels.add("20.9");
        xLabels.add("20.10");
        xLabels.add("20.11");
        xLabels.add("20.12");

        dataLists = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        list.add(1500);
        list.add(1000);
        list.add(1250);
        list.add(760);
        list.add(2300);
        list.add(2800);
        dataLists.add(list);

        lineColors = new ArrayList<>();
        lineColors.add(Color.parseColor("#FF961E"));

        gradientColors = new ArrayList<>();
        List<Integer> itemList = new ArrayList<>();
        itemList.add(Color.parseColor("#75FFEAD2"));
        itemList.add(Color.parseColor("#26FFF9F4"));
        gradientColors.add(itemList);
    }

    private void initPaints() {
        xPositions=new ArrayList<>();
        leftPadding = dpToPx(10);
        yLabelGap = dpToPx(10);
        bottomMargin = dpToPx(20);
        xLabelGap = dpToPx(10);
        sideMargin = dpToPx(20);
        topMargin = dpToPx(20);
        smallGap = dpToPx(2);
        xPadding = dpToPx(4);
        labelRightGap = dpToPx(10);
        loadSampleData();

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(spToPx(10));

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#0E000000"));//设置网格虚线颜色
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(dpToPx(0.5f));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1f));

        accentPaint = new Paint();
        accentPaint.setColor(Color.parseColor("#28BC6F"));//设置峰点投影颜色
        accentPaint.setAntiAlias(true);
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setStrokeWidth(dpToPx(1f));

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#3300ff00"));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.parseColor("#000000"));
        labelPaint.setTextSize(spToPx(10));
        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStrokeWidth(dpToPx(0.5f));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setColor(Color.parseColor("#97000000"));
    }

    private boolean needsLayout = true;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is recomputed only after a setter or a size change; with no labels there is
        // nothing to measure.
        if (xLabels == null) {
            return;
        }
        if (needsLayout || changed) {
            needsLayout = false;
            chartWidth = getWidth();
            chartHeight = getHeight();

            int yValueLabelWidth = measureText(yMax + "", textPaint).width();
            chartLeft = leftPadding + yValueLabelWidth + yLabelGap;

            Rect xValueLabelSize = measureText("20.7", textPaint);
            chartBottom = chartHeight - bottomMargin - xValueLabelSize.height() - xLabelGap;

            // yLineCount lines leave yLineCount - 1 gaps between chartBottom and topMargin;
            // Math.max keeps the divisor at least 1.
            yStep = (chartBottom - topMargin) / Math.max(1, yLineCount - 1);//y轴间隔

            int allXLabelWidth = 0;
            for (int i = 0; i < xLabels.size(); i++) {
                allXLabelWidth += measureText(xLabels.get(i), textPaint).width();
            }
            // The width left after all label texts, the left area and padding at both ends is
            // shared between the gaps; for example, 300 px left over with 6 labels gives an xStep
            // of 60.
            xStep = (chartWidth - allXLabelWidth - chartLeft - xPadding * 2) / Math.max(1, xLabels.size() - 1);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xLabels == null) {
            return;
        }
        // drawXLabels must run before drawLines and drawCursor, because it fills the xPositions
        // they read.
        drawGrid(canvas);
        drawYLabels(canvas);
        drawXLabels(canvas);
        drawLines(canvas);
        drawCursor(canvas);
    }

    private void drawCursor(Canvas canvas) {
        if (selectedIndex!=-1){
            int top = chartBottom - yStep * (yLineCount - 1);

            int d = xPositions.get(selectedIndex);
            // The first and last xPositions sit at the row edges, not on the label centres, so for
            // those two the cursor is moved back to about the label centre.
            if (selectedIndex==0){
                //未选中的2侧 数字要显示出来，所以做偏移处理
                Rect rect = measureText(xLabels.get(0), textPaint);
                d=d+xPadding+rect.width()/2;
            }else if (selectedIndex==xLabels.size()-1){
                Rect rect = measureText(xLabels.get(xLabels.size()-1), textPaint);
                d=d-xPadding-rect.width()/2;
            }
            canvas.drawLine(d, chartBottom, d, top, cursorPaint);

        }
    }

    private void drawLines(Canvas canvas) {
        for (int i = 0; i < dataLists.size(); i++) {
            List<Integer> dataList = dataLists.get(i);
            List<Integer> gradientColor = gradientColors.get(i % gradientColors.size());
            Path path = new Path();
            Path fillPath = new Path();
            // A series may have no more points than there are x labels, because each point's x
            // comes from xPositions at the same index.
            for (int j = 0; j < dataList.size(); j++) {
                if (j == 0) {
                    path.moveTo(xPositions.get(j), valueToY(dataList.get(j)));
                    fillPath.moveTo(xPositions.get(j), valueToY(dataList.get(j)));
                } else {
                    path.lineTo(xPositions.get(j), valueToY(dataList.get(j)));
                    fillPath.lineTo(xPositions.get(j), valueToY(dataList.get(j)));
                }
            }
            // Y0线往上偏移 像素是lineWidth
            fillPath.lineTo(xPositions.get(xPositions.size() - 1), chartBottom -gridPaint.getStrokeWidth());
            // The fill's bottom edge spans the full label range, even when the series has fewer
            // points.
            fillPath.lineTo(xPositions.get(0), chartBottom -gridPaint.getStrokeWidth());
            fillPath.close();

            //渐变色
            int[] colors = {gradientColor.get(0), gradientColor.get(1)};
            // The gradient runs over the whole view height, so its colours are tied to the view
            // and not to each series' own range.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, this.getHeight(), colors, null, Shader.TileMode.CLAMP);
            fillPaint.setShader(linearGradient);
            canvas.drawPath(fillPath, fillPaint);
            linePaint.setColor(lineColors.get(i % lineColors.size()));
            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Multiplying before dividing keeps integer precision; for example, yStep 40, yValueStep 500
     * and value 1250 give chartBottom - 40 * 1250 / 500 = chartBottom - 100.
     */
    private int valueToY(int dataList) {
        return chartBottom - yStep * (dataList - yMin) / yValueStep;
    }

    private void drawGrid(Canvas canvas) {
        int left = chartLeft;
        int right = chartWidth;
        for (int i = 0; i < yLineCount; i++) {
            int y = chartBottom - yStep * i;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
    }


    private int spToPx(int sp) {
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * density + (sp >= 0 ? .5f : -.5f));
    }

    private void drawYLabels(Canvas canvas) {
        // Starts at 1, so no label is drawn at the baseline.
        for (int i = 1; i < yLineCount; i++) {
            String yValueLabel = String.valueOf(yMin + yValueStep * i);
            int yValueLabelWidth = measureText(yValueLabel, textPaint).width();
            int yLabelHeight = measureText(yValueLabel, textPaint).height();
            int x = chartLeft - yLabelGap - yValueLabelWidth;//y轴lable数字居右显示 xlabel x:chartLeft - yLabelGap - yLabelWidth

            //Y=mid-中位线y，y=lable高/2+中位线y
            float y = chartBottom - yStep * i + yLabelHeight / 2f - gridPaint.getStrokeWidth();

            canvas.drawText(yValueLabel, x, y, textPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        xPositions.clear();
        //文本总偏移量
        int xOffSet = 0;
        // Each label starts after i gaps of xStep plus the widths of all earlier labels, so the
        // labels fill the row from left to right with even gaps.
        for (int i = 0; i < xLabels.size(); i++) {
            String xLabel = xLabels.get(i);
            int xLabelWidth = measureText(xLabel, textPaint).width();
            int xLabelHeight = measureText(xLabel, textPaint).height();
            int x = 0;
            // The stored x is the plot's left edge for the first label, just past the right side
            // for the last label, and the label centre for all others.
            if (i == 0) {
                x = chartLeft + xPadding;
                xPositions.add(chartLeft);
            } else if (i == xLabels.size() - 1) {
                x = chartLeft + xStep * i + xOffSet + xPadding;
                xPositions.add(x + xLabelWidth + xPadding + 5);
            } else {
                x = chartLeft + xStep * i + xOffSet + xPadding;
                // x 坐标为2 线的中心点
                xPositions.add(x + xLabelWidth / 2);
            }
            int y = chartBottom + xLabelGap + xLabelHeight;
            xOffSet += xLabelWidth;
            canvas.drawText(xLabel, x, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * A touch counts within 20 dp either side of a point's x. Above chartBottom it selects the
     * point; at or below it, it reports a label tap without changing the selection. The first
     * match wins, and with no listener set nothing is selected.
     */
    private void handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int touchMode = dpToPx(20);
        for (int i = 0; i < xPositions.size(); i++) {
            int n = xPositions.get(i);
            //部分xlable 右侧要单独计算 宽
            if (i==0){

                Rect rect = measureText(xLabels.get(0), textPaint);
                n=n+rect.width()/2;//+标签宽
            }else if (i==xPositions.size()-1){
                Rect rect = measureText(xLabels.get(xLabels.size() - 1), textPaint);
                n=n-rect.width()/2;//-标签宽
            }
            if (x >= n - touchMode && x <= n + touchMode) {
                if (y < chartBottom) {
                    if (chatClickListener != null) {
                        selectedIndex=i;
                        chatClickListener.onClickChatData(i);
                        invalidate();
                        break;
                    }
                } else {
                    if (chatClickListener != null) {
                        chatClickListener.onClickXData(i);
                        break;
                    }
                }

            }
        }
    }

    private Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Converts with the display density and rounds half away from zero; the sp version uses the
     * font scale instead.
     */
    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? .5f : -.5f));
    }

    public void setOnClickChatListener(OnChatClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
    }

    /**
     * onClickChatData reports a tap in the plot area and onClickXData a tap on the label row, each
     * with the x index.
     */
    public interface OnChatClickListener {
        void onClickXData(int index);

        void onClickChatData(int index);
    }

}
