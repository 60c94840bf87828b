/*
 * Shows a house's survey records in an expandable list, with one group per record and the fetched
 * detail of one record as its child. Each time the screen resumes, it fetches the record list for
 * the house id from the intent. Tapping a group fetches that record's detail, stores it in shared
 * fields and refreshes the list, so the detail appears under every group with the same creator id.
 * The adapter reads the activity's lists directly and owns no data. The right title button opens a
 * screen for a new record, and the list fetch can hide that button.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusinessRoomMsg;
import com.zaldevex.android.manager.bean.SurveyMessage;
import com.zaldevex.android.manager.bean.SurveyRecordGroup;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyRecordActivity extends FragmentActivity implements View.OnClickListener {
    private TextView addressView;
    /**
     * All four values come as string extras from the starting intent and are passed on to the
     * screens launched from here. An isFinalState of "1" hides the right title button.
     */
    private String houseId,address,isSurvey,isFinalState;//房源id
    private ExpandableListView listView;//可展开列表
    private CommonTitles titles;
    /**
     * Group rows in server order. The adapter's group positions index into this list, and the
     * click handler reads each record's houseId and createId from it.
     */
    private List<SurveyRecordGroup.Data> groups = new ArrayList<>();
    /**
     * Holds at most one detail, since it is cleared before each add. Only groups whose createId
     * matches messageCreateId show it.
     */
    private List<SurveyMessage.Data> messages = new ArrayList<>();
    /**
     * The createId of the record whose detail is in messages. It stays null until the first detail
     * fetch succeeds, so until then no group has children.
     */
    private String messageCreateId;
    /**
     * Stays null until the first successful list fetch, and is rebuilt on each later one.
     */
    private SurveyExpandableAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitle and initList look up their views.
        setContentView(R.layout.activity_survey);
        houseId = getIntent().getStringExtra("houseId");
        isSurvey = getIntent().getStringExtra("isSurvey");
        address = getIntent().getStringExtra("address");
        isFinalState = getIntent().getStringExtra("isFinalState");
        initTitle();
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, because onResume follows onCreate. Fetching again here lets
        // records added or edited in the launched screens appear on return.
        fillGroupData();
    }

    /**
     * 获取父列表数据
     */
    public void fillGroupData() {
        // Clearing and notifying before the request removes stale rows while it loads. On the
        // first call the adapter is still null, so only the list is emptied.
        groups.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("houseId", houseId);
        new NetRequest<SurveyRecordGroup>(this, "https://busopp.example/crm/",
                "house/getSurveyInfoListByHouseId", params, SurveyRecordGroup.class, UserPreferences.getMethod, 1) {
            @Override
            public void onSuccess(SurveyRecordGroup result) {
                if (result.data!=null){
                    if (!groups.isEmpty()){
                        groups.clear();
                    }
                    groups.addAll(result.data);
                    // A fresh adapter is bound on each success. It reads the shared groups and
                    // messages lists directly.
                    adapter = new SurveyExpandableAdapter(SurveyRecordActivity.this);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // The loop walks records in order. With isFinalState "1" it hides the button
                    // at the first record and stops. Otherwise it shows the button for each record
                    // made by another account and hides it at the first record made by the current
                    // one. For creators A then B with user B, the button is shown after A and
                    // hidden at B. With an empty list the loop never runs, so the initTitle
                    // setting stays.
                    for (int i=0;i<result.data.size();i++){
                      if ("1".equals(isFinalState)){
                          titles.showRightButton(false);
                          return;
                      }
                      if (UserPreferences.getUser_account().equals(result.data.get(i).createId)){
                          titles.showRightButton(false);
                          return;
                      }else {
                          titles.showRightButton(true,0);
                      }
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();

    }

    /**
     * 获取子列表数据
     */
    public void fillChildData(String hId,final String createId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("houseId", hId);
        params.put("createId", createId);
        new NetRequest<SurveyMessage>(this, "https://busopp.example/crm/",
                "house/getSurveyInfoByHouseId", params, SurveyMessage.class, UserPreferences.getMethod, 1) {
            @Override
            public void onSuccess(SurveyMessage result) {
                // When data is null, the previous detail and messageCreateId are kept unchanged.
                if (result.data!=null) {
                    messages.clear();
                    // Replacing the contents rather than adding keeps messages at size zero or
                    // one. getChild and getChildView both depend on this.
                    messages.add(result.data);
                    messageCreateId = createId;
                    // The adapter is set by this point because this method is only reached from a
                    // group click, and a group only exists once a list fetch has bound an adapter.
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * Sets the starting visibility of the right button from isFinalState. Each list fetch may
     * change it afterwards.
     */
    private void initTitle() {
        titles = (CommonTitles) this.findViewById(R.id.common_title_lib);
        titles.setMiddleTitle("实勘记录");
        if ("1".equals(isFinalState)){
            titles.showRightButton(false);
        }else {
         titles.showRightButton(true,0);
        }
        titles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onRightTitleClick() {

            }

            @Override
            public void onRightImgClick() {
                //实勘记录
                IntentUtils.startSurveyMessageActivity(SurveyRecordActivity.this,isSurvey,houseId,address,"0");
            }

            @Override
            public void onBackButtonClick() {
                finish();
            }
        });
    }

    private void initList() {
        addressView = (TextView)findViewById(R.id.survey_address);
        listView = (ExpandableListView) findViewById(R.id.survey_list);
        addressView.setText(address);
        listView.setGroupIndicator(null);//去掉左侧箭头

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView p, View v, int gPosition, long id) {
                // Fetches on every click, whether it expands or collapses the group. Returning
                // false keeps the list's default toggle. A group whose creator differs from
                // messageCreateId opens empty and shows its detail once the response calls
                // notifyDataSetChanged.
                fillChildData(groups.get(gPosition).houseId,groups.get(gPosition).createId);
                return false;
            }
        });

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

    }


    @Override
    public void onClick(View v) {
    }


    /**
     * Counts groups from the activity's groups list and children from messages, filtered by
     * messageCreateId.
     */
    class SurveyExpandableAdapter extends BaseExpandableListAdapter{
        private Context context;
        private CommonAdapter2<BusinessRoomMsg> roomAdapter;

        public SurveyExpandableAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Only the group whose createId matches the fetched detail reports it: zero or one.
            if (messageCreateId == null || !messageCreateId.equals(groups.get(groupPosition).createId)) {
                return 0;
            }
            return messages.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // groupPosition is ignored because messages holds the single loaded detail. This call
            // is only valid while getChildrenCount reports one.
            return messages.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group ids are list positions, and every child id is zero.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            if (convertView == null){
                // A view is inflated only when the list has none to recycle. Its holder is kept in
                // the tag so later binds skip the findViewById lookups.
                convertView = LayoutInflater.from(SurveyRecordActivity.this).inflate(R.layout.item_survey, null);
                holder = new GroupViewHolder();
                holder.time = (TextView) convertView.findViewById(R.id.survey_time);
                holder.manager = (TextView)convertView.findViewById(R.id.survey_manager);
                convertView.setTag(holder);
            }else {
                holder = (GroupViewHolder) convertView.getTag();
            }
                // Bound on every call, new or recycled, so a reused view never shows another
                // record's date or creator.
                holder.time.setText(groups.get(groupPosition).createDate);
                holder.manager.setText(groups.get(groupPosition).createName);

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null){
                convertView = LayoutInflater.from(SurveyRecordActivity.this).inflate(R.layout.item_survey_child, null);
                holder = new ChildViewHolder();
                holder.houseState = (TextView) convertView.findViewById(R.id.survey_house_state);
                holder.fitmentType = (TextView)convertView.findViewById(R.id.survey_fitment_type);
                holder.roomArea = (TextView) convertView.findViewById(R.id.survey_room_area);
                holder.houseType = (TextView) convertView.findViewById(R.id.survey_house_type);
                holder.toiletNumber = (TextView) convertView.findViewById(R.id.survey_toilet_number);
                holder.roomList = (NoScrollListview) convertView.findViewById(R.id.survey_room_list);
                holder.contractYear = (TextView) convertView.findViewById(R.id.survey_contract_year);
                holder.payType = (TextView) convertView.findViewById(R.id.survey_pay_type);
                holder.serviceMoney = (TextView) convertView.findViewById(R.id.survey_service_money);
                holder.selectPhotos = (Button) convertView.findViewById(R.id.survey_select_photos);
                holder.update = (Button) convertView.findViewById(R.id.survey_update);
                convertView.setTag(holder);
            }else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            // childPosition is always 0 here, because getChildrenCount reports at most one child.
            holder.houseState.setText(messages.get(childPosition).model.houseStateStr);
            holder.fitmentType.setText(messages.get(childPosition).model.decorateTypeStr);
            holder.roomArea.setText(String.valueOf(messages.get(childPosition).model.area));
            // Shows the layout change as from-count, 改, to-count. For example, 3 and 4 give "3 改
            // 4".
            holder.houseType.setText(messages.get(childPosition).model.changeFromNum+" 改 "+messages.get(childPosition).model.changeToNum);
            holder.toiletNumber.setText(messages.get(childPosition).model.toilet);
            //roomList
            roomAdapter = new CommonAdapter2<BusinessRoomMsg>(context,messages.get(childPosition).roomList , R.layout.item_survey_room_message) {
                @Override
                public void convert(ViewHolder2 holder, BusinessRoomMsg item) {
                    holder.setText(R.id.survey_item_room_number,"房间"+(holder.getPosition()+1));
                    holder.setText(R.id.survey_item_room_area,item.roomArea);
                    holder.setText(R.id.survey_item_orientation,item.orientation);
                    // Only "1" shows 是. Any other value, null included, shows 否. The balcony flag
                    // below follows the same rule.
                    if ("1".equals(item.isOwnToilet)){
                        holder.setText(R.id.survey_item_toilet,"是");
                    }else {
                        holder.setText(R.id.survey_item_toilet,"否");
                    }
                    if ("1".equals(item.isOwnBalcony)){
                        holder.setText(R.id.survey_item_balcony,"是");
                    }else {
                        holder.setText(R.id.survey_item_balcony,"否");
                    }
                }
            };
            holder.roomList.setAdapter(roomAdapter);
            roomAdapter.notifyDataSetChanged();
            // The contract period drops whichever part is empty. Year 2 with no month gives "2年",
            // month 6 with no year gives "6月", and both give "2年6月". When busOppSurveyHireinfo is
            // null, these three fields are cleared.
            if (messages.get(childPosition).busOppSurveyHireinfo!=null){
               if (StringUtils.isEmpty(messages.get(childPosition).busOppSurveyHireinfo.monthNum)){
                   holder.contractYear.setText(messages.get(childPosition).busOppSurveyHireinfo.yearNum+"年");
               }else if (StringUtils.isEmpty(messages.get(childPosition).busOppSurveyHireinfo.yearNum)){
                   holder.contractYear.setText(messages.get(childPosition).busOppSurveyHireinfo.monthNum+"月");
               }else {
                   holder.contractYear.setText(messages.get(childPosition).busOppSurveyHireinfo.yearNum+"年"+messages.get(childPosition).busOppSurveyHireinfo.monthNum+"月");
               }
                holder.payType.setText(messages.get(childPosition).busOppSurveyHireinfo.payway);
                holder.serviceMoney.setText(messages.get(childPosition).busOppSurveyHireinfo.repair);
            }else {
                holder.contractYear.setText("");
                holder.payType.setText("");
                holder.serviceMoney.setText("");
            }
            //选择照片
            holder.selectPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startSurveyPhotoActivity((SurveyRecordActivity)context,houseId,"1");
                }
            });
            //修改
            holder.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the loaded detail with mode "1" so the record screen opens on the
                    // existing record.
                    IntentUtils.startSurveyMessageActivity((SurveyRecordActivity)context,isSurvey,houseId,address,messages.get(childPosition),"1");
                }
            });
            //判断对应的字段决定修改能功能可不可用
            if (UserPreferences.getUser_account().equals(groups.get(groupPosition).createId)){
                holder.update.setBackground(ContextCompat.getDrawable(SurveyRecordActivity.this,R.drawable.button_border_0e86ff));
                holder.update.setTextColor(ContextCompat.getColor(SurveyRecordActivity.this,R.color.color_0E86FF));
                holder.update.setClickable(true);
            }else {
                holder.update.setBackground(ContextCompat.getDrawable(SurveyRecordActivity.this,R.drawable.button_border_cccccc));
                holder.update.setTextColor(ContextCompat.getColor(SurveyRecordActivity.this,R.color.color_cccccc));
                holder.update.setClickable(false);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children cannot be selected. The child view handles its own button taps.
            return false;
        }

        /**
         * Cached in the group view's tag to hold the time and manager text views.
         */
        class GroupViewHolder{
            TextView time;
            TextView manager;
        }

        /**
         * Cached in the child view's tag so that rebinding a recycled detail view skips the
         * lookups.
         */
        class ChildViewHolder{
            TextView houseState;
            TextView fitmentType;
            TextView roomArea;
            TextView houseType;
            TextView toiletNumber;
            NoScrollListview roomList;
            TextView contractYear;
            TextView payType;
            TextView serviceMoney;
            Button selectPhotos;
            Button update;
        }
    }
}
