/*
 * Bottom-anchored dialog for two-level address selection. A left list holds parent entries, and a
 * right list shows the children of the tapped parent. A left tap stores leftPosition, loads that
 * parent's children into the right list and preselects the first child flagged selected; a right
 * tap stores rightPosition. Confirm dismisses the dialog and reports both indices to the listener,
 * while reset clears every selected flag and both indices. setData supplies the list that the
 * positions index into.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.RvLeftAdapter;
import com.gallera.commonlib.adapter.RvRightAdapter;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择dialog
 */
public class AddressPickerDialog extends Dialog implements View.OnClickListener {

    private RecyclerView leftList;
    private RecyclerView rightList;
    private TextView resetButton;
    private TextView confirmButton;
    private RvLeftAdapter leftAdapter;
    private RvRightAdapter rightAdapter;
    private OnConfirmClickListener listener;
    /**
     * -1 means nothing is chosen. Both indices return to -1 on reset.
     */
    private int leftPosition =-1;
    private int rightPosition = -1;
    private Context context;
    /**
     * Starts empty and is replaced by reference in setData. Left-tap positions index into it, so
     * it must match what the left adapter shows.
     */
    private List<WorkAddressListBean> addresses = new ArrayList<>();

    /**
     * This constructor only sets the content view. Only the one-argument constructor below also
     * configures the window and wires the lists and buttons.
     */
    public AddressPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog_left_right);
    }

    public AddressPickerDialog(Context context) {
        // initWindow and initViews run after setContentView in the delegated constructor, so
        // findViewById can find the layout's views.
        this(context, R.style.bottom_dialog);
        this.context = context;
        initWindow();
        initViews();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter and exit animation is attached when the dialog is first created, which happens
        // on its first show.
        getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
    }

    private void initWindow(){
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, with a fixed height of 500 dp converted to pixels for the current density.
        params.height = DensityUtils.dip2px(getContext(),500);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews(){
        leftList = findViewById(R.id.left_list);
        rightList = findViewById(R.id.right_list);
        resetButton = findViewById(R.id.btn_reset);
        confirmButton = findViewById(R.id.btn_confirm);
        setupLists();
        setupListeners();
    }

    private void setupLists(){
        leftList.setLayoutManager(new LinearLayoutManager(getContext()));
        rightList.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new RvLeftAdapter();
        leftList.setAdapter(leftAdapter);
        rightAdapter = new RvRightAdapter();
        rightList.setAdapter(rightAdapter);
    }

    private void setupListeners(){
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        leftAdapter.setOnItemClickListener(new RvLeftAdapter.OnLeftItemClickListener() {
            @Override
            public void onItemClick(int position) {
                leftPosition = position;
                // The position indexes the list given to setData, and the right list is replaced
                // with that entry's children. The right choice follows the child still marked
                // selected under this entry, or -1 if none is.
                WorkAddressListBean bean = addresses.get(position);
                rightPosition = -1;
                List<WorkAddressListBean> children = bean.getChildren();
                if (children != null) {
                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i).isSelected()) {
                            rightPosition = i;
                            break;
                        }
                    }
                }
                // rightPosition already holds the preselected child, so confirming without a right
                // tap still reports that child.
                rightAdapter.setDatas(bean.getChildren());
            }
        });
        rightAdapter.setOnItemClickListener(new RvRightAdapter.OnRightItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This index refers to the children of the parent at leftPosition.
                rightPosition = position;
            }
        });
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        int resId = v.getId();
        if (resId == R.id.btn_reset) {
            resetSelection();
        } else if (resId == R.id.btn_confirm) {
            // Without a listener, confirm does nothing and the dialog stays open.
            if (listener != null) {
                dismiss();
                // With no parent chosen the dialog closes and the listener is not called. The
                // analytics click is tracked only on this branch.
                if (leftPosition == -1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // rightPosition can be -1 when the parent has no selected child and the right list
                // was never tapped.
                listener.onConfirmClick(leftPosition, rightPosition);
            }
        }
    }

    private void resetSelection() {
        // On an empty list this returns before the indices are reset, so they keep their current
        // values.
        if (null == addresses || addresses.size() == 0) return;
        for (WorkAddressListBean addressListBean : addresses) {
            // Flags are cleared on the model objects, and the adapters are notified so rows redraw
            // unselected. The right adapter is notified only when some parent has children.
            addressListBean.setSelected(false);
            leftAdapter.notifyDataSetChanged();
            List<WorkAddressListBean> children = addressListBean.getChildren();
            if (null == children || children.size() == 0) continue;
            for (WorkAddressListBean childBean : children) {
                childBean.setSelected(false);
                rightAdapter.notifyDataSetChanged();
            }
        }
        leftPosition = -1;
        rightPosition = -1;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener){
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int leftPosition, int rightPosition);
    }


    /**
     * A null list throws NullPointerException at size(). An empty list is stored, but the left
     * adapter keeps its previous items.
     */
    public void setData(List<WorkAddressListBean> addresses) {
        this.addresses = addresses;
        if (this.addresses.size() == 0) return;
        if (null != leftAdapter) leftAdapter.setDatas(addresses);
    }
}
