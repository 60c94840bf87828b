/*
 * Lays out one row's column entries side by side, and each entry becomes a vertical list of cells
 * through AchievementRvItemDetailRankAdapter. Before listing the cells, it copies the entry's
 * order type onto each of them so that their sort arrows show the column's current order.
 */
package com.norrilio.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.model.CommonTableExModel;
import com.zaldevex.commonlib.utils.DensityUtils;

public class AchievementRvItemRankSubAdapter extends BaseQuickAdapter<CommonTableExModel.TableDTO.FixedDTO, BaseViewHolder> {

    private SparseArray widthMap;
    private CommonTableFragment.DeepClickListener deepDownListener;
    public AchievementRvItemRankSubAdapter(CommonTableFragment.DeepClickListener deepDownListener,SparseArray widthMap){
        super(R.layout.item_achievement_rank_detail_sub);
        this.deepDownListener = deepDownListener;
        this.widthMap = widthMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTableExModel.TableDTO.FixedDTO item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, CommonTableExModel.TableDTO.FixedDTO item) {
        // Entries that are null or have no cells bind nothing.
        if (item == null || item.getText() == null || item.getText().size() <= 0) {
            return;
        }
        ReMeasureRecyclerView mRecyclerView = helper.getView(R.id.rv_item_achievement_rank_detail);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Cell width is the widthMap value for this column's position times 15dp, in pixels, so a
        // value of 6 gives 90dp. Every position needs an entry, because a missing key returns null
        // and the int cast then throws.
        AchievementRvItemDetailRankAdapter achievementRvItemDetailRankAdapter = new AchievementRvItemDetailRankAdapter(DensityUtils.dip2px(getContext(),15*(int)(widthMap.get(getItemPosition(item)))),item.getIsCanSort(),getItemPosition(item),item.getOrderColumn());
        mRecyclerView.setAdapter(achievementRvItemDetailRankAdapter);
        // This overwrites any order a cell toggled by click, so after a rebind all cells again
        // show the entry's order.
        for (CommonTableModel.TableDataBean tableDataBean : item.getText()) {
            tableDataBean.setOrderType(item.getOrderType());
        }
        achievementRvItemDetailRankAdapter.setList(item.getText());
        // Setting the listener after setList still works, because the detail adapter reads it only
        // on click.
        achievementRvItemDetailRankAdapter.setmDeepDownListener(deepDownListener);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
