/*
 * Shows the first-level reasons as a two-column grid under a title, with single selection. setData
 * copies the given reason references into its own list, which the adapter renders directly. A tap
 * checks only that reason and redraws the grid. It also records whether the reason has child nodes
 * and posts a ReasonSelectEvent on the default EventBus for the hosting activity.
 */
package com.gallera.housekeeperrent.cancelcustomer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.OffUserBeanV2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExOffUserItemFragment extends GodFragment {
    private TextView titleView;
    private RecyclerView recyclerView;
    private String title;
    /**
     * Backing list handed to the adapter; it holds the same ReasonBean objects as the caller's
     * list, so flag changes are shared.
     */
    public List<OffUserBeanV2.ReasonBean> reasons = new ArrayList<>();

    public static ExOffUserItemFragment newInstance() {
        Bundle args = new Bundle();
        ExOffUserItemFragment fragment = new ExOffUserItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exoffuser_item;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        titleView = rootView.findViewById(R.id.tv_item_title);
        recyclerView = rootView.findViewById(R.id.re_item_one);
    }

    /**
     * Renders the list filled by setData, so setData must run before this for the grid to show
     * data; a null title shows as empty text.
     */
    @Override
    public void initDatas() {
        initRecycler(reasons);
        titleView.setText(title == null ? "" : title);
    }

    /**
     * A null data list keeps the current contents. Otherwise the list is cleared and refilled, so
     * the adapter keeps the same list object.
     */
    public void setData(String title, List<OffUserBeanV2.ReasonBean> data) {
        this.title = title;
        if (reasons == null) {
            reasons = new ArrayList<>();
        }
        if (data != null) {
            reasons.clear();
            reasons.addAll(data);
        }
    }

    /**
     * Two columns, and nested scrolling is turned off for the grid.
     */
    private void initRecycler(List<OffUserBeanV2.ReasonBean> data) {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new CommonAdapter<OffUserBeanV2.ReasonBean>(mContext, R.layout.item_default, data) {
            @Override
            protected void convert(ViewHolder viewHolder, OffUserBeanV2.ReasonBean item, int position) {
                bindItem(viewHolder,item,position);
            }

            protected void bindItem(ViewHolder holder, OffUserBeanV2.ReasonBean t, int position) {
                holder.setText(R.id.item_title, t.getName());
                // Checked items use the theme colour with bg_title_lv1; the rest use font_color on
                // the gray background.
                if (t.isCheck()) {
                    holder.setTextColor(R.id.item_title, ContextCompat.getColor(mContext, R.color.theme_color));
                    holder.setBackgroundRes(R.id.item_title, R.drawable.bg_title_lv1);
                } else {
                    holder.setTextColor(R.id.item_title, ContextCompat.getColor(mContext, R.color.font_color));
                    holder.setBackgroundRes(R.id.item_title, R.drawable.bg_title_gray);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Enforces single selection by checking the tapped position and clearing
                        // every other item; for example, tapping index 2 of 4 leaves only index 2
                        // checked.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setCheck(true);
                            } else {
                                data.get(i).setCheck(false);
                            }
                        }
                        notifyDataSetChanged();
                        // The hasChild flag and the event's flag are set to the same value, true
                        // when the reason has at least one node. The event flag makes the activity
                        // show or hide the second list.
                        if (data.get(position).getNodes().size() > 0) {
                            data.get(position).setHasChild(true);
                            EventBus.getDefault().post(new ReasonSelectEvent(data.get(position), true));
                        } else {
                            data.get(position).setHasChild(false);
                            EventBus.getDefault().post(new ReasonSelectEvent(data.get(position), false));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }
}
