/*
 * Builds a conversation title bar with a back icon, a title, an online flag, the workWechatIcon
 * view and two right-side icon slots filled from tool items. init stores the context and parent,
 * and getView inflates the layout once and caches the child views. inflateComplete, initFresh and
 * the setters all dereference those cached views, so they depend on getView having run first. Tool
 * items build up in templateItems through initData and setData, and initFresh then shows zero, one
 * or two of them and wires their clicks. Each click goes to the listener when one is set and is
 * always reported to SensorsDataAutoTrackHelper.
 */
package com.gallera.im.conversation.local;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.commonlib.utils.ListUtil;
import com.gallera.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.feedback.refresh.util.DensityUtil;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateContent;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;

import java.util.ArrayList;
import java.util.List;

public class LocalTitleBar extends DefaultTitleView {
    /**
     * context and parentView are stored only by init and are read by getView to inflate the
     * layout, so init has to run before getView.
     */
    private Context context;
    private ViewGroup parentView;
    private View rootView;
    private ImageView leftIconView;
    private TextView titleView;
    private PictureView rightView2;
    TextView onlineFlagView;
    private PictureView rightView1;
    public DefaultTitleView.TitleClickListener listener;
    /**
     * Holds tool items in the order they arrive, and only the first two are ever shown. Nothing in
     * this class clears the list, so items appended by initData and setData accumulate across
     * calls.
     */
    private ArrayList<ConversationTemplateUIContentTool> templateItems = new ArrayList<>();
    private View workWechatIcon;

    public LocalTitleBar() {
    }

    @Override
    public void init(Context context, ViewGroup parentView) {
        this.context = context;
        this.parentView = parentView;
    }

    @Override
    public View getView() {
        // Inflates only on the first call and caches the child views; later calls return the same
        // rootView. Because attachToRoot is false, this call does not add the view to parentView.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(
                    R.layout.im_title_layout_local, parentView, false);
            leftIconView = rootView.findViewById(R.id.im_base_iv_back);
            titleView = rootView.findViewById(R.id.im_base_tv_title);
            rightView1 = rootView.findViewById(R.id.im_base_iv_right_1);
            rightView2 = rootView.findViewById(R.id.im_base_iv_right_2);
            onlineFlagView = rootView.findViewById(R.id.tv_online_flag);
            workWechatIcon = rootView.findViewById(R.id.work_wechat_icon);
        }
        return rootView;
    }

    @Override
    public LinearLayout.LayoutParams getLayoutParams() {
        // The bar is full width with a fixed height of 48dp, converted to pixels for the screen
        // density.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(48.0f));
    }

    @Override
    public void inflateComplete() {
        // Both lambdas read the listener field at click time, so setOnItemClickListener can come
        // before or after this call. The views must already exist from getView, or these calls
        // dereference null.
        leftIconView.setOnClickListener(v -> onBackImageClick2(v));
        titleView.setOnClickListener(v -> onTitleClick2(v));
    }

    @Override
    public void initData(ConversationTemplate conversationTemplate,
        ConversationView conversationView) {
        // Only a valid tools template adds items. Its tool list is passed through
        // conversationView.getTopTemplate, and a non-null result is appended to what templateItems
        // already holds, not swapped in for it.
        if (TemplateUtil.isToolsTemplateValid(conversationTemplate)) { //工具箱内容
            ConversationTemplateContent toolsTemplateContent = TemplateUtil.getTemplateContent(conversationTemplate);
            if (toolsTemplateContent != null) {
                ArrayList<ConversationTemplateUIContentTool> toolList =
                        conversationView.getTopTemplate(toolsTemplateContent.getImToolList());
                if (toolList != null) {
                    templateItems.addAll(toolList);
                }
            }
        }
    }

    /**
     * Forwards to the listener when one is set, and reports the click to the analytics helper
     * whether or not a listener exists.
     */
    private void onBackImageClick2(View view) {
        if(listener != null){
            listener.onBackImageClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onTitleClick2(View view) {
        if(listener != null){
            listener.onTitleClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Appends a non-empty list to the same templateItems that initData uses; a null or empty list
     * changes nothing. The items appear only after a later initFresh call.
     */
    public void setData(List<ConversationTemplateUIContentTool> list) {
        if (!ListUtil.isEmpty(list)) {
            templateItems.addAll(list);
        }
    }

    @Override
    public void initFresh() {
        // Icon size of 24dp in pixels, used to resize both right-side images.
        int size = DensityUtil.dp2px(24.0f);
        // With zero items, both slots are hidden and their click handlers are dropped.
        if (templateItems.isEmpty()) {
            rightView1.setVisibility(View.GONE);
            rightView2.setVisibility(View.GONE);
            rightView1.setOnClickListener(null);
            rightView2.setOnClickListener(null);
        }
        // With exactly one item, its icon goes into rightView2 and rightView1 is hidden, so a
        // click on rightView2 reports item 0 through onRight2Click.
        if (templateItems.size() == 1) {
            rightView2.setVisibility(View.VISIBLE);
            rightView2.setResizeOption(size, size)
                    .setActualImageScaleType(5)
                    .setImageUri(templateItems.get(0).getIcon())
                    .display();
            rightView1.setVisibility(View.GONE);
            rightView2.setOnClickListener(this::onFirstItemRight2Click);
        }

        // With two or more items, item 0 fills rightView1 and item 1 fills rightView2. Items from
        // index 2 on are never shown; with three items, for example, the third has no slot.
        if (templateItems.size() >= 2) {
            rightView1.setVisibility(View.VISIBLE);
            rightView1.setResizeOption(size, size)
                    .setActualImageScaleType(5)
                    .setImageUri(templateItems.get(0).getIcon())
                    .display();
            rightView2.setVisibility(View.VISIBLE);
            rightView2.setResizeOption(size, size)
                    .setActualImageScaleType(5)
                    .setImageUri(templateItems.get(1).getIcon())
                    .display();
            rightView1.setOnClickListener(this::onFirstItemRight1Click);
            rightView2.setOnClickListener(this::onSecondItemRight2Click);
        }
    }

    /**
     * The click handlers index templateItems when the click happens, so they rely on the list
     * still holding the items it had when initFresh ran.
     */
    private void onFirstItemRight2Click(View view) {
        if(listener != null){
            listener.onRight2Click(templateItems.get(0));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFirstItemRight1Click(View view) {
        if(listener != null){
            listener.onRight1Click(templateItems.get(0));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSecondItemRight2Click(View view) {
        if(listener != null){
            listener.onRight2Click(templateItems.get(1));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The value "1" shows the online drawable, "2" shows the offline one, and any other value,
     * null included, hides the icon. Calling equals on the constant keeps a null type from
     * throwing.
     */
    public void setWorkWechatIconVisible(String type) {
        if ("1".equals(type)) {
            workWechatIcon.setVisibility(View.VISIBLE);
            workWechatIcon.setBackgroundResource(R.drawable.dsp_work_wechat_online_desc);
        } else if ("2".equals(type)) {
            workWechatIcon.setVisibility(View.VISIBLE);
            workWechatIcon.setBackgroundResource(R.drawable.dsp_work_wechat_offline_desc);
        } else {
            workWechatIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the visibility of rightView1, leaving the image and click handler that
     * initFresh set on it in place.
     */
    public void setRightView1Visibility(int visibility) {
        rightView1.setVisibility(visibility);
    }

    @Override
    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    public void setOnlineFlagVisibility(int visibility) {
        onlineFlagView.setVisibility(visibility);
    }

    @Override
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    @Override
    public void setTitleTextSize(int size) {
        titleView.setTextSize(size);
    }

    @Override
    public void setBackImageResource(int res) {
        leftIconView.setImageResource(res);
    }

    @Override
    public void setOnItemClickListener(DefaultTitleView.TitleClickListener listener) {
        this.listener = listener;
    }
}
