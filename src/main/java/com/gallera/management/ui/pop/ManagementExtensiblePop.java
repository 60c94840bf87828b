/*
 * Drop-down single-choice list of ConditionsBean filter options, whose checked, code and text
 * fields are read and written directly. setData takes each item's checked flag as given and keeps
 * the code of a checked item in cur. Tapping an item makes it the only checked one, stores its
 * code, hands its text to the listener and dismisses the popup. setRequestJson writes cur under
 * the key from setJsonParam, and reset clears cur while checking the first item.
 */
package com.gallera.management.ui.pop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.model.FilterTagBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

public class ManagementExtensiblePop extends BasePopup {
    private ExtensibleAdapter adapter;
    private RecyclerView recyclerView;
    private String selectedCode;
    private String cur;
    private String jsonParam;
    private View contentView;

    public ManagementExtensiblePop(Context context) {
        this(context, null);
    }

    public ManagementExtensiblePop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagementExtensiblePop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // From API 24 the height wraps its content. Earlier levels use match parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.price_select_pop_style);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.management_extensible_pop, null);
        // Tapping the content root closes the popup. The surrounding calls pass the click to the
        // analytics helpers.
        this.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ManagementExtensiblePop.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setBackgroundDrawable(null);
        initView();
    }

    private void initView() {
        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.recycler_view_7);
        // Orientation 1 gives a vertical list that is not reversed.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.contentView.getContext(), 1, false);
        this.recyclerView.setLayoutManager(mLayoutManager);
        setContentView(this.contentView);
    }

    public void setData(List<FilterTagBean.ConditionsBean> data) {
        // cur starts empty for each new list. When several items are checked, the last one's code
        // is kept.
        this.cur = "";
        for (FilterTagBean.ConditionsBean bean : data) {
            if (bean.checked) {
                this.selectedCode = bean.code;
                this.cur = this.selectedCode;
            }
        }
        ExtensibleAdapter extensibleAdapter = this.adapter;
        // The adapter is built on the first call. Later calls swap the items inside the existing
        // adapter and redraw.
        if (extensibleAdapter == null) {
            this.adapter = new ExtensibleAdapter(data);
            this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        extensibleAdapter.getData().clear();
        this.adapter.getData().addAll(data);
        this.adapter.notifyDataSetChanged();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // All items are unchecked, so the tapped one is the only checked item afterwards.
        Iterator<FilterTagBean.ConditionsBean> it = this.adapter.getData().iterator();
        while (it.hasNext()) {
            it.next().checked = false;
        }
        this.adapter.getData().get(position).checked = true;
        this.adapter.notifyDataSetChanged();
        this.selectedCode = this.adapter.getData().get(position).code;
        this.cur = this.selectedCode;
        if (this.listener != null) {
            // The display text goes to the listener, while the code is kept in cur for the request
            // JSON.
            this.listener.select(this.adapter.getData().get(position).text);
        }
        dismiss();
    }

    public void setJsonParam(String jsonParam) {
        this.jsonParam = jsonParam;
    }

    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // An empty cur leaves the key out of the request. jsonParam, set through setJsonParam, is
        // the key name.
        if (TextUtils.isEmpty(this.cur)) {
            return;
        }
        jsonObject.put(this.jsonParam, this.cur);
    }

    @Override
    public void reset() {
        // Clearing cur makes isCheck false and leaves setRequestJson writing nothing, even though
        // the first row is drawn as checked.
        this.selectedCode = "";
        this.cur = this.selectedCode;
        if (this.adapter != null) {
            Iterator<FilterTagBean.ConditionsBean> it = this.adapter.getData().iterator();
            while (it.hasNext()) {
                it.next().checked = false;
            }
            // The first item is marked as the default when the adapter holds any items.
            if (!this.adapter.getData().isEmpty()) {
                this.adapter.getData().get(0).checked = true;
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        // Unlike the other pops, "ALL" counts as active here. Before the first setData, cur is
        // null, which is not "" and so also reports active.
        return !"".equals(this.cur);
    }

    @Override
    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    private static class ExtensibleAdapter extends BaseQuickAdapter<FilterTagBean.ConditionsBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterTagBean.ConditionsBean item) {
            bindItem(baseViewHolder, item);
        }

        public ExtensibleAdapter(List<FilterTagBean.ConditionsBean> data) {
            super(R.layout.management_common_pop_layout, data);
        }

        protected void bindItem(BaseViewHolder holder, FilterTagBean.ConditionsBean data) {
            // Checked rows use the highlight color and show the indicator. Other rows use the
            // default color and hide it.
            holder.setText(R.id.text, data.text).setTextColor(R.id.text, getContext().getResources().getColor(data.checked ? R.color.quote_edit_presenter_impl_color : R.color.management_common_pop_color)).setVisible(R.id.indicator_view_2, data.checked);
        }
    }
}
