/*
 * Shows one row per delivery-key item in a RecyclerView, where the user marks whether the key is
 * handed over, types a remark and picks a quantity from 1 to 10 in a bottom popup. Each bind
 * copies the item's isPay, remark and amountUnit into the reused row and attaches listeners that
 * write changes straight back into the same dataList objects, so the list itself holds the edited
 * state. The popup window, its view and the picked keyword live in adapter fields shared across
 * rows, and ifCanSaveAndSubmit later reads dataList to check that every delivered key has a
 * quantity.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AppHireDeliveryKeyBean;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

/**
 * The editable flag is fixed at construction and decides, on every bind, whether the row's
 * controls respond to input.
 */
public class CertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from and written into these items directly; the constructor replaces this
     * empty list with the caller's list, and if that is null getItemCount reports zero.
     */
    private ArrayList<AppHireDeliveryKeyBean.AppHireDeliveryKeyData> dataList = new ArrayList<>();
    /**
     * Quantity choices for the picker, refilled with "1" to "10" each time a popup is opened.
     */
    private ArrayList<String> numList = new ArrayList<>();
    private final boolean editable;
    private Activity activity;
    private PopupWindow popupWindow;

    private View popupView;

    /**
     * Text most recently picked in the open popup; empty means no pick yet, which the confirm
     * handler treats as the first choice.
     */
    private String keyword;

    public CertificateAdapter(Activity activity, ArrayList<AppHireDeliveryKeyBean.AppHireDeliveryKeyData> dataList, boolean editable) {
        this.activity = activity;
        this.dataList = dataList;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_delivery_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The key's name is followed by a fixed question label; the yes/no text, the checkbox and
        // the lower section holding remark and quantity all follow isPay, and any nonzero value is
        // shown as delivered.
        viewHolder.keyName.setText(dataList.get(position).keyCredence + "是否交付");
        if (dataList.get(position).isPay == 0) {
            viewHolder.textYn.setText("否");
            viewHolder.checkYesNo.setChecked(false);
            viewHolder.underLin.setVisibility(View.GONE);
        } else {
            viewHolder.textYn.setText("是");
            viewHolder.checkYesNo.setChecked(true);
            viewHolder.underLin.setVisibility(View.VISIBLE);
        }
        // A fresh listener per bind captures this position and holder, replacing the one left by
        // the row's previous item.
        viewHolder.checkYesNo.setOnClickListener(new MyOnclick(position, viewHolder));
        final EditText editableView = viewHolder.edtBz;

        // 先移除复用视图上旧的监听，避免回写到其他条目
        if (editableView.getTag() != null) {
            editableView.removeTextChangedListener((DisplayRemarkTextWatcher) editableView.getTag());
        }
        // The text is set before the new watcher is attached, so filling the field does not write
        // into any item.
        if (StringUtils.isEmpty(dataList.get(position).remark)) {
            editableView.setText("");
        } else {
            editableView.setText(dataList.get(position).remark);
        }
        // The watcher keeps the item object itself, and the tag lets the next bind of this reused
        // view find and remove it.
        DisplayRemarkTextWatcher DisplayRemarkTextWatcher = new DisplayRemarkTextWatcher(dataList.get(position));
        editableView.setTag(DisplayRemarkTextWatcher);
        editableView.addTextChangedListener(DisplayRemarkTextWatcher);

        if (!StringUtils.isEmpty(dataList.get(position).amountUnit)) {
            viewHolder.numRel.setText(dataList.get(position).amountUnit);
        } else {
            viewHolder.numRel.setText("");
        }

        // Opening the picker rebuilds the choice list first, so repeated opens never grow it; the
        // position used is the one captured at bind time.
        viewHolder.rlSelectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                LogUtils.i("+++++++++++++++", numList.size() + "");
                initNumList();
                initPopupWindow(viewHolder, numList, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Read-only mode leaves the listeners attached but makes the controls ignore clicks and
        // focus. Both states are set explicitly on every bind so a reused row always matches the
        // flag.
        if (!editable) {
            viewHolder.rlSelectNum.setClickable(false);
            viewHolder.checkYesNo.setClickable(false);
            editableView.setFocusable(false);
            editableView.setClickable(false);
        } else {
            viewHolder.rlSelectNum.setClickable(true);
            viewHolder.checkYesNo.setClickable(true);
            editableView.setFocusable(true);
            editableView.setClickable(true);
        }
    }

    /**
     * Writes edits into the item captured at creation rather than looking up a position, so it
     * stays correct only while onBindViewHolder keeps one watcher per view.
     */
    public class DisplayRemarkTextWatcher implements TextWatcher {
        AppHireDeliveryKeyBean.AppHireDeliveryKeyData data;

        public DisplayRemarkTextWatcher(AppHireDeliveryKeyBean.AppHireDeliveryKeyData data) {
            this.data = data;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /*
         * 文本改变后，把备注写回对应的数据
         */
        @Override
        public void afterTextChanged(Editable s) {
            data.remark = s.toString();
        }
    }

    /**
     * Holds the seven views of one item row, which ButterKnife binds in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key_name)
        TextView keyName;
        @BindView(R.id.tv_y_n)
        TextView textYn;
        @BindView(R.id.check_yes_no)
        CheckBox checkYesNo;
        @BindView(R.id.tv_num)
        TextView numRel;
        @BindView(R.id.edt_bz)
        EditText edtBz;
        @BindView(R.id.under_lin)
        LinearLayout underLin;
        @BindView(R.id.rl_select_num)
        RelativeLayout rlSelectNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clearing first means each call leaves exactly ten entries, with index 0 holding "1" and
     * index 9 holding "10".
     */
    private void initNumList() {
        //清空
        numList.clear();
        for (int i = 0; i < 10; i++) {
            //增加元素
            numList.add(String.valueOf(i + 1));
        }
    }

    /**
     * Builds and shows a full-screen bottom picker for one row. keyword starts empty and each pick
     * updates it; confirm writes the result both to the row's quantity text and to
     * dataList.get(position).amountUnit, while cancel leaves the item unchanged.
     */
    public void initPopupWindow(ViewHolder viewHolder, ArrayList<String> selectList, int position) {
        keyword = "";
        popupView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_bottom_picker_submit, null);
        //设置显示的 标题
        ((TextView) popupView.findViewById(R.id.title)).setText("请选择数量");
        PickerView mPvTop = popupView.findViewById(R.id.pv_top);
        PickerView mPvBottom = popupView.findViewById(R.id.pv_bottom);
        mPvBottom.setVisibility(View.GONE);
        TextView cancel = popupView.findViewById(R.id.tv_cancel);
        TextView confirm = popupView.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The picker starts at index 0; if the user confirms without scrolling, onSelect never
        // fires and keyword is still empty.
        mPvTop.setData(selectList, 0);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // For example, opening the popup and confirming at once leaves keyword empty, so
                // "1" is shown and stored. Scrolling to "4" and then confirming shows and stores
                // "4". With an empty list, empty text is shown and stored.
                if (selectList.size() > 0) {
                    if (TextUtils.isEmpty(keyword)) {
                        //默认一
                        keyword = selectList.get(0);
                        //显示数字一
                        viewHolder.numRel.setText(selectList.get(0));
                    } else {
                        //显示keyword
                        viewHolder.numRel.setText(keyword);
                    }
                } else {
                    viewHolder.numRel.setText(keyword);
                }
                dataList.get(position).amountUnit = keyword;
                // Reset so that a later popup starts with no pick.
                keyword = "";
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mPvTop.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                keyword = text;
            }
        });

        // Any earlier popup is dismissed first, so the single popupWindow field tracks only the
        // one on screen.
        if ((null != popupWindow)) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // Being focusable lets the window take key events; it is anchored to the activity's decor
        // view at the bottom with offsets of 10.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        //显示PopupWindow
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        // Focus in touch mode lets the content view receive the back key while the window is open.
        // Back is consumed after the popup is dismissed, and other keys pass through.
        popupView.setFocusableInTouchMode(true);
        //设置屏幕返回键监听
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (popupWindow.isShowing()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                            popupWindow = null;
                            return true;
                        }
                        return false;

                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Returns false as soon as an item marked delivered (isPay exactly 1) has no quantity;
     * unmarked items are ignored and an empty list passes. For example, items {isPay 1, amountUnit
     * "2"} and {isPay 1, amountUnit ""} give false.
     */
    public boolean ifCanSaveAndSubmit() {
        for (int i = 0; i < getItemCount(); i++) {
            if (1 == dataList.get(i).isPay) {
                if (StringUtils.isEmpty(dataList.get(i).amountUnit)) {
                    return false;
                }
            }
        }
        return true;
    }

    /*
     * 用点击事件来切换是否交付
     */
    public class MyOnclick implements View.OnClickListener {
        /**
         * Position and holder are fixed at bind time. A click flips isPay from 0 to 1, or from any
         * other value to 0, and updates the row to match.
         */
        int position;
        ViewHolder viewHolder;

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            LogUtils.i("--否--", outer().dataList.get(position).isPay + "---是--" + position);
            if (outer().dataList.get(position).isPay == 0) {
                outer().dataList.get(position).isPay = 1;
                //设置文字view
                viewHolder.textYn.setText("是");
                viewHolder.checkYesNo.setChecked(true);
                viewHolder.underLin.setVisibility(View.VISIBLE);
                outer().dataList.get(position).isPay = 1;
            } else {
                outer().dataList.get(position).isPay = 0;
                viewHolder.textYn.setText("否");
                viewHolder.checkYesNo.setChecked(false);
                viewHolder.underLin.setVisibility(View.GONE);
                outer().dataList.get(position).isPay = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public MyOnclick(int position, ViewHolder viewHolder) {
            this.position = position;
            this.viewHolder = viewHolder;
        }

        /**
         * Refers to the enclosing adapter so the handler reads and writes its dataList.
         */
        private CertificateAdapter outer() {
            return CertificateAdapter.this;
        }
    }
}
