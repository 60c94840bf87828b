/*
 * Shows one house and its rooms. onCreate reads the house_id extra, binds the header text views
 * and posts a getRoomInfo request with that id. When the response arrives, onSuccess fills the
 * header from data.house and builds an adapter over data.rooms, colouring each room's status from
 * statusColors and loading its photo. Tapping a room opens the room detail screen with that room's
 * id, read from the same response the callback captured. The back button finishes the activity,
 * and onResume/onPause report the screen to the Umeng analytics agent.
 */
package com.zaldevex.android.manager.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetRoomInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.HashMap;
import java.util.Map;

public class HouseDetailActivity extends BaseActivity {

    /**
     * Maps a room status string, matched exactly as the server sends it, to an opaque ARGB text
     * colour. The map is filled once in the static block and only read afterwards. A status not
     * listed here keeps the colour set in the item layout.
     */
    private static Map<String, Integer> statusColors = new HashMap<String, Integer>();

    static {
        statusColors.put("待租中", 0xffff6600);
        statusColors.put("已下定", 0xffff994e);
        statusColors.put("已出租", 0xff999999);
        statusColors.put("已签约", 0xff999999);
        statusColors.put("新收配置中", 0xff46b2fd);
        statusColors.put("退租配置中", 0xff46b2fd);
    }

    private TextView houseCode1View;
    private TextView houseCodeView;
    private TextView agentStartDateView;
    private TextView rentTypeView;
    private TextView agentCodeNameView;
    private TextView agentCodeTelView;
    private TextView optimizedModelView;
    private TextView adminAddressView;
    /**
     * Assigned at the end of onCreate, after the request has started. onSuccess reads it, so the
     * response callback must run after onCreate returns.
     */
    private ListView roomListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details);
        Intent i = getIntent();
        // A missing extra gives null here, and that null is put into the request params unchanged.
        String houseId = i.getStringExtra("house_id");
        initTitleBar();
        this.houseCode1View = (TextView) findViewById(R.id.tv_house_code1);
        this.houseCodeView = (TextView) findViewById(R.id.tv_house_code);
        this.agentStartDateView = (TextView) findViewById(R.id.tv_agent_start_date);
        this.rentTypeView = (TextView) findViewById(R.id.tv_rent_type);
        this.agentCodeNameView = (TextView) findViewById(R.id.tv_agent_code_name);
        this.agentCodeTelView = (TextView) findViewById(R.id.tv_agent_code_tel);
        this.optimizedModelView = (TextView) findViewById(R.id.tv_optimized_model);
        this.adminAddressView = (TextView) findViewById(R.id.tv_admin_address);// 地址
        Map params = new HashMap<>();
        params.put("house_id", houseId);
        // NetRequest is subclassed inline. The trailing request() sends it, and onSuccess receives
        // the response as the GetRoomInfo type named by the class argument.
        new NetRequest<GetRoomInfo>(this, "index.php?_p=api_mobile&_a=getRoomInfo",
                params, GetRoomInfo.class) {

            @Override
            public void onSuccess(final GetRoomInfo info) {
                // If any level of the response is missing, every view stays as laid out and no
                // adapter or click listener is installed.
                if (info == null || info.data == null || info.data.house == null) {
                    return;
                }
                GetRoomInfo.Data.House house = info.data.house;
                HouseDetailActivity.this.houseCode1View.setText(house.house_Code1);
                HouseDetailActivity.this.houseCodeView.setText(house.house_code);
                HouseDetailActivity.this.agentStartDateView.setText(house.agent_start_date);
                // The rent type view shows the is_whole field text directly, with no mapping.
                HouseDetailActivity.this.rentTypeView.setText(house.is_whole);
                HouseDetailActivity.this.agentCodeNameView.setText(house.agent_code_name);
                HouseDetailActivity.this.agentCodeTelView.setText(house.agent_code_tel);
                HouseDetailActivity.this.optimizedModelView.setText(house.optimized_model);
                HouseDetailActivity.this.adminAddressView.setText(house.rating_address);// 地址
                // The adapter is built on the application context, and data.rooms from this
                // response is its item list.
                HouseDetailActivity.this.roomListView
                        .setAdapter(new CommonAdapter2<GetRoomInfo.Data.Rooms>(
                                HouseDetailActivity.this.getApplicationContext(), info.data.rooms,
                                R.layout.item_listings_list) {
                            @Override
                            public void convert(ViewHolder2 holder,
                                    GetRoomInfo.Data.Rooms roomInfo) {
                                holder.setText(R.id.tv_house_name, roomInfo.room_name);
                                holder.setText(R.id.tv_promotion_price, roomInfo.promotion_price);
                                holder.setText(R.id.tv_house_state, roomInfo.room_status);
                                // The lookup uses the exact status text. For example, a status
                                // that is not among the six keys returns null, so no colour is
                                // set.
                                Integer statusColor = statusColors.get(roomInfo.room_status);
                                if (statusColor != null) {
                                    holder.setTextColor(R.id.tv_house_state, statusColor);
                                }
                                ImageView photoView = (ImageView) holder.getView(R.id.iv_house_photo);
                                // A null or empty photo URL shows the bundled default drawable;
                                // otherwise the image loader fills the view. Both branches set an
                                // image, so a recycled row is always given new content.
                                if (TextUtils.isEmpty(roomInfo.room_photo)) {
                                    photoView.setImageResource(R.drawable.defualt_house_photo);
                                } else {
                                    ImageLoaderUtils.getInstance().loadImage(roomInfo.room_photo,
                                            photoView);
                                }
                            }
                        });
                HouseDetailActivity.this.roomListView
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            @Instrumented
                            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                                // Reports the click to the GrowingIO agent before handling it.
                                VdsAgent.onItemClick(this, parent, view, position, id);
                                // The position indexes info.data.rooms directly because no header
                                // view is added to this list.
                                if (info.data.rooms != null) {
                                    GetRoomInfo.Data.Rooms roomInfo = info.data.rooms.get(position);
                                    IntentUtils.startRoomDetailActivity(HouseDetailActivity.this,
                                            roomInfo.room_id);
                                }

                            }
                        });

            }
        }.request();
        this.roomListView = (ListView) findViewById(R.id.listings_list);
    }

    /**
     * Sets the title from the house_detail string resource. Of the four callbacks, only the back
     * button does anything: it finishes the activity.
     */
    private void initTitleBar() {
        CommonTitles commonTitles = (CommonTitles) findViewById(R.id.common_title_lib);
        commonTitles.setMiddleTitle(getResources().getString(R.string.house_detail));
        commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

            @Override
            public void onRightTitleClick() {

            }

            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onBackButtonClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so Umeng can record the time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
