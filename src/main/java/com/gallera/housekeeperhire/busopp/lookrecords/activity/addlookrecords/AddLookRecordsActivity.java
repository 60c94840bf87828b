/*
 * Builds the form for adding a viewing record to a business opportunity: viewing date, address or
 * sample room, owner-satisfaction and sample-room-quality levels, up to three group photos and,
 * when the server allows it, a keeper grading section. Loading is chained: initDatas asks the
 * presenter for the grade detail, and its success callback stores it and then requests the rating
 * info, whose callback reads that stored detail to fill and show the grading section. Photos go
 * through one adapter space: onAdd opens a local picker, onActivityResult puts the picked images
 * in place of the trailing add placeholder and uploads them, and the upload callbacks write each
 * returned URL back by index. The operationEnabled flag is shared by the picture actions and the
 * upload path to block new actions while an upload runs. save checks the required fields in order
 * and hands everything to the presenter; saveSuccess closes the screen and posts a refresh event.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.addlookrecords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.NewRentStandardAcceptPicAdapter;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ClockPhotoInfo;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RefreshEvent;
import com.gallera.housekeeperhire.busopp.lookrecords.data.SampleRoom;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.databinding.HireActivityAddLookRecordsBinding;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.lookrecords.KeeperRatingInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.DoubleCheckUtil;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增带看记录
 */

public class AddLookRecordsActivity extends GodActivity<LookRecordsPresenter> implements View.OnClickListener, LookRecordsContract.View2 {
    /**
     * Cleared when an upload starts and set again when an upload finishes or has nothing to send;
     * while false, every picture action in the adapter listener returns at once.
     */
    private boolean operationEnabled = true;
    /**
     * Set only by onAdd and cleared by the first matching picker result, so a picker result that
     * onAdd did not start is ignored.
     */
    private boolean awaitingPicResult = false;
    private ProgressDialog progressDialog;
    private TimePickerView timePicker;
    /**
     * Stays -1 until an address is chosen; set to 1 for a typed address (result code 3), 3 for
     * result code 4 and 2 for result code 5, and sent unchanged to save.
     */
    private int sampleRoomType = -1;
    private SampleRoom sampleRoom;
    private String districtId;
    private String districtName;
    private String villageId;
    private String villageName;
    private String buildId;
    private String buildNum;
    private String unitId;
    private String unit;
    private String floorId;
    private String floor;
    private String roomNum;
    private String isTopFloor;
    private String standardId;
    private NewRentStandardAcceptPicAdapter picAdapter;
    /**
     * Index of the adapter space the local picker was opened for; onActivityResult reads it to
     * know which picture list gets the images.
     */
    private int currentSpacePosition;
    private HireActivityAddLookRecordsBinding binding;
    private String busOppId;
    private String lookDate;
    /**
     * Holds the level string from the first level selector; save rejects the form while it is
     * still empty.
     */
    public String ownerSatisfaction = "";
    public String sampleRoomQuality = "";
    private TimePickerView followTimePicker;
    /**
     * Filled either by the follow-time picker or from the rating info; it stays empty if neither
     * happens.
     */
    private String followTimeoutTime = "";
    private TimePickerView signStartPicker;
    /**
     * -1 means no rate chosen yet; it is replaced by the grade detail value or by a pick in the
     * probability popup.
     */
    private int predictRate = -1;
    private String predictSignStartTime = "";
    private String predictRateText;
    private KeeperLevelDetailBean keeperLevelDetail;
    private SinglePickerPopup singlePicker;
    /**
     * Labels shown in the probability popup, built from the grade detail; the popup's confirm
     * handler maps the chosen index back through this list.
     */
    private List<String> probabilityList;
    /**
     * -1 until the grade detail or a probability pick supplies a grade code.
     */
    private int gradeCode = -1;
    private String gradeName;
    private String busStageCode;
    private String ownerName;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // Both extras are read before initDatas runs, which uses busOppId for the first query.
        ownerName = getIntent().getStringExtra("ownerName");
        busOppId = getIntent().getStringExtra("busOppId");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Only the grade detail is requested here; the rating info request is made in its success
        // callback, so keeperLevelDetail is set before the rating info is used.
        mPresenter.queryKeeperGradeDetail(busOppId);
    }

    @Override
    public void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // Must be stored before asking for the rating info, because queryKeeperRatingInfoSuccess
        // reads keeperLevelDetail for every field of the grading section. A null detail stops the
        // chain, so the rating info is never asked for.
        keeperLevelDetail = detailBean;
        mPresenter.queryKeeperRatingInfo(busOppId);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Caps the owner name at 50 characters before it is sent with save; for example a
        // 60-character name keeps only its first 50.
        if (!TextUtils.isEmpty(ownerName) && ownerName.length() > 50) {
            ownerName = ownerName.substring(0, 50);
        }
        binding.thirdText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.eighthText.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        binding.seventhText.setOnClickListener(this);
        binding.fifthText.setOnClickListener(this);

        // The level views report the chosen level as a string; these listeners are the only
        // writers of the two level fields that save requires.
        binding.firstLevelSelect.setOnLevelLister(new LevelSelectDisplayView.OnLevelSelectListener() {
            @Override
            public void level(String level) {
                ownerSatisfaction = level;
            }
        });
        binding.secondLevelSelect.setOnLevelLister(new LevelSelectDisplayView.OnLevelSelectListener() {
            @Override
            public void level(String level) {
                sampleRoomQuality = level;
            }
        });

        // The adapter holds a single space, built below, so index 0 of its data is the group-photo
        // list that save reads.
        picAdapter = new NewRentStandardAcceptPicAdapter(R.layout.hire_item_rv_new_upload_pic);
        picAdapter.setOnClickItemListener(new NewRentStandardAcceptPicAdapter.PicActionListener() {
            @Override
            public void reUpload(int parentPosition, int childPosition) {
                // Re-upload flips operationEnabled off before starting, so a second tap during the
                // upload is ignored until a callback turns it back on.
                if (!operationEnabled) {
                    return;
                }
                operationEnabled = false;
                reUploadPictures(parentPosition, childPosition);
            }

            @Override
            public void onAdd(int parentPosition, int childPosition) {
                if (!operationEnabled) {
                    return;
                }
                // onAdd does not disable operations; they are disabled only once the picker result
                // arrives and the upload begins.
                awaitingPicResult = true;
                currentSpacePosition = parentPosition;
                openLocalPicker(childPosition);
            }

            @Override
            public void onDelete(int parentPosition, int childPosition) {
                if (!operationEnabled) {
                    return;
                }
                deletePicture(parentPosition, childPosition);
            }

            @Override
            public void jumpIntoBigPic(int parentPosition, int childPosition) {
                if (!operationEnabled) {
                    return;
                }
                showBigPictures(parentPosition, childPosition);
            }
        });
        // Seeds one optional, editable space with a limit of three pictures and a single add
        // placeholder, which is the starting state that onAdd, deletePicture and onActivityResult
        // rely on.
        List<RentStandardAcceptBean.HouseSpacesBean> mPicLists = new ArrayList<>();
        RentStandardAcceptBean.HouseSpacesBean mInitPicList = new RentStandardAcceptBean.HouseSpacesBean();
        mInitPicList.setIsRequired(0);
        mInitPicList.setCanEdit(true);
        mInitPicList.setPicturesMaxSum(3);
        List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> mChildList = new ArrayList<>();
        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean mChildListAdd = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
        // The placeholder is always the last item while the space is below its limit;
        // openLocalPicker uses its index to work out how many images may still be picked.
        mChildListAdd.setAdd(true);
        mChildList.add(mChildListAdd);
        mInitPicList.setHousePictures(mChildList);
        mPicLists.add(mInitPicList);
        picAdapter.setNewInstance(mPicLists);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(picAdapter);

        // The popup list stays empty until the rating info arrives and setPopList is called with
        // probabilityList.
        singlePicker = new SinglePickerPopup();
        singlePicker.init(mContext);
        singlePicker.setPopTitle("两周内预计成交概率");
        singlePicker.setOnConfirmPopListener(index -> {
            // The index is checked against probabilityList so a confirm on an empty or stale list
            // changes nothing; the popup is hidden in every case.
            if (probabilityList != null && index < probabilityList.size()) {
                // Maps the chosen label back to a rate bean from the grade detail, and that one
                // bean sets both the predicted rate and the grade shown in secondText.
                PredictSignRateBean signRateByKey = GainLevelData.getPredictSignRateByKey(probabilityList.get(index), keeperLevelDetail);
                if (signRateByKey != null) {
                    setPredictRate(signRateByKey.getKey(), signRateByKey.getValue());
                    setGradeName(signRateByKey.getGradeName(), signRateByKey.getGradeCode());
                }
            }
            singlePicker.hidePop();
        });
    }

    @Override
    public HireActivityAddLookRecordsBinding getViewDataBinding() {
        // Sets the content view through data binding, so binding exists before initViews attaches
        // listeners to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_add_look_records);
        return binding;
    }

    @Override
    public LookRecordsPresenter getPresenter() {
        return new LookRecordsPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics agent before routing it by view id.
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.third_text) {
            showLookDatePicker();
        } else if (i == R.id.first_text) {
            openAddressSelect();
        } else if (i == R.id.eighth_text) {
            // A quick repeat tap on the save button only reports the click to the tracking helper
            // and returns, so save is not run twice.
            if (DoubleCheckUtil.isDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            save();
        }

        // A separate if chain, so the ids below are still checked after the first chain has
        // handled a click.
        if (i == R.id.sixth_text) {
            if (singlePicker != null) {
                // When a rate is already chosen, its label and the anchor view are passed to
                // setSelect instead of calling showPop.
                if (predictRateText != null) {
                    singlePicker.setSelect(predictRateText, binding.sixthText);
                } else {
                    singlePicker.showPop(binding.sixthText);
                }

            }

        } else if (i == R.id.seventh_text) {
            showSignTimePicker();

        } else if (i == R.id.fifth_text) {
            showFollowTimePicker();
        }
    }

    /**
     * Stores both the label and numeric value of the predicted rate, shows the label and switches
     * it to the filled-in text colour.
     */
    private void setPredictRate(String rateKey, int rateValue) {
        predictRateText = rateKey;
        predictRate = rateValue;

        binding.sixthText.setText(predictRateText);
        binding.sixthText.setTextColor(this.getResources().getColor(R.color.gray_33));
    }

    /**
     * Keeps the grade name and code together; only the code is sent with save, the name is only
     * displayed.
     */
    private void setGradeName(String gradeName, int gradeCode) {
        this.gradeName = gradeName;
        this.gradeCode = gradeCode;

        binding.secondText.setText(gradeName);
        binding.secondText.setTextColor(this.getResources().getColor(R.color.gray_33));
    }

    private void showSignTimePicker() {
        if (signStartPicker == null) {
            // Built on first use and then reused, so later taps show the same picker; the chosen
            // date string is sent with save as the predicted sign start time.
            signStartPicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, new Date(), new Date(), 0, 365 * 10, new TimeSelectListener() {
                @Override
                public void onSelectTime(String date) {
                    predictSignStartTime = date;
                    binding.seventhText.setText(date);
                }
            });
        }
        // Shown even when the picker already existed, so each tap reopens it.
        signStartPicker.show();
    }

    private void showFollowTimePicker() {
        if (followTimePicker == null) {
            followTimePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, new Date(), new Date(), 0, 365 * 10, new TimeSelectListener() {
                @Override
                public void onSelectTime(String date) {
                    followTimeoutTime = date;
                    binding.fifthText.setText(date);
                }
            });
        }
        followTimePicker.show();
    }

    private void showLookDatePicker() {
        if (timePicker == null) {
            //时间选择器
            //设置时间范围
            Calendar startDate = Calendar.getInstance();
            // Calendar months start at 0, so this range starts on 1 January 1917; the end is the
            // moment the picker is first built, which is also the default selection.
            startDate.set(1917, 0, 1);
            Calendar endDate = Calendar.getInstance();
            // The picker is created once, so its upper bound stays at the time of the first open
            // even if the screen stays open past midnight.
            timePicker = TimePickerHelper.createTimePicker(mContext,
                endDate.getTime(),
                startDate,
                endDate,
                new TimeSelectListener() {
                    @Override
                    public void onSelectTime(String date) {
                        binding.thirdText.setText(date);
                        lookDate = date;
                    }
                });
        }
        timePicker.show();
    }

    private void openAddressSelect() {
        // Hides the keyboard before leaving for the address screen.
        ViewHelper.closeSoftInput(this, binding.firstText);


        Bundle bundle = new Bundle();
        bundle.putInt("mSampleRoomType", sampleRoomType);
        // Any type other than 1, including the -1 start value, opens the address screen in
        // sample-room mode and sends the current sample room if one is chosen.
        if (sampleRoomType != 1) {
            bundle.putString("type", "0");
            if (sampleRoom != null) {
                bundle.putSerializable("mSelectedSampleRoom", sampleRoom);
            }
        } else {
            // For a typed address the current address fields are sent back so the address screen
            // can start from the earlier choice.
            bundle.putString("type", "1");
            bundle.putString("districtId", districtId);
            bundle.putString("districtName", districtName);
            bundle.putString("villageId", villageId);
            bundle.putString("villageName", villageName);
            bundle.putString("buildNum", buildNum);
            bundle.putString("buildId", buildId);
            bundle.putString("unit", unit);
            bundle.putString("unitId", unitId);
            bundle.putString("floor", floor);
            bundle.putString("floorId", floorId);
            bundle.putString("roomNum", roomNum);
            bundle.putString("isTopFloor", isTopFloor);
        }
        // Request code 300 is what onActivityResult matches to read back the address or sample
        // room.
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrRenewBusOppModule/LookRecordsSelectAddressActivity", bundle, 300);
    }

    private void save() {
        // Checks run in the same order the user fills the form: date, address, the two levels,
        // then photos; only the first missing item is reported.
        if (TextUtils.isEmpty(lookDate)) {
            ToastHelper.showToast("请选择带看日期");
            return;
        }
        String address = binding.firstText.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showToast("请选择带看地址");
            return;
        }
        if (TextUtils.isEmpty(ownerSatisfaction)) {
            ToastHelper.showToast("请选择业主满意度");
            return;
        }
        if (TextUtils.isEmpty(sampleRoomQuality)) {
            ToastHelper.showToast("请选择样板间品质");
            return;
        }
        // Reads the single space seeded in initViews; only pictures with a server URL count, so
        // local images that failed or are still uploading are left out.
        List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = picAdapter.getData().get(0).getHousePictures();
        List<ClockPhotoInfo> pictures = new ArrayList<>();
        for (int pictureIndex = 0; pictureIndex < housePictures.size(); pictureIndex++) {
            RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePicturesBean = housePictures.get(pictureIndex);
            if (!TextUtils.isEmpty(housePicturesBean.getPictureUrl())) {
                ClockPhotoInfo info = new ClockPhotoInfo();
                info.setUrl(housePicturesBean.getPictureUrl());
                pictures.add(info);
            }
        }
        // At least one uploaded photo is required; a list holding only the add placeholder fails
        // here.
        if (pictures.size() < 1) {
            ToastHelper.showToast("请上传合照");
            return;
        }
        // The last argument tells the presenter whether the grading section is visible, which
        // depends on the rating info's isShow flag.
        mPresenter.save(busOppId, sampleRoomType, ownerName,
            lookDate, pictures, districtId, districtName, villageId, villageName,
            buildId, buildNum, unit, floor, roomNum,
            standardId, address, sampleRoom, ownerSatisfaction, sampleRoomQuality, followTimeoutTime,
            predictRate, predictSignStartTime, gradeCode, busStageCode, binding.topLayout.getVisibility() == View.VISIBLE);
    }

    private void reUploadPictures(int parentPosition, int childPosition) {
        // The dialog is shown before the bounds checks, and uploadPictures closes it again when
        // the chosen picture has no local file left to send.
        showUploadDialog();
        if (picAdapter.getData().size() > parentPosition) {
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = picAdapter.getData().get(parentPosition).getHousePictures();
            if (housePictures != null && housePictures.size() > childPosition) {
                RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean picturesBean = housePictures.get(childPosition);
                if (picturesBean != null) {
                    List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> reUploadList = new ArrayList<>();
                    reUploadList.add(picturesBean);
                    // Sends a one-item list with childPosition as the start index, so the upload
                    // callbacks update exactly that slot.
                    uploadPictures(reUploadList, childPosition, parentPosition);
                }

            }
        }
    }

    private void openLocalPicker(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        if (picAdapter.getData().size() > currentSpacePosition) {
            // The pick limit is the space limit minus the placeholder's index: with a limit of 3
            // and one picture before the placeholder at index 1, up to 2 images may be picked.
            bundle.putInt("MAXPICKNUM", picAdapter.getData().get(currentSpacePosition).getPicturesMaxSum() - position);
            // Request code 101 is what onActivityResult matches for the picked images.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker result is accepted with either RESULT_OK or result code 2020, and only when
        // an intent came back.
        if (101 == requestCode && (Activity.RESULT_OK == resultCode || 2020 == resultCode) && intent != null) {
            String imglistStr = intent.getStringExtra("imglistStr");
            // The picker returns the chosen images as a JSON array string, which is parsed into
            // image beans whose path field is used below.
            List<ImageBean> newImgList = JSONObject.parseArray(imglistStr, ImageBean.class);
            if (picAdapter == null) {
                return;
            }
            if (CollectionUtils.isEmpty(picAdapter.getData())) {
                return;
            }
            if (picAdapter.getData().size() <= currentSpacePosition) {
                return;
            }
            // Clearing the flag here means a second result for the same pick is dropped.
            if (!awaitingPicResult) {
                return;
            }
            awaitingPicResult = false;
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePicturesBeanList = picAdapter.getData().get(currentSpacePosition).getHousePictures();
            if (housePicturesBeanList == null || housePicturesBeanList.size() == 0) {
                return;
            }
            // drop the trailing "add" placeholder before appending the picked images
            housePicturesBeanList.remove(housePicturesBeanList.size() - 1);
            for (int i = 0; i < newImgList.size(); i++) {
                ImageBean imageBean = newImgList.get(i);
                if (imageBean != null) {
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean picturesBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                    picturesBean.setLocalUrl(imageBean.path);
                    picturesBean.setSuccess(true);
                    housePicturesBeanList.add(picturesBean);
                }
            }
            // The add placeholder is put back only while the list is under the space limit; with a
            // limit of 3, one old picture and two new ones fill it and no placeholder is added.
            if (housePicturesBeanList.size() < picAdapter.getData().get(currentSpacePosition).getPicturesMaxSum()) {
                RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean picturesBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                picturesBean.setAdd(true);
                housePicturesBeanList.add(picturesBean);
            }
            picAdapter.getData().get(currentSpacePosition).setHousePictures(housePicturesBeanList);
            picAdapter.notifyDataSetChanged();
            // Operations stay blocked until the upload callback or the empty-upload path in
            // uploadPictures turns them back on.
            operationEnabled = false;
            showUploadDialog();

            boolean hasUploadBtn = false;
            // Whether a placeholder was added decides where the new images end in the list, so it
            // also decides the upload slice.
            if (housePicturesBeanList.get(housePicturesBeanList.size() - 1).isAdd()) {
                hasUploadBtn = true;
            }
            if (hasUploadBtn) {
                // With a placeholder, the new images sit just before it: one old picture plus one
                // new one gives [old, new, add], size 3, start 3 - 1 - 1 = 1, slice [1, 2). The
                // non-negative check keeps the start index valid.
                if ((housePicturesBeanList.size() - newImgList.size() - 1) >= 0) {
                    uploadPictures(housePicturesBeanList.subList(housePicturesBeanList.size() - newImgList.size() - 1, housePicturesBeanList.size() - 1),
                            housePicturesBeanList.size() - newImgList.size() - 1, currentSpacePosition);
                }
            } else {
                // Without a placeholder the new images end the list: one old picture plus two new
                // ones gives size 3, start 3 - 2 = 1, slice [1, 3).
                if ((housePicturesBeanList.size() - newImgList.size()) >= 0) {
                    uploadPictures(housePicturesBeanList.subList(housePicturesBeanList.size() - newImgList.size(), housePicturesBeanList.size()),
                            housePicturesBeanList.size() - newImgList.size(), currentSpacePosition);
                }
            }
        }
        // The address screen answers with result code 3 for a typed address, 4 or 5 for a sample
        // room; any other code leaves the address unchanged.
        if (requestCode == 300 && intent != null) {
            if (resultCode == 3) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                districtId = bundle.getString("districtId");
                districtName = bundle.getString("districtName");
                villageId = bundle.getString("villageId");
                villageName = bundle.getString("villageName");
                buildNum = bundle.getString("buildNum");
                buildId = bundle.getString("buildId");
                unit = bundle.getString("unit");
                unitId = bundle.getString("unitId");
                floor = bundle.getString("floor");
                floorId = bundle.getString("floorId");
                roomNum = bundle.getString("roomNum");
                // The top-floor value comes back under the key isTopFloorFlag but is sent to the
                // address screen under isTopFloor.
                isTopFloor = bundle.getString("isTopFloorFlag");
                standardId = bundle.getString("standardId");
                // The address label joins district, community, building, unit, floor, the floor
                // suffix character and room number with no separators, for example floor 5 and
                // room 02 end as 5层02.
                StringBuffer buffer = new StringBuffer();
                buffer.append(districtName);
                buffer.append(villageName);
                buffer.append(buildNum);
                buffer.append(unit);
                buffer.append(floor);
                buffer.append("层");
                buffer.append(roomNum);

                binding.firstText.setText(buffer.toString());

                // A typed address clears any earlier sample room, so save sends either address
                // fields or a sample room.
                sampleRoomType = 1;
                sampleRoom = null;
            }
            // Result code 4 sets type 3 and result code 5 sets type 2; in both the label is
            // updated only if the extra really is a SampleRoom.
            if (resultCode == 4) {
                sampleRoomType = 3;
                Serializable serializable = intent.getSerializableExtra("sampleRoom");
                if (serializable instanceof SampleRoom) {
                    sampleRoom = (SampleRoom) serializable;

                    binding.firstText.setText(sampleRoom.getSampleRoomName());
                }
            }
            if (resultCode == 5) {
                sampleRoomType = 2;
                Serializable serializable = intent.getSerializableExtra("sampleRoom");
                if (serializable instanceof SampleRoom) {
                    sampleRoom = (SampleRoom) serializable;

                    binding.firstText.setText(sampleRoom.getSampleRoomName());
                }
            }
        }
    }

    private void deletePicture(int parentPosition, int childPosition) {
        if (picAdapter.getData().size() > parentPosition) {
            RentStandardAcceptBean.HouseSpacesBean houseSpacesBean = picAdapter.getData().get(parentPosition);
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = houseSpacesBean.getHousePictures();
            int picturesMaxSum = houseSpacesBean.getPicturesMaxSum();
            if (housePictures.size() > childPosition) {
                // A full list of real pictures has no placeholder, so removing one also appends a
                // placeholder: with a limit of 3, deleting b from [a, b, c] gives [a, c, add].
                if (housePictures.size() == picturesMaxSum && !housePictures.get(picturesMaxSum - 1).isAdd()) {
                    housePictures.remove(childPosition);
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean picturesBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                    picturesBean.setAdd(true);
                    housePictures.add(picturesBean);
                } else {
                    // When a placeholder is already there it simply shifts: deleting a from [a, b,
                    // add] gives [b, add].
                    housePictures.remove(childPosition);
                }
                picAdapter.getData().get(parentPosition).setHousePictures(housePictures);
                // Refreshes only the changed space instead of the whole list.
                picAdapter.setItemRefresh(parentPosition);
            }
        }
    }

    private void showBigPictures(int parentPosition, int childPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", parentPosition);
        bundle.putInt("childPos", childPosition);
        ArrayList<FastRentHouseInfo.HousePic> housePics = new ArrayList<>();
        // The big-image screen gets one titled group per space holding only pictures with a server
        // URL, while parentPos and childPos still refer to the adapter list, placeholder and
        // local-only items included.
        for (RentStandardAcceptBean.HouseSpacesBean spacesSub : picAdapter.getData()) {
            FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
            housePic.setPicTitle("合照");
            ArrayList<FastRentHouseInfo.ZonePictureItem> itemList = new ArrayList<>();
            for (RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean sameSpace : spacesSub.getHousePictures()) {
                FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
                if (!HousekeeperUtils.isEmpty(sameSpace.getPictureUrl())) {
                    zonePictureItem.setPictureUrl(sameSpace.getPictureUrl());
                    itemList.add(zonePictureItem);
                }
            }
            housePic.setZonePictureItems(itemList);
            housePics.add(housePic);
        }
        bundle.putSerializable("picList", housePics);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    private void showUploadDialog() {
        // The dialog is not shown once the activity is finishing, and one dialog instance is
        // created and then reused.
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", "上传中...", true);
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void uploadPictures(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> sameLists, int position, int parentPosition) {
        // Collects local file paths for items that have a local file but no server URL yet, so
        // items already uploaded are not sent again.
        List<String> mLocalEncryptList = new ArrayList<>();
        for (RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean spacesSub : sameLists) {
            // Null items and the add placeholder are skipped because they have no local path.
            if (spacesSub != null && !HousekeeperUtils.isEmpty(spacesSub.getLocalUrl()) && HousekeeperUtils.isEmpty(spacesSub.getPictureUrl())) {
                mLocalEncryptList.add(spacesSub.getLocalUrl());
            }
        }
        // With nothing to send it re-enables operations, closes the upload dialog and returns;
        // neither onUploadSuccess nor onUploadFailed runs.
        if (mLocalEncryptList.size() == 0) {
            operationEnabled = true;
            dismissUploadDialog();
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        // The callback passes the same list and start index on, so the success and failure
        // handlers update the same slots that were sent.
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_APP_ID", OkhttpUploadModel.UploadType.TYPE_PUBLIC, mLocalEncryptList, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                onUploadFailed(sameLists, position, parentPosition);
            }

            @Override
            public void onResponse(UploadPictureResponse response) {
                // A reply counts as successful only when it carries a non-empty data list;
                // otherwise it is treated like a network failure.
                boolean isSuccess = response != null && response.data != null && response.data.size() > 0;
                LogUtils2.i("compress", "------上传成功--------");
                if (isSuccess) {
                    onUploadSuccess(sameLists, position, response.data, parentPosition);
                } else {
                    onUploadFailed(sameLists, position, parentPosition);
                }
            }
        }, true, 1024);
    }

    private void onUploadSuccess(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> sameLists,
                   int position, List<UploadPictureResponse.UploadPictureBean> data, int parentPosition) {
        // Replies are written back only when their count matches the number of items in the batch,
        // since each reply is placed by its offset.
        if (sameLists == null || sameLists.size() == 0 || data == null || data.size() == 0 || sameLists.size() != data.size()) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean firstPic = sameLists.get(0);
        if (firstPic == null) {
            return;
        }
        if (picAdapter.getData().size() <= parentPosition) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean firstPicList = picAdapter.getData().get(parentPosition);
        if (firstPicList == null) {
            return;
        }
        List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> dataList = firstPicList.getHousePictures();
        // An empty or missing picture list leaves the slots, the operation flag and the dialog as
        // they are.
        if (dataList != null && dataList.size() != 0) {

            for (int offset = 0; offset < data.size(); offset++) {
                UploadPictureResponse.UploadPictureBean uploadPictureBean = data.get(offset);
                // Position is the index of the batch's first picture in the space's list. With
                // position 1, the second reply (offset = 1) lands at index 2.
                int realPosition = position + offset;
                if (dataList.size() > realPosition) {
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean picturesBean = dataList.get(realPosition);
                    if (picturesBean != null) {
                        // Each updated slot is marked as a real picture; an empty URL in the reply
                        // marks that slot failed instead of successful.
                        picturesBean.setAdd(false);
                        if (uploadPictureBean != null && !HousekeeperUtils.isEmpty(uploadPictureBean.getUrl())) {
                            picturesBean.setPictureUrl(uploadPictureBean.getUrl());
                            picturesBean.setSuccess(true);
                        } else {
                            // Clearing the URL keeps a failed slot out of save, which only sends
                            // pictures with a server URL, while its local path stays for a later
                            // re-upload.
                            picturesBean.setPictureUrl("");
                            picturesBean.setSuccess(false);
                        }
                    }
                }
            }
            picAdapter.getData().get(parentPosition).setHousePictures(dataList);
            picAdapter.setItemRefresh(parentPosition);
            // Operations are enabled again and the dialog closed only after the slots have been
            // written.
            operationEnabled = true;
            dismissUploadDialog();
        }
    }

    private void onUploadFailed(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> sameLists,
                   int position, int parentPosition) {
        // The failure toast is shown before any check, so it appears even when no slot can be
        // updated.
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (sameLists == null || sameLists.size() == 0) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean firstPic = sameLists.get(0);
        if (firstPic == null) {
            return;
        }
        if (picAdapter.getData().size() <= parentPosition) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean firstPicList = picAdapter.getData().get(parentPosition);
        if (firstPicList == null) {
            return;
        }
        List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> dataList = firstPicList.getHousePictures();

        if (dataList == null || dataList.size() == 0) {
            return;
        }

        // Marks every slot of the batch failed with an empty URL, so save skips them and the
        // adapter can offer a re-upload for each.
        for (int offset = 0; offset < sameLists.size(); offset++) {
            int realPosition = position + offset;
            if (dataList.size() > realPosition) {
                // Slots past the end of the list, for example after a deletion, are skipped by the
                // size check.
                dataList.get(realPosition).setPictureUrl("");
                dataList.get(realPosition).setAdd(false);
                dataList.get(realPosition).setSuccess(false);
            }
        }
        picAdapter.getData().get(parentPosition).setHousePictures(dataList);
        picAdapter.setItemRefresh(parentPosition);
        // A failed upload also lifts the operation block, so the user can retry or delete.
        operationEnabled = true;
        dismissUploadDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog when the screen goes away so it does not outlive the activity.
        dismissUploadDialog();
    }

    private void dismissUploadDialog() {
        // Runs the dismissal on the UI thread whatever thread the caller is on, such as the upload
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void saveSuccess() {
        // Finishes the screen and then posts a refresh event through EventBus so subscribers can
        // reload their records.
        finish();
        EventBus.getDefault().post(new RefreshEvent(true));
    }

    @Override
    public void queryKeeperRatingInfoSuccess(KeeperRatingInfoModel infoModel) {
        if (infoModel == null) {
            return;
        }
        // When isShow is false the grading section stays hidden, and save is told it is not
        // visible.
        if (infoModel.isShow) {
            binding.topLayout.setVisibility(View.VISIBLE);
            followTimeoutTime = infoModel.getFollowTimeoutTime();
            binding.fifthText.setText(followTimeoutTime);
            // Seeds the values sent with save from the grade detail, so a form saved without
            // touching the pickers still sends them.
            predictRate = keeperLevelDetail.getPredictSignRate();
            predictSignStartTime = keeperLevelDetail.getPredictSignStartTime();
            gradeCode = keeperLevelDetail.getKeeperGradeInfoCode();
            binding.secondText.setText(keeperLevelDetail.getKeeperGradeInfo());
            predictRateText = keeperLevelDetail.getPredictSignRateStr();
            binding.sixthText.setText(predictRateText);
            binding.seventhText.setText(predictSignStartTime);

            // Builds the popup labels from the same grade detail that the confirm handler later
            // uses to look up the chosen rate.
            probabilityList = GainLevelData.getProbabilityList(keeperLevelDetail);
            singlePicker.setPopList(probabilityList);

            String ruleDescriptionStr = keeperLevelDetail.getRuleDescriptionStr();
            if (!TextUtils.isEmpty(ruleDescriptionStr)) {
                binding.middleLayout.setVisibility(View.VISIBLE);
                binding.secondZoText.setText(ruleDescriptionStr);
            } else {
                binding.middleLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(keeperLevelDetail.getPredictSignRateTips())) {
                binding.firstZoText.setVisibility(View.VISIBLE);
                binding.firstZoText.setText(keeperLevelDetail.getPredictSignRateTips());
            } else {
                binding.firstZoText.setVisibility(View.GONE);
            }
            busStageCode = keeperLevelDetail.getBusStageCode();
            // isEdit decides whether the follow time, probability and sign-start fields can be
            // changed; when editable, each gets a down-arrow icon, and otherwise they are disabled
            // with no icon.
            if (infoModel.isEdit) {
                binding.ninthText.setVisibility(View.VISIBLE);
                binding.fifthText.setEnabled(true);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.hire_ic_down);
                binding.fifthText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                binding.sixthText.setEnabled(true);
                Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.hire_ic_down);
                binding.sixthText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);

                binding.seventhText.setEnabled(true);
                Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.hire_ic_down);
                binding.seventhText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
            } else {
                binding.ninthText.setVisibility(View.GONE);
                binding.fifthText.setEnabled(false);
                binding.fifthText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                binding.sixthText.setEnabled(false);
                binding.sixthText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.seventhText.setEnabled(false);
                binding.seventhText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            // Hiding the top section makes save send false as its last argument.
            binding.topLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // Names the same layout that getViewDataBinding inflates.
        return R.layout.hire_activity_add_look_records;
    }
}
