/*
 * Shows a target dashboard detail screen whose figures come from a ToShowTargetInfoBean passed in
 * the launching intent under "showTargetInfoBean" or, when that extra is absent, from a
 * "hkApp/getTargetInfo" request keyed by the stored user account. onCreate inflates the layout,
 * reads the extra, binds every view with the content area hidden, and only then loads data,
 * because setData writes straight into those bound views. setData picks the labels, the values and
 * how many of the four detail rows to show from the housekeeper type, or shows the server's error
 * message as a toast instead. Resume and pause are forwarded to the analytics agent.
 */
package com.zaldevex.android.manager.user;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToShowTargetInfoBean;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;

/**
 * 目标看板详情
 */
public class TargetKanbanDetailActivity extends FragmentActivity {

    /**
     * Holds the bean from the intent extra, or a response whose data is non-null; setData is only
     * called once this is set.
     */
    private ToShowTargetInfoBean targetInfo; // 请求数据

    private TextView rankingText; // 排名View
    private TextView percent1Text; // 百分比1
    private TextView percent2Text; // 百分比2
    private TextView percent3Text; // 百分比3
    private TextView tt1Text;
    private TextView tt2Text;
    private TextView tt3Text;
    private TextView percent1Title; // 百分比1标题
    private TextView percent2Title; // 百分比2标题
    private TextView percent3Title; // 百分比3标题
    private LinearLayout contentLayout; // 内容LinearLayout
    private LinearLayout divLayout; // 分割线LinearLayout
    /**
     * itemLayouts, itemTitles and itemNums are parallel arrays: index i of each holds the
     * container, label and number of the same detail row, bound in initViews.
     */
    private LinearLayout[] itemLayouts = new LinearLayout[4]; // 列表容器
    private TextView[] itemTitles = new TextView[4]; // 列表标题
    private TextView[] itemNums = new TextView[4]; // 列表数字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_targetkanban_detail);
        // Runs before loadData, which decides from targetInfo whether a request is needed at all.
        loadIntentData(); // 加载Intent数据
        // Views are bound before loadData because a bean from the intent is rendered synchronously
        // inside loadData.
        initViews(); // 初始化ViewS
        loadData(); // 加载初始化数据
    }

    /**
     * 加载Intent数据
     */
    private void loadIntentData() {
        targetInfo = (ToShowTargetInfoBean) getIntent().getSerializableExtra("showTargetInfoBean");
    }

    /**
     * 加载初始化数据
     */
    private void loadData() {
        // A bean from the intent is used as it is, and no request is made in that case.
        if (targetInfo != null) {
            setData();
        } else {
            // 请求数据
            HashMap<String, String> map = new HashMap<String, String>();
            // The stored user account is the only request parameter.
            map.put("userAccount", UserPreferences.getUser_account());
            new NetRequest<ToShowTargetInfoBean>(TargetKanbanDetailActivity.this, "hkApp/getTargetInfo", map, ToShowTargetInfoBean.class, true) {

                @Override
                public void onSuccess(ToShowTargetInfoBean response) {
                    // A response with null data is dropped, so the content area stays hidden as
                    // initViews left it.
                    if (response.data != null) {
                        targetInfo = response;

                        setData();
                    }
                }

                // A failed request leaves the screen unchanged, with the content area still
                // hidden.
                @Override
                public void onError(BaseJson errorresp, VolleyError error) {
                }
            }.crmrequest();
        }
    }

    /**
     * 列表显示填充
     */
    public void setData() {
        // TextUtils.isEmpty treats a null and an empty message alike, and both count as success.
        if (TextUtils.isEmpty(targetInfo.data.error_message)) {
            contentLayout.setVisibility(View.VISIBLE);

            // 设置样式默认隐藏
            for (int i = 0; i < itemLayouts.length; i++) {
                // Every row and the divider are hidden first, so each case below only turns on the
                // rows it uses.
                itemLayouts[i].setVisibility(View.GONE);
                divLayout.setVisibility(View.GONE);
            }

            // 根据不同的住家管家类型显示列表项数目
            switch (targetInfo.data.housekeeperType) {
                // This type shows all four detail rows plus the divider.
                case "ZHGJ": // 综合管家
                    for (int i = 0; i < itemLayouts.length; i++) {
                        itemLayouts[i].setVisibility(View.VISIBLE);
                        divLayout.setVisibility(View.VISIBLE);
                    }
                    rankingText.setText("事业部排名：" + targetInfo.data.ranking);
                    percent1Title.setText("收房目标达成率");
                    percent2Title.setText("30天以上库存占比");
                    percent3Title.setText("已收房套数");
                    // An empty rate string is shown as "0"; any other string is shown unchanged,
                    // so "85" stays "85".
                    percent1Text.setText(TextUtils.isEmpty(targetInfo.data.recTargetRate) ? 0 + "" : targetInfo.data.recTargetRate + "");
                    percent2Text.setText(TextUtils.isEmpty(targetInfo.data.inventoryRate) ? 0 + "" : targetInfo.data.inventoryRate + "");
                    // Concatenating with "" turns the field into text whatever its type.
                    percent3Text.setText(targetInfo.data.recHouseCount + "");
                    itemTitles[0].setText("当月收房目标");
                    itemNums[0].setText(targetInfo.data.monthTarget + "");
                    itemTitles[1].setText("整租收房套数");
                    itemNums[1].setText(targetInfo.data.rentRecCount + "");
                    itemTitles[2].setText("新收房源套数");
                    itemNums[2].setText(targetInfo.data.newRecCount + "");
                    itemTitles[3].setText("业主续约房源套数");
                    itemNums[3].setText(targetInfo.data.renewCount + "");
                    break;
                // This type shows no detail rows, and the month target goes into the second figure
                // slot instead.
                case "ZSGJ": // 直收管家
                    rankingText.setText("事业部排名：" + targetInfo.data.ranking);
                    percent1Title.setText("直收目标达成率");
                    percent1Text.setText(TextUtils.isEmpty(targetInfo.data.directTargetRate) ? 0 + "" : targetInfo.data.directTargetRate + "");
                    percent2Title.setText("当月直收目标");
                    percent2Text.setText(targetInfo.data.monthTarget + "");
                    percent3Title.setText("已收房套数");
                    percent3Text.setText(targetInfo.data.directCount + "");
                    break;
                case "WLGJ": // 外联管家
                    // Only rows 0 and 1 are shown; rows 2 and 3 stay hidden from the reset above.
                    for (int i = 0; i < 2; i++) {
                        itemLayouts[i].setVisibility(View.VISIBLE);
                        divLayout.setVisibility(View.VISIBLE);
                    }
                    rankingText.setText("事业部排名：" + targetInfo.data.ranking);
                    percent1Title.setText("出房目标达成率");
                    percent1Text.setText(TextUtils.isEmpty(targetInfo.data.saleTargetRate) ? 0 + "" : targetInfo.data.saleTargetRate + "");
                    percent2Title.setText("约看跟进率");
                    percent2Text.setText(TextUtils.isEmpty(targetInfo.data.followupRate) ? 0 + "" : targetInfo.data.followupRate + "");
                    percent3Title.setText("已出房间数");
                    percent3Text.setText(targetInfo.data.saleHouseCount + "");
                    itemTitles[0].setText("当月出房目标");
                    itemNums[0].setText(targetInfo.data.monthTarget + "");
                    itemTitles[1].setText("约看量");
                    itemNums[1].setText(targetInfo.data.lookCount + "");
                    break;
                case "FWGJ": // 服务管家
                    for (int i = 0; i < 2; i++) {
                        itemLayouts[i].setVisibility(View.VISIBLE);
                        divLayout.setVisibility(View.VISIBLE);
                    }
                    rankingText.setText("事业部排名：" + targetInfo.data.ranking);
                    percent1Title.setText("租务工单数");
                    percent1Text.setText(targetInfo.data.orderCount + "");
                    // Only this case changes tt1Text, hiding it while the first figure shows a
                    // work order count rather than a rate.
                    tt1Text.setVisibility(View.GONE);
                    percent2Title.setText("租务工单办结率");
                    percent2Text.setText(TextUtils.isEmpty(targetInfo.data.orderCompleteRate) ? 0 + "" : targetInfo.data.orderCompleteRate + "");
                    percent3Title.setText("已出房间数");
                    percent3Text.setText(targetInfo.data.saleHouseCount + "");
                    itemTitles[0].setText("当月续约目标");
                    itemNums[0].setText(targetInfo.data.monthTarget + "");
                    itemTitles[1].setText("当月续约间数");
                    itemNums[1].setText(targetInfo.data.monthRenewCount + "");
                    break;
            }
        } else { // 有错误信息时提示
            // With an error message the content area is left hidden and the message is shown as a
            // long toast.
            Toast.makeText(TargetKanbanDetailActivity.this, targetInfo.data.error_message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        initTitle();

        contentLayout = (LinearLayout) findViewById(R.id.all_lin);
        divLayout = (LinearLayout) findViewById(R.id.lin_div_);
        // Content stays hidden until setData succeeds, so layout defaults never show while a
        // request is pending.
        contentLayout.setVisibility(View.GONE);
        rankingText = (TextView) findViewById(R.id.ranking_title);
        percent1Text = (TextView) findViewById(R.id.target_kanban_percent1);
        percent2Text = (TextView) findViewById(R.id.target_kanban_percent2);
        percent3Text = (TextView) findViewById(R.id.target_kanban_percent3);
        percent1Title = (TextView) findViewById(R.id.target_kanban_percent1_title);
        percent2Title = (TextView) findViewById(R.id.target_kanban_percent2_title);
        percent3Title = (TextView) findViewById(R.id.target_kanban_percent3_title);
        tt1Text = (TextView) findViewById(R.id.tt_1);
        tt2Text = (TextView) findViewById(R.id.tt_2);
        tt3Text = (TextView) findViewById(R.id.tt_3);
        itemLayouts[0] = (LinearLayout) findViewById(R.id.target_kanban_lin1);
        itemLayouts[1] = (LinearLayout) findViewById(R.id.target_kanban_lin2);
        itemLayouts[2] = (LinearLayout) findViewById(R.id.target_kanban_lin3);
        itemLayouts[3] = (LinearLayout) findViewById(R.id.target_kanban_lin4);
        itemTitles[0] = (TextView) findViewById(R.id.targetdetail_title1);
        itemTitles[1] = (TextView) findViewById(R.id.targetdetail_title2);
        itemTitles[2] = (TextView) findViewById(R.id.targetdetail_title3);
        itemTitles[3] = (TextView) findViewById(R.id.targetdetail_title4);
        itemNums[0] = (TextView) findViewById(R.id.targetdetail_num1);
        itemNums[1] = (TextView) findViewById(R.id.targetdetail_num2);
        itemNums[2] = (TextView) findViewById(R.id.targetdetail_num3);
        itemNums[3] = (TextView) findViewById(R.id.targetdetail_num4);

    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        CommonTitle commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setMiddleText("目标看板详情");
        // The left title button closes this screen.
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TargetKanbanDetailActivity.this.finish();
            }
        });
        commonTitle.showRightButton(false);
        commonTitle.setLeftButtonType(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent can record this activity's
        // visible period.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
