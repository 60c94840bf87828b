/*
 * Full-screen popup that lists evaluation entries in a vertical RecyclerView. The constructor
 * inflates the layout and sets up the list. show stores the context and list, builds a new
 * adapter, attaches the content view, and opens the popup at the top of the parent's window. A tap
 * on the root view dismisses it and is reported to the tracker. show must be called before any
 * adapter exists, because the context and data it needs are set only there.
 */
package com.gallera.housingaudit.audit.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.adapter.HouseEvaluateAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RentHouseVideoPop extends PopupWindow {

    private TextView titleView;
    private TextView subtitleView;
    private RecyclerView recyclerView;
    private View contentView;
    /**
     * Assigned only in show, and used by setupAdapter.
     */
    private Context context;
    private List<VideoAuditBean.EvaluationShow> evaluations;

    public RentHouseVideoPop(Context context) {
        this(context, null);
    }

    public RentHouseVideoPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context here is used only to inflate the layout and build the layout manager. The
     * context field stays null until show.
     */
    public RentHouseVideoPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The popup covers the whole screen and resizes when the soft keyboard appears.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.anim_menu_bottom_top);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_rent_house_video, null);

        initViews(context);
    }

    private void initViews(Context context) {
        titleView = contentView.findViewById(R.id.tv_title);
        subtitleView = contentView.findViewById(R.id.tv_subtitle);
        recyclerView = contentView.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutMananger = new LinearLayoutManager(context);
        layoutMananger.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutMananger);

        // Only taps that child views do not consume reach this handler.
        contentView.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupAdapter() {
        // The two color resources are passed to the adapter together with the evaluation list.
        HouseEvaluateAdapter adapter = new HouseEvaluateAdapter(context, evaluations, R.color.rent_house_video_pop_color_2, R.color.rent_house_video_pop_color);
        recyclerView.setAdapter(adapter);

        // The content view is attached here, not in the constructor, so each show sets a fresh
        // adapter before the view becomes the popup's content.
        setContentView(contentView);
    }

    public void show(View parent, Context context, List<VideoAuditBean.EvaluationShow> evaluations) {
        this.context = context;
        this.evaluations = evaluations;
        setupAdapter();

        // A transparent background lets the layout's own background show. Disabling clipping lets
        // the popup extend past the screen bounds.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setClippingEnabled(false);
        super.showAtLocation(parent, Gravity.TOP, 0, 0);
    }
}
