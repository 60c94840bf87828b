/*
 * Shows search keywords as rows in either history mode or suggestion mode, using the
 * item_renew_busopp_list_search layout. The owner sets the mode, the collapsed or expanded state
 * and the current search text through setters that only store values, so rows change on the next
 * rebind. bindKeyWord hides older history rows when collapsed, switches the delete control and
 * background by mode, highlights the search text and wires clicks that report the row's position
 * to OnSearchActionListener.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperstore.activity.customersearch.StoreCustomerSearchListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewBusoppListSearchAdapter extends BaseQuickAdapter<KeyWordBean, BaseViewHolder> {
    /**
     * Receives search and delete clicks; while null, clicks are only tracked.
     */
    private RenewBusoppListSearchAdapter.OnSearchActionListener clickListener;
    /**
     * Starts in history mode, and showAll starts false, so history begins collapsed.
     */
    private boolean isHistory = true;
    private boolean showAll;
    private String searchText;
    private Context context;

    public RenewBusoppListSearchAdapter(List<KeyWordBean> list, Context context) {
        super(R.layout.item_renew_busopp_list_search, list);
        this.context = context;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setIsHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, KeyWordBean item) {
        bindKeyWord(baseViewHolder, item);
    }

    protected void bindKeyWord(BaseViewHolder baseViewHolder, KeyWordBean keyWordBean) {
        if (null == keyWordBean) {
            return;
        }
        //历史记录未展开时只显示最后5条
        if (isHistory && !showAll && baseViewHolder.getAdapterPosition() >= 0 &&  baseViewHolder.getAdapterPosition() < getData().size() - 5 ) {
            setVisibility(false, baseViewHolder.itemView);
        } else {
            setVisibility(true, baseViewHolder.itemView);
        }
        // History rows show the icon delete with the gray_dd background, other rows the text
        // delete with the plain gray background; setGone(id, true) hides a view.
        if (isHistory) {
            baseViewHolder.setGone(R.id.tv_delete, true);
            baseViewHolder.setGone(R.id.iv_delete, false);
            baseViewHolder.getView(R.id.ll_search).setBackground(context.getResources().getDrawable(R.drawable.selector_home_label_round_rect_gray_dd));
        } else {
            baseViewHolder.setGone(R.id.tv_delete, false);
            baseViewHolder.setGone(R.id.iv_delete, true);
            baseViewHolder.getView(R.id.ll_search).setBackground(context.getResources().getDrawable(R.drawable.selector_home_label_round_rect_gray));
        }
        // With search text set, matching parts of the keyword are colored #FF961E by the shared
        // helper; otherwise the keyword is shown plain.
        if (!HousekeeperUtils.isEmpty(searchText)) {
            baseViewHolder.setText(R.id.tv_search, StoreCustomerSearchListAdapter.getHighLightKeyWord(Color.parseColor("#FF961E"), keyWordBean.getKeyText(), searchText));
        } else {
            baseViewHolder.setText(R.id.tv_search, keyWordBean.getKeyText());
        }
        // Listeners are reset on each bind and read the adapter position at click time, so
        // removals above the row do not shift the index they report.
        baseViewHolder.getView(R.id.tv_search).setOnClickListener(view -> onSearchClicked(baseViewHolder, view));
        baseViewHolder.getView(R.id.iv_delete).setOnClickListener(view -> onDeleteClicked(baseViewHolder, view));
    }

    private void onSearchClicked(BaseViewHolder baseViewHolder, View view) {
        RenewBusoppListSearchAdapter.OnSearchActionListener onSearchActionListener = this.clickListener;
        if (onSearchActionListener != null) {
            // The position is -1 if the holder has left the adapter.
            onSearchActionListener.onSearch(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDeleteClicked(BaseViewHolder baseViewHolder, View view) {
        RenewBusoppListSearchAdapter.OnSearchActionListener onSearchActionListener = this.clickListener;
        if (onSearchActionListener != null) {
            onSearchActionListener.onDelete(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnClickItemListener(RenewBusoppListSearchAdapter.OnSearchActionListener onSearchActionListener) {
        this.clickListener = onSearchActionListener;
    }

    /**
     * Hidden rows get zero width and height as well as GONE so they take no space; visible rows
     * get full width and wrap height, and because a new params object replaces the old one, any
     * earlier margins are dropped.
     */
    public void setVisibility(boolean visible, View view) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Both methods receive adapter positions, which the listener maps to its data list.
     */
    public interface OnSearchActionListener {
        void onDelete(int i);

        void onSearch(int i);
    }

}
