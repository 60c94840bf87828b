/*
 * Marker for a highlighted line point: refreshContent reads the prices at the entry's x index from
 * the first two companies and shows each with a ￥ prefix, or 暂无数据 when the price is zero or
 * missing, then lets the base class lay the marker out; getOffset draws it above and to the left
 * of the point.
 */
package com.gallera.housekeeperownerreport.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.PriceTrendModel;

import java.util.List;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class LineXYMarkerView extends MarkerView {
    private TextView firstPriceView;
    private TextView secondPriceView;
    /**
     * Only companies 0 and 1 are read, and their price lists must cover every highlighted x.
     */
    List<PriceTrendModel.CompanyListBean> companyList;

    public LineXYMarkerView(Context context, int layoutResource, List<PriceTrendModel.CompanyListBean> companyList) {
        super(context, layoutResource);
        this.companyList = companyList;
        firstPriceView = findViewById(R.id.tv_content);
        secondPriceView = findViewById(R.id.tv_second_price);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Zero doubles as the missing-data value, so skipped lookups fall through to the
        // placeholder text.
        int firstPrice = 0;
        int secondPrice = 0;
        int index = (int)e.getX();
        if (companyList != null&&companyList.get(0)!=null&&companyList.get(0).getPriceList()!=null
        &&companyList.get(0).getPriceList().get(index)!=null){
            firstPrice = companyList.get(0).getPriceList().get(index).getPrice();

        }
        if (companyList != null&&companyList.get(1)!=null&&companyList.get(1).getPriceList()!=null
                &&companyList.get(1).getPriceList().get(index)!=null){
            secondPrice = companyList.get(1).getPriceList().get(index).getPrice();
        }
        // A real price of 0 is also shown as 暂无数据.
        if(firstPrice==0){
            firstPriceView.setText("暂无数据");
        }else{
            firstPriceView.setText("￥" + firstPrice);
        }
        if(secondPrice==0){
            secondPriceView.setText("暂无数据");
        }else{
            secondPriceView.setText("￥" + secondPrice);
        }
        // Called after the texts change so the base class measures the marker with its new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth()), -(getHeight()));
    }
}
