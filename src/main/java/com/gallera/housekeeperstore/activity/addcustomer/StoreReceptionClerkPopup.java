/*
 * Shows a full-screen, focusable popup that lists employees for picking receptionists. setList
 * fills the adapter and sets the 已选N个 counter from each item's isSelect flag, and the adapter's
 * select callback keeps that counter current. Confirm hands the adapter's selection to the
 * OnCommitListener and then dismisses, while cancel only dismisses.
 */
package com.gallera.housekeeperstore.activity.addcustomer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.StoreEditReceptionClerkAdapter;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.gallera.housekeeperstore.databinding.StoreEditReceptionClerkBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/*
 * 接待管家弹框
 */
public class StoreReceptionClerkPopup extends PopupWindow {
    private StoreEditReceptionClerkBinding binding;
    private StoreEditReceptionClerkAdapter clerkAdapter;
    /**
     * Receives the selection on confirm; when it is null, confirm only dismisses.
     */
    private OnCommitListener commitListener;

    public StoreReceptionClerkPopup(Activity context, OnCommitListener commitListener){
        super(context);
        this.commitListener=commitListener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.store_edit_reception_clerk, null);
        binding = DataBindingUtil.bind(rootView);

        // The adapter gets the count listener, so each item click updates the header counter.
        clerkAdapter=new StoreEditReceptionClerkAdapter(itemClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(clerkAdapter);
        binding.textViewOne.setOnClickListener(v -> onCancelClick(v));
        setContentView(rootView);
        binding.textViewTwo.setOnClickListener(v -> onConfirmClick(v));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.bottomDialog);
        setBackgroundDrawable(new ColorDrawable(0x76000000));

    }

    private void onCancelClick(View v) {
        // Reports the click to both tracking agents around the dismiss.
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // The selection is delivered before dismiss, and only when both the listener and the
        // adapter exist.
        if (commitListener != null) {
            if(clerkAdapter != null){
                commitListener.onCommitClick(clerkAdapter.getSelectList());
            }
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private StoreEditReceptionClerkAdapter.ClerkSelectListener itemClickListener = new StoreEditReceptionClerkAdapter
            .ClerkSelectListener() {
        @Override
        public void onItemClick(int selectCount) {
            binding.zoTextViewTwo.setText("已选"+selectCount+"个");
        }
    };
    /**
     * Counts the items whose isSelect is true for the header: three employees with two already
     * selected show 已选2个, and a null or empty list shows 已选0个.
     */
    public void setList(List<StoreEmployeeBean> clerkList) {
        if (clerkAdapter != null) {
            clerkAdapter.setList(clerkList);
        }
        if (clerkList != null && clerkList.size() > 0) {
            int count = 0;
            for (int i = 0; i < clerkList.size(); i++) {
                StoreEmployeeBean bean = clerkList.get(i);
                if (bean.isSelect) {
                    count++;
                }
            }
            binding.zoTextViewTwo.setText("已选" + count + "个");
        } else {
            binding.zoTextViewTwo.setText("已选" + "0个");
        }
    }

    /**
     * 确认选择
     */
    public interface OnCommitListener{
        /**
         * Called once per confirm with the adapter's selection list.
         */
        void onCommitClick(List<StoreEmployeeBean> selectList);
    }
}
