/*
 * Line chart whose override of c draws two markers for each highlight with a visible entry: a
 * round marker over the point and a pop-up box to its left or right. All three markers must be set
 * through the setters, or c draws nothing, and clearallMarket unsets them.
 */
package com.zaldevex.housekeeperstock.stopcolleting.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * MyLineChart自定义图表
 */
public class MyLineChart extends LineChart {

    private RoundMarker roundMarker;
    private SauronMarkerRightViiew rightPopMarker;
    private SauronMarkerLeftViiew leftPopMarker;

    public boolean isMarkerAllNull(){
        return this.roundMarker==null;
    }

    public void setRoundMarker(RoundMarker roundMarker) {
        this.roundMarker = roundMarker;
    }

    public void setRightPopMarker(SauronMarkerRightViiew rightPopMarker) {
        this.rightPopMarker = rightPopMarker;
    }

    public void setLeftPopMarker(SauronMarkerLeftViiew leftPopMarker) {
        this.leftPopMarker = leftPopMarker;
    }

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 自定义绘制点击数据显示样式(首个marker)
     */
    @Override
    protected void c(Canvas canvas) {

        RoundMarker markerView1 = roundMarker;

        SauronMarkerRightViiew markerView2 = rightPopMarker;
        SauronMarkerLeftViiew markerView3 = leftPopMarker;


        // Also returns early when marker drawing is off or nothing is highlighted.
        if (markerView1 == null || !isDrawMarkersEnabled() || !valuesToHighlight() || markerView2 == null || markerView3 == null) {
            return;
        }

        for (int i = 0; i < S.length; i++) {

            Highlight highlight = S[i];
            ILineDataSet set = C.getDataSetByIndex(highlight.getDataSetIndex());//获取选中点所在的数据集
            Entry e = this.C.getEntryForHighlight(S[i]);//获取数据集中的数据


            // 对应点处的实体和x轴的范围
            int entryIndex = set.getEntryIndex(e);
            // Skips entries the X animation has not reached: with 10 entries at phase 0.5, index 6
            // is past 5.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                continue;
            }
            // 点转换为px坐标
            float[] position = a(highlight);
            //获取选中点所在的数据集
            LineDataSet lineDataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());

            // 如果不在图表范围内，跳过不绘制
            if (!Q.isInBounds(position[0], position[1])) {
                continue;
            }
            //获取点的半径
            float circleSize = lineDataSet.getCircleRadius();

            // 定制化标记
            markerView1.refreshContent(e, highlight);

            // 设置从某位置开始绘制
            markerView1.draw(canvas, position[0] - markerView1.getWidth() / 2, position[1] + circleSize - markerView1.getHeight());

            // Entries with x above 15 take the left box, the others the right; both sit 20 px from
            // the point, with three quarters of their height above it.
            if (e.getX() > 15) {
                markerView3.refreshContent(e, highlight);
                markerView3.draw(canvas, position[0] - 20 - markerView3.getWidth(), position[1] - markerView3.getHeight() * 3 / 4);
            } else {
                markerView2.refreshContent(e, highlight);
                markerView2.draw(canvas, position[0] + 20, position[1] - markerView2.getHeight() * 3 / 4);
            }

        }
    }

    public void clearallMarket() {
        roundMarker = null;
        rightPopMarker = null;
        leftPopMarker = null;

    }
}
