/*
 * Lists group filter options and marks the selected one with a visible icon and primary text
 * color. It also holds weak references to a text view and an image view handed in by the caller,
 * so the adapter does not keep them alive.
 */
package com.norrilio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.GainHireFilterGroupSelfModel;

import java.lang.ref.WeakReference;

public class AchievementGainHireGroupSelfFilterListAdapter extends BaseQuickAdapter<GainHireFilterGroupSelfModel, BaseViewHolder> {
    private WeakReference<TextView> tvRef;
    private WeakReference<ImageView> ivRef;

    public AchievementGainHireGroupSelfFilterListAdapter() {
        super(R.layout.item_gain_hire_rank_list_filter_group_self);
    }

    @Override
    protected void convert(BaseViewHolder holder, GainHireFilterGroupSelfModel item) {
        bindGroupFilter(holder, item);
    }

    /**
     * 分组筛选
     */
    protected void bindGroupFilter(BaseViewHolder holder, GainHireFilterGroupSelfModel entity) {
        // Selection is the int 1. Any other value counts as unselected.
        if (entity.getIsSelected() == 1) {
            holder.setVisible(R.id.ivIcon, true).setTextColor(R.id.tvName, ContextCompat.getColor(getContext(), R.color.hk_primary_common));
        } else {
            holder.setVisible(R.id.ivIcon, false).setTextColor(R.id.tvName, ContextCompat.getColor(getContext(), R.color.hk_gray_disabled));
        }
        // Applied after the selection color, so a disabled option shows the disabled gray even
        // when selected, while its icon stays visible.
        if (entity.isDisabled()) {
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(getContext(), R.color.hk_gray_disabled));
        }
        holder.setText(R.id.tvName, entity.getText());
    }

    public void setCallBackView(TextView tvX, ImageView iv) {
        this.tvRef = new WeakReference<>(tvX);
        this.ivRef = new WeakReference<>(iv);
    }

    /**
     * Returns null before setCallBackView is called. The reference's get() can also return null
     * once the view has been collected.
     */
    public WeakReference<TextView> getTv() {
        return tvRef;
    }

    public WeakReference<ImageView> getIv() {
        return ivRef;
    }
}
