/*
 * Shows head frames in a grid filtered by owned or not owned, and lets the user wear an owned
 * frame from a detail dialog. onCreate binds the views, sets up the title bar and the grid
 * listeners, and then loads the list. ownFilter is the only filter state. Switching tabs and a
 * successful wear both call loadHeadFrames, which clears and refills the shared headFrames list
 * and refreshes the adapter.
 */
package com.zaldevex.housekeeperazeroth.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.HeadFrameBean;
import com.zaldevex.android.manager.view.GradientTextView;
import com.zaldevex.housekeeperazeroth.view.dialog.HeadFrameDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像框列表页
 */
public class HeadFrameListActivity extends AzeBaseActivity {
    /**
     * ButterKnife.bind fills these view fields in onCreate, so they stay non-private and are null
     * until then.
     */
    @BindView(R2.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.head_frame_grid)
    GridView headFrameGrid;
    @BindView(R2.id.head_frame_group)
    RadioGroup headFrameGroup;

    /**
     * Sent as the own request field: 1 for the owned tab, which is checked at start, and 0 for the
     * not-owned tab.
     */
    private int ownFilter = 1;
    /**
     * Backing list for headFrameAdapter; the dialog handler reads the tapped frame from it by grid
     * position.
     */
    private List<HeadFrameBean.Content> headFrames = new ArrayList<>();
    private CommonAdapter2<HeadFrameBean.Content> headFrameAdapter;
    private HeadFrameDialog headFrameDialog;

    /**
     * Sets up the shared title bar with no right button and a left button that closes the screen.
     * It needs commonTitles to be bound, so onCreate calls it after ButterKnife.bind.
     */
    @Override
    protected void initTitle() {
        commonTitles.showRightButton(false);
        commonTitles.showLeftButton(true, 5);
        commonTitles.setNewBackgroundColor(3);
        commonTitles.setMiddleTitle("头像框列表");
        commonTitles.setMiddleTitleColor(ContextCompat.getColor(HeadFrameListActivity.this, R.color.white));
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_frame_list);
        ButterKnife.bind(this);
        initTitle();
        initListeners();
        loadHeadFrames();
    }

    private void initListeners() {
        // The owned button is checked before the listener is attached, so this check starts no
        // load; onCreate's loadHeadFrames call does the first fetch.
        headFrameGroup.check(R.id.frame_have);
        headFrameGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                // Each tab sets ownFilter and then reloads the grid.
                if (checkedId == R.id.frame_have) {
                    ownFilter = 1;
                    loadHeadFrames();
                } else if (checkedId == R.id.frame_not_have) {
                    ownFilter = 0;
                    loadHeadFrames();
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
        // Reuses the achievement cell layout. The selected marker shows whenever selected is 1,
        // regardless of own, and unowned frames get a name at 0.3 alpha and a shadow overlay.
        headFrameAdapter = new CommonAdapter2<HeadFrameBean.Content>(this, headFrames, R.layout.achievement_item) {
            @Override
            public void convert(ViewHolder2 holder, HeadFrameBean.Content item) {
                GradientTextView name = holder.getView(R.id.item_name);
                if (1 == item.selected) {
                    holder.setVisibility(R.id.item_selected, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.item_selected, View.GONE);
                }
                if (1 == item.own) {
                    name.setAlpha(1);
                    holder.setVisibility(R.id.item_shadow, View.GONE);
                } else {
                    name.setAlpha((float) 0.3);
                    holder.setVisibility(R.id.item_shadow, View.VISIBLE);
                }
                holder.setImageByUrl(R.id.item_icon, item.headFrameSmallPic);
                holder.setText(R.id.item_name, item.name);
            }
        };
        headFrameGrid.setAdapter(headFrameAdapter);
        headFrameAdapter.notifyDataSetChanged();
        // Opens a detail dialog for the tapped frame, with one listener that picks its action from
        // the id of the clicked view.
        headFrameGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                headFrameDialog = new HeadFrameDialog(HeadFrameListActivity.this, headFrames.get(position), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (v.getId() == R.id.item_close) {
                            headFrameDialog.dismiss();
                        } else if (v.getId() == R.id.save) {
                            // Save wears the frame only when it is owned and not yet selected. For
                            // example, own=1, selected=1 just closes the dialog, and so does
                            // own=0.
                            headFrameDialog.dismiss();
                            if (1 == headFrames.get(position).own && headFrames.get(position).selected == 0) {
                                displayHeadFrame(headFrames.get(position).id);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                headFrameDialog.show();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    /**
     * 获取头像框列表
     */
    private void loadHeadFrames() {
        JSONObject obj = new JSONObject();
        obj.put("userCode", UserPreferences.getUser_account());
        // One page of up to 128 items is requested, and no further pages are fetched.
        obj.put("pageSize", "128");
        obj.put("own", ownFilter);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.headFrameListPath, obj, new ContextCallback<HeadFrameBean>(this, new ResponseParser2<>(HeadFrameBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, HeadFrameBean data) {
                super.onSuccess(statusCode, data);
                // The list is cleared before new items are added, so an empty result empties the
                // grid; the frames are read from the response's list field.
                headFrames.clear();
                if (data.list.size() > 0) {
                    headFrames.addAll(data.list);
                }
                headFrameAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 佩戴头像框
     *
     * @param id 头像框id
     */
    private void displayHeadFrame(String id) {
        JSONObject obj = new JSONObject();
        obj.put("userCode", UserPreferences.getUser_account());
        obj.put("headFrameId", id);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.headFrameChoosePath, obj, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String data) {
                super.onSuccess(statusCode, data);
                ToastUtils2.showToast("佩戴成功");
                loadHeadFrames();
            }
        });
    }
}
