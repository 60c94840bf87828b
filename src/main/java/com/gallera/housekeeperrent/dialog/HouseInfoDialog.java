/*
 * Shows a house listing's details with its source code, plus confirm and cancel buttons. Views are
 * looked up in onCreate, so setHouseInfoData, setConfirmText and setCancelText change nothing
 * until the dialog has been shown at least once. Cancel dismisses the dialog, while confirm only
 * forwards the tap to the listener set with setListener, leaving dismissal to that listener.
 */
package com.gallera.housekeeperrent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 展示 房屋信息
 */
public class HouseInfoDialog extends Dialog {
    private HouseInFoItemView houseInfoView; // 房屋信息
    private TextView houseCodeView; // 房源编号
    private TextView confirmButton, cancelButton; // 确定、取消按钮
    private  View.OnClickListener confirmListener;

    public HouseInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_info);
        setCanceledOnTouchOutside(true);
        houseInfoView = findViewById(R.id.find_house_info);
        houseCodeView = findViewById(R.id.house_resource_code);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(confirmListener != null){
                    confirmListener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 展示 房屋信息数据
     */
    public void setHouseInfoData(PaladingHouseModel model) {
        // A null code view means onCreate has not run yet, so the method returns early and the
        // info view is not filled either; the model itself must be non-null.
        if(houseCodeView != null){
            // isWhole equal to "1" marks a whole rental and shows only the source code; any other
            // value, null included, appends the room, e.g. code "A1" and room "02" give
            // "房源编号：A1-02卧".
            if("1".equals(model.isWhole)){// 整租
                houseCodeView.setText("房源编号："+model.houseSourceCode);
            }else {// 合租
                houseCodeView.setText("房源编号："+model.houseSourceCode+"-"+model.roomCode+"卧");
            }
        }else {
            return;
        }
        // The item view receives the whole model and renders the rest of the listing details.
        if(houseInfoView != null){
            houseInfoView.setHouseInfoData2(model);
        }
    }

    /**
     * 设置点击 确定按钮之后的监听
     */
    public void setListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * 修改 确定按钮 文字内容
     */
    public void setConfirmText(String content) {
        if(confirmButton != null){
            confirmButton.setText(content);
        }
    }

    /**
     * 修改 取消按钮文字内容
     */
    public void setCancelText(String content) {
        if(cancelButton != null){
            cancelButton.setText(content);
        }
    }
}
