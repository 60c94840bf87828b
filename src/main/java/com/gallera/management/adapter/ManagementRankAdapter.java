/*
 * Binds ranking rows whose layout depends on settings read on every bind. rankThreeHide picks
 * which value columns show, firstColumnLineWord sets the organisation column width, and showType 1
 * marks trailing rows with a down icon. The first three positions get coloured badges with no
 * number, later rows show rankNum, and the current user's row gets a highlight shaped by its
 * position. Set these values before data is bound, or refresh afterwards, since rows already drawn
 * keep their old look.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.HomeRankTreeModel;
import com.zaldevex.commonlib.utils.DensityUtils;

public class ManagementRankAdapter extends BaseQuickAdapter<HomeRankTreeModel.TopListBean, BaseViewHolder> {
    private Context context;
    /**
     * When true, achievement goes into the value column and tv_icon_down is shown. When false,
     * value and achievement appear side by side.
     */
    private boolean rankThreeHide;
    /**
     * Width of the organisation column measured in characters at 14 dp each. It stays 0, and so
     * gives a zero width, until the setter is called.
     */
    private int firstColumnLineWord;
    /**
     * Only the value 1 turns on the down icons; the default 0 leaves them off.
     */
    private int showType;

    public void setRankThreeHide(boolean rankThreeHide) {
        this.rankThreeHide = rankThreeHide;
    }

    public void setFirstColumnLineWord(int firstColumnLineWord) {
        this.firstColumnLineWord = firstColumnLineWord;
    }

    public ManagementRankAdapter(Context context) {
        super(R.layout.item_management_rank);
        this.context = context;
    }


    public int getItemPosition(@Nullable HomeRankTreeModel.TopListBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper,final HomeRankTreeModel.TopListBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder holder, HomeRankTreeModel.TopListBean bean){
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
        // For example, 5 characters gives 70 dp, which DensityUtils converts to pixels.
        orgParams.width = DensityUtils.dip2px(context,firstColumnLineWord * 14);

        holder.setText(R.id.text_item_org, bean.getOrgName());
        // An empty or null user name removes the name view instead of showing blank text.
        if (TextUtils.isEmpty(bean.getUserName())) {
            holder.setGone(R.id.text_item_name,true);
        } else {
            holder.setGone(R.id.text_item_name,false);
            holder.setText(R.id.text_item_name, bean.getUserName());
        }
        TextView text_item_rank_num = (TextView) holder.getView(R.id.text_item_rank_num);

        // Positions 0, 1 and 2 each get their own badge drawable, and every later row gets the
        // white badge.
        switch (getItemPosition(bean)){
            case 0:
                text_item_rank_num.setBackgroundResource(R.drawable.shape_bg_ff4d42_5dp1);
                break;
            case 1:
                text_item_rank_num.setBackgroundResource(R.drawable.shape_bg_ff7721_5dp);
                break;
            case 2:
                text_item_rank_num.setBackgroundResource(R.drawable.shape_bg_ffa723_5dp);
                break;
            default:
                text_item_rank_num.setBackgroundResource(R.drawable.shape_bg_white_5dp);
                break;
        }

        // The top three show no number because the badge marks them. From position 3 on, the
        // model's rankNum is shown rather than position + 1.
        if (getItemPosition(bean) > 2) {
            text_item_rank_num.setText(String.valueOf(bean.getRankNum()));
        } else {
            text_item_rank_num.setText("");
        }

        if(showType == 1){
            // Replaces the badge set above. With 10 rows, positions 7, 8 and 9 get icon_down; with
            // 5 rows, count - 3 is 2, so only positions 3 and 4 do.
            if (getItemPosition(bean) > 2 && getItemPosition(bean)>= getItemCount() -3) {
                text_item_rank_num.setBackgroundResource(R.drawable.icon_down);
            }
        }


        // The first row gets the bottom-shaped highlight and the last row gets the top-shaped one.
        // In a single-row list the first-row case applies.
        if (bean.isMe()) {
            if (getItemPosition(bean) == 0) {
                holder.getView(R.id.lin_rank_item).setBackgroundResource(R.drawable.shape_bg_fff4e6_bottom);
            } else if (getItemPosition(bean) == getItemCount() - 1) {
                holder.getView(R.id.lin_rank_item).setBackgroundResource(R.drawable.shape_bg_ffcc99_top);
            } else {
                holder.getView(R.id.lin_rank_item).setBackgroundResource(R.drawable.shape_bg_fff4e6);
            }
        } else {
            // Other rows are reset to white, so a recycled row does not keep a previous user's
            // highlight.
            holder.getView(R.id.lin_rank_item).setBackgroundResource(R.color.color_white);
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
