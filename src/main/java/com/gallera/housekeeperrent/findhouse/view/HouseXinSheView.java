/*
 * Shows one style block built from XML: a banner whose background and accent colour follow the
 * style code, the style name, and a horizontal row of buttons that each open a web page.
 * onFinishInflate finds the child views, and setXinSheShowInfo then fills them, so it works only
 * after inflation has finished or initView has been called. The chosen colour is stored in
 * styleColor, and the button adapter reads it each time it binds an item.
 */
package com.gallera.housekeeperrent.findhouse.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.XinSheShowVO;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class HouseXinSheView  extends LinearLayout {
    /**
     * Kept for colour lookups and for building the button list's layout manager and adapter.
     */
    private Context context;
    private LinearLayout bannerLayout;
    private TextView styleNameView;
    private RecyclerView buttonRecycler;

    /**
     * Accent colour from the last setXinSheShowInfo call. It is read again whenever a button row
     * is bound, so a later call also recolours rows that are rebound afterwards.
     */
    private int styleColor;


    public HouseXinSheView(Context context) {
        super(context);
        this.context = context;
    }

    public HouseXinSheView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, so the lookups happen here rather than in the
        // constructors.
        initView();
    }

    public void initView(){
        bannerLayout = findViewById(R.id.ll_banner_layout);
        styleNameView = findViewById(R.id.tv_xinshe_name);
        buttonRecycler = findViewById(R.id.rv_button_list);

    }

    public void setXinSheShowInfo(XinSheShowVO xinSheShowVO){
        // A null value leaves the view exactly as it was.
        if(xinSheShowVO == null){
            return ;
        }
        // Only four style codes set a background. Any other code keeps whatever background the
        // banner already had, from the layout or from an earlier call.
        switch (xinSheShowVO.getStyleCode()){
            case "97001008":
                bannerLayout.setBackgroundResource(com.gallera.zra.R.drawable.pic_xinshall_shuangyuezhangjijin_bg);
                break;
            case "97001009":
                bannerLayout.setBackgroundResource(com.gallera.zra.R.drawable.pic_xinshall_wenjianjijin_bg);
                break;
            case "97001017":
                bannerLayout.setBackgroundResource(com.gallera.zra.R.drawable.pic_xinshall_changqididan_bg);
                break;
            case "97001012":
                bannerLayout.setBackgroundResource(com.gallera.zra.R.drawable.pic_xinshall_backup_bg);
                break;
            default:
                break;
        }
        // For an unknown code the colour falls back to the one used for the first listed style.
        styleColor = resolveStyleColor(xinSheShowVO.getStyleCode());
        styleNameView.setText(xinSheShowVO.getStyleName());
        styleNameView.setTextColor(styleColor);
        // Each call sets a new layout manager and adapter, so the list shows the button list of
        // this value only.
        buttonRecycler.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        buttonRecycler.setAdapter(new CommonAdapter<XinSheShowVO.ButtonMo>(context, com.gallera.zra.R.layout.item_xinshell_button,xinSheShowVO.getButtonList()) {
            @Override
            protected void convert(ViewHolder holder, XinSheShowVO.ButtonMo buttonMo, int position) {
                bindButton(holder,buttonMo,position);

            }

            protected void bindButton(ViewHolder holder, final XinSheShowVO.ButtonMo item,int position){
                // The first button gets no divider, so dividers appear only between neighbouring
                // buttons. Both branches set the visibility because holders are reused.
                if(position == 0){
                    holder.setVisible(com.gallera.zra.R.id.v_divider,View.GONE);
                }else{
                    holder.setVisible(com.gallera.zra.R.id.v_divider,View.VISIBLE);
                }
                holder.setText(com.gallera.zra.R.id.tv_button_item,item.getButtonTip());
                holder.setTextColor(com.gallera.zra.R.id.tv_button_item,styleColor);
                holder.getView(com.gallera.zra.R.id.v_divider).setBackgroundColor(styleColor);
                holder.setOnClickListener(com.gallera.zra.R.id.tv_button_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClick(item, v);
                    }
                });
            }

            private void onButtonClick(XinSheShowVO.ButtonMo buttonMo, View v) {
                VdsAgent.lambdaOnClick(v);
                Bundle bundle = new Bundle();
                // With no web address the tap opens nothing but is still tracked. The address is
                // passed to the router under the "url" key.
                if(!HousekeeperUtils.isEmpty(buttonMo.getButtonH5Url())){
                    bundle.putString("url",buttonMo.getButtonH5Url());
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * 根据styleCode确定 颜色 num
     * @param styleCode
     */
    private int resolveStyleColor(String styleCode){
        // Maps the same four codes as the background switch in setXinSheShowInfo; keep both
        // switches in step when a style is added.
        switch (styleCode){
            case "97001008":
                return ContextCompat.getColor(context, com.gallera.zra.R.color.xinsheShuangyue_color);
            case "97001009":
                return ContextCompat.getColor(context, com.gallera.zra.R.color.xinsheWenjian_color);
            case "97001017":
                return ContextCompat.getColor(context, com.gallera.zra.R.color.xinsheChangqi_color);
            case "97001012":
                return ContextCompat.getColor(context, com.gallera.zra.R.color.xinsheBackup_color);
            default:
                break;
        }
        return ContextCompat.getColor(context, com.gallera.zra.R.color.xinsheShuangyue_color);
    }
}
