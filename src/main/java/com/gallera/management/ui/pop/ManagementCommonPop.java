/*
 * Drop-down single-choice list of PopItemBean filter options. setData derives each item's check
 * from its isSelected flag and records the chosen code in cur. A tap checks only that item, stores
 * its code, passes its text to the listener and dismisses the popup. setRequestJson later copies
 * cur into the request under the key given by setJsonParam, and isCheck and reset read and clear
 * the same cur.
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
import com.gallera.management.model.ManagementHouseConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ManagementCommonPop extends BasePopup {
    private CommonAdapter2 adapter;
    private RecyclerView recyclerView;
    private String selectedCode;
    private String cur;
    private String jsonParam;
    private View contentView;

    public ManagementCommonPop(Context context) {
        this(context, null);
    }

    public ManagementCommonPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagementCommonPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // From API 24 the height wraps its content. Below API 24 it fills the parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.price_select_pop_style);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.management_extensible_pop, null);
        // A tap on the content root outside the list rows closes the popup. The two calls around
        // dismiss report the click to the analytics helpers.
        this.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ManagementCommonPop.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setBackgroundDrawable(null);
        initView();
    }

    private void initView() {
        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.recycler_view_7);
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.contentView.getContext(), 1, false);
        this.recyclerView.setLayoutManager(mLayoutManager);
        setContentView(this.contentView);
    }

    public void setData(List<ManagementHouseConditionBean.PopItemBean> data) {
        // cur is reset before scanning, so a list with no selected item leaves the filter
        // inactive. selectedCode keeps its old value in that case.
        this.cur = "";
        for (ManagementHouseConditionBean.PopItemBean bean : data) {
            // Only the string "1" counts as selected. If several items are marked, the last one's
            // code ends up in cur.
            bean.setCheck("1".equals(bean.getIsSelected()));
            if (bean.isCheck()) {
                this.selectedCode = bean.getCode();
                this.cur = this.selectedCode;
            }
        }
        // The first call creates and attaches the adapter. Later calls replace its items in place
        // and redraw.
        CommonAdapter2 commonAdapter2 = this.adapter;
        if (commonAdapter2 == null) {
            this.adapter = new CommonAdapter2(data);
            this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        commonAdapter2.getData().clear();
        this.adapter.getData().addAll(data);
        this.adapter.notifyDataSetChanged();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Every check is cleared first, so exactly one item is checked after the tap.
        for (ManagementHouseConditionBean.PopItemBean bean : this.adapter.getData()) {
            bean.setCheck(false);
        }
        this.adapter.getData().get(position).setCheck(true);
        this.adapter.notifyDataSetChanged();
        this.selectedCode = this.adapter.getData().get(position).getCode();
        this.cur = this.selectedCode;
        if (this.listener != null) {
            // The listener receives the display text, not the code. The code stays in cur for
            // setRequestJson.
            this.listener.select(this.adapter.getData().get(position).getText());
        }
        dismiss();
    }

    public void setJsonParam(String jsonParam) {
        this.jsonParam = jsonParam;
    }

    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // With no selection nothing is written, and the request omits this key. setJsonParam must
        // have been called beforehand, because its value is the key.
        if (TextUtils.isEmpty(this.cur)) {
            return;
        }
        jsonObject.put(this.jsonParam, this.cur);
    }

    @Override
    public void reset() {
        // After reset cur is empty, so isCheck is false and setRequestJson writes nothing. The
        // rows still go back to the checks that their isSelected flags give.
        this.selectedCode = "";
        this.cur = this.selectedCode;
        if (this.adapter != null) {
            for (ManagementHouseConditionBean.PopItemBean bean : this.adapter.getData()) {
                bean.setCheck("1".equals(bean.getIsSelected()));
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        // The "ALL" code and an empty value count as inactive. Any other value reports the
        // filter as active.
        return !TextUtils.isEmpty(this.cur) && !"ALL".equals(this.cur);
    }

    @Override
    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    private static class CommonAdapter2 extends BaseQuickAdapter<ManagementHouseConditionBean.PopItemBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ManagementHouseConditionBean.PopItemBean item) {
            bindItem(baseViewHolder, item);
        }

        public CommonAdapter2(List<ManagementHouseConditionBean.PopItemBean> data) {
            super(R.layout.management_common_pop_layout, data);
        }

        protected void bindItem(BaseViewHolder holder, ManagementHouseConditionBean.PopItemBean data) {
            // A checked item gets the highlight color and a visible indicator. Other items get the
            // default color and the indicator is hidden.
            holder.setText(R.id.text, data.getText()).setTextColor(R.id.text, getContext().getResources().getColor(data.isCheck() ? R.color.quote_edit_presenter_impl_color : R.color.management_common_pop_color)).setVisible(R.id.indicator_view_2, data.isCheck());
        }
    }
}
