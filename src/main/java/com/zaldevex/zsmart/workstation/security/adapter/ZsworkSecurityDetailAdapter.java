/*
 * Backs a RecyclerView list of security event entries that always ends with one footer row.
 * Callers load a first page with replaceDataAndNotify, add later pages with appendDataAndNotify,
 * and call setHasMoreData to switch the footer between "loading more" and "all loaded". Only the
 * last position is the footer, and both creation and binding branch on ItemType ordinals used as
 * view-type ints.
 */
package com.zaldevex.zsmart.workstation.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.common.view.recyclerview.ItemViewHolder;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityLogBean;

import java.util.ArrayList;
import java.util.List;

public class ZsworkSecurityDetailAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private Context context;
    private boolean hasMoreData = false;
    /**
     * Owned by the adapter: replace and append copy entries in, so later changes to a caller's
     * list do not show up here.
     */
    private List<ZsmartSecurityLogBean.DevEventReportModelListBean> dataList;

    public enum ItemType {
        ITEM_TYPE_NORMAL, ITEM_TYPE_FOOTER
    }

    public ZsworkSecurityDetailAdapter(Context context) {
        this.dataList = new ArrayList();
        this.context = context;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        this.notifyDataSetChanged();
    }

    /**
     * Clears before the empty check, so a null or empty list leaves only the footer, and the
     * notify still runs so old rows are removed.
     */
    public void replaceDataAndNotify(List<ZsmartSecurityLogBean.DevEventReportModelListBean> dataList) {
        this.dataList.clear();
        if (null == dataList || dataList.size() == 0) {
            this.notifyDataSetChanged();
            return;
        }
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    /**
     * Unlike replace, a null or empty page changes nothing and triggers no redraw.
     */
    public void appendDataAndNotify(List<ZsmartSecurityLogBean.DevEventReportModelListBean> dataList) {
        if (null == dataList || dataList.size() == 0) {
            return;
        }
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 3 entries the count is 4 and position 3 is the footer; with no entries, the footer
        // alone is shown.
        return this.getBasicItemCount() + 1;
    }

    public int getBasicItemCount() {
        return null == this.dataList ? 0 : this.dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares against the count minus one, so the footer gets ordinal 1 and every entry gets
        // ordinal 0.
        return position == this.getItemCount() - 1 ? ZsworkSecurityDetailAdapter.ItemType.ITEM_TYPE_FOOTER.ordinal() : ZsworkSecurityDetailAdapter.ItemType.ITEM_TYPE_NORMAL.ordinal();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ZsworkSecurityDetailAdapter.ItemType.ITEM_TYPE_FOOTER.ordinal()) {
            return this.createFooterViewHolder(parent, viewType);
        } else {
            return this.createItemViewHolder(parent, viewType);
        }
    }

    private ItemViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View contentView = this.inflateView(R.layout.layout_ranking_list_item_footer, parent);
        return new ItemViewHolder(contentView);
    }

    private ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View contentView = this.inflateView(R.layout.layout_zswork_security_detail_item, parent);
        return new ItemViewHolder(contentView);
    }

    private View inflateView(int layoutResId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return LayoutInflater.from(this.context).inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int type = this.getItemViewType(position);
        // Any exception while binding is caught and dropped, so a failing row keeps whatever a
        // recycled holder last showed.
        try {
            if (type == ZsworkSecurityDetailAdapter.ItemType.ITEM_TYPE_FOOTER.ordinal()) {
                this.bindFooter(holder, position);
            } else {
                this.bindItem(holder, position);
            }
        } catch (Exception e) {
        }
    }

    private void bindFooter(ItemViewHolder holder, int position) {
        if (hasMoreData) {
            holder.setText(R.id.tv_footer, "正在加载更多数据...");
        } else {
            holder.setText(R.id.tv_footer, "全部加载完毕");
        }
    }

    private void bindItem(ItemViewHolder holder, int position) {
        // Returns without touching the holder for a position outside the data, or for a null entry
        // below.
        if (null == this.dataList || position > this.dataList.size() - 1) {
            return;
        }
        ZsmartSecurityLogBean.DevEventReportModelListBean bean = this.dataList.get(position);
        if (null == bean) {
            return;
        }
        holder.setText(R.id.tv_name, bean.getEventInfo());
        holder.setText(R.id.tv_time, bean.getEventReportTime());
        // A securityStatus of 1 colours the name with ZSC022; any other value uses ZSC007.
        holder.setTextColor(R.id.tv_name, context.getResources().getColor(bean.getSecurityStatus() == 1 ? R.color.ZSC022 : R.color.ZSC007));
    }
}
