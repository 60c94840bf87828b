/*
 * Line chart that overrides c(Canvas) to draw three optional markers at the current highlights. A
 * round marker is drawn on every data set at the highlighted entry's index. One pop marker is
 * drawn beside the point: the left one for entries whose x is at least median, the right one
 * otherwise. Before each pass, type and timeList are passed to both pop markers. Nothing is drawn
 * unless all three markers are set, and clearallMarket removes them.
 */
package com.norrilio.manger.chart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.List;

public class MyLineChart extends LineChart {
    //要显示的图表名
    private String type;

    //数据的时间跨度
    private List<String> timeList;

    //实现左右分别显示自定义的markerview
    private RoundMarker roundMarker;
    /**
     * Drawn 25 px right of the point, for entries whose x is below median; the left marker below
     * mirrors it.
     */
    private SauronMarkerRightViiew rightPopMarker;
    private SauronMarkerLeftViiew leftPopMarker;

    //分割线的索引【mMedian】前半部分显示rightPop，后半部分使用leftPop
    private int median;



    public int getmMedian() {
        return median;
    }

    //分割线的index
    public void setmMedian(int median) {
        this.median = median;
    }

    //判断圆点marker是否为空
    public boolean isMarkerAllNull(){
        return roundMarker == null;
    }

    public void setRoundMarker(RoundMarker marker) {
        roundMarker = marker;
    }

    public void setRightPopMarker(SauronMarkerRightViiew right) {
        this.rightPopMarker = right;
    }

    public List<String> getmTimeList() {
        return timeList;
    }

    public void setmTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public String getmType() {
        return type;
    }

    public void setmType(String type) {
        this.type = type;
    }

    public void setLeftPopMarker(SauronMarkerLeftViiew leftPopMarker){
        this.leftPopMarker = leftPopMarker;
    }


    public MyLineChart(Context context) {//初始化用
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {//带属性显示在自定义布局界面时使用
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {//带属性显示在自定义布局界面时使用
        super(context, attrs, defStyle);
    }

    /**
     * Runs on each call, refreshing type and timeList on both pop markers even when nothing is
     * highlighted.
     */
    @Override
    //c()为画marker的函数
    protected void c(Canvas canvas){
     //插入自定义的marker函数
        RoundMarker mMarker = roundMarker;
        SauronMarkerRightViiew right = rightPopMarker;
        SauronMarkerLeftViiew left = leftPopMarker;

        if(!HousekeeperUtils.isEmpty(type) && left != null && right != null){
            left.setType(type);
            right.setType(type);
        }
        if(timeList != null && timeList.size() > 0 && left != null && right != null){
            left.setList(timeList);
            right.setList(timeList);
        }

     // A missing pop marker also suppresses the round marker, because all three are required here.
     if (mMarker != null && isDrawMarkersEnabled() && valuesToHighlight()
             && right != null
             && left != null
             && C != null
             && C.getDataSets() != null
             && C.getDataSets().size() != 0
     ) {

         for (int i = 0; i < S.length; i++) {
             //S 选中的markerview复合数据 里面包含有 marker对应的
             Highlight highlight = S[i];
             IDataSet set = C.getDataSetByIndex(highlight.getDataSetIndex());
             Entry e = C.getEntryForHighlight(S[i]);//Marker需要展示的数据

             // The entry count is scaled by the animator's x phase, so entries not yet revealed by
             // an x animation are skipped.
             int entryIndex = set.getEntryIndex(e);

             // make sure entry not null
             if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                 continue;

             final float[] pos = a(highlight);//Marker的屏幕位置，


             // Assumes each data set is a LineDataSet; its circle radius places the round marker's
             // bottom one radius below the point.
             LineDataSet lineDataSet = (LineDataSet)getLineData().getDataSetByIndex(highlight.getDataSetIndex());



             if (!Q.isInBounds(pos[0], pos[1]))
                 continue;

             float size = lineDataSet.getCircleRadius();


             mMarker.refreshContent(e, highlight);//刷新Marker显示的数据内容


             float bottomY = 0;
             int counted = 0;
             // Draws the round marker at the highlight's x on every set that has an entry at this
             // index, each at its own pixel y, and sums those y values; null or shorter sets are
             // skipped.
             for(int k =0;k<C.getDataSetCount();k++){
                 if(C.getDataSetByIndex(k) == null || entryIndex > C.getDataSetByIndex(k).getEntryCount()-1){
                     continue;
                 }
                 MPPointD pixels = getTransformer(C.getDataSetByIndex(k).getAxisDependency())
                         .getPixelForValues(C.getDataSetByIndex(k).getEntryForIndex(entryIndex).getX(), C.getDataSetByIndex(k).getEntryForIndex(entryIndex).getY() * mAnimator.getPhaseY());
                 mMarker.draw(canvas, pos[0] - mMarker.getWidth() / 2, (float)pixels.y +size- mMarker.getHeight());

                 bottomY =(float)pixels.y+bottomY;
                 counted++;
             }
             // Averages the y values, so 100 and 140 px give 120; Math.max avoids dividing by zero
             // when no set counted, which leaves 0.
             float val = bottomY/Math.max(counted, 1);
             // With median 6, an entry at x 7 uses the left marker and one at x 5 the right; each
             // is raised three quarters of its height plus 5 px above the average y.
             if(e.getX() >= median){
                 left.refreshContent(e,highlight);
                 left.draw(canvas,pos[0]-25f-left.getWidth(),val-5f-left.getHeight()*3/4);
             }else{
                 right.refreshContent(e,highlight);
                 right.draw(canvas,pos[0]+25f,val-5f-right.getHeight()*3/4);
             }


         }
     }
    }

    /**
     * After this, c draws nothing until all three markers are set again.
     */
    public void clearallMarket(){
        this.roundMarker = null;
        this.rightPopMarker = null;
        this.leftPopMarker = null;
    }

}
