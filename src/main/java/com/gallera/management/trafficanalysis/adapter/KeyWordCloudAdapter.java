/*
 * Supplies a word-cloud view with keyword text, sizes, colours and weights from a list of search
 * keyword beans, one word per item. The first four items get fixed dp sizes converted to pixels by
 * dp2px, and later ones fall back to the base adapter. Colours come from a five-entry palette that
 * repeats.
 */
package com.gallera.management.trafficanalysis.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.gallera.management.model.SearchKeyWordBean;
import com.gallera.management.ui.wordcloud.WordCloudAdapter;

import java.util.List;

public class KeyWordCloudAdapter extends WordCloudAdapter {

    private final Context context;

    /**
     * May be null, in which case getCount reports 0 and getText returns an empty string.
     */
    private List<SearchKeyWordBean.DataListBean> dataList;
    private final int[] palette = {
            Color.parseColor("#FF961E"),
            Color.parseColor("#233D4D"),
            Color.parseColor("#FCCA46"),
            Color.parseColor("#A1C181"),
            Color.parseColor("#589C87"),
    };


    public KeyWordCloudAdapter(Context context, List<SearchKeyWordBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }
    @Override
    public float getTextSize(int index) {
        float size;
        if (index == 0) {
            size = dp2px(context, 30);
        } else if (index == 1) {
            size = dp2px(context, 26);
        } else if (index == 2) {
            size = dp2px(context, 20);
        } else if (index == 3) {
            size = dp2px(context, 18);
        } else {
            size = super.getTextSize(index);
        }
        return size;
    }

    @Override
    public String getText(int index) {
        // A non-null list must hold an entry at index, otherwise List.get throws.
        return dataList == null ? "" : dataList.get(index).getText();
    }

    @Override
    public float getImportance(int index) {
        // Squaring widens the gap between weights: base values 0.5 and 0.9 become 0.25 and 0.81,
        // so their ratio rises from 1.8 to 3.24.
        float importance = super.getImportance(index);
        return importance * importance;
    }

    @Override
    public int getTextColor(int index) {
        if (index == 0) {
            return Color.parseColor("#FF961E");
        }
        if (index == 1) {
            return Color.parseColor("#233D4D");
        }
        if (index == 2) {
            return Color.parseColor("#FCCA46");
        }
        if (index == 3) {
            return Color.parseColor("#A1C181");
        }
        if (index == 4) {
            return Color.parseColor("#589C87");
        }
        // Indices 0 to 4 match the palette slots above; later ones wrap, so index 7 takes slot 7 %
        // 5 = 2.
        return palette[index % palette.length];
    }

    @Override
    public Typeface getFont(int index) {
        return super.getFont(index);
    }

    public int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 30 dp at density 2.75 gives
        // 82.5 + 0.5 = 83.
        return (int) (dpValue * scale + 0.5f);
    }
}
