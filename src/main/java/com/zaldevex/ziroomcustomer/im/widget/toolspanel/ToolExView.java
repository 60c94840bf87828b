/*
 * Builds a horizontally paged tool panel. Tools come from a conversation template, or from
 * built-in defaults when the template is invalid, and are ordered with the fixed tools first and
 * the conversation view's bottom-template tools after them. They are then split into pages of
 * eight and shown through a RecyclerView with a pager snap helper and a dot indicator.
 * setFixedToolsCode and setImageToolName should be called before initData(template, view), because
 * both fields decide which fixed items exist and how they are named. fresh then hands the shared
 * toolGroups to the adapter, and freshTool runs both steps in order.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.util.DensityUtil;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;
import com.zaldevex.ziroomcustomer.im.widget.SimpleCircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 扩展工具切换栏目</p>.
 */
public class ToolExView extends FrameLayout {

    private RecyclerView recyclerView;
    private ToolsPagerAdapter pagerAdapter;
    private SimpleCircleIndicator indicator;
    /**
     * A null list means every default fixed tool (send image, camera, video) is created when
     * missing; otherwise a default is created only for the codes this list contains.
     */
    private List<String> fixedToolsCode;
    /**
     * Pages of at most eight tools each. They are rebuilt by initData(template, view) and read by
     * freshTool and initFresh.
     */
    private ArrayList<ArrayList<ConversationTemplateUIContentTool>> toolGroups = new ArrayList<>();

    /**
     * When non-empty, replaces the name of the send-image tool, both one taken from the template
     * and one created as a default.
     */
    private String imageToolName;

    public ToolExView(Context context) {
        super(context);
        initData(context);
    }

    public ToolExView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public ToolExView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public void setImageToolName(String imageToolName) {
        this.imageToolName = imageToolName;
    }

    /**
     * Inflates the layout into this view and wires the adapter to a horizontal layout manager. The
     * snap helper makes each scroll stop on a whole page, and the indicator is bound to that same
     * helper, so its selected dot follows the snapped page.
     */
    private void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.im_layout_conversation_tool_panel_ex, this, true);
        recyclerView = findViewById(R.id.conversation_rv_tool_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        indicator = findViewById(R.id.ci_tool_indicator);
        pagerAdapter = new ToolsPagerAdapter(context);
        recyclerView.setAdapter(pagerAdapter);
        PagerSnapHelper pagerSnapHelper = new FasterPagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        indicator.setRecyclerView(recyclerView, pagerSnapHelper);
        indicator.setSelectDotColor(ContextCompat.getColor(getContext(), R.color.c_45c0f5));
        indicator.setUnSelectDotColor(ContextCompat.getColor(getContext(), R.color.c_b8b8b8));
    }

    public void setFixedToolsCode(List<String> fixedToolsCode) {
        this.fixedToolsCode = fixedToolsCode;
    }

    private ArrayList<ArrayList<ConversationTemplateUIContentTool>> autoGroup(ArrayList<ConversationTemplateUIContentTool> list) {
        ArrayList<ArrayList<ConversationTemplateUIContentTool>> result = new ArrayList<>();
        if (list != null) {
            // This is ceiling division by eight: 17 tools give (16)/8+1 = 3 pages, holding items
            // 0–7, 8–15 and 16. An empty list gives (-1)/8+1 = 1 because Java truncates toward
            // zero, so the result is one empty page; a null list gives no pages.
            int pageSize = (list.size() - 1) / 8 + 1;
            for (int i = 0; i < pageSize; i++) {
                ArrayList<ConversationTemplateUIContentTool> data = new ArrayList<>();
                int endLimit = Math.min(8 * (i + 1), list.size());
                for (int j = 8 * i; j < endLimit; j++) {
                    data.add(list.get(j));
                }
                result.add(data);
            }
        }
        return result;
    }

    /**
     * A null list yields only the created defaults. Otherwise fixed tools are picked from the
     * list, with defaults filling any gaps.
     */
    public ArrayList<ConversationTemplateUIContentTool> getFixedTools(List<ConversationTemplateUIContentTool> list) {
        ArrayList<ConversationTemplateUIContentTool> fixedTools = new ArrayList<>();
        if (list == null) {
            fixedTools.addAll(createFixedItems());
        } else {
            checkExitTools(list, fixedTools);
        }
        return fixedTools;
    }

    /**
     * If a code appears more than once, the last match wins. The output order is always send
     * image, camera, video, complaint, location. The first three fall back to created defaults
     * when absent and allowed by fixedToolsCode; complaint and location are added only when the
     * template supplies them.
     */
    private void checkExitTools(List<ConversationTemplateUIContentTool> list, ArrayList<ConversationTemplateUIContentTool> fixedTools) {
        ConversationTemplateUIContentTool cameraTool = null;
        ConversationTemplateUIContentTool sendImgTool = null;
        ConversationTemplateUIContentTool sendLocationTool = null;
        ConversationTemplateUIContentTool videoTool = null;
        ConversationTemplateUIContentTool complaintTool = null;
        for (ConversationTemplateUIContentTool tool : list) {
            if ("TOOL_CAMERA".equals(tool.getCode())) {
                cameraTool = tool;
            }
            if ("TOOL_SEND_IMG".equals(tool.getCode())) {
                sendImgTool = tool;
            }
            if ("TOOL_SEND_LOCATION".equals(tool.getCode())) {
                sendLocationTool = tool;
            }
            if ("TOOL_VIDEO".equals(tool.getCode())) {
                videoTool = tool;
            }
            if ("TOOL_COMPLAINT".equals(tool.getCode())) {
                complaintTool = tool;
            }
        }
        if (sendImgTool != null) {
            if (!TextUtils.isEmpty(imageToolName)) {
                // The template's own object is renamed in place, not replaced, so it stays the
                // same element that initData later removes from its copy of the template list.
                sendImgTool.setName(imageToolName);
            }
            fixedTools.add(sendImgTool);
        } else if (fixedToolsCode == null || fixedToolsCode.contains("TOOL_SEND_IMG")) {
            fixedTools.add(createSendImageItem());
        }
        if (cameraTool != null) {
            fixedTools.add(cameraTool);
        } else if (fixedToolsCode == null || fixedToolsCode.contains("TOOL_CAMERA")) {
            fixedTools.add(createCameraItem());
        }
        if (videoTool != null) {
            fixedTools.add(videoTool);
        } else if (fixedToolsCode == null || fixedToolsCode.contains("TOOL_VIDEO")) {
            fixedTools.add(createVideoItem());
        }
        if (complaintTool != null) {
            fixedTools.add(complaintTool);
        }
        if (sendLocationTool != null) {
            fixedTools.add(sendLocationTool);
        }
    }

    private ArrayList<ConversationTemplateUIContentTool> createFixedItems() {
        ArrayList<ConversationTemplateUIContentTool> result = new ArrayList<>();
        if (fixedToolsCode == null || fixedToolsCode.contains("TOOL_SEND_IMG")) {
            result.add(createSendImageItem());
        }
        if (fixedToolsCode == null || fixedToolsCode.contains("TOOL_CAMERA")) {
            result.add(createCameraItem());
        }
        if (fixedToolsCode == null || fixedToolsCode.contains("TOOL_VIDEO")) {
            result.add(createVideoItem());
        }
        return result;
    }

    private ConversationTemplateUIContentTool createCameraItem() {
        ConversationTemplateUIContentTool cameraTool = new ConversationTemplateUIContentTool();
        cameraTool.setName("拍照片");
        cameraTool.setCode("TOOL_CAMERA");
        cameraTool.setIcon("res:///" + R.drawable.im_icon_conversation_camera);
        return cameraTool;
    }

    private ConversationTemplateUIContentTool createVideoItem() {
        ConversationTemplateUIContentTool videoTool = new ConversationTemplateUIContentTool();
        videoTool.setName("拍视频");
        videoTool.setCode("TOOL_VIDEO");
        videoTool.setIcon("res:///" + R.drawable.im_icon_conversation_revord);
        return videoTool;
    }

    private ConversationTemplateUIContentTool createSendImageItem() {
        ConversationTemplateUIContentTool newSendImageTool = new ConversationTemplateUIContentTool();
        if (TextUtils.isEmpty(imageToolName)) {
            newSendImageTool.setName("照片");
        } else {
            newSendImageTool.setName(imageToolName);
        }
        newSendImageTool.setCode("TOOL_SEND_IMG");
        newSendImageTool.setIcon("res:///" + R.drawable.im_icon_conversation_send_photo);
        return newSendImageTool;
    }

    public void fresh(ArrayList<ArrayList<ConversationTemplateUIContentTool>> listList) {
        // With more than one page the indicator is shown, and 30dp of bottom padding leaves room
        // for its dots. With one page, no pages or null, the indicator is hidden and the padding
        // drops to 18dp.
        if (listList != null && listList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), DensityUtil.dip2px(getContext(), 30));
        } else {
            indicator.setVisibility(View.GONE);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), DensityUtil.dip2px(getContext(), 18));
        }
        pagerAdapter.freshData(listList);
    }

    public void setToolExListener(ItemClickListener mListener) {
        // Rebinds the items already on screen so they pick up the new listener.
        pagerAdapter.setmListener(mListener);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears toolGroups and rebuilds it, but does not touch the adapter; fresh or initFresh must
     * follow for the change to show, which freshTool does.
     */
    public void initData(ConversationTemplate templates, ConversationView conversationView) {
        toolGroups.clear();
        ArrayList<ConversationTemplateUIContentTool> tempList = new ArrayList<>();
        if (!TemplateUtil.isToolsTemplateValid(templates)) {
            tempList.addAll(createFixedItems());
            ArrayList<ConversationTemplateUIContentTool> l = new ArrayList<>();
            // With no valid template, the bottom template is requested with an empty list, and its
            // result is appended after the defaults.
            ArrayList<ConversationTemplateUIContentTool> bottomTemplate = conversationView.getBottomTemplate(l);
            if (bottomTemplate != null) {
                tempList.addAll(bottomTemplate);
            }
            toolGroups.addAll(autoGroup(tempList));
        } else {
            List<ConversationTemplateUIContentTool> list = templates.getImUiTemplateVo().getTemplateContentVo().getImToolList();
            // A copy is made so that removing the fixed tools leaves the template's own list
            // unchanged.
            ArrayList<ConversationTemplateUIContentTool> tempList4Exp = new ArrayList<>(list);
            ArrayList<ConversationTemplateUIContentTool> fixedTools = getFixedTools(list);
            // the remaining template tools go to the bottom template, the fixed ones come first
            tempList4Exp.removeAll(fixedTools);
            tempList.addAll(fixedTools);

            // The leftover template tools are handed to the conversation view; a null result adds
            // nothing after the fixed tools.
            ArrayList<ConversationTemplateUIContentTool> l1 = conversationView.getBottomTemplate(tempList4Exp);
            if (l1 != null) {
                tempList.addAll(l1);
            }
            toolGroups.addAll(autoGroup(tempList));
        }
    }

    public void freshTool(ConversationTemplate templates, ConversationView conversationView) {
        // initData must run first so that fresh receives the rebuilt pages.
        initData(templates, conversationView);
        fresh(toolGroups);
    }

    /**
     * Shows the current toolGroups without rebuilding them. Before any initData(template, view)
     * call the list is empty, so the indicator is hidden and the adapter gets no pages.
     */
    public void initFresh() {
        fresh(toolGroups);
    }
}
