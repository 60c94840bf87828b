/*
 * Shows follow-up records for one business opportunity in a main list and, for types "1" and "3",
 * a footer list of records from an earlier opportunity. fetchIntents takes the type, ids and
 * revive flag from the launching intent, and initViews then sets up the title bar and footer
 * visibility from type. Every onResume builds fresh adapters and asks the presenter for both
 * lists. The presenter answers through queryTrackListByKeeperSuccess and
 * queryTrackListByKeeperHisSuccess, which fill the backing lists. The title bar's right button
 * opens the add screen, and a result code of 1026 reloads the main list.
 */
package com.gallera.housekeeperhire.busopp.follow;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.model.FollowRecord;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进记录
 */
public class FollowRecordActivity extends GodActivity<FollowRecordPresenter> implements FollowRecordContract.View2 {
    /**
     * These view fields are filled in and cleared by FollowRecordActivity_ViewBinding.
     */
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(13692)
    ListView mLvFollowRecord;
    @BindView(13550)
    LinearLayout mLlRecordFooter;
    @BindView(13686)
    ListView mLvBusoppFollowFooter;

    //商机id
    private String busOppId;
    //商机类型
    private String type;

    /**
     * Each adapter wraps the list below it. Both pairs are replaced on every resume, and the
     * record pair is also replaced on a 1026 result, so a callback fills whichever list is current
     * when it arrives.
     */
    private CommonAdapter2<FollowRecord.Data> recordAdapter;
    private List<FollowRecord.Data> recordList;
    private CommonAdapter2<FollowRecord.Data> footerAdapter;
    private List<FollowRecord.Data> footerList;
    /**
     * Id of the earlier opportunity whose records go into the footer; when it is empty, the footer
     * list stays empty.
     */
    private String oldBusOppId;
    // 是否是救活
    private boolean isRevive;

    @Override
    public void fetchIntents() {
        // Missing string extras leave these fields null. A null type falls into the branches for
        // types other than "1" and "3" everywhere below, and isRevive defaults to false.
        busOppId = getIntent().getStringExtra("busOppId");
        oldBusOppId = getIntent().getStringExtra("oldBusOppId");
        type = getIntent().getStringExtra("type");
        isRevive = getIntent().getBooleanExtra("isRevive", false);
    }

    @Override
    public FollowRecordPresenter getPresenter() {
        return new FollowRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_record_activity;
    }

    @Override
    public void initViews() {
        initTitleBar();
        updateFooterVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are rebuilt and queried again on every resume, so records added on another
        // screen show up on return.
        setupRecordAdapter();  // 查询本商机跟进记录列表
        setupFooterAdapter();  // 查询前商机跟进记录列表

    }

    private void setupFooterAdapter() {
        footerList = new ArrayList<>();
        // Footer rows always read trackTime, remark and trackResultName, the same fields the main
        // list uses for types "1" and "3".
        footerAdapter = new CommonAdapter2<FollowRecord.Data>(this, footerList, R.layout.follow_record_activity_layout) {
            @Override
            public void convert(ViewHolder2 viewHolder, FollowRecord.Data item) {
                viewHolder.setText(R.id.follow_record_activity_id_5, item.trackTime);
                viewHolder.setText(R.id.follow_record_activity_id_2, "跟进人：" + item.keeperName);
                viewHolder.setText(R.id.follow_record_activity_id_3, item.remark);
                viewHolder.setText(R.id.follow_record_activity_id_4, item.trackResultName);
                // A price that NumberUtils.isEmpty reports as empty is shown as a blank string
                // instead of its raw value.
                viewHolder.setText(R.id.follow_record_activity_id, NumberUtils.isEmpty(item.price) ? "" : item.price);
                // Only an isFirst of exactly 1 shows the extra marker view; any other value,
                // including 0, hides it.
                if (1 == item.isFirst) {
                    viewHolder.setVisibility(R.id.follow_record_activity_id_6, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.follow_record_activity_id_6, View.GONE);
                }
                viewHolder.setText(R.id.follow_record_activity_id_7, item.ownerIntentionName);
                viewHolder.setText(R.id.row_seven, item.houseVacantTime);
            }
        };
        // The adapter is attached before the query, so the list shows the new, empty adapter until
        // data arrives.
        mLvBusoppFollowFooter.setAdapter(footerAdapter);
        if ("1".equals(type) || "3".equals(type)) {
            if (NumberUtils.isEmpty(oldBusOppId)) {
                return;
            }
            // Only types "1" and "3" load footer records, passing the old id and "0". Other types
            // never query, and their footer is hidden anyway.
            mPresenter.queryTrackListByKeeper(oldBusOppId, "0");
        }
    }


    /**
     * 获取商机线索前跟进记录成功
     */
    @Override
    public void queryTrackListByKeeperHisSuccess(List<FollowRecord.Data> list) {
        // The list is cleared before the emptiness check, so an empty or null result leaves no
        // earlier rows in it.
        footerList.clear();
        if (CollectionUtils.isEmpty(list)) return;
        footerList.addAll(list);
        // Guards against a callback arriving while the list view or adapter is not set.
        if (mLvBusoppFollowFooter != null && footerAdapter != null) {
            mLvBusoppFollowFooter.setAdapter(footerAdapter);
            footerAdapter.notifyDataSetChanged();
        }
    }

    private void setupRecordAdapter() {
        recordList = new ArrayList<>();
        recordAdapter = new CommonAdapter2<FollowRecord.Data>(this, recordList, R.layout.follow_record_activity_layout) {
            @Override
            public void convert(ViewHolder2 viewHolder, FollowRecord.Data item) {
                viewHolder.setText(R.id.follow_record_activity_id_2, "跟进人：" + item.keeperName);
                // Records for types "1" and "3" supply trackTime, remark and trackResultName,
                // while other types read createTime, trackRemark and trackResultStr. The type is
                // checked each time a row is bound, not when the adapter is created.
                if ("1".equals(type) || "3".equals(type)) {
                    viewHolder.setText(R.id.follow_record_activity_id_5, item.trackTime);
                    viewHolder.setText(R.id.follow_record_activity_id_3, item.remark);
                    viewHolder.setText(R.id.follow_record_activity_id_4, item.trackResultName);
                } else {
                    viewHolder.setText(R.id.follow_record_activity_id_5, item.createTime);
                    viewHolder.setText(R.id.follow_record_activity_id_3, item.trackRemark);
                    viewHolder.setText(R.id.follow_record_activity_id_4, item.trackResultStr);
                }

                viewHolder.setText(R.id.follow_record_activity_id, NumberUtils.isEmpty(item.price) ? "" : item.price);
                if (1 == item.isFirst) {
                    viewHolder.setVisibility(R.id.follow_record_activity_id_6, View.VISIBLE);
                } else {
                    viewHolder.setVisibility(R.id.follow_record_activity_id_6, View.GONE);
                }
                viewHolder.setText(R.id.follow_record_activity_id_7, item.ownerIntentionName);
                viewHolder.setText(R.id.row_seven, item.houseVacantTime);
            }
        };
        // Types "1" and "3" load records by keeper with an empty second argument, and all other
        // types load by clew id; both paths use busOppId.
        if ("1".equals(type) || "3".equals(type)) {
            mPresenter.queryTrackListByKeeper(busOppId, "");
        } else {
            mPresenter.queryClewTrackByClewId(busOppId);
        }
    }

    @Override
    public void queryTrackListByKeeperSuccess(List<FollowRecord.Data> list) {
        recordList.clear();
        // The adapter is attached here, when the answer arrives, rather than in
        // setupRecordAdapter.
        mLvFollowRecord.setAdapter(recordAdapter);
        if (CollectionUtils.isEmpty(list)) return;
        recordList.addAll(list);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 更新跟进记录页面底部显示状态
     */
    private void updateFooterVisibility() {
        // For example, type "3" shows this footer but, per initTitleBar, no add button, while type
        // "2" shows the add button but no footer.
        if ("1".equals(type) || "3".equals(type)) {
            mLlRecordFooter.setVisibility(View.VISIBLE);
        } else {
            mLlRecordFooter.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        mCommonTitles.hideLeftButton(false);
        mCommonTitles.showEditText(false);
        mCommonTitles.setMiddleTitle(R.string.follow_record_activity_string);
        // Only types "1" and "2" can add records, so only they get the right-hand button.
        if ("1".equals(type)
                || "2".equals(type)) {
            mCommonTitles.showRightButton(true, 3);
        } else {
            mCommonTitles.hideRight();
        }
        mCommonTitles.setOnRightClickListener(this::onRightClick);
        mCommonTitles.setOnLeftClickListener(this::onLeftClick);
    }

    /**
     * 添加跟进
     */
    private void onRightClick(View view) {
        // The VdsAgent and SensorsData calls on either side of the action report the click to
        // analytics.
        VdsAgent.lambdaOnClick(view);
        LogUtil2.i("======onRightImgClick======mType==========", type);
        // The type is passed on unchanged, together with busOppId and isRevive; any type other
        // than "1" or "2" starts nothing.
        if ("1".equals(type)) {
            BusoppNavigator.startFollowRecordAddActivity(this, busOppId, "1", isRevive);
        } else if ("2".equals(type)) {
            BusoppNavigator.startFollowRecordAddActivity(this, busOppId, "2", isRevive);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onLeftClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1026 reloads the main list; any other result leaves it as it is, and
        // the footer is not reloaded here.
        if (resultCode == 1026) {  //判断是否有回调
            setupRecordAdapter();
        }
    }
}
