/*
 * Shows the feedback page for one house-check order: a remark box with a count shown against 300,
 * a grid of up to 9 pictures or videos, an actions and key-line section, and related check
 * records. initDatas reads orderNo, invNo and address from the launching intent and asks the
 * presenter for action info and the record list, and the presenter answers through
 * updateActionInfo and updateRecordInfo. Submit goes through a confirm dialog to doSubmitFeedback.
 * On success submitFeedbackSuc locks the form, reloads both sections, posts a refresh event and
 * sets RESULT_OK. Action pages opened from the list come back on request code 8193, which reloads
 * the action info.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseActionsAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseRecordAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.KeyLineQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.KeyLineStatusBean;
import com.zaldevex.housekeeperstock.housecheck.model.RefreshCheckHouseInfoEventBean;
import com.zaldevex.housekeeperstock.housecheck.view.PhotoGridDialog;
import com.zaldevex.housekeeperstock.housecheck.view.VerticalItemDecoration;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 查房反馈
 */
public class CheckHouseFeedbackActivity extends GodActivity<FeedbackContract.FeedbackPresenter> implements IEchoSystem, FeedbackContract.FeedbackView{

    private TextView tvAddress,tvWordCount;
    private EditText etRemark;
    private RecyclerView rvPictures;

    private TextView tvSubmit;//提交按钮

    private LinearLayout layoutActions;//查房动作与关键线处理状态板块
    private RecyclerView rvActions,rvKeyLineStatus,rvKeyLineQuestions;
    private LinearLayout layoutRecords;//关联查房记录
    private RecyclerView rvRecords;

    /**
     * Owns the picked media; its URLs, thumbnail and video URL are read at submit time and its
     * edit mode is switched off after success.
     */
    private UploadPicAdapter picAdapter;
    private CheckHouseActionsAdapter actionsAdapter;
    private CheckHouseRecordAdapter recordAdapter;

    /** 查房单号 */
    private String orderNo;
    /** 查房房源编号 */
    private int invNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house_feedback;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 256 with RESULT_OK passes the returned intent to the adapter as selected pictures,
        // while code 512 passes it as chosen videos but matches result code 19901026 instead of
        // RESULT_OK; both are skipped if the adapter is not built yet.
        if(requestCode == 256 && resultCode == Activity.RESULT_OK){
            if(picAdapter!=null){
                picAdapter.setSelectPics(data);
            }
        }else if(requestCode == 512 && resultCode == 19901026){
            if(picAdapter!=null){
                picAdapter.setChooseVideos(data);
            }
        } else if(requestCode == 8193 && resultCode == Activity.RESULT_OK){
            // An action page opened by onActionChildClick has returned OK, so the action section
            // is fetched again to show its new state.
            getPresenter().requestActionInfo(orderNo);
        }
    }

    @Override
    public FeedbackContract.FeedbackPresenter getPresenter() {
        // Returns the base class's mPresenter when set; otherwise it builds a new
        // FeedbackPresenterImpl bound to this view.
        return mPresenter == null ? new FeedbackPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews() {
        findViewById(R.id.layout_title_bar_and_view_icon_container).setOnClickListener(this::closePage);
        tvAddress = findViewById(R.id.tv_complete_page_title);
        etRemark = findViewById(R.id.et_remark);
        tvWordCount = findViewById(R.id.tv_word_count);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the counter and does not limit the text here; for example 12
                // characters show "12/300".
                tvWordCount.setText(s.length()+"/300");
            }
        });

        rvPictures = findViewById(R.id.rv_pictures);
        // Three columns, matching setRowPicNum(3) below; the adapter is created with an empty list
        // and a limit of 9 items.
        rvPictures.setLayoutManager(new GridLayoutManager(this,3));
        picAdapter = new UploadPicAdapter(new ArrayList<>(),9,this);
        picAdapter.setEnableSelectVideos(true);
        picAdapter.setRowPicNum(3,this);
        rvPictures.setAdapter(picAdapter);

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this::showSubmitConfirm);

        layoutActions = findViewById(R.id.layout_div_actions);
        rvActions = findViewById(R.id.rv_actions);
        rvActions.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvActions.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(12f)));
        actionsAdapter = new CheckHouseActionsAdapter();
        rvActions.setAdapter(actionsAdapter);
        // Only taps on an item's top layout reach onActionChildClick; other child views in the
        // item are not registered.
        actionsAdapter.addChildClickViewIds(R.id.layout_action_item_top);
        actionsAdapter.setOnItemChildClickListener(this::onActionChildClick);

        rvKeyLineStatus = findViewById(R.id.rv_key_line_status);
        rvKeyLineStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvKeyLineStatus.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(16f)));
        rvKeyLineQuestions = findViewById(R.id.rv_key_line_question);
        rvKeyLineQuestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvKeyLineQuestions.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(16f)));

        layoutRecords = findViewById(R.id.layout_div_records);
        rvRecords = findViewById(R.id.rv_records);
        rvRecords.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recordAdapter = new CheckHouseRecordAdapter();
        rvRecords.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.tv_to_look_detail);
        recordAdapter.setOnItemChildClickListener(this::onRecordChildClick);


    }

    private void closePage(View view){
        this.finish();
        // The page is finished first and the click is reported to the tracking helper afterwards.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示提交确认弹窗
     */
    private void showSubmitConfirm(View v){
        // The dialog cannot be dismissed by back or an outside touch, so the user must choose
        // cancel or confirm; either button calls doSubmitFeedback with the matching flag.
        CommonEditDialog.newBuilder(this)
                .hiddenCancelButton(false)
                .setTitle("确认提交？")
                .setContent("总结内容和图片提交后将不可修改")
                .setCancelText("取消")
                .setConfirmText("确认提交")
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext,R.color.color_green_1fbe79))
                .setOnConfirmClickListener(this::doSubmitFeedback)
                .build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交反馈内容
     * @param isConfirmed 是否确认提交
     */
    private void doSubmitFeedback(View v,boolean isConfirmed){
        // Cancel arrives here with false and does nothing.
        if(isConfirmed){
            // Defaults to an empty list so the presenter gets an empty list rather than null when
            // no pictures are uploaded.
            ArrayList<String> tempUrl = new ArrayList<>();
            if(picAdapter!=null && picAdapter.getPicUrls()!=null && picAdapter.getPicUrls().size()!=0){
                tempUrl = picAdapter.getPicUrls();
            }
            // The remark is trimmed, so text of only spaces is sent as an empty string.
            getPresenter().submitFeedback(orderNo,etRemark.getText().toString().trim(),tempUrl,picAdapter.getThumbnail(),picAdapter.getVideoUrl());
        }
    }

    /**
     * 查房操作点击事件
     */
    private void onActionChildClick(BaseQuickAdapter adapter,View view,int position){
        if(view.getId()==R.id.layout_action_item_top){
            // Does nothing unless the item exists and the adapter supplies a non-empty router URL
            // for that position.
            if(actionsAdapter.getItem(position)!=null && !TextUtils.isEmpty(actionsAdapter.getRouterUrl(position))){
                // Action type 1 receives the order number, the action name as title and the action
                // id; every other type opens its URL with no bundle. Both use request 8193 so the
                // result reloads the action info.
                if(actionsAdapter.getItem(position).getActionType() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo",orderNo);
                    bundle.putString("title",actionsAdapter.getItem(position).getActionName());
                    bundle.putInt("actionId",actionsAdapter.getItem(position).getId());
                    ActivityRouter.openForResult(this,actionsAdapter.getRouterUrl(position),bundle,8193);
                }else{
                    ActivityRouter.openForResult(this,actionsAdapter.getRouterUrl(position), 8193);
                }
            }
        }
    }

    /**
     * 查房记录点击事件
     */
    private void onRecordChildClick(BaseQuickAdapter adapter,View view,int position){
        if(view.getId()==R.id.tv_to_look_detail){
            Bundle bundle=new Bundle();
            // Opens the detail page for the tapped record's own order number, not this page's; it
            // is not opened for result.
            bundle.putString("orderNo", recordAdapter.getItem(position).getOrderNo());
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckHouseRecordDetailActivity", bundle);
        }
    }

    @Override
    public void initDatas() {
        orderNo = getIntent().getStringExtra("orderNo");
        // invNo falls back to 0 when the extra is missing, and that value is still sent to
        // requestRecordList.
        invNo = getIntent().getIntExtra("invNo",0);
        String address = getIntent().getStringExtra("address");
        // The upgradeKeyLine flag only swaps the remark hint; nothing else on the page depends on
        // it.
        if(getIntent().getBooleanExtra("upgradeKeyLine",false)){
            etRemark.setHint("请简要总结您认为影响出房的主要因素和需要K线提供的支持～");
        }
        tvAddress.setText(address);
        // The two requests are independent, and each one fills its own section through its own
        // callback.
        getPresenter().requestActionInfo(orderNo);
        getPresenter().requestRecordList(invNo);

        // Account, order number and house number are attached as arguments for the floating drag
        // view.
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("查房单号", orderNo);
        getEchoManageUtils().putEchoArgument("房源编号", String.valueOf(invNo));
    }

    @Override
    public void updateActionInfo(CheckHouseActionsBean bean) {
        // The whole section is hidden when the bean is null or all three lists are null or empty.
        if(bean==null || (
                (bean.getHouseCheckActionsList()==null || bean.getHouseCheckActionsList().size()==0) &&
                (bean.getKeyLineStatusList()==null || bean.getKeyLineStatusList().size()==0)&&
                (bean.getKeyLineQuestionList()==null || bean.getKeyLineQuestionList().size()==0)
        )){
            layoutActions.setVisibility(View.GONE);
            return;
        }
        layoutActions.setVisibility(View.VISIBLE);
        // The actions list and its divider show only when that list has items; the key-line parts
        // are decided separately below.
        if(bean.getHouseCheckActionsList() != null && bean.getHouseCheckActionsList().size() > 0){
            findViewById(R.id.div_line_action).setVisibility(View.VISIBLE);
            rvActions.setVisibility(View.VISIBLE);
            actionsAdapter.setList(bean.getHouseCheckActionsList());
        }else{
            rvActions.setVisibility(View.GONE);
            findViewById(R.id.div_line_action).setVisibility(View.GONE);
        }
        // The key-line divider and both key-line lists show when either list has items; otherwise
        // they are hidden and the method returns before any key-line adapter is built.
        if ((bean.getKeyLineStatusList() != null && bean.getKeyLineStatusList().size() != 0)
                || (bean.getKeyLineQuestionList() != null && bean.getKeyLineQuestionList().size() != 0)) {
            findViewById(R.id.div_line_key_line).setVisibility(View.VISIBLE);
            rvKeyLineStatus.setVisibility(View.VISIBLE);
            rvKeyLineQuestions.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.div_line_key_line).setVisibility(View.GONE);
            rvKeyLineStatus.setVisibility(View.GONE);
            rvKeyLineQuestions.setVisibility(View.GONE);
            return;
        }
        if (bean.getKeyLineStatusList() != null && bean.getKeyLineStatusList().size() > 0) {
            // A new adapter is created on every update, bound directly to the bean's status list.
            rvKeyLineStatus.setAdapter(new BaseQuickAdapter<KeyLineStatusBean, BaseViewHolder>(R.layout.item_key_line_status,
                    bean.getKeyLineStatusList()) {
                @Override
                protected void convert(BaseViewHolder helper, KeyLineStatusBean item) {
                    convertKeyLineStatus(helper,item);
                }

                protected void convertKeyLineStatus(BaseViewHolder helper,KeyLineStatusBean item){
                    // The "see process" link is hidden unless the item is handled, and the status
                    // text is green when handled and grey when not.
                    helper.setText(R.id.tv_name,item.getKeyLine())
                            .setGone(R.id.tv_see_process,!item.isHandled())
                            .setText(R.id.tv_handled_status, item.getProcess())
                            .setTextColor(R.id.tv_handled_status, ContextCompat.getColor(getContext(), item.isHandled() ? R.color.color_green_50d9b0 : R.color.color_grey_9b9b9b));
                    // The tap opens a dialog built from the item's process result, content and
                    // pictures.
                    helper.getView(R.id.tv_see_process).setOnClickListener(v -> showProcessDialog(item,v));
                }
                private void showProcessDialog(KeyLineStatusBean bean,View view){
                    VdsAgent.lambdaOnClick(view);
                    PhotoGridDialog dialog = new PhotoGridDialog(getContext(), bean.getProcessResult(),
                            bean.getContent(), bean.getPics());
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // Only the status list is hidden here, because the questions list may still have
            // items.
            rvKeyLineStatus.setVisibility(View.GONE);
        }

        if (bean.getKeyLineQuestionList() != null && bean.getKeyLineQuestionList().size() > 0) {
            rvKeyLineQuestions.setAdapter(new BaseQuickAdapter<KeyLineQuestionBean, BaseViewHolder>(R.layout.item_key_line_question,
                    bean.getKeyLineQuestionList()) {
                @Override
                protected void convert(BaseViewHolder helper, KeyLineQuestionBean item) {
                    convertKeyLineQuestion(helper,item);
                }

                protected void convertKeyLineQuestion(BaseViewHolder helper,KeyLineQuestionBean item){
                    //设置带图标的字符
                    SpannableString spanString;
                    // With a key line, two spaces are appended and the last one is replaced by an
                    // image drawn from the key line text; for example "abc" becomes "abc  "
                    // (length 5) and the span covers index 4 to 5.
                    if(!TextUtils.isEmpty(item.getKeyLine())){
                        spanString = new SpannableString(item.getQuestion() + "  ");
                        Drawable drawable = new BitmapDrawable(getResources(), ViewUtils.getBitmapByString(getContext(),item.getKeyLine()));
                        // ImageSpan draws using the drawable's bounds, so they are set to the
                        // bitmap's own size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                        spanString.setSpan(span, spanString.length()-1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else{
                        spanString = new SpannableString(item.getQuestion());
                    }

                    helper.setText(R.id.tv_content, spanString);
                }
            });
        } else {
            rvKeyLineQuestions.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRecordInfo(List<CheckHouseRecordsItemBean> records) {
        // A null or empty list hides the records section, and the adapter keeps whatever it showed
        // before.
        if(records==null || records.size()==0){
            layoutRecords.setVisibility(View.GONE);
            return;
        }
        layoutRecords.setVisibility(View.VISIBLE);
        // setList replaces the earlier records rather than adding to them.
        recordAdapter.setList(records);
    }

    @Override
    public void submitFeedbackSuc() {
        // The remark, the submit button and the picture grid are all locked so the feedback cannot
        // be sent again.
        etRemark.setEnabled(false);
        tvSubmit.setEnabled(false);
        tvSubmit.setText("已提交");
        picAdapter.setCanEdit(false);
        // Both sections are reloaded, other screens that subscribe on EventBus are told to
        // refresh, and a caller that started this page for result receives RESULT_OK.
        getPresenter().requestActionInfo(orderNo);
        getPresenter().requestRecordList(invNo);
        EventBus.getDefault().post(new RefreshCheckHouseInfoEventBean());
        setResult(Activity.RESULT_OK);
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22, "", "查房反馈");
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }
}
