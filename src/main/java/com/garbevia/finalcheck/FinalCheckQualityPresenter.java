/*
 * Backs the quality-check entry screen. start reads the order id, check round and order state from
 * the launching intent, and getNetData fetches the home data for that id. showData then stores the
 * server's round and custom flag, sets the score and commit state, and fills the area list.
 * Tapping an area opens its detail screen, editable or read-only by order state and round. Commit
 * posts the stored values and closes the screen on success.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckQualityHomeBean;
import com.garbevia.view.recyclerview.BaseAdapter;

/**
 * 质检上门-质检页面入口界面
 */
public class FinalCheckQualityPresenter implements FinalCheckContracts.FinalCheckPresenter {

    private Activity activity;
    private FinalCheckContracts.FinalCheckView view;
    private FinalCheckQualityAdapter qualityAdapter;

    /**
     * Read from the intent by start; it keeps the default 0 when there is no intent, and
     * getNetData and commit send it as is.
     */
    private long jcOrderId;
    /**
     * Starts as the intent extra and is overwritten by each server response; 1 or less means the
     * first round, anything larger a later one.
     */
    private int finalNum;
    /**
     * Only the value "dys" lets any area be edited.
     */
    private String orderState;
    /**
     * Null until showData has run, so a commit before the first response sends null.
     */
    private String hasCustom;
    /**
     * True once a response holds at least one area marked complete.
     */
    private boolean showConfirmDialog;

    public FinalCheckQualityPresenter(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        // The activity must implement FinalCheckView, or the cast throws; the view is then handed
        // this presenter.
        this.view = HousekeeperUtils.checkNotNull((FinalCheckContracts.FinalCheckView) activity);
        this.view.setPresenter(this);

    }

    @Override
    public void start() {
        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }

        loadExtraData();
    }

    private void loadExtraData() {
        if (view.getExtraData() != null) {
            jcOrderId = view.getExtraData().getLongExtra("jcOrderId", 0);
            finalNum = view.getExtraData().getIntExtra("finalNum", 0);
            orderState = view.getExtraData().getStringExtra("orderState");
        }
    }

    @Override
    public void getNetData() {
        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // The reply may arrive after the screen is gone; showData repeats the view checks, and any
        // exception while showing is swallowed, so the page keeps its old content.
        FinalCheckApi.finalCheckQualityHome(activity,jcOrderId, new LocalCallback<FinalCheckQualityHomeBean>() {
            @Override
            public void onResult(FinalCheckQualityHomeBean datas) {
                super.onResult(datas);
                try {
                    showData(datas);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String desc) {
                super.onFailure(desc);
                ToastUtils2.showToast(desc);
            }
        });

    }

    @Override
    public void commit() {
        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // The boolean argument is finalNum <= 1: true for 0 or 1, false for 2.
        FinalCheckApi.fincalCheckQualityHomeCommit(activity, jcOrderId,hasCustom, finalNum <= 1, new LocalCallback<Object>() {
            @Override
            public void onResult(Object datas) {
                super.onResult(datas);
                // Checked again because the reply can come after the screen has closed; the toast
                // and finish run only on a live screen.
                if (view == null || !view.isActive()) {
                    return;
                }
                if(activity == null){
                    return;
                }
                ToastUtils2.showToast(activity.getResources().getString(R.string.final_check_commit_success));
                activity.finish();
            }

            @Override
            public void onFailure(String desc) {
                super.onFailure(desc);
                ToastUtils2.showToast(desc);
            }
        });
    }

    @Override
    public boolean getShowConfirmDialog() {
        return showConfirmDialog;
    }

    private void showData(FinalCheckQualityHomeBean bean) {
        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        // Server values replace the intent's finalNum, so the click rule and commit follow the
        // latest response.
        this.finalNum = bean.getFinalNum();
        this.hasCustom = bean.getHasCustom();
        showConfirmDialog = hasCompleteArea(bean);
        view.setScore(bean.getJcScore());
        // The first round reads isSubmit, later rounds twoIsSubmit, ignoring case; e.g. finalNum 2
        // with twoIsSubmit "y" enables commit.
        view.setCommitEnable("Y".equalsIgnoreCase(finalNum <= 1 ? bean.getIsSubmit() : bean.getTwoIsSubmit()));

        // The adapter and its listener are built once; later responses only swap the area list, so
        // the adapter keeps the finalNum of the first response.
        if (qualityAdapter == null) {
            qualityAdapter = new FinalCheckQualityAdapter(activity, bean.getAreas());
            qualityAdapter.setFinalNum(finalNum);
            qualityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int i) {
                    FinalCheckQualityHomeBean.AreasBean item = qualityAdapter.getData().get(i);
                    if (item == null) {
                        return;
                    }

                    // finalNum is read at tap time. In the first round any area is editable while
                    // orderState is "dys"; in later rounds only one with hasRevise "Y" and isAudit
                    // "N". E.g. finalNum 2, hasRevise "Y", isAudit "Y" opens read-only.
                    boolean isCanEdit = "dys".equals(orderState)
                            && (finalNum <= 1 ||
                            "Y".equalsIgnoreCase( item.getHasRevise()) && "N".equalsIgnoreCase(item.getIsAudit()));

                    // A null areaId is passed as 0.
                    FinalCheckQualityDetailActivity.lunch(activity, jcOrderId,
                            item.getRoomTypeCode(),
                            item.getRoomTypeName(),
                            item.getAreaId() == null ? 0 : item.getAreaId(),
                            isCanEdit,
                            finalNum);
                }
            });
            view.setAdapter(qualityAdapter);
        } else {
            qualityAdapter.replaceDataAndNotify(bean.getAreas());
        }

    }

    /**
     * Returns true at the first non-null area whose isComplete is "Y" in any case; a null or empty
     * list gives false.
     */
    private boolean hasCompleteArea(FinalCheckQualityHomeBean bean) {
        if (bean == null || bean.getAreas() == null) {
            return false;
        }
        for (FinalCheckQualityHomeBean.AreasBean areasBean : bean.getAreas()) {
            if (areasBean != null && "Y".equalsIgnoreCase(areasBean.getIsComplete())) {
                return true;
            }
        }
        return false;
    }
}
