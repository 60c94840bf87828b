/*
 * Builds a full-width filter popup whose left header has two entries: one switches to a
 * nearby-building pane, the other to a two-level organization pane. The popup reports the user's
 * choice through one of three listeners. The constructor inflates the layout and wires every click
 * handler. Callers then feed data through setNearbyBuilding or setNearbyGpsGuide, and through
 * setOrganList. Selection state lives in the adapters' item flags and in the organName, organCode,
 * subOrganName, subOrganCode and organType fields, which the organization item clicks write and
 * the reset button clears. On confirm, the selected header decides whether nearbyListener or
 * confirmListener is called, and then the popup dismisses.
 */
package com.zaldevex.housekeeperstock.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.adapter.PopDistrictHeadAdapter;
import com.zaldevex.housekeeperstock.adapter.PopDistrictNearByAdapter;
import com.zaldevex.housekeeperstock.adapter.PopOrganLeftAdapter;
import com.zaldevex.housekeeperstock.adapter.PopOrganRightAdapter;
import com.zaldevex.housekeeperstock.model.DistrictHeadBean;
import com.zaldevex.housekeeperstock.model.NearbyBuildingBean;
import com.zaldevex.housekeeperstock.model.OrganPopBean;
import com.zaldevex.housekeeperstock.utils.GpsUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private Activity activity;
    private PopOrganLeftAdapter organLeftAdapter;
    private PopOrganRightAdapter organRightAdapter;
    private PopDistrictHeadAdapter districtHeadAdapter;
    private PopDistrictNearByAdapter nearbyAdapter;
    private ConfirmClickListener confirmListener;
    private ResetClickListener resetListener;
    private NearbyClickListener nearbyListener;
    private RecyclerView nearbyRecycler;
    private TextView nearbyEmptyText;
    private TextView resetButton;
    private TextView confirmButton;

    /**
     * Takes an Activity because it is kept twice: as the Context for inflation and the adapters,
     * and as the Activity that setNearbyGpsGuide passes to GpsUtils.
     */
    public FilterPopupWindow(Activity context) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;
        this.activity = context;
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // width and height come from the setWidth and setHeight calls below.
        contentView = layoutInflater.inflate(R.layout.house_stock_popup_window, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        update();
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.bg_transparent)));
        //软键盘不会挡着popupwindow
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping disabled, the popup window may extend past the screen edges instead of
        // being kept inside them.
        setClippingEnabled(false);
        initView();
    }

    private void initView() {
        contentView.findViewById(R.id.popupwindow_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //左侧布局
        RecyclerView districtLeft = contentView.findViewById(R.id.rl_district_head);

        nearbyRecycler = contentView.findViewById(R.id.rl_district_nearby);
        LinearLayout landLay = contentView.findViewById(R.id.ll_land_lay);
        LinearLayout buzzLay = contentView.findViewById(R.id.ll_buzz_lay);

        //中间布局
        RecyclerView rlOrganLeftTwo = contentView.findViewById(R.id.rl_organ_left);
        rlOrganLeftTwo.setLayoutManager(new LinearLayoutManager(context));
        organLeftAdapter = new PopOrganLeftAdapter();
        rlOrganLeftTwo.setAdapter(organLeftAdapter);

        RecyclerView rlOrganRightTwo = contentView.findViewById(R.id.rl_organ_right);
        rlOrganRightTwo.setLayoutManager(new LinearLayoutManager(context));
        organRightAdapter = new PopOrganRightAdapter();
        rlOrganRightTwo.setAdapter(organRightAdapter);

        //中间布局整体
        nearbyEmptyText = contentView.findViewById(R.id.tv_land_empty);

        //底部
        resetButton = contentView.findViewById(R.id.tv_reset);
        confirmButton = contentView.findViewById(R.id.tv_confirm);

        //左侧布局
        districtLeft.setLayoutManager(new LinearLayoutManager(context));
        districtHeadAdapter = new PopDistrictHeadAdapter(context);
        districtLeft.setAdapter(districtHeadAdapter);

        // The header list always holds exactly two entries. Index 0 is building selection and
        // starts selected, so confirm takes the nearby path until index 1 (organization selection)
        // is picked. The click handler and the confirm button below rely on these positions.
        DistrictHeadBean districtHeadBean = new DistrictHeadBean();
        DistrictHeadBean organHeadBean = new DistrictHeadBean();
        districtHeadBean.setHeadName("楼盘选择");
        districtHeadBean.setSelect(true);
        organHeadBean.setHeadName("组织选择");

        List<DistrictHeadBean> districtList = new ArrayList<>();
        districtList.add(districtHeadBean);
        districtList.add(organHeadBean);

        districtHeadAdapter.setNewInstance(districtList);

        nearbyRecycler.setLayoutManager(new LinearLayoutManager(context));
        nearbyAdapter = new PopDistrictNearByAdapter(context);
        nearbyRecycler.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row 0 of the nearby list acts as an "all" entry, which the branch below handles
                // on its own.
                NearbyBuildingBean bean = nearbyAdapter.getData().get(position);
                List<NearbyBuildingBean> data = nearbyAdapter.getData();
                NearbyBuildingBean allBean = data.get(0);
                // Tapping "all" flips its flag first (i == 0). Every later row then copies the
                // re-read new value, so all rows follow the toggle. Example: "all" unchecked, row
                // 1 checked, row 2 unchecked gives all three checked; tapping again unchecks all
                // three.
                if (position == 0) {
                    //点击全部按钮
                    for (int i = 0; i < nearbyAdapter.getData().size(); i++) {
                        boolean selected = allBean.isSelected();
                        if (i == 0) {
                            allBean.setSelected(!selected);
                        } else {
                            nearbyAdapter.getData().get(i).setSelected(selected);
                        }
                    }
                } else {
                    //如果全部选中的话，点击其他的要变成没有选中
                    bean.setSelected(!bean.isSelected());
                    // Toggling any other row clears "all", so "all" is not left checked beside a
                    // manual change. Checking every row by hand does not re-check "all".
                    if (allBean.isSelected()) {
                        allBean.setSelected(false);
                    }
                }
                nearbyAdapter.notifyDataSetChanged();
            }
        });
        // Exactly one header stays selected. Position 0 shows the building pane and position 1 the
        // organization pane; the confirm handler reads header 0's flag to choose its path.
        districtHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < districtList.size(); i++) {
                districtList.get(i).setSelect(false);
            }
            districtList.get(position).setSelect(true);
            districtHeadAdapter.notifyDataSetChanged();
            if (position == 0) {
                landLay.setVisibility(View.VISIBLE);
                buzzLay.setVisibility(View.GONE);
            } else if (position == 1) {
                landLay.setVisibility(View.GONE);
                buzzLay.setVisibility(View.VISIBLE);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is told first, and then the stored organization choice and every
                // selection flag in the three lists are cleared. All of this happens only when a
                // reset listener is registered, while dismiss() below runs either way.
                if (resetListener != null) {
                    resetListener.onClickReset();
                    organName = null;
                    organCode = null;
                    subOrganName = null;
                    subOrganCode = null;
                    organType = null;
                    if (organLeftAdapter != null) {
                        List<OrganPopBean> data = organLeftAdapter.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSeleted(false);
                                organLeftAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    if (organRightAdapter != null) {
                        List<OrganPopBean.SonListDTO> data = organRightAdapter.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected(false);
                                organRightAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    if (nearbyAdapter != null) {
                        List<NearbyBuildingBean> data = nearbyAdapter.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected(false);
                                nearbyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //当点击了左侧的第一个楼盘选择的情况下
                if (districtHeadAdapter.getData().get(0).isSelect()) {
                    if (nearbyListener != null) {
                        List<NearbyBuildingBean> data = nearbyAdapter.getData();
                        // If "all" (row 0) is checked, name becomes the fixed label and landId
                        // lists every row's id, row 0 included. Otherwise only checked rows add
                        // their ids and names. Example: rows with ids 3 and 7 and names A and B
                        // checked give landId "3,7," and name "A,B", since only name has its
                        // trailing comma trimmed.
                        boolean selected = !data.isEmpty() && data.get(0).isSelected();
                        String name = "";
                        String landId = "";
                        if (selected) {
                            name = "全部";
                            for (int i = 0; i < data.size(); i++) {
                                landId += data.get(i).getId() + ",";
                            }
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isSelected()) {
                                    landId += data.get(i).getId() + ",";
                                    name += data.get(i).getName() + ",";
                                }
                            }
                        }
                        //去除最后一个逗号
                        if (name.endsWith(",")) {
                            if (name.length() > 0) {
                                name = name.substring(0, name.length() - 1);
                            }
                        }
                        nearbyListener.onClickNearby(landId, name);
                    }

                    // The nearby flags are cleared after confirming, even when no nearby listener
                    // is set, so the pane shows no checked rows the next time it is displayed.
                    List<NearbyBuildingBean> data = nearbyAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                        nearbyAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (confirmListener != null) {
                        // The arguments are ordered names first, then codes, then type. A null sub
                        // value means no second-level item was picked after the last first-level
                        // click.
                        confirmListener.onClickConfirm(organName, subOrganName, organCode, subOrganCode,organType);
                    }
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private String organName;
    private String organCode;
    private String subOrganName;
    private String subOrganCode;
    private String organType;

    /**
     * 附近楼盘位置
     */
    public void setNearbyBuilding(List<NearbyBuildingBean> list) {
        if (list != null && list.size() > 0) {
            nearbyRecycler.setVisibility(View.VISIBLE);
            nearbyEmptyText.setVisibility(View.GONE);
            nearbyAdapter.setNewInstance(list);
        } else {
            nearbyRecycler.setVisibility(View.GONE);
            nearbyEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the nearby pane with a tappable prompt. A tap calls GpsUtils.showOpenGps with the
     * Activity and a request code, but only while GpsUtils reports GPS as off.
     */
    public void setNearbyGpsGuide() {
        nearbyRecycler.setVisibility(View.GONE);
        nearbyEmptyText.setVisibility(View.VISIBLE);
        nearbyEmptyText.setText("暂未搜到附近楼盘\n" + "请打开手机定位再次选择");
        nearbyEmptyText.setEnabled(true);
        nearbyEmptyText.setClickable(true);
        nearbyEmptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!GpsUtils.isGpsOPen(context)) {
                    GpsUtils.showOpenGps(activity, 0x0d);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
    }

    /**
     * 设置左侧组织选择
     */
    public void setOrganList(List<OrganPopBean> populist) {
        // A click on a first-level item records that item's name, code and type, marks only that
        // item, and loads its children into the right list.
        organLeftAdapter.setNewInstance(populist);
        organLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrganPopBean item = organLeftAdapter.getData().get(position);
                organName = item.getName();
                organCode = item.getCode();
                organType = item.getOrgType();

                //每次重新选择的情况下要清空第二组织的选择的内容，防止上一次的选择的数据保留
                subOrganName = null;
                subOrganCode = null;

                // The child list is captured on each click, so the right-hand handler installed
                // below always indexes the children of the most recently clicked parent.
                final List<OrganPopBean.SonListDTO> sonList = item.getSonList();

                //将左侧选中的全部置为false，将中间选中的重写set
                List<OrganPopBean> data = organLeftAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSeleted(false);
                }
                data.get(position).setSeleted(true);
                organLeftAdapter.notifyDataSetChanged();

                //中间的全部置为false，清空选中的item
                for (int i = 0; i < sonList.size(); i++) {
                    sonList.get(i).setSelected(false);
                }
                organRightAdapter.setNewInstance(sonList);
                // A second-level click overwrites organType with the child's type, so the type
                // reported on confirm belongs to the deepest level chosen.
                organRightAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position1) {
                        OrganPopBean.SonListDTO dataDTO = organRightAdapter.getData().get(position1);
                        subOrganCode = dataDTO.getCode();
                        subOrganName = dataDTO.getName();
                        organType = dataDTO.getOrgType();

                        for (int i = 0; i < sonList.size(); i++) {
                            sonList.get(i).setSelected(false);
                        }
                        sonList.get(position1).setSelected(true);
                        organRightAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void setOnNearbyClickListener(NearbyClickListener nearbyListener) {
        this.nearbyListener = nearbyListener;
    }

    /**
     * stockId receives the comma-joined ids built in the confirm handler, trailing comma included;
     * name receives the trimmed names or the fixed "all" label.
     */
    public interface NearbyClickListener {
        void onClickNearby(String stockId, String name);
    }

    public void setOnConfirmClickListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Called with the organization fields as they stand at confirm time; any of them may be null
     * if nothing was picked or after a reset.
     */
    public interface ConfirmClickListener {
        void onClickConfirm(String organName, String subName, String organCode, String subCode,String orgType);
    }

    public void setOnResetClickListener(ResetClickListener resetListener) {
        this.resetListener = resetListener;
    }

    public interface ResetClickListener {
        void onClickReset();
    }
}
