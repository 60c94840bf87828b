/*
 * Presents a full-screen wheel picker and writes the chosen item's name into the EditText passed
 * at construction. The constructor builds and wires the view up front. onAttach then styles the
 * wheel, onCreateView hands back the prebuilt view, and onResume sizes the window. Confirm
 * dismisses, then writes the name and passes id and name to the optional listener; cancel only
 * dismisses, and clear empties the text.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.WheelAdapter;
import com.zaldevex.android.manager.bean.WheelBean;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

/**
 * 滚轮选择对话框，选中项的名称写入传入的输入框。
 */
@SuppressLint("ValidFragment")
public class WheelDialog extends DialogFragment implements View.OnClickListener {
    private WheelView wheelView;
    private ViewGroup contentView;
    /**
     * The wheel's current index is looked up in this list, and setData gives the same list to the
     * adapter so the positions match.
     */
    private ArrayList<WheelBean> items;
    private EditText editText;
    private OnSelectListener listener;

    FragmentActivity activity;

    @SuppressLint("ValidFragment")
    public WheelDialog(FragmentActivity act,EditText editText) {
        super();
        activity=act;
        this.editText=editText;
        // The layout is inflated and wired in the constructor, so setData can set the adapter
        // before the fragment is ever attached or shown.
        contentView = (ViewGroup) View.inflate(act, R.layout.dialog_wheel_lib, null);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(R.id.clear).setOnClickListener(this);
        contentView.findViewById(R.id.confirm).setOnClickListener(this);
        wheelView = (WheelView) contentView.findViewById(R.id.wheel_view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        wheelView.setVisibleItems(5);
        wheelView.setWheelBackground(R.color.color_ffffff);
        wheelView.setWheelForeground(R.drawable.bg_wheel_fore);
        // The three shadow colours fade white from opaque through partial alpha to fully
        // transparent.
        wheelView.setShadowColor(0xffffffff, 0x88ffffff, 0x00ffffff);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // contentView is reused each time a view is created, and a view that still has a parent
        // cannot be added again, so it is detached first.
        if (contentView.getParent()!=null){
        	((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    public void setData(ArrayList<WheelBean> items, String title, OnSelectListener listener) {
        this.items = items;
        this.listener = listener;
        WheelAdapter adapter = new WheelAdapter(items);
        wheelView.setViewAdapter(adapter);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.confirm:
                dismiss();
                int currentIndex = wheelView.getCurrentItem();
                // Guards against missing data and against an index past the end; for example, with
                // three items an index of 3 writes nothing.
                if (items != null && items.size() > currentIndex) {
                    WheelBean item = items.get(currentIndex);
                    editText.setText(item.name);
                    if (listener != null) {
                        listener.onSelect(item.id, item.name);
                    }
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.clear:
                // Clear leaves the dialog open, unlike confirm and cancel.
                editText.setText("");
                break;
        }
    }

    /**
     * 选择设置的时候，主要是有一个选择的监听事件
     */
    public interface OnSelectListener {

        public void onSelect(String id, String value);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to the full screen size in pixels on each resume, at a point where
        // the dialog window already exists.
        getDialog().getWindow().setLayout(DensityUtils.getScreenWidth(activity), DensityUtils.getScreenHeight(activity));
        MobclickAgent.onPageStart("WheelDialog");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("WheelDialog");
    }
}
