/*
 * Shows the configuration plans of one order, either for approval (actionType 1) or for viewing
 * (actionType 2), with both values read from the launching intent. initViews builds the presenter
 * and binds the views. Every onResume asks the presenter for the plan list and the DK tip, and the
 * presenter answers through showTab, showList, noPlan, setDkTip and setDkTipVisible. Picking a
 * plan, from the horizontal tab list or from the popup, moves the checked flag to that item and
 * requests its totals, which showList turns into a new fragment. In approval mode the bottom
 * button leads through an approve/reject dialog chain that ends in a presenter call.
 */
package com.garbevia.configcheck;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.garbevia.R;
import com.garbevia.controls.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 配置检查ACTIVITY页面
 */
public class ConfigCheckActivity extends GodActivity implements ConfigCheckContract.ConfigCheckView {
    /**
     * Created in initViews from the intent's actionType and orderCode; setPresenter ignores any
     * presenter passed to it, so this is the only instance the page uses.
     */
    private ConfigCheckPresenter presenter;
    // 选中的方案序号
    private int selectedIndex;
    // 页签列表父布局
    private LinearLayout listContainer;
    // 页签列表
    private RecyclerView planList;
    // 选择器布局
    private RelativeLayout selectorLayout;
    // 展开/收起图标
    private ImageView expandIcon;
    // Fragment容器
    private FrameLayout fragmentContainer;
    // 底部栏
    private LinearLayout bottomBar;
    // 配置数量文本
    private TextView configCountText;
    // 合计金额文本
    private TextView totalCostText;
    // 操作按钮
    private TextView actionButton;
    // 方案列表适配器
    private CommonAdapter<ConfigurationResponse.ConfigurationItem> planAdapter;

    /**
     * A new dialog is built on each showApprovalDialog call; the field lets that dialog's own
     * click listener dismiss it.
     */
    private TwoButtonDialog approvalDialog;

    /**
     * Kept in a field so its listener can read the typed reason and dismiss the same dialog.
     */
    private EditDialog disagreeDialog;

    // 操作类型
    private int actionType;
    // 订单号
    private String orderCode;
    // DK提示父布局
    private LinearLayout dkTipLayout;
    // DK提示文本
    private TextView dkTipText;
    /**
     * Divider beside the total cost; showList hides and shows it together with totalCostText.
     */
    private View costDivider;
    /**
     * Last isShowCost value from showList; it is also handed to the fragment so the fragment gets
     * the same cost-visibility rule.
     */
    private String showCostFlag;

    // 方案选择弹窗
    private NetErrorView planPopup;

    /**
     * A missing actionType extra means 1, approval mode. Only setup happens here; the data itself
     * is loaded in onResume.
     */
    @Override
    public void initViews() {
        // 获取操作类型(审批操作：actionType = 1，方案查看：actionType = 2)
        actionType = getIntent().getIntExtra("actionType", 1);
        // 获取订单编号
        orderCode = getIntent().getStringExtra("orderCode");
        //创建presenter
        presenter = new ConfigCheckPresenter(this, actionType, orderCode);
        bindViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open plan popup when the page leaves the foreground.
        hidePlanPopup();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        // 根据操作类型设置标题
        ReformCommonTitles titleBar = findViewById(R.id.commonTitle);
        // Any actionType other than 1 gets the viewing title.
        if (actionType == 1) {
            // 审批操作类型
            titleBar.setMiddleTitle("审批操作");
        } else {
            // 方案查看类型
            titleBar.setMiddleTitle("配置方案查看");
        }
        // 返回按钮
        findViewById(R.id.backView).setOnClickListener(this::onBackClick);
        // 父布局
        listContainer = findViewById(R.id.listContainer);
        // 页签列表
        planList = findViewById(R.id.planList);
        // 选择器布局
        selectorLayout = findViewById(R.id.rl_listSelector);
        // 展开/收起图标
        expandIcon = findViewById(R.id.iv_expandIcon);
        // Fragment容器
        fragmentContainer = findViewById(R.id.fragmentContainer);
        // 底部栏
        bottomBar = findViewById(androidx.constraintlayout.widget.R.id.bottom);
        // 配置数量文本
        configCountText = findViewById(R.id.tv_cfgCount);
        // 合计金额文本
        totalCostText = findViewById(R.id.tv_totalCost);
        // 操作按钮
        actionButton = findViewById(R.id.tv_action);
        // DK提示父布局
        dkTipLayout = findViewById(R.id.dk_tip_layout);
        // DK提示文本
        dkTipText = findViewById(R.id.dk_tip);
        costDivider = findViewById(R.id.view_cost_divider);
    }

    private void onBackClick(View view) {
        // Back only closes this page; no result is set for the caller.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 加载配置方案数据
     */
    private void loadData() {
        //获取方案数据
        presenter.getData();
        //获取DK提示
        presenter.tipDK(orderCode);
    }

    /**
     * 展开方案列表选择弹窗
     */
    private void showPlanPopup() {
        // Only reachable through the selector click listener, which showTab installs after it
        // creates planAdapter, so the adapter exists here. Each call builds a fresh popup from the
        // adapter's current list with selectedIndex marked. The Y offset adds planList's top
        // within its parent to listContainer's top, e.g. 120 + 8 = 128 px.
        planPopup = new NetErrorView(mContext, planAdapter.getDatas(), selectedIndex);
        // A pick in the popup goes through onPlanSelected, which repeats the steps of tapping a
        // tab and then also scrolls the list.
        planPopup.setOnItemClick(this::onPlanSelected);
        // 按页签列表所在位置设置弹窗的Y轴偏移量
        planPopup.show((Activity) mContext, listContainer.getTop() + planList.getTop());
    }

    /**
     * 当选中方案弹出框中的方案时
     */
    private void onPlanSelected(int position, ConfigurationResponse.ConfigurationItem configurationItem) {
        // Clearing every item and then checking one leaves exactly one checked plan, which showTab
        // relies on when it restores selectedIndex.
        selectedIndex = position;
        // 更新选中状态
        for (ConfigurationResponse.ConfigurationItem item : planAdapter.getDatas()) {
            item.setCheck(false);
        }
        configurationItem.setCheck(true);
        // Redraws all tabs so the old and the new selection both update; the totals request that
        // follows is answered in showList.
        planAdapter.notifyDataSetChanged();
        //查询方案下合计信息
        presenter.getList(configurationItem.getConfigurationId());
        // 滚动到选中位置
        planList.smoothScrollToPosition(position);
    }

    /**
     * 隐藏弹出框
     */
    private void hidePlanPopup() {
        // The popup exists only after the selector has been clicked once.
        if (planPopup != null) {
            planPopup.hideNetError((Activity) mContext);
        }
    }

    /**
     * 无配置方案时提示并关闭页面
     */
    @Override
    public void noPlan() {
        // The toast appears only in viewing mode; in both modes the page closes.
        if (actionType == 2) {
            Toast.makeText(mContext, "目前无审批通过的配置方案，故无法查看", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * 获取Layout ID
     *
     * @return Activity的Layout ID
     */
    @Override
    public int getLayoutId() {
        return com.garbevia.R.layout.activity_config_check;
    }

    /**
     * 页面恢复可见时加载数据
     */
    @Override
    protected void onResume() {
        // Plans and the DK tip reload every time the page returns to the foreground, for example
        // after the approval page opened by 去审批 finishes.
        super.onResume();
        //加载数据
        loadData();
    }

    //展示方案列表
    @Override
    public void showTab(ConfigurationResponse configurationResponse) {
        // A null response leaves the tab list and the button as they were.
        if (configurationResponse == null) {
            return;
        }
        // 设置线性布局管理器（水平滚动）
        planList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on each call and wraps the response's own item list, so the
        // checked flags set by clicks live on those items.
        planList.setAdapter(planAdapter = new CommonAdapter<ConfigurationResponse.ConfigurationItem>(mContext, R.layout.config_check_list_item, configurationResponse.getConfigurations()) {
            @Override
            protected void convertItem(ViewHolder holder, ConfigurationResponse.ConfigurationItem item, int position) {
                if (item == null) {
                    return;
                }
                //方案名称
                String planName = !TextUtils.isEmpty(item.getConfigurationName()) ? item.getConfigurationName() : "";
                // A checked item gets white text on the gradient background; the others get gray
                // text on white.
                if (item.isCheck()) {
                    // 选中状态
                    holder.setTextColor(R.id.tv_plan, ContextCompat.getColor(mContext, R.color.ui3_color_white));
                    holder.setBackgroundRes(R.id.tv_plan, R.drawable.bg_r4_fe6a43_to_fc4416);
                } else {
                    // 未选中状态
                    holder.setTextColor(R.id.tv_plan, ContextCompat.getColor(mContext, R.color.gray_27));
                    holder.setBackgroundRes(R.id.tv_plan, R.drawable.rectangle_bg_white_corners_4);

                }
                holder.setText(R.id.tv_plan, planName);
                // The captured position is the adapter row, which selectItem stores as
                // selectedIndex.
                holder.setOnClickListener(R.id.tv_plan, view -> selectItem(position, configurationResponse, item, view));
            }

            // Same steps as onPlanSelected without the scroll, since the tapped tab is already on
            // screen.
            private void selectItem(int position, ConfigurationResponse configurationResponse, ConfigurationResponse.ConfigurationItem item, View view) {
                VdsAgent.lambdaOnClick(view);
                //点击方案事件
                selectedIndex = position;
                // 更新选中状态
                for (ConfigurationResponse.ConfigurationItem i : configurationResponse.getConfigurations()) {
                    i.setCheck(false);
                }
                item.setCheck(true);
                planAdapter.notifyDataSetChanged();
                //查询方案下合计信息
                presenter.getList(item.getConfigurationId());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Restores the selection from the first checked item. If no item is checked, selectedIndex
        // keeps its previous value, which is 0 at start.
        for (ConfigurationResponse.ConfigurationItem item : configurationResponse.getConfigurations()) {
            if (item.isCheck()) {
                int checkedPosition = configurationResponse.getConfigurations().indexOf(item);
                selectedIndex = checkedPosition;
                planList.scrollToPosition(checkedPosition);
                break;
            }
        }
        selectorLayout.setOnClickListener(this::onSelectorClick);
        // Approval mode always shows 一键审批. Viewing mode shows 去审批 only when the response needs
        // audit. Any other actionType leaves the button untouched.
        if (actionType == 1) {
            //审批操作底部操作按钮显示
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("一键审批");
            //点击事件
            actionButton.setOnClickListener(this::onOneKeyApproveClick);
        } else if (actionType == 2) {
            //方案查看显示下一步操作（去审批）
            if (configurationResponse.isNeedAudit()) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("去审批");
                actionButton.setOnClickListener(this::onGoAuditClick);
            } else {
                actionButton.setVisibility(View.GONE);
            }
        }
    }


    private void onSelectorClick(View view) {
        showPlanPopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOneKeyApproveClick(View view) {
        showApprovalDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onGoAuditClick(View view) {
        // 跳转审批操作类型页面
        Intent intent = new Intent(mContext, ConfigCheckActivity.class);
        intent.putExtra("orderCode", orderCode);
        // Opens a second instance of this page in approval mode for the same order. This page
        // stays in the back stack and reloads in onResume when the user returns to it.
        intent.putExtra("actionType", 1);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showApprovalDialog() {
        // The right button approves and the left one opens the reason dialog; the choice dialog is
        // dismissed first in either case.
        approvalDialog = new TwoButtonDialog(this, "请选择审批结果", "审批驳回", "审批通过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                approvalDialog.dismiss();
                if (v.getId() == com.gallera.commonlib.R.id.btn_right_two_button_dialog) {
                    presenter.approvalPlanAgree();
                } else if (v.getId() == com.gallera.commonlib.R.id.btn_left_two_button_dialog) {
                    showApprovalDisagreeDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        approvalDialog.show();
    }

    public void showApprovalDisagreeDialog() {
        disagreeDialog = new EditDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The right button submits only with a non-empty reason. An empty reason shows a
                // toast and keeps the dialog open so the user can type one.
                if (v.getId() == com.gallera.commonlib.R.id.btn_right_two_button_dialog) {
                    if (TextUtils.isEmpty(disagreeDialog.getEditText())) {
                        ToastUtils2.showToast("请输入驳回原因");
                    } else {
                        disagreeDialog.dismiss();
                        presenter.approvalPlanDisagree(disagreeDialog.getEditText());
                    }
                } else if (v.getId() == com.gallera.commonlib.R.id.btn_left_two_button_dialog) {
                    disagreeDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        disagreeDialog.show();
    }

    @Override
    public void setPresenter(ConfigCheckContract.ConfigCheckPresenter presenter) {
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the view's Context.
        return this;
    }

    @Override
    public void showList(ConfigList configList) {
        // Null totals leave the previous count, cost and fragment in place.
        if (configList == null) {
            return;
        }
        //更新配置数量
        configCountText.setText("共" + configList.getConfigCount() + "项");
        //更新合计金额
        totalCostText.setText("合计" + configList.getTotalCost() + "元");
        //是否展示费用
        showCostFlag = configList.getIsShowCost();
        // Only the exact string "0" hides the cost. Null or any other value shows it; for example
        // "1" shows 合计 and the divider.
        if ("0".equals(showCostFlag)) {
            totalCostText.setVisibility(View.GONE);
            costDivider.setVisibility(View.GONE);
        } else {
            totalCostText.setVisibility(View.VISIBLE);
            costDivider.setVisibility(View.VISIBLE);
        }
        // 创建并显示Fragment
        ConfigCheckFragment fragment = ConfigCheckFragment.newInstance(configList, showCostFlag);
        // Replaces any earlier plan fragment. commitAllowingStateLoss avoids the exception
        // commit() throws when this runs after the activity has saved its state, at the price of
        // the change possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void setDkTipVisible(boolean visible) {
        // Passing false does nothing, so it does not hide a tip that is already shown.
        if (visible) {
            showDkTipAnimation();
        }
    }

    @Override
    public void setDkTip(String tip) {
        dkTipText.setText(tip);
    }

    /**
     * 显示DK提示动画：从上方平移到原位，并设置跑马灯效果
     */
    private void showDkTipAnimation() {
        // 设置DK提示父布局可见
        dkTipLayout.setVisibility(View.VISIBLE);
        // DK提示文本从上方32dp处平移到原位
        ObjectAnimator animator = ObjectAnimator.ofFloat(dkTipText, "translationY", -DensityUtils.dip2px(this, 32f), 0f);
        // Each call builds a new animator, so every visible result replays the 500 ms slide from
        // -32 dp (converted to pixels for the screen density) down to 0.
        animator.setDuration(500);
        animator.start();
        // The listener is added after start(). Only onAnimationEnd does any work, and it still
        // runs when the slide finishes.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Single-line mode plus the selected and focusable states are what let a
                // marquee-ellipsized TextView scroll its text; they are set only once the slide
                // has ended.
                dkTipText.setSingleLine(true);
                dkTipText.setSelected(true);
                dkTipText.setFocusable(true);
                dkTipText.setFocusableInTouchMode(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
    }

}
