/*
 * Draws line series with gradient fills under them, a horizontal grid with value labels on the
 * left and category labels along the bottom, and reports taps through OnChatClickListener.
 * setLineData stores the data and derives yMax, yStep and gridCount. onLayout turns those values
 * and the label widths into chartLeft, chartBottom, rowSpacing and columnSpacing. Each onDraw
 * rebuilds xPositions, the x coordinate of every point, and the series, the selection line and
 * touch handling all take their x values from it, so touches hit nothing before the first draw.
 */
package com.zaldevex.housekeeperstock.stopcolleting.chart;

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


    /**
     * x轴下方点的数据
     */
    private List<String> xLabels;
    /**
     * 数据，第一维代表数据线，第二维代表点
     */
    private List<List<Integer>> lineValues;
    /**
     * 填充渐变色，上方和下方
     */
    private List<List<Integer>> gradientColors;
    /**
     * 线的颜色
     */
    private List<Integer> lineColors;
    /**
     * 数据线名称
     */
    private List<String> lineNames;
    /**
     * 最小值
     */
    private int yMin = 0;
    /**
     * 最大值
     */
    private int yMax = 4000;
    /**
     * Y轴分割份数
     */
    private int gridCount = 9;
    /**
     * Y轴分割线数值间距
     */
    private int yStep = 500;
    /**
     * 控件宽度
     */
    private int viewWidth;
    /**
     * 控件高度
     */
    private int viewHeight;
    /**
     * 画布左边距
     */
    private int paddingLeft;
    /**
     * 画布下面距离
     */
    private int paddingBottom;
    /**
     * Y轴文字距离Y轴分割线
     */
    private int labelGap;
    /**
     * 图表左坐标
     */
    private int chartLeft;
    /**
     * 图表下坐标
     */
    private int chartBottom;
    /**
     * X坐标文字距分割线距离
     */
    private int xLabelOffset;
    /**
     * Y轴分割线间距
     */
    private int rowSpacing;
    /**
     * X轴文字间距
     */
    private int columnSpacing;
    /**
     * 用于测量文字宽高
     */
    private Paint textPaint;
    /**
     * Y轴分割线画笔
     */
    private Paint gridPaint;
    /**
     * 绘制线条画笔
     */
    private Paint linePaint;
    /**
     * 绘制填充色画笔
     */
    private Paint fillPaint;
    /**
     * 各数据点的X坐标
     */
    private List<Integer> xPositions;
    /**
     * 顶部高度
     */
    private int topMargin;
    /**
     * 第一次加载
     */
    private boolean firstLayout = true;
    /**
     * Y轴分割线距离顶部
     */
    private int paddingTop;


    private int smallGap;

    /**
     * Inset in px between the chart's left edge and the first label, and again at the right end;
     * onLayout subtracts it twice from the width shared among label gaps.
     */
    private int horizontalPadding;
    private int labelMargin;


    private Paint accentPaint;

    /**
     * 当前选中点索引（-1 = 未选中）
     */
    private int selectedIndex = -1;
    /**
     * 高亮填充画笔
     */
    private Paint highlightFillPaint;
    /**
     * X轴文字画笔
     */
    private Paint axisTextPaint;
    /**
     * 选中竖线画笔
     */
    private Paint highlightLinePaint;
    /**
     * 点击监听接口
     */
    private OnChatClickListener chatClickListener;


    public MyChatView(Context context) {
        this(context, null);
    }

    public MyChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and initPaints also loads sample labels, one series and the
     * line and gradient colours, so the view draws a sample chart on the default 0 to 4000 axis
     * until setLineData is called.
     */
    public MyChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * The Y scale comes from the highest value of all series, so each series must be non-empty.
     * drawLines reuses lineColors and gradientColors in turn when there are more series.
     */
    public void setLineData(List<String> chartDatas, List<List<Integer>> values, List<String> names) {
        this.xLabels = chartDatas;
        this.lineValues = values;
        this.lineNames = names;

        // The old selection may point past the new labels, so it is cleared before
        // drawSelectedLine next reads xPositions.
        selectedIndex = -1;
        firstLayout = true;

        // Axis values must be settled before layout, since onLayout measures the yMax text and
        // divides the height by gridCount.
        getYData();

        //重新测量
        requestLayout();
        invalidate();
    }


    /**
     * 设置数据，并按传入的最大值计算Y轴
     */
    public void setLineData(List<String> chartDatas, List<List<Integer>> values, int yMax) {
        // This overload leaves lineNames as they were and takes the axis top from the caller
        // instead of scanning the series.
        this.xLabels = chartDatas;
        this.lineValues = values;
        selectedIndex = -1;
        firstLayout = true;
        updateYAxis(yMax);
        //重新测量
        requestLayout();
        invalidate();
    }

    /**
     * Same scale rule as getYData, but the 10% headroom is truncated instead of rounded up. For
     * maxCount 95, 104.5 becomes yMax 104 and yStep is ceil(10.4) = 11; 104 % 11 = 5, so gridCount
     * = 9 + 1 = 10.
     */
    private void updateYAxis(int maxCount) {
        yMax = (int) (maxCount * 1.1);
        yStep = (int) Math.ceil(yMax / 10.0);
        // A yMax below 1, as with maxCount 0, gives a zero step; forcing 1 avoids dividing by zero
        // here and in valueToY.
        if (yStep == 0) {
            yStep = 1;
        }

        if (yMax % yStep == 0) {
            gridCount = yMax / yStep;
        } else {
            gridCount = yMax / yStep + 1;
        }
    }

    /**
     * The scan starts from the first series, so at least one must exist. For a peak of 1000, yMax
     * is 1100, yStep 110 and gridCount 10, so the grid runs from 0 to 990 in steps of 110.
     */
    private void getYData() {
        int peak = Collections.max(lineValues.get(0));
        for (List<Integer> values : lineValues) {
            peak = Math.max(peak, Collections.max(values));
        }
        yMax = (int) Math.ceil(peak * 1.1);
        yStep = (int) Math.ceil(yMax / 10.0);
        if (yStep == 0) {
            yStep = 1;
        }

        if (yMax % yStep == 0) {
            gridCount = yMax / yStep;
        } else {
            gridCount = yMax / yStep + 1;
        }
    }

    /**
     * Neither setLineData overload replaces lineColors or gradientColors, so the colours set here
     * are used for all later data.
     */
    private void initData() {
        xLabels = new ArrayList<>();
        xLabels.add("20.7");
        xLabels.add("20.8");
        xLabels.add("20.9");
        xLabels.add("20.10");
        xLabels.add("20.11");
        xLabels.add("20.12");

        lineValues = new ArrayList<>();
        List<Integer> lineValue1 = new ArrayList<>();
        lineValue1.add(1500);
        lineValue1.add(1000);
        lineValue1.add(1250);
        lineValue1.add(760);
        lineValue1.add(2300);
        lineValue1.add(2800);
        lineValues.add(lineValue1);

        lineColors = new ArrayList<>();
        lineColors.add(Color.parseColor("#FF961E"));

        gradientColors = new ArrayList<>();
        // Each gradient entry needs two colours: drawLines puts index 0 at the top of the view and
        // index 1 at the bottom.
        List<Integer> gradient1 = new ArrayList<>();
        gradient1.add(Color.parseColor("#75FFEAD2"));
        gradient1.add(Color.parseColor("#26FFF9F4"));
        gradientColors.add(gradient1);
    }

    private void initPaints() {

        xPositions=new ArrayList<>();
        paddingLeft=dpToPx(10);
        labelGap=dpToPx(10);
        paddingBottom=dpToPx(20);
        xLabelOffset=dpToPx(10);
        topMargin=dpToPx(20);
        paddingTop=dpToPx(20);
        smallGap=dpToPx(2);
        horizontalPadding=dpToPx(4);

        labelMargin=dpToPx(10);

        initData();



        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(spToPx(10));

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#0E000000"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(dpToPx(0.5f));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1));

        accentPaint=new Paint();
        accentPaint.setColor(Color.parseColor("#28BC6F"));
        accentPaint.setAntiAlias(true);
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setStrokeWidth(dpToPx(1));


        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        highlightFillPaint = new Paint();
        highlightFillPaint.setAntiAlias(true);
        highlightFillPaint.setStyle(Paint.Style.FILL);
        highlightFillPaint.setColor(Color.parseColor("#3300ff00")); // 半透明绿色


        axisTextPaint = new Paint();
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setColor(Color.parseColor("#000000"));
        axisTextPaint.setTextSize(spToPx(10));


        highlightLinePaint = new Paint();
        highlightLinePaint.setAntiAlias(true);
        highlightLinePaint.setStrokeWidth(dpToPx(0.5f));
        highlightLinePaint.setStyle(Paint.Style.STROKE);
        highlightLinePaint.setColor(Color.parseColor("#97000000"));

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (xLabels == null) {
            return;
        }
        // The geometry is computed on the first layout with labels, again after each
        // setLineData call, which changes yMax, gridCount and the labels, and when the bounds change.
        if (firstLayout || changed) {
            firstLayout = false;
            viewWidth = getWidth();
            viewHeight = getHeight();

            // 计算左侧标签宽度（最大Y值文本）
            int maxYTextWidth = measureText(yMax + "", textPaint).width();
            chartLeft = paddingLeft + maxYTextWidth + labelGap;

            // 计算图表底部坐标（预留底部标签空间）
            int labelHeight = measureText("20.7", textPaint).height();
            // The bottom label space is sized from the fixed string "20.7". rowSpacing splits
            // chartBottom - paddingTop into gridCount - 1 rows, at least one.
            chartBottom = viewHeight - paddingBottom - labelHeight - xLabelOffset;

            // 计算Y轴间距
            rowSpacing = (chartBottom - paddingTop) / Math.max(1, gridCount - 1);

            // 计算X轴间距（动态适配文本宽度）
            int totalLabelWidth = 0;
            for (int i = 0; i < xLabels.size(); i++) {
                totalLabelWidth += measureText(xLabels.get(i), textPaint).width();
            }
            // The space left after the label widths is shared among the gaps between labels, at
            // least one. For a 1000 px view, labels totalling 300 px,
            // chartLeft 100 and padding 12 across 6 labels: (1000-300-100-24)/5 = 115.
            columnSpacing = (viewWidth - totalLabelWidth - chartLeft - horizontalPadding * 2) / Math.max(1, xLabels.size() - 1);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xLabels == null) {
            return;
        }
        // The grid goes first so the series and the selection line paint over it.
        drawGrid(canvas);
        drawYLabels(canvas);
        // Must run before drawLines and drawSelectedLine, because it refills xPositions for this
        // frame.
        drawXLabels(canvas);
        drawLines(canvas);
        drawSelectedLine(canvas);

    }

    private void drawSelectedLine(Canvas canvas) {
        if (selectedIndex == -1) return;
        // startY is the top grid line, so the marker spans from the bottom line to the highest
        // labelled line.
        int startY = chartBottom - (gridCount - 1) * rowSpacing;

        int cx = xPositions.get(selectedIndex);
        // The first point sits at chartLeft and the last one past its label, so both ends are
        // moved to the middle of their labels. Example: chartLeft 100, padding 4 and a 20 px label
        // give cx = 100 + 4 + 10 = 114, the middle of a label drawn at 104.
        if (selectedIndex == 0){
            Rect rect = measureText(xLabels.get(0), textPaint);
            cx = cx+horizontalPadding+rect.width()/2;
        } else if (selectedIndex == xLabels.size()-1){
            Rect rect = measureText(xLabels.get(xLabels.size()-1), textPaint);
            cx = cx-horizontalPadding-rect.width()/2;
        }

        canvas.drawLine(cx, chartBottom, cx, startY, highlightLinePaint);
    }

    private void drawLines(Canvas canvas) {
        //画折线图(数据线，渐变色)
        for (int i = 0; i < lineValues.size(); i++) {
            List<Integer> values = lineValues.get(i);
            List<Integer> gradients = gradientColors.get(i % gradientColors.size());
            Path path = new Path();
            Path fillPath = new Path();
            // Points are paired with xPositions by index, so a series can have no more points than
            // there are labels.
            for (int j = 0; j < values.size(); j++) {
                if (j == 0) {
                    path.moveTo(xPositions.get(j), valueToY(values.get(j)));
                    fillPath.moveTo(xPositions.get(j), valueToY(values.get(j)));
                } else {
                    path.lineTo(xPositions.get(j), valueToY(values.get(j)));
                    fillPath.lineTo(xPositions.get(j), valueToY(values.get(j)));
                }
            }

            // The fill closes along a line one grid-stroke width above chartBottom, from the last
            // label position back to the first, so it stops short of the bottom grid line.
            fillPath.lineTo(xPositions.get(xPositions.size() - 1), chartBottom - gridPaint.getStrokeWidth());
            fillPath.lineTo(xPositions.get(0), chartBottom - gridPaint.getStrokeWidth());
            fillPath.close();

            int[] right = new int[2];
            right[0] = gradients.get(0);
            right[1] = gradients.get(1);
            // The gradient spans the whole view height, so each fill shows only the part of the
            // colour band that lies within its own vertical range.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, getHeight(), right, null, Shader.TileMode.CLAMP);
            fillPaint.setShader(linearGradient);
            canvas.drawPath(fillPath, fillPaint);//填充阴影

            linePaint.setColor(lineColors.get(i % lineColors.size()));
            canvas.drawPath(path, linePaint);
        }


    }

    /**
     * Integer arithmetic, multiplying before dividing to keep precision. Example: chartBottom 500,
     * rowSpacing 40, yStep 110 and value 550 give 500 - 40 * 550 / 110 = 300, five rows up.
     */
    private int valueToY(int value) {
        return chartBottom - (rowSpacing * (value - yMin) / yStep);
    }

    /**
     * 绘制Y轴分割线
     */
    private void drawGrid(Canvas canvas) {
        // Line i sits i rows above chartBottom and runs from chartLeft to the right edge of the
        // view.
        for (int i = 0; i < gridCount; i++) {
            int y = chartBottom - i * rowSpacing;
            canvas.drawLine(chartLeft, y, viewWidth, y, gridPaint);
        }
    }

    /**
     * 绘制Y轴文字
     */
    private void drawYLabels(Canvas canvas) {
        // Starts at 1, so the bottom line at yMin carries no label.
        for (int i = 1; i < gridCount; i++) {
            String label = String.valueOf(yMin + i * yStep);
            int textWidth = measureText(label, textPaint).width();
            int textHeight = measureText(label, textPaint).height();
            // Adding half the text height to the line's y roughly centres the text on the line;
            // subtracting the grid stroke width lifts it slightly.
            float y = chartBottom - i * rowSpacing + (textHeight / 2f) - gridPaint.getStrokeWidth();
            canvas.drawText(label, chartLeft - labelGap - textWidth, y, textPaint);
        }
    }

    /**
     * 绘制X轴标签
     */
    private void drawXLabels(Canvas canvas) {
        // Sum of the widths of the labels already placed; label i starts after i column gaps plus
        // these widths.
        int totalLabelWidth = 0;
        xPositions.clear();

        for (int i = 0; i < xLabels.size(); i++) {
            String label = xLabels.get(i);

            int textWidth = measureText(label, textPaint).width();
            int textHeight = measureText(label, textPaint).height();
            int x;
            //首个对齐到y轴
            if (i == 0) {
                x = chartLeft + horizontalPadding;
                // The first point is pinned to chartLeft itself, while its label is inset by
                // horizontalPadding.
                xPositions.add(chartLeft);
            } else if (i == xLabels.size() - 1) { //最后一个与容器对齐
                // Example: chartLeft 100, columnSpacing 115, padding 4 and five earlier 20 px
                // labels put the last label at 100 + 575 + 100 + 4 = 779, with its point at 779 +
                // 20 + 4 + 5 = 808.
                x = chartLeft + columnSpacing * i + totalLabelWidth + horizontalPadding;
                xPositions.add(x+textWidth+horizontalPadding + 5);
            } else { //中间文本居中显示
                x = chartLeft + columnSpacing * i + totalLabelWidth + horizontalPadding;
                xPositions.add(x + textWidth / 2);
            }
            // The baseline sits xLabelOffset plus one text height below chartBottom, the same
            // space onLayout reserves above paddingBottom.
            int y = chartBottom + xLabelOffset + textHeight;

            //绘制X轴数据文字
            totalLabelWidth += textWidth;
            canvas.drawText(label, x, y, textPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is acted on; the value returned by super decides whether later events of
        // the gesture are delivered.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    private void handleTouch(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        //响应点大小
        int touchRadius = dpToPx(20);
        for (int i = 0; i < xPositions.size(); i++) {
            int index = xPositions.get(i);
            // End points are moved inward by half their label width, the same correction
            // drawSelectedLine makes but without horizontalPadding.
            if (i == 0) {
                Rect bounds = measureText(xLabels.get(0), textPaint);
                index = index + bounds.width() / 2;
            } else if (i == xPositions.size() - 1) {
                Rect bounds = measureText(xLabels.get(xLabels.size() - 1), textPaint);
                index = index - bounds.width() / 2;
            }
            // The first point within 20 dp wins, so where hit areas overlap the lower index is
            // chosen; height is not limited.
            if (touchX >= index - touchRadius && touchX <= index + touchRadius) {
                // A touch above chartBottom selects the point, but only while a listener is set; a
                // touch below it reports the X label and leaves the selection unchanged.
                if (touchY < chartBottom) {
                    if (chatClickListener != null) {
                        selectedIndex = i;
                        chatClickListener.onClickChatData(i);
                        invalidate();
                    }

                } else {
                    if (chatClickListener != null) {
                        chatClickListener.onClickXData(i);
                    }
                }
                return;
            }
        }
    }

    /**
     * 测量文字宽高
     */
    private Rect measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. Example: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (dp * scale + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    private int spToPx(int sp) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + (sp >= 0 ? 1 : -1) * 0.5f);
    }


    /**
     * onClickChatData gets the index of a point tapped inside the chart area, onClickXData the
     * index of a tapped X label.
     */
    public interface OnChatClickListener {
        void onClickChatData(int index);

        void onClickXData(int index);
    }

    public void setOnClickChatListener(OnChatClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
    }

}
