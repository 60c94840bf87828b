/*
 * Shows the house-check summary for one order: the checker's details, summary text and pictures,
 * the scoring points with their items, and a list of follow-up actions. initDatas reads orderNo
 * from the intent and asks the presenter for the actions and the check record; the view methods
 * showAction, showCheker and showPoints display what comes back. The user can open an action
 * screen, whose RESULT_OK reply reloads the actions, or escalate with a remark of at most 300
 * characters, after which upLevel swaps the input for a waiting tip. Closing posts a
 * RefreshCheckHouseInfoEventBean and finishes.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.end;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseActionsAdapter;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.RefreshCheckHouseInfoEventBean;
import com.zaldevex.housekeeperstock.housecheck.view.VerticalItemDecoration;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.housekeeperstock.view.ObservableNestedScrollView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckListEndActivity extends GodActivity<CheckListEndContract.CheckListEndPresenter> implements View.OnClickListener, IEchoSystem,CheckListEndContract.CheckListEndView {

    private View titleBarBackground;
    private ObservableNestedScrollView scrollView;
    private View headerBackground;
    private TextView helpTipView;
    private TextView upLevelButton;
    private TextView submitButton;
    private RelativeLayout inputLayout;

    private EditText remarkInput;
    private TextView wordCountView;
    private TextView upLevelSubmitButton;
    private TextView closeButton;
    private CircleImageView checkerAvatar;
    private TextView checkerName;
    private TextView checkerPositionOrg;
    private RecyclerView picList;
    private LinearLayout actionsContainer;
    private TextView headerTitle;
    private TextView checkTime;
    private TextView summaryView;
    private RelativeLayout sourceLayout;
    private LinearLayout pointsContainer;
    private RecyclerView pointsList;
    private RelativeLayout actionTitleLayout;
    private TextView actionTitle;
    private RecyclerView actionList;

    private  String orderNo;
    private CheckHouseActionsAdapter actionAdapter;
    private UploadPicAdapter picAdapter;

    /**
     * Text before the latest edit, captured in beforeTextChanged and restored when an edit pushes
     * the remark past 300 characters.
     */
    private String previousRemark;

    @Override
    public CheckListEndContract.CheckListEndPresenter getPresenter() {
        return mPresenter == null ? new CheckHouseActionPresenter(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_begain_check;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this,view);
        // Tapping the escalate button hides the tip and itself and reveals the remark input with
        // the two submit buttons; upLevel later reverses this.
        if (view.getId() == R.id.tv_up_level){
            helpTipView.setVisibility(View.GONE);
            upLevelButton.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            upLevelSubmitButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        }else if (view.getId() == R.id.tv_up_level_summit){
            // Sends the remark as typed, which may be empty; the click itself changes no views,
            // and the screen updates only once upLevel is called back.
            getPresenter().upLevel(orderNo,remarkInput.getText().toString());
        }else if (view.getId() == R.id.tv_close){
            // Posted before finishing, whether or not an escalation was sent.
            EventBus.getDefault().post(new RefreshCheckHouseInfoEventBean());
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // orderNo comes from the intent extra and is reused by every later request, including the
        // reload after an action screen and the escalation.
        orderNo = getIntent().getStringExtra("orderNo");
        mPresenter.getAction(orderNo);
        mPresenter.getRecord(orderNo);
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());//系统号
        getEchoManageUtils().putEchoArgument("查房单号", orderNo);//查房单号
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8193 is the request code both branches of onActionChildClick use, so an action screen
        // returning RESULT_OK reloads the action list; the check record is not fetched again.
        if (requestCode == 8193 && resultCode == RESULT_OK){
            getPresenter().getAction(orderNo);
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        closeButton = findViewById(R.id.tv_close);
        titleBarBackground = findViewById(R.id.view_actionbar_bg);
        scrollView = findViewById(R.id.odp_data_scrollview);
        headerBackground = findViewById(R.id.view_header_bg);
        actionsContainer = findViewById(R.id.ll_actions);
        helpTipView = findViewById(R.id.tv_help_tip);
        upLevelButton = findViewById(R.id.tv_up_level);
        submitButton = findViewById(R.id.tv_summit);
        inputLayout = findViewById(R.id.rl_remark_input);
        remarkInput = findViewById(R.id.et_remark);
        wordCountView = findViewById(R.id.tv_remark_word_count);
        upLevelSubmitButton = findViewById(R.id.tv_up_level_summit);
        checkerAvatar = findViewById(R.id.img_checker_avatar);
        checkerName = findViewById(R.id.tv_checker_name);
        checkerPositionOrg = findViewById(R.id.tv_checker_position_org);
        headerTitle = findViewById(R.id.tv_header_title);
        checkTime = findViewById(R.id.tv_check_time);
        summaryView = findViewById(R.id.tv_summary);
        sourceLayout = findViewById(R.id.rl_source);
        picList = findViewById(R.id.grid_pics);
        // Summary pictures are laid out three per row, matching setRowPicNum(3) in showCheker.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        picList.setLayoutManager(gridLayoutManager);
        pointsContainer = findViewById(R.id.ll_points);
        pointsList = findViewById(R.id.pointsVwpoints);
        // The outer points list is vertical; each of its rows nests another vertical list built in
        // showPoints.
        pointsList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        actionTitleLayout = findViewById(R.id.rl_action_title);
        actionTitle = findViewById(R.id.tv_action_title);
        actionList = findViewById(R.id.recyclerview_action);
        actionList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        actionList.addItemDecoration(new VerticalItemDecoration(DensityUtils2.dp2px(12)));
        actionAdapter = new CheckHouseActionsAdapter();
        actionList.setAdapter(actionAdapter);
        actionList.setLayoutManager(new LinearLayoutManager(getMvpContext(), RecyclerView.VERTICAL, false));
        // Only taps on a row's arrow icon are delivered to onActionChildClick.
        actionAdapter.addChildClickViewIds(R.id.img_action_arrow);
        actionAdapter.setOnItemChildClickListener((adapter, view, position) -> onActionChildClick(adapter, view, position));
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Captured before each change; the revert in afterTextChanged also passes through
                // here, and the next edit captures the restored text again.
                previousRemark = s == null ? "": s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null){
                    // Over 300 characters the whole edit is undone, not trimmed: pasting 400
                    // characters into a 10-character remark restores the 10. The setText call
                    // re-enters this watcher with the restored text, which then updates the
                    // counter.
                    if (s.toString().length() > 300){
                        remarkInput.setText(previousRemark);
                    }
                    else {
                        // Counts chars via String.length, e.g. 12 characters shows 12/300.
                        wordCountView.setText(s.toString().length()+"/300");
                    }
                }
            }
        });


        // Starts with a transparent title bar and a white status bar, the same state
        // updateTitleBar sets for small scroll offsets.
        titleBarBackground.setAlpha(0);
        setStatusLightColor(mContext.getResources().getColor(R.color.white), 0);
        scrollView.setOnScrollChangedCallback((scrollX, scrollY) -> updateTitleBar(scrollX, scrollY));

        upLevelButton.setOnClickListener(this);
        upLevelSubmitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void onActionChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_action_arrow) {
            // Rows with no item or an empty router URL do nothing when the arrow is tapped.
            if (actionAdapter.getItem(position) != null && !TextUtils.isEmpty(actionAdapter.getRouterUrl(position))) {
                // Type 1 actions are opened with orderNo, the action name as title and the action
                // id; other types get no extras. Both use the request code that onActivityResult
                // checks.
                if (actionAdapter.getItem(position).getActionType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("title", actionAdapter.getItem(position).getActionName());
                    bundle.putInt("actionId", actionAdapter.getItem(position).getId());
                    ActivityRouter.openForResult(CheckListEndActivity.this, actionAdapter.getRouterUrl(position), bundle, 8193);
                } else {
                    ActivityRouter.openForResult(CheckListEndActivity.this, actionAdapter.getRouterUrl(position),8193);
                }

            }
        }
    }

    /**
     * 滚动改变纵向位置 更新标题栏样式
     *
     * @param scrollX
     * @param scrollY
     */
    private void updateTitleBar(int scrollX, int scrollY) {

        // 下滑比例
        float persent = (float) scrollY / DensityUtils.dip2px(getMvpContext(), 130);
        // The bar switches fully at 60% of 130dp with no fade in between; if 130dp is 390 px,
        // scrollY 200 gives 0.51 and stays transparent, while 240 gives 0.62 and turns opaque.
        if (persent < 0.6) {
            titleBarBackground.setAlpha(0f);
            setStatusLightColor(mContext.getResources().getColor(R.color.white), 0);
            actionTitle.setTextColor(getMvpContext().getResources().getColor(R.color.color_333333));
        } else {
            titleBarBackground.setAlpha(1f);
            setStatusLightColor(mContext.getResources().getColor(R.color.color_333333), 0);
            actionTitle.setTextColor(getMvpContext().getResources().getColor(R.color.text_white));
        }
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22,"","查房总结");
    }

    @Override
    public void showCheker(CheckHouseRecordDetailBean.Checker chekerInfo) {
        // A null checker leaves all checker views as they were.
        if (chekerInfo == null)return;
        Glide.with(this).load(chekerInfo.getCheckUserPhoto()).placeholder(R.drawable.mine_avatar_man).into(checkerAvatar);
        checkerName.setText(chekerInfo.getCheckUserName());

        // Position and organisation share one line separated by a bar, e.g. Manager|North.
        checkerPositionOrg.setText(chekerInfo.getPositionName()+"|"+chekerInfo.getOrgName());
        checkTime.setText(chekerInfo.getCheckTime());
        summaryView.setText(chekerInfo.getSummary());
        // The picture grid shows only when the summary has at least one picture; the adapter is
        // read-only and lays out three per row.
        if (chekerInfo.getSummaryPic() != null&&chekerInfo.getSummaryPic().size()>0){
            picAdapter = new UploadPicAdapter(chekerInfo.getSummaryPic(), 9, this);
            picAdapter.setCanEdit(false);
            picAdapter.setRowPicNum(3, this);
            picList.setAdapter(picAdapter);
            picList.setVisibility(View.VISIBLE);
        }
        else {
            picList.setVisibility(View.GONE);
        }
        // The source row is visible only for source 1; any other value hides it.
        sourceLayout.setVisibility(chekerInfo.getSource() == 1?View.VISIBLE:View.GONE);

    }

    @Override
    public void showPoints(List<CheckHouseRecordDetailBean.Point> pointsList) {
        // A null or empty list hides the whole points section.
        if (pointsList == null||pointsList.size() == 0){pointsContainer.setVisibility(View.GONE);return;}
        pointsContainer.setVisibility(View.VISIBLE);
        // Each point becomes a row whose inner RecyclerView gets its own vertical layout manager
        // and adapter over the point's items, rebuilt each time the row is bound.
        this.pointsList.setAdapter(new BaseQuickAdapter(R.layout.items_check_house_list_point,pointsList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                convertPoint(helper, (CheckHouseRecordDetailBean.Point) item);
            }

            protected void convertPoint(BaseViewHolder helper, CheckHouseRecordDetailBean.Point item) {
                helper.setText(R.id.tv_action_title,item.getAliasTitle());
                RecyclerView recyclerView = helper.findView(R.id.tv_point_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(new BaseQuickAdapter(R.layout.item_check_house_list_point_item,item.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        convertPointItem(helper, (CheckHouseRecordDetailBean.PointItem) item);
                    }

                    protected void convertPointItem(BaseViewHolder helper, CheckHouseRecordDetailBean.PointItem item) {
                        SpannableString spannableString;
                        // With a keyLine, the title gets two trailing spaces and the last one is
                        // replaced by a bitmap drawn from the keyLine text: Floor becomes "Floor
                        // ", length 7, and the image covers index 6 to 7.
                        if (!TextUtils.isEmpty(item.getKeyLine())) {
                            spannableString= new SpannableString(item.getTitle()+"  ");
                            Drawable drawable = new BitmapDrawable(CheckListEndActivity.this.getResources(), ViewUtils.getBitmapByString(getContext(),item.getKeyLine()));
                            // ImageSpan needs bounds; the intrinsic size keeps the bitmap
                            // unscaled.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),spannableString.length()-1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else {
                            spannableString = new SpannableString(item.getTitle());
                        }
                        // The tag view is shown when isImportTag is true.
                        helper.setText(R.id.tv_title,spannableString).setVisible(R.id.item_recyclerview_tag,item.isImportTag());
                    }
                });
            }
        });
    }

    @Override
    public void showAction(CheckHouseActionsBean actionBean) {
        // A null bean, null list or empty list hides the action list but keeps the previous items
        // in the adapter.
        if (actionBean == null|| actionBean.getHouseCheckActionsList() == null||actionBean.getHouseCheckActionsList().size() <=0){
            actionList.setVisibility(View.GONE);
            return;
        }else {
            // setList replaces the rows, so a reload after an action screen does not duplicate
            // them.
            actionAdapter.setList(actionBean.getHouseCheckActionsList());
            actionList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void upLevel() {

        // Reverses the escalate click: shows a fixed waiting tip and hides the escalate button,
        // the remark input and both submit buttons, so escalation cannot be started again from
        // this screen.
        helpTipView.setVisibility(View.VISIBLE);
        helpTipView.setText("已求助总监帮忙，请耐心等待结果");
        upLevelButton.setVisibility(View.GONE);
        inputLayout.setVisibility(View.GONE);
        upLevelSubmitButton.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
    }
}
