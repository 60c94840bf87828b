/*
 * Binds a ranking list in a RecyclerView with one header row for the current user and one item row
 * per ranked user, and lets the header drive filtering. The owning fragment fills the filter data
 * through setHeaderSelectedDataList and setDefaultType, and the current user's counts through
 * setHeaderDataList; the bind methods then read these shared fields. Picking a dimension in the
 * two-level picker or a type in the drop-down popup updates those fields and asks the fragment,
 * held weakly, to reset to page 1 and reload. Tapping a row's challenge area sends an add or
 * withdraw request and, on success, flips that row's flag and count locally. Honor background
 * images load asynchronously and are applied only if the view still wants the same URL.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListDimensionBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.housekeeperazeroth.view.picker.ProCityPickerView;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.HeaderAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 排行榜适配器
 */

public class BottomAzerothAdapter extends HeaderAdapter<GetRankingListBean.DataBean.UserCountListBean, BottomAzerothAdapter.HeaderViewHolder, BottomAzerothAdapter.ItemViewHolder> {

    //当前用户信息
    private GetRankingListBean.DataBean.UserCountBean currentUserCount;
    //排名顶部选择的维度集合
    private ArrayList<GetRankingListDimensionBean.DataBean.ResultListBean> dimensionList;
    //当前排名顶部选择的类型集合
    private ArrayList<GetRankingListTypeBean.ResultListBean> typeList;
    //type 为 1 的排名类型集合，传到我的战绩中
    private ArrayList<GetRankingListTypeBean.ResultListBean> selectedTypeList = new ArrayList<>();
    //我的战绩的RankingCode（type的ID)
    private String selectedTypeId;
    // 排行数据维度
    private String dimensionKey;
    //我的战绩的RankingName（排名类型名称）
    private String selectedTypeName;
    //排名项目名称
    private String selectedItemName;
    // 选中的维度名称
    private String selectedDimensionName;
    // 选中的排名类型
    private int selectedType;
    //选择的选项bean
    private ArrayList<CalculatorStepSelector> stepSelectors = new ArrayList<>();
    // 当前显示选项框
    private PopupWindow popupWindow;
    // 每个条目视图最近一次请求的背景图地址
    private final HashMap<View, String> honorUrls = new HashMap<>();
    /**
     * Held weakly so the adapter does not keep the fragment alive; every filter change reads it
     * back to push parameters and trigger a reload.
     */
    private final WeakReference<OKRHomeFragment> fragmentRef;
    /**
     * Context used for inflating, Glide loads, the picker popup, the gateway request and all
     * screen navigation.
     */
    private final FragmentActivity activity;

    /**
     * Created once from the activity and reused for both row types.
     */
    private final LayoutInflater inflater;
    // 选中的一级维度代码
    private String ordinaryLevel;
    // 选中的二级维度值
    private String keeperTypeParam;
    // 一级选项弹窗内容选项
    private ArrayList<String> provinceList;
    // 一级排名参数
    private ArrayList<String> provinceCodes;
    // 二级选项名称
    private HashMap<String, ArrayList<String>> cityMap;
    // 二级管家维度选项
    private HashMap<String, ArrayList<String>> keeperTypeMap;
    // 二级排名维度参数
    private HashMap<String, ArrayList<String>> dimensionMap;
    // 已确定的一级维度文字
    private String ordinaryLevelText;
    // 选中的维度文字
    private String keeperTypeText;
    // 当前选中的一级维度文字
    private String firstLevelText;

    /**
     * The picker lists and maps start empty, so the picker has nothing to offer until
     * setHeaderSelectedDataList fills them.
     */
    public BottomAzerothAdapter(FragmentActivity activity, OKRHomeFragment fragment, ArrayList<GetRankingListBean.DataBean.UserCountListBean> data) {
        super(activity, data);
        this.fragmentRef = new WeakReference<>(fragment);
        this.activity = activity;
        provinceList = new ArrayList<>();
        provinceCodes = new ArrayList<>();
        cityMap = new HashMap<>();
        keeperTypeMap = new HashMap<>();
        dimensionMap = new HashMap<>();
        inflater =  LayoutInflater.from(activity);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView attaches rows itself.
        return new ItemViewHolder( inflater.inflate(R.layout.item_home_azeroth,parent,false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, final int position) {

        // A null item returns at once, so the recycled holder keeps whatever it showed for its
        // previous row.
        final GetRankingListBean.DataBean.UserCountListBean item = getItemData(position);
        if (item == null) {
            return;
        }
        holder.rankText.setText(item.ranking);
        holder.nameText.setText(item.userName);
        holder.achievementText.setText(item.achievement);
        //设置前三的背景图
        if (1==position){
            holder.rankText.setBackgroundResource(R.drawable.azeroth_no_one);
        }else if (2==position){
            holder.rankText.setBackgroundResource(R.drawable.azeroth_no_two);
        }else if (3==position){
            holder.rankText.setBackgroundResource(R.drawable.azeroth_no_three);
        }else {
            holder.rankText.setBackgroundResource(R.drawable.azeroth_no_normal);
        }

        // A new listener is set on every bind so the captured item and position match the row now
        // shown.
        holder.challengeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                challengeItem(item,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //当前用户自己的条目不可挑战
        if (currentUserCount != null&&currentUserCount.userCode != null&&currentUserCount.userCode.equals(item.userCode)){
            //当前用户就别点击了啊
            holder.challengeLayout.setClickable(false);
            // The setClickable(false) call above must come after setOnClickListener, because
            // Android's setOnClickListener makes the view clickable again; reversing them would
            // let users challenge their own row.
            holder.challengeIcon.setImageResource(R.drawable.azeroth_mine);
        }else {
            holder.challengeLayout.setClickable(true);
            // For other users the icon reflects hasBeenChallengedToday: 0 shows the challenge
            // icon, any other value shows the same icon as the user's own row.
            if (item.hasBeenChallengedToday == 0) {
                holder.challengeIcon.setImageResource(R.drawable.azeroth_challenge);
            }else {
                holder.challengeIcon.setImageResource(R.drawable.azeroth_mine);
            }
        }

        //名次列表中的项目名称
            holder.itemNameText.setText(selectedItemName);
        //被挑战次数
        holder.challengedTimesText.setText(String.valueOf(item.challengedTimes));
        //排名维度对应的数量
        holder.countText.setText(item.count);
        //排名人头像
        if (!HousekeeperUtils.isEmpty(item.imgUrl)) {
            // Avatar and pendant share the placeholder, error image and GlideCircleTransform, so both
            // loads come out the same shape.
            Glide.with(activity).load(item.imgUrl).asBitmap().dontAnimate().error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo).transform(new GlideCircleTransform(activity)).into(holder.avatar);
        }else {
            holder.avatar.setImageResource(R.drawable.ic_default_photo);//无头像时显示默认图
        }
        //用户头像点击
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Another user's avatar opens that user's page with "2"; the user's own avatar, or
                // any avatar while currentUserCount or its userCode is null, opens the own page
                // with an empty code and "1".
                if (currentUserCount != null&&currentUserCount.userCode != null&&!currentUserCount.userCode.equals(item.userCode)){
                    ActivityNavigator.startPersonalAbilityActivity(activity,item.userCode,"2");
                }else {
                    ActivityNavigator.startPersonalAbilityActivity(activity,"","1");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //头像挂件设置
        if (holder.frameImage!=null){
            // The frame is hidden when there is no URL because the holder may be recycled from a
            // row that had one.
            if (!HousekeeperUtils.isEmpty(item.headFrameBigUrl)) {
                holder.frameImage.setVisibility(View.VISIBLE);
                Glide.with(activity).load(item.headFrameBigUrl).asBitmap().dontAnimate().error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo).transform(new GlideCircleTransform(activity)).into(holder.frameImage);
            }else {
                holder.frameImage.setVisibility(View.GONE);
            }
        }

        //背景 honorPicUrl 为空则恢复默认背景
        holder.itemView.setBackground(holder.defaultBackground);
        // The default background restored above clears a previous row's honor image at once;
        // loadHonorBackground then records this row's URL so a late load for the old URL is
        // ignored.
        loadHonorBackground(holder.itemView, item.honorPicUrl);

        holder.achievementHolder.setOnClickListener(new View.OnClickListener() {
            //点击战绩
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both branches pass the item's userCode; only the title differs, the item's
                // userName followed by 的战绩 for others, and 我的战绩 for the user's own row or while
                // the current user is unknown.
                if (currentUserCount != null&&currentUserCount.userCode != null&&!currentUserCount.userCode.equals(item.userCode)){
                    ActivityNavigator.startMyAchievementActivity(activity, selectedTypeId, selectedTypeName, selectedTypeList, item.userName+"的战绩",item.userCode);
                }else {
                    ActivityNavigator.startMyAchievementActivity(activity, selectedTypeId, selectedTypeName, selectedTypeList, "我的战绩",item.userCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //选中的排名类型为 0 时隐藏名次
        if (selectedType == 0){
            // Every branch sets the rank, name and row visibility explicitly because recycled
            // holders keep their last state. In type 0 the current user's row is only made GONE,
            // so it still takes an adapter position.
            holder.rankText.setVisibility(View.GONE);
            holder.nameLayout.setVisibility(View.GONE);
            if (currentUserCount != null&&currentUserCount.userCode != null&&currentUserCount.userCode.equals(item.userCode)){
                //适配的为当前用户的数据，不显示此条数据
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }else {
            holder.rankText.setVisibility(View.VISIBLE);
            holder.nameLayout.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    private void challengeItem(final GetRankingListBean.DataBean.UserCountListBean item, final int position){
        LogUtil2.debug("@@@"," = "+item.hasBeenChallengedToday);
        // A hasBeenChallengedToday of 0 sends type "1" to add a challenge; any other value sends
        // "0" to withdraw it. The flag is passed along so the success callback knows which way to
        // adjust the count.
        if (item.hasBeenChallengedToday == 0){
            submitChallenge(position,item.hasBeenChallengedToday, item.userCode,"1");
        }else {
            submitChallenge(position,item.hasBeenChallengedToday, item.userCode,"0");
        }
    }

    /**
     * Used for item rows and the header. The URL is stored for the view before the empty check, so
     * an empty URL still cancels an earlier pending load: a row bound with "a.png" and rebound
     * with an empty URL keeps its default background when "a.png" finishes.
     */
    private void loadHonorBackground(final View view, final String url) {
        honorUrls.put(view, url);
        if (HousekeeperUtils.isEmpty(url)) {
            return;
        }
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
                // Because the map is keyed by view, a recycled view rebound with "b.png" discards
                // a bitmap for "a.png" that arrives late.
                if (loadedImage != null && url.equals(honorUrls.get(view))) {
                    view.setBackground(new BitmapDrawable( null, loadedImage));
                }
            }
        });
    }


    /**
     * Refreshes every row, not just the header, because item rows also compare against
     * currentUserCount to lock or hide the user's own row.
     */
    public void setHeaderDataList(GetRankingListBean.DataBean.UserCountBean userCount){
        this.currentUserCount = userCount;
        notifyDataSetChanged();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(inflater.inflate(R.layout.item_home_azeroth_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(final HeaderViewHolder header, int position) {

        // The selector and type texts are read from fields that the picker, the type popup,
        // setHeaderSelectedDataList and setDefaultType update, so each rebind shows the latest
        // choice.
        header.defaultIcon.setImageResource(R.drawable.azeroth_mine);
        header.selectorText.setText(keeperTypeText);
        header.selectorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectDialog(v,header);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
            header.typeText.setText(selectedTypeName);
        header.typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if(activity != null){
                    showStepPopup(header, stepSelectors, header.typeText);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        header.itemNameText.setText(selectedItemName);
        header.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Unlike item rows, the header always opens the logged-in account taken from
                // UserPreferences rather than currentUserCount.userCode.
                ActivityNavigator.startMyAchievementActivity(activity, selectedTypeId, selectedTypeName, selectedTypeList, "我的战绩",UserPreferences.getUser_account());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without currentUserCount the filter bar is hidden and the method returns before touching
        // any count, avatar, frame or background view, so those keep their layout defaults or last
        // bound values.
        if (currentUserCount == null) {
            header.filterLayout.setVisibility(View.GONE);
            return;
        } else {
            //firstLevelText 包含“查看下级”时隐藏筛选栏
            if (!HousekeeperUtils.isEmpty(firstLevelText)&& firstLevelText.contains("查看下级")){
                // A first-level choice whose text contains "查看下级" hides the filter bar;
                // firstLevelText is null until the first pick in the picker, which leaves the bar
                // visible.
                header.filterLayout.setVisibility(View.GONE);
            }else {
                    header.filterLayout.setVisibility(View.VISIBLE);
            }
        }

        header.challengedTimesText.setText(currentUserCount.challengedTimes);

        // An empty ranking still shows a rank line, written as 0.
        if (!HousekeeperUtils.isEmpty(currentUserCount.ranking)) {
            header.rankingText.setText("排名:"+currentUserCount.ranking);
        }else {
            header.rankingText.setText("排名:0");//显示0
        }

        if (!HousekeeperUtils.isEmpty(currentUserCount.achievement)) {
            // The achievement line is hidden when empty so an earlier value does not linger on a
            // rebind.
            header.achievementText.setVisibility(View.VISIBLE);
            header.achievementText.setText(currentUserCount.achievement);
        }else {
            header.achievementText.setVisibility(View.GONE);
        }
        //此处是维度对应的数量
        header.countText.setText(currentUserCount.count);

        if (!HousekeeperUtils.isEmpty(currentUserCount.imgUrl)) {
            Glide.with(activity).load(currentUserCount.imgUrl).asBitmap().dontAnimate().error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo).transform(new GlideCircleTransform(activity)).into(header.avatar);
        }else {
            header.avatar.setImageResource(R.drawable.ic_default_photo);//无头像时显示默认图
        }

        if (!HousekeeperUtils.isEmpty(currentUserCount.headFrameBigUrl)) {
            header.frameImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(currentUserCount.headFrameBigUrl).asBitmap().dontAnimate().error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo).transform(new GlideCircleTransform(activity)).into(header.frameImage);
        }else {
            header.frameImage.setVisibility(View.GONE);
        }


        //背景 honorPicUrl 为空则不处理背景
        if (!HousekeeperUtils.isEmpty(currentUserCount.honorPicUrl)){
            // Unlike item rows, the header background is not reset first, so with an empty
            // honorPicUrl it keeps whatever it showed before.
            loadHonorBackground(header.itemView, currentUserCount.honorPicUrl);
        }
    }


    /**
     * Builds a fresh popup on every tap from stepList, which setHeaderSelectedDataList fills in
     * the same order as typeList.
     */
    private void showStepPopup(final HeaderViewHolder header,final ArrayList<CalculatorStepSelector> stepList, View view) {
        View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_step, null);
        ListView listView = (ListView) popupWindowView.findViewById(R.id.lv_list);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the list spans the screen
        // and sizes to its entries.
        popupWindow = new PopupWindow(popupWindowView, -1, -2);
        popupWindow.setFocusable(true);
        ViewHelper.showPopAsDropDown(popupWindow, view, 0, 0);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Any touch on the popup's root view that reaches this listener dismisses it and clears
        // the field, so the later dismissal check is skipped.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(popupWindow!=null&& popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });

        CommonAdapter2<CalculatorStepSelector> adapter = new CommonAdapter2<CalculatorStepSelector>(activity,
                stepList, R.layout.item_popup_step_selector) {
            @Override
            public void convert(ViewHolder2 helper, CalculatorStepSelector item) {
                helper.setText(R.id.tv_step,  item.value);
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // stepList and typeList are read at the same position; they line up only because
                // stepSelectors is built with one entry per typeList entry, so typeList must not
                // change without rebuilding stepSelectors.
                selectedTypeName = stepList.get(position).value;
                header.typeText.setText(stepList.get(position).value);
                selectedTypeId = stepList.get(position).id;
                selectedType = typeList.get(position).type;
                selectedItemName = typeList.get(position).itemName;

                // The page is reset to 1, then the new type key is sent, then the loading request
                // starts, so the reload begins at the first page with the new type.
                OKRHomeFragment fragment = fragmentRef.get();
                fragment.pageNum( 1);//切换类型后重置页号
                fragment.uploadRankingListTypeKey(stepList.get(position).id);
                fragment.getRankingListDataWithLoading();

                if(popupWindow!=null&& popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        listView.setAdapter(adapter);
        // The list is given its adapter after the click listener is set, so every tap already has
        // the listener.
        adapter.notifyDataSetChanged();

    }

    public void selectDialog(View view,HeaderViewHolder header) {
        LogUtil2.debug("=======selectDialog========","被电击了");
        // 条件选择器

        ProCityPickerView pickerView = new ProCityPickerView.Builder(activity, new ProCityPickerView.OnProCityPickCompleteListener() {
            @Override
            public void onProCityPickCompleted(int p, int c, String address) {
                // p indexes provinceList and provinceCodes, which are filled side by side; c
                // indexes the second-level lists stored under the chosen first-level name.
                LogUtil2.debug("###","=上次确定 选中的文字==mIsOrdinaryLevelStr="+ordinaryLevelText+"====mIsOrdinaryLevelStr=="+keeperTypeText);
                // 用户选择完毕后的回调处理
                ordinaryLevel = provinceCodes.get(p);
                firstLevelText = provinceList.get(p);
                ArrayList<String> cityItems = keeperTypeMap.get(firstLevelText);
                // A missing key or an empty list stops the callback here. ordinaryLevel and firstLevelText have
                // already changed, but nothing is uploaded and the header text stays the same.
                if (cityItems == null || cityItems.isEmpty()) {
                    return;
                }

                //二级下标超出时取最后一项
                int index = c;
                // c is clamped to the last entry, e.g. c = 4 with three entries uses index 2. The
                // same clamp is repeated for the other two lists, which are built with the same
                // size.
                if (index >= cityItems.size()) {
                    index = cityItems.size() - 1;
                }
                keeperTypeParam = cityItems.get(index);

                ArrayList<String> dimensionItems = cityMap.get(firstLevelText);
                // As with the first check, a null list ends the callback after some fields have
                // already changed and before anything reaches the fragment.
                if (dimensionItems == null) {
                    return;
                }

                index = c;
                if (index >= dimensionItems.size()) {
                    index = dimensionItems.size() - 1;
                }

                // selectedDimensionName comes from cityMap, the display names, while dimensionKey
                // below comes from dimensionMap, the request values.
                selectedDimensionName = dimensionItems.get(index);

                ArrayList<String> typeItems = dimensionMap.get(firstLevelText);
                if (typeItems == null) {
                    return;
                }

                index = c;
                if (index >= typeItems.size()) {
                    index = typeItems.size() - 1;
                }

                dimensionKey = typeItems.get(index);

                // The confirmed texts ordinaryLevelText and keeperTypeText change only after all
                // three lookups succeed, so an aborted pick leaves the picker's next initial
                // selection unchanged.
                OKRHomeFragment fragment = fragmentRef.get();
                fragment.uploadRankingListDimensionKey(dimensionKey);
                fragment.pageNum( 1);//切换维度后重置页号
                ordinaryLevelText = firstLevelText;
                keeperTypeText = selectedDimensionName;
                header.selectorText.setText(keeperTypeText);
                // The current type key is sent again with the new dimension so the reload keeps
                // the chosen type.
                fragment.uploadRankingListTypeKey(selectedTypeId);
                fragment.mIsOrdinaryLevel(ordinaryLevel);
                fragment.mSelectKeeperType(keeperTypeParam);

                LogUtil2.debug("###","=选中的文字==mIsOrdinaryLevelStr="+ordinaryLevelText+"====mIsOrdinaryLevelStr=="+keeperTypeText);
                LogUtil2.debug("###","当前选中的值的  provincePosition "+p+"==cityPosition=="+c +"==一级文字对应的上传参数isOrdinaryLevel ===" +ordinaryLevel+"=选中的一级文字描述==="+firstLevelText+"== 选中的二级上传参数 selectKeeperType==="+keeperTypeParam+"======选中的二级文字描述=mSelectKeeperTypeStr==="+keeperTypeText+"=====选中的二级上传参数dimension========="+dimensionKey);
                // The load request goes last, after every parameter above has reached the
                // fragment.
                fragment.getRankingListDataWithLoading();
                LogUtil2.debug("##################################","===============");
            }
        }).textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .btnTextSize(17) // button text size
                .viewTextSize(16) // pick view text size
                .colorCancel(Color.parseColor("#000000")) //color of cancel button
                .colorConfirm(Color.parseColor("#46b2fd"))//color of confirm button
                .setProvinceList(provinceList)
                .setCityList(cityMap)
                .dateChose(ordinaryLevelText+"-"+keeperTypeText) // initial selection of the popup
                .build();

        // The picker opens on the confirmed texts joined with "-", e.g. "A-B" for first-level text
        // A and second-level text B.
        pickerView.showPopWin(activity);
    }

    /**
     * Must run before the header is used for filtering: it replaces every picker list and map and
     * rebuilds the type popup entries, which the picker and popup read directly.
     */
    public void setHeaderSelectedDataList(ArrayList<GetRankingListDimensionBean.DataBean.ResultListBean> dimensionList,ArrayList<GetRankingListTypeBean.ResultListBean> typeList,String isOrdinaryLevel,String selectKeeperType,String ordinaryLevelStr,String selectKeeperTypeStr){
        this.dimensionList = dimensionList;
        this.typeList = typeList;
        this.ordinaryLevel = isOrdinaryLevel;//默认参数
        this.ordinaryLevelText = ordinaryLevelStr;//对应的文字
        this.keeperTypeParam = selectKeeperType;//默认参数
        this.keeperTypeText = selectKeeperTypeStr;//对应的文字
        LogUtil2.debug("###","传过来的默认文字mIsOrdinaryLevelStr："+ordinaryLevelText+"==mSelectKeeperTypeStr=="+keeperTypeText+"==mIsOrdinaryLevel=="+ordinaryLevel+"====mSelectKeeperType="+keeperTypeParam);
        // typeList must not be empty, since get(0) on an empty list throws; its first entry
        // becomes the active type and item name.
        selectedType = typeList.get(0).type;//顶部取默认第一个
        selectedItemName = typeList.get(0).itemName;

        //Header中选项弹出数据的处理
        provinceList.clear();
        // All parallel collections are cleared together so they stay the same length after the
        // rebuild.
        cityMap.clear();
        provinceCodes.clear();
        keeperTypeMap.clear();
        dimensionMap.clear();
        // For each dimension, the names, keeper-type params and dimension keys of its second-level
        // entries go into three lists of equal length, so one index c picks matching values from
        // all three.
        for (int i = 0; i < dimensionList.size(); i++) {
            GetRankingListDimensionBean.DataBean.ResultListBean item = dimensionList.get(i);
            provinceList.add(item.name);
            provinceCodes.add(item.code);
            ArrayList<String> secondItemList = new ArrayList<String>();//选项中的名称
            ArrayList<String> secondParamsList = new ArrayList<String>();//选项中的selectKeeperType
            ArrayList<String> thirdItemList = new ArrayList<String>();//选项中的dimension

            List<GetRankingListDimensionBean.DataBean.ResultListBean.SecondRankingDimensionListBeanX> secondRankingDimensionListBeanXList = item.secondRankingDimensionList;
            LogUtil2.debug("###","==secondRankingDimensionList====="+ (secondRankingDimensionListBeanXList ==null));
            // A null second-level list stores empty lists, so picking that first-level entry ends
            // the picker callback at its first empty check.
            if (secondRankingDimensionListBeanXList != null) {
                for (int j = 0; j < secondRankingDimensionListBeanXList.size(); j++) {
                    secondItemList.add(secondRankingDimensionListBeanXList.get(j).name);
                    secondParamsList.add(secondRankingDimensionListBeanXList.get(j).selectKeeperType);
                    thirdItemList.add(secondRankingDimensionListBeanXList.get(j).dimension);
                }
            }
            // The maps are keyed by first-level name: with two dimensions of the same name the
            // later lists replace the earlier ones, while provinceList and provinceCodes keep both
            // entries.
            cityMap.put(item.name,secondItemList);
            keeperTypeMap.put(item.name,secondParamsList);
            dimensionMap.put(item.name,thirdItemList);
        }

        //typeList 数据处理，顶部类型
        stepSelectors.clear();
        selectedTypeList.clear();
        // Each type yields one popup entry holding its rankingCode as id and rankingName as value,
        // in typeList order.
        for (int i = 0; i < typeList.size(); i++) {
            //顶部筛选数据：排名类型id和名称
            stepSelectors.add(new CalculatorStepSelector(typeList.get(i).rankingCode,typeList.get(i).rankingName));
            //成就列表中用户选定的类型type = 1 的，项目类型集合。用于传到我的战绩中
            if (1 == typeList.get(i).type){
                // Only entries with type 1 are copied into selectedTypeList, which every
                // achievement page opened from this adapter receives.
                selectedTypeList.add(new GetRankingListTypeBean.ResultListBean(typeList.get(i).itemName,typeList.get(i).rankingName,typeList.get(i).rankingCode,typeList.get(i).type));
            }
        }
    }

    //Header顶部刚进来时的默认数据
    public void setDefaultType(String typeId,String dimensionKey,String typeName,String selectedDimensionName,String selectedItemName){
        // Stores the initial type and dimension shown before any choice; it does not refresh rows
        // itself, so the header shows them on its next bind, such as after setHeaderDataList.
        this.selectedTypeId = typeId;
        this.dimensionKey = dimensionKey;
        this.selectedTypeName = typeName;
        this.selectedDimensionName = selectedDimensionName;
        this.selectedItemName = selectedItemName;
    }

    /**
     * 提交本次的点赞
     */
    private void submitChallenge(final int position, final int hasBeenChallenged, String userWhoBeChallenged,final String type) {
        // The body names the logged-in account as challenger, the row's user as target, the add or
        // withdraw type and the stored city code.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("userWhoChallenge", UserPreferences.getUser_account());
        jsonObj.put("userWhoBeChallenged", userWhoBeChallenged);
        jsonObj.put("type",type);//如果是点赞，则传1。取消点赞，则传0
        jsonObj.put("cityCode",UserPreferences.getCityCode());
        if(activity == null){
            return;
        }
            // The response is parsed as a String through ResponseParser2 and
            // BiweeklyCleanResponseHandler; only onSuccess is overridden, so a failed request
            // changes nothing on screen.
            GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiUrls.challengePath, jsonObj,
                    new ContextCallback< String>(activity,
                            new ResponseParser2< String>(String.class,new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, String result) {
                            super.onSuccess(code, result);
                            LogUtil2.debug("=@@@====result=====",result+" type =  "+type+"isPk = "+hasBeenChallenged+"——————"+position+"");
                            // hasBeenChallenged is the flag captured at the tap: 0 means a
                            // challenge was just added, so the flag becomes 1 and challengedTimes
                            // grows by one; otherwise the flag becomes 0 and the count drops by
                            // one. The data index is position - 1 because adapter position 0 is
                            // the header.
                            if (hasBeenChallenged == 0){
                                LogUtil2.debug("=@@@====result=====","if nei");
                                //下标-1.因为加了个header
                                dataList.get(position - 1).hasBeenChallengedToday = 1;
                                dataList.get(position - 1).challengedTimes++;
                                notifyDataSetChanged();
                            }else {
                                dataList.get(position - 1).hasBeenChallengedToday = 0;
                                dataList.get(position - 1).challengedTimes--;
                                notifyDataSetChanged();
                            }

                        }

                    });

    }

    /**
     * Caches the views of one ranking row so binding avoids repeated lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        //名次
        private TextView rankText;
        //昵称
        private TextView nameText;
        //数量
        private TextView countText;
        //被挑战次数
        private TextView challengedTimesText;
        //项目名称
        private TextView itemNameText;
        private TextView achievementText;

        private CircleImageView avatar;

        private LinearLayout challengeLayout;

        private LinearLayout nameLayout;

        private ImageView challengeIcon;

        private View achievementHolder;

        private ImageView frameImage;

        private Drawable defaultBackground;

        public ItemViewHolder( final View view) {
            super(view);
            // Taken from the freshly inflated layout before any honor image replaces it, so every
            // bind can restore it.
            this.defaultBackground = view.getBackground();
            this.rankText = (TextView) view.findViewById(R.id.azeroth_item_number);
            this.nameText = (TextView) view.findViewById(R.id.azeroth_item_name);
            this.countText = (TextView) view.findViewById(R.id.azeroth_item_count);
            this.avatar = (CircleImageView) view.findViewById(R.id._civ_avatar);
            this.challengeLayout = (LinearLayout) view.findViewById(R.id.item_circle_ll_holder);
            this.nameLayout = (LinearLayout) view.findViewById(R.id.item_name_ll_holder);
            this.challengedTimesText = (TextView) view.findViewById(R.id.azeroth_item_count2);
            this.itemNameText = (TextView) view.findViewById(R.id.azeroth_item_type_text);
            this.challengeIcon = (ImageView) view.findViewById(R.id.azeroth_item_challenge);
            this.achievementText = (TextView) view.findViewById(R.id.azeroth_item_achievement_text);
            this.achievementHolder = view.findViewById(R.id.azeroth_item_achievement_holder);
            this.frameImage = (ImageView) view.findViewById(R.id.azeroth_item_frame_iv);
        }
    }

    /**
     * Caches the views of the current user's header row.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatar;
        //排名
        private TextView rankingText;
        //筛选部分
        private RelativeLayout filterLayout;

        //数量
        private TextView countText;
        //挑战次数
        private TextView challengedTimesText;

        private ImageView defaultIcon;
        //选择器文字
        private TextView selectorText;
        //项目名称
        private TextView itemNameText;
        //排名中的类型选择器文字
        private TextView typeText;
        private TextView achievementText;//成就数量

        private ImageView frameImage;
        public HeaderViewHolder( final View view) {
            super(view);
            this.avatar = (CircleImageView) view.findViewById(R.id.azeroth_header_avatar);
            this.rankingText = (TextView) view.findViewById(R.id.azeroth_header_ranking);
            this.filterLayout=(RelativeLayout)view.findViewById(R.id.header_azroth_filter_bar);

            this.countText = (TextView) view.findViewById(R.id.azeroth_header_count);
            this.challengedTimesText = (TextView) view.findViewById(R.id.azeroth_header_challengedTimes);

            this.defaultIcon = (ImageView) view.findViewById(R.id.default_filter_icon);
            //筛选器点击
            this.selectorText = (TextView) view.findViewById(R.id.azeroth_filter_one_text);
            //项目名称
            this.itemNameText = (TextView) view.findViewById(R.id.azeroth_row_type_text);
            //排名类型
            this.typeText = (TextView) view.findViewById(R.id.azeroth_filter_two_text);
            //成就数量
            this.achievementText = (TextView) view.findViewById(R.id.azeroth_header_achieve_text);

            // Looked up with the same id as the item frame image, here inside the header layout.
            this.frameImage = (ImageView) view.findViewById(R.id.azeroth_item_frame_iv);
        }
    }
}
