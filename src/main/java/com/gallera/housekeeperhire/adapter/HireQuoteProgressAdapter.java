/*
 * Renders quote progress as a vertical timeline. Each operator entry shows its type, its date and
 * an optional nested list of content. Position 1 is styled as the head of the line: it gets a
 * highlighted dot and title colour, its top connector is hidden and its download area is shown.
 * The entry whose position equals the item count hides its bottom connector.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.QuoteProgressModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.List;

public class HireQuoteProgressAdapter extends CommonAdapter<QuoteProgressModel.Operator> {

    public HireQuoteProgressAdapter(Context context, List<QuoteProgressModel.Operator> datas) {
        super(context, R.layout.hire_item_quote_progress, datas);
    }

    @Override
    protected void convert(ViewHolder helper, QuoteProgressModel.Operator item, int position) {
        bindItem(helper, item, position);
    }

    protected void bindItem(ViewHolder helper, QuoteProgressModel.Operator item, int position) {
        if (item == null) {
            return;
        }
        // The connectors use invisible rather than gone, so the row keeps its layout. For example,
        // with 4 items and positions 1 to 4, position 1 loses its top connector and position 4
        // loses its bottom one.
        helper.setVisible(R.id.rcy_content, item.getOperatorContent() != null && item.getOperatorContent().size() != 0)
                .setVisibleInvisible(androidx.constraintlayout.widget.R.id.top, position != 1)
                .setVisibleInvisible(androidx.constraintlayout.widget.R.id.bottom, position!= getItemCount())
                .setVisible(R.id.fl_download, position == 1);

        // A fresh nested adapter is set on each bind so a recycled row shows this item's content.
        // Nested scrolling is turned off so the inner list scrolls along with the outer one.
        if (!CollectionUtils.isEmpty(item.getOperatorContent())) {
            RecyclerView rcyContent = helper.getView(R.id.rcy_content);
            rcyContent.setNestedScrollingEnabled(false);
            rcyContent.setAdapter(new QuoteProgressContentAdapter(mContext, item.getOperatorContent()));
        }

        // Both branches set the dot and the colour, so a recycled row never keeps the highlight
        // from another position.
        if (position == 1) {
            helper.getView(R.id.iv_dot).setSelected(true);
            helper.setTextColor(R.id.tv_service_title, ContextCompat.getColor(mContext,R.color.color_0099FF));
        } else {
            helper.getView(R.id.iv_dot).setSelected(false);
            helper.setTextColor(R.id.tv_service_title, ContextCompat.getColor(mContext,R.color.f6_res));
        }

        helper.setText(R.id.tv_service_title, item.getOperatorType())
              .setText(R.id.tv_measure_data_time, item.getOperatorDate()) ;

    }

}
