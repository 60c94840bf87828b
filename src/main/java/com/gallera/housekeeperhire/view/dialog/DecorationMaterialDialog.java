/*
 * Shows a dialog that lists the decoration-permit materials, with a title and a closing note taken
 * from a DecorationPermitModel. setData stores the model and title and copies the material names
 * into a list that setView gives to the RecyclerView adapter, so setData must supply a model
 * before setView runs. The save icon turns the whole content container into a bitmap, saves it to
 * the gallery and closes the dialog. The dialog cannot be dismissed by the back key or by tapping
 * outside it.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.XukeCardAdapter;
import com.gallera.housekeeperhire.model.DecorationPermitModel;
import com.gallera.housekeeperhire.utils.ImageSaveUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 清单
 */
public class DecorationMaterialDialog extends BaseDialog {
    /**
     * setView hands this same list instance to XukeCardAdapter, and setData clears and refills it
     * rather than replacing it.
     */
    private final List<String> materialNames = new ArrayList<>();
    private DecorationPermitModel permitModel;
    private String title;

    public DecorationMaterialDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle2);
    }


    @Override
    public void setView() {
        // Without a model, setView installs no text, no adapter and no close or save handlers, and
        // it leaves the cancelable flags unchanged.
        if (permitModel == null) {
            return;
        }
        RelativeLayout container = findViewById(R.id.rly_container);
        RecyclerView rv = findViewById(R.id.rv_zy);
        ZOTextView tvTile = findViewById(R.id.tv_title);
        tvTile.setText(permitModel.getDecorationPermitMaterialsTitle());
        ZOTextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(permitModel.getDecorationPermitMaterialsTail());
        rv.setAdapter(new XukeCardAdapter(materialNames));
        //取消
        ImageView imvClose = findViewById(R.id.imv_close);
        imvClose.setOnClickListener(this::onCancelClick);
        //保存
        ImageView imvSave = findViewById(R.id.imv_save);
        imvSave.setOnClickListener(v -> {
            // The container passed in is the whole content layout, so the saved image shows the
            // full list and not just the tapped icon.
            onSaveClick(container, v);
        });
        // Because back presses and outside taps are ignored, the close and save icons are the only
        // ways out once a model is present.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSaveClick(RelativeLayout v, View view) {
        VdsAgent.lambdaOnClick(view);
        saveLayoutAsImage(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void saveLayoutAsImage(RelativeLayout v) {
        final Bitmap viewBitmap2 = ImageSaveUtils.getViewBitmap2(v);
        // The file name is the title with a fixed suffix appended, and a null title becomes the
        // text "null" in the name. The dialog is dismissed after the save call returns.
        ImageSaveUtils.saveImageToGallery(getContext(), viewBitmap2, title + "装修资料清单.png");
        dismiss();
    }

    /**
     * A null model leaves the material list empty, but the model is still stored so setView can
     * later skip its work.
     */
    public void setData(DecorationPermitModel permitModel, String title) {
        this.permitModel = permitModel;
        this.title = title;
        this.materialNames.clear();
        if (permitModel != null) {
            this.materialNames.addAll(permitModel.getDecorationPermitMaterialsList());
        }
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.hire_dialog_decoration_material;
    }
}
