/*
 * Hosts the house price screen. A two-column grid of evaluation types switches between a quick
 * evaluation fragment and a survey evaluation fragment, and a card below shows the latest
 * evaluation record. onCreate builds both fragments before initViews, so passVillageArguments can
 * give them the village from the villageInfo extra. It then loads the tab list and shows the quick
 * fragment. evaluateType holds the selected type's value and decides which fragment switchFragment
 * shows: "1" means quick and anything else means survey. Picking a non-quick type, or resuming
 * while the stored dialog tag is still 0, shows a tip dialog whose dismissal resets the choice to
 * type 1.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.ValuationTipDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.activity.detail.FastEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.activity.detail.SceneEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.adapter.EvaluationTypeAdapter;
import com.gallera.housekeeperownerreport.base.BaseActivity;
import com.gallera.housekeeperownerreport.fragment.QuickEvaluationFragment;
import com.gallera.housekeeperownerreport.fragment.SurveyEvaluationFragment;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class HousePriceMeasurementActivity extends BaseActivity implements EvaluationTabContract.View2 {
    /**
     * Set by setTabData; the dialog handlers call setSelectPosition(0) on it to move the grid
     * selection back to the first type.
     */
    EvaluationTypeAdapter typeAdapter;
    private TextView villageNameText;
    private TextView moreText;
    private TextView noDataView;
    private TextView focusTypeText;
    private TextView priceText;
    private TextView lastModifyText;
    private TextView priceHintText;
    /**
     * The fragment currently in the container; switchFragment hides it when another fragment is
     * brought forward.
     */
    private Fragment currentFragment;
    private FlowLayout tagLayout;
    private LinearLayout contentLayout;
    private QuickEvaluationFragment quickFragment;
    private RecyclerView recyclerView;
    private SurveyEvaluationFragment surveyFragment;
    private ReformCommonTitles titleBar;
    private ValuationTipDialog priceDialog;
    private EvaluationTabContract.Presenter presenter;

    /**
     * Value of the selected type's ParamStatus. It starts as "1", so the quick fragment is the
     * first one shown.
     */
    private String evaluateType = "1";

    @Override
    public void setPresenter(EvaluationTabContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_price_measurement_activity);
        this.presenter = new EvaluationTabPresenter(this, this);
        // The fragments must exist before initViews, because its passVillageArguments attaches the
        // village bundle to them.
        createFragments();
        initViews();
        this.presenter.getTabData();
        // evaluateType is still "1" at this point, so the quick fragment is added first.
        switchFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.getHistoryData();
        // A stored tag of 0 means the tip dialog has never been dismissed. Every dismissal stores
        // 1, and after that the dialog appears only when a non-quick type is tapped.
        if (UserPreferences.getAHireDialogTag() == 0) {
            showPriceDialog();
        }
    }

    private void initViews() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_25);
        this.moreText = (TextView) findViewById(R.id.more_text);
        this.noDataView = (TextView) findViewById(R.id.no_data_view);
        this.focusTypeText = (TextView) findViewById(R.id.focus_type_view);
        this.villageNameText = (TextView) findViewById(R.id.village_name_view);
        this.priceText = (TextView) findViewById(R.id.price_view);
        this.lastModifyText = (TextView) findViewById(R.id.last_modify_time_view);
        this.contentLayout = (LinearLayout) findViewById(R.id.content_layout_8);
        this.tagLayout = (FlowLayout) findViewById(R.id.tag_layout);
        this.priceHintText = (TextView) findViewById(R.id.price_tag_view);
        this.titleBar.setMiddleTitle("测房价");
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HousePriceMeasurementActivity.this.onBackClicked(view);
            }
        });
        this.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HousePriceMeasurementActivity.this.onHistoryMoreClicked(view);
            }
        });
        passVillageArguments();
    }

    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onHistoryMoreClicked(View view) {
        SensorsTracker.trackEvent("YzBtnCFJGujiaMore");
        startActivity(new Intent(this, EvaluationHistoryActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the optional villageInfo JSON extra and gives both fragments the same arguments
     * bundle. The bundle always holds type 1, and adds village id, name, tag and city code only
     * when the extra parses to a model. It runs before switchFragment adds either fragment.
     */
    private void passVillageArguments() {
        VillageSearchHistoryModel villageSearchHistoryModel = null;
        if (!HousekeeperUtils.isEmpty(getIntent().getStringExtra("villageInfo"))) {
            villageSearchHistoryModel = JSONObject.parseObject(getIntent().getStringExtra("villageInfo"), VillageSearchHistoryModel.class);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        if (villageSearchHistoryModel != null) {
            bundle.putString("villageId", villageSearchHistoryModel.getVillageId());
            bundle.putString("villageName", villageSearchHistoryModel.getVillageName());
            bundle.putInt("villageTag", villageSearchHistoryModel.getVillageTag());
            bundle.putString("cityCode", villageSearchHistoryModel.getCityCode());
        }
        if (this.quickFragment != null) {
            this.quickFragment.setArguments(bundle);
        }
        if (this.surveyFragment != null) {
            this.surveyFragment.setArguments(bundle);
        }
    }

    /**
     * Both fragments start with a bundle holding only type 1. passVillageArguments then replaces
     * it with one that may also carry village data.
     */
    private void createFragments() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        this.quickFragment = QuickEvaluationFragment.newInstance(bundle);
        this.surveyFragment = SurveyEvaluationFragment.newInstance(bundle);
    }

    @Override
    public void setTabData(List<ParamStatus> list) {
        // Type options are laid out in two columns. Each call replaces the adapter and its click
        // listener.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.typeAdapter = new EvaluationTypeAdapter(this, list);
        this.typeAdapter.setOnItemClickListener(new EvaluationTypeAdapter.OnItemClickListener2() {
            @Override
            public final void OnItemClick(View view, ParamStatus paramStatus, int i) {
                HousePriceMeasurementActivity.this.onTypeItemClick(view, paramStatus, i);
            }
        });
        this.recyclerView.setAdapter(this.typeAdapter);
    }

    /**
     * Marks the tapped position, stores its value and switches fragments to match. Every value
     * other than "1" also logs an event and shows the tip dialog.
     */
    private void onTypeItemClick(View view, ParamStatus paramStatus, int position) {
        this.typeAdapter.setSelectPosition(position);
        this.evaluateType = paramStatus.value;
        switchFragment();
        if (!"1".equals(this.evaluateType)) {
            TrackManager.trackEvent("YzBtnCFJshikanGujia");
            showPriceDialog();
        }
    }

    /**
     * The dialog and its listeners are created once and reused. The isShowing check stops a second
     * show when onResume and a type tap both ask for it.
     */
    private void showPriceDialog() {
        if (this.priceDialog == null) {
            this.priceDialog = new ValuationTipDialog(this);
            this.priceDialog.setTvToDetailOnClick(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HousePriceMeasurementActivity.this.onDialogDetailClicked(view);
                }
            });
            this.priceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Every dismissal, including the one from the detail link, records that the
                    // tip was seen. It also returns the grid and the fragment to the quick type at
                    // position 0.
                    UserPreferences.putHireDialogTag(1);
                    HousePriceMeasurementActivity.this.typeAdapter.setSelectPosition(0);
                    HousePriceMeasurementActivity.this.evaluateType = "1";
                    HousePriceMeasurementActivity.this.switchFragment();
                }
            });
        }
        if (this.priceDialog != null && !this.priceDialog.isShowing()) {
            this.priceDialog.show();
        }
    }

    /**
     * Opens the explanation page through the router with the page address in the url extra, then
     * dismisses the dialog. The reset to type 1 here is the same one the dismiss listener
     * performs.
     */
    private void onDialogDetailClicked(View view) {
        TrackManager.trackEvent("YzBtnAlert");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://special.example/2018/tpl201810/index.html?id=10039");
        ActivityRouter.open(this.activityContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        this.priceDialog.dismiss();
        this.typeAdapter.setSelectPosition(0);
        this.evaluateType = "1";
        switchFragment();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Picks the fragment for evaluateType. A fragment not yet added is added to the container
     * after the current one is hidden; an added one is shown after the current one is hidden. For
     * example, the first switch from "1" to a survey type hides quick and adds survey. Switching
     * back to "1" hides survey and shows the already added quick fragment. commitAllowingStateLoss
     * does not throw if the activity's state was already saved, for example when a dialog callback
     * arrives late.
     */
    private void switchFragment() {
        Fragment fragment = "1".equals(this.evaluateType) ? this.quickFragment : this.surveyFragment;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (this.currentFragment != null) {
                beginTransaction.hide(this.currentFragment);
            }
            beginTransaction.add(R.id.house_price_measurement_activity_id, fragment).commitAllowingStateLoss();
        } else {
            beginTransaction.hide(this.currentFragment).show(fragment).commitAllowingStateLoss();
        }
        // Updated on every call, even when the same fragment is picked again. Hiding and then
        // showing the same fragment leaves it visible.
        this.currentFragment = fragment;
    }

    @Override
    public void setNoDataVisible(boolean isVisible) {
        // Exactly one of the empty label and the content card is visible.
        if (isVisible) {
            this.noDataView.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
            return;
        }
        this.noDataView.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHistoryData(final EvaluationHistoryModel.ListBean bean) {
        // A null record leaves the card as it was.
        if (bean == null) {
            return;
        }
        // The focus label is hidden when empty. The value 非聚焦 gets one text colour and background,
        // and every other value gets the alternative style.
        if (HousekeeperUtils.isEmpty(bean.getFocusTypeName())) {
            this.focusTypeText.setVisibility(View.GONE);
        } else {
            this.focusTypeText.setVisibility(View.VISIBLE);
            this.focusTypeText.setText(bean.getFocusTypeName());
            if ("非聚焦".equals(bean.getFocusTypeName())) {
                this.focusTypeText.setTextColor(ContextCompat.getColor(this.activityContext, R.color.clue_detail_activity_color_2));
                this.focusTypeText.setBackground(ContextCompat.getDrawable(this.activityContext, R.drawable.keeper_statisticsdetail_adapter_drawable));
            } else {
                this.focusTypeText.setTextColor(ContextCompat.getColor(this.activityContext, R.color.entry_adapter_color_3));
                this.focusTypeText.setBackground(ContextCompat.getDrawable(this.activityContext, R.drawable.house_price_measurement_activity_drawable));
            }
        }
        this.villageNameText.setText(bean.getVillageName());
        // Old tag views are removed first, so repeated calls with new records do not stack tags.
        this.tagLayout.removeAllViews();
        for (String str : bean.getTag()) {
            TextView textView = (TextView) LayoutInflater.from(this.activityContext).inflate(R.layout.house_price_measurement_activity_2, this.tagLayout, false);
            textView.setText(str);
            this.tagLayout.addView(textView);
        }
        // For type 2 the single price is shown. Otherwise a range is built from min and max, where
        // a zero bound counts as absent. Min 0 and max 0 hide the hint and show 不展示价格. Min 120 and
        // max 0 show 120. Min 150 and max 120 show 120~150, and min 100 and max 130 show 100~130.
        this.priceHintText.setVisibility(View.VISIBLE);
        if (bean.getEvaluateType() == 2) {
            this.priceText.setText(String.valueOf(bean.getPrice()));
        } else if (bean.getPriceMax() == 0 && bean.getPriceMin() == 0) {
            this.priceHintText.setVisibility(View.GONE);
            this.priceText.setText("不展示价格");
        } else if (bean.getPriceMax() == 0 && bean.getPriceMin() > 0) {
            this.priceText.setText(String.valueOf(bean.getPriceMin()));
        } else if (bean.getPriceMin() == 0 && bean.getPriceMax() > 0) {
            this.priceText.setText(String.valueOf(bean.getPriceMax()));
        } else if (bean.getPriceMin() > bean.getPriceMax()) {
            this.priceText.setText(bean.getPriceMax() + "~" + bean.getPriceMin());
        } else {
            this.priceText.setText(bean.getPriceMin() + "~" + bean.getPriceMax());
        }
        // The click listener captures this call's record, so a later call replaces which record
        // the card opens.
        this.lastModifyText.setText(bean.getLastModifyTime());
        this.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HousePriceMeasurementActivity.this.onPriceItemClick(bean, view);
            }
        });
    }

    /**
     * Hands off the record the same way the history list does: the ids go as JSON in the
     * fastEvaluate extra, and type 2 picks SceneEvaluatePriceActivity.
     */
    private void onPriceItemClick(EvaluationHistoryModel.ListBean bean, View view) {
        SensorsTracker.trackEvent("YzBtnCFJGujia");
        EvaluationInfoModel evaluationInfoModel = new EvaluationInfoModel();
        evaluationInfoModel.setCityCode(bean.getCityCode());
        evaluationInfoModel.setEvaluateRecordId(String.valueOf(bean.getEvaluateOrderId()));
        evaluationInfoModel.setProductType(String.valueOf(bean.getProductType()));
        Intent intent = 2 == bean.getEvaluateType() ? new Intent(this.activityContext, SceneEvaluatePriceActivity.class) : new Intent(this.activityContext, FastEvaluatePriceActivity.class);
        intent.putExtra("fastEvaluate", JSON.toJSONString(evaluationInfoModel));
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setMoreVisible(int isVisibility) {
        this.moreText.setVisibility(isVisibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result with no data carries no village and is ignored.
        if (intent == null) {
            return;
        }
        if (requestCode == 1029 && resultCode == 1028) {
            // The quick fragment only receives the village through setVillageData.
            if (this.quickFragment != null) {
                this.quickFragment.setVillageData(intent.getStringExtra("villageId"), intent.getStringExtra("villageName"), intent.getIntExtra("villageTag", 0), intent.getStringExtra("cityCode"));
            }
            // The survey fragment also gets a new arguments bundle with the same fields, besides
            // the setVillageData call.
            if (this.surveyFragment != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("villageId", intent.getStringExtra("villageId"));
                bundle.putString("villageName", intent.getStringExtra("villageName"));
                bundle.putInt("villageTag", intent.getIntExtra("villageTag", 0));
                bundle.putString("cityCode", intent.getStringExtra("cityCode"));
                this.surveyFragment.setArguments(bundle);
                this.surveyFragment.setVillageData(intent.getStringExtra("villageId"), intent.getStringExtra("villageName"), intent.getIntExtra("villageTag", 0), intent.getStringExtra("cityCode"));
            }
        }
    }
}
