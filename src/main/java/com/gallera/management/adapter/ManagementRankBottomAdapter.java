/*
 * Binds ranking rows for a plain bottom list. The value columns follow rankThreeHide and the
 * organisation column width follows firstColumnLineWord, as in the main rank adapter, but there
 * are no position badges, down icons or current-user highlight. Every row shows its rank number as
 * text, and the divider is hidden on the last row.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeRankTreeModel;
import com.zaldevex.commonlib.utils.DensityUtils;

public class ManagementRankBottomAdapter extends BaseQuickAdapter<HomeRankTreeModel.TopListBean, BaseViewHolder> {
    private Context context;
    /**
     * Read on each bind; when true, achievement replaces value and tv_icon_down is shown.
     */
    private boolean rankThreeHide;
    /**
     * Character count for the organisation column, at 14 dp per character. It is 0 until set.
     */
    private int firstColumnLineWord;

    public void setRankThreeHide(boolean rankThreeHide) {
        this.rankThreeHide = rankThreeHide;
    }

    public void setFirstColumnLineWord(int firstColumnLineWord) {
        this.firstColumnLineWord = firstColumnLineWord;
    }

    public ManagementRankBottomAdapter(Context context) {
        super(R.layout.item_management_rank_bottom);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final HomeRankTreeModel.TopListBean item) {
        bindItem(helper,item);

    }

    protected void bindItem(BaseViewHolder holder,HomeRankTreeModel.TopListBean bean){

        TextView mIconUp = (TextView) holder.getView(R.id.tv_icon_up);
        if (rankThreeHide){
            mIconUp.setVisibility(View.GONE);
            holder.setGone(R.id.tv_icon_down,false);
            holder.setText(R.id.text_item_target_value, bean.getAchievement());
        }else {
            mIconUp.setVisibility(View.VISIBLE);
            holder.setGone(R.id.tv_icon_down,true);
            holder.setText(R.id.text_item_target_value, bean.getValue());
            holder.setText(R.id.tv_icon_up, bean.getAchievement());
        }
        TextView mOrg = (TextView) holder.getView(R.id.text_item_org);
        ViewGroup.LayoutParams orgParams = mOrg.getLayoutParams();
        // For example, 4 characters gives 56 dp, which is converted to pixels.
        orgParams.width = DensityUtils.dip2px(context,firstColumnLineWord * 14);

        // With 4 rows only position 3 hides its divider.
        if (getItemPosition(bean) == getItemCount() - 1) {
            holder.setVisible(R.id.view_border, false);
        } else {
            holder.setVisible(R.id.view_border, true);
        }
        // Every row shows its rankNum, converted to text by string concatenation.
        holder.setText(R.id.text_item_rank_num, bean.getRankNum() + "");
        holder.setText(R.id.text_item_org, bean.getOrgName());
        // The name is written as given, with no empty-name check, so the view stays in layout even
        // when the name is blank.
        holder.setText(R.id.text_item_name, bean.getUserName());
    }

}
