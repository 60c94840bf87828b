/*
 * Shows a drop-down popup that lists reservation types from the house-status statistics endpoint
 * and turns the chosen type into a "reserveType" request filter. show builds the request and lets
 * managerDataList add to it. On a successful response it refreshes the list, re-marks the
 * committed choice and anchors the pop below the given view. Two codes are kept: selectedCode is
 * the pending pick, and reserveTypeCode is the committed one that setRequestJson and isCheck read.
 * A row tap commits at once and closes the pop, while the confirm button copies the pending pick
 * into the committed code.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseStatus;

import java.util.ArrayList;
import java.util.List;

public class RentReserveTypePop extends BaseFilterPop {

    private ListView listView;
    /**
     * Stays null until the first successful response in show creates it, which is why reset checks
     * it before notifying.
     */
    private ReserveTypeAdapter adapter;

    /**
     * Committed reservation type code, where empty or null means no filter. It changes on a row
     * tap or on confirm, and updateReserveTypes clears it when fresh data no longer contains it.
     */
    private String reserveTypeCode;
    /**
     * Pending code. reset clears it, a successful show resyncs it to the committed code, and
     * confirm copies it into reserveTypeCode.
     */
    private String selectedCode;

    /**
     * Backing list that the adapter and the row click listener both index by position.
     */
    private List<HouseStatus.ReserveType> reserveTypes = new ArrayList<>();

    private View rootView;
    private Context context;

    public RentReserveTypePop(Context context) {
        this(context, null);
    }

    public RentReserveTypePop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentReserveTypePop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Height wraps content from API 24 onward and fills the parent on older versions.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(com.gallera.commonlib.R.style.pop_bottom_animation);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_rent_reserve_type, null);
        // A tap on the root view that no child consumes closes the pop without touching either
        // code.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initViews();
    }

    @Override
    public void setRequestJson(JSONObject requestJson) {
        // Without a committed code the request is left untouched, so no empty "reserveType" key is
        // sent.
        if (TextUtils.isEmpty(reserveTypeCode)) {
            return;
        }
        requestJson.put("reserveType", reserveTypeCode);
    }

    /**
     * Keeps the previous list when the response list is null or empty. Otherwise it flags the
     * entry matching the committed code and drops the code if it is absent. For example, with code
     * "2" and incoming codes "1" and "3" nothing matches, so reserveTypeCode becomes "" and
     * isCheck turns false.
     */
    private void updateReserveTypes(List<HouseStatus.ReserveType> reserveTypeList) {
        if (reserveTypeList != null && reserveTypeList.size() > 0) {
            if (!TextUtils.isEmpty(reserveTypeCode)) {
                boolean findtemp = false;
                for (int i = 0; i < reserveTypeList.size(); i++) {
                    if (reserveTypeCode.equals(reserveTypeList.get(i).getReserveTypeCode())) {
                        findtemp = true;
                        reserveTypeList.get(i).setCheck(true);
                        break;
                    }
                }
                if (!findtemp) {
                    reserveTypeCode = "";
                }

            }
            // Refilled in place so the same list instance stays shared with the adapter and the
            // click listener.
            reserveTypes.clear();
            reserveTypes.addAll(reserveTypeList);
        }
    }

    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(reserveTypeCode);
    }

    private void initViews() {
        listView = rootView.findViewById(R.id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Clearing every flag first leaves a single checked row. The tap then commits the
                // code immediately, hands the row's name to handler and closes the pop.
                for (HouseStatus.ReserveType reserveType : reserveTypes) {
                    reserveType.setCheck(false);
                }
                reserveTypes.get(position).setCheck(true);
                selectedCode = reserveTypes.get(position).getReserveTypeCode();
                reserveTypeCode = selectedCode;
                if (handler != null) {
                    handler.select(reserveTypes.get(position).getReserveTypeName());
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        rootView.findViewById(R.id.action_reset).setOnClickListener(this::onResetClick);
        rootView.findViewById(R.id.action_confirm).setOnClickListener(this::onConfirmClick);
        setContentView(rootView);
    }

    private void onResetClick(View v) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void onConfirmClick(View v) {
        // Commits whatever the pending code holds, including the empty code left by reset, and
        // notifies handler with null instead of a name.
        reserveTypeCode = selectedCode;
        if (handler != null) {
            handler.select(null);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void reset() {
        // Only the pending code and the check flags are cleared here. reserveTypeCode stays set
        // until confirm copies the cleared pending code into it.
        selectedCode = "";
        for (int i = 0; i < reserveTypes.size(); i++) {
            reserveTypes.get(i).setCheck(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show(View view) {
        // A fresh request is built on every show, carrying the user account as empCode before
        // managerDataList may add to it.
        JSONObject requestJson = new JSONObject();
        requestJson.put("empCode", UserPreferences.getUser_account());
        if (managerDataList != null) {
            managerDataList.select(popupWindow, requestJson);
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "paladin/api/inv/houseStatus/statistics",
                requestJson,
                new ContextCallback<HouseStatus>(context,
                        new ResponseParser2<>(HouseStatus.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HouseStatus result) {
                        super.onSuccess(statusCode, result);
                        // Nothing is shown when the result or its house-status list is null.
                        if (result == null || result.getHouseStatusList() == null) {
                            return;
                        }
                        updateReserveTypes(result.getReserveTypeList());
                        // Resyncing the pending code to the committed one and rebuilding every
                        // check flag from it discards a pick left unconfirmed in an earlier
                        // showing.
                        selectedCode = reserveTypeCode;
                        for (int i = 0; i < reserveTypes.size(); i++) {
                            reserveTypes.get(i).setCheck(false);
                            if (!TextUtils.isEmpty(reserveTypeCode) && reserveTypeCode.equals(reserveTypes.get(i).getReserveTypeCode())) {
                                reserveTypes.get(i).setCheck(true);
                            }
                        }
                        // A new adapter is attached on each successful load, after the flags are
                        // set, so the first bind already shows the right check.
                        adapter = new ReserveTypeAdapter();
                        listView.setAdapter(adapter);
                        showAsDropDown(view, 0, 0);
                    }
                });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Android 7.0 (API 24) 上手动计算位置，显示在锚点下方
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // The top edge goes to the anchor's window y plus its height plus yoff. For example,
            // an anchor at y 300 with height 120 and yoff 0 puts the pop at y 420, and gravity 0
            // passes x and y through as given.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, 0, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Checked rows get the color_3377ff text colour and a visible check mark, and other rows get
     * gray_212121 with the mark hidden.
     */
    class ReserveTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reserveTypes == null ? 0 : reserveTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return reserveTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReserveTypeViewHolder viewHolder;
            // View lookups are done only for freshly inflated rows, and recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_rent_reserve_type, null);
                viewHolder = new ReserveTypeViewHolder();
                viewHolder.titleView = convertView.findViewById(R.id.title);
                viewHolder.checkMark = convertView.findViewById(R.id.item_check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ReserveTypeViewHolder) convertView.getTag();
            }
            HouseStatus.ReserveType reserveType = (HouseStatus.ReserveType) getItem(position);
            viewHolder.titleView.setText(reserveType.getReserveTypeName());
            if (reserveType.isCheck()) {
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color_3377ff));
                viewHolder.checkMark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.gray_212121));
                viewHolder.checkMark.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ReserveTypeViewHolder {
            TextView titleView;
            View checkMark;
        }

    }

}
