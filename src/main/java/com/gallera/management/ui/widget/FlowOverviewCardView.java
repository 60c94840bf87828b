/*
 * Card that shows a title bar and a three-column grid of flow figures, each a label and a value,
 * from a TrafficOverviewBean, or an empty-state text when there are no items. The adapter is built
 * once in initView, and setData swaps in the new list.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.TrafficOverviewBean;

import java.util.List;

/**
 * 流转概况
 */
public class FlowOverviewCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    private TextView emptyText;

    public FlowOverviewCardView(Context context) {
        this(context, null);
    }

    public FlowOverviewCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowOverviewCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_view_traffic_overview, this);
        titleBar = findViewById(R.id.title_Bar);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<TrafficOverviewBean.ListBean, BaseViewHolder>(R.layout.housekeeper_item_traffic_overview) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, TrafficOverviewBean.ListBean listBean) {
                bindFlowItem(holder, listBean);
            }

            // The value text uses a bold font loaded from the app's assets each time a cell is
            // bound; the label and the value are set from the item as given.
            protected void bindFlowItem(@NonNull BaseViewHolder holder, TrafficOverviewBean.ListBean listBean) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
                TextView tv_value = holder.getView(R.id.tv_value);
                tv_value.setTypeface(typeface);

                holder.setText(R.id.text_view_11, listBean.getText())
                        .setText(R.id.tv_value, listBean.getValue());
            }
        });

    }

    /**
     * The title fields are filled before the empty check. An empty or null list hides the grid and
     * keeps the adapter's earlier items.
     */
    public void setData(TrafficOverviewBean data) {
        //标题
        titleBar.setTitle(data.getTitle());
        titleBar.setUpdateTime(data.getUpdateTime());
        titleBar.setTips(data.getTips());

        List<TrafficOverviewBean.ListBean> list = data.getList();
        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(GONE);
            emptyText.setVisibility(VISIBLE);
            return;
        }

        recyclerView.setVisibility(VISIBLE);
        emptyText.setVisibility(GONE);
        adapter.setNewInstance(list);
    }
}
