/*
 * A title bar whose search and more icons are wired in onFinishInflate, so its layout must contain
 * children with the ids text, more_icon and search_icon. checkVisible asks the gateway which icons
 * to show and which tools fill the more menu. Until that request succeeds, toolList is null and
 * tapping more does nothing. Each menu entry either routes to a native page looked up by code or
 * opens a web page whose URL gets the user's token and account appended.
 */
package com.gallera.management.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.R;
import com.gallera.management.appbar.ToolBoxConfig;
import com.gallera.management.appbar.ToolBoxRouter;
import com.gallera.management.model.OperateHomeTopIconModel;
import com.gallera.management.model.RouterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ManagementCommonHomeTitle extends ConstraintLayout {
    private Context context;
    private TextView titleText;
    private ImageView moreIcon, searchIcon;

    public ManagementCommonHomeTitle(Context context) {
        this(context, null);
    }

    public ManagementCommonHomeTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagementCommonHomeTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept so that popup items can route through the view's own context.
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so the lookups in initListeners must
        // run here and not in the constructor.
        initListeners();

    }

    private void initListeners() {
        titleText = findViewById(R.id.text);
        moreIcon = findViewById(R.id.more_icon);
        searchIcon = findViewById(R.id.search_icon);
        searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                ActivityRouter.open(getContext(),"zaldevexCustomer://housekeepermanagement/SearchAllActivity",bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        moreIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showMorePopup(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //获取是否展示搜索和更多
    public void checkVisible(){
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object; the endpoint is built from the configured base
        // URL.
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeTopIcon"
                , jsonObject, new ContextCallback<OperateHomeTopIconModel>(getContext(), new ResponseParser2<OperateHomeTopIconModel>(OperateHomeTopIconModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, OperateHomeTopIconModel object) {
                        super.onSuccess(statusCode, object);
                        // Icons are updated only when the response has a more section. GONE
                        // removes a hidden icon from the layout entirely, so it takes no space.
                        if(ManagementCommonHomeTitle.this.getContext() != null && object.getMore() != null){
                            searchIcon.setVisibility( object.getSearch().isVisible() ? View.VISIBLE : View.GONE);
                            moreIcon.setVisibility(object.getMore().isVisible() ? View.VISIBLE : View.GONE);
                            // toolList takes the response's list even when that list is null, and
                            // a null list keeps the more popup from opening.
                            toolList = object.getMore().getToolList();
                            if (object.getMore() != null && object.getMore().getToolList() != null) {
                                toolList = object.getMore().getToolList();
                            }
                        }
                    }
                });
    }

    /**
     * Written by the checkVisible callback and read by the popup; null means there is no menu to
     * show.
     */
    private List<OperateHomeTopIconModel.MoreBean.ToolListBean> toolList;

    private void showMorePopup(Context context) {
        if (toolList==null)
            return;
        View viewPop = LayoutInflater.from(context).inflate(R.layout.management_more_popup, null);
        // The popup is focusable and closes on outside touches. A background drawable must be set
        // for outside touches to dismiss it on older platform versions; a transparent one keeps
        // the layout's own look.
        PopupWindow popupWindow = new PopupWindow(viewPop,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        Drawable background = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(background);
        RecyclerView recyclerView = viewPop.findViewById(R.id.rv_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ManagementPopAdapter popAdapter = new ManagementPopAdapter(toolList, context);
        popAdapter.setOnItemClickListener(new ManagementPopAdapter.OnItemClickListener2() {

            @Override
            public void OnItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The popup is closed before navigating, so it doesn't linger over the next page.
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
                if (toolList == null) return;
                if (toolList.get(position).getRoutingType() == 0) {//原生
                    // A code that isn't a plain integer makes parseInt throw
                    // NumberFormatException. A code with no router model does nothing.
                    RouterModel routerModelByCode = ToolBoxConfig.getRouterModelByCode(Integer.parseInt(toolList.get(position).getCode()));
                    if (routerModelByCode != null) {
                        ToolBoxRouter.toolBoxRoute2Page(ManagementCommonHomeTitle.this.context,
                                routerModelByCode.getRoutingType(), routerModelByCode.getRouting(), routerModelByCode.getRoutingParam());
                    }

                } else {//H5
                    Bundle bundle = new Bundle();
                    String routing;
                    if (TextUtils.isEmpty(toolList.get(position).getRouting())) return;
                    // A routing of "page" becomes "page?token=…&userCode=…", while "page?a=1"
                    // becomes "page?a=1&token=…&userCode=…".
                    if (toolList.get(position).getRouting().contains("?")) {
                        routing = toolList.get(position).getRouting() + "&token=" + UserPreferences.getAppToken()
                                + "&userCode=" + UserPreferences.getUser_account();
                    } else {
                        routing = toolList.get(position).getRouting() + "?token=" + UserPreferences.getAppToken()
                                + "&userCode=" + UserPreferences.getUser_account();
                    }
                    // The title is passed only when the tool has text; otherwise the web page gets
                    // only the url.
                    if (!TextUtils.isEmpty(toolList.get(position).getText()))
                        bundle.putString("titleString", toolList.get(position).getText());
                    bundle.putString("url", routing);
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

                }
            }
        });

        recyclerView.setAdapter(popAdapter);
        // The popup is measured before it is shown so its width is known for the offset below.
        viewPop.measure(toMeasureSpec(popupWindow.getWidth()),
                toMeasureSpec(popupWindow.getHeight()));

        // For example, a 24px icon, a 200px popup and 15dp at density 3 (45px) give 24 − 200 + 45
        // = −131. The popup then shifts left until its right edge sits 45px past the icon's right
        // edge.
        int xOffset = moreIcon.getWidth()-viewPop.getMeasuredWidth()+DensityUtils.dip2px(context, 15);
        // No popup is shown while the hosting activity is finishing; getContext() is cast to
        // Activity here.
        if (!((Activity) getContext()).isFinishing())
            PopupWindowCompat.showAsDropDown(popupWindow, moreIcon, xOffset, 0, Gravity.START);
    }

    /**
     * WRAP_CONTENT becomes UNSPECIFIED, where the size part is ignored; a fixed size such as 300
     * becomes EXACTLY 300. Since this popup is created with WRAP_CONTENT, both dimensions are
     * measured unconstrained.
     */
    private static int toMeasureSpec(int size) {
        int mode = size == LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }



}
