/*
 * Shows a goal-achievement card with a title, a description, a list of paired indicator rows, an
 * optional tips icon and an optional customer-navigation bar. The constructors inflate the layout
 * and attach the list adapter. After that, setData fills the card from one model, and it can be
 * called again. Each call shows or hides the tips icon and the navigation bar depending on whether
 * the model holds them. It also replaces their click listeners, so a tap opens a tips dialog or
 * routes to another screen using the latest model.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.model.AchievementManagementModle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class GoalAchievementManagementView extends LinearLayout {
    private TextView titleText;
    private ImageView tipsButton;
    private TextView descText;
    private RecyclerView recyclerView;
    private RelativeLayout navLayout;
    private TextView navText;
    private TextView navButton;
    private TextView navDescText;
    AchievementAdapter adapter;
    /**
     * Created on the first tap of the tips icon and reused for every later tap, so repeated taps
     * show the same dialog with its title and data set again.
     */
    private TipsDialog tipsDialog;

    public GoalAchievementManagementView(Context context) {
        this(context, null);
    }

    public GoalAchievementManagementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalAchievementManagementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.achievement_view_goal_achievement_management, this);

        titleText = findViewById(R.id.achievement_title);
        tipsButton = findViewById(R.id.iv_tips_icon);
        descText = findViewById(R.id.tv_desc);
        recyclerView = findViewById(R.id.recycler_view);
        navText = findViewById(R.id.tv_nav_text);
        navDescText = findViewById(R.id.tv_nav_desc_text);
        navButton = findViewById(R.id.tv_nav_button);
        navLayout = findViewById(R.id.customer_nav_layout);

        //初始化适配器
        adapter = new AchievementAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    //设置数据
    public void setData(AchievementManagementModle model) {
        // A null model throws at this first field access. Each call overwrites the texts, replaces
        // the list and registers new click listeners that capture this model.
        titleText.setText(model.title);
        descText.setText(model.desc);
        adapter.setList(model.dataList);

        // A null or empty tips list hides the icon. Any non-empty list shows it.
        if (model.tips == null || model.tips.size() == 0) {
            tipsButton.setVisibility(GONE);
        } else {
            tipsButton.setVisibility(VISIBLE);
            tipsButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (null == tipsDialog) {
                        tipsDialog = new TipsDialog(getContext());
                    }
                    tipsDialog.setTitle("数据说明");
                    // The dialog is shown before its data is set, and the title is set again on
                    // every tap.
                    tipsDialog.show();
                    tipsDialog.setData(model.tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        //客资导航
        if (model.customerNavigation == null) {
            navLayout.setVisibility(GONE);
        } else {
            navLayout.setVisibility(VISIBLE);
            // The value is appended to the text with no separator, e.g. text "Leads" and value
            // "12" give "Leads12".
            navText.setText(model.customerNavigation.text + model.customerNavigation.value);
            // Requires button to be non-null whenever customerNavigation is present, otherwise
            // this line throws.
            navButton.setText(model.customerNavigation.button.buttonText);
            navDescText.setText(model.customerNavigation.desc);
            navButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the routing string held by the model passed to the latest setData
                    // call.
                    ActivityRouter.open(getContext(), model.customerNavigation.button.routing);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    //适配器
    class AchievementAdapter extends BaseQuickAdapter<AchievementManagementModle.DataListBean, BaseViewHolder> {

        public AchievementAdapter() {
            // Each row inflates the child item layout. The library calls convert per row, which
            // delegates to bindItem.
            super(R.layout.achievement_item_goal_achievement_management_child);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AchievementManagementModle.DataListBean dataListBean) {
            bindItem(baseViewHolder, dataListBean);
        }

        protected void bindItem(BaseViewHolder holder, AchievementManagementModle.DataListBean bean) {
            // The font is read from the app assets on each bind. If the asset file is missing,
            // createFromAsset throws.
            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

            //赋值
            holder.setText(R.id.leftText, bean.atomIndicatorData.text);
            holder.setText(R.id.leftNum, bean.atomIndicatorData.value);
            holder.setText(R.id.rightText, bean.siblingData.text);
            holder.setText(R.id.rightNum, bean.siblingData.value);

            //设置字体 DINAlternateBold.ttf
            TextView leftNumText = holder.getView(R.id.leftNum);
            // Despite its name, this variable holds the right number view, so only the two number
            // fields get the custom font and both text labels keep the layout font.
            TextView rightText = holder.getView(R.id.rightNum);
            leftNumText.setTypeface(face);
            rightText.setTypeface(face);
        }
    }

}
