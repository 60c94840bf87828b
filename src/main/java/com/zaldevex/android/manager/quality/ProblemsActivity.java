/*
 * Shows one inspection area's check items as tabs over a ViewPager, and lets the user save the
 * area's rectification. onCreate reads the order, area and type from the intent, sets up the title
 * bar and pager, then requests the item types; on success the shared itemTypes list is refilled
 * and the adapter and tab strip are built or refreshed. Paging recolors the tabs and scrolls the
 * strip, and tapping a tab pages the ViewPager. Leaving and saving depend on the static
 * ReformItemsActivity.tag and checkedAreas: in mode "1", leaving an area whose entry is 2 while no
 * N item lacks proof prompts a save, and a successful save sets that entry to 1.
 */
package com.zaldevex.android.manager.quality;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformSubItem;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.NewsTitleTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点击问题
 *
 */
public class ProblemsActivity extends BaseActivity {
    private CommonTitle titleBar;// 标题栏
    private ViewPager viewPager;

    private ViewGroup titleContainer;// 标题容器
    private ProblemsFragmentAdapter adapter;
    public String tag;

    private String orderId;//订单Id
    private String areaId;//巡检区域ID
    private String areaName;//名称
    private String jcType="empty";//订单类别

    private ConfirmDialog dialog;

    /**
     * Page last passed to moveTitleLabel, starting at 0; compared with the new page to tell a
     * forward move from a backward one.
     */
    private int currentPosition;
    private int normalTextSize = 14;// NewsTitleTextView的正常颜色字体大小
    private int selectedTextSize = 14;// NewsTitleTextView的选中时颜色字体大小
    private int selectedColor = 0xff46b2fe;// 选中时颜色
    public static boolean needReload = false;// 是否需要在onResume时重新加载数据

    public static String logTag = "ProblemsActivity";

    /**
     * Refilled in place by initData and never reassigned, so code holding this reference sees the
     * latest items.
     */
    List<ReformSubItem.Data.ItemType> itemTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.problems_activity);
        areaId = getIntent().getStringExtra("areaId");
        orderId = getIntent().getStringExtra("jcOrderId");
        areaName = getIntent().getStringExtra("areaName");
        jcType = getIntent().getStringExtra("jcType");
        tag=getIntent().getStringExtra("tag");
        initTittle();
        initView();
        initData();

    }


    /**
     * Requests this area's item types for the order; a success refills itemTypes and builds or
     * refreshes the pages, while a failure keeps whatever was shown before.
     */
    private void initData() {// 初始化数据
        Map<String, String> params = new HashMap<>();
        params.put("appKey", "YOUR_APP_KEY");
        params.put("appVersionStr", "v1");
        params.put("jcType", jcType);
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jcOrderId", orderId);
        params.put("areaId", areaId);
        new NetRequest<ReformSubItem>(ProblemsActivity.this, "/qualityCheck/reviseItem", params
                , ReformSubItem.class, true) {

            @Override
            public void onSuccess(ReformSubItem response) {
                itemTypes.clear();
                itemTypes.addAll(response.data.itemTypes);
                initFragments();
            }

            @Override
            public void onError(BaseJson returnJson, VolleyError error) {
                // When returnJson is null or its message is empty the failure shows nothing.
                if (returnJson != null && !CommonUtils.isEmpty(returnJson.error_message)) {
                    ToastUtils2.showToast(returnJson.error_message);
                }
            }
        }.crmrequest();
    }


    private void initTittle() {// 初始化标题bar
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.setMiddleText(areaName);
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode "1", the save prompt appears only when every N item has proof and the
                // area's entry is 2; otherwise the screen closes. Because ishaveN is tested first,
                // checkedAreas is read only when no proof is missing, and then it needs an entry
                // for areaId, since casting a missing value to int throws.
                if ("1".equals(ReformItemsActivity.tag)) {
                    if (!ishaveN() && ((int) ReformItemsActivity.checkedAreas.get(areaId)==2)) {
                        showMDialog();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        // Mode "0" disables the right button and mode "1" labels it for saving; other values leave
        // it as the layout set it, while the click listener below is attached in every mode.
        if("0".equals(ReformItemsActivity.tag)){
            titleBar.setRightButtonEnable(false);
        }else if("1".equals(ReformItemsActivity.tag)){
            titleBar.setRightButtonTextAndShowText("保存");
        }

        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is refused while any N item still lacks proof.
                if (ishaveN()) {
                    ToastUtils2.showToast("请上传整改凭证");
                } else {
                    save();
                }
            }
        });

    }

    /**
     * Follows the same rules as the title bar's left button, so hardware back and the on-screen
     * back prompt alike.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys are ignored, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(ReformItemsActivity.tag)) {
                if (!ishaveN() && ((int) ReformItemsActivity.checkedAreas.get(areaId)==2)) {
                    showMDialog();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        return false;

    }

    private void initView() {// 初始化view
        titleContainer = (ViewGroup) findViewById(R.id.gradient_title_container);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Page changes reach moveTitleLabel through this listener.
        viewPager.setOnPageChangeListener(new ServiceListChangeListener());

    }



    /**
     * Only the first successful load creates the adapter and the tab strip; later loads just pass
     * the refilled list to the adapter and leave the tabs as built.
     */
    private void initFragments() {// 初始化fragment
        if (adapter != null) {
            adapter.setdata(itemTypes);
        } else {
            adapter = new ProblemsFragmentAdapter(getSupportFragmentManager(),itemTypes);
            viewPager.setAdapter(adapter);
            addViewPagerView();
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Adds one tab per item type, each width / 4.5 wide, so about four and a half tabs fit across
     * the screen; on a 1080 px display each tab is 240 px. The first tab starts highlighted to
     * match setCurrentItem(0).
     */
    private void addViewPagerView() {// 给ViewPager添加TextView
        titleContainer.removeAllViews();

        int width = getWindowManager().getDefaultDisplay().getWidth();

        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
        LayoutInflater inflater = getLayoutInflater();
        List<View> viewList = new ArrayList<View>();
        for (int i = 0; i < itemTypes.size(); i++) {
            String name = itemTypes.get(i).typeName;
            View view = inflater.inflate(R.layout.adapter_reform_type_item, null);
            TextView textView = (TextView) view.findViewById(R.id.content);
            textView.setText(name);
            viewList.add(view);

            NewsTitleTextView newsTitleTextView = new NewsTitleTextView(this);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (width / 4.5),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            newsTitleTextView.setLayoutParams(linearParams);
            newsTitleTextView.setTextSize(normalTextSize);
            newsTitleTextView.setText(name);
            newsTitleTextView.setGravity(Gravity.CENTER);

            newsTitleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tabs are added in item order, so the tapped tab's child index equals its
                    // page index.
                    for (int i = 0; i < titleContainer.getChildCount(); i++) {
                        NewsTitleTextView destView = (NewsTitleTextView) titleContainer.getChildAt(i);
                        if (destView == v) {
                            viewPager.setCurrentItem(i);
                            break;
                        }
                    }
                }
            });

            if (i == 0) {
                newsTitleTextView.setTextColor(selectedColor);
                newsTitleTextView.setTextSize(selectedTextSize);
                newsTitleTextView.setIsHorizontaline(true);
            } else {
                newsTitleTextView.setTextColor(Color.BLACK);
                newsTitleTextView.setTextSize(normalTextSize);
                newsTitleTextView.setIsHorizontaline(false);
            }
            newsTitleTextView.setIsVerticalLine(false);
            newsTitleTextView.setHorizontalineColor(selectedColor);
            newsTitleTextView.setNormalTextSize(normalTextSize);
            titleContainer.addView(newsTitleTextView);
        }

    }

    class ServiceListChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            moveTitleLabel(position);
        }
    }

    /**
     * Recolors the tabs so only the one at position is highlighted, and sums the widths of the
     * tabs before it (scrollW) and of all tabs (menuW) to decide whether to scroll the strip.
     */
    private void moveTitleLabel(int position) {// 移动标签

        int scrollW = 0;
        int menuW = 0;

        // Re-measures the container and fixes its width to the measured size; FrameLayout params
        // fit because its parent, a HorizontalScrollView, extends FrameLayout.
        titleContainer.measure(titleContainer.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams titlelayoutParams = new FrameLayout.LayoutParams(titleContainer.getMeasuredWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        titlelayoutParams.gravity = Gravity.CENTER_VERTICAL;
        titleContainer.setLayoutParams(titlelayoutParams);

        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            NewsTitleTextView view = (NewsTitleTextView) titleContainer.getChildAt(i);
            int viewW = view.getMeasuredWidth();
            if (i < position)
                scrollW += viewW;
            menuW += viewW;

            if (position != i) {
                view.setTextColor(Color.BLACK);
                view.setTextSize(normalTextSize);
                view.setIsHorizontaline(false);
            } else {
                view.setTextColor(selectedColor);
                view.setTextSize(selectedTextSize);
                view.setIsHorizontaline(true);
            }
        }

        NewsTitleTextView selectView = (NewsTitleTextView) titleContainer.getChildAt(position);
        int selectW = selectView.getMeasuredWidth();

        int preViewW = 0;
        // The previous tab's width is counted only for a middle tab, never for the first or the
        // last.
        if (position > 0 && position != titleContainer.getChildCount() - 1) {
            NewsTitleTextView preView = (NewsTitleTextView) titleContainer.getChildAt(position - 1);
            preViewW = preView.getMeasuredWidth();
        }

        // 让选中的标签尽量滚动到屏幕中间
        int windowW = getWindowManager().getDefaultDisplay().getWidth();
        int a = windowW - selectW;
        int targetScrollW = scrollW - a / 2;

        // Worked example: with windowW 1080 and tabs 240 wide, position 3 gives scrollW 720, a
        // 840, targetScrollW 720 - 420 = 300, and the strip is scrolled to 300.
        if (currentPosition < position) {
            // Moving forward, the strip scrolls only once the selected tab, the tabs before it and
            // the previous tab again reach half the screen; with a 1080 px screen and 240 px tabs,
            // page 1 gives 240 + 240 + 240 = 720, which reaches 540, so it scrolls.
            if (scrollW + selectW + preViewW >= windowW / 2) {
                ((HorizontalScrollView) titleContainer.getParent()).setScrollX(targetScrollW);
            }
        } else {
            // Moving back or staying put, the strip scrolls only while the tabs from the selected
            // one to the end span at least half the screen.
            if (menuW - scrollW >= windowW / 2)
                ((HorizontalScrollView) titleContainer.getParent()).setScrollX(targetScrollW);
        }

        // Stored after scrolling so the next call compares against this page.
        currentPosition = position;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // needReload is static, so one set before this activity resumes triggers a single reload
        // and is then cleared.
        if (needReload) {
            initData();
            needReload = false;
        }
    }

    // 是否存在结果为N且未上传整改凭证的检查项
    public boolean ishaveN() {
        boolean isThrough = false;
        type:
        for (int i = 0; i < itemTypes.size(); i++) {
            for (int j = 0; j < itemTypes.get(i).subs.size(); j++) {
                for (int k = 0; k < itemTypes.get(i).subs.get(j).items.size(); k++) {
                    if ("N".equals(itemTypes.get(i).subs.get(j).items.get(k).result) && CommonUtils.isEmpty(itemTypes.get(i).subs.get(j).items.get(k).reviseProof)){
                        isThrough = true;
                        // The labeled break leaves all three loops at the first N item with empty
                        // proof; with no types, subs or items the result stays false.
                        break type;
                    }
                }
            }
        }
        return isThrough;

    }

    /**
     * Asks the server to save this area; on success the area's shared entry becomes 1, so the back
     * handlers stop prompting, and the screen closes. Unlike initData, no jcType is sent.
     */
    public void save() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appKey", "YOUR_APP_KEY");
        params.put("appVersionStr", "v1");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jcOrderId", orderId);
        params.put("areaId", areaId);

        new NetRequest<BaseJson>(ProblemsActivity.this, "/qualityCheck/saveReviseArea", params, BaseJson.class, true) {
            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("保存成功");
                ReformItemsActivity.checkedAreas.remove(areaId);
                ReformItemsActivity.checkedAreas.put(areaId,1);
                finish();
            }

            @Override
            public void onError(BaseJson returnJson, VolleyError error) {
                if (returnJson != null && !CommonUtils.isEmpty(returnJson.error_message)) {
                    ToastUtils2.showToast(returnJson.error_message);
                }
            }
        }.crmrequest();
    }

    public void showMDialog() {
        dialog = new ConfirmDialog(ProblemsActivity.this, "确认", "取消");
        // save is asynchronous, so the dialog closes before its result arrives, and the activity
        // finishes only if the save succeeds.
        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                save();
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                // Cancelling only closes the dialog and keeps the user on this screen.
                dialog.dismiss();
            }
        });
        // Touches outside are ignored, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setTitle("请先保存信息");
    }
}
