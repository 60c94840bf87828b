/*
 * Draws the popup shown when a point on a line chart is highlighted. refreshContent fills the x
 * label and the first data set's value for the highlighted index, then lets the base class
 * re-measure the layout. draw pins a location icon on the point and places a rounded translucent
 * bubble with a triangular pointer above it. When there is too little room above, the bubble goes
 * below the point instead, and it is shifted sideways so it stays inside the chart's edges.
 * Finally it renders the inflated layout inside the bubble.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.norrilio.R;

import java.text.DecimalFormat;
import java.util.List;

public class MyLineChartMarkerView extends MarkerView {
    private TextView xValueText;
    private TextView valueText;
    /**
     * An ARGB value with alpha cc, a translucent black shared by the bubble and the pointer.
     */
    private final int bgColor = Color.parseColor("#cc000000");
    /**
     * Computed once at construction in whole pixels, e.g. at density 2.75, 4 dp gives 11.0 → 11
     * and 15 dp gives 41.25 → 41.
     */
    private final int gapHeight = dpToPx(4);
    private final int arrowWidth = dpToPx(15);
    private final float arrowPadding = dpToPx(2);
    private final float cornerRadius = dpToPx(4);
    private Bitmap markerBitmap; // 支持 PNG/JPEG/Vector

    private int bitmapWidth, bitmapHeight;

    private ValueFormatter xFormatter;
    String unit;
    /**
     * Always shows two decimals, e.g. 12.5 becomes "12.50".
     */
    DecimalFormat valueFormat = new DecimalFormat("0.00");

    public MyLineChartMarkerView(Context context, ValueFormatter xAxisValueFormatter, String unit) {
        super(context, R.layout.achievement_chart_marker_view); // 布局文件
        this.xFormatter = xAxisValueFormatter;
        xValueText = findViewById(R.id.achievement_title);
        valueText = findViewById(R.id.valueText);
        this.unit = unit;


        // 加载图标
        markerBitmap = loadBitmap(context, R.drawable.achievement_chart_marker_location_icon);
        // Cached so draw can offset the bubble by half the icon's height.
        bitmapWidth = markerBitmap.getWidth();
        bitmapHeight = markerBitmap.getHeight();
    }

    private static Bitmap loadBitmap(Context context, int resId) {
        // Above API 21, the drawable, which may be a vector, is rendered into an ARGB_8888 bitmap
        // at its intrinsic size. A drawable without a positive intrinsic size makes createBitmap
        // throw. On API 21 and lower, the resource is decoded as a raster image.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(resId);
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
    }

    // 更新内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        // Text is updated only when the attached chart is a LineChart. Otherwise the text views
        // keep their previous content.
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            LineData lineData = lineChart.getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // The entry's x is used as a list index, so each data set needs entry i at
                // position i and at least x + 1 entries, or get throws IndexOutOfBoundsException.
                Entry entry = dataSet.getValues().get((int) e.getX());
                float yValue = entry.getY();
                // Only the first data set fills the text, e.g. label "Sign", value 12.5 and unit
                // "%" give "Sign：12.50%".
                if (i == 0) {
                    valueText.setText(dataSet.getLabel() + "：" + valueFormat.format(yValue) + unit);
                }
            }
            xValueText.setText(xFormatter.getFormattedValue(e.getX()));
        }
        // Runs after the texts change because the base implementation measures and lays out this
        // view, so getWidth and getHeight in draw reflect the new text.
        super.refreshContent(e, highlight);
    }

    // 设置偏移
    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and lifts it by its full height.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chart = getChartView();
        // Without a chart the edge checks below cannot be computed, so the base drawing is used
        // instead.
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        // 背景画笔
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);

        // 箭头画笔
        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(bgColor);

        float width = getWidth();
        float height = getHeight();

        // 保存画布状态
        int saveId = canvas.save();
        // From here the origin is the highlighted point, and the icon is drawn centred on it.
        canvas.translate(posX, posY);

        // 绘制图标
        canvas.drawBitmap(markerBitmap, -bitmapWidth / 2f, -bitmapHeight / 2f, null);

        Path path = new Path();
        // Flips the bubble below the point when the space above is less than bubble height plus
        // gap plus half the icon, e.g. height 80, gap 11 and icon 40 flip it for any posY under
        // 111.
        if (posY < gapHeight + height + bitmapHeight / 2f) {
            // 图标在下方
            canvas.translate(0, gapHeight + height + bitmapHeight / 2f);

            // When half the bubble would pass the chart's right edge, the canvas shifts left by
            // the overflow, e.g. chart 1000, bubble 200 and posX 950 shift by 50, so the bubble
            // spans 800 to 1000.
            if (posX > chart.getWidth() - width / 2f) {
                // 在右侧
                canvas.translate(-(width / 2f - (chart.getWidth() - posX)), 0);
                path.moveTo(width / 2f - (chart.getWidth() - posX) - arrowPadding, -(gapHeight + height + arrowPadding));
                // The pointer's base sits 0.2 px inside the bubble edge so the triangle and
                // rectangle overlap. Its tip is offset back by the sideways shift so it lies near
                // the point.
                path.lineTo(arrowWidth / 2f, -(height - .2f));
                path.lineTo(-arrowWidth / 2f, -(height - .2f));
                path.moveTo(width / 2f - (chart.getWidth() - posX) - arrowPadding, -(gapHeight + height + arrowPadding));
            } else if (posX > width / 2f) {
                // 在中间
                path.moveTo(0, -(gapHeight + height));
                path.lineTo(arrowWidth / 2f, -(height - .2f));
                path.lineTo(-arrowWidth / 2f, -(height - .2f));
                path.lineTo(0, -(gapHeight + height));
            } else {
                // 在左侧
                canvas.translate(width / 2f - posX, 0);
                path.moveTo(-(width / 2f - posX) - arrowPadding, -(gapHeight + height + arrowPadding));
                path.lineTo(arrowWidth / 2f, -(height - .2f));
                path.lineTo(-arrowWidth / 2f, -(height - .2f));
                path.moveTo(-(width / 2f - posX) - arrowPadding, -(gapHeight + height + arrowPadding));
            }

            RectF rect = new RectF(-width / 2f, -height, width / 2f, 0);
            canvas.drawPath(path, circlePaint);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
            // Moves the origin to the bubble's top-left corner so the inflated layout is drawn
            // inside the rectangle.
            canvas.translate(-width / 2f, -height);
        } else {
            // 图标在上方（默认）
            canvas.translate(0, -height - gapHeight - bitmapHeight / 2f);

            if (posX < width / 2f) {
                // 在左侧
                canvas.translate(width / 2f - posX, 0);
                path.moveTo(-(width / 2f - posX) + arrowPadding, gapHeight + height + arrowPadding);
                path.lineTo(arrowWidth / 2f, height - .2f);
                path.lineTo(-arrowWidth / 2f, height - .2f);
                path.moveTo(-(width / 2f - posX) + arrowPadding, gapHeight + height + arrowPadding);
            } else if (posX > chart.getWidth() - width / 2f) {
                // 在右侧
                canvas.translate(-(width / 2f - (chart.getWidth() - posX)), 0);
                path.moveTo(width / 2f - (chart.getWidth() - posX) + arrowPadding, gapHeight + height + arrowPadding);
                path.lineTo(arrowWidth / 2f, height - .2f);
                path.lineTo(-arrowWidth / 2f, height - .2f);
                path.moveTo(width / 2f - (chart.getWidth() - posX) + arrowPadding, gapHeight + height + arrowPadding);
            } else {
                // 在中间
                path.moveTo(0, gapHeight + height);
                path.lineTo(arrowWidth / 2f, height - .2f);
                path.lineTo(-arrowWidth / 2f, height - .2f);
                path.moveTo(0, gapHeight + height);
            }

            RectF rect = new RectF(-width / 2f, 0, width / 2f, height);
            canvas.drawPath(path, circlePaint);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
            canvas.translate(-width / 2f, 0);
        }

        // Renders the inflated layout at the current origin. restoreToCount then undoes every
        // translate, including the sideways shifts.
        draw(canvas); // 绘制自定义布局
        canvas.restoreToCount(saveId); // 恢复画布状态
    }

    private int dpToPx(int dp) {
        // Truncates rather than rounds, e.g. 2 dp at density 2.75 gives 5.5 → 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
