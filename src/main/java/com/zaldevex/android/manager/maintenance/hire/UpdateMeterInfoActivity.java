/*
 * Loads, shows and edits the list of meter entries tied to one approval record, then saves or
 * submits them. onCreate binds the views and builds the presenter, which hands itself back through
 * setPresenter. It then reads the intent extras, asks the presenter for the meter list and builds
 * the list adapter over the shared meterInfoList. Rows are added or edited on a separate screen
 * whose result is merged back in onActivityResult, and rows are removed through a confirmation
 * dialog. The canEdit extra decides which edit controls are shown, and saving or submitting sends
 * the whole current list to the presenter as Gson JSON.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HireMeterBean;
import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.view.DelMsgDialog;
import com.zaldevex.android.manager.view.MImageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改收房生活费用 详情
 */
public class UpdateMeterInfoActivity extends BaseActivity implements MeterContract.MeterView {

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.update_hire_date)
    TextView updateHireDate;
    @BindView(R.id.update_house_number)
    TextView updateHouseNumber;
    @BindView(R.id.update_address)
    TextView updateAddress;
    @BindView(R.id.update_add_meter)
    LinearLayout updateAddMeter;
    @BindView(R.id.update_meter_list)
    NoScrollListview updateMeterList;
    @BindView(R.id.update_save)
    Button updateSave;
    @BindView(R.id.update_submit)
    Button updateSubmit;
    @BindView(R.id.save_or_submit_layout)
    LinearLayout saveOrSubmitLayout;

    /**
     * Filled only by setDate and sent as the house id in the save payload, so it stays null if
     * setDate has not run.
     */
    private String liveHouseId;
    private String deliveryDate;//交房日期
    private String houseSourceCode;//房源编码
    private String propertyAddress;//房源地址
    private String hireAuditId;//审批ID
    private String auditStatus;//审批状态
    /**
     * Read once from the intent. A value of 1 hides the delete, add and save/submit controls, and
     * only 0 lets a tapped row open for editing.
     */
    private int canEdit = 0;//0 编辑  1 不可编辑
    /**
     * Backing list of the adapter; it is only mutated in place and never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<MeterInfo> meterInfoList = new ArrayList<>();
    private CommonAdapter2<MeterInfo> meterAdapter;
    private MeterContract.MeterPresenter presenter;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private DelMsgDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_meter_info_layout2);
        ButterKnife.bind(this);
        // the presenter registers itself through setPresenter
        new UpdateMeterInfoPresenter(this,this);
        // The presenter must already exist here, because getIntentData calls
        // presenter.getMeterList.
        initTitle();
        getIntentData();
        initAdapter();
    }

    @Override
    public void initTitle() {
        commonTitles.showRightButton(false);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getIntentData() {
        hireAuditId = getIntent().getStringExtra("hireAuditId");
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        propertyAddress = getIntent().getStringExtra("propertyAddress");
        auditStatus = getIntent().getStringExtra("auditStatus");
        // A missing extra falls back to 0, which means editable.
        canEdit = getIntent().getIntExtra("canEdit", 0);
        // For either of these two status codes only the submit button is offered and save is
        // hidden; any other status, including null, shows both buttons. Calling equals on the
        // literal keeps a null status from throwing.
        if("dsh".equals(auditStatus) || "shbh".equals(auditStatus)){
            updateSubmit.setText("重新提交审核");
            updateSave.setVisibility(View.GONE);
        }else{
            updateSubmit.setText("提交审核");
            updateSave.setVisibility(View.VISIBLE);
        }
        updateHouseNumber.setText(houseSourceCode);
        updateAddress.setText(propertyAddress);
        // The meter list is requested by hireAuditId, which may be null if the extra was not
        // passed.
        presenter.getMeterList(hireAuditId);
    }

    @Override
    public void initAdapter() {
        meterAdapter = new CommonAdapter2<MeterInfo>(this, meterInfoList, R.layout.meter_content_layout) {
            @Override
            public void convert(ViewHolder2 holder, MeterInfo meterInfo) {
                holder.setText(R.id.meter_content_type, meterInfo.meterName);
                // Only the exact string "0" counts as not paid in advance; any other value,
                // including null, shows 是 and swaps which number view is visible.
                if ("0".equals(meterInfo.isAdvancePay)) {
                    holder.setText(R.id.meter_content_advance_pay, "否");
                    holder.setVisibility(R.id.meter_content_show_num, View.VISIBLE);
                    holder.setVisibility(R.id.meter_content_hide_num, View.GONE);
                } else {
                    holder.setText(R.id.meter_content_advance_pay, "是");
                    holder.setVisibility(R.id.meter_content_show_num, View.GONE);
                    holder.setVisibility(R.id.meter_content_hide_num, View.VISIBLE);
                }
                holder.setText(R.id.meter_content_mouth, meterInfo.ownerPayedDisplayNum);
                holder.setText(R.id.meter_content_price, meterInfo.displayBalance);
                holder.setText(R.id.meter_content_num, meterInfo.displayNum);
                holder.setText(R.id.meter_content_pay_way, meterInfo.payWayName);

                List<MeterInfo.AttachmentListBean> imageList = new ArrayList<>();//图片
                final List<MeterInfo.AttachmentListBean> photoList = new ArrayList<>();//其他
                // Attachments with bizType "1" fill the five image slots, and every other
                // attachment goes to the grid of other photos.
                for (MeterInfo.AttachmentListBean meterInfoBean : meterInfo.attachmentList) {
                    if ("1".equals(meterInfoBean.bizType)) {
                        imageList.add(meterInfoBean);
                    } else {
                        photoList.add(meterInfoBean);
                    }
                }

                // Slots 2–5 are hidden first and then shown again only for images that exist. For
                // example, with 3 images, slots 1–3 are visible and 4–5 stay gone; any image past
                // the fifth is not shown because the loop only matches i from 0 to 4.
                holder.setVisibility(R.id.meter_image_layout2_image, View.GONE);
                holder.setVisibility(R.id.meter_image_layout3_image, View.GONE);
                holder.setVisibility(R.id.meter_image_layout4_image, View.GONE);
                holder.setVisibility(R.id.meter_image_layout5_image, View.GONE);

                // With no images, slot 1 shows the placeholder drawable instead of a URL image.
                if (imageList.size() == 0) {
                    holder.setImageResource(R.id.meter_image_layout1_image, R.drawable.tjzp);
                } else if (imageList.size() > 0) {
                    for (int i = 0; i < imageList.size(); i++) {
                        if (i == 0) {
                            holder.setImageByUrl(R.id.meter_image_layout1_image, imageList.get(i).url);
                        }
                        if (1 == i) {
                            holder.setVisibility(R.id.meter_image_layout2_image, View.VISIBLE);
                            holder.setImageByUrl(R.id.meter_image_layout2_image, imageList.get(i).url);
                        }
                        if (2 == i) {
                            holder.setVisibility(R.id.meter_image_layout3_image, View.VISIBLE);
                            holder.setImageByUrl(R.id.meter_image_layout3_image, imageList.get(i).url);
                        }
                        if (3 == i) {
                            holder.setVisibility(R.id.meter_image_layout4_image, View.VISIBLE);
                            holder.setImageByUrl(R.id.meter_image_layout4_image, imageList.get(i).url);
                        }
                        if (4 == i) {
                            holder.setVisibility(R.id.meter_image_layout5_image, View.VISIBLE);
                            holder.setImageByUrl(R.id.meter_image_layout5_image, imageList.get(i).url);
                        }
                    }
                }

                // With no other photos, the single placeholder shows. Otherwise a 3-column grid
                // gets a new MeterPhotoAdapter over this row's photos on every bind.
                if (photoList.size() <= 0) {
                    holder.setVisibility(R.id.other_image_layout1_image, View.VISIBLE);
                    holder.setVisibility(R.id.other_photo_recycler, View.GONE);
                    holder.setImageResource(R.id.other_image_layout1_image, R.drawable.tjzp);
                } else {
                    holder.setVisibility(R.id.other_image_layout1_image, View.GONE);
                    holder.setVisibility(R.id.other_photo_recycler, View.VISIBLE);
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.other_photo_recycler);
                    recyclerView.setLayoutManager(new GridLayoutManager(UpdateMeterInfoActivity.this, 3));
                    MeterPhotoAdapter adapter = new MeterPhotoAdapter(UpdateMeterInfoActivity.this, photoList);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                // Slot 1 is always visible, so its tap opens the viewer only when a real image
                // exists; tapping the placeholder does nothing.
                holder.setOnClickListener(R.id.meter_image_layout1_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageList.size() != 0) {
                            showImage(imageList.get(0).url);
                        }
                    }
                });

                // Slots 2–5 are only visible when their image exists, so these fixed indexes match
                // what is on screen.
                holder.setOnClickListener(R.id.meter_image_layout2_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showImage(imageList.get(1).url);
                    }
                });

                holder.setOnClickListener(R.id.meter_image_layout3_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showImage(imageList.get(2).url);
                    }
                });

                holder.setOnClickListener(R.id.meter_image_layout4_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showImage(imageList.get(3).url);
                    }
                });

                holder.setOnClickListener(R.id.meter_image_layout5_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showImage(imageList.get(4).url);
                    }
                });

                // A row tap opens the edit screen in mode 1 with the row's position and entry.
                // onActivityResult treats a returned type of 1 as a replacement at listPosition.
                holder.setOnClickListener(R.id.meter_content_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (0 == canEdit) {
                            ActivityNavigator.startAddHireLifeMeterActivity(UpdateMeterInfoActivity.this, 1, holder.getPosition(), meterInfo);
                        }
                    }
                });

                holder.setOnClickListener(R.id.delete_meter_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(holder.getPosition());
                    }
                });

                // The delete control and normal_img follow canEdit on every bind, so the row
                // matches the current mode.
                if (1 == canEdit) {
                    holder.setVisibility(R.id.delete_meter_layout, View.GONE);
                    holder.setVisibility(R.id.normal_img, View.GONE);
                } else {
                    holder.setVisibility(R.id.delete_meter_layout, View.VISIBLE);
                    holder.setVisibility(R.id.normal_img, View.VISIBLE);
                }
            }
        };
        updateMeterList.setAdapter(meterAdapter);
    }

    /**
     * New entries are appended after any already in the list rather than replacing them, then the
     * list is redrawn.
     */
    @Override
    public void notifyAdapter(List<MeterInfo> meterList) {
        meterInfoList.addAll(meterList);
        meterAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MeterContract.MeterPresenter presenter) {
        this.presenter = CommonUtils.checkNotNull(presenter);
    }


    /**
     * 放大图片
     */
    @Override
    public void showImage(final String path) {
        // The same path is passed for both image arguments. A touch on the image dismisses the
        // dialog, and returning false leaves the touch unconsumed.
        final MImageDialog dialog = new MImageDialog(this, R.style.ImageDialog, path, path);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                dialog.dismiss();
                return false;
            }
        });
    }

    @Override
    public void showDeleteDialog(final int position) {
        // The position is captured when the dialog opens. resigin1 removes that row and refreshes
        // the list; resigin2 only closes the dialog.
        deleteDialog = new DelMsgDialog(UpdateMeterInfoActivity.this, "是否删除这条信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.resigin1:
                        meterInfoList.remove(position);
                        meterAdapter.notifyDataSetChanged();
                        deleteDialog.dismiss();
                        break;
                    case R.id.resigin2:
                        deleteDialog.dismiss();
                        break;
                }
            }
        });
        deleteDialog.show();
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.showToast(message);
    }

    /**
     * Besides storing the date and house id used later by saveOrSubmitMeters, this sets the title
     * and shows or hides the add and save/submit controls according to canEdit.
     */
    @Override
    public void setDate(String date, String houseId) {
        if (1 == canEdit) {
            commonTitles.setMiddleTitle("生活费用详情");
            updateAddMeter.setVisibility(View.GONE);
            saveOrSubmitLayout.setVisibility(View.GONE);
        } else {
            commonTitles.setMiddleTitle("修改收房生活费用交割");
            updateAddMeter.setVisibility(View.VISIBLE);
            saveOrSubmitLayout.setVisibility(View.VISIBLE);
        }
        this.deliveryDate = date;
        this.liveHouseId = houseId;
        updateHireDate.setText(date);
    }

    @OnClick({R.id.update_add_meter, R.id.update_save, R.id.update_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_add_meter:
                // Mode 0 with position 0 and no entry opens the screen to add an entry; its
                // returned entry is appended in onActivityResult.
                ActivityNavigator.startAddHireLifeMeterActivity(this, 0, 0, null);
                break;
            case R.id.update_save:
                //保存
                saveOrSubmitMeters(0);
                break;
            case R.id.update_submit:
                saveOrSubmitMeters(1);
                break;
        }
    }

    /**
     * 保存或者   上报审批
     *
     * @param type 0 保存  1 上报审批
     */
    @Override
    public void saveOrSubmitMeters(int type) {
        LogUtils.e("saveOrSubmitMeters", "---" + type);
        // The payload carries the house id and delivery date from setDate, the city and user
        // account from preferences, and the live meter list. For example, pressing submit gives
        // type 1, so isToApprove is 1 and the same 1 is passed to the presenter.
        HireMeterBean hireMeterBean = new HireMeterBean();
        HireMeterBean.Data data = hireMeterBean.new Data();
        data.liveHouseId = liveHouseId;
        data.deliveryDateStr = deliveryDate;
        data.isToApprove = type;
        data.cityCode = UserPreferences.getCityCode();
        data.keeperCode = UserPreferences.getUser_account();//keeperCode
        data.deliveryMeters = meterInfoList;
        Gson gson = new Gson();
        String json = gson.toJson(data);
        presenter.saveOrSubmitMeters(type, json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 114 with result code 1145 and a non-null Intent changes the list. A
        // returned type of 1 replaces the entry at listPosition (default 0); any other type
        // appends the returned entry.
        if (requestCode == 114) {
            if (resultCode == 1145) {
                if (null != data) {
                    int type = data.getIntExtra("type", 0);
                    int listPosition = data.getIntExtra("listPosition", 0);
                    MeterInfo meterInfo = (MeterInfo) data.getSerializableExtra("meterInfo");
                    if (meterInfoList != null) {
                        if (1 == type) {
                            meterInfoList.set(listPosition, meterInfo);//修改
                        } else {
                            meterInfoList.add(meterInfo);//新增
                        }
                    }
                    meterAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
