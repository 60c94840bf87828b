/*
 * Shows the details of one house from a viewing order and lets the keeper add that house as an
 * alternative for the order's user. onCreate builds the title and views, reads the room and user
 * extras, then calls getData, which posts to "common/getHouseInfo". A successful reply fills the
 * views through showHouse and addTags and stores villageId. Tapping the add button sends
 * addAlternative's request to "order/addPrepareOrderKeeper", which reads the same roomItem and
 * userData fields and the stored villageId.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.HouseDetailBean;
import com.zaldevex.android.manager.bean.RoomItem;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.ImageCycleView;
import com.zaldevex.android.manager.view.WordWrapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 看房单详情页面
 */
public class HousingDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageCycleView imageCycle; // 轮播图
    private TextView houseTitle; // 房屋名称
    private WordWrapView tagsView; // 标签
    private TextView houseModeText; // 户型
    private TextView areaText; // 面积
    private TextView subwayText; // 地铁
    /**
     * Hidden in onCreate when there is no user to add the house for, so addAlternative only runs
     * when userData is present.
     */
    private TextView addAlternativeButton;

    private CommonAdapter2<HouseDetailBean.DataEntity.HouseRoommateEntity> roommateAdapter; // 室友适配器
    /**
     * Replaced by the list from the response in showHouse, so this empty starting list is never
     * what the adapter shows.
     */
    private List<HouseDetailBean.DataEntity.HouseRoommateEntity> roommates = new ArrayList<HouseDetailBean.DataEntity.HouseRoommateEntity>();
    private NoScrollListview roommateListView;
    private TextView districtText; // 位置
    private TextView priceText; // 价格

    /**
     * Stays null until a detail response with at least one entry arrives. It is then set from that
     * entry's resblock id and sent as is by addAlternative.
     */
    private String villageId; // 小区ID
    private TextView roommatesLabel; // 室友标签
    private CommonTitle commonTitle;
    private RoomItem.DataEntity roomItem;
    private GetOrderList.Data userData;
    /**
     * Set from the "from_notifaction" extra, read under that exact key.
     */
    private boolean fromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.housing_detail);
        // initTitle must run before initViews, because initViews moves focus onto commonTitle,
        // which initTitle assigns.
        initTitle();
        initViews();
        // roomItem is a precondition: getData dereferences it straight away, so an intent without
        // "item" fails here.
        roomItem = (RoomItem.DataEntity) getIntent().getSerializableExtra("item");
        userData = (GetOrderList.Data) getIntent().getSerializableExtra("userData");
        fromNotification = getIntent().getBooleanExtra("from_notifaction", false);
        // Either a notification launch or a missing user removes the add-alternative action.
        if (fromNotification || userData == null) {
            addAlternativeButton.setVisibility(View.GONE);
        }
        getData();
    }

    /**
     * 初始话Title
     */
    private void initTitle() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        commonTitle.showSearchLayout(false);
        commonTitle.setMiddleText(getString(R.string.house_detail));
        commonTitle.setLeftButtonType(1);
        commonTitle.showRightButton(false);
    }

    private void initViews() {
        imageCycle = (ImageCycleView) findViewById(R.id.vp_house_type);
        houseTitle = (TextView) findViewById(R.id.tv_title);
        tagsView = (WordWrapView) findViewById(R.id.ll_tags);
        houseModeText = (TextView) findViewById(R.id.tv_houseMode);
        areaText = (TextView) findViewById(R.id.tv_area);
        subwayText = (TextView) findViewById(R.id.tv_subway);
        roommateListView = (NoScrollListview) findViewById(R.id.listView); // 室友
        districtText = (TextView) findViewById(R.id.tv_district);
        priceText = (TextView) findViewById(R.id.tv_price);
        addAlternativeButton= (TextView) findViewById(R.id.tv_add_alternative);
        addAlternativeButton.setOnClickListener(this);
        roommatesLabel = (TextView) findViewById(R.id.tv_roommates);

        // Puts focus on the title bar once all views are bound.
        commonTitle.setFocusableInTouchMode(true);
        commonTitle.requestFocus();
        commonTitle.requestFocusFromTouch();
        commonTitle.setFocusable(true);

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_add_alternative:
                addAlternative();
                break;
        }
    }

    /**
     * 添加备选
     */
    private void addAlternative() {
        Map<String, String> map = new HashMap<String, String>();
        // Every field of userData and roomItem is read without a null check. This relies on the
        // button being hidden when userData is null.
        map.put("uid", userData.userId);
        map.put("userName", userData.userName);
        map.put("userPhone", userData.userPhone);
        map.put("keeperId", UserPreferences.getUser_account());
        map.put("keeperName", UserPreferences.userName);
        map.put("keeperPhone", UserPreferences.userPhone);
        map.put("houseId", roomItem.house_id);
        map.put("houseCode", roomItem.house_code);
        map.put("houseType", String.valueOf(roomItem.house_type));
        map.put("villageId", villageId);
        // The source value is a fixed "2" on every request sent from this page.
        map.put("prepareSoruce", "2");
        new NetRequest<BaseJson>(HousingDetailActivity.this, "order/addPrepareOrderKeeper", map, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("添加备选成功");
                    finish();
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // Failures without a non-empty error message give no feedback at all.
                if (baseResponse != null&&!StringUtils.isEmpty(baseResponse.error_message))
                    ToastUtils2.showToast(baseResponse.error_message);
            }
        }.crmrequest();
    }

    /**
     * 获取数据
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<String, String>();

        // Types 1 and 2 send house_code under the "houseCode" key. Any other type sends house_id
        // under that same key, so type 3 sends its house_id as houseCode.
        if (roomItem.house_type == 1 || roomItem.house_type == 2) {
            map.put("houseCode", roomItem.house_code);
        } else {
            map.put("houseCode", roomItem.house_id);
        }

        map.put("houseType", roomItem.house_type + "");
        map.put("uid", UserPreferences.getUser_account());
        new NetRequest<HouseDetailBean>(HousingDetailActivity.this, "common/getHouseInfo", map, HouseDetailBean.class, true) {

            @Override
            public void onSuccess(HouseDetailBean responseBean) {
                // Only the first entry of the data list is used. A null or empty list leaves every
                // view at its layout default and villageId unchanged.
                if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                    showHouse(responseBean.getData().get(0));
                    villageId = responseBean.getData().get(0).getResblock_id();
                }
            }

            // Load errors are ignored, leaving the page blank.
            @Override
            public void onError(BaseJson response, VolleyError error) {
            }
        }.crmrequest();
    }

    /**
     * 展示房屋数据
     */
    private void showHouse(HouseDetailBean.DataEntity dataEntity) {
        houseTitle.setText(dataEntity.getHouse_name());
        houseModeText.setText(getString(R.string.house_mode) + dataEntity.getHuxing() + "居室");
        areaText.setText(dataEntity.getHouse_area() + getString(R.string.m2));
        // Tabs surround the walking time. Line code "4", station "X" and walktime 6 render as
        // "距4X步行\t6\t分钟".
        subwayText.setText("距" + dataEntity.getSubway_line_code() + dataEntity.getSubway_station_name() + "步行" + "\t" + dataEntity.getWalktime() + "\t" + "分钟");
        priceText.setText("￥" + dataEntity.getHouse_price());
        districtText.setText(dataEntity.getResblock_name());
        // Tags are appended to tagsView without clearing it first, so showing a second response
        // would add its tags after the first set.
        this.addTags(dataEntity.getHouse_tags(),tagsView);
        roommates = dataEntity.getHouse_roommate();
        // A null or empty roommate list hides both the label and the list, not just the list.
        if (roommates == null || roommates.size() < 1) {
            roommatesLabel.setVisibility(View.GONE);
            roommateListView.setVisibility(View.GONE);
        } else {
            roommateAdapter = new CommonAdapter2<HouseDetailBean.DataEntity.HouseRoommateEntity>(this, roommates, R.layout.item_roomie) {
                @Override
                public void convert(ViewHolder2 viewHolder, HouseDetailBean.DataEntity.HouseRoommateEntity housemates) {
                    // The holder position is zero-based, so pos is the 1-based bedroom number.
                    // Numbers up to 9 get a leading zero: position 0 gives "01卧室", and position 9
                    // gives pos 10, so "10卧室".
                    int position = viewHolder.getPosition();
                    int pos = position + 1;
                    if (pos <= 9) {
                        viewHolder.setText(R.id.tv_room_id, "0" + pos + "卧室");
                    } else {
                        viewHolder.setText(R.id.tv_room_id, pos + "卧室");
                    }
                    // Gender is compared with the localized R.string.man text. Any other value,
                    // including null, shows the woman icon.
                    viewHolder.setImageResource(R.id.img_sex, HousingDetailActivity.this.getString(R.string.man).equals(housemates.getGender()) ? R.drawable.ic_man : R.drawable.ic_woman);
                }
            };
            roommateListView.setAdapter(roommateAdapter);
            roommatesLabel.setVisibility(View.VISIBLE);
            roommateListView.setVisibility(View.VISIBLE);
            roommateAdapter.notifyDataSetChanged();
        }

        // Only one photo list is used, picked in priority order: large house photos, then public
        // photos, then house photos. If all three are null or empty, the carousel is never given
        // images.
        ArrayList<String> houseTypes = new ArrayList<String>();
        if (dataEntity.getHouse_photos_big() != null && dataEntity.getHouse_photos_big().size() > 0) {
            houseTypes.addAll(dataEntity.getHouse_photos_big());
        } else if (dataEntity.getPublic_photos() != null && dataEntity.getPublic_photos().size() > 0) {
            houseTypes.addAll(dataEntity.getPublic_photos());
        } else if (dataEntity.getHouse_photos() != null && dataEntity.getHouse_photos().size() > 0) {
            houseTypes.addAll(dataEntity.getHouse_photos());
        }
        if (houseTypes != null && houseTypes.size() > 0) {
            imageCycle.setImageResources(houseTypes, new ImageCycleView.ImageCycleListener(){

                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    ImageLoaderUtils.getInstance().loadImage(imageURL, imageView);
                }

                @Override
                public void onImageClick(int position, View imageView) {
                }
            } );
        }
    }


    /**
     * 添加标签
     *
     * @param str      标签内容
     * @param tagLayer 标签层
     */
    private void addTag(String str, ViewGroup tagLayer) {
        TextView textView = new TextView(HousingDetailActivity.this);
        // Height is a fixed 20dp converted to pixels, while the 10-unit side margins are passed as
        // raw pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(HousingDetailActivity.this, 20));
        lp.setMargins(10, 0, 10, 0);
        // Padding is 5dp on the sides and 2dp on the top and bottom, each converted to pixels for
        // this screen.
        textView.setPadding(DensityUtils.dip2px(HousingDetailActivity.this, 5), DensityUtils.dip2px(HousingDetailActivity.this, 2), DensityUtils.dip2px(HousingDetailActivity.this, 5), DensityUtils.dip2px(HousingDetailActivity.this, 2));
        textView.setText(str);
        textView.setTextColor(getResources().getColor(R.color.color_56B7FE));
        // This single-argument overload treats 12 as scaled pixels.
        textView.setTextSize(12);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_blue));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(lp);
        tagLayer.addView(textView);
    }

    /**
     * Turns a positional list of raw values into readable tags. An entry is read only when the
     * list is longer than its index, so a list of exactly five values still yields the
     * fourth-index tag. Entries read at indexes 0, 3 and 6 must parse as integers, and so must
     * index 4 when it is non-empty.
     */
    private void addTags(List<String> houseTags, WordWrapView tagsView) {
        //添加标签
        if (houseTags != null && houseTags.size() > 0) {
            List<String> list = new ArrayList<String>();
            // Index 0 is a distance compared against 10: "8" or "10" adds the near-subway tag, and
            // "11" does not.
            if (houseTags.size() > 0 && Integer.valueOf(houseTags.get(0)) <= 10) {
                list.add("离地铁近");
            }
            // Any value other than the exact string "0" counts as having a private bathroom,
            // including "" or "2".
            if (houseTags.size() > 1 && !houseTags.get(1).equals("0")) {
                list.add("独立卫生间");
            }
            // Same rule for a private balcony at index 2: only "0" means no.
            if (houseTags.size() > 2 && !houseTags.get(2).equals("0")) {
                list.add("独立阳台");
            }
            // Only the integer 1 marks a first-time rental. "0" or "2" adds nothing.
            if (houseTags.size() > 3 && Integer.valueOf(houseTags.get(3)) == 1) {
                list.add("首次出租");
            }
            // Index 4 is compared against 2005 only when present and non-empty: "2010" adds the
            // new-community tag, while "2004" or "" does not.
            if (houseTags.size() > 4 && houseTags.get(4) != null && !"".equals(houseTags.get(4)) && Integer.valueOf(houseTags.get(4)) >= 2005) {
                list.add("新小区");
            }

            // Index 5 is never read. Index 6 equal to 1 adds the south-facing tag, so it needs a
            // list of at least seven values.
            if (houseTags.size() > 6 && Integer.valueOf(houseTags.get(6)) == 1) {
                list.add("朝南");
            }

            // Tags are added in the order they were checked, so the on-screen order is fixed
            // regardless of the input order.
            for (int i = 0; i < list.size(); i++) {
                addTag(list.get(i), tagsView);
            }
        }
    }

}
