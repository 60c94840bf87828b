/*
 * Drop-down single-choice list of vacancy-day ranges. setSortList replaces the held items and
 * clears cur. show turns an empty cur into "ALL", rechecks the matching item and attaches a fresh
 * adapter before dropping below the anchor. A tapped row becomes the only checked item and its
 * code goes to cur. setRequestJson turns cur back into the chosen item's minimum and maximum
 * values in the request.
 */
package com.gallera.management.ui.pop;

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
import com.gallera.management.model.ManagementDaysItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ManagementVacantDaysPop extends BasePopup {
    private DaysAdapter adapter;
    private ListView listView;
    /**
     * The popup owns this list. setSortList copies the given items into it, and the adapter reads
     * it directly.
     */
    private List<ManagementDaysItem> days = new ArrayList<>();
    private String selectedCode = "";
    /**
     * Code of the chosen item. Empty means nothing has been chosen yet, and show turns that into
     * "ALL".
     */
    private String cur = "";
    private Context context;
    private View contentView;

    public ManagementVacantDaysPop(Context context) {
        this(context, null);
    }

    public ManagementVacantDaysPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagementVacantDaysPop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // INPUT_METHOD_NEEDED lets the input method be used while the popup is shown.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // From API 24 the height wraps its content. Earlier levels fill the parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.price_select_pop_style);
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.management_vacant_days_pop, (ViewGroup) null);
        // A tap on the content root outside the list closes the popup, and the click is also sent
        // to the analytics helpers.
        this.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ManagementVacantDaysPop.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        initView();
    }

    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // An empty cur writes nothing. Once show has run, cur is at least "ALL".
        if (TextUtils.isEmpty(this.cur)) {
            return;
        }
        for (int i = 0; i < this.days.size(); i++) {
            // Every item whose code equals cur writes both bounds, so with duplicate codes the
            // last match wins. A cur of "ALL" also writes bounds if some item carries that code,
            // even though isCheck reports false for it. No match writes nothing.
            if (this.days.get(i).getCode().equals(this.cur)) {
                jsonObject.put("minVacancy", this.days.get(i).getMinValue());
                jsonObject.put("maxVacancy", this.days.get(i).getMaxValue());
            }
        }
    }

    private void initView() {
        this.listView = (ListView) this.contentView.findViewById(R.id.list_view_2);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // All items are unchecked so only the tapped row stays checked. The rows are not
                // redrawn here; they are redrawn when show next attaches a new adapter.
                Iterator it = ManagementVacantDaysPop.this.days.iterator();
                while (it.hasNext()) {
                    ((ManagementDaysItem) it.next()).setCheck(false);
                }
                ManagementVacantDaysPop.this.days.get(position).setCheck(true);
                ManagementVacantDaysPop.this.selectedCode = ManagementVacantDaysPop.this.days.get(position).getCode();
                ManagementVacantDaysPop.this.cur = ManagementVacantDaysPop.this.selectedCode;
                if (ManagementVacantDaysPop.this.listener != null) {
                    // The listener gets the item's showValue text, and the code stays in cur.
                    ManagementVacantDaysPop.this.listener.select(ManagementVacantDaysPop.this.days.get(position).getShowValue());
                }
                ManagementVacantDaysPop.this.dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        setContentView(this.contentView);
    }

    @Override
    public void reset() {
        // Clears cur and checks the first item. That check lasts only until show, which unchecks
        // everything and rechecks the item whose code is "ALL".
        this.selectedCode = "";
        this.cur = this.selectedCode;
        for (int i = 0; i < this.days.size(); i++) {
            this.days.get(i).setCheck(false);
        }
        // The first item, when there is one, is checked as the default.
        if (!this.days.isEmpty()) {
            this.days.get(0).setCheck(true);
        }
        DaysAdapter daysAdapter = this.adapter;
        if (daysAdapter != null) {
            daysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        // An empty cur or "ALL" means no range filter is applied.
        return (TextUtils.isEmpty(this.cur) || "ALL".equals(this.cur)) ? false : true;
    }

    public void setSortList(List<ManagementDaysItem> sortList) {
        // A new list drops the old choice. The adapter is not notified here because show builds a
        // new one.
        this.cur = "";
        this.days.clear();
        this.days.addAll(sortList);
    }

    @Override
    public void show(View anchor) {
        // An empty cur defaults to "ALL", so when an item has the code "ALL", that item is the one
        // checked.
        if (TextUtils.isEmpty(this.cur)) {
            this.cur = "ALL";
        }
        this.selectedCode = this.cur;
        for (int i = 0; i < this.days.size(); i++) {
            this.days.get(i).setCheck(false);
            // Each item is unchecked and only codes equal to cur are rechecked, so the drawn
            // checks follow cur.
            if (!TextUtils.isEmpty(this.cur) && this.cur.equals(this.days.get(i).getCode())) {
                this.days.get(i).setCheck(true);
            }
        }
        // A new adapter on every show makes the list draw the checks just set.
        this.adapter = new DaysAdapter();
        this.listView.setAdapter(this.adapter);
        showAsDropDown(anchor, 0, 0);
    }

    // On API 24 the drop-down is positioned manually below the anchor
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // For an anchor at 300 pixels from the window top with a height of 120 and a yoff of
            // 0, the popup's top goes to 420. Gravity 0 is no gravity, so x and y are offsets from
            // the window's top left.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, 0, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    class DaysAdapter extends BaseAdapter {
        @Override
        public long getItemId(int position) {
            return position;
        }

        DaysAdapter() {
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return ManagementVacantDaysPop.this.days == null ? 0 : ManagementVacantDaysPop.this.days.size();
        }

        @Override
        public Object getItem(int position) {
            return ManagementVacantDaysPop.this.days.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 viewHolder;
            // Rows are recycled. A new row is inflated and its views are cached in a holder stored
            // as the tag, and a reused row reads that holder back.
            if (convertView == null) {
                convertView = LayoutInflater.from(ManagementVacantDaysPop.this.context).inflate(R.layout.management_vacant_days_pop_2, (ViewGroup) null);
                viewHolder = new ViewHolder2();
                viewHolder.label = (TextView) convertView.findViewById(R.id.name_view);
                viewHolder.checkIcon = convertView.findViewById(R.id.check_view_2);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) convertView.getTag();
            }
            ManagementDaysItem item = (ManagementDaysItem) getItem(position);
            viewHolder.label.setText(item.getShowValue());
            // Checked rows take the highlight color and show the check icon. Other rows take the
            // default color and hide it.
            if (item.isCheck()) {
                viewHolder.label.setTextColor(ManagementVacantDaysPop.this.context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.label.setTextColor(ManagementVacantDaysPop.this.context.getResources().getColor(R.color.management_common_pop_color));
                viewHolder.checkIcon.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder2 {
            TextView label;
            View checkIcon;
        }
    }
}
