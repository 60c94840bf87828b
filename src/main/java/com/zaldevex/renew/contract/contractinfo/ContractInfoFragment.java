package com.zaldevex.renew.contract.contractinfo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldevex.bean.ReNewContractDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同信息：one row per item of the renewal contract's info list, its name on the left and its
 * value on the right.
 */
public class ContractInfoFragment extends Fragment {

    private LinearLayout container;

    private final List<ReNewContractDetailBean.ContractInfoListBean> items = new ArrayList<>();

    public static ContractInfoFragment newInstance() {
        return new ContractInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new LinearLayout(inflater.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        showItems();
        return container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        container = null;
    }

    /**
     * Replaces the rows; data that comes before the view exists is shown when it is made.
     */
    public void setData(List<ReNewContractDetailBean.ContractInfoListBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        showItems();
    }

    private void showItems() {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        int padding = (int) (getResources().getDisplayMetrics().density * 8);
        for (ReNewContractDetailBean.ContractInfoListBean item : items) {
            LinearLayout row = new LinearLayout(container.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, padding, 0, padding);
            TextView name = new TextView(container.getContext());
            name.setText(item.getName());
            TextView value = new TextView(container.getContext());
            value.setText(item.getValue());
            value.setGravity(Gravity.END);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            container.addView(row);
        }
    }
}
