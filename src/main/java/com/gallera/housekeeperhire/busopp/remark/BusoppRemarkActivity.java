/*
 * Adds a follow-up remark to a business opportunity, either as a plain remark or as a revival
 * reason, depending on the title extra. Data loads in a chain: the grade detail query returns,
 * then the remark option tags are requested, and their arrival builds the selectable lists and
 * pre-fills grade, rate and dates from the grade detail. The user's picks are kept in fields.
 * Local photos are uploaded in batches into a grid of at most three tiles. Submit checks the
 * fields in order, hands a request object to the presenter, and on success posts refresh events
 * and closes the screen.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.BusoppRemarkPicAdapter;
import com.gallera.housekeeperhire.adapter.HireIsNotAdapter;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.adapter.SelectableAdapter;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.databinding.HireActivityBusoppRemarkBinding;
import com.gallera.housekeeperhire.model.BusoppRemarkOptionModel;
import com.gallera.housekeeperhire.model.HireIsNotChooseBean;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RefreshRemarkListModel;
import com.gallera.housekeeperhire.model.RequestAddRemarkParam;
import com.gallera.housekeeperhire.model.deliverymanagement.PictureItem;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for its presenter. The presenter calls back queryKeeperGradeDetailSuccess,
 * getRemarkTagsSuccess, getRecentCallResult and the two success methods. Until submit, this class
 * holds the form state in its fields.
 */
public class BusoppRemarkActivity extends GodActivity<BusOppRemarkPresenter> implements RemarkAddContract.RemarkAddView {
    /**
     * Set in initViews, and every later view access goes through it, so no method that touches
     * views may run before initViews.
     */
    private HireActivityBusoppRemarkBinding binding;
    /**
     * 业主是否面访适配器
     */
    private OwnerHousePicAdapter interviewAdapter;
    /**
     * 图片适配器
     */
    private BusoppRemarkPicAdapter picAdapter;
    /**
     * 图片列表数据列表
     */
    private List<PictureItem> pictureItems = new ArrayList<>();
    /**
     * 是否可以操作其他非上传图片按钮，判断图片是否都上传完了
     */
    private boolean canOperate = false;
    /**
     * 是否是点击新增进入图片选择
     */
    private boolean isAddingPicture = false;
    /**
     * Created lazily by showUploadingDialog and then reused. It is dismissed only through
     * dismissHandler.
     */
    private ProgressDialog progressDialog;
    /**
     * 跟进类型
     */
    private String title;
    /**
     * 跟进对应的商机id
     */
    private String busOppId;
    /**
     * 跟进对应的房源id
     */
    private String houseId;
    /**
     * 商机编号
     */
    private String busOppNum;
    /**
     * 绑定id
     */
    private String bindId;
    /**
     * 业主是否面访
     */
    private String isInterview;
    /**
     * 填写备注内容
     */
    private String remarkContent;
    /**
     * 业主当前状态
     */
    private SelectableAdapter ownerStatusAdapter;
    /**
     * 业主当前未签约原因
     */
    private SelectableAdapter notSignReasonAdapter;
    /**
     * 房源去向
     */
    private SelectableAdapter housesDirectionAdapter;
    /**
     * 售卖委托中介
     */
    private SelectableAdapter entrustMediumAdapter;
    /**
     * 评级等级
     */
    private String gradeName;
    /**
     * Grade code sent with the request. It is set together with gradeName, either from the grade
     * detail or from the chosen expected rate, and stays 0 until one of those happens.
     */
    private int gradeCode;
    /**
     * 预计成交率 SinglePickerPopup
     */
    private SinglePickerPopup predictRatePopup;
    /**
     * 预计成交率
     */
    private String predictRateText;
    /**
     * 预计成交率值
     */
    private int predictRateValue;
    /**
     * 预计成交率 选项
     */
    private List<String> predictRateOptions;
    /**
     * 出租到期时间 SinglePickerPopup
     */
    private SinglePickerPopup expirationPopup;
    /**
     * 出租到期时间
     */
    private List<BusoppRemarkOptionModel.RemarkTag> expirationTags;
    /**
     * 出租到期时间选中内容
     */
    private String expirationContent;
    /**
     * 出租到期时间选中 key
     */
    private String expirationKey;
    /**
     * 预计成交时间
     */
    private String predictSignTime;
    /**
     * Built on the first tap of the expected sign time field and reused afterwards, so the initial
     * date given to it comes only from predictSignTime at that first tap.
     */
    private TimePickerView predictSignTimePicker;
    /**
     * 下次跟进时间
     */
    private String nextFollowTime;
    /**
     * 房源去向的是否创建选项
     */
    private int housesDirectionCreate = 1;
    /**
     * 售卖委托中介的是否创建选项
     */
    private int entrustMediumCreate = 1;
    /**
     * 提交时使用的是否创建选项
     */
    private int createFlag = 1;
    /**
     * 跟进等级详情，用于计算成交概率参数
     */
    private KeeperLevelDetailBean keeperLevelDetail;

    /**
     * A Handler built without a Looper argument binds to the thread that constructs the activity.
     * Upload callbacks can therefore close the progress dialog through sendEmptyMessage, whatever
     * thread they run on. The message content is ignored, and only a dialog that is showing gets
     * dismissed.
     */
    private Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (BusoppRemarkActivity.this != null && BusoppRemarkActivity.this.progressDialog != null && BusoppRemarkActivity.this.progressDialog.isShowing()) {
                BusoppRemarkActivity.this.progressDialog.dismiss();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_busopp_remark;
    }

    @Override
    public BusOppRemarkPresenter getPresenter() {
        return new BusOppRemarkPresenter(this);
    }

    /**
     * Reads the ids of the opportunity, house and call binding. Any missing extra stays null, and
     * whether bindId is empty later decides if a recent call lookup runs before saving.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        title = getIntent().getStringExtra("title");
        busOppId = getIntent().getStringExtra("busOppId");
        houseId = getIntent().getStringExtra("houseId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        bindId = getIntent().getStringExtra("bindId");
        mPresenter.setBusOppNum(busOppNum);
    }

    /**
     * Binds the layout and wires each fixed input to its field. The option-driven tag lists are
     * attached only later in getRemarkTagsSuccess, so their adapters are still null here.
     */
    @Override
    public void initViews() {
        super.initViews();
        // The binding returned here is what every other method uses to reach the views.
        binding = (HireActivityBusoppRemarkBinding) DataBindingUtil.setContentView(this, getLayoutId());
        binding.titleBar.setMiddleTitle(title);
        // The right button of the title bar is the submit action.
        binding.titleBar.setOnRightClickListener(this::onSubmitClicked);
        //业主是否面访
        interviewAdapter = new OwnerHousePicAdapter(R.layout.busopp_remark_activity_layout_2, HireOptionUtils.getIsOrnotList());
        interviewAdapter.setOnSelectListener(this::onOwnerHousePicSelected);
        binding.recyclerViewX.setAdapter(interviewAdapter);
        //上传图片区
        picAdapter = new BusoppRemarkPicAdapter(pictureItems, this);
        // Each picture action is ignored while canOperate is false, which lasts from the start of
        // an upload until its callback finishes.
        picAdapter.setOnClickItemListener(new BusoppRemarkPicAdapter.OnPicActionListener() {
            @Override
            public void reUpload(int position) {
                if (!canOperate) {
                    return;
                }
                // Blocks other picture actions before the retry upload starts; the upload
                // callbacks set canOperate back to true.
                canOperate = false;
                uploadPictureAt(position);
            }

            @Override
            public void onAdd(int position) {
                if (!canOperate) {
                    return;
                }
                // Marks that the picker was opened from the add tile, so onActivityResult accepts
                // the returned images only in that case.
                isAddingPicture = true;
                openPicturePicker(position);
            }

            @Override
            public void onDelete(int position) {
                if (!canOperate) {
                    return;
                }
                deletePicture(position);
            }

            @Override
            public void jumpIntoBigPic(int position) {
                if (!canOperate) {
                    return;
                }
                previewPicture(position);
            }
        });
        binding.recyclerViewY.setNestedScrollingEnabled(false);
        binding.recyclerViewY.setHasFixedSize(true);
        binding.recyclerViewY.setAdapter(picAdapter);
        // Picture actions become allowed only once the adapter and its listener are in place.
        canOperate = true;
        //限制填写内容
        InputFilterHelper.setEditFilter(binding.editTextI, 200);
        InputFilterHelper.setEditFilter(binding.editTextJ, 50);
        InputFilterHelper.setEditFilter(binding.editTextK, 50);
        binding.editTextI.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // remarkContent always mirrors the edit text without trimming; trimming happens
                // only at submit.
                remarkContent = binding.editTextI.getText().toString();
                // With 12 characters typed, the counter shows 12/200.
                String showNum = editable.length() + "/200";
                binding.zoTextP.setText(showNum);
            }
        });
        /*下次跟进时间选择*/
        binding.linearLayoutP.setOnClickListener(view -> {
            // The keyboard is closed before any dialog or popup opens so it does not cover it;
            // each picker handler starts the same way.
            hideKeyboard();
            // The chosen date text is stored as it is and sent unchanged in the request. If the
            // tags arrive after the user picks, a non-empty server default from
            // getRemarkTagsSuccess overwrites it.
            HousekeeperDialogUtils.showNextFollowTimeDialog(BusoppRemarkActivity.this, busOppNum, new HousekeeperDialogUtils.TimeSelectListener() {
                @Override
                public void onTimeSelected(long timeStamp, String dateText) {
                    nextFollowTime = dateText;
                    binding.zoTextN.setText(nextFollowTime);
                }
            });
        });
        /*预计成交概率选择*/
        initPredictRatePop();
        binding.zoTextC.setOnClickListener(view -> {
            hideKeyboard();
            // The popup exists from initPredictRatePop, but its options are set only in
            // getRemarkTagsSuccess. With a previous choice the popup opens on that choice;
            // otherwise it opens plainly.
            if (predictRatePopup != null) {
                if (predictRateText != null) {
                    predictRatePopup.setSelect(predictRateText, binding.zoTextC);
                } else {
                    predictRatePopup.showPop(binding.zoTextC);
                }
            }
        });
        /*出租到期选择*/
        initExpirationPop();
        binding.zoTextG.setOnClickListener(view -> {
            hideKeyboard();
            // expirationPopup stays null until the tags have arrived, so taps before that do
            // nothing.
            if (expirationPopup != null) {
                if (!HousekeeperUtils.isEmpty(expirationContent)) {
                    expirationPopup.setSelect(expirationContent, binding.zoTextG);
                } else {
                    expirationPopup.showPop(binding.zoTextG);
                }
            }
        });
        /*预计成交时间选择*/
        binding.zoTextA.setOnClickListener(view -> {
            hideKeyboard();
            // predictSignTime uses the yyyy-MM-dd form. When it is null or fails to parse, the
            // exception is caught and the picker gets a null date.
            SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = null;
            try {
                date = sdfs.parse(predictSignTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (predictSignTimePicker == null) {
                // Created only once; its callback stores the picked text through
                // onPredictSignTimeSelected.
                predictSignTimePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, date, null, 0, 183,
                        s -> onPredictSignTimeSelected(s));
            }
            predictSignTimePicker.show();
        });
        // The create and don't create choices are local and need no server data, so they are set
        // up here rather than after the tags load.
        initCreateOptions();
    }

    /**
     * 提交备注
     */
    private void onSubmitClicked() {
        handleRemark();
    }

    /**
     * The interview adapter calls this with null when the choice is cleared, which clears
     * isInterview and hides the grid. Otherwise the item position becomes isInterview: position 1
     * gives the string 1 and shows the picture grid, and position 0 hides it.
     */
    private void onOwnerHousePicSelected(OwnerHousePicChooseModel ownerHousePicChooseModel) {
        HouseRoomUtils.closeSoftInput(mContext, binding.editTextI);
        if (ownerHousePicChooseModel == null) {
            isInterview = null;
            binding.recyclerViewY.setVisibility(View.GONE);
        } else {
            isInterview = String.valueOf(ownerHousePicChooseModel.getItemPosition());
            if (ownerHousePicChooseModel.getItemPosition() == 1) {
                binding.recyclerViewY.setVisibility(View.VISIBLE);
            }
            if (ownerHousePicChooseModel.getItemPosition() == 0) {
                binding.recyclerViewY.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the expiration popup from expirationTags in the same order, so a popup index maps
     * straight to a tag. When called from initViews the tags are still null and nothing is built.
     * The call from getRemarkTagsSuccess builds it, and any repeat call would replace the popup.
     */
    private void initExpirationPop() {
        if (expirationTags != null) {
            expirationPopup = new SinglePickerPopup();
            expirationPopup.init(mContext);
            expirationPopup.setPopTitle("出租到期时间");
            List<String> market = new ArrayList<>();
            for (int i = 0; i < expirationTags.size(); i++) {
                market.add(expirationTags.get(i).getTagContent());
            }
            expirationPopup.setPopList(market);
            expirationPopup.setOnConfirmPopListener(this::onExpirationSelected);
        }

    }

    /**
     * The popup index reads expirationTags directly. The shown text is kept for reopening the
     * popup and for the presence check, while the key is what the request carries.
     */
    private void onExpirationSelected(int index) {
        expirationPopup.hidePop();
        BusoppRemarkOptionModel.RemarkTag tag = expirationTags.get(index);
        expirationContent = tag.getTagContent();
        expirationKey = tag.getTagKey();
        binding.zoTextG.setText(expirationContent);
    }

    /**
     * Keeps the displayed text and the submitted value as the same string.
     */
    private void onPredictSignTimeSelected(String time) {
        binding.zoTextA.setText(time);
        predictSignTime = time;
    }

    /**
     * Created without options. getRemarkTagsSuccess supplies them once the grade detail is known,
     * because the options are derived from it.
     */
    private void initPredictRatePop() {
        predictRatePopup = new SinglePickerPopup();
        predictRatePopup.init(mContext);
        predictRatePopup.setPopTitle("两周内预计成交概率");
        predictRatePopup.setOnConfirmPopListener(this::onPredictRateSelected);
    }

    /**
     * Maps the chosen option text back to a rate bean through the grade detail. One pick sets both
     * the rate and the grade, so the grade label changes with it. An index past the options list,
     * or a text with no matching bean, leaves all values as they were; the popup is hidden in
     * every case.
     */
    private void onPredictRateSelected(int index) {
        if (predictRateOptions != null && index < predictRateOptions.size()) {
            PredictSignRateBean predictSignRateByKey = GainLevelData.getPredictSignRateByKey(predictRateOptions.get(index), keeperLevelDetail);
            if (predictSignRateByKey != null) {
                predictRateText = predictSignRateByKey.getKey();
                predictRateValue = predictSignRateByKey.getValue();
                binding.zoTextC.setText(predictRateText);
                gradeName = predictSignRateByKey.getGradeName();
                gradeCode = predictSignRateByKey.getGradeCode();
                binding.zoTextE.setText(gradeName);
            }
        }
        predictRatePopup.hidePop();
    }

    /**
     * Hides the soft keyboard only if the input method is active and some view holds focus, since
     * the window token comes from that view.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            if (null != getCurrentFocus()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Chooses the grade detail query by title: the second argument is 12 for a revival reason and
     * 6 for a plain remark. Any other title sends no query from here.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        if ("复活原因".equals(title)) {
            mPresenter.queryKeeperGradeDetail(busOppNum, 12);
        } else if ("写备注".equals(title)) {
            mPresenter.queryKeeperGradeDetail(busOppNum, 6);
        }

        // Starts the picture list with a single add tile, a placeholder item with isAdd set and no
        // picture. It stays last while fewer than three pictures exist.
        pictureItems.clear();
        PictureItem primaryItem = new PictureItem();
        primaryItem.setAdd(true);
        pictureItems.add(primaryItem);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * First step of the load chain. The grade detail must be stored before the tags are requested,
     * because getRemarkTagsSuccess reads keeperLevelDetail without a null check. A null bean stops
     * the chain here.
     */
    @Override
    public void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean bean) {
        if (bean == null) {
            return;
        }
        keeperLevelDetail = bean;
        //查询跟进选项
        mPresenter.getRemarkTags(busOppId);
    }

    /**
     * Both create and don't create lists use the same two beans, with create (value 1)
     * preselected. This matches the starting value of 1 in housesDirectionCreate and
     * entrustMediumCreate.
     */
    private void initCreateOptions() {
        List<HireIsNotChooseBean> houseDirections = new ArrayList<>();
        houseDirections.add(new HireIsNotChooseBean("创建", 1, true));
        houseDirections.add(new HireIsNotChooseBean("不创建", 0, false));
        HireIsNotAdapter houseDirectionAdapter = new HireIsNotAdapter(R.layout.busopp_remark_activity_layout, houseDirections);
        houseDirectionAdapter.setIsMustSelect(true);
        houseDirectionAdapter.setOnSelectListener(this::onHousesDirectionCreateChosen);
        binding.recyclerViewV.setAdapter(houseDirectionAdapter);

        // This local adapter shadows the field of the same name, so the field entrustMediumAdapter
        // used by handleRemark is not touched here.
        HireIsNotAdapter entrustMediumAdapter = new HireIsNotAdapter(R.layout.busopp_remark_activity_layout, houseDirections);
        entrustMediumAdapter.setIsMustSelect(true);
        entrustMediumAdapter.setOnSelectListener(this::onEntrustMediumCreateChosen);
        binding.recyclerViewW.setAdapter(entrustMediumAdapter);
    }

    /**
     * Stores the chosen bean's item position. createFlag takes this value only when owner status 3
     * is submitted.
     */
    private void onHousesDirectionCreateChosen(HireIsNotChooseBean bean) {
        housesDirectionCreate = bean.getItemPosition();
    }

    /**
     * Same idea for the entrust medium choice, which is copied into createFlag only for owner
     * status 4.
     */
    private void onEntrustMediumCreateChosen(HireIsNotChooseBean bean) {
        entrustMediumCreate = bean.getItemPosition();
    }


    /**
     * 新增跟进
     */
    public void handleRemark() {
        //业主是否面访
        if (HousekeeperUtils.isEmpty(isInterview)) {
            // Checks run in form order, and each failure shows a toast and returns. The user fixes
            // one field at a time, and nothing is sent until every check passes.
            ToastHelper.showToast("请选择是否面访");
            return;
        }
        // picsList stays null only when pictureItems is empty. Otherwise it collects the remote
        // URL of each tile other than the add tile; for tiles [A, B, add] it holds two entries.
        ArrayList<String> picsList = null;
        if (!CollectionUtils.isEmpty(pictureItems)) {
            picsList = new ArrayList<>();
            for (PictureItem item : pictureItems) {
                if (item.isAdd()) {
                    continue;
                }
                picsList.add(item.getPictureUrl());
            }
        }
        /*业主当前状态-必选*/
        RequestAddRemarkParam paramModel = new RequestAddRemarkParam();
        // Without the owner status adapter the tags never arrived, so submit is refused.
        SelectableAdapter selectableAdapter = ownerStatusAdapter;
        if (selectableAdapter == null) {
            ToastHelper.showToast("未获取到业主当前状态选项，请返回重试");
            return;
        }
        SelectableAdapter.SelectableItem selectableItem = selectableAdapter.getSingleSelect();
        if (selectableItem == null) {
            ToastHelper.showToast("请选择业主当前状态");
            return;
        }
        paramModel.setOwnerStatus(selectableItem.getKey());
        paramModel.setNextFollowTime(nextFollowTime);
        // The chosen status key decides which extra fields are required below.
        String tag = selectableItem.getKey();
        // Keys 1 and 2 require grade, expected rate and expected sign time. These may already be
        // pre-filled from the grade detail.
        if ("1".equals(tag) || "2".equals(tag)) {
            if (HousekeeperUtils.isEmpty(gradeName)) {
                ToastHelper.showToast("请选择评级等级");
                return;
            }
            paramModel.setKeeperGradeInfo(gradeCode);
            if (HousekeeperUtils.isEmpty(predictRateText)) {
                ToastHelper.showToast("请选择预计成交率");
                return;
            }
            paramModel.setExpectDealRate(predictRateValue);
            if (HousekeeperUtils.isEmpty(predictSignTime)) {
                ToastHelper.showToast("请选择预计成交时间");
                return;
            }
            paramModel.setPredictSignTime(predictSignTime);
        } else if ("3".equals(tag)) {
            //房源去向
            SelectableAdapter selectableAdapterQ = housesDirectionAdapter;
            // Key 3 requires a house direction, the agency name when its input is visible, and an
            // expiration time. If the adapter is null these checks are skipped, but createFlag is
            // still taken from the house direction choice.
            if (selectableAdapterQ != null) {
                SelectableAdapter.SelectableItem selectableItemQ = selectableAdapterQ.getSingleSelect();
                if (selectableItemQ == null) {
                    ToastHelper.showToast("请选择房源去向");
                    return;
                }
                paramModel.setHousesDirection(selectableItemQ.getKey());
                // Visibility decides whether the field is required: the house direction listener
                // shows this input only for direction keys 3 and 4. Its hint doubles as the toast
                // text.
                if (binding.editTextJ.getVisibility() == View.VISIBLE) {
                    String text = binding.editTextJ.getText().toString().trim();
                    if (HousekeeperUtils.isEmpty(text)) {
                        ToastHelper.showToast(binding.editTextJ.getHint().toString());
                        return;
                    }
                    paramModel.setLeaseText(text);
                }
                //出租到期时间
                if (HousekeeperUtils.isEmpty(expirationContent)) {
                    ToastHelper.showToast("请选择出租到期时间");
                    return;
                }
                // The key is sent, not the display text; the display text is used only for the
                // presence check above.
                paramModel.setExpirationTime(expirationKey);
            }
            // createFlag changes only for statuses 3 and 4; for other statuses it keeps its
            // current value, which starts at 1.
            createFlag = housesDirectionCreate;
        } else if ("4".equals(tag)) {
            //售卖委托中介
            SelectableAdapter selectableAdapterT = entrustMediumAdapter;
            // Key 4 requires an entrust medium, plus the agency name when the medium listener has
            // made that input visible (medium key 3).
            if (selectableAdapterT != null) {
                SelectableAdapter.SelectableItem selectableItemT = selectableAdapterT.getSingleSelect();
                if (selectableItemT == null) {
                    ToastHelper.showToast("请选择售卖委托中介");
                    return;
                }
                paramModel.setEntrustMedium(selectableItemT.getKey());
                if (binding.editTextK.getVisibility() == View.VISIBLE) {
                    String agreeC = binding.editTextK.getText().toString().trim();
                    if (HousekeeperUtils.isEmpty(agreeC)) {
                        ToastHelper.showToast(binding.editTextK.getHint().toString());
                        return;
                    }
                    paramModel.setMediumText(agreeC);
                }
            }
            createFlag = entrustMediumCreate;
        }
        // The not-signed reasons are required for every owner status.
        SelectableAdapter selectableAdapterS = notSignReasonAdapter;
        if (selectableAdapterS == null) {
            ToastHelper.showToast("未获取到业主当前未签约的原因选项，请返回重试");
            return;
        }
        //业主当前未签约原因-多选
        List<SelectableAdapter.SelectableItem> modes = selectableAdapterS.getMultiSelect();
        if (CollectionUtils.isEmpty(modes)) {
            ToastHelper.showToast("请选择业主当前未签约的原因");
            return;
        }
        // Only items still marked selected add their keys, so the list sent can be shorter than
        // what getMultiSelect returned.
        List<String> keys = new ArrayList<>();
        for (SelectableAdapter.SelectableItem model : modes) {
            if (model.isSelected()) {
                keys.add(model.getKey());
            }
        }
        paramModel.setOwnerNotSignReasonList(keys);
        //选择其他未签约原因时需填写具体原因
        if (binding.relativeLayout.getVisibility() == View.VISIBLE) {
            // This area is visible only while reason key 4 is selected, so the extra text is
            // required exactly then.
            if (binding.editTextL.getText() == null || HousekeeperUtils.isEmpty(binding.editTextL.getText().toString())) {
                ToastHelper.showToast("请补充具体未签约原因");
                return;
            }
            paramModel.setOtherNotSIgnReason(binding.editTextL.getText().toString());
        }

        // Only non-empty content is trimmed; an empty or null remark is passed on as it is.
        if (!HousekeeperUtils.isEmpty(remarkContent)) {
            remarkContent = remarkContent.trim();
        }
        // The title picks the request. A revival reason goes straight to reviveOppAddRemark. A
        // plain remark with a bind id first asks for the recent call, and creation continues in
        // getRecentCallResult. Any other title sends nothing.
        if ("复活原因".equals(title)) {
            mPresenter.reviveOppAddRemark(busOppId, remarkContent, isInterview, picsList, paramModel, createFlag);
        } else if ("写备注".equals(title)) {
            //有绑定id时先查询最近通话记录
            if (!HousekeeperUtils.isEmpty(bindId)) {
                mPresenter.getRecentCall(picsList, paramModel, bindId);
                return;
            }
            mPresenter.createRemark(busOppId, houseId, remarkContent, isInterview, picsList, paramModel, createFlag);
        }
    }

    /**
     * Second half of the bind-id path. The presenter hands back the picture list and request
     * object it was given. The remaining values are read from the fields again, so they reflect
     * the form when the call result arrives.
     */
    @Override
    public void getRecentCallResult(ArrayList<String> picsList, RequestAddRemarkParam paramModel) {
        mPresenter.createRemark(busOppId, houseId, remarkContent, isInterview, picsList, paramModel, createFlag);
    }

    /**
     * 上传单张图片
     *
     * @param position
     */
    private void uploadPictureAt(int position) {
        // The dialog is shown first. The upload callbacks and the nothing-to-upload path are what
        // dismiss it and set canOperate back to true.
        showUploadingDialog();
        if (pictureItems == null || pictureItems.size() <= position) {
            return;
        }
        PictureItem pictureItem = pictureItems.get(position);
        if (pictureItem == null) {
            return;
        }
        // A retry uploads a one-item list with startSize equal to its position, so the result
        // lands back on the same tile.
        List<PictureItem> imgList = new ArrayList<>();
        imgList.add(pictureItem);
        uploadPictures(imgList, position);
    }

    /**
     * 进入相册
     */
    private void openPicturePicker(int count) {
        // count is the position of the add tile, which equals the number of pictures already
        // present. With one picture the tile is at position 1, and the picker allows 3 - 1 = 2
        // more.
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION",count);
        //最多可选张数
        bundle.putInt("MAXPICKNUM", 3 - count);
        // The request code must match the one checked in onActivityResult.
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 0x0066);
    }

    /**
     * Removes the tile at position and keeps one add tile at the end when fewer than three
     * pictures remain. From a full list [A, B, C] with no add tile, deleting position 1 gives [A,
     * C, add]. From [A, B, add], deleting position 0 gives [B, add].
     */
    private void deletePicture(int position) {
        if (pictureItems.size() <= position) {
            return;
        }
        if (pictureItems.size() == 3 && !pictureItems.get(2).isAdd()) {
       //删除前满图，最后一张添加按钮不显示，删除后添加按钮显示
            pictureItems.remove(position);
            PictureItem primaryItem = new PictureItem();
            primaryItem.setAdd(true);
            pictureItems.add(primaryItem);
        } else {
            pictureItems.remove(position);
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * 预览图片
     *
     * @param pos
     */
    private void previewPicture(int pos) {
        // All pictures go into one group at parent position 0, titled as remark pictures.
        Bundle bundle = new Bundle();
        //跳入大图位置，父
        bundle.putInt("parentPos", 0);
        //跳入大图位置，子 (the preview holds only pictures with a URL, so those before pos are counted)
        int childPos = 0;
        // For tiles [A, failed tile with an empty URL, C] and pos 2, only A is counted, so the
        // preview opens at child 1, which is C.
        for (int i = 0; i < pos && i < pictureItems.size(); i++) {
            if (!HousekeeperUtils.isEmpty(pictureItems.get(i).getPictureUrl())) {
                childPos++;
            }
        }
        bundle.putInt("childPos", childPos);
        ArrayList<FastRentHouseInfo.HousePic> picList = new ArrayList<>();
        FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
        housePic.setPicTitle("备注图片");
        ArrayList<FastRentHouseInfo.ZonePictureItem> list = new ArrayList<>();
            // The add tile and failed uploads have no URL and are left out, matching the count
            // above.
            for (PictureItem item : pictureItems) {
                FastRentHouseInfo.ZonePictureItem ite = new FastRentHouseInfo.ZonePictureItem();
            if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                ite.setPictureUrl(item.getPictureUrl());
                list.add(ite);
            }
        }
        housePic.setZonePictureItems(list);
        picList.add(housePic);
        bundle.putSerializable("picList", picList);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either of the two accepted result codes is handled. Request code 0x0066 is the picker
        // opened by openPicturePicker.
        if (resultCode == RESULT_OK || resultCode == 2020) {
            if (data != null) {
                if (requestCode == 0x0066) {
                    // The picked images arrive as a JSON array string in the imglistStr extra.
                    List<ImageBean> imageBeans = JSONObject.parseArray(data.getStringExtra("imglistStr"), ImageBean.class);
                    // Results that did not come from the add tile are dropped. The flag is reset
                    // so a later result is not taken as an add.
                    if (!isAddingPicture) {
                        return;
                    }
                    isAddingPicture = false;
                    if (null != pictureItems) {
                        if (pictureItems.size()!=0) {
                            // The last tile is the add tile; it is removed so the new pictures can
                            // be appended in its place.
                            pictureItems.remove(pictureItems.size() - 1);
                        } else {
                            return;
                        }

                        // New tiles carry only a local path; the upload callbacks fill in the
                        // remote URLs.
                        for (ImageBean imageBean : imageBeans) {
                            if (imageBean != null) {
                               PictureItem pictureItem = new PictureItem();
                                pictureItem.setLocalUrl(imageBean.path);
                                pictureItem.setSuccess(true);
                                pictureItems.add(pictureItem);
                            }
                        }

                        // An add tile is appended again only while the list is under three.
                        // Starting from [A], two picks give [A, N1, N2] with no add tile, and one
                        // pick gives [A, N1, add].
                        if (pictureItems.size() < 3) {
                            PictureItem primaryItem = new PictureItem();
                            primaryItem.setAdd(true);
                            pictureItems.add(primaryItem);
                        }
                        if (picAdapter == null) {
                            return;
                        }
                        picAdapter.setItemRefresh();
                        // From here until an upload callback runs, picture actions are ignored.
                        canOperate = false;
                        // 上传
                        showUploadingDialog();

                        // Selects the new tiles as a subList of pictureItems. With a trailing add
                        // tile, [A, N1, add] and one pick give subList(1, 2) and startSize 1.
                        // Without it, [A, N1, N2] and two picks give subList(1, 3) and startSize
                        // 1.
                        if (pictureItems.get(pictureItems.size() - 1).isAdd()) {
                            if (pictureItems.size() - imageBeans.size() - 1 >= 0) {
                                // A subList is a view of pictureItems, so the callbacks update the
                                // live tiles. startSize is the index in pictureItems of the first
                                // tile in the batch.
                                uploadPictures(pictureItems.subList(pictureItems.size() - imageBeans.size() - 1, pictureItems.size() - 1), pictureItems.size() - imageBeans.size() - 1);
                            }
                        } else {
                            if (pictureItems.size() - imageBeans.size() >= 0) {
                                uploadPictures(pictureItems.subList(pictureItems.size() - imageBeans.size(), pictureItems.size()), pictureItems.size() - imageBeans.size());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 批量上传图片
     *
     * @param pictures  上传的图片
     * @param startSize 开始位置
     */
    private void uploadPictures(final List<PictureItem> pictures, final int startSize) {
        // Skips null tiles, tiles without a local path and tiles that already have a remote URL,
        // so an uploaded tile is not sent again on a retry.
        List<String> picPaths = new ArrayList<>();
        for (PictureItem pictureItem : pictures) {
            if (pictureItem == null || HousekeeperUtils.isEmpty(pictureItem.getLocalUrl()) || !HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                continue;
            }
            picPaths.add(pictureItem.getLocalUrl());
        }
        // With nothing to send, the screen is unlocked and the dialog closed at once, since no
        // callback will do it.
        if (picPaths.size() == 0) {
            canOperate = true;
            dismissHandler.sendEmptyMessage(1);
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        // The callback reports one result for the whole batch. A response with at least one data
        // item counts as success; anything else, or an IOException, counts as failure.
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "UPLOAD_APP_ID_PLACEHOLDER", OkhttpUploadModel.UploadType.TYPE_PUBLIC, picPaths, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                onUploadFailed(pictures, startSize);
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                boolean isSuccess = false;
                if (uploadPictureResponse != null
                        && uploadPictureResponse.data != null
                        && uploadPictureResponse.data.size() > 0)
                    isSuccess = true;
                LogUtils2.i("compress", "------上传成功--------");
                if (isSuccess) {
                    onUploadSuccess(pictures, startSize, uploadPictureResponse.data);
                } else {
                    onUploadFailed(pictures, startSize);
                }
            }
        }, true, 1024);
    }

    /**
     * Marks every tile of the batch as failed, starting at startSize, with an empty remote URL so
     * uploadPictures will take it again on a retry. Indices past the end of pictureItems are
     * skipped.
     */
    private void onUploadFailed(List<PictureItem> pics, int startSize) {
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (pics == null || pics.size() == 0 || pics.get(0) == null || pictureItems == null || pictureItems.size() == 0) {
            return;
        }
        for (int index = 0; index < pics.size(); index++) {
            if (pictureItems.size() > startSize + index) {
                pictureItems.get(startSize + index).setPictureUrl("");
                pictureItems.get(startSize + index).setAdd(false);
                pictureItems.get(startSize + index).setSuccess(false);
            }
        }
        picAdapter.setItemRefresh();
        canOperate = true;
        dismissHandler.sendEmptyMessage(1);
    }

    /**
     * 上传成功
     *
     * @param pics            上传的图片
     * @param startSize       开始位置
     * @param uploadedBeanLis 上传成功的图片 bean
     */
    private void onUploadSuccess(List<PictureItem> pics, int startSize, List<UploadPictureResponse.UploadPictureBean> uploadedBeanLis) {
        // The response is applied only when it has exactly one bean per tile in the batch. Any
        // mismatch or empty input just unlocks the screen and leaves the tiles as they are.
        if (pics == null || pics.size() == 0 || uploadedBeanLis == null || uploadedBeanLis.size() == 0 || pics.size() != uploadedBeanLis.size() || pics.get(0) == null || pictureItems == null || pictureItems.size() == 0) {
            canOperate = true;
            dismissHandler.sendEmptyMessage(1);
            return;
        }
        // Bean i goes to tile startSize + i. A bean without a URL marks its tile failed, so the
        // tile shows as needing a retry.
        for (int index = 0; index < uploadedBeanLis.size(); index++) {
            UploadPictureResponse.UploadPictureBean bean = uploadedBeanLis.get(index);
            if (pictureItems.size() > startSize + index) {
               PictureItem pictureItem = pictureItems.get(startSize + index);
                if (pictureItem == null) {
                    continue;
                }
                pictureItem.setAdd(false);
                if (bean != null && !HousekeeperUtils.isEmpty(bean.getUrl())) {
                    pictureItem.setPictureUrl(bean.getUrl());
                    pictureItem.setSuccess(true);
                } else {
                    pictureItem.setPictureUrl("");
                    pictureItem.setSuccess(false);
                }
            }
        }
        picAdapter.setItemRefresh();
        canOperate = true;
        dismissHandler.sendEmptyMessage(1);
    }

    /**
     * Creates the indeterminate dialog once and later shows the same instance again if it is
     * hidden. Nothing is shown while the activity is finishing.
     */
    private void showUploadingDialog() {
        if (!this.isFinishing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", "上传中...", true);
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Posts two refresh events, one for the opportunity list and one for the remark list, then
     * closes the screen.
     */
    @Override
    public void createRemarkSuccess() {
        ToastHelper.showToast("保存成功");
        /*刷新商机列表页*/
        RefreshBusoppModel refreshEvent = new RefreshBusoppModel(true);
        EventBus.getDefault().post(refreshEvent);
        RefreshRemarkListModel refreshRemarkListModel = new RefreshRemarkListModel(true);
        EventBus.getDefault().post(refreshRemarkListModel);
        finish();
    }

    /**
     * Unlike createRemarkSuccess, a revival posts only the opportunity list refresh.
     */
    @Override
    public void reviveOppAddRemarkSuccess() {
        ToastHelper.showToast("保存成功");
        /*刷新商机列表页*/
        RefreshBusoppModel event = new RefreshBusoppModel(true);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Last step of the load chain: builds the four tag lists, the expiration popup and the rate
     * options, and pre-fills values. It reads keeperLevelDetail without a check, relying on
     * queryKeeperGradeDetailSuccess having stored it first.
     */
    @Override
    public void getRemarkTagsSuccess(BusoppRemarkOptionModel model) {
        if (model == null) {
            return;
        }
        //业主当前状态
        List<BusoppRemarkOptionModel.RemarkTag> ownerStatusTags = model.getOwnerStatusTags();
        // Single choice. Each selection hides the three status-specific sections, then shows the
        // one for keys 1 or 2, 3, or 4, matching the branches in handleRemark; any other key
        // leaves all three hidden.
        ownerStatusAdapter = new SelectableAdapter(ownerStatusTags, new SelectableAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(List<? extends SelectableAdapter.SelectableItem> resultMode, int position) {
                // The position indexes the same tag list the adapter was built from.
                BusoppRemarkOptionModel.RemarkTag newTag = ownerStatusTags.get(position);
                //隐藏所有选项
                binding.layoutB.setVisibility(View.GONE);
                binding.baseLayout.setVisibility(View.GONE);
                binding.layoutF.setVisibility(View.GONE);
                String key = newTag.getKey();
                if ("1".equals(key) || "2".equals(key)) {
                    binding.layoutB.setVisibility(View.VISIBLE);
                } else if ("3".equals(key)) {
                    binding.baseLayout.setVisibility(View.VISIBLE);
                } else if ("4".equals(key)) {
                    binding.layoutF.setVisibility(View.VISIBLE);
                }
            }
        });
        ownerStatusAdapter.setSingleSelect(true);
        binding.tagSelectR.setAdapter(ownerStatusAdapter);
        ownerStatusAdapter.notifyDataSetChanged();

        //业主当前未签约原因
        List<BusoppRemarkOptionModel.RemarkTag> notSignReasonList = model.getNotSignReasonList();
        // Multiple choice. After every change, the other-reason input is shown only if reason key
        // 4 is among the selected items, which is what makes its text required at submit.
        notSignReasonAdapter = new SelectableAdapter(notSignReasonList, new SelectableAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(List<? extends SelectableAdapter.SelectableItem> resultMode, int position) {
                //隐藏所有选项
                binding.relativeLayout.setVisibility(View.GONE);
                for (SelectableAdapter.SelectableItem model : resultMode) {
                    if ("4".equals(model.getKey()) //其他
                            && model.isSelected()) {
                        binding.relativeLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        });
        notSignReasonAdapter.setSingleSelect(false);
        binding.tagSelectS.setAdapter(notSignReasonAdapter);
        notSignReasonAdapter.notifyDataSetChanged();

        //房源去向
        List<BusoppRemarkOptionModel.RemarkTag> housesDirection = model.getHousesDirection();
        // Direction keys 3 and 4 share one name input with a different label and hint. Any other
        // key hides it, so handleRemark stops requiring it.
        housesDirectionAdapter = new SelectableAdapter(housesDirection, new SelectableAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(List<? extends SelectableAdapter.SelectableItem> resultMode, int position) {
                String key = resultMode.get(position).getKey();
                if ("3".equals(key)) {
                    binding.zoTextT.setVisibility(View.VISIBLE);
                    binding.editTextJ.setVisibility(View.VISIBLE);
                    binding.zoTextT.setText("出租中介名称");
                    binding.editTextJ.setHint("请输入出租中介名称");
                } else if ("4".equals(key)) {
                    binding.zoTextT.setVisibility(View.VISIBLE);
                    binding.editTextJ.setVisibility(View.VISIBLE);
                    binding.zoTextT.setText("委托中介名称");
                    binding.editTextJ.setHint("请输入委托中介名称");
                } else {
                    binding.editTextJ.setVisibility(View.GONE);
                    binding.zoTextT.setVisibility(View.GONE);
                }
            }
        });
        housesDirectionAdapter.setSingleSelect(true);
        binding.tagSelectQ.setAdapter(housesDirectionAdapter);
        housesDirectionAdapter.notifyDataSetChanged();

        //售卖委托中介
        List<BusoppRemarkOptionModel.RemarkTag> entrustMedium = model.getEntrustMedium();
        // Only medium key 3 shows the medium name input.
        entrustMediumAdapter = new SelectableAdapter(entrustMedium, new SelectableAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(List<? extends SelectableAdapter.SelectableItem> resultMode, int position) {
                String key = resultMode.get(position).getKey();
                if ("3".equals(key)) {
                    binding.zoTextU.setVisibility(View.VISIBLE);
                    binding.editTextK.setVisibility(View.VISIBLE);
                } else {
                    binding.editTextK.setVisibility(View.GONE);
                    binding.zoTextU.setVisibility(View.GONE);
                }
            }
        });
        entrustMediumAdapter.setSingleSelect(true);
        binding.tagSelectT.setAdapter(entrustMediumAdapter);
        entrustMediumAdapter.notifyDataSetChanged();

        //出租到期时间
        expirationTags = model.getExpirationTime();
        initExpirationPop();
        //下次跟进时间
        String nextFollowTime = model.getNextFollowTime();
        if (!HousekeeperUtils.isEmpty(nextFollowTime)) {
            this.nextFollowTime = nextFollowTime;
            binding.zoTextN.setText(this.nextFollowTime);
        }
        // Grade, rate and expected sign time are pre-filled from the grade detail when present, so
        // owner status keys 1 and 2 can pass the checks without new picks.
        if (!HousekeeperUtils.isEmpty(keeperLevelDetail.getKeeperGradeInfo())) {
            gradeName = keeperLevelDetail.getKeeperGradeInfo();
            gradeCode = keeperLevelDetail.getKeeperGradeInfoCode();
            binding.zoTextE.setText(gradeName);
        }

        if (!HousekeeperUtils.isEmpty(keeperLevelDetail.getPredictSignRateStr())) {
            predictRateText = keeperLevelDetail.getPredictSignRateStr();
            predictRateValue = keeperLevelDetail.getPredictSignRate();
            binding.zoTextC.setText(predictRateText);
        }

        String predictSignStartTime = keeperLevelDetail.getPredictSignStartTime();
        if (!HousekeeperUtils.isEmpty(predictSignStartTime)) {
            predictSignTime = predictSignStartTime;
            binding.zoTextA.setText(predictSignTime);
        }

        // The rate options are derived from the grade detail, and onPredictRateSelected maps the
        // chosen text back through the same detail.
        predictRateOptions = GainLevelData.getProbabilityList(keeperLevelDetail);
        predictRatePopup.setPopList(predictRateOptions);

        //提示文案
        String ruleDescription = keeperLevelDetail.getRuleDescriptionStr();
        // The rule description area is hidden when the text is empty.
        if (!TextUtils.isEmpty(ruleDescription)) {
            binding.linearLayoutO.setVisibility(View.VISIBLE);
            binding.zoTextM.setText(ruleDescription);
        } else {
            binding.linearLayoutO.setVisibility(View.GONE);
        }
        //预计签约概率字段展示
        if (!TextUtils.isEmpty(keeperLevelDetail.getPredictSignRateTips())) {
            binding.zoTextZ.setVisibility(View.VISIBLE);
            binding.zoTextZ.setText(keeperLevelDetail.getPredictSignRateTips());
        } else {
            binding.zoTextZ.setVisibility(View.GONE);
        }
        // The presenter also receives the opportunity stage code from the grade detail.
        mPresenter.setBusStageCode(keeperLevelDetail.getBusStageCode());
    }
}
