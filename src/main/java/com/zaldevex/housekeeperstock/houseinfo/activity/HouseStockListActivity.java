/*
 * Shows one house stock list, configured entirely by the launching Intent. It reads the filter
 * extras, picks one of three titles (off-shelf, not yet rented, or held stock) and logs a view
 * event for the off-shelf and held-stock cases. For held stock only, it checks the stored steward
 * role to decide the manager flags and whether the title bar shows. It then passes every flag and
 * filter into a new list fragment and puts that fragment in the container. Results for request
 * 1000 go back to that fragment so it can update one row, and the title also labels the floating
 * drag-window item.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.HouseInfoFragment0619;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseStockListActivity extends GodActivity implements IEchoSystem {

    ReformCommonTitles titleBar;
    /**
     * These two flags keep their defaults (false and true) unless the held-stock branch finds a
     * matching role; both are passed to the fragment.
     */
    boolean isManager = false;
    boolean isBusinessRole = true;
    private HouseInfoFragment0619 listFragment;

    private String titleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_stock_0701;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftClickListener(this::onBackClick);

        boolean isOffShelves = getIntent().getBooleanExtra("isOffShelves", false);
        boolean isWaitRent = getIntent().getBooleanExtra("isWaitRent", false);
        String houseCodeStr = getIntent().getStringExtra("houseCode");
        String firstExamineMenuId = getIntent().getStringExtra("firstExamineMenuId");
        String menuId = getIntent().getStringExtra("menuId");
        String secondTypeId = getIntent().getStringExtra("secondTypeId");
        String subMenuId = getIntent().getStringExtra("subMenuId");

        String analysisLabels = getIntent().getStringExtra("analysisLabels");
        int trusteeshipModes = getIntent().getIntExtra("trusteeshipModes", -1);
        // Reads the same key as a long, using the int read as the default, so a value stored as
        // either type gets through. For example, 3L stored as a long makes the int read return -1
        // and this read return 3. An int 3 makes this long read fail and fall back to 3.
        int trusteeshipMode = (int) getIntent().getLongExtra("trusteeshipModes", trusteeshipModes);
        int maxDzVacancy = getIntent().getIntExtra("maxDzVacancy", -1);
        int maxDzVacancyInt = (int) getIntent().getLongExtra("maxDzVacancy", maxDzVacancy);
        int minDzVacancy = getIntent().getIntExtra("minDzVacancy", -1);
        int minDzVacancyInt = (int) getIntent().getLongExtra("minDzVacancy", minDzVacancy);

        JSONObject json = new JSONObject();
        if (isOffShelves) {
            try {
                json.put("title", "xiajia");
                TrackManager.trackEvent("JY_stock_view", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            titleText = "下架库存";
        } else if(isWaitRent){
            titleText = "未起租库存";
        } else {
            try {
                json.put("title", "kucun");
                TrackManager.trackEvent("JY_stock_view", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            titleText = "持有库存";

            String stewardType = UserPreferences.getStewardType();
            // With no stored role, the flags keep their defaults and the title bar keeps its
            // layout visibility.
            if (stewardType != null) {
                if (stewardType.contains("业务经理") || stewardType.contains("管家") || stewardType.contains("总监") ||
                         "副总经理".equals(stewardType)) {
                    isManager = true;
                    // Only the first two role substrings count as a business role. A director-only
                    // match gives isManager true but isBusinessRole false.
                    isBusinessRole = (stewardType.contains("业务经理") || stewardType.contains("管家")) ? true : false;
                    titleBar.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        }

        titleBar.setMiddleTitle(titleText);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        listFragment = HouseInfoFragment0619.newInstance(isManager, isBusinessRole, isOffShelves, isWaitRent, houseCodeStr, analysisLabels, firstExamineMenuId,
                menuId, secondTypeId, subMenuId, trusteeshipMode, maxDzVacancyInt,minDzVacancyInt);
        // The transaction still commits if the activity's state is already saved. In that case the
        // swap is not part of the saved state.
        transaction.replace(R.id.list_container, listFragment).commitAllowingStateLoss();

        // Stores the logged-in account in the echo manager's arguments under a fixed key.
        getEchoManageUtils().putEchoArgument("登录人id", UserPreferences.getUser_account());
    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no Intent, such as a plain cancel, changes nothing.
        if (data == null) {
            return;
        }
        int position;
        String rewardStatus;

        switch (requestCode) {
            case 1000:
                // Defaults to row 0 when the position is missing. listFragment is only set in
                // initViews, so this relies on initViews having run first.
                position = data.getIntExtra("clickPosition", 0);
                rewardStatus = data.getStringExtra("rewardStatus");
                listFragment.notifyItemData(position, rewardStatus);
                break;
            default:
                break;
        }
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // The label is the current title, which stays null until initViews sets it.
        return new EchoItem(22, "", titleText);
    }
}
