/*
 * Provides a horizontal label strip that builds its own LabelExAdapter and forwards data, listener
 * and selection calls to it. initData turns a template's centre tools into unselected
 * SelectableItem wrappers in a local list, and initFresh later hands that list to the adapter, so
 * initData must run first for anything to show. A custom item decoration spaces the labels.
 * performVisibleViewClickByCode fires a row's click handler by tool code.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.bean.SelectableItem;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;

import java.util.ArrayList;

public class LabelExRecyclerView extends RecyclerView {

    private LabelExAdapter adapter;
    private ArrayList<SelectableItem<ConversationTemplateUIContentTool>> items = new ArrayList<>();

    public LabelExRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LabelExRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LabelExRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(buildItemDecoration());
        adapter = new LabelExAdapter(context);
        setAdapter(adapter);
    }

    /**
     * Only children currently attached to the view are searched, so an item scrolled off screen is
     * not clicked. The search stops at the first match, and performClick runs the adapter's click
     * handler.
     */
    public void performVisibleViewClickByCode(String labelExCode) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            SelectableItem item = (SelectableItem) v.getTag();
            if (item != null && item.getT() != null && ((ConversationTemplateUIContentTool) item.getT()).getCode() != null && ((ConversationTemplateUIContentTool) item.getT()).getCode().equals(labelExCode)) {
                v.performClick();
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height is only logged; measuring itself is left to the superclass unchanged.
        int height = MeasureSpec.getSize(heightSpec);
        LogUtil2.d("#LabelExRecyclerView:" + height);

        super.onMeasure(widthSpec, heightSpec);
    }

    public void setOnLabelExListener(LabelExAdapter.LabelExListener lisenter) {
        adapter.setListener(lisenter);
    }

    public void fresh(ArrayList<SelectableItem<ConversationTemplateUIContentTool>> data){
        adapter.fresh(data);
    }


    private ItemDecoration buildItemDecoration() {
        return new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For example, if dp2px(5) returns 15, the first item gets 30 on the left, every
                // item gets 30 on top and 0 on the bottom, and the last item gets 30 on the right.
                // A lone item gets 30 on both sides, and inner items get 15 on each side.
                int position = parent.getChildLayoutPosition(view);
                // Outer edges get twice the spacing of inner gaps
                int otherWidth = DensityUtils2.dp2px(5.0F);
                int maxWidth = otherWidth * 2;
                outRect.set(position == 0 ? maxWidth : otherWidth, maxWidth, parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1 ? maxWidth : otherWidth, 0);
            }
        };
    }

    public void clearSelected(){
        adapter.clearSelected();
    }

    public void addData(ArrayList<SelectableItem<ConversationTemplateUIContentTool>> data){
        adapter.addData(data);
    }


    /**
     * The list is cleared first, so repeated calls never accumulate. If getCenterTemplate returns
     * null, the list stays empty. Each wrapper starts unselected and copies canSelect from its
     * tool. Nothing reaches the adapter until initFresh.
     */
    public void initData(ConversationTemplate conversationTemplate, ConversationView conversationView){
        items.clear();
        ArrayList<ConversationTemplateUIContentTool> template;

        //模板内容如果有问题，也要能出现中间的按钮

        if(TemplateUtil.isToolsTemplateValid(conversationTemplate)){
            template = conversationView.getCenterTemplate(conversationTemplate.getImUiTemplateVo().getTemplateContentVo().getImToolList());
        }else{
            template = conversationView.getCenterTemplate(new ArrayList<ConversationTemplateUIContentTool>());

        }

        if (template == null){
            return;
        }
        for (ConversationTemplateUIContentTool conversationTemplateUIContentTool : template) {
            SelectableItem<ConversationTemplateUIContentTool> selectableItem = new SelectableItem<>();
            selectableItem.setSelected(false);
            selectableItem.setT(conversationTemplateUIContentTool);
            selectableItem.setCanSelect(conversationTemplateUIContentTool.isCanSelect());
            items.add(selectableItem);
        }




    }

    /**
     * The adapter copies the items, so a later initData clear does not change what is shown until
     * initFresh runs again.
     */
    public void initFresh(){
        fresh(items);
    }


}
