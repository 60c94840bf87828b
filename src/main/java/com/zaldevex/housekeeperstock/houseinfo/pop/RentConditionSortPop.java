/*
 * Drop-down list of sort options for house listings, where the set of options depends on a rent
 * code passed to setRent. setRent fills sortItems, and show wraps them in a fresh adapter and
 * opens the window below an anchor. A tap on a row makes it the only checked row, stores its key
 * and value, tells the listener and closes the window. Callers then use isCheck and setRequestJson
 * to learn whether a non-default sort is chosen and to copy it into a request. setRent must run
 * before the first show, because the list starts empty and would show no rows.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.SortItem;

import java.util.ArrayList;
import java.util.List;

public class RentConditionSortPop extends PopupWindow {
    private View contentView;
    private ListView listView;
    private Context context;

    /**
     * Rent code from the last setRent call; that call uses it to pick which option set to build.
     */
    private int rent;
    /**
     * Key of the last chosen row; it is only read behind the sortType test in setRequestJson.
     */
    private String sortKey;
    /**
     * Value of the last chosen row; null, empty or "default" means no sort is applied.
     */
    private String sortType;

    private List<SortItem> sortItems = new ArrayList<>();
    /**
     * Null until the first show, and replaced on every show after that.
     */
    private SortItemAdapter sortItemAdapter;

    private SortSelectListener listener;

    public RentConditionSortPop(Context context) {
        this(context, null);
    }

    public RentConditionSortPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentConditionSortPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and up wrap the content height; older versions take the branch below and fill
            // the parent height.
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        this.setAnimationStyle(R.style.style_pop_anim_view);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_sort_house, null);

        // A tap on the inflated root that no child consumes closes the popup and leaves the
        // current choice unchanged.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initViews();
    }

    public boolean isCheck() {
        // True only after a row whose value is not "default" was picked and reset has not run
        // since; a null or empty sortType counts as unchecked.
        return !TextUtils.isEmpty(sortType) && !sortType.equals("default");
    }

    public void setRequestJson(JSONObject jsonObject) {
        // Uses the same test as isCheck, so a default or cleared choice leaves the request
        // untouched. Example: picking the row with key off_shelf_days and value desc adds
        // sortKey=off_shelf_days and sortType=desc.
        if (!TextUtils.isEmpty(sortType) && !sortType.equals("default")) {
            jsonObject.put("sortKey", sortKey);
            jsonObject.put("sortType", sortType);
        }
    }

    private void initViews() {
        listView = contentView.findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // Clearing every check first leaves exactly one row checked. No adapter refresh is
                // needed here because the window closes below, and show builds a new adapter the
                // next time it opens.
                for (SortItem sortItem : sortItems) {
                    sortItem.setCheck(false);
                }
                sortItems.get(position).setCheck(true);

                sortKey = sortItems.get(position).getKey();
                sortType = sortItems.get(position).getValue();

                // The listener is optional, and it fires before the window closes.
                if (listener != null) {
                    listener.select(sortItems.get(position));
                }

                RentConditionSortPop.this.dismiss();

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


        setContentView(contentView);
    }

    public void setRent(int rent) {
        this.rent = rent;
        // Clearing first stops repeated calls from piling up duplicate rows. Only the check marks
        // return to the default row; sortKey and sortType keep any earlier pick.
        sortItems.clear();
        // Code 5 gets off-shelf, overdue and vacancy sorts, 7 gets remaining-lease sorts, 10 gets
        // lease-start sorts, and any other code falls back to the two vacancy sorts. Each set
        // begins with the checked default row.
        if (rent == 5) {
            sortItems.add(new SortItem("default", true, "默认排序"));
            sortItems.add(new SortItem("off_shelf_days", "desc", false, "下架天数降序"));
            sortItems.add(new SortItem("off_shelf_days", "asc", false, "下架天数升序"));
            sortItems.add(new SortItem("over_days", "desc", false, "超期天数降序"));
            sortItems.add(new SortItem("over_days", "asc", false, "超期天数升序"));
            sortItems.add(new SortItem("desc", false, "空置期降序"));
            sortItems.add(new SortItem("asc", false, "空置期升序"));
        } else if (rent == 7) {
            sortItems.add(new SortItem("default", true, "默认排序"));
            sortItems.add(new SortItem("last_rent_end_date", "asc", false, "剩余租期升序"));
            sortItems.add(new SortItem("last_rent_end_date", "desc", false, "剩余租期降序"));
        } else if (rent == 10) {
            sortItems.add(new SortItem("default", true, "默认排序"));
            sortItems.add(new SortItem("agent_start_date", "asc", false, "距离起租升序"));
            sortItems.add(new SortItem("agent_start_date", "desc", false, "距离起租降序"));
        } else {
            sortItems.add(new SortItem("default", true, "默认排序"));
            sortItems.add(new SortItem("asc", false, "空置期升序"));
            sortItems.add(new SortItem("desc", false, "空置期降序"));
        }
    }

    public void setListener(SortSelectListener listener) {
        this.listener = listener;
    }

    public void reset() {
        // Emptying sortType makes isCheck false and turns setRequestJson into a no-op; sortKey
        // keeps its old value but is only read behind that same test.
        sortType = "";

        // Every row ends up unchecked, including the default row, so no check mark shows until the
        // next pick or setRent call.
        for (int i = 0; i < sortItems.size(); i++) {
            sortItems.get(i).setCheck(false);
        }

        // The adapter exists only after the first show, hence the null check.
        if (sortItemAdapter != null) {
            sortItemAdapter.notifyDataSetChanged();
        }
    }

    public void show(View view) {
        // A new adapter on each show makes the list reflect check changes made while the window
        // was closed.
        sortItemAdapter = new SortItemAdapter();
        listView.setAdapter(sortItemAdapter);
        this.showAsDropDown(view, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Android 7.0 上下拉弹窗位置有误，改为按锚点坐标显示
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // Only API 24 exactly takes this path, which places the window by hand under the
            // anchor using the anchor's window coordinates. Example: an anchor whose top is at
            // y=300 with height 120 and yoff 0 puts the popup at y=420 and x=xoff, with gravity 0.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            this.showAtLocation(anchor, 0, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    class SortItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 rather than failing if the list is null, though the field is set at
            // construction.
            return sortItems == null ? 0 : sortItems.size();
        }

        @Override
        public Object getItem(int position) {
            return sortItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder2 holder = null;
            // A row is inflated only when no recycled view is offered; the holder stored as the
            // view's tag avoids repeating the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_sort_item, null);
                holder = new ItemViewHolder2();
                holder.titleView = convertView.findViewById(R.id.tv_sort_name);
                holder.checkedView = convertView.findViewById(R.id.iv_checked);

                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder2) convertView.getTag();
            }

            SortItem sortItem = (SortItem) getItem(position);
            holder.titleView.setText(sortItem.getShowValue());

            // Both branches set the color and the check-mark visibility, because a recycled row
            // may still carry the state of the last row it showed.
            if (sortItem.isCheck()) {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.c_FF4C4C26));
                holder.checkedView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.c_CFDE08));
                holder.checkedView.setVisibility(View.GONE);
            }

            return convertView;
        }


        class ItemViewHolder2 {
            TextView titleView;
            View checkedView;
        }
    }


    /**
     * Receives the row the user just picked.
     */
    public interface SortSelectListener {
        void select(SortItem sortItem);
    }
}
