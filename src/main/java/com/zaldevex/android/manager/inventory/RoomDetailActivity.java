/*
 * Shows one room's listing. onCreate finds the views, attaches two empty roommate adapters, then
 * requests detailShow with the house_code extra and the current account as uid. onSuccess uses
 * only the first element of data: it fills the text fields, the first public photo, the tag badges
 * and the roommate lists. Roommates with both gender and xingzuo empty go to the second list,
 * which shows code and price; the rest go to the first list, which shows code, gender and xingzuo.
 * The roommate container and each list are made visible only when the response gives them entries.
 */
package com.zaldevex.android.manager.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.view.HorizontalListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.DetailShow;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomDetailActivity extends BaseActivity {
    private ImageView photoView;
    private TextView priceView;
    private TextView houseNameView;
    private TextView evaluationView;
    private TextView resblockNameView;
    private TextView circumEvaluationView;
    private TextView trafficEvaluationView;
    private TextView houseInfoView;
    private TextView subwayInfoView;
    /**
     * tagView0 to tagView4 follow house_tags entries 0 to 4. Entry 5 chooses between tagView5 and
     * tagView6.
     */
    private TextView tagView0;
    private TextView tagView1;
    private TextView tagView2;
    private TextView tagView3;
    private TextView tagView4;
    private TextView tagView5;
    private TextView tagView6;
    private HorizontalListView roommateListView;
    private HorizontalListView roommateListView2;
    private CommonAdapter2<DetailShow.Data.House_roommate> roommateAdapter;
    private CommonAdapter2<DetailShow.Data.House_roommate> roommateAdapter2;
    /**
     * Backing lists for the two adapters. They are filled only in onSuccess, and then the matching
     * adapter is notified.
     */
    private List<DetailShow.Data.House_roommate> roommates = new ArrayList<DetailShow.Data.House_roommate>();
    private List<DetailShow.Data.House_roommate> roommates2 = new ArrayList<DetailShow.Data.House_roommate>();
    private LinearLayout roommateContainer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_detail_lib);
        initViews();
        roommateAdapter = new CommonAdapter2<DetailShow.Data.House_roommate>(this, roommates, R.layout.item_house_roommate) {

            @Override
            public void convert(ViewHolder2 holder, DetailShow.Data.House_roommate roommate) {
              // Shows the code "3" as "03卧" without changing the field. An empty code is shown
              // as it is.
              String houseCode = roommate.house_code;
              if(houseCode.length()>=1){
                houseCode="0" + houseCode + "卧";
              }
              // An empty gender or xingzuo is replaced with spaces on the roommate object itself,
              // so the object keeps the placeholder after the first bind.
              if(TextUtils.isEmpty(roommate.gender)){
                roommate.gender=" ";
              }
              if(TextUtils.isEmpty(roommate.xingzuo)){
                roommate.xingzuo="    ";
              }
                holder.setText(R.id.tv_house_code, houseCode);
                holder.setText(R.id.tv_gender, roommate.gender);
                holder.setText(R.id.tv_xingzuo, roommate.xingzuo);

            }

        };
        roommateAdapter2 = new CommonAdapter2<DetailShow.Data.House_roommate>(this, roommates2, R.layout.item_house_roommate_2) {

            @Override
            public void convert(ViewHolder2 holder, DetailShow.Data.House_roommate roommate) {
              // Uses the same code format as the first list. A single 0 is always prepended, so
              // "12" becomes "012卧". house_code must not be null, since length() is called on it.
              String houseCode = roommate.house_code;
              if(houseCode.length()>=1){
                houseCode="0" + houseCode + "卧";
              }
              holder.setText(R.id.tv_house_code, houseCode);
              // For example, a room_price of 2500 is shown as "2500元/月".
              holder.setText(R.id.tv_room_price, roommate.room_price+"元/月");

            }

        };
        // The adapters are attached before the request, so the later notifyDataSetChanged calls
        // update lists that are already on screen.
        roommateListView.setAdapter(roommateAdapter);
        roommateListView2.setAdapter(roommateAdapter2);

        Intent i = getIntent();
        final String house_code = i.getStringExtra("house_code");

        // The house_code extra is the lookup key, sent together with the logged-in account as uid.
        HashMap params = new HashMap<>();
        params.put("house_code", house_code);
        params.put("uid", UserPreferences.getUser_account());
        new NetRequest<DetailShow>(
            RoomDetailActivity.this,
            "index.php?_p=api_mobile&_a=detailShow",
            params, DetailShow.class) {

            @Override
            public void onSuccess(DetailShow response1) {
              // An empty data list leaves the page as laid out; otherwise only element 0 is used.
              if(response1.data==null||response1.data.size()==0){
                return;
              }
              DetailShow.Data response=response1.data.get(0);
                if (response != null) {
                    // For example, area 12, house_toward X and huxing 2 give "12m²   朝X   2居室",
                    // with three spaces between the parts.
                    houseInfoView.setText(response.house_area + "m²" + "   朝"
                        + response.house_toward + "   " + response.huxing + "居室");
                    // The line code, station name and walking minutes are joined with no spaces
                    // between them.
                    subwayInfoView.setText("距" + response.subway_line_code + response.subway_station_name
                        + "步行" + response.walktime + "分钟");
                    // Only the first public photo is shown. With no photos, the image view keeps
                    // its layout image.
                    if (response.public_photos != null && response.public_photos.length > 0) {
                        ImageLoader.getInstance().displayImage(
                                response.public_photos[0],
                            photoView);
                    }
                    priceView.setText("¥ " + response.house_price);
                    houseNameView.setText(response.house_name);
                    // The priced evaluation is preferred; room_evaluation is shown only when
                    // room_evaluation_price is null or empty.
                    if (!TextUtils.isEmpty(response.room_evaluation_price) ) {
                        evaluationView.setText(response.room_evaluation_price);
                    }else {
                        evaluationView.setText(response.room_evaluation);
                    }
                    resblockNameView.setText(response.resblock_name);
                    circumEvaluationView.setText(response.house_evaluation_circum);
                    trafficEvaluationView.setText(response.house_evaluation_traffic);
                    // house_tags must hold at least six entries, and entries 0 and 4 must be
                    // integer strings, or indexing or parsing throws. Each tag view is only made
                    // visible here, never hidden.
                    String[] tags=response.house_tags;
                  // Entry 0 shows tagView0 when its number is at most 10. For example, "8" shows
                  // it and "11" does not.
                  if(Integer.parseInt(tags[0])<=10){
                    tagView0.setVisibility(View.VISIBLE);
                  }
                    if(tags[1].equals("1")){
                        tagView1.setVisibility(View.VISIBLE);
                    }
                    if(tags[2].equals("1")){
                        tagView2.setVisibility(View.VISIBLE);
                    }
                    if(tags[3].equals("1")){
                        tagView3.setVisibility(View.VISIBLE);
                    }
                    // Entry 4 is compared with 2005: "2010" shows tagView4 and "1998" does not.
                    if(Integer.parseInt(tags[4])>=2005){
                        tagView4.setVisibility(View.VISIBLE);
                    }
                    // Entry 5 picks one of two views: "0" shows tagView5, "1" shows tagView6, and
                    // any other value shows neither.
                    if(tags[5].equals("0")){
                        tagView5.setVisibility(View.VISIBLE);
                    }else if(tags[5].equals("1")){
                        tagView6.setVisibility(View.VISIBLE);
                    }
                    if (response.house_roommate != null&&response.house_roommate.size()>0) {
                        roommateContainer.setVisibility(View.VISIBLE);
                        for (DetailShow.Data.House_roommate rm : response.house_roommate) {
                            // A roommate with both gender and xingzuo empty goes to the price
                            // list. Having either field set sends it to the first list.
                            if(TextUtils.isEmpty(rm.gender)&&TextUtils.isEmpty(rm.xingzuo)){
                                roommates2.add(rm);
                                continue;
                            }
                            roommates.add(rm);
                        }
                        // Each list is revealed and refreshed only if it received at least one
                        // roommate.
                        if(roommates.size()>0){
                            roommateListView.setVisibility(View.VISIBLE);
                            roommateAdapter.notifyDataSetChanged();
                        }
                        if(roommates2.size()>0){
                            roommateListView2.setVisibility(View.VISIBLE);
                            roommateAdapter2.notifyDataSetChanged();
                        }
                    }

                }
            }
        }.request();

    }

    /**
     * Must run before the adapters are attached in onCreate, because it assigns the list views
     * they are set on.
     */
    private void initViews() {
        photoView = (ImageView) findViewById(R.id.iv_house_photos);
        priceView = (TextView) findViewById(R.id.tv_house_price);
        houseNameView = (TextView) findViewById(R.id.tv_house_name);
        evaluationView = (TextView) findViewById(R.id.tv_room_evaluation);
        resblockNameView = (TextView) findViewById(R.id.tv_resblock_name);
        circumEvaluationView = (TextView) findViewById(R.id.tv_house_evaluation_circum);
        trafficEvaluationView = (TextView) findViewById(R.id.tv_house_evaluation_traffic);
        houseInfoView = (TextView) findViewById(R.id.tv_house_info);
        subwayInfoView = (TextView) findViewById(R.id.tv_subway_info);
        tagView0 = (TextView) findViewById(R.id.tv_tag0);
        tagView1 = (TextView) findViewById(R.id.tv_tag1);
        tagView2 = (TextView) findViewById(R.id.tv_tag2);
        tagView3 = (TextView) findViewById(R.id.tv_tag3);
        tagView4 = (TextView) findViewById(R.id.tv_tag4);
        tagView5 = (TextView) findViewById(R.id.tv_tag5);
        tagView6 = (TextView) findViewById(R.id.tv_tag6);
        roommateContainer =(LinearLayout) findViewById(R.id.ll_house_roommate);
        roommateListView = (HorizontalListView) findViewById(R.id.lv_house_roommate);
        roommateListView2 = (HorizontalListView) findViewById(R.id.lv_house_roommate2);
        CommonTitles titles = (CommonTitles) findViewById(R.id.common_title_lib);
        // Only the back button acts: it finishes the activity. The other three title callbacks are
        // empty.
        titles.setMiddleTitle("房间详情页");
        titles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            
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
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
