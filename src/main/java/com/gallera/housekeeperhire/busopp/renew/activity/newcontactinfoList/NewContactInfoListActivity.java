/*
 * Shows the contacts of one business opportunity, named by the "busOppNum" intent extra, and lets
 * the user call, add, edit, delete or make a contact the key contact. initDatas starts a load
 * through the presenter, which answers with requestContactListResult. That callback stores the
 * response in contactResult, whose operate flag controls both the title's add button and each
 * row's menu icon, and then refills the adapter. Add and edit open NewAddContactActivity with
 * request code 100, and a successful return reloads the list. Delete and key-contact changes
 * reload the list on success and toast the server message on failure.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontactinfoList;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.PhoneUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.util.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddcontact.NewAddContactActivity;
import com.gallera.housekeeperhire.model.BaseModel;
import com.gallera.housekeeperhire.model.OwnerInfoModel;
import com.gallera.housekeeperhire.view.CommonTitles;
import com.gallera.housekeeperhire.view.DropDownList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class NewContactInfoListActivity extends GodActivity<NewContactInfoListPresenter> implements
    NewContactInfoListContract.ContactListView{
    /**
     * Opportunity number read from the intent; it is sent with every presenter request and passed
     * on to the add and edit screen.
     */
    private String                        busOppNum;
    @BindView(R2.id.hw_new_common_titles)
    CommonTitles                          mCommonTitle;
    @BindView(R2.id.house_detail_lv_owner_message)
    ListView                              mLvOwnerMessage;
    private CommonAdapter2<OwnerInfoModel>  adapter;
    /**
     * Latest list response, whose operate flag decides whether editing controls appear; it stays
     * null until the first load returns.
     */
    private BaseModel<List<OwnerInfoModel>> contactResult;
    /**
     * Rows currently shown, also read by the eight-contact limit check on add.
     */
    private List<OwnerInfoModel>            ownerInfoList;
    private DropDownList                    dropDownList;
    @Override
    public NewContactInfoListPresenter getPresenter() {
        return new NewContactInfoListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_new_contact_list_detail;
    }

    @Override
    public void fetchIntents() {
        busOppNum = getIntent().getStringExtra("busOppNum");
    }

    @Override
    public void initViews() {
        initCommonTitle();
        initAdapter();
    }

    @Override
    public void initDatas() {
        loadContactList();
    }

    private void initAdapter(){
        // The adapter starts with no data; refreshList supplies rows after each load.
        adapter = new CommonAdapter2<OwnerInfoModel>(this, null, R.layout.item_bus_parter) {
            @Override
            public void convert(ViewHolder2 holder, OwnerInfoModel parterModel) {
                // Customer type codes "owner" and "agent" are replaced with display labels, and
                // any other value is shown unchanged.
                String contactType = parterModel.getCustomerType();
                if ("owner".equals(contactType)){
                    contactType = "业主";
                }
                contactType = "agent".equals(contactType) ? "代理人" : contactType;
                holder.setText(R.id.tv_contact_type,contactType);
                holder.setText(R.id.tvParterName,parterModel.getName());
                holder.setText(R.id.tvParterPhone,parterModel.getMobile());
                holder.setText(R.id.tvNation,parterModel.getCensusRegister());
                holder.setText(R.id.tvParterComp,parterModel.getAddress());
                holder.setText(R.id.tvParterQuit,parterModel.getRemark());

                // Age is the current year minus the first four characters of the birthday, read as
                // a year. For example, "1980-05-01" in 2024 gives 2024 - 1980 = 44, shown with a
                // suffix. Birthdays of four characters or fewer hide the age view.
                String birText =  parterModel.getBirthday() ;
                if (birText!=null && birText.length()>4){
                    int parterAge  = 0;
                    try {
                        parterAge =  Integer.valueOf(birText.substring(0, 4));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A non-numeric year becomes Integer.MAX_VALUE, so the subtraction below
                        // goes negative and the age view stays hidden.
                        parterAge = Integer.MAX_VALUE;
                        holder.setVisibility(R.id.tvParterAge,View.GONE);
                    }
                    int age = Calendar.getInstance().get(Calendar.YEAR) - parterAge;
                    // A zero or negative age, from a future year or a failed parse, hides the
                    // view.
                    if(age > 0){
                        holder.setText(R.id.tvParterAge,age+"岁");
                        holder.setVisibility(R.id.tvParterAge,View.VISIBLE);
                    }else{
                        holder.setVisibility(R.id.tvParterAge,View.GONE);
                    }
                }else {
                    holder.setVisibility(R.id.tvParterAge,View.GONE);
                }
                holder.setVisibility(R.id.iv_owner_gender,View.VISIBLE);
                // The phone view carries its row model as its tag, so the shared clickListener
                // knows which contact to call.
                holder.setOnClickListener(R.id.tvParterPhone,clickListener);
                holder.setTag(R.id.tvParterPhone,parterModel);
                // The neutral icon is used when the gender name is empty or the gender code is
                // "3"; codes "1" and "2" each pick their own icon.
                if(HousekeeperUtils.isEmpty(parterModel.getGenderName()) || "3".equals(parterModel.getGender())){
                    holder.setImageResource(R.id.iv_owner_gender, R.mipmap.icon_business_neutral);
                }else if("1".equals(parterModel.getGender())){
                    holder.setImageResource(R.id.iv_owner_gender, R.mipmap.added_whole_u22);
                }else if("2".equals(parterModel.getGender())){
                    holder.setImageResource(R.id.iv_owner_gender, R.mipmap.female_b);
                }
                // The menu icon appears only when the response allows operations, and its tag
                // links it to its row model for showPopupMenu.
                if(contactResult.isOperateFlag()) {
                    holder.setTag(R.id.iv_set_owner, parterModel);
                    holder.setOnClickListener(R.id.iv_set_owner, clickListener);
                    holder.setVisibility(R.id.iv_set_owner,View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.iv_set_owner,View.GONE);
                }

            }
        };
    }
    /**
     * 获取联系人列表
     * */
    private void loadContactList(){
        // The dialog is dismissed in requestContactListFinished, which the presenter calls when
        // the list request finishes.
        LoadingDialogFragment.showDialog(this);
        mPresenter.requestContactList(busOppNum);
    }

    /**
     * setAdapter is called on every refresh, so the same adapter is re-attached after its data is
     * replaced.
     */
    private void refreshList(){
        ownerInfoList = contactResult.getList();
        adapter.setDatas(ownerInfoList);
        mLvOwnerMessage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private void initCommonTitle(){
        mCommonTitle.hideLeftButton(false);
        mCommonTitle.showEditText(false);
        mCommonTitle.setMiddleTitle(R.string.str_contacts_des);
        // The add button stays hidden until a response arrives with the operate flag set.
        mCommonTitle.showRightButton(false);
        mCommonTitle.setOnTitleClickListener(new CommonTitles.EmptyTitleClickListener(){

            @Override
            public void onRightImgClick() {
                // Adding is blocked when eight or more contacts are listed; a null list, before
                // any load, does not block it.
                if(ownerInfoList != null && ownerInfoList.size() >= 8){
                    ToastUtils2.showToast("房源联系人已满，请删除现有联系人后再行添加");
                    return;
                }
                Intent intent = new Intent(NewContactInfoListActivity.this, NewAddContactActivity.class);
                intent.putExtra("busOppNum", busOppNum);
                // Request code 100 is shared with edit, and onActivityResult reloads the list when
                // the result is RESULT_OK.
                startActivityForResult(intent,100);
            }

            @Override
            public void onBackButtonClick() {
                finish();
            }
        });

    }

    /**
     * Shared by the phone and menu views of every row, each of which holds its OwnerInfoModel as
     * its tag. The VdsAgent and SensorsData calls report the click to those analytics libraries.
     */
    private View.OnClickListener clickListener = view -> {
        VdsAgent.lambdaOnClick(view);
        int viewId = view.getId();
        OwnerInfoModel ownerInfoModel = (OwnerInfoModel) view.getTag();
        if (viewId == R.id.tvParterPhone) { //电话
            PhoneUtils.callPhone(this, ownerInfoModel.getMobile());
        } else if (viewId == R.id.iv_set_owner) {
            showPopupMenu(ownerInfoModel, view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    protected void showPopupMenu(OwnerInfoModel ownerInfoModel, View view) {
        dropDownList = new DropDownList(this);
        // Positions 0, 1 and 2 in onItemClick follow the order of this array.
        dropDownList.addItems(new String[]{"删除", "编辑", "设置为主要联系人"});
        dropDownList.setOnItemClickListener(new DropDownList.ItemClickCallback() {
            @Override
            public void onItemClick(int pos) {
                if (pos == 0) {
                    DialogUtils.create(NewContactInfoListActivity.this, "删除联系人",
                            "是否删除联系人" + ownerInfoModel.getName(), new DialogUtils.ClickListener() {
                                @Override
                                public void onCLick() {
                                    // Owner-type contacts are refused locally after the user
                                    // confirms, and no request is sent for them.
                                    if("owner".equals(ownerInfoModel.getCustomerType())){
                                        ToastUtils2.showToast("业主信息不能删除!");
                                    }else {
                                        mPresenter.delHouseOwnerCon(ownerInfoModel.getId(), busOppNum);
                                    }
                                }
                            }).show();
                } else if (pos == 1) {
                    Intent intent = new Intent(NewContactInfoListActivity.this, NewAddContactActivity.class);
                    // Edit mode passes the contact serialized to JSON with fastjson; add omits
                    // both of these extras.
                    intent.putExtra("Edit", true);
                    intent.putExtra("ownerInfoModel", JSON.toJSONString(ownerInfoModel));
                    intent.putExtra("busOppNum", busOppNum);
                    startActivityForResult(intent,100);
                }else if(pos == 2){
                    // A contact that is already the key contact gets a toast, with no dialog and
                    // no request.
                    if(ownerInfoModel.getIsKeyContact() == 1){
                        ToastUtils2.showToast(ownerInfoModel.getName()+"已经是主要联系人");
                        return;
                    }
                    DialogUtils.create(NewContactInfoListActivity.this, "设置为主要联系人",
                        "是否设置"+ownerInfoModel.getName()+"为主要联系人?", new DialogUtils.ClickListener() {
                            @Override
                            public void onCLick() {
                                mPresenter.requestSettingsMainContact(ownerInfoModel.getId(), busOppNum);
                            }
                        }).show();
                }
            }
        });
        dropDownList.showAsDropDown(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from add or edit counts. It marks this screen's own result OK
        // so its caller also learns that the contacts changed, and then reloads the list.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            loadContactList();
        }
    }

    @Override
    public void requestContactListResult(BaseModel<List<OwnerInfoModel>> model) {
        this.contactResult = model;
        // The title's right button follows the operate flag of each new response.
        mCommonTitle.showRightButton(contactResult.isOperateFlag());
        refreshList();
    }

    @Override
    public void requestContactListFinished() {
        LoadingDialogFragment.myDismiss();
    }

    @Override
    public void requestSettingsMainContactResult() {
        ToastUtils2.showToast("设置主要联系人成功");
        loadContactList();
    }

    @Override
    public void requestSettingsMainContactFailed(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void delHouseOwnerConResult() {
        loadContactList();
    }

    @Override
    public void delHouseOwnerConFailed(String errorMsg) {
        ToastUtils2.showToast(errorMsg);
    }

}
