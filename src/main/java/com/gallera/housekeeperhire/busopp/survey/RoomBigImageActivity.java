/*
 * Shows a room-layout picture with a title, a description and a two-column grid of areas, taken
 * from one of two serializable intent models. A HouseLayoutModel under "roomtype" wins. Only when
 * it is absent is a ConfigHouseInfoModel under "configRoomType" used, and with the "isXuyue" flag
 * an extra "优化间" entry is appended to its functional-area list. With neither model the views keep
 * their layout defaults, and the back view only finishes.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyConfigRoomTypesAdapter;
import com.gallera.housekeeperhire.adapter.SurveyRoomTypesAdapter;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.FunctionalArea;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.ArrayList;

/**
 * 房间图片大图展示页面
 */
public class RoomBigImageActivity extends GodActivity {

    @BindView(14687)
    SimpleDraweeView mSdvRoomPhoto;

    @BindView(16856)
    TextView mTvRoomTitle;

    @BindView(16844)
    TextView mTvRoomDesc;

    @BindView(14604)
    RecyclerView mRvRoomList;


    /**
     * Checked first in initDatas; when present, configHouseInfoModel is ignored.
     */
    private HouseLayoutModel houseLayoutModel;

    //配置化版本跳转
    private ConfigHouseInfoModel configHouseInfoModel;
    //蓄月标准重构版本
    private boolean isXuyue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_big_image;
    }

    @Override
    public void fetchIntents() {
        isXuyue = getIntent().getBooleanExtra("isXuyue",false);
        houseLayoutModel = (HouseLayoutModel) getIntent().getSerializableExtra("roomtype");
        configHouseInfoModel = (ConfigHouseInfoModel) getIntent().getSerializableExtra("configRoomType");
    }

    @Override
    public void initViews() {
        // Two columns, so six areas fill three rows.
        mRvRoomList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void initDatas() {
        if (this.houseLayoutModel != null) {
            // The image is set only for a non-empty URL starting with "http"; a relative path such
            // as "/img/a.png" is skipped and the view keeps its default.
            if (!HousekeeperUtils.isEmpty(houseLayoutModel.getStandardLayoutPic()) && houseLayoutModel.getStandardLayoutPic().startsWith("http")) {
                mSdvRoomPhoto.setImageURI(Uri.parse(houseLayoutModel.getStandardLayoutPic()));
            }
            HouseRoomUtils.setRoomTitle(houseLayoutModel, mTvRoomTitle);
            HouseRoomUtils.setRoomDesc(houseLayoutModel, mTvRoomDesc);
            mRvRoomList.setAdapter(new SurveyRoomTypesAdapter(this, 1, houseLayoutModel.getZoneList()));
        } else {
            if (configHouseInfoModel != null) {
                if (!HousekeeperUtils.isEmpty(this.configHouseInfoModel.getPictrueUrl()) && this.configHouseInfoModel.getPictrueUrl().startsWith("http")) {
                    mSdvRoomPhoto.setImageURI(Uri.parse(this.configHouseInfoModel.getPictrueUrl()));
                }
                HouseRoomUtils.setRoomTitle(this.configHouseInfoModel, mTvRoomTitle);
                HouseRoomUtils.setRoomDesc(this.configHouseInfoModel, mTvRoomDesc);
                ArrayList<FunctionalArea> list = configHouseInfoModel.getFunctionalAreaList();
                // The area is the model's optimization room only when hasOptimizationRoom is "1"
                // and that value is non-empty; "0", or "1" with an empty value, gives "无".
                if (isXuyue){
                    String hasOptimizationRoom = configHouseInfoModel.getHasOptimizationRoom();
                    FunctionalArea item = new FunctionalArea();
                    item.setName("优化间");
                    if ("1".equals(hasOptimizationRoom) && !HousekeeperUtils.isEmpty(configHouseInfoModel.getOptimizationRoom())){
                        item.setArea(configHouseInfoModel.getOptimizationRoom());
                    }else {
                        item.setArea("无");
                    }
                    // Added to the list obtained from getFunctionalAreaList before the adapter is
                    // created.
                    list.add(item);
                }
                mRvRoomList.setAdapter(new SurveyConfigRoomTypesAdapter(this, 1, configHouseInfoModel.getFunctionalAreaList()));
            }

        }
    }

    /**
     * Ends the screen without setting a result.
     */
    @OnClick(13023)
    public void onViewClicked() {
        finish();
    }
}
