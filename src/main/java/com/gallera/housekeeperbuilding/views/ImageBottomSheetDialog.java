/*
 * Bottom sheet listing ExampleImageListBean items in a vertical RecyclerView, with a close button
 * and outside taps disabled. It has the same structure as ExampleBottomSheetDialog but shows no
 * title and passes the beans straight to ExampleBottomSheetAdapter.
 */
package com.gallera.housekeeperbuilding.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.adapter.ExampleBottomSheetAdapter;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 示例图片列表底部弹窗
 */
public class ImageBottomSheetDialog extends BottomSheetDialog {

    /**
     * Package-private and assigned in the constructor before initView, which hands it to the
     * adapter. It is null if the caller passes null.
     */
    List<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean> exampleImages;

    public ImageBottomSheetDialog(@NonNull Context context, List<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean> exampleImages) {
        super(context, R.style.BottomSheetDialogTheme);
        this.exampleImages = exampleImages;
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_dialog_image, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View btnClose = view.findViewById(R.id.btnClose);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExampleBottomSheetAdapter adapter = new ExampleBottomSheetAdapter();
        adapter.setNewInstance(exampleImages);
        recyclerView.setAdapter(adapter);
        setContentView(view);

        btnClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * The dialog closes through dismiss alone. The VdsAgent and SensorsDataAutoTrackHelper calls
     * before and after it receive the same clicked view.
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
