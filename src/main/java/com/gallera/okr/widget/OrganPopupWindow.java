/*
 * A full-screen, focusable popup for picking a node from an organization tree up to three levels
 * deep, shown in three RecyclerViews. setOrganList fills level 1, highlights its first item and
 * loads that item's children into level 2. A tap at any level records that item's org code, role
 * code, role type, show name and down flag as the current choice and makes it the only highlighted
 * item in its list. At levels 1 and 2, a tap loads the item's children into the next list when
 * hasNext is 1 and hides that list otherwise. Confirm hands the recorded choice to the listener;
 * close just dismisses.
 */
package com.gallera.okr.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.okr.R;
import com.gallera.okr.adapter.OrganAdapter;
import com.gallera.okr.bean.OrganBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrganPopupWindow extends PopupWindow implements View.OnClickListener {
    private ImageView closeButton;
    private TextView confirmButton;

    private OnConfirmClickListener confirmListener;

    private final Context context;
    private final View contentView;


    private RecyclerView level1List;
    private RecyclerView level2List;
    private RecyclerView level3List;

    private OrganAdapter level1Adapter;
    private OrganAdapter level2Adapter;
    private OrganAdapter level3Adapter;

    /**
     * These five fields always hold the most recently tapped item at any level, not necessarily
     * the deepest; a level-1 tap after a level-3 tap replaces them.
     */
    private String selectedRoleCode;   //选中的角色编码
    private String selectedRoleType;   //选中的角色类型
    private String selectedOrgCode;   //选中的组织编码
    private String selectedShowName;   //选中的展示名称
    private boolean selectedDown;   //选中项的 down 标记


    public OrganPopupWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        contentView = inflater.inflate(R.layout.okr_layout_organ_select_popup_window, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input focus while shown.
        setFocusable(true);
        update();
        setOutsideTouchable(false);
        // The semi-transparent color covers the whole screen, because the popup is MATCH_PARENT in
        // both directions.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.black_alpha_66)));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping disabled, the window may extend past the screen edges.
        setClippingEnabled(false);
        initViews();
    }


    private void initViews() {
        level1List = contentView.findViewById(R.id.rv_level_1);
        level2List = contentView.findViewById(R.id.rv_level_2);
        level3List = contentView.findViewById(R.id.rv_level_3);

        closeButton = contentView.findViewById(R.id.btn_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        level1Adapter = new OrganAdapter();
        level2Adapter = new OrganAdapter();
        level3Adapter = new OrganAdapter();

        level1List.setAdapter(level1Adapter);
        level2List.setAdapter(level2Adapter);
        level3List.setAdapter(level3Adapter);

        // Each adapter routes taps to its own handler; the handlers read items from their own
        // adapter rather than from the adapter argument.
        level1Adapter.setOnItemClickListener((adapter, view, position) -> {
            onLevel1Click(adapter, view, position);
        });

        level2Adapter.setOnItemClickListener((adapter, view, position) -> {
            onLevel2Click(adapter, view, position);
        });

        level3Adapter.setOnItemClickListener((adapter, view, position) -> {
            onLevel3Click(adapter, view, position);
        });
    }

    private void onLevel1Click(BaseQuickAdapter adapter, View view, int position) {
        OrganBean.ListDTO listDTO = level1Adapter.getData().get(position);
        List<OrganBean.ListDTO> childList = listDTO.getChildList();
        int hasNext = listDTO.getHasNext();

        String roleCode = listDTO.getRoleCode();
        String roleType = listDTO.getRoleType();
        String showName = listDTO.getShowName();
        String orgCode = listDTO.getOrgCode();
        boolean down = listDTO.isDown();

        selectedRoleCode = roleCode;
        selectedRoleType = roleType;
        selectedShowName = showName;
        selectedOrgCode = orgCode;
        selectedDown = down;

        // Any level-1 tap hides level 3, since its contents came from an earlier level-2 choice.
        level3List.setVisibility(View.INVISIBLE);


        // 设置选中状态
        for (int i = 0; i < level1Adapter.getData().size(); i++) {
            OrganBean.ListDTO listDTO1 = level1Adapter.getData().get(i);
            listDTO1.setSelected(false);
        }

        OrganBean.ListDTO listDTO1 = level1Adapter.getData().get(position);
        listDTO1.setSelected(true);
        level1Adapter.notifyDataSetChanged();


        // hasNext equal to 1 means the item has children. Any other value hides level 2 but leaves
        // its previous data in the adapter.
        if (hasNext == 1) {
            // 绑定数据，显示下一层列表
            level2Adapter.setNewInstance(childList);
            level2List.setVisibility(View.VISIBLE);
        } else {
            // 没有下一层时，隐藏第二层列表
            level2List.setVisibility(View.INVISIBLE);
        }

        // Clearing level-2 highlights covers both newly bound children that kept flags from
        // earlier taps and the hidden old list, so no stale highlight appears when level 2 shows
        // again.
        List<OrganBean.ListDTO> data = level2Adapter.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            level2Adapter.notifyDataSetChanged();
        }
    }

    private void onLevel2Click(BaseQuickAdapter adapter, View view, int position) {
        // Same flow as level 1, one step down: it records the choice, moves the highlight, and
        // feeds or hides level 3. Level 1's highlight is untouched.
        OrganBean.ListDTO listDTO = level2Adapter.getData().get(position);
        List<OrganBean.ListDTO> childList = listDTO.getChildList();
        int hasNext = listDTO.getHasNext();

        String roleCode = listDTO.getRoleCode();
        String roleType = listDTO.getRoleType();
        String showName = listDTO.getShowName();
        String orgCode = listDTO.getOrgCode();
        boolean down = listDTO.isDown();

        selectedRoleCode = roleCode;
        selectedRoleType = roleType;
        selectedShowName = showName;
        selectedOrgCode = orgCode;
        selectedDown = down;

        // 设置选中状态
        for (int i = 0; i < level2Adapter.getData().size(); i++) {
            OrganBean.ListDTO listDTO1 = level2Adapter.getData().get(i);
            listDTO1.setSelected(false);
        }

        OrganBean.ListDTO listDTO1 = level2Adapter.getData().get(position);
        listDTO1.setSelected(true);
        level2Adapter.notifyDataSetChanged();


        // As at level 1, a non-1 hasNext hides level 3 but keeps its old data.
        if (hasNext == 1) {
            // 绑定数据，显示下一层列表
            level3Adapter.setNewInstance(childList);
            level3List.setVisibility(View.VISIBLE);

        } else {
            // 没有下一层时，隐藏第三层列表
            level3List.setVisibility(View.INVISIBLE);
        }

        // Resets level-3 highlights so that a freshly shown or reshown list starts with nothing
        // selected.
        List<OrganBean.ListDTO> data = level3Adapter.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            level3Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Level 3 is the leaf level: a tap only records the choice and moves the highlight within this
     * list.
     */
    private void onLevel3Click(BaseQuickAdapter adapter, View view, int position) {
        OrganBean.ListDTO listDTO = level3Adapter.getData().get(position);
        String roleCode = listDTO.getRoleCode();
        String roleType = listDTO.getRoleType();
        String showName = listDTO.getShowName();
        String orgCode = listDTO.getOrgCode();
        boolean down = listDTO.isDown();

        selectedRoleCode = roleCode;
        selectedRoleType = roleType;
        selectedShowName = showName;
        selectedOrgCode = orgCode;
        selectedDown = down;

        // 设置选中状态
        for (int i = 0; i < level3Adapter.getData().size(); i++) {
            OrganBean.ListDTO listDTO1 = level3Adapter.getData().get(i);
            listDTO1.setSelected(false);
        }

        OrganBean.ListDTO listDTO1 = level3Adapter.getData().get(position);
        listDTO1.setSelected(true);
        level3Adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored. The first item is highlighted and its children go to level
     * 2, but level 2's visibility and the selected fields are left as they were, so a confirm
     * before any tap reports null codes and a false down flag.
     */
    public void setOrganList(List<OrganBean.ListDTO> organList) {
        if (level1Adapter != null && organList != null && organList.size() > 0) {
            level1Adapter.setNewInstance(organList);

            OrganBean.ListDTO listDTO = organList.get(0);
            listDTO.setSelected(true);
            level1Adapter.notifyDataSetChanged();

            List<OrganBean.ListDTO> childList = listDTO.getChildList();
            level2Adapter.setNewInstance(childList);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_confirm) {
            if (confirmListener != null) {
                // The popup dismisses on confirm only when a listener is set; without one it stays
                // open.
                confirmListener.onClickConfirm(selectedOrgCode, selectedRoleCode, selectedRoleType, selectedShowName, selectedDown);
                dismiss();
            }
        } else if (v.getId() == R.id.btn_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 设置点击回调事件
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        /**
         * The order is org code, role code, role type, show name, then the down flag, so the org
         * code comes before the role code.
         */
        void onClickConfirm(String selectedOrgCode, String selectedRoleCode, String roleType, String showName, boolean down);

    }


}
