/*
 * Full-screen popup that shows an optional title above a vertical list, driven by an adapter the
 * caller supplies and closed from a close icon. The constructor sizes the window and inflates the
 * layout. initViews then binds the views, gives the list its divider and layout manager, and
 * installs the content. show sets the title and adapter and opens the window.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.widget.WhiteDividerItemDecoration;

public class ResblockInfoPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private ImageView closeButton;
    private TextView titleView;
    private RecyclerView recyclerView;

    public ResblockInfoPop(Context context) {
        this(context, null);
    }

    public ResblockInfoPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResblockInfoPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        this.setAnimationStyle(R.style.take_photo_anim);

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_resblock_info, null);
        // context must be stored before initViews runs, because initViews passes it to the divider
        // decoration and the layout manager.
        this.context = context;
        initViews();
    }

    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_colse);
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton.setOnClickListener(this);

        recyclerView = contentView.findViewById(R.id.resblock_info_list_view);
        // The decoration is added once here, so repeated show calls do not stack extra dividers.
        recyclerView.addItemDecoration(new WhiteDividerItemDecoration(context));
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));

        setContentView(contentView);
    }

    public void show(View parentView,String title, RecyclerView.Adapter adapter) {
        // Without an adapter the window is not opened at all, and the title keeps its previous
        // state.
        if (adapter==null){
            return;
        }
        // A title that StringUtils.isNull flags hides the title view. The else branch makes it
        // visible again because an earlier call may have hidden it.
        if (StringUtils.isNull(title)){
            titleView.setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);

            titleView.setText(title);
        }
        recyclerView.setAdapter(adapter);

        // Placed at the top-left of the parent's window with no offset, so the match-parent window
        // covers it.
        showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_colse) {
            dismiss();

        }
        // Tracking runs for every click, after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
