/*
 * Full-screen popup over a translucent dark background where the user picks among a field's
 * candidates. It is single choice, or multiple choice for type "checkbox", which also shows a
 * running "已选N个" counter. The rows are copies of the incoming beans, so taps change only the
 * copies. Skip closes and reports the incoming list; confirm closes and reports the edited copies.
 * In multiple choice, picking an exclusive option clears all others, and toggling any other option
 * clears a selected exclusive one.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SelectBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow extends PopupWindow {
    /**
     * Only "checkbox" enables multiple choice and the counter.
     */
    private String type;
    public interface OnOptionConfirmListener{
        void onClick(View view, List<SelectBean> list);
    }
    /**
     * Visible only in multiple choice; gone in single choice.
     */
    private TextView countView;
    /**
     * Seeded by counting the selected copies, then adjusted step by step in toggleOption rather
     * than recounted.
     */
    private int selectedCount;
    private View contentView;

    public SelectPopWindow(Context context, String type, List<SelectBean> list, OnOptionConfirmListener onOptionConfirmListener) {
        super(context);
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.evaluate_layout_wisdom_popup_select, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.setAnimationStyle(R.style.zoom_sub_title_middle_anim_style);
        // Translucent black fill behind the full-screen content.
        ColorDrawable dw = new ColorDrawable((0xB0000000));
        setBackgroundDrawable(dw);
        countView = contentView.findViewById(R.id.tv_count);
        // countView is assigned first because setupViews writes the initial count into it.
        setupViews(context, list, onOptionConfirmListener);
    }

    private void setupViews(Context context,List<SelectBean> list,OnOptionConfirmListener onOptionConfirmListener) {
        SelectPopAdapter adapter = new SelectPopAdapter(type);
        ZOTextView tv_skip = contentView.findViewById(R.id.tv_skip);
        ZOTextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        ZOTextView tv_check_all = contentView.findViewById(R.id.tv_check_all);
        RecyclerView rv_list = contentView.findViewById(R.id.rv_option_list);
        View view_close_bg = contentView.findViewById(R.id.view_close_bg);
        rv_list.setAdapter(adapter);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        // Key, value, selection, candidate id and exclusive flag are copied into new beans, so the
        // caller's list keeps its selections unless confirm hands back the copies.
        List<SelectBean> listb = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setKey(list.get(i).getKey());
            selectBean.setValue(list.get(i).getValue());
            selectBean.setSelected(list.get(i).isSelected());
            selectBean.setCandidateId(list.get(i).getCandidateId());
            selectBean.setExclusive(list.get(i).isExclusive());
            listb.add(selectBean);
        }
        // Example: three options with two selected shows "已选2个".
        if ("checkbox".equals(type)){
            selectedCount = 0;
            for (SelectBean selectBean:listb){
                if (selectBean.isSelected()){
                    selectedCount ++;
                }
            }
            countView.setVisibility(View.VISIBLE);
            countView.setText("已选" + selectedCount + "个");
        }else {
            countView.setVisibility(View.GONE);
        }
        adapter.setNewInstance(listb);
        // Skip passes the caller's original list, so any taps made in the popup are dropped;
        // confirm passes the edited copies.
        tv_skip.setOnClickListener(view -> onPrimaryClicked(onOptionConfirmListener, list, view));
        tv_confirm.setOnClickListener(view -> onSecondaryClicked(onOptionConfirmListener, listb, view));
        if (!"checkbox".equals(type)){
            adapter.addChildClickViewIds(R.id.iv_select,R.id.tv_title_bll);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                selectSingle(adapter, adapter1, view, position);
            });
        }else {
            adapter.addChildClickViewIds(R.id.iv_select,R.id.tv_title_bll);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                toggleOption(adapter, adapter1, view, position);
            });
        }
    }

    /**
     * Dismisses before calling back, so the listener runs with the popup already closed.
     */
    private void onPrimaryClicked(OnOptionConfirmListener onOptionConfirmListener, List list, View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        onOptionConfirmListener.onClick(view,list);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSecondaryClicked(OnOptionConfirmListener onOptionConfirmListener, List listb, View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        onOptionConfirmListener.onClick(view,listb);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears every option, then selects the tapped one, so exactly one stays selected; tapping the
     * already selected option keeps it selected.
     */
    private static void selectSingle(SelectPopAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        //单选
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelected(false);
        }
        adapter.getData().get(position).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * An exclusive tap clears every option, selects only the tapped one and sets the count to 1.
     * Any other tap flips that option and moves the count by one; then each selected exclusive
     * option is cleared and the count lowered for it. Example: count 1 with exclusive X selected,
     * tap plain A: A selected gives 2, clearing X gives 1.
     */
    private void toggleOption(SelectPopAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        //多选
        if (adapter.getData().get(position).isExclusive()) {
            //点击互斥项，其他取消勾选
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelected(false);
            }
            selectedCount = 1;
            adapter.getData().get(position).setSelected(true);
        } else {
            adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
            if (adapter.getData().get(position).isSelected()) {
                selectedCount = selectedCount + 1;
            } else {
                selectedCount = selectedCount - 1;
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isExclusive() && adapter.getData().get(i).isSelected()) {
                    adapter.getData().get(i).setSelected(false);
                    selectedCount = selectedCount - 1;
                }
            }

        }
        // The counter text is refreshed before the rows are redrawn.
        countView.setText("已选" + selectedCount + "个");
        adapter.notifyDataSetChanged();
    }

}
