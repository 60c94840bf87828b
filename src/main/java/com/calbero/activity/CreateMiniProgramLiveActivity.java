/*
 * Form screen to create or edit a mini-program live broadcast; a non-empty boutCode intent extra
 * selects edit mode. In edit mode, initDatas asks the presenter for the existing detail, and
 * getLiveDetailSuccess fills both the inputs and the form state. Cover, start time and city do not
 * come from text inputs: the photo picker result leads to an upload, and the time and city dialogs
 * write straight into fields. submitForm re-reads the text inputs, checks the required values in a
 * fixed order and hands everything to the presenter, whose success callback closes the screen.
 */
package com.calbero.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.TimeWeekPickerDialog;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.calbero.R;
import com.calbero.model.CityInfoBean;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小程序创建直播
 */
public class CreateMiniProgramLiveActivity extends GodActivity<LiveEditPresenterImpl> implements LiveEditContract.LiveEditView {

    private EditText titleInput;
    private TextView titleCountText;
    private TextView coverUploadText;
    private TextView startTimeText;
    private EditText platformIdInput;
    private EditText couponCodeInput;
    private TextView productCountText;
    private EditText anchorIdInput;
    private TextView submitText;
    private TextView headerTitle;
    private PictureView coverPictureView;
    private ImageView coverImage;
    private TextView coverHintText;
    private View placeholderView;
    private TextView cityHintText;
    private ImageView productArrow;
    private TextView productLabel;
    private ImageView timeArrow;
    private TextView timeLabel;
    private ImageView cityArrow;
    private TextView cityText;
    private ImageView closeButton;

    @Override
    public LiveEditPresenterImpl getPresenter() {
        return new LiveEditPresenterImpl(this);
    }

    /**
     * Form state shared by the callbacks. coverUrl, startTime and cityCode are written only by the
     * upload callback, the pickers or the loaded detail, while title, platformId and anchorId are
     * re-read from their inputs on submit.
     */
    private String boutCode, title, coverUrl, startTime, platformId, couponCode, anchorId,cityName,cityCode;
    /**
     * Set only from the loaded detail and used only for the product count label.
     */
    private int activityProductNum;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // initViews and initDatas branch on this value, so it must be read before them. A missing
        // extra leaves it null, which TextUtils.isEmpty treats the same as empty, meaning create
        // mode.
        boutCode = getIntent().getStringExtra("boutCode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_mini_program_live;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleInput = findViewById(R.id.cmpl_title_et);
        titleCountText = findViewById(R.id.cmpl_title_count_tv);
        coverUploadText = findViewById(R.id.cmpl_cover_value_tv);
        startTimeText = findViewById(R.id.cmpl_start_time_value_tv);
        couponCodeInput = findViewById(R.id.cmpl_coupon_code_et);
        productCountText = findViewById(R.id.cmpl_product_count_tv);
        anchorIdInput = findViewById(R.id.cmpl_anchor_id_et);
        submitText = findViewById(R.id.cmpl_submit_tv);
        headerTitle = findViewById(R.id.actionRightBtn);
        coverPictureView = findViewById(R.id.cmpl_cover_pv);
        coverImage = findViewById(R.id.cmpl_cover_iv);
        coverHintText = findViewById(R.id.cmpl_cover_hint_tv);
        platformIdInput = findViewById(R.id.cmpl_platform_id_et);
        placeholderView = findViewById(R.id.placeholder_view);
        cityHintText = findViewById(R.id.cmpl_product_hint_city_tv);
        productArrow = findViewById(R.id.cmpl_product_arrow_iv);
        productLabel = findViewById(R.id.cmpl_product_value_tv);
        timeArrow = findViewById(R.id.cmpl_time_arrow_iv);
        timeLabel = findViewById(R.id.cmpl_time_label_tv);
        cityArrow = findViewById(R.id.cmpl_city_arrow_iv);
        cityText = findViewById(R.id.cmpl_city_tv);
        closeButton = findViewById(R.id.actionBackBtn);
        // 编辑已有直播时，小程序直播ID、主播ID和城市不可修改
        productCountText.setEnabled(!TextUtils.isEmpty(boutCode));
        platformIdInput.setEnabled(TextUtils.isEmpty(boutCode));
        anchorIdInput.setEnabled(TextUtils.isEmpty(boutCode));
        cityText.setEnabled(TextUtils.isEmpty(boutCode));
        // Header and submit labels both follow the mode: an empty boutCode gives the create
        // labels, otherwise the edit and save labels.
        headerTitle.setText(TextUtils.isEmpty(boutCode) ? "创建直播" : "编辑直播");
        submitText.setText(!TextUtils.isEmpty(boutCode) ? "保存修改" : "创建直播");
        closeButton.setOnClickListener(v -> finish());
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputed on every change from the full text length, so 12 characters show
                // "12/30".
                titleCountText.setText(String.valueOf(charSequence.length()) + "/30");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        coverUploadText.setOnClickListener(v -> {
            pickCoverPhoto();
        });
        startTimeText.setOnClickListener(v ->{
            showTimePicker();
        });
        productCountText.setOnClickListener(v -> {
            openCouponList();
        });
        cityText.setOnClickListener(v -> {
            mPresenter.getCity();
        });
        submitText.setOnClickListener(v -> {
            submitForm();
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if(!TextUtils.isEmpty(boutCode)){
        // Existing data is fetched only in edit mode; in create mode the form starts blank.
        mPresenter.getLiveDetail(boutCode);}
    }

    private void openCouponList() {
        // couponCode is filled only by getLiveDetailSuccess, so the tap does nothing in create
        // mode or when the loaded detail has no coupon code.
        if(!TextUtils.isEmpty(couponCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", boutCode);
            bundle.putString("couponCode", couponCode);
            ActivityRouter.open(this, "zaldevexCustomer://live/MimiLiveCouponActivity", bundle);
        }
    }

    /**
     * Created once and reused. The title, time bounds and listener are set again on every showing,
     * so each pick replaces startTime.
     */
    private TimeWeekPickerDialog timeDialog;
    private void showTimePicker() {
        if (timeDialog == null) {
            timeDialog = new TimeWeekPickerDialog();
        }
        // Selectable range runs from the current time to the value DateUtils.getLongFetureDate(30)
        // returns.
        timeDialog.initDialog(this, "选择时间",
                DateUtils.getLongCurrentTime(), DateUtils.getLongFetureDate(30));
        timeDialog.setOnSelectTimeListener(new TimeWeekPickerDialog.TimeSelectListener() {
            @Override
            public void onSelectTime(String str, String time) {
                // The second string from the dialog is stored and displayed as is, and submitForm
                // later sends it unchanged.
                startTime=time;
                startTimeText.setText(time);
            }
        });
        timeDialog.show();
    }

    /**
     * Request codes for the photo picker. Only 1001 is used to open it, while onActivityResult
     * accepts either.
     */
    private final int PICK_PHOTO_REQUEST_CODE = 1001;
    private final int PICK_PHOTO_REQUEST_CODE2 = 1002;

    private void pickCoverPhoto() {
        Bundle bundle = new Bundle();
        // Limits the picker to one image, which matches the single cover read back in
        // onActivityResult.
        bundle.putInt("MAXPICKNUM", 1);
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, PICK_PHOTO_REQUEST_CODE);
    }

    @Override
    public void showLoadDialog(boolean isShow) {
        if(isShow){
            LoadingDialog.show(this, true, false);
        }else{
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void setCoverPic(String path) {
        // Submit only checks that coverUrl is non-empty, so any non-empty path counts as an
        // uploaded cover.
        coverUrl = path;
        coverUploadText.setText("已上传");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts either request code together with RESULT_OK or result code 2020. The picked
        // images come back as a JSON list in the imglistStr extra.
        if ((requestCode == PICK_PHOTO_REQUEST_CODE || requestCode == PICK_PHOTO_REQUEST_CODE2) && resultCode == Activity.RESULT_OK || ((requestCode == PICK_PHOTO_REQUEST_CODE || requestCode == PICK_PHOTO_REQUEST_CODE2) && resultCode == 2020)) {
            String imgStr = data.getStringExtra("imglistStr");
            int position = data.getIntExtra("POSITION", 0);
            List<ImageBean> imgPaths;
            if (!TextUtils.isEmpty(imgStr)) {
                // fastjson turns the string into ImageBean objects. Only the first image of a 1001
                // result is uploaded, and an empty or missing string is ignored.
                imgPaths = JSONObject.parseArray(imgStr, ImageBean.class);
                if (requestCode == PICK_PHOTO_REQUEST_CODE) {
                    if (imgPaths != null && imgPaths.size() > 0) {
                        mPresenter.uploadpic(imgPaths.get(0).path);
                    }
                }
            }
        }
    }

    private List<String> cityNames;
    private TimeWeekPickerDialog cityDialog;
    @Override
    public void showCityPicker(CityInfoBean cityInfo) {
        // Returns without showing a dialog when there is no city list to choose from.
        if(cityInfo==null||cityInfo.getCityList()==null||cityInfo.getCityList().size()==0)
            return;
        // The name list is built on the first call and reused by later calls.
        if(cityNames == null){
            cityNames = new ArrayList<>();
            for(int i=0;i<cityInfo.getCityList().size();i++){
                cityNames.add(cityInfo.getCityList().get(i).getCityName());
        }
        }

        if (cityDialog == null) {
            cityDialog = new TimeWeekPickerDialog();
        }
        cityDialog.initDialog(this, "选择城市",
                cityNames);
        cityDialog.setOnSelectPositionListener(new TimeWeekPickerDialog.PositionSelectListener() {
            @Override
            public void onSelectPosition(int index, int indexChildren) {
                // Choosing the city already selected changes nothing. Otherwise the name, code and
                // label are all taken from the same index, so names and codes must stay in list
                // order.
                if(!cityNames.get(index).equals(cityName)){
                    cityName=cityNames.get(index);
                    cityCode = cityInfo.getCityList().get(index).getCityCode();
                    cityText.setText(cityNames.get(index));
                }
            }
        });
        cityDialog.show();
    }

    @Override
    public void getLiveDetailSuccess(MiniBroadDetailInfoBean miniBroadDetailInfoBean) {

        // Every loaded value is copied into the form state first. This lets submitForm resend
        // values such as coverUrl, startTime and cityCode without the user picking them again.
        title=miniBroadDetailInfoBean.getTitle();
        startTime=miniBroadDetailInfoBean.getPlanStartTime();
        coverUrl=miniBroadDetailInfoBean.getHeadImage();
        platformId=miniBroadDetailInfoBean.getPlatformId();
        activityProductNum=miniBroadDetailInfoBean.getLiveActivityProductNum();
        couponCode=miniBroadDetailInfoBean.getCouponCode();
        anchorId=miniBroadDetailInfoBean.getAnchorId();
        cityName=miniBroadDetailInfoBean.getCityName();
        cityCode =miniBroadDetailInfoBean.getCityCode();
        titleInput.setText(title);
        // The cover appears only as an uploaded marker, not as an image, and empty values show as
        // blank text.
        coverUploadText.setText(TextUtils.isEmpty(coverUrl)?"":"已上传");
        startTimeText.setText(TextUtils.isEmpty(startTime)?"":startTime);
        platformIdInput.setText(platformId);
        anchorIdInput.setText(anchorId);
        couponCodeInput.setText(couponCode);
        cityText.setText(!TextUtils.isEmpty(cityName)?cityName:"");
        String productNumText = "";
        // For example, 3 products give "共3张" and 0 gives "未配置".
        if(activityProductNum!=0){
            productNumText="共"+activityProductNum+"张";
        }else{
            productNumText="未配置";
        }
        productCountText.setText(productNumText);
    }

    @Override
    public void createEditSuccess(boolean b) {
        // Closes the screen whatever boolean the presenter passes.
        finish();
    }

    private void submitForm() {
        // Text inputs are trimmed, so values made only of whitespace fail the checks below.
        title=titleInput.getText().toString().trim();
        platformId=platformIdInput.getText().toString().trim();
        anchorId=anchorIdInput.getText().toString().trim();
        // Checks run in this order: title, cover, start time, platform id, anchor id, city. The
        // first missing value shows its toast and stops the submit.
        if(TextUtils.isEmpty(title)){
            ToastHelper.showToast("请输入标题！");
            return;
        }
        if(TextUtils.isEmpty(coverUrl)){
            ToastHelper.showToast("请上传封面！");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            ToastHelper.showToast("请选择开始时间！");
            return;
        }
        if(TextUtils.isEmpty(platformId)){
            ToastHelper.showToast("请输入小程序直播ID！");
            return;
        }
        if(TextUtils.isEmpty(anchorId)){
            ToastHelper.showToast("请输入主播ID！");
            return;
        }
        if(TextUtils.isEmpty(cityCode)){
            ToastHelper.showToast("请选择城市！");
            return;
        }
        // boutCode is passed as is, so it is empty or null in create mode. couponCode and the
        // product count are not sent.
        mPresenter.createEditLive(boutCode,title,coverUrl,startTime,platformId,anchorId,cityCode);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
