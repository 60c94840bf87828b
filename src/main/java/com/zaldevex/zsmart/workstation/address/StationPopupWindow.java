package com.zaldevex.zsmart.workstation.address;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.address.adapter.CategoryStationAdapter;
import com.zaldevex.zsmart.workstation.address.data.api.StationApi;
import com.zaldevex.zsmart.workstation.address.data.request.GradeStationRequest;
import com.zaldevex.zsmart.workstation.address.model.OrgItem;

import java.util.List;

/**
 * The station list's area filter: the top organisations in the left column and, for the one
 * picked, the organisations under it in the right. Picking an organisation that has none under it,
 * or one in the right column, hands its code to the listener and closes the popup. Written from
 * its caller (the station list) and the area adapter (CategoryStationAdapter, whose second
 * onSelect argument tells the columns apart).
 */
public class StationPopupWindow extends PopupWindow {
    private static final int FIRST_COLUMN = 0;
    private static final int SECOND_COLUMN = 1;

    /** Hears the area picked: its organisation code. */
    public interface StationSelectListener {
        void onSelect(String businessCode);
    }

    private final Context context;
    private final CategoryStationAdapter firstAdapter;
    private final CategoryStationAdapter secondAdapter;
    private StationSelectListener selectListener;

    public StationPopupWindow(Context context) {
        super(context);
        this.context = context;
        LinearLayout columns = new LinearLayout(context);
        columns.setBackgroundColor(Color.WHITE);
        firstAdapter = new CategoryStationAdapter(context);
        firstAdapter.setEventuallySelected(FIRST_COLUMN);
        secondAdapter = new CategoryStationAdapter(context);
        secondAdapter.setEventuallySelected(SECOND_COLUMN);
        CategoryStationAdapter.OnSelectListener onSelect = this::onOrgSelected;
        firstAdapter.setOnSelectListener(onSelect);
        secondAdapter.setOnSelectListener(onSelect);
        columns.addView(column(firstAdapter), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        columns.addView(column(secondAdapter), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setContentView(columns);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (320 * context.getResources().getDisplayMetrics().density));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load(null, firstAdapter);
    }

    private RecyclerView column(CategoryStationAdapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    public void setOnSelectListener(StationSelectListener listener) {
        this.selectListener = listener;
    }

    private void onOrgSelected(String code, int column) {
        if (column == FIRST_COLUMN) {
            load(code, secondAdapter);
        } else {
            pick(code);
        }
    }

    /** Fills the column with the organisations under orgCode; a first-column pick with none under it is the choice. */
    private void load(final String orgCode, final CategoryStationAdapter adapter) {
        GradeStationRequest request = new GradeStationRequest();
        request.setOrgCode(orgCode);
        StationApi.queryGradeStation(context, request, new RequestStateListener<List<OrgItem>>() {
            @Override
            public void onSuccess(int code, List<OrgItem> orgs) {
                if (adapter == secondAdapter && (orgs == null || orgs.isEmpty())) {
                    pick(orgCode);
                    return;
                }
                adapter.setDataList(orgs);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    private void pick(String code) {
        if (selectListener != null) {
            selectListener.onSelect(code);
        }
        dismiss();
    }
}
