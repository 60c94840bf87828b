/*
 * Edits an owner's intent data on a house form and keeps it in one OwnerIntent model. Three text
 * rows open single-choice popups whose confirmed position becomes a numeric code, and four
 * recycler lists record yes/no positions. The price field writes through a text watcher, and two
 * more rows open chooser activities whose results return through onActivityResult by request code.
 * setOwnerIntent fills the model and views from a saved model, and getOwnerIntent hands the live
 * model to the caller. initViews must run before setOwnerIntent or any tap, since it creates the
 * adapters, popups and listeners they use.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class OwnerEditUserIntentFragment extends GodFragment {

    @BindView(16195)
    ZOTextView mTvLeixing;
    @BindView(14663)
    RecyclerView mRvYidi;
    @BindView(17507)
    ZOTextView mTvYixiang;
    @BindView(14422)
    RecyclerView mRvChanquan;
    @BindView(12568)
    EditText mEtYxprice;
    @BindView(15481)
    ZOTextView mTvCzyear;
    @BindView(16898)
    ZOTextView mTvScchannel;
    @BindView(14624)
    RecyclerView mRvSfproxy;
    @BindView(14623)
    RecyclerView mRvSfaddroom;
    @BindView(16148)
    ZOTextView mTvKlprice;
    @BindView(13459)
    LinearLayout mLlIntent;

    private SinglePickerPopup ownerTypePicker;
    private SinglePickerPopup ownerIntentPicker;
    private SinglePickerPopup rentYearPicker;
    /**
     * Every callback writes into this one model, and getOwnerIntent returns it. It is created up
     * front so it is never null, and setOwnerIntent copies into it rather than replacing it, so a
     * reference obtained earlier stays current.
     */
    private OwnerHouseEditModel.OwnerIntent ownerIntent = new OwnerHouseEditModel.OwnerIntent();
    /**
     * Four yes/no lists, all built from the same option list; each stores the picked row's
     * position as text in its own OwnerIntent field.
     */
    private OwnerHousePicAdapter allopatryAdapter;
    private OwnerHousePicAdapter commonPropertyAdapter;
    private OwnerHousePicAdapter principalAgentAdapter;
    private OwnerHousePicAdapter acceptAddRoomAdapter;

    public static OwnerEditUserIntentFragment newInstance() {
        return new OwnerEditUserIntentFragment();
    }

    /**
     * The order matters: adapters and popups must exist before initPickerListeners attaches
     * callbacks to them and before setOwnerIntent pushes saved values into them.
     */
    @Override
    public void initViews(View rootView) {
        
        initAdapters();
        
        initPriceWatcher();
        
        initPickers();
        
        initPickerListeners();
    }
    
    /**
     * 初始化适配器
     */
    private void initAdapters() {
        allopatryAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        allopatryAdapter.setOnSelectListener(this::onAllopatrySelected);
        mRvYidi.setAdapter(allopatryAdapter);
        
        commonPropertyAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        commonPropertyAdapter.setOnSelectListener(this::onCommonPropertySelected);
        mRvChanquan.setAdapter(commonPropertyAdapter);
        
        principalAgentAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        principalAgentAdapter.setOnSelectListener(this::onPrincipalAgentSelected);
        mRvSfproxy.setAdapter(principalAgentAdapter);
        
        acceptAddRoomAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        acceptAddRoomAdapter.setOnSelectListener(this::onAcceptAddRoomSelected);
        mRvSfaddroom.setAdapter(acceptAddRoomAdapter);
    }
    
    /**
     * 异地选择回调
     */
    private void onAllopatrySelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, mRvYidi);
        // A null model clears the stored answer. Otherwise the row position is stored as text, so
        // row 0 becomes "0" and row 1 becomes "1".
        if (model == null) {
            ownerIntent.setIsAllopatry(null);
        } else {
            ownerIntent.setIsAllopatry(String.valueOf(model.getItemPosition()));
        }
    }
    
    /**
     * 产权共有选择回调
     */
    private void onCommonPropertySelected(OwnerHousePicChooseModel model) {
        // Same pattern as the allopatry callback, writing the common-property field instead.
        HouseRoomUtils.closeSoftInput(mContext, mRvYidi);
        if (model == null) {
            ownerIntent.setIsCommonProperty(null);
        } else {
            ownerIntent.setIsCommonProperty(String.valueOf(model.getItemPosition()));
        }
    }
    
    /**
     * 是否存在代理人选择回调
     */
    private void onPrincipalAgentSelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, mRvYidi);
        if (model == null) {
            ownerIntent.setIsPrincipalAgent(null);
        } else {
            ownerIntent.setIsPrincipalAgent(String.valueOf(model.getItemPosition()));
        }
    }
    
    /**
     * 是否接受添加房间选择回调
     */
    private void onAcceptAddRoomSelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, mRvYidi);
        if (model == null) {
            ownerIntent.setIsAcceptAddRoom(null);
        } else {
            ownerIntent.setIsAcceptAddRoom(String.valueOf(model.getItemPosition()));
        }
    }
    
    /**
     * 初始化价格输入监听
     */
    private void initPriceWatcher() {
        mEtYxprice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores null rather than "", so a cleared price reads as unset. The
                // setText call in setOwnerIntent also fires this watcher, which stores the same
                // value again.
                if (!HousekeeperUtils.isEmpty(mEtYxprice.getText().toString())) {
                    ownerIntent.setIntentionalPrice(mEtYxprice.getText().toString());
                } else {
                    ownerIntent.setIntentionalPrice(null);
                }
            }
        });
    }
    
    /**
     * 初始化选择器
     */
    private void initPickers() {
        // Each popup is created once here and filled with its title and option list. The confirm
        // callbacks below turn the chosen position back into a stored code.
        ownerTypePicker = new SinglePickerPopup();
        ownerIntentPicker = new SinglePickerPopup();
        rentYearPicker = new SinglePickerPopup();
        
        // 初始化选择器
        HireOptionUtils.initPop(mContext, ownerTypePicker, "业主类型", HireOptionUtils.getOwnerTypeList());
        HireOptionUtils.initPop(mContext, ownerIntentPicker, "业主意向", HireOptionUtils.getYixiangList());
        HireOptionUtils.initPop(mContext, rentYearPicker, "出租年限", 
                HireOptionUtils.getRentYearListForOwnerPic());
    }
    
    /**
     * 初始化选择器监听
     */
    private void initPickerListeners() {
        ownerTypePicker.setOnConfirmPopListener(this::onOwnerTypeConfirmed);
        ownerIntentPicker.setOnConfirmPopListener(this::onIntentionConfirmed);
        rentYearPicker.setOnConfirmPopListener(this::onRentYearConfirmed);
    }
    
    /**
     * 业主类型确认选择
     */
    private void onOwnerTypeConfirmed(int position) {
        String tempchose = HireOptionUtils.getOwnerType(position);
        // The stored code is one-based: position 0 is saved as "1" and position 2 as "3".
        ownerIntent.setOwnerType(String.valueOf(position + 1));
        mTvLeixing.setText(tempchose);
        ownerTypePicker.hidePop();
    }
    
    /**
     * 业主意向确认选择
     */
    private void onIntentionConfirmed(int position) {
        String tempchose = HireOptionUtils.getYixiang(position);
        // The fifth option (position 4) is saved as "0"; the others store position plus one, so
        // position 2 becomes "3".
        if (position == 4) {
            ownerIntent.setOwnerIntention("0");
        } else {
            ownerIntent.setOwnerIntention(String.valueOf(position + 1));
        }
        mTvYixiang.setText(tempchose);
        ownerIntentPicker.hidePop();
    }
    
    /**
     * 出租年限确认选择
     */
    private void onRentYearConfirmed(int position) {
        String tempchose = HireOptionUtils.getRentYear(position);
        // The sixth option (position 5) is saved as "0"; the others store position plus one, so
        // position 0 becomes "1".
        if (position == 5) {
            ownerIntent.setLeaseYears("0");
        } else {
            ownerIntent.setLeaseYears(String.valueOf(position + 1));
        }
        mTvCzyear.setText(tempchose);
        rentYearPicker.hidePop();
    }

    /**
     * One handler serves all five tappable rows and branches on the view id.
     */
    @OnClick({16195, 17507, 15481, 16898, 16148})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_leixing) {// 业主类型
            HouseRoomUtils.closeSoftInput(mContext, mTvYixiang);
            // When a code is already saved, it is mapped back to its label and passed to setSelect
            // with the same anchor; when none is saved, the popup opens plainly. All three popups
            // anchor on mTvYixiang.
            if (!HousekeeperUtils.isEmpty(ownerIntent.getOwnerType())) {
                ownerTypePicker.setSelect(HireOptionUtils.getOwnerType(ownerIntent.getOwnerType()), mTvYixiang);
            } else {
                ownerTypePicker.showPop(mTvYixiang);
            }

        } else if (id == R.id.tv_yixiang) {// 业主意向
            HouseRoomUtils.closeSoftInput(mContext, mTvYixiang);
            if (!HousekeeperUtils.isEmpty(ownerIntent.getOwnerIntention())) {
                ownerIntentPicker.setSelect(HireOptionUtils.getYixiang(ownerIntent.getOwnerIntention()),
                        mTvYixiang);
            } else {
                ownerIntentPicker.showPop(mTvYixiang);
            }

        } else if (id == R.id.tv_czyear) {// 出租年限
            HouseRoomUtils.closeSoftInput(mContext, mTvYixiang);
            if (!HousekeeperUtils.isEmpty(ownerIntent.getLeaseYears())) {
                rentYearPicker.setSelect(HireOptionUtils.getRentYear(ownerIntent.getLeaseYears()),
                        mTvYixiang);
            } else {
                rentYearPicker.showPop(mTvYixiang);
            }

        } else if (id == R.id.tv_scchannel) {// 首触渠道
            HouseRoomUtils.closeSoftInput(mContext, mTvYixiang);
            // The current channel values go along to the chooser. Request code 101 routes its
            // reply to the channel branch of onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("firstChannel", ownerIntent.getFirstKnowZaldevexChannel());
            bundle.putString("secondChannel", ownerIntent.getSecondChannel());
            bundle.putString("secondChannelRemark", ownerIntent.getSecondChannelRemark());
            ActivityRouter.openForResult(mContext,
                    "zaldevexCustomer://zrBusOPPModule/HireChannelChooseActivity", bundle,
                    101);

        } else if (id == R.id.tv_klprice) {// 同行品牌报价
            HouseRoomUtils.closeSoftInput(mContext, mTvYixiang);
            // The four current quotes go along to the chooser. Request code 100 routes its reply
            // to the quote branch of onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("competingProductsPriceEggshell", ownerIntent.getCompetingProductsPriceEggshell());
            bundle.putString("competingProductsPriceXiangyu", ownerIntent.getCompetingProductsPriceXiangyu());
            bundle.putString("competingProductsPriceIshangzu", ownerIntent.getCompetingProductsPriceIshangzu());
            bundle.putString("competingProductsPriceOther", ownerIntent.getCompetingProductsPriceOther());
            ActivityRouter.openForResult(mContext,
                    "zaldevexCustomer://zrBusOPPModule/HireJingPinQuoteActivity", bundle,
                    100);
        }
    }

    /**
     * Pre-fills the form from a saved model, field by field. Only non-empty values are copied into
     * this fragment's own model and shown, so empty ones leave current values in place. The
     * parameter shadows the field, so this.ownerIntent is the fragment's model. It uses the
     * adapters and bound views, so it must run after initViews. A null argument throws
     * NullPointerException at the first getter.
     */
    public void setOwnerIntent(OwnerHouseEditModel.OwnerIntent ownerIntent) {
        // 业主类型
        if (!HousekeeperUtils.isEmpty(ownerIntent.getOwnerType())) {
            this.ownerIntent.setOwnerType(ownerIntent.getOwnerType());
            String temp = HireOptionUtils.getOwnerType(ownerIntent.getOwnerType());
            mTvLeixing.setText(temp);
        }
        // 异地
        if (!HousekeeperUtils.isEmpty(ownerIntent.getIsAllopatry())) {
            this.ownerIntent.setIsAllopatry(ownerIntent.getIsAllopatry());
            // The saved value goes through getIsOrNot, and the result is handed to setChooseItem
            // to mark the matching row.
            String index = HireOptionUtils.getIsOrNot(ownerIntent.getIsAllopatry());
            allopatryAdapter.setChooseItem(index);
        }
        // 意向
        if (!HousekeeperUtils.isEmpty(ownerIntent.getOwnerIntention())) {
            this.ownerIntent.setOwnerIntention(ownerIntent.getOwnerIntention());
            String temp = HireOptionUtils.getYixiang(ownerIntent.getOwnerIntention());
            mTvYixiang.setText(temp);
        }
        // 产权共有
        if (!HousekeeperUtils.isEmpty(ownerIntent.getIsCommonProperty())) {
            this.ownerIntent.setIsCommonProperty(ownerIntent.getIsCommonProperty());
            String index = HireOptionUtils.getIsOrNot(ownerIntent.getIsCommonProperty());
            commonPropertyAdapter.setChooseItem(index);
        }
        // 意向价
        if (!HousekeeperUtils.isEmpty(ownerIntent.getIntentionalPrice())) {
            this.ownerIntent.setIntentionalPrice(ownerIntent.getIntentionalPrice());
            mEtYxprice.setText(ownerIntent.getIntentionalPrice());
            // Moves the cursor to the end of the restored price, so typing appends to it.
            mEtYxprice.setSelection(ownerIntent.getIntentionalPrice().length());// 设置光标
        }
        // 出租年限
        if (!HousekeeperUtils.isEmpty(ownerIntent.getLeaseYears())) {
            this.ownerIntent.setLeaseYears(ownerIntent.getLeaseYears());
            String temp = HireOptionUtils.getRentYear(ownerIntent.getLeaseYears());
            mTvCzyear.setText(temp);
        }
        // 首触渠道
        if (!HousekeeperUtils.isEmpty(ownerIntent.getFirstKnowZaldevexChannel())) {
            // Code "6" shows "其他-" followed by the free-text remark. Any other code shows the
            // parent and child channel names joined by a dash.
            if ("6".equals(ownerIntent.getFirstKnowZaldevexChannel())) {//6.其他
                mTvScchannel.setText("其他-" + ownerIntent.getSecondChannelRemark());
            } else {
                mTvScchannel.setText(
                        HireOptionUtils.getParentChannelName(ownerIntent.getFirstKnowZaldevexChannel()) + "-" + HireOptionUtils.getChildChannelName(ownerIntent.getFirstKnowZaldevexChannel(), ownerIntent.getSecondChannel()));
            }
            // All three channel fields are copied together, even when the second ones are empty,
            // so they stay consistent with the first.
            this.ownerIntent.setFirstKnowZaldevexChannel(ownerIntent.getFirstKnowZaldevexChannel());
            this.ownerIntent.setSecondChannel(ownerIntent.getSecondChannel());
            this.ownerIntent.setSecondChannelRemark(ownerIntent.getSecondChannelRemark());
        }
        // 是否存在代理人
        if (!HousekeeperUtils.isEmpty(ownerIntent.getIsPrincipalAgent())) {
            this.ownerIntent.setIsPrincipalAgent(ownerIntent.getIsPrincipalAgent());
            String index = HireOptionUtils.getIsOrNot(ownerIntent.getIsPrincipalAgent());
            principalAgentAdapter.setChooseItem(index);
        }
        // 是否接受添加房间
        if (!HousekeeperUtils.isEmpty(ownerIntent.getIsAcceptAddRoom())) {
            this.ownerIntent.setIsAcceptAddRoom(ownerIntent.getIsAcceptAddRoom());
            String index = HireOptionUtils.getIsOrNot(ownerIntent.getIsAcceptAddRoom());
            acceptAddRoomAdapter.setChooseItem(index);
        }
        // 同行品牌报价
        StringBuilder sb = new StringBuilder();
        if (!HousekeeperUtils.isEmpty(ownerIntent.getCompetingProductsPriceEggshell())) {
            sb.append("蛋壳-" + ownerIntent.getCompetingProductsPriceEggshell() + "/");
            this.ownerIntent.setCompetingProductsPriceEggshell(ownerIntent.getCompetingProductsPriceEggshell());
        }
        if (!HousekeeperUtils.isEmpty(ownerIntent.getCompetingProductsPriceXiangyu())) {
            sb.append("相寓-" + ownerIntent.getCompetingProductsPriceXiangyu() + "/");
            this.ownerIntent.setCompetingProductsPriceXiangyu(ownerIntent.getCompetingProductsPriceXiangyu());
        }
        if (!HousekeeperUtils.isEmpty(ownerIntent.getCompetingProductsPriceIshangzu())) {
            sb.append("爱上租-" + ownerIntent.getCompetingProductsPriceIshangzu() + "/");
            this.ownerIntent.setCompetingProductsPriceIshangzu(ownerIntent.getCompetingProductsPriceIshangzu());
        }
        if (!HousekeeperUtils.isEmpty(ownerIntent.getCompetingProductsPriceOther())) {
            sb.append("其他-" + ownerIntent.getCompetingProductsPriceOther() + "/");
            this.ownerIntent.setCompetingProductsPriceOther(ownerIntent.getCompetingProductsPriceOther());
        }
        String str = sb.toString();
        if (!HousekeeperUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
            mTvKlprice.setText(str);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are handled; a cancel leaves both the model and
        // the views unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    String competingProductsPriceEggshell = data.getStringExtra("competingProductsPriceEggshell");
                    String competingProductsPriceXiangyu = data.getStringExtra("competingProductsPriceXiangyu");
                    String competingProductsPriceIshangzu = data.getStringExtra("competingProductsPriceIshangzu");
                    String competingProductsPriceOther = data.getStringExtra("competingProductsPriceOther");
                    String quotePrice = data.getStringExtra("quotePrice");
                    // The four quotes, any of which may be null if its extra is missing, are
                    // stored only when the display text quotePrice is non-empty. The view shows
                    // that text as returned rather than rebuilding it the way setOwnerIntent does.
                    if (!HousekeeperUtils.isEmpty(quotePrice)) {
                        ownerIntent.setCompetingProductsPriceEggshell(competingProductsPriceEggshell);
                        ownerIntent.setCompetingProductsPriceXiangyu(competingProductsPriceXiangyu);
                        ownerIntent.setCompetingProductsPriceIshangzu(competingProductsPriceIshangzu);
                        ownerIntent.setCompetingProductsPriceOther(competingProductsPriceOther);
                        mTvKlprice.setText(quotePrice);
                    }

                } else if (requestCode == 101) {

                    String firstChannel = data.getStringExtra("firstChannel");
                    String secondChannel = data.getStringExtra("secondChannel");
                    String secondChannelRemark = data.getStringExtra("secondChannelRemark");
                    String channelName = data.getStringExtra("channelName");

                    // channelName gates this update the same way: the three codes are stored as
                    // returned, and the name is shown unchanged.
                    if (!HousekeeperUtils.isEmpty(channelName)) {
                        ownerIntent.setFirstKnowZaldevexChannel(firstChannel);
                        ownerIntent.setSecondChannel(secondChannel);
                        ownerIntent.setSecondChannelRemark(secondChannelRemark);
                        mTvScchannel.setText(channelName);
                    }
                }
            }
        }
    }

    /**
     * Returns the live model, not a copy, so later edits in the form keep changing it.
     */
    public OwnerHouseEditModel.OwnerIntent getOwnerIntent() {
        return ownerIntent;
    }

    /**
     * View.getTop is measured relative to the parent and reads 0 until layout has run.
     */
    public int getIntentTop() {
        return mLlIntent.getTop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner_edit_user_intent;
    }
}
