/*
 * Marker for a highlighted bar: refreshContent uses the entry's x as an index into the count lists
 * of the first two companies and writes each count, with the suffix 间, into its own TextView
 * before the base class lays the marker out; getOffset draws it above and to the left of the
 * point.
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
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;

import java.util.List;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
public class BarXYMarkerView extends MarkerView {
    private TextView firstCountView;
    private TextView secondCountView;
    /**
     * Only the elements at 0 and 1 are read, and their count lists must cover every x that can be
     * highlighted.
     */
    List<MarketCoverageAmountModel.ProductListBean.CompanyListBean> companyList;

    public BarXYMarkerView(Context context, int layoutResource,List<MarketCoverageAmountModel.ProductListBean.CompanyListBean> companyList) {
        super(context, layoutResource);
        this.companyList = companyList;
        firstCountView = findViewById(R.id.tv_content);
        secondCountView = findViewById(R.id.tv_second_price);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int)e.getX();
        // When the list is non-null it must hold at least two companies; a null company, count
        // list or element skips that view, which then keeps its previous text.
        if (companyList != null&&companyList.get(0)!=null&&companyList.get(0).getCountList()!=null
        &&companyList.get(0).getCountList().get(index)!=null){
            double a = companyList.get(0).getCountList().get(index).getCount();
            // The double count is truncated, so 12.9 shows as "12间".
            int count = (int) a;
            firstCountView.setText(count+ "间");
        }
        if (companyList != null&&companyList.get(1)!=null&&companyList.get(1).getCountList()!=null
                &&companyList.get(1).getCountList().get(index)!=null){
            double b = companyList.get(1).getCountList().get(index).getCount();
            int count = (int) b;
            secondCountView.setText(count+ "间");
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth()), -(getHeight()));
    }
}
