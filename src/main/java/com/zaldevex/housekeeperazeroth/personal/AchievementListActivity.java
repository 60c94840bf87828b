/*
 * Shows the user's achievement medals in a grid, filtered by owned or not owned and by an optional
 * first-level category, and lets the user wear, display or claim a reward for a medal from a
 * detail dialog. onCreate binds the views, sets up the grid and the radio filter, and fetches the
 * categories that the popup uses later. The filter state lives in ownFilter and categoryId.
 * Changing either one, or any successful wear, display or reward request, calls loadAchievements,
 * which clears and refills the shared achievements list and refreshes the adapter. The category
 * popup shows whatever achievementFirstCategory has put into categories by the time it is opened.
 */
package com.zaldevex.housekeeperazeroth.personal;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.AchievementBean;
import com.zaldevex.housekeeperazeroth.bean.FirstCategoryBean;
import com.zaldevex.android.manager.view.GradientTextView;
import com.zaldevex.housekeeperazeroth.view.dialog.AchievementDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 成就勋章列表页
 */
public class AchievementListActivity extends AzeBaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields, so they stay non-private and are null
     * until binding has run.
     */
    @BindView(R2.id.achievement_grid)
    GridView achievementGrid;
    @BindView(R2.id.achievement_group)
    RadioGroup achievementGroup;
    @BindView(R2.id.achievement_type)
    TextView achievementType;
    @BindView(R2.id.achievement_title)
    RelativeLayout achievementTitle;

    /**
     * Choices for the category popup: index 0 is a local entry with an empty id that means no
     * filter, followed by the server's categories.
     */
    private List<FirstCategoryBean> categories = new ArrayList<>();
    private CommonAdapter2<AchievementBean.Content> achievementAdapter;
    /**
     * Backing list for achievementAdapter; loadAchievements clears and refills it, and the dialog
     * handlers read items from it by grid position.
     */
    private List<AchievementBean.Content> achievements = new ArrayList<>();
    /**
     * Sent as the own request field: 1 for the owned tab, which is checked at start, and 0 for the
     * not-owned tab.
     */
    private int ownFilter = 1;
    /**
     * Selected first-level category; when it is empty, loadAchievements leaves out
     * firstCategoryId. The popup compares it with each item's id to highlight the current choice,
     * so the empty start value highlights the local first entry.
     */
    private String categoryId = "";
    /**
     * Holds the last opened detail dialog so that its own click listener can dismiss it.
     */
    private AchievementDialog achievementDialog;
    /**
     * Set while the popup is built and shown; each dismiss handler in this class sets it back to
     * null after closing it.
     */
    private PopupWindow categoryPopup;
    private CommonAdapter2<FirstCategoryBean> categoryAdapter;

    /**
     * Left empty because this screen has its own back button and category label, both handled by
     * onViewClicked.
     */
    @Override
    protected void initTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_list);
        // Binding must run first because initAchievementList uses the grid and the radio group
        // straight away.
        ButterKnife.bind(this);
        initAchievementList();
        // Categories are requested once per screen; picking a category later does not refresh
        // them.
        achievementFirstCategory();
    }

    /**
     * 配置成就勋章列表
     */
    private void initAchievementList() {
        // The owned button is checked before the listener is attached, so this check starts no
        // load; the loadAchievements call at the end of this method does the first fetch.
        achievementGroup.check(R.id.achievement_have);
        achievementGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Analytics hooks wrap the handler and do not affect the filter logic.
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                // Each tab sets ownFilter and then reloads, and categoryId is kept, so the two
                // filters combine in one request.
                if (checkedId == R.id.achievement_have) {
                    ownFilter = 1;
                    loadAchievements();
                } else if (checkedId == R.id.achievement_not_have) {
                    ownFilter = 0;
                    loadAchievements();
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
        // Renders each cell from three flags and sets each view's visibility in both branches. For
        // example, own=1, selected=1, isShow=0 shows the displayed marker, hides the medal badge
        // and shows the name at full opacity.
        achievementAdapter = new CommonAdapter2<AchievementBean.Content>(this, achievements, R.layout.achievement_item) {
            @Override
            public void convert(ViewHolder2 holder, AchievementBean.Content item) {
                GradientTextView name = holder.getView(R.id.item_name);
                holder.setImageByUrl(R.id.item_icon, item.picture);
                holder.setText(R.id.item_name, item.name);
                // Both flags must be 1, so an unowned item is never marked as displayed, even when
                // selected=1.
                if (1 == item.own && 1 == item.selected) {
                    holder.setVisibility(R.id.item_displayed, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.item_displayed, View.GONE);
                }
                if (1 == item.own && 1 == item.isShow) {
                    holder.setVisibility(R.id.item_medal, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.item_medal, View.GONE);
                }
                // Unowned items get a name at 0.3 alpha and a visible shadow overlay; owned ones
                // get full alpha and no shadow.
                if (1 == item.own) {
                    name.setAlpha(1);
                    holder.setVisibility(R.id.item_shadow, View.GONE);
                } else {
                    name.setAlpha((float) 0.3);
                    holder.setVisibility(R.id.item_shadow, View.VISIBLE);
                }
            }
        };
        achievementGrid.setAdapter(achievementAdapter);
        // The list is still empty at this point; the data arrives through loadAchievements.
        achievementAdapter.notifyDataSetChanged();
        achievementGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The dialog gets the tapped item and one listener that picks its action from the
                // id of the clicked view.
                achievementDialog = new AchievementDialog(AchievementListActivity.this, "1", achievements.get(position), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The close button only dismisses the dialog and sends no request.
                        if (v.getId() == R.id.item_close) {
                            achievementDialog.dismiss();
                        } else if (v.getId() == R.id.save) {
                            achievementDialog.dismiss();
                            if (1 == achievements.get(position).own && achievements.get(position).selected == 0) {
                                selectAchievementOrNot(achievements.get(position).id);
                            } else if (1 == achievements.get(position).canReward) {
                                achievementReward(achievements.get(position).id);
                            }
                        } else if (v.getId() == R.id.btn_receive) {
                            achievementDialog.dismiss();
                            if (1 == achievements.get(position).own && achievements.get(position).selected == 0) {
                                selectAchievementOrNot(achievements.get(position).id);
                            } else if (1 == achievements.get(position).canReward) {
                                achievementReward(achievements.get(position).id);
                            }
                        } else if (v.getId() == R.id.btn_show) {
                            achievementDialog.dismiss();
                            displayAchievement(achievements.get(position).id);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                achievementDialog.show();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        loadAchievements();
    }

    /**
     * 展示成就
     *
     * @param id 成就id
     */
    private void displayAchievement(String id) {
        JSONObject obj = new JSONObject();
        obj.put("userCode", UserPreferences.getUser_account());
        obj.put("achievementId", id);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.achievementChooseRankPath, obj, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String data) {
                super.onSuccess(statusCode, data);
                ToastUtils2.showToast("显示成功");
                loadAchievements();
            }
        });
    }

    /**
     * 查询勋章列表
     */
    private void loadAchievements() {
        // Builds the list request from the current filters and replaces the grid contents when the
        // response arrives.
        JSONObject obj = new JSONObject();
        obj.put("userCode", UserPreferences.getUser_account());
        // One page of up to 128 items is requested, and no further pages are fetched.
        obj.put("pageSize", "128");
        obj.put("own", ownFilter);
        // The local first category has an empty id, so choosing it drops the field and the list is
        // not filtered by category.
        if (!HousekeeperUtils.isEmpty(categoryId)) {
            obj.put("firstCategoryId", categoryId);
        }
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.achievementListPath, obj, new ContextCallback<AchievementBean>(this, new ResponseParser2<>(AchievementBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AchievementBean data) {
                super.onSuccess(statusCode, data);
                // The list is cleared before new items are added, so an empty result empties the
                // grid instead of leaving the previous items.
                achievements.clear();
                if (data.content.size() > 0) {
                    achievements.addAll(data.content);
                }
                achievementAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 佩戴或取消勋章
     *
     * @param id 成就id
     */
    public void selectAchievementOrNot(String id) {
        JSONObject obj = new JSONObject();
        obj.put("userCode", UserPreferences.getUser_account());
        obj.put("achievementId", id);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.achievementChoosePath, obj, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String data) {
                super.onSuccess(statusCode, data);
                ToastUtils2.showToast("佩戴成功");
                loadAchievements();
            }
        });
    }

    /**
     * 领取奖励
     *
     * @param id 成就父id
     */
    public void achievementReward(String id) {
        JSONObject obj = new JSONObject();
        obj.put("userCode", UserPreferences.getUser_account());
        obj.put("baseAchievementId", id);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.achievementRewardPath, obj, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String data) {
                super.onSuccess(statusCode, data);
                ToastUtils2.showToast("领取成功");
                loadAchievements();
            }
        });
    }

    /**
     * 成就类型列表
     */
    public void achievementFirstCategory() {
        JSONObject obj = new JSONObject();
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.achievementFirstCategoryPath, obj, new ContextCallback<List<FirstCategoryBean>>(this, new ListJsonParser<>(FirstCategoryBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<FirstCategoryBean> data) {
                super.onSuccess(statusCode, data);
                categories.clear();
                FirstCategoryBean item = new FirstCategoryBean();
                // The empty id matches the start value of categoryId, so this entry begins
                // highlighted, and choosing it clears the category filter.
                item.id = "";
                item.name = "成就勋章";
                categories.add(item);
                categories.addAll(data);
            }
        });
    }

    /**
     * ButterKnife routes both the back button and the category label here; back closes the screen
     * and the label opens the category popup.
     */
    @OnClick({R2.id.back, R2.id.achievement_type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.achievement_type) {
            showCategoryPopup();
        }
    }

    /**
     * 展示类型列表
     */
    private void showCategoryPopup() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.activity_category_list, null);
        ListView listView = view.findViewById(R.id.listView);
        RelativeLayout layout = view.findViewById(R.id.linearLayout_more);
        // Tapping this area closes the popup without changing the filter.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (categoryPopup != null && categoryPopup.isShowing()) {
                    categoryPopup.dismiss();
                    categoryPopup = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        categoryAdapter = new CommonAdapter2<FirstCategoryBean>(AchievementListActivity.this, categories, R.layout.texts_right_item) {
            @Override
            public void convert(ViewHolder2 holder, FirstCategoryBean item) {
                holder.setText(R.id.name, item.name);
                // The current category is drawn in the highlight colour and every other one in
                // white.
                if (categoryId.equals(item.id)) {
                    holder.setTextColor(R.id.name, ContextCompat.getColor(AchievementListActivity.this, R.color.yellow_e2d2));
                } else {
                    holder.setTextColor(R.id.name, ContextCompat.getColor(AchievementListActivity.this, R.color.white));
                }
            }
        };
        listView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The pick updates categoryId and the label text, then reloads with the current
                // ownFilter kept.
                categoryId = categories.get(i).id;
                achievementType.setText(categories.get(i).name);
                loadAchievements();
                if (categoryPopup != null && categoryPopup.isShowing()) {
                    categoryPopup.dismiss();
                    categoryPopup = null;
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // The popup fills the full width and takes the height of its content.
        categoryPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Setting it focusable, giving it a background and making it outside-touchable lets a
        // touch outside close it; on older Android versions, outside touches need the background
        // drawable to work.
        categoryPopup.setFocusable(true);
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        categoryPopup.setOutsideTouchable(true);
        ViewHelper.showPopWindow(AchievementListActivity.this, categoryPopup, achievementTitle);
        // The content view must be focusable in touch mode to receive the back key in the listener
        // below.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            // 监听返回键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key is consumed only while the popup is showing; in every other case it
                // returns false so the key is passed on.
                if (categoryPopup != null && categoryPopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    categoryPopup.dismiss();
                    categoryPopup = null;
                    return true;
                }
                return false;
            }
        });
    }
}
