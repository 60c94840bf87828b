/*
 * Renders one legend row per chart series for a single highlighted x index. Each row shows the
 * series name with its y value at that index, an icon chosen by the series shape and tinted by its
 * color, and a nested list of the marker entries for that index. The index comes from
 * setHightPosition, and rows stay unbound while it is negative.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.R;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberFormatUtil;

import java.text.DecimalFormat;

public class ChartLegendAdapter extends BaseQuickAdapter<ChartBean.ChartDataBean, BaseViewHolder> {

    /**
     * -1 means that no index has been highlighted yet.
     */
    private int highlightPosition = -1;

    public ChartLegendAdapter() {
        super(R.layout.common_chart_item_legend);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChartBean.ChartDataBean item) {
        bindLegend(holder, item);
    }

    protected void bindLegend(BaseViewHolder holder, ChartBean.ChartDataBean item) {
        // Until an index is set, rows are left as inflated or as last bound.
        if (highlightPosition < 0) return;
        // A missing y value at the index shows "--". With a format unit the value goes through
        // formatNumber, and without one it is shown raw. For example, name "Sales" with y values
        // ["5","7"] gives "Sales：7" at index 1 and "Sales：--" at index 2.
        String value = highlightPosition < item.getYaxis().size() ?
                (HousekeeperUtils.isEmpty(item.getFormatUnit()) ? item.getChartName() + "：" + item.getYaxis().get(highlightPosition) : item.getChartName() + "：" + formatNumber(item.getYaxis().get(highlightPosition), item.getFormatUnit())) :
                item.getChartName() + "：--";
        holder.setText(R.id.text_name, value);
        ImageView imageView = holder.getView(R.id.img_icon);
        // Only the "histogram" shape gets the bar icon, and every other shape gets the line icon.
        if ("histogram".equals(item.getShape())) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_legend_bar));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_legend_line));
        }
        // Clears the tint when no color is given, so a recycled row does not keep another series'
        // color.
        if(!HousekeeperUtils.isEmpty(item.getColor()))
            imageView.setColorFilter(Color.parseColor(item.getColor()));
        else
            imageView.clearColorFilter();

        // Builds a fresh child adapter on each bind when a marker group exists at the index.
        // Otherwise it detaches the adapter so that no stale markers show.
        if (item != null && item.getExMarkerList() != null && highlightPosition < item.getExMarkerList().size()) {
            RecyclerView childRecyclerView = holder.getView(R.id.marker_recycler_view);
            ChildChartLegendAdapter childAdapter = new ChildChartLegendAdapter();
            childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            childRecyclerView.setAdapter(childAdapter);
            childAdapter.setList(item.getExMarkerList().get(highlightPosition).getItemList());
        } else {
            RecyclerView childRecyclerView = holder.getView(R.id.marker_recycler_view);
            childRecyclerView.setAdapter(null);
        }
    }

    /**
     * Only stores the index. The caller must refresh the list for the rows to rebind with it.
     */
    public void setHightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    /**
     * A "w" in the value is stripped, the rest is parsed, and "w" is appended again after
     * formatting. "num" adds thousands grouping with no decimals, so 12345.6 becomes "12,346". "%"
     * appends "%" to the plain double text. "num%" groups the number and then appends "%". Any
     * other unit gives the plain double text, such as "12345.6".
     */
    public String formatNumber(String v,String format){
        DecimalFormat myformat=new DecimalFormat("#,###");
        String value;
        if(v.contains("w")){
            Double number =NumberFormatUtil.StringToDouble(v.replaceAll("w",""));
            if("num".equals(format))
                value =  myformat.format(number)+"w";
            else
                value = number+"w";
        }else {
            Double number =NumberFormatUtil.StringToDouble(v);
            if("num".equals(format))
                value = myformat.format(number);
            else if("%".equals(format))
                value = number.toString()+format;
            else if("num%".equals(format))
                value = myformat.format(number)+"%";
            else
                value = number.toString();
        }
        return value;
    }

}
