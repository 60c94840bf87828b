/*
 * Shows the MOT evaluation screen: a summary card with ranking, rate trend and a circular
 * progress, a numbered question list, and a grouped table. onCreate sets the layout, creates the
 * presenter, binds views and requests statistics for the current statistic type. The presenter
 * answers through the View2 setters, each filling one part of the screen or storing a help text.
 * Switching radio tabs changes statisticType, re-requests data and swaps the banner. One shared
 * dialog shows the stored texts when help views are clicked.
 */
package com.gallera.service.evaluate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.GradientCircularProgress;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.R;
import com.gallera.service.base.BaseActivity;
import com.gallera.service.bean.MotStatisticalBean;
import com.gallera.service.bean.MotStatisticalListBean;
import com.gallera.service.bean.MotStatisticalOrgOrKeepBean;
import com.gallera.service.bean.MotTableVosBean;
import com.gallera.service.navigation.NavigationHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view for the presenter and as the single click listener for the help
 * views.
 */
public class MotEvaluationActivity extends BaseActivity implements BuildingDetailContract.View2, View.OnClickListener {

    /**
     * 选项，默认 LONGRENT_DAIKAN_MOT
     **/
    private String statisticType = "LONGRENT_DAIKAN_MOT";

    private TextView questionDateView;
    /**
     * 问题列表
     */
    private RecyclerView questionRecyclerView;
    private LinearLayout rateLayout;
    private TextView rateLabel;
    private TextView rateView;
    private GradientCircularProgress progressView;
    private TextView progressTextView;
    private LinearLayout statisticLayout;
    private TextView groupTitleView;

    /**
     * 分组样式
     */
    private TextView rankLabel;
    private TextView statisticCell1;
    private TextView statisticCell2;
    private TextView statisticCell3;
    private TextView statisticCell4;
    private TextView statisticCell5;
    private TextView rankingView;
    private RecyclerView groupItemRecyclerView;

    private ImageView bannerImage;
    private TextView rankingLabel;
    private TextView rankingSubtitleView;
    private TextView beforeMonthTitleView;
    private TextView rateHelpView;
    private ImageView rateHelpIcon;
    private ImageView dateHelpIcon;
    private ImageView tipIcon;

    /**
     * 标签样式
     */
    private RadioGroup tabGroup;
    private RadioButton longRentButton;
    private RadioButton yzskButton;
    private ViewPager viewPager;
    private LinearLayout headerLayout;
    private View dividerView;
    /**
     * 分组列表头部
     */
    private RecyclerView headerRecyclerView;

    /**
     * 分组列表
     */
    private RecyclerView groupRecyclerView;

    private ReformCommonTitles commonTitles;

    /**
     * Assigned only in setPresenter; every data request goes through it.
     */
    private BuildingDetailContract.Presenter presenter;
    /**
     * Help texts from the latest response stay null until one arrives, and onClick passes whatever
     * value is current to the dialog.
     */
    private String rateDescription;
    private String timeDescription;
    private String questionDesc;
    /**
     * One dialog shared by all help clicks; its title is overwritten before each show.
     */
    private TitleDescDialog dialog;
    /**
     * 问题列表
     */
    private List<MotStatisticalListBean.QuestionVos> questionList = new ArrayList<>();
    private List<MotTableVosBean> groupHeaderList = new ArrayList<>();
    private List<MotStatisticalOrgOrKeepBean.OrgOrKeepVos> groupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because every findViewById there searches
        // inside it.
        setContentView(R.layout.mot_evaluation_activity);
        // The presenter field is read a few lines below and is assigned only through setPresenter.
        new MotEvaluationPresenter(this, this);
        bindViews();

        initTitle();

        // The tab listener is already registered by bindViews. If this call changes the check
        // state, the listener also sets the type, swaps the banner and issues a request, on top of
        // the explicit one below.
        longRentButton.setChecked(true);
        // Requests statistics for the default long-rent type with the stored account and agent
        // name.
        presenter.requestMotStatistical(statisticType, UserPreferences.getUser_account(),
                UserPreferences.getAgentName());
    }

    @Override
    public void setPresenter(BuildingDetailContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    public void initTitle() {
        commonTitles.setMiddleTitle("MOT");
        commonTitles.hideRight();
        // The left title button closes the screen; the tracking calls around finish() record the
        // click.
        commonTitles.setOnLeftClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Looks up every view and wires the click and tab listeners, so it must run after
     * setContentView and before any view field or the dialog is used.
     */
    private void bindViews() {
        tabGroup = findViewById(R.id.rg_group_mot);
        longRentButton = findViewById(R.id.rb_longrent_tab);
        yzskButton = findViewById(R.id.rb_yzsk_tab);
        viewPager = findViewById(R.id.view_pager);
        bannerImage = findViewById(R.id.iv_ranking);
        rankingLabel = findViewById(R.id.tv_range_label);
        rankingView = findViewById(R.id.tv_range_value);
        rankingSubtitleView = findViewById(R.id.tv_ranking_label);
        beforeMonthTitleView = findViewById(R.id.tv_time);
        rateView = findViewById(R.id.tv_rate);
        progressView = findViewById(R.id.cp_value);

        progressTextView = findViewById(R.id.tv_progress);
        rateHelpView = findViewById(R.id.tv_rate_cale_help);
        rateHelpIcon = findViewById(R.id.iv_help_rate);
        rateLabel = findViewById(R.id.tv_rate_key);

        questionDateView = findViewById(R.id.tv_mot_question_date);
        dateHelpIcon = findViewById(R.id.iv_help);
        questionRecyclerView = findViewById(R.id.rv_question);
        tipIcon = findViewById(R.id.iv_help_icon);

        groupTitleView = findViewById(R.id.tv_group_title);
        headerLayout = findViewById(R.id.ll_header);
        rateLayout = findViewById(R.id.ll_rate_view);
        rankLabel = findViewById(R.id.tv_rank_label);
        statisticCell1 = findViewById(R.id.tv_statistics_cell_1);
        statisticCell2 = findViewById(R.id.tv_statistics_cell_2);
        statisticCell3 = findViewById(R.id.tv_statistics_cell_3);
        statisticCell4 = findViewById(R.id.tv_statistics_cell_4);
        statisticCell5 = findViewById(R.id.tv_statistics_cell_5);
        statisticLayout = findViewById(R.id.ll_statistic);
        groupItemRecyclerView = findViewById(R.id.rv_group_item);
        dividerView = findViewById(R.id.iv_layout);
        headerRecyclerView = findViewById(R.id.rv_group_header);
        groupRecyclerView = findViewById(R.id.rv_group_evaluation);
        commonTitles = findViewById(R.id.top_view);
        beforeMonthTitleView.setOnClickListener(this);
        rateHelpView.setOnClickListener(this);
        questionDateView.setOnClickListener(this);
        dateHelpIcon.setOnClickListener(this);

        // Created once here, so showDescDialog and onClick always work on the same instance.
        dialog = new TitleDescDialog(this);

        // Each tab stores its type before requesting, so later question clicks pass the matching
        // type to the detail screen; a checkedId matching neither tab changes nothing but the
        // tracking call.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            if (checkedId == R.id.rb_longrent_tab) {
                statisticType = "LONGRENT_DAIKAN_MOT";
                presenter.requestMotStatistical(statisticType, UserPreferences.getUser_account(),
                        UserPreferences.getAgentName());
                bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mot_evaluation_activity_drawable_4));
            } else if (checkedId == R.id.rb_yzsk_tab) {
                statisticType = "YZSKPJ";
                presenter.requestMotStatistical(statisticType, UserPreferences.getUser_account(),
                        UserPreferences.getAgentName());
                bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mot_evaluation_activity_drawable_2));
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    @Override
    public void setMotStatisticalTop(MotStatisticalBean motStatisticalBean) {
        // Converting first matters if ranking is numeric, since setText(int) would treat the
        // number as a string resource id.
        rankingView.setText(String.valueOf(motStatisticalBean.ranking));
        rankingSubtitleView.setText(motStatisticalBean.rankingSubtitle);
        rateView.setText(motStatisticalBean.beforeYesCountRate);
        // Default trend arrow: a trend of 0, or any value other than -1 and 1, keeps drawable_3,
        // the same image used for 1.
        Drawable endDrawable = ContextCompat.getDrawable(this, R.drawable.mot_evaluation_activity_drawable_3);

        if (motStatisticalBean.yesCountRateTrend == -1) {
            endDrawable =  ContextCompat.getDrawable(this, R.drawable.mot_evaluation_activity_drawable);
        } else if (motStatisticalBean.yesCountRateTrend == 1) {
            endDrawable =  ContextCompat.getDrawable(this, R.drawable.mot_evaluation_activity_drawable_3);
        }

        // setCompoundDrawables uses the drawable's bounds as given, so without bounds taken from
        // its minimum size the icon would be empty and not appear.
        endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
        rateView.setCompoundDrawables(null, null, endDrawable, null);

        // Integer.valueOf throws NumberFormatException if the string from splitString is not a
        // plain integer, and nothing here catches it.
        progressView.setProgress(
                Integer.valueOf(HousekeeperUtils.splitString(motStatisticalBean.yesCountRateStr)));

        progressTextView.setText(motStatisticalBean.yesCountRateStr);

        // These texts are stored rather than shown; onClick reads them when the matching help view
        // is tapped.
        rateDescription = motStatisticalBean.description;
        timeDescription = motStatisticalBean.beforeMonthDescription;
        beforeMonthTitleView.setText(motStatisticalBean.beforeMonthTitle);
    }

    /**
     * Builds a fresh adapter on every call, so the list shows exactly the items of the latest
     * response.
     */
    @Override
    public void setMotQuestionList(List<MotStatisticalListBean.QuestionVos> questionVos) {

        //适配器设置
        CommonAdapter<MotStatisticalListBean.QuestionVos> questionsAdapter =
                new CommonAdapter<MotStatisticalListBean.QuestionVos>(this,
                        R.layout.mot_evaluation_activity_layout, questionVos) {

                    @Override
                    protected void convert(ViewHolder holder,
                            MotStatisticalListBean.QuestionVos momStatisticalBean, int position) {

                        // Numbers rows from one: position 0 shows "1.", position 4 shows "5.".
                        holder.setText(R.id.tv_question_num, position + 1 + ".");
                        holder.setText(R.id.tv_question_cell, momStatisticalBean.questionName);
                        holder.setText(R.id.tv_question_percent, momStatisticalBean.rate);
                        //跳转到问题详情
                        holder.setOnClickListener(R.id.mot_question_layout,
                                (v) -> {
                                    VdsAgent.lambdaOnClick(v);
                                    // statisticType is read when the row is tapped, not when the
                                    // adapter was built, so the detail screen gets the tab
                                    // selected at tap time.
                                    NavigationHelper.startMotEvaluationDetailActivity(
                                            MotEvaluationActivity.this, momStatisticalBean.questionName,
                                            momStatisticalBean.rate, momStatisticalBean.questionCode, statisticType);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });

                    }
                };
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        questionRecyclerView.setAdapter(questionsAdapter);
    }

    @Override
    public void setMotStatisticalGroupHeader(List<MotTableVosBean> motTableVos) {
        // Header cells sit in one horizontal row, one cell per column name taken from filedName.
        CommonAdapter<MotTableVosBean> headerAdapter =
                new CommonAdapter<MotTableVosBean>(this, R.layout.mot_evaluation_activity_layout_2,
                        motTableVos) {

                    @Override
                    protected void convert(ViewHolder holder, MotTableVosBean motTableVosBean,
                            int position) {
                        holder.setText(R.id.tv_group_item, motTableVosBean.filedName);
                    }
                };
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        headerRecyclerView.setAdapter(headerAdapter);

    }

    @Override
    public void setMotStatisticalGroupList(
            List<MotStatisticalOrgOrKeepBean.OrgOrKeepVos> orgOrKeepVos) {

        // Each group row holds its own horizontal list, and a new inner adapter is built over that
        // group's rate strings on every bind, so a recycled row never keeps another group's
        // values.
        CommonAdapter<MotStatisticalOrgOrKeepBean.OrgOrKeepVos> groupAdapter =
                new CommonAdapter<MotStatisticalOrgOrKeepBean.OrgOrKeepVos>(this,
                        R.layout.mot_evaluation_activity_layout_3, orgOrKeepVos) {

                    @Override
                    protected void convert(ViewHolder holder,
                            MotStatisticalOrgOrKeepBean.OrgOrKeepVos momStatisticalOrgOrKeepBean,
                            int position) {
                        holder.setText(R.id.tv_group_title, momStatisticalOrgOrKeepBean.orgName);
                        // The title color is applied on every bind because rows are recycled.
                        holder.setTextColor(R.id.tv_group_title,
                                ContextCompat.getColor(MotEvaluationActivity.this, R.color.clue_detail_activity_color_2));
                        //列表设置
                        RecyclerView itemRecyclerView =
                                (RecyclerView) holder.getView(R.id.rv_group_item);
                        // Uses the same item layout and text id as the header cells, so each value
                        // cell matches the look of the header row above it.
                        CommonAdapter<String> subItemsAdapter =
                                new CommonAdapter<String>(MotEvaluationActivity.this,
                                        R.layout.mot_evaluation_activity_layout_2,
                                        momStatisticalOrgOrKeepBean.rate) {

                                    @Override
                                    protected void convert(ViewHolder holder, String rateStr,
                                            int position) {
                                        //设置分组列表的子项
                                        holder.setText(R.id.tv_group_item, rateStr);
                                    }
                                };
                        itemRecyclerView.setLayoutManager(
                                new LinearLayoutManager(MotEvaluationActivity.this,
                                        RecyclerView.HORIZONTAL, false));
                        itemRecyclerView.setAdapter(subItemsAdapter);
                    }
                };

        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        groupRecyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void setMotQuestionDate(String motQuestionDate) {
        questionDateView.setText(motQuestionDate);
    }

    @Override
    public void setMotQuestionDesc(String motQuestionDesc) {
        // Only stored; it is shown in the dialog when the question date or its help icon is
        // tapped.
        questionDesc = motQuestionDesc;
    }

    @Override
    public void setMotStatisticalGroupTitle(String realTitle) {
        groupTitleView.setText(realTitle);
    }

    /**
     * Sets the message and shows the shared dialog; the caller has to set the title first, as
     * onClick does.
     */
    private void showDescDialog(String message) {
        if (dialog != null) {
            dialog.setDesc(message);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Routes each help view to a title and stored text. The month title pairs with the time
        // description, and the rate help with the rate calculation text. The question date and its
        // icon pair with the question description. Any other id reaches only the tracking call.
        if (v.getId() == R.id.tv_time) {
            dialog.setTitle("时间说明");
            showDescDialog(timeDescription);
        } else if (v.getId() == R.id.tv_rate_cale_help) {
            dialog.setTitle("落地率计算说明");
            showDescDialog(rateDescription);
        } else if (v.getId() == R.id.tv_mot_question_date || v.getId() == R.id.iv_help) {
            dialog.setTitle("时间说明");
            showDescDialog(questionDesc);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
