/*
 * Binds the top part of a ranking into kk_item_rank_top rows, using the same column rules as the
 * middle list and adding an up arrow, an optional employee line and an order badge. bindRankItem
 * reads rankThreeHide, firstColumnLineWord and foldRank on every bind, so they must be set before
 * the rows are bound, or the list refreshed afterwards. A row's position comes from the item's
 * index in the adapter data, and that index decides both whether the last row keeps its arrow and
 * which background the first three badges get.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeRankTreeModel;
import com.zaldevex.commonlib.utils.DensityUtils;

public class ManagementRankTopAdapter extends BaseQuickAdapter<HomeRankTreeModel.TopListBean, BaseViewHolder> {
    private int firstColumnLineWord;
    private boolean rankThreeHide;
    private Context context;
    /**
     * When false, the last row hides its up arrow; when true, every row shows it.
     */
    private boolean foldRank;

    public void setRankThreeHide(boolean rankThreeHide) {
        this.rankThreeHide = rankThreeHide;
    }

    public void setFirstColumnLineWord(int firstColumnLineWord) {
        this.firstColumnLineWord = firstColumnLineWord;
    }

    public ManagementRankTopAdapter(Context context) {
        super(R.layout.kk_item_rank_top);
        this.context = context;
    }

    public void setFoldRank(boolean foldRank) {
        this.foldRank = foldRank;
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

        // setVisible(false) makes the arrow INVISIBLE, so it keeps its space. Example with 5 rows
        // and foldRank false: only index 4 loses the arrow.
        if (!foldRank && getItemPosition(item) == getItemCount() - 1) {
            holder.setVisible(R.id.iv_arrow_up, false);
        } else {
            holder.setVisible(R.id.iv_arrow_up, true);
        }
        TextView firstTextView1 = holder.getView(R.id.tv_rank_item_shop);
        //获取原来的参数
        firstTextView1.getLayoutParams().width = DensityUtils.dip2px(context, 14 * firstColumnLineWord);
        holder.setText(R.id.tv_rank_item_shop, item.getOrgName());
        //员工
        if (TextUtils.isEmpty(item.getUserName())) {
            holder.setGone(R.id.tv_rank_totalList_item2, true);//隐藏掉
        } else {
            holder.setGone(R.id.tv_rank_totalList_item2, false);
            holder.setText(R.id.tv_rank_totalList_item2, item.getUserName());
        }

        TextView tv_rank_item_order = holder.getView(R.id.tv_rank_item_order);
        // The badge background follows the list index, while its text is the item's own rank
        // number, so the two only match when the data is in rank order.
        int itemPosition = getItemPosition(item);
        tv_rank_item_order.setText(String.valueOf(item.getRankNum()));
        // Indexes 0, 1 and 2 each get their own background, and every later index falls to
        // app_status_bg.
        switch (itemPosition) {
            case 0:
                tv_rank_item_order.setBackgroundResource(R.drawable.app_bg_top);
                break;
            case 1:
                tv_rank_item_order.setBackgroundResource(R.drawable.app_bg_middle);
                break;
            case 2:
                tv_rank_item_order.setBackgroundResource(R.drawable.app_bg_bottom);
                break;
            default:
                tv_rank_item_order.setBackgroundResource(R.drawable.app_status_bg);
                break;
        }
    }

}
