/*
 * Shows a single-choice list of filter items as a dropdown and holds the chosen item's code as the
 * value to send. setData checks the item whose isSelected is "1", or the item whose code matches a
 * given parameter, and returns that item's text for the caller to display. A tap selects one item,
 * passes its text to the select listener and closes the popup. setRequestJson writes the held code
 * under the key last given to setJsonParam.
 */
package com.norrilio.view.pop;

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
import com.norrilio.model.HouseConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommonPop extends BaseFilterPop {

    private View contentView;
    private RecyclerView recyclerView;
    private FilterItemAdapter adapter;

    private String selectedCode;
    private String requestCode;
    private String jsonKey;

    public CommonPop(Context context) {
        this(context, null);
    }

    public CommonPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Height is WRAP_CONTENT from API 24 on and MATCH_PARENT below that. A tap on the root of the
     * inflated layout closes the popup without changing the choice.
     */
    public CommonPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.price_select_pop_style);
        contentView = LayoutInflater.from(context).inflate(R.layout.common_pop, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setBackgroundDrawable(null);
        initView();
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view_7);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        setContentView(contentView);
    }

    public void setJsonParam(String param) {
        jsonKey = param;
    }

    /**
     * Returns the text of the chosen item, or null when no item is flagged and param matches no
     * code. requestCode is set to empty first, so in that case nothing is sent.
     */
    public String setData(List<HouseConditionBean.FilterItemBean> filterList, String param) {
        String filterName = null;
        int index = 0;
        requestCode = "";
        for (HouseConditionBean.FilterItemBean bean : filterList) {
            // Each item's check state is rebuilt from isSelected, which overwrites any earlier
            // state. When several items carry "1", the last of them sets the codes, the text and
            // the index.
            bean.setCheck("1".equals(bean.getIsSelected()));
            if (bean.isCheck()) {
                selectedCode = bean.getCode();
                requestCode = selectedCode;
                filterName = bean.getText();
                index = filterList.indexOf(bean);
            }
        }
        // A non-empty param that equals an item's code overrides the flagged choice. For example,
        // with item A flagged "1", item B and param equal to B's code, A is unchecked, B is
        // checked and B's text is returned.
        if (!TextUtils.isEmpty(param)) {
            for (HouseConditionBean.FilterItemBean bean : filterList) {
                if (param.equals(bean.getCode())) {
                    // move the selection from the preselected item to the requested one
                    filterList.get(index).setCheck(false);
                    bean.setCheck(true);
                    selectedCode = bean.getCode();
                    requestCode = selectedCode;
                    filterName = bean.getText();
                    break;
                }
            }
        }
        // The first call builds the adapter on the given list. Later calls copy the items into the
        // adapter's existing list and redraw it.
        if (adapter == null) {
            adapter = new FilterItemAdapter(filterList);
            adapter.setOnItemClickListener(this::onItemSelected);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.getData().clear();
            adapter.getData().addAll(filterList);
            adapter.notifyDataSetChanged();
        }
        return filterName;
    }

    /**
     * this.adapter is needed because the parameter with the same name hides the field. The tapped
     * code becomes both the displayed choice and the value to send.
     */
    private void onItemSelected(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        for (HouseConditionBean.FilterItemBean bean : this.adapter.getData()) {
            bean.setCheck(false);
        }
        this.adapter.getData().get(position).setCheck(true);
        this.adapter.notifyDataSetChanged();
        selectedCode = this.adapter.getData().get(position).getCode();
        requestCode = selectedCode;
        if (listener != null) {
            listener.select(this.adapter.getData().get(position).getText());
        }
        dismiss();
    }

    @Override
    public void setRequestJson(JSONObject json) {
        // Nothing is added while no code is held. Unlike in isCheck, "ALL" is still written.
        if (TextUtils.isEmpty(requestCode)) {
            return;
        }
        json.put(jsonKey, requestCode);
    }

    @Override
    public void reset() {
        // Clearing requestCode makes isCheck false and stops setRequestJson from writing anything.
        // The rows are then redrawn with the checks given by isSelected, so a flagged item still
        // looks chosen.
        selectedCode = "";
        requestCode = selectedCode;
        if (adapter == null) {
            return;
        }
        for (HouseConditionBean.FilterItemBean bean : adapter.getData()) {
            bean.setCheck("1".equals(bean.getIsSelected()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isCheck() {
        // "ALL" and an empty or null code count as no filter. Any other value reports true.
        return !TextUtils.isEmpty(requestCode) && !"ALL".equals(requestCode);
    }

    /**
     * Each row takes its text colour and indicator from the item's check flag, so callers change
     * the flag and then notify the adapter.
     */
    private static class FilterItemAdapter extends BaseQuickAdapter<HouseConditionBean.FilterItemBean, BaseViewHolder> {

        public FilterItemAdapter(List<HouseConditionBean.FilterItemBean> data) {
            super(R.layout.common_pop_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HouseConditionBean.FilterItemBean filterItemBean) {
            bindItem(baseViewHolder, filterItemBean);
        }

        protected void bindItem(BaseViewHolder baseViewHolder, HouseConditionBean.FilterItemBean item) {
            baseViewHolder.setText(R.id.text, item.getText())
                    .setTextColor(R.id.text, getContext().getResources().getColor(item.isCheck() ? R.color.quote_edit_presenter_impl_color : R.color.management_common_pop_color))
                    .setVisible(R.id.indicator_view_2, item.isCheck());
        }
    }

    @Override
    public void show(View parent) {
        showAsDropDown(parent, 0, 0);
    }
}
