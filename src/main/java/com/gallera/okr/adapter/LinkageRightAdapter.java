/*
 * Renders one card per linkage split, with a title, a follow-toggle label and a nested list of
 * indicator rows bound by LinkageIndexAdapter. The label text reflects the bean's care flag; this
 * adapter does not handle taps on it.
 */
package com.gallera.okr.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.LinkageIndexBean;
import com.gallera.okr.bean.LinkageRightBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LinkageRightAdapter extends BaseQuickAdapter<LinkageRightBean, BaseViewHolder> {
    public LinkageRightAdapter() {
        super(R.layout.adapter_distribute_target_right);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LinkageRightBean linkageRightBean) {
        bindRightItem(baseViewHolder,linkageRightBean);
    }

    protected void bindRightItem(BaseViewHolder holder,LinkageRightBean linkageRightBean){
        String splitName = linkageRightBean.getSplitName();
        boolean isCare = linkageRightBean.isCare();
        List<LinkageIndexBean> targetList = linkageRightBean.getTargetList();

        // An empty split name hides both the title and the toggle label, which removes the whole
        // header for that card.
        if (TextUtils.isEmpty(splitName)){
            holder.setGone(R.id.title_tv,true).
                    setGone(R.id.distribute_target_right_select_tv,true);
        }else{
            holder.setVisible(R.id.title_tv,true).
                    setVisible(R.id.distribute_target_right_select_tv,true);
            holder.setText(R.id.title_tv,splitName);
        }
        // The label is one of two fixed texts chosen by isCare. It is set even when the label is
        // hidden above.
        if (isCare){
            holder.setText(R.id.distribute_target_right_select_tv,"取消关注");
        }else{
            holder.setText(R.id.distribute_target_right_select_tv,"重点关注");
        }
        RecyclerView mRv = holder.getView(R.id.distribute_target_right_rv);
        // A new inner adapter is built on each bind. Values typed in its rows are written into the
        // LinkageIndexBean items passed in here, not held by the adapter.
        LinkageIndexAdapter mAdapter = new LinkageIndexAdapter(getContext());
        mRv.setAdapter(mAdapter);
        mAdapter.setNewInstance(targetList);
    }
}
