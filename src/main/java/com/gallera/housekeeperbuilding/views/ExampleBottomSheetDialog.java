/*
 * Bottom sheet showing a title above a vertical list of images given as URL strings. It closes
 * from its close button or other dismiss calls, not from outside taps. Both fields are assigned
 * before initView runs, because initView reads them.
 */
package com.gallera.housekeeperbuilding.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.adapter.ExampleImageAdpter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 带标题的示例图片底部弹窗
 */
public class ExampleBottomSheetDialog extends BottomSheetDialog {

    private String title;
    private List<String> imageUrls;

    public ExampleBottomSheetDialog(@NonNull Context context,String title,List<String> imageUrls) {
        super(context, R.style.BottomSheetDialogTheme);
        this.title = title;
        this.imageUrls = imageUrls;
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_dialog_example, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View btnClose = view.findViewById(R.id.btnClose);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExampleImageAdpter adpter = new ExampleImageAdpter();
        adpter.setNewInstance(imageUrls);
        recyclerView.setAdapter(adpter);
        // The title is set after the adapter is attached, so a null title only leaves the TextView
        // with null text.
        tvTitle.setText(title);
        setContentView(view);

        btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // The two helper calls bracket the dismiss and both receive the clicked view. The dialog
        // closes through the dismiss call.
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
