/*
 * Drives a row of tab titles for cycle periods and checks the one tab whose layout position equals
 * tagPosition. The selection lives only in tagPosition, which is public and also has a getter and
 * setter. Setting it does not redraw anything, so the caller must refresh the adapter to move the
 * check.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementAnalyseTable1;

/**
 * 小区排行的tab
 *
 */
public class OranizationAnalyseTable1Adapter extends BaseQuickAdapter<ManagementAnalyseTable1.CycleTimeTabListDTO,BaseViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first tab is checked by default; a value outside the list leaves no tab
     * checked.
     */
    public int tagPosition=0;

    public int getTagPosition() {
        return tagPosition;
    }

    public void setTagPosition(int tagPosition) {
        this.tagPosition = tagPosition;
    }

    public OranizationAnalyseTable1Adapter(Context context) {
        super(R.layout.kk_item_rank_list_tab);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagementAnalyseTable1.CycleTimeTabListDTO item) {
        bindTabItem(helper,item);
    }

    /**
     * 绑定tab数据
     *
     * @param holder 相关信息
     */
    protected void bindTabItem(BaseViewHolder holder, ManagementAnalyseTable1.CycleTimeTabListDTO item) {
        holder.setText(R.id.tv_title, item.getTabName());
        CheckedTextView tv_title = holder.findView(R.id.tv_title);
        // Both branches set the state, so a recycled CheckedTextView never keeps a stale check.
        if (tagPosition==holder.getLayoutPosition()){
            tv_title.setChecked(true);
        }else {
            tv_title.setChecked(false);
        }
    }
}
