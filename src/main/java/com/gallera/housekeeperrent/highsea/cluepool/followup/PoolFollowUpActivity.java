/*
 * Records the result of following up a pool customer. After the presenter loads the init data,
 * notifyView builds a two-column grid of intention levels and passes the no-intention reasons to
 * AbandonFragment. Choosing a level with intent shows the requirement form and the next button.
 * Choosing one without intent shows AbandonFragment and the abandon button; both fragments are
 * swapped into R.id.content through fragmentMap. The buttons read the active fragment's input and
 * call the matching presenter save. The view callbacks onFinishView and havententionNext post a
 * NoOpHolder event and close the screen.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.IntentionData;
import com.gallera.housekeeperrent.customerfollowinput.Requirement8Fragment;
import com.gallera.housekeeperrent.event.NoOpHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class PoolFollowUpActivity extends GodActivity<FollowUpPresenter> implements View.OnClickListener, FollowUpContract2.View2 {


    private ReformCommonTitles titleBar;
    private RecyclerView intentionList;
    private TextView confirmAbandonButton;
    private LinearLayout followUpLayout;
    private LinearLayout abandonLayout;
    private TextView nextButton;
    private String userId;
    private String clueUserCode;
    private AbandonFragment abandonFragment;
    private Requirement8Fragment requirementFragment;
    private HashMap<String, Fragment> fragmentMap;
    /**
     * Key into fragmentMap for the fragment on screen. initViews overwrites it from the intent,
     * possibly with null, and then no fragment or selection is preset.
     */
    private String currentKey = "REQUIE8";

    /**
     * havententionNext closes the screen for finishTarget and opens appointment creation for any
     * other value; onClick only ever passes finishTarget.
     */
    private final int finishTarget = 0;
    private final int appointmentTarget = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_up_result;
    }

    @Override
    public void initViews() {
        initViews4();
        userId = getIntent().getStringExtra("userId");
        currentKey = getIntent().getStringExtra("currentKey");
        clueUserCode = getIntent().getStringExtra("clueUserCode");
    }

    @Override
    public void initDatas() {
        initFragments();
        // Fragments are created first because notifyView skips the abandon reasons while
        // abandonFragment is null.
        mPresenter.getClueFollowInit();
    }

    private void initViews4() {
        titleBar = findViewById(R.id.title_bar);
        intentionList = findViewById(R.id.intention_list);
        confirmAbandonButton = findViewById(R.id.confirm_abandon_button);
        followUpLayout = findViewById(R.id.follow_up_layout);
        abandonLayout = findViewById(R.id.abandon_layout);
        nextButton = findViewById(R.id.next_button);

        confirmAbandonButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        titleBar.setMiddleTitle("跟进结果");
        titleBar.setOnLeftClickListener(v-> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initFragments() {
        abandonFragment = AbandonFragment.newInstance();
        requirementFragment = Requirement8Fragment.newInstance(3,null,"");
        // These two keys are the only values switchFragment and the currentKey extra can usefully
        // take.
        fragmentMap = new HashMap<>();
        fragmentMap.put("REQUIE8", requirementFragment);
        fragmentMap.put("Abandon", abandonFragment);
    }

    private void switchFragment(String key) {
        this.currentKey = key;
        // replace drops whichever fragment is shown, and commitAllowingStateLoss lets the switch
        // go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragmentMap.get(key)).commitAllowingStateLoss();
    }

    private void initIntentionList(List<IntentionData.ItemData> items) {
        intentionList.setLayoutManager(new GridLayoutManager(this, 2));
        intentionList.setNestedScrollingEnabled(false);
        CommonAdapter<IntentionData.ItemData> adapter = new CommonAdapter<IntentionData.ItemData>(this, R.layout.adapter_intention_item02, items) {
            @Override
            protected void convert(ViewHolder holder, IntentionData.ItemData item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, IntentionData.ItemData item, int position) {
                holder.setText(R.id.tv_button, item.getRemark());

                if (item.isCheck()) {
                    holder.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext,R.color.red));
                    holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_red_borde);
                } else {
                    holder.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext,R.color.c_666666));
                    holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_gray_border);
                }
                holder.itemView.setOnClickListener(view -> onItemSelected(items, item, view));

            }

            // Select the tapped intention and show the matching follow-up or abandon page
            private void onItemSelected(List<IntentionData.ItemData> items, IntentionData.ItemData item, View view) {
                VdsAgent.lambdaOnClick(view);
                for (IntentionData.ItemData itemData : items) {
                    itemData.setCheck(false);
                }
                item.setCheck(true);
                if (item.isHaveIntent()) {
                    switchFragment("REQUIE8");
                    followUpLayout.setVisibility(View.VISIBLE);
                    abandonLayout.setVisibility(View.GONE);
                } else {
                    switchFragment("Abandon");
                    followUpLayout.setVisibility(View.GONE);
                    abandonLayout.setVisibility(View.VISIBLE);

                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        intentionList.setAdapter(adapter);

        // Preselects from the currentKey extra. "REQUIE8" checks every item with intent, and any
        // other non-empty key checks every item without intent, so several buttons can appear
        // checked. A null or empty key leaves nothing selected and no fragment shown until a tap.
        if (!TextUtils.isEmpty(currentKey)) {
            if (currentKey.equals("REQUIE8")) {
                for (IntentionData.ItemData item : items) {
                    if (item.isHaveIntent())
                        item.setCheck(true);
                }
                followUpLayout.setVisibility(View.VISIBLE);
                abandonLayout.setVisibility(View.GONE);
            } else {
                for (IntentionData.ItemData item : items) {
                    if (!item.isHaveIntent())
                        item.setCheck(true);
                }
                followUpLayout.setVisibility(View.GONE);
                abandonLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            switchFragment(currentKey);

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Abandon path: a reason code from AbandonFragment is required, while the remark may be
        // empty.
        if (id == R.id.confirm_abandon_button) {
            if (abandonFragment != null) {
                String noIntention = abandonFragment.getNoIntention();
                // Stops here with a toast when no reason is checked or the reasons never loaded,
                // since getNoIntention returns null in both cases.
                if (TextUtils.isEmpty(noIntention)) {
                    ToastHelper.showToast("请选择放弃原因");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mPresenter.saveDataNoIntention(userId,clueUserCode,abandonFragment.getNoIntention(),abandonFragment.getRemark());
            }
        }else if (id == R.id.next_button){
            if (requirementFragment != null) {
                mPresenter.saveDataHaventention(userId,clueUserCode,requirementFragment.getSelectParams(),finishTarget);
            }
        }
    }


    @Override
    public FollowUpPresenter getPresenter() {
        return new FollowUpPresenter(this);
    }

    @Override
    public void notifyView(IntentionData data) {
        if (data == null)
            return;
        if (data.getUserLevelLIst() != null) {
            initIntentionList(data.getUserLevelLIst());
        }
        if (data.getNoIntentions() != null && abandonFragment != null) {
            abandonFragment.setData(data.getNoIntentions());
        }
    }


    @Override
    public void onFinishView() {
        EventBus.getDefault().post(new NoOpHolder());
        finish();
    }

    @Override
    public void havententionNext(int target) {
        // Both outcomes post the same NoOpHolder event first. Only a target other than
        // finishTarget opens appointment creation for userId before closing.
        EventBus.getDefault().post(new NoOpHolder());
        if (target == finishTarget){
            finish();
        }else {
            ActivityNavigator.startCreateAppointmentNewActivity(this,userId);
            finish();
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
