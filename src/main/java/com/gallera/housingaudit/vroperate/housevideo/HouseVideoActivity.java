/*
 * Hosts the video list for one house by embedding HouseVideoFragment, and builds a dialog after a
 * child activity returns OK. onCreate reads houseSourceCode and listType from the intent and
 * derives houseCode from the part before the first underscore. It then builds the fragment with
 * both values and sets uploadType to 2 for the inherited upload flow. The IEchoSystem methods
 * supply a drag-window item built from AuditConstants and ask for a custom drag view.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.CesQuestionDialog;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.gallera.housingaudit.vroperate.EmptySelectVideoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;

public class HouseVideoActivity extends EmptySelectVideoActivity implements IEchoSystem  {
    ImageView backButton;
    TextView titleView;
    ImageView actionButton;
    FrameLayout contentContainer;
    HouseVideoFragment videoFragment;
    private String houseSourceCode;
    private String houseCode;
    /**
     * Stays -1 when the intent has no extras or no usable listType extra.
     */
    private int listType=-1;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_edit_house_video);
        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE);
        StatusBarUtil.setLightMode(this);
        if (this.getIntent() != null && this.getIntent().getExtras()!=null) {

            this.houseSourceCode = this.getIntent().getStringExtra("houseSourceCode");
            // listType may arrive as a long or an int extra; the long is read first and cast to
            // int.
            listType = (int)this.getIntent().getExtras().getLong("listType", -1);
            // The int extra is tried only if the long lookup gave -1, so a long value wins when
            // both exist.
            if(listType == -1 && this.getIntent().getIntExtra("listType", -1) != -1){
                listType = this.getIntent().getIntExtra("listType", -1);
            }
        }
        if (!TextUtils.isEmpty(houseSourceCode)){
            // Example: "H123_2" gives houseCode "H123"; a code without an underscore is used
            // whole, and an empty or missing one leaves houseCode null.
            if (houseSourceCode.contains("_")){
                houseCode = houseSourceCode.substring(0,houseSourceCode.indexOf("_"));
            }else {
                houseCode = houseSourceCode;
            }
        }
        initView();
        // uploadType is read only when picked videos are forwarded in the inherited
        // onActivityResult, so setting it after initView still takes effect.
        this.uploadType = 2;
    }
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title);
        actionButton = findViewById(R.id.iv_add);
        contentContainer = findViewById(R.id.frame_content);
        // The fragment receives houseCode and listType as computed in onCreate, so initView has to
        // run after they are read.
        videoFragment = HouseVideoFragment.newInstance(false, "list", houseCode, listType);
        // commitAllowingStateLoss replaces the container content even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, videoFragment, "CONTENT").commitAllowingStateLoss();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
   }
    CesQuestionDialog dragWindow;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, builds the dialog; the superclass call above
        // handles the video selection result first.
        if(resultCode == RESULT_OK){
            showCesDiaLog(AuditConstants.typeCode);
        }
    }
    public void showCesDiaLog(int code){
        // The dialog is shown only through the callback passed in, which goes through
        // showDragWindow.
        dragWindow = new CesQuestionDialog(this ,code,7, ()->this.showDragWindow());
    }
    private void showDragWindow(){
        // Avoids showing the dialog on an activity that is already closing.
        if(!this.isFinishing()){
            dragWindow.show();
        }
    }
    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Built from the static AuditConstants values on each call, so it reflects whatever they
        // hold at that moment.
        return new EchoItem( AuditConstants.typeCode,"", AuditConstants.detailTitle);

    }

    @Override
    public EchoManageUtils getEchoManageUtils() {
        // Returns null, so callers get no manager from this screen.
        return null;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public boolean isCustomerShowDragView() {
        // Always true, asking for the custom drag view.
        return true;
    }
}
