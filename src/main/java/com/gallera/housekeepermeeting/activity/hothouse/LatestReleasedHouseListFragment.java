/*
 * Shows pages of released houses for the code passed to newInstance, in a list with
 * pull-to-refresh and load-more. newInstance stores the code in the arguments, newPresenter reads
 * it back for HotHouseListPresenter, and initData requests page 1. The presenter answers through
 * showReleasedList (a new adapter), updateReleasedList (appended rows), showHeaderData (the two
 * counts) and setLoadMoreEnable. bindHouseItem binds each row, and a row's appointment button
 * opens HotHouseDialog. A successful commit comes back through CommitKongkanListener and disables
 * that row's button.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.HousebookResult;
import com.gallera.housekeepermeeting.base.MeetingBaseFragment;
import com.gallera.housekeepermeeting.dialog.HotHouseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LatestReleasedHouseListFragment extends MeetingBaseFragment implements HotHouseListContract.ListView2 {
    private TextView newLabel;
    private TextView tuizuLabel;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private TextView tuizuCountView;
    private TextView newCountView;
    /**
     * Null until the first showReleasedList call; updateReleasedList and the row click both read
     * from it.
     */
    private CommonAdapter<HousebookResult.Housebook.HousebookItem> adapter;
    private String fragmentIndex;
    /**
     * The 1-based page number last requested from the presenter.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.latest_released_house_list_fragment;
    }

    @Override
    public Context getViewContext() {
        return this.hostActivity;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * The code is kept under the "fragmentIndex" key so that newPresenter can read it back once
     * the fragment is created.
     */
    public static LatestReleasedHouseListFragment newInstance(String fragmentIndex) {
        LatestReleasedHouseListFragment latestReleasedHouseListFragment = new LatestReleasedHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentIndex", fragmentIndex);
        latestReleasedHouseListFragment.setArguments(bundle);
        return latestReleasedHouseListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onViewCreated(this.rootView, savedInstanceState);
        // Inflates with a null parent and looks up the count and list views directly on the
        // returned view.
        View view = LayoutInflater.from(this.hostActivity).inflate(R.layout.latest_released_house_list_fragment, null);
        this.tuizuLabel = view.findViewById(R.id.left_button_4);
        this.newLabel = view.findViewById(R.id.right_button_4);
        this.recyclerView = view.findViewById(R.id.recycler_view_36);
        this.swipeLayout = view.findViewById(R.id.refresh_layout_8);
        this.tuizuCountView = view.findViewById(R.id.indicator_value);
        this.newCountView = view.findViewById(R.id.new_count_view);
        return view;
    }

    protected HotHouseListContract.ListPresenter newPresenter() {
        // Without arguments, fragmentIndex stays null and the presenter is built with null.
        if (getArguments() != null) {
            this.fragmentIndex = getArguments().getString("fragmentIndex");
        }
        return new HotHouseListPresenter(this, this.fragmentIndex);
    }

    @Override
    protected void initData() {
        // Page 1 is requested before the swipe listeners are set, so this first load does not go
        // through refreshList.
        this.pageIndex = 1;
        ((HotHouseListContract.ListPresenter) this.presenter).getReleasedHouseList(1);
        this.swipeLayout.setDefaultColorScheme();
        this.swipeLayout.setCanLoadMore(true);
        this.swipeLayout.setOnRefreshListener(() -> {
            refreshList();
        });
        this.swipeLayout.setOnLoadMoreListener(() -> {
            loadMoreList();
        });
    }

    /**
     * Ends any running load indicator, then starts again from page 1.
     */
    private void refreshList() {
        this.swipeLayout.finishLoading();
        this.pageIndex = 1;
        ((HotHouseListContract.ListPresenter)this.presenter).getReleasedHouseList(this.pageIndex);
    }

    /**
     * Requests the next page. After the first load at page 1, two load-mores ask for pages 2 and
     * 3, and a refresh goes back to page 1.
     */
    private void loadMoreList() {
        this.swipeLayout.finishLoading();
        this.pageIndex = this.pageIndex + 1;
        ((HotHouseListContract.ListPresenter)this.presenter).getReleasedHouseList(this.pageIndex);
    }

    private void bindHouseItem(ViewHolder holder, HousebookResult.Housebook.HousebookItem housebookItem, int itemPosition) {
        if (housebookItem == null) {
            return;
        }
        // A holder that is never recycled keeps one item's hidden views from carrying over into
        // another item. This matters because some branches below hide the type and config labels
        // and nothing here shows them again.
        holder.setIsRecyclable(false);
        TextView typeTextView = holder.getView(R.id.type_view);
        TextView shelfTextView = holder.getView(R.id.shelf_view);
        TextView statusTextView = holder.getView(R.id.status_view_3);
        TextView adjustPriceTextView = holder.getView(R.id.name_view_9);
        TextView configTextView = holder.getView(R.id.config_order_view);
        TextView addressTextView = holder.getView(R.id.tv_house_address);
        TextView appointButton = holder.getView(R.id.footer_view_2);
        // Type 0 is labelled 退租 and hides block R.id.view_count_layout. Type 1 is labelled 新收 and shows its
        // seven-day view count there. Any other type hides the label.
        if (housebookItem.getType() == 0) {
            typeTextView.setText("退租");
            holder.setVisible(R.id.view_count_layout, false);
        } else if (housebookItem.getType() == 1) {
            typeTextView.setText("新收");
            holder.setText(R.id.view7_days_view, String.valueOf(housebookItem.getView7daysNum()));
            holder.setVisible(R.id.view_count_layout, true);
        } else {
            typeTextView.setVisibility(View.GONE);
        }
        // An isShelf value of 0 shows the "已下架" tag, and any other value hides it.
        if (housebookItem.getIsShelf() == 0) {
            shelfTextView.setVisibility(View.VISIBLE);
            shelfTextView.setText("已下架");
        } else {
            shelfTextView.setVisibility(View.GONE);
        }
        // The config tag stays only for type 0 items whose hasConfigOrder is 0. A type 1 item
        // hides it whatever its config flag is.
        if (housebookItem.getHasConfigOrder() == 0 && housebookItem.getType() == 0) {
            configTextView.setText("缺失配置单");
        } else {
            configTextView.setVisibility(View.GONE);
        }
        // Only a canEmptyAppoint of 1 enables the button with its own background. Every other
        // value disables it and uses the other drawable.
        if (housebookItem.getCanEmptyAppoint() == 1) {
            appointButton.setEnabled(true);
            appointButton.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
        } else {
            appointButton.setEnabled(false);
            appointButton.setBackgroundResource(R.drawable.latest_released_house_list_fragment_drawable);
        }
        // The status and price-adjust texts show only when non-empty, and TextUtils.isEmpty treats
        // null as empty.
        if (TextUtils.isEmpty(housebookItem.getHouseStatusName())) {
            statusTextView.setVisibility(View.GONE);
        } else {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(housebookItem.getHouseStatusName());
        }
        if (TextUtils.isEmpty(housebookItem.getAdjustPriceTxt())) {
            adjustPriceTextView.setVisibility(View.GONE);
        } else {
            adjustPriceTextView.setText(housebookItem.getAdjustPriceTxt());
            adjustPriceTextView.setVisibility(View.VISIBLE);
        }
        addressTextView.setText(housebookItem.getRatingAddress());
        // Joins three parts with " | ". For floor 3, floorTotal 18 and size 89.5, the middle part
        // reads "3/18层" and the last reads "89.5m²".
        holder.setText(R.id.detail_view, housebookItem.getZaldevexVersionName() + " | " + housebookItem.getFloor() +
                "/" + housebookItem.getFloorTotal() + "层 | " + housebookItem.getSize() + "m²");
        holder.setText(R.id.price_view_2, "¥" + housebookItem.getPrice());
        holder.setText(R.id.price_unit_text_2, "/" + housebookItem.getPriceUnit());
        holder.setText(R.id.tv_manager_name, housebookItem.getManagerName());
        // The listener looks the item up again in the adapter by the bound position instead of
        // using housebookItem. That way it sees changes made through CommitKongkanListener.
        holder.setOnClickListener(R.id.footer_view_2, new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                VdsAgent.onClick(this, clickedView);
                if (adapter != null && adapter.getDatas() != null && adapter.getDatas().get(itemPosition) != null) {
                    HousebookResult.Housebook.HousebookItem item = adapter.getDatas().get(itemPosition);
                    // The dialog receives the position for its commit callback, the item's invNo,
                    // and whether the item is of type 1.
                    HotHouseDialog hotHouseDialog = new HotHouseDialog(hostActivity, itemPosition, item.getInvNo(), true,
                            item.getType() == 1);
                    hotHouseDialog.show();
                    hotHouseDialog.setOnCommitKongkanSuccess(new CommitKongkanListener());
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
    }

    public void setPresenter(HotHouseListContract.ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is attached to its activity.
        return this.isAdded();
    }

    @Override
    public void showReleasedList(List<HousebookResult.Housebook.HousebookItem> housebookItems) {
        // Builds a fresh adapter over the given list on every call, replacing any earlier rows.
        this.adapter = new CommonAdapter(this.hostActivity,
                R.layout.released_house_adapter, housebookItems) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                // The adapter is raw, so each item arrives as Object and is cast back to
                // HousebookItem.
                bindHouseItem(holder, ((HousebookResult.Housebook.HousebookItem) item), position);
            }

            // Forwards to the fragment's own bindHouseItem, so all row binding lives in one place.
            protected void bindHouseItem(ViewHolder holder, HousebookResult.Housebook.HousebookItem item, int itemPosition) {
                LatestReleasedHouseListFragment.this.bindHouseItem(holder, item, itemPosition);
            }
        };
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void showHeaderData(HousebookResult housebookResult) {
        // Both counts come from the nested housebook object of the result.
        this.tuizuCountView.setText(String.valueOf(housebookResult.getHousebook().getTuizuCount()));
        this.newCountView.setText(String.valueOf(housebookResult.getHousebook().getNewCount()));
    }

    @Override
    public void setLoadMoreEnable(boolean b) {
        // Overrides the true that initData sets on the swipe layout.
        this.swipeLayout.setCanLoadMore(b);
    }

    @Override
    public void updateReleasedList(List<HousebookResult.Housebook.HousebookItem> housebookItems) {
        // Appends to the existing adapter, so showReleasedList must have run first.
        adapter.addData(housebookItems);
    }

    /**
     * Registered on each HotHouseDialog opened from a row. The position it receives is the one the
     * row was bound at.
     */
    public class CommitKongkanListener implements HotHouseDialog.OnCommitKongkanListener {
        @Override
        public void onCommitKongkan(int position) {
            if (adapter != null) {
                // Setting canEmptyAppoint to 0 and redrawing makes bindHouseItem disable that
                // row's appointment button.
                adapter.getDatas().get(position).setCanEmptyAppoint(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
