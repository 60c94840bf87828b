/*
 * Shows a full-screen popup with two multi-select tag groups whose items come from the lists in a
 * CreateCustomerParamsNewBean. The current selection is kept either as tag positions, reported by
 * tag clicks, or as numeric values, set through setSelectData. Confirm, reset or setSelectData
 * turns the selection into comma-terminated value strings, read through
 * getLabelProp1/getLabelProp2, plus a joined remark string passed to the callback, and then
 * dismisses the popup. initViewData must fill the lists first, or no selection resolves to
 * anything. Touching the top area or pressing back closes the popup without calling the callback.
 */
package com.gallera.housekeeperrent.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择弹窗
 */
public class LabelSelectPopup implements View.OnClickListener {

    private Activity mActivity;
    private PopupWindow mPopupWindow;

    private FlowTagSelectLayout layoutLabel1;
    private FlowTagSelectLayout layoutLabel2;
    private TextView tvReset;
    private TextView tvConfirm;

    /**
     * Holds positions in mlist1 after a tag click but numeric values after setSelectData;
     * confirmSelect reads it as positions and confirmSelectByValue reads it as values.
     */
    private List<Integer> selectLabel1 = new ArrayList<>();
    private List<Integer> selectLabel2 = new ArrayList<>();

    private CommonAdapter2<CreateCustomerParamsNewBean.LeaseBean> adapter1;
    private CommonAdapter2<CreateCustomerParamsNewBean.LeaseBean> adapter2;
    private String[] mLabelProp1Array;
    private String[] mLabelProp2Array;

    /**
     * Shared with the adapters by reference, so initViewData refills it in place rather than
     * replacing it.
     */
    private ArrayList<CreateCustomerParamsNewBean.LeaseBean> mlist1 = new ArrayList<>();
    private ArrayList<CreateCustomerParamsNewBean.LeaseBean> mlist2 = new ArrayList<>();

    /**
     * Result of the last confirmation, each value followed by a comma, for example "3,5,"; it is
     * emptied at the start of each confirmation.
     */
    private StringBuilder labelProp1 = new StringBuilder();
    private StringBuilder labelProp2 = new StringBuilder();

    private OnSelectCallback callback;

    public LabelSelectPopup(Activity activity, OnSelectCallback callback) {
        this.mActivity = activity;
        this.callback = callback;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mPopView = inflater.inflate(R.layout.dialog_label_select, null);

        layoutLabel1 = mPopView.findViewById(R.id.layout_label1);
        layoutLabel2 = mPopView.findViewById(R.id.layout_label2);

        //初始化是否可选
        layoutLabel1.setTagCheckedMode(2);
        layoutLabel2.setTagCheckedMode(2);

        tvReset = mPopView.findViewById(R.id.tv_reset);
        tvConfirm = mPopView.findViewById(R.id.tv_confirm);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        mPopView.findViewById(R.id.ll_top_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false, so the touch is still delivered after the popup is dismissed.
                mPopupWindow.dismiss();
                return false;
            }
        });

        initAdapter();
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes focus, so back closes the popup rather than the activity.
        mPopupWindow.setFocusable(true);
        // The content view must be focusable to receive the back key in its key listener.
        mPopView.setFocusableInTouchMode(true);
        mPopView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only while the popup is showing; every other key is passed on.
                if (mPopupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initAdapter() {
        adapter1 = new CommonAdapter2<CreateCustomerParamsNewBean.LeaseBean>(mActivity, mlist1, R.layout.item_label_text_layout) {
            @Override
            public void convert(ViewHolder2 holder, CreateCustomerParamsNewBean.LeaseBean item) {
                // Each tag shows the bean's remark; its value is used only when results are built.
                holder.setText(R.id.item_flow_text, item.remark);
            }
        };
        layoutLabel1.setAdapter(adapter1);
        layoutLabel1.setOnTagSelectListener((parent, selectedList, clickPosition) -> onLabel1Selected(parent, selectedList, clickPosition));

        adapter2 = new CommonAdapter2<CreateCustomerParamsNewBean.LeaseBean>(mActivity, mlist2, R.layout.item_label_text_layout) {
            @Override
            public void convert(ViewHolder2 holder, CreateCustomerParamsNewBean.LeaseBean item) {
                holder.setText(R.id.item_flow_text, item.remark);
            }
        };
        layoutLabel2.setAdapter(adapter2);
        layoutLabel2.setOnTagSelectListener((parent, selectedList, clickPosition) -> onLabel2Selected(parent, selectedList, clickPosition));
    }

    private void onLabel1Selected(FlowTagSelectLayout parent, List<Integer> selectedList, int clickPosition) {
        // The listener reports the whole current selection, so the list is replaced rather than
        // toggled.
        selectLabel1.clear();
        selectLabel1.addAll(selectedList);
    }

    private void onLabel2Selected(FlowTagSelectLayout parent, List<Integer> selectedList, int clickPosition) {
        selectLabel2.clear();
        selectLabel2.addAll(selectedList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reset) {
            // The selection is cleared before confirmSelect runs, so a reset empties both label
            // props and calls back with an empty string.
            selectLabel1.clear();
            selectLabel2.clear();
            layoutLabel1.reSet();
            layoutLabel2.reSet();
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();


            layoutLabel1.setmOnTagClickListener();
            layoutLabel2.setmOnTagClickListener();

            confirmSelect();

        } else if (id == R.id.tv_confirm) {


            layoutLabel1.setmOnTagClickListener();
            layoutLabel2.setmOnTagClickListener();

            confirmSelect();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化数据
     */
    public void initViewData(CreateCustomerParamsNewBean mCreateCustomerEntity) {
        // A list that is null in the entity leaves the current items and tags unchanged.
        if (mCreateCustomerEntity.label1List1 != null) {
            mlist1.clear();
            mlist1.addAll(mCreateCustomerEntity.label1List1);
            if (mLabelProp1Array != null) {
                for (int i = 0; i < mlist1.size(); i++) {
                    layoutLabel1.setmCheckedTagArray(i, false);
                    for (int j = 0; j < mLabelProp1Array.length; j++) {
                        if (mlist1.get(i).value.equals(mLabelProp1Array[j])) {
                            layoutLabel1.setmCheckedTagArray(i, true);
                        }
                    }
                }
            }
            adapter1.notifyDataSetChanged();
        }

        if (mCreateCustomerEntity.label1List2 != null) {
            mlist2.clear();
            mlist2.addAll(mCreateCustomerEntity.label1List2);
            if (mLabelProp2Array != null) {
                for (int i = 0; i < mlist2.size(); i++) {
                    layoutLabel1.setmCheckedTagArray(i, false);
                    for (int j = 0; j < mLabelProp2Array.length; j++) {
                        if (mlist2.get(i).value.equals(mLabelProp2Array[j])) {
                            layoutLabel2.setmCheckedTagArray(i, true);
                        }
                    }
                }
            }
            adapter2.notifyDataSetChanged();
        }
    }

    private void confirmSelect() {
        // Results follow list order, not click order. For example, with values "1","2","3",
        // remarks A,B,C and positions [2,0], labelProp1 becomes "1,3," and the callback gets
        // "A,C,". Positions outside the list are ignored, and a repeated position is appended
        // twice.
        StringBuilder sb = new StringBuilder();
        labelProp1.delete(0, labelProp1.length());
        for (int i = 0; i < mlist1.size(); i++) {
            for (int j = 0; j < selectLabel1.size(); j++) {
                if (i == selectLabel1.get(j)) {
                    labelProp1.append(mlist1.get(i).value + ",");
                    sb.append(mlist1.get(i).remark + ",");
                }
            }
        }
        labelProp2.delete(0, labelProp2.length());
        for (int i = 0; i < mlist2.size(); i++) {
            for (int j = 0; j < selectLabel2.size(); j++) {
                if (i == selectLabel2.get(j)) {
                    labelProp2.append(mlist2.get(i).value + ",");
                    sb.append(mlist2.get(i).remark + ",");
                }
            }
        }
        if (callback != null) {
            callback.clickCallBack(sb.toString());
        }
        // Dismisses even when no callback is set.
        mPopupWindow.dismiss();
    }

    /**
     * 设置选中数据
     */
    public void setSelectData(JSONObject itemData) {
        // Parses the stored strings as values: "2,5," becomes [2,5] and empty pieces are skipped.
        // A non-numeric piece makes Integer.valueOf throw NumberFormatException.
        selectLabel1.clear();
        selectLabel2.clear();
        String labelProp1 = itemData.getString("labelProp1");
        if (labelProp1 != null) {
            String labelProp1Desc = itemData.getString("labelProp1Desc");
            CreateCustomerParamsNewBean.LeaseBean mLeaseBean = new CreateCustomerParamsNewBean.LeaseBean();
            mLeaseBean.remark = labelProp1Desc;
            mLeaseBean.value = labelProp1;
            for (String item : labelProp1.split(",")) {
                if (!TextUtils.isEmpty(item))
                    selectLabel1.add(Integer.valueOf(item));
            }
        }

        String labelProp2 = itemData.getString("labelProp2");
        if (labelProp2 != null) {
            String labelProp2Desc = itemData.getString("labelProp2Desc");
            CreateCustomerParamsNewBean.LeaseBean mLeaseBean = new CreateCustomerParamsNewBean.LeaseBean();
            mLeaseBean.remark = labelProp2Desc;
            mLeaseBean.value = labelProp2;
            String[] split = labelProp2.split(",");
            if (split.length > 0) {
                for (String item : split) {
                    if (!TextUtils.isEmpty(item))
                        selectLabel2.add(Integer.valueOf(item));
                }
            }
        }
        // confirmSelectByValue also calls the callback and dismisses the popup, so setting data
        // acts like a confirmation.
        confirmSelectByValue();
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();

    }

    /**
     * 按选中的value匹配标签并回调
     */
    private void confirmSelectByValue() {
        // Results follow selection order, not list order. For example, selected values [5,2]
        // against bean values "2","5" give "5,2,". Each bean value is parsed as an integer, so a
        // non-numeric value throws. With empty lists, both props and the callback string are
        // empty.
        StringBuilder sb = new StringBuilder();
        labelProp1.delete(0, labelProp1.length());
        for (int i = 0; i < selectLabel1.size(); i++) {
            int selectValue = selectLabel1.get(i);
            for (int j = 0; j < mlist1.size(); j++) {
                CreateCustomerParamsNewBean.LeaseBean bean = mlist1.get(j);
                if (Integer.valueOf(bean.value).intValue() == selectValue) {
                    labelProp1.append(bean.value + ",");
                    sb.append(bean.remark + ",");
                }
            }
        }
        labelProp2.delete(0, labelProp2.length());
        for (int i = 0; i < selectLabel2.size(); i++) {
            int selectValue = selectLabel2.get(i);
            for (int j = 0; j < mlist2.size(); j++) {
                CreateCustomerParamsNewBean.LeaseBean bean = mlist2.get(j);
                if (Integer.valueOf(bean.value).intValue() == selectValue) {
                    labelProp2.append(bean.value + ",");
                    sb.append(bean.remark + ",");
                }
            }
        }
        if (callback != null) {
            callback.clickCallBack(sb.toString());
        }
        mPopupWindow.dismiss();
    }

    /**
     * Stays empty until a confirm, reset or setSelectData has run.
     */
    public String getLabelProp1() {
        return labelProp1.toString();
    }

    public String getLabelProp2() {
        return labelProp2.toString();
    }

    public void show() {
        // Shown at the bottom of the activity's content view; since the popup matches its parent
        // in both dimensions, it covers the whole window.
        mPopupWindow.showAtLocation((View) mActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectCallback {
        /**
         * Receives the selected remarks, each followed by a comma, or an empty string when nothing
         * is selected.
         */
        void clickCallBack(String content);
    }

}
