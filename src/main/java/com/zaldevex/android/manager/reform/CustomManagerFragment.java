/*
 * Shows a plain TextView with the fixed text "CustomManagerFragment"; both BaseFragment hooks are
 * empty.
 */
package com.zaldevex.android.manager.reform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

public class CustomManagerFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built from the inflater's context, so no layout file is involved.
        TextView textView = new TextView(inflater.getContext());
        textView.setText("CustomManagerFragment");
        return textView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }
}
