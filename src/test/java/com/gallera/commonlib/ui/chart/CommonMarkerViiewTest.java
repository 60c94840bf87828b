package com.gallera.commonlib.ui.chart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.model.ChartBean;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Touching a chart shows its marker even when the bean carries no x axis labels. */
@RunWith(RobolectricTestRunner.class)
public class CommonMarkerViiewTest {

    @Test
    public void aTouchOnAChartWithoutAxisLabelsKeepsTheTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonMarkerViiew marker = new CommonMarkerViiew(activity);
        ChartBean.ChartDataBean series = new ChartBean.ChartDataBean();
        series.setChartName("签约");
        series.setShape("line");
        series.setColor("#3A7BFF");
        series.setYaxis(Arrays.asList("1", "2"));
        ChartBean bean = new ChartBean();
        bean.setShape("line");
        bean.setChartData(new ArrayList<>(Collections.singletonList(series)));
        marker.setData(bean);
        TextView title = marker.findViewById(R.id.marker_title);
        String before = title.getText().toString();

        marker.refreshContent(new Entry(1f, 2f), (Highlight) null);

        assertEquals(before, title.getText().toString());
    }
}
