/*
 * Shows the second-level nodes of one reason as a two-column grid with single selection. setData
 * stores the node references passed by the activity in its own list. Setting a node's check flag
 * here therefore changes the same object the presenter later scans. Unlike the first-level list, a
 * tap only updates the flags and redraws, and no event is posted.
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

public class ExOffUserItemFragmentV2 extends GodFragment {
    private TextView titleView;
    private RecyclerView recyclerView;
    private String title;
    /**
     * The adapter's backing list; it starts empty and is refilled by setData before the fragment
     * is added.
     */
    public List<OffUserBeanV2.ReasonBean.NodesBean> nodes = new ArrayList<>();

    public static ExOffUserItemFragmentV2 newInstance() {
        Bundle args = new Bundle();
        ExOffUserItemFragmentV2 fragment = new ExOffUserItemFragmentV2();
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
     * Renders whatever setData stored; a null title shows as empty text.
     */
    @Override
    public void initDatas() {
        initRecycler(nodes);
        titleView.setText(title == null ? "" : title);
    }

    /**
     * For a new instance nodes is non-null, so the list is cleared and refilled with the
     * references in data.
     */
    public void setData(String title, List<OffUserBeanV2.ReasonBean.NodesBean> data) {
        this.title = title;
        if (nodes == null) {
            nodes = new ArrayList<>();
        } else {
            nodes.clear();
            nodes.addAll(data);
        }
    }

    /**
     * Same two-column grid as the first-level list, with nested scrolling turned off.
     */
    private void initRecycler(List<OffUserBeanV2.ReasonBean.NodesBean> data) {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new CommonAdapter<OffUserBeanV2.ReasonBean.NodesBean>(mContext, R.layout.item_default, data) {
            @Override
            protected void convert(ViewHolder viewHolder, OffUserBeanV2.ReasonBean.NodesBean item, int position) {
                bindItem(viewHolder,item,position);
            }

            protected void bindItem(ViewHolder holder, OffUserBeanV2.ReasonBean.NodesBean t, int position) {
                holder.setText(R.id.item_title, t.getName());
                // Checked nodes get the theme colour and bg_title_lv1; the rest get font_color on
                // gray.
                if (t.isNodeCheck()) {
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
                        // Single selection among nodes: for example, tapping index 1 of 3 leaves
                        // only index 1 checked, and the presenter takes that node's code as
                        // reasonV2Code.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setNodeCheck(true);
                            } else {
                                data.get(i).setNodeCheck(false);
                            }
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }
}
