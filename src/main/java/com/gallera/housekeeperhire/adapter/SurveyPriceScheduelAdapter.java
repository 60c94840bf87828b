/*
 * Draws a timeline of price flow nodes, one row per node. The constructor scans the data once for
 * the first node whose current flag is 1 and keeps its index. bindNode colours each node's dot
 * from that node's own flag and shows the active connector for rows before the stored index. It
 * hides the bottom connector on the last row and the top one on the first, and it highlights the
 * name and time text only at the stored index.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.GetPriceScheduelModel;

import java.util.List;

public class SurveyPriceScheduelAdapter extends CommonAdapter {

    /**
     * Index of the first node whose current flag is 1, or -1 when there is none, in which case no
     * row gets the active connector or highlighted text.
     */
    private int currentIndex;

    public SurveyPriceScheduelAdapter(Context context, List datas) {
        super(context, R.layout.zaldevex_hire_item_price_flow, datas);

        // Computed once here, so it reflects the data given at construction.
        currentIndex = findCurrentIndex();
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
      bindNode(viewHolder, (GetPriceScheduelModel.FlowNode) item, position);
    }

    protected void bindNode(ViewHolder holder, GetPriceScheduelModel.FlowNode node, int subPosition){
        if (node == null){
            return;
        }

        ImageView img_logo = (ImageView) holder.getView(R.id.img_logo);
        // mutate gives this view its own drawable state, so setting the colour does not change
        // other views that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) img_logo.getBackground().mutate();
        // The dot colour follows each node's own flag, while the connector and text highlighting
        // below follow currentIndex.
        if (node.getCurrent() == 1){
            drawable.setColor(Color.parseColor("#FFA000"));

        }else{
            drawable.setColor(Color.parseColor("#e3e3e3"));
        }

        // Example: with currentIndex 2 in a list of 5, rows 0 and 1 show the active connector,
        // rows 2 and 3 show the plain one, and row 4, the last, shows neither.
        if (subPosition < currentIndex){
            holder.setVisible(R.id.v_line_active, true);
            holder.setVisible(R.id.v_line, false);
        }else {
            holder.setVisible(R.id.v_line_active, false);

            if (subPosition == getItemCount() - 1){
                holder.setVisible(R.id.v_line, false);
            }else{
                holder.setVisible(R.id.v_line, true);
            }
        }

        // The first row hides its top connector with INVISIBLE rather than GONE, so the view keeps
        // its space.
        if (subPosition != 0){
            holder.setVisible(R.id.v_line_top , true);
        }else{
            holder.getView(R.id.v_line_top).setVisibility(View.INVISIBLE);
        }

        if (!HousekeeperUtils.isEmpty(node.getNodeName())){
            holder.setText(R.id.tv_flow_name, node.getNodeName());
            if (subPosition == currentIndex){
                holder.setTextColor(R.id.tv_flow_name, ContextCompat.getColor(mContext, R.color.collect_orange));
            }else{
                holder.setTextColor(R.id.tv_flow_name, ContextCompat.getColor(mContext, R.color.base_black2));
            }

        }else{
            // An empty name blanks the text but leaves its colour as it was.
            holder.setText(R.id.tv_flow_name, "");
        }

        if (!HousekeeperUtils.isEmpty(node.getNodeTime())){
            holder.setText(R.id.tv_flow_time, node.getNodeTime());

            if (subPosition == currentIndex){
                holder.setTextColor(R.id.tv_flow_time, ContextCompat.getColor(mContext, R.color.collect_orange2));
            }else{
                holder.setTextColor(R.id.tv_flow_time, ContextCompat.getColor(mContext, R.color.base_black2));
            }
        }else{
            holder.setText(R.id.tv_flow_time, "");
        }
    }

    /**
     * Returns the first match only; a later node with current 1 still gets the active dot colour
     * from bindNode but no text highlight.
     */
    private int findCurrentIndex(){
        int currentIndex = -1;

        for (int index = 0; index < getItemCount(); index ++){
            if (((GetPriceScheduelModel.FlowNode) (getDatas().get(index))).getCurrent() == 1){
                currentIndex = index;
                break;
            }
        }


        return currentIndex;
    }
}
