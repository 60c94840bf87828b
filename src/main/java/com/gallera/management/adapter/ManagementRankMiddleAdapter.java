/*
 * Binds ranking rows into the kk_item_rank_list layout for a list of TopListBean items. Two
 * setters set up every row before binding: rankThreeHide chooses which fields appear in which
 * columns, and firstColumnLineWord fixes the width of the shop column. convert passes each item to
 * bindRankItem, which sets visibility, then width, then the texts; changing either setting later
 * only shows after the rows are bound again.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeRankTreeModel;
import com.zaldevex.commonlib.utils.DensityUtils;

public class ManagementRankMiddleAdapter extends BaseQuickAdapter<HomeRankTreeModel.TopListBean, BaseViewHolder> {
    /**
     * Width factor for the shop column: each unit adds 14 dp, and the default 0 gives the column a
     * width of 0.
     */
    private int firstColumnLineWord;
    private boolean rankThreeHide;
    private Context context;

    public void setRankThreeHide(boolean rankThreeHide) {
        this.rankThreeHide = rankThreeHide;
    }

    public void setFirstColumnLineWord(int firstColumnLineWord) {
        this.firstColumnLineWord = firstColumnLineWord;
    }

    public ManagementRankMiddleAdapter(Context context) {
        super(R.layout.kk_item_rank_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRankTreeModel.TopListBean item) {
        bindRankItem(helper, item);
    }

    /**
     * 绑定数据
     *
     * @param holder 相关信息
     */
    protected void bindRankItem(BaseViewHolder holder, HomeRankTreeModel.TopListBean item) {
        TextView textView = (TextView) holder.getView(R.id.tv_rank_item_rate);
        // Both branches set the rate view, the shop-rate view and the first value column, so a
        // recycled row never keeps the other mode's layout.
        if (rankThreeHide) {
            textView.setVisibility(View.GONE);
            holder.setGone(R.id.stv_rank_shop_rate, false);
            holder.setText(R.id.tv_rank_totalList_item1, item.getAchievement());
        } else {
            textView.setVisibility(View.VISIBLE);
            holder.setGone(R.id.stv_rank_shop_rate, true);
            holder.setText(R.id.tv_rank_totalList_item1, item.getValue());
            //完成情况
            holder.setText(R.id.tv_rank_item_rate, item.getAchievement());
        }
        TextView firstTextView1 = holder.getView(R.id.tv_rank_item_shop);
        //获取原来的参数
        firstTextView1.getLayoutParams().width = DensityUtils.dip2px(context, 14 * firstColumnLineWord);
        // Concatenating with an empty string turns the rank number into text.
        holder.setText(R.id.tv_rank_item_order, "" + item.getRankNum());
        //门店
        holder.setText(R.id.tv_rank_item_shop, item.getOrgName());
        //员工
        holder.setText(R.id.tv_rank_totalList_item2, item.getUserName());
    }

}
