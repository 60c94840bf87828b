/*
 * Shows and edits the houses chosen for a viewing order, held in chooseData as detail groups of
 * houses, and turns them into the list sent on submit. When an order number exists, getChooseData
 * asks the presenter for the data, which comes back through setLookHouseChooseData(datas); without
 * one, adding starts from an empty object. addHouse, removeHouse and clipboard pastes change
 * chooseData and then call refreshChooseHouse to update the adapter, the count label and the
 * listener. Removed houses tagged KEEP_TAG are kept in removedHouses so parseSubmitHouseData can
 * report them with DEL_TAG, while houseTips and lookHouseStyle decide whether a house may be
 * removed.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.InitSelectHouseBean;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookHouseInfo;
import com.gallera.housekeeperrent.bean.LookHouseTipBean;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.dialog.HouseInfoDialog;
import com.gallera.housekeeperrent.util.ClipboardUtil;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.ui.album.decoration.RecycleViewDivider;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LookHouseListFragment extends GodFragment<LookHouseChoosePresenter> implements LookHouseChooseContract.View2 {

  private RecyclerView recyclerView;
  private SelectHouseAdapter houseAdapter;
  private TextView selectedCountView;
  private TextView titleView;
  private TextView emptyTextView;
  private LookHouseChooseData chooseData;
  /**
   * Holds houses taken out that had KEEP_TAG. It is reset to empty whenever new data is loaded,
   * and its entries are appended to the submit list with DEL_TAG.
   */
  private List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> removedHouses;
  private LookHouseChooseCallback callback;
  private AppointInfoListener dataListener;
  private String mainOrderNum;
  private String source;
  private HouseInfoDialog confirmDialog;
  /**
   * Holds the last list returned from the search page in onActivityResult.
   */
  List<HouseInfoModel> searchResults = new ArrayList<>();

  /**
   * Copy of the tips last passed to resetHouseTip; isLastWatchableHouse counts its entries whose
   * canWatch is "1".
   */
  private List<LookHouseTipBean> houseTips = new ArrayList<>();

  /**
   * Must be set true through setLookHouseStyle for the last self-watchable house to be protected
   * from removal.
   */
  private boolean lookHouseStyle = false;

  public static LookHouseListFragment newInstance(Bundle bundle) {
    LookHouseListFragment fragment = new LookHouseListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.look_house_list_fragment;
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
        Bundle arguments = getArguments();
        if(arguments != null) {
            // mainOrderNum decides whether data is fetched from the presenter; with none, addHouse
            // starts from an empty LookHouseChooseData.
            mainOrderNum = arguments.getString("mainOrderNum");
            source = arguments.getString("source");
        }
        removedHouses = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view_4);
        selectedCountView = view.findViewById(R.id.selected_count_view);
        selectedCountView.setText("已选 0 间");
        titleView = view.findViewById(R.id.title_view_8);
        // initRecyclerView also creates emptyTextView through createEmptyView, so it has to run
        // before anything sets the empty text.
        initRecyclerView();
         if(dataListener != null) {
             dataListener.isDetailTextViewInit(true);
         }
         // In modify mode the title changes and the selected count is hidden, though
         // refreshChooseHouse still updates its text.
         if("source_modify".equals(source)) {
             titleView.setText(R.string.look_house_list_fragment_string_3);
             selectedCountView.setVisibility(View.INVISIBLE);
         }
  }

  @Override
  public void initDatas() {
    super.initDatas();
    // Does nothing when there is no order number.
    getChooseData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // read the clipboard a moment after the page comes back to the front
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        checkClipboard();
      }
    },1000);
  }

  /**
   * Sends any non-empty clipboard text to the presenter, then clears the clipboard so the same
   * text is not picked up again on the next resume.
   */
  private void checkClipboard() {
    String clipboardContent = ClipboardUtil.getClipboardContent(mContext);
    if(!TextUtils.isEmpty(clipboardContent)) {
      mPresenter.getData(clipboardContent);
    }
    ClipboardUtil.clearClipboard(mContext);
  }

  @Override
  public LookHouseChoosePresenter getPresenter() {
    return new LookHouseChoosePresenter(this);
  }

  public void getChooseData() {
    if(!TextUtils.isEmpty(mainOrderNum)) {
      mPresenter.getChooseHouse(mainOrderNum);
    }
  }

  private void initRecyclerView() {
    recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 3, getResources().getColor(R.color.look_house_list_fragment_color_2)));
    houseAdapter = new SelectHouseAdapter();
    recyclerView.setAdapter(houseAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The empty view appears only while the adapter holds no items, and tapping it retries
    // getChooseData.
    houseAdapter.setEmptyView(createEmptyView());
    houseAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only house rows open the house detail page, and invNo is narrowed to int for that call.
        BaseNode baseNode = houseAdapter.getItem(position);
        if(baseNode instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
          LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean houseInfo = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) baseNode;
          ActivityNavigator.startHouseInfoActivityC(mContext, (int) houseInfo.getInvNo());
        }
      }
    });
    houseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        BaseNode baseNode = houseAdapter.getItem(position);
        if (baseNode instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
          LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean houseInfo = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) baseNode;

          // The last house that can be viewed alone cannot be removed. Houses created by the
          // customer (creator type "ZALDEVEX_USER") go through a dialog first, and all others go
          // straight to removeHouse.
          if (isLastWatchableHouse(houseInfo)) {
            ToastHelper.showToast("该房源为最后一套可自助看房的房源，无法删除");
          } else {
            if ("ZALDEVEX_USER".equals(houseInfo.getCreatorType())) {
              // position is captured when the dialog opens, so the removal acts on whatever row
              // sits at that index when the button is pressed.
              CommonEditDialog.newBuilder(mContext)
                      .setTitle("删除客户约看房源？")
                      .setContent("该房源为客户约看，删除前请与客户达成一致")
                      .setCanceledOnTouchOutside(false)
                      .setConfirmText("取消")
                      .setCancelText("确定删除")
                      .setIsCancelable(false)
                      .setConfirmTextColor(Color.parseColor("#FFFF961E"))
                      .setCancelTextColor(ContextCompat.getColor(mContext, R.color.look_house_list_fragment_color))
                      .setOnConfirmClickListener((dialog, which) -> this.confirmRemove(position, dialog, which))
                      .build()
                      .show();


            } else {
              removeHouse(position);
            }
          }

        }
      }

      // the "confirm" button keeps the house; only the other button removes it
      private void confirmRemove(int position, View view, boolean which) {
        if(!which) {
          removeHouse(position);
        }
      }
    });
  }

  // true when the house is the only one left that can be viewed by the customer alone
  private boolean isLastWatchableHouse(LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean houseInfo) {
    if(this.houseTips == null || this.houseTips.size() == 0) {
      return false;
    }
    if(houseInfo == null) {
      return false;
    }
    String invNo =  String.valueOf(houseInfo.getInvNo());
    // watchNum counts every tip marked canWatch "1", and the result is true only when exactly one
    // exists, it belongs to this house and lookHouseStyle is on. Example: tips A("1") and B("0")
    // with house A and the style on give watchNum 1 and a match, so A is protected. If B were also
    // "1", watchNum would be 2 and A could be removed.
    int watchNum = 0;

    for(LookHouseTipBean bean : this.houseTips) {
      String canSelfWatch = bean.getCanWatch();
      if(!TextUtils.isEmpty(canSelfWatch) && "1".equals(canSelfWatch)) {
        watchNum++;
      }
    }

    boolean isTipHouse = false;
    for(LookHouseTipBean bean : this.houseTips) {
      String tipsHouseId = bean.getInvNo();
      String canSelfWatch = bean.getCanWatch();

      // invNo is the house's numeric number turned into text, compared with the tip's string
      // invNo.
      if(!TextUtils.isEmpty(invNo) && !TextUtils.isEmpty(tipsHouseId) && invNo.equals(tipsHouseId)) {
        if(!TextUtils.isEmpty(canSelfWatch) && "1".equals(canSelfWatch)) {
          isTipHouse = true;
          break;
        }
      }
    }
    return watchNum == 1 && isTipHouse && lookHouseStyle;
  }

  /**
   * Without an order number, an empty data object is created so houses can be added before
   * anything is loaded. With an order number, nothing happens until the server data has arrived.
   * The presenter returns the updated data, which replaces chooseData.
   */
  public void addHouse(LookRecommendHouseData recommendHouseData, LookRecommendHouseData.DataBean.HouseListBean houseInfo, String type) {
    if (TextUtils.isEmpty(mainOrderNum)) {
      if (chooseData == null) {
        chooseData = new LookHouseChooseData();
      }
    }
    if (chooseData == null) {
      return;
    }
    chooseData = this.mPresenter.addHouse(chooseData, houseInfo, type);
    refreshChooseHouse();
  }

  /**
   * Follows the same rules as the other addHouse, for houses picked on the search page or
   * confirmed from a clipboard paste.
   */
  public void addHouse(List<HouseInfoModel> houseInfos) {
    if (TextUtils.isEmpty(mainOrderNum)) {
      if (chooseData == null) {
        chooseData = new LookHouseChooseData();
      }
    }
    if (chooseData == null) {
      return;
    }
    chooseData = mPresenter.addHouse(chooseData, houseInfos);
    refreshChooseHouse();
  }

  /**
   * Finds the house with the same invNo as the row at position, removes it from its group and
   * drops the group once it is empty. Houses tagged KEEP_TAG are remembered so they can be
   * submitted as deletions.
   */
  public void removeHouse(int position) {
    if (chooseData == null) {
      return;
    }
    RentTrackManger.trackEventLookFragment(getActivity(), "ZOKHXQ_CJKDF_xiugai_click", "minus");
    BaseNode baseNode = houseAdapter.getItem(position);
    if(baseNode instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
      LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean houseInfo = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) baseNode;
      boolean out = false;
      for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean appointDtlListBean : chooseData.getAppointHouse().getAppointDtlList()) {
        boolean in = false;
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean : appointDtlListBean.getAppointHouseList()) {
          if(bean.getInvNo() == houseInfo.getInvNo()) {
            if(HouseChoosePresenter.KEEP_TAG.equals(houseInfo.getEditTag())) {
              removedHouses.add(bean);
            }
            in = true;
            // Removing from the list being iterated works only because both loops stop right
            // after, through break and the in flag.
            appointDtlListBean.getAppointHouseList().remove(bean);
            if(appointDtlListBean.getAppointHouseList().size() == 0) {
              chooseData.getAppointHouse().getAppointDtlList().remove(appointDtlListBean);
            }
            out = true;
            break;
          }
        }
        if(in) {
          break;
        }
      }
      // The host activity's find-house view and this list are refreshed only when a house was
      // actually removed.
      if(out) {
        if(getActivity() instanceof LookHouseChooseActivity) {
          ((LookHouseChooseActivity) getActivity()).refreshFindHouse();
        }
        refreshChooseHouse();
      }
    }
  }

  /**
   * If data is already loaded the callback fires at once; otherwise it fires later from
   * setLookHouseChooseData(datas).
   */
  public void setLookHouseChooseData(LookHouseChooseCallback callback) {
    this.callback = callback;
    if(chooseData != null && this.callback != null) {
      this.callback.callBack(chooseData);
    }
  }

  public LookHouseChooseData getData() {
    return chooseData;
  }

  @Override
  public List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> getRemoveData() {
    return removedHouses;
  }

  @Override
  public void notifyView(List<PaladingHouseModel> datas) {
    if(datas == null || datas.size() == 0) {
      return;
    }
    // Pasted data is offered in a dialog only when its first house is not already chosen; a house
    // already in the list is ignored without notice.
    if(!hasMatchingHouse(datas)) {
      confirmDialog = new HouseInfoDialog(mContext);
      confirmDialog.setCanceledOnTouchOutside(false);
      confirmDialog.show();
      confirmDialog.setHouseInfoData(datas.get(0));
      confirmDialog.setConfirmText("快速添加 ");
      confirmDialog.setListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The dialog stays open if the presenter yields no house to add.
          List<HouseInfoModel> modelList =  mPresenter.getSelectList(datas.get(0));
          if(modelList!= null && modelList.size() != 0){
            addHouse(modelList);
            confirmDialog.dismiss();
          }
        }
      });
    }
  }

  // true when the first pasted house is already among the chosen houses
  private boolean hasMatchingHouse(List<PaladingHouseModel> saveHouseModel) {
    if (saveHouseModel == null || saveHouseModel.size() == 0) {
      return false;
    }
    String newResourceCode = "";
    if (chooseData != null && chooseData.getAppointHouse() != null && chooseData.getAppointHouse().getAppointDtlList().size() != 0) {
      for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean appointDtlListBean : chooseData.getAppointHouse().getAppointDtlList()) {
        List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> appointHouseListBean = appointDtlListBean.getAppointHouseList();

        if (appointHouseListBean == null || appointHouseListBean.size() == 0) {
          continue;
        }
        boolean isCode = false;
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean houseListBean : appointHouseListBean) {
          // Matching is by house source code, and pairs where either code is empty are skipped, so
          // they never count as a match.
          String old = houseListBean.getHouseSourceCode();
          newResourceCode = saveHouseModel.get(0).getHouseSourceCode();
          if (TextUtils.isEmpty(old) || TextUtils.isEmpty(newResourceCode)) {
            continue;
          }
          if (old.equals(newResourceCode)) {
            isCode = true;
            break;
          }
        }
        if (isCode) {
          return true;
        }
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public void setLookHouseChooseData(LookHouseChooseData datas) {
    // The empty view text differs between a null load result and loaded data.
    if(datas == null) {
      if(emptyTextView != null) {
        emptyTextView.setText(R.string.look_house_list_fragment_string);
      }
    } else {
      if(emptyTextView !=null) {
        emptyTextView.setText(R.string.look_house_list_fragment_string_2);
      }
    }
    // chooseData is never left null here, so later addHouse and removeHouse calls always have a
    // target.
    chooseData = datas;
    if (chooseData == null) {
      chooseData = new LookHouseChooseData();
    }
    if (callback != null) {
      callback.callBack(chooseData);
    }
    // Fresh data replaces local edits, so earlier removals are dropped.
    removedHouses = new ArrayList<>();
    refreshChooseHouse();
  }

  @Deprecated
  public void sortData() {
    try {
      if (chooseData == null || chooseData.getAppointHouse() == null || chooseData.getAppointHouse().getAppointDtlList() == null) {
        return;
      }
      // Sorts the groups by village name with a Chinese-locale collator; any exception is
      // swallowed.
      final Comparator cmp = Collator.getInstance(Locale.CHINA);
      Collections.sort(chooseData.getAppointHouse().getAppointDtlList(), (bean, t1) -> cmp.compare(bean.getVillageName(), t1.getVillageName()));
    } catch (Exception e) {
    }
  }

  @Override
  public void initSelectHouseSuccess(InitSelectHouseBean initSelectHouseBean) {

  }

  public void refreshChooseHouse() {
    if (chooseData == null) {
      return;
    }

    // The count covers houses across all groups. Example: groups of 2 and 3 houses give 5, which
    // is shown in the label and passed to the listener.
    int houseNum = getHouseNum();
    if(chooseData.getAppointHouse() != null) {
      houseAdapter.setList(chooseData.getAppointHouse().getAppointDtlList());
    }
    selectedCountView.setText("已选 " + houseNum + " 间");
    if (dataListener != null) {
      dataListener.onHouseNumChange(houseNum);
    }
  }

  public int getHouseNum() {
    int num = 0;
    if (chooseData != null) {
      if (chooseData.getAppointHouse() != null && chooseData.getAppointHouse().getAppointDtlList() != null) {
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean appointDtlListBean : chooseData.getAppointHouse().getAppointDtlList()) {
          num += appointDtlListBean.getAppointHouseList().size();
        }
      }
    }
    return num;
  }


  /**
   * Returns null before any data exists. Otherwise it lists each chosen house with its edit tag
   * and add source, followed by each removed house with DEL_TAG. Example: three chosen houses and
   * one removed KEEP_TAG house yield four entries, the last one marked for deletion.
   */
  public List<LookHouseInfo> parseSubmitHouseData() {
    if (chooseData == null) {
      return null;
    }
    List<LookHouseInfo> list = new ArrayList<>();
    LookHouseChooseData houseData = getData();
    if (houseData != null && houseData.getAppointHouse() != null && houseData.getAppointHouse().getAppointDtlList() != null) {
      for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean appointDtlListBean : houseData.getAppointHouse().getAppointDtlList()) {
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean : appointDtlListBean.getAppointHouseList()) {
          list.add(new LookHouseInfo(String.valueOf(bean.getInvNo()), bean.getEditTag(), bean.getAddSource()));
        }
      }
    }
    List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> rmoveList = getRemoveData();
    if (rmoveList != null) {
      for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean : rmoveList) {
        list.add(new LookHouseInfo(String.valueOf(bean.getInvNo()), HouseChoosePresenter.DEL_TAG));
      }
    }
    return list;
  }

  private View createEmptyView() {
    View view = getLayoutInflater().inflate(R.layout.look_house_list_fragment_2, recyclerView, false);
    // emptyTextView is the field that setLookHouseChooseData later writes to.
    emptyTextView = view.findViewById(R.id.emty_msg_text);
    emptyTextView.setText(R.string.look_house_list_fragment_string_2);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getChooseData();
      }
    });
    return view;
  }

  public void startSearchActivity() {
    ActivityNavigator.startSearchHouseActivity(this, null);
  }

  /**
   * Records a click and an impression around opening the search page with the given business type;
   * the picked houses return through onActivityResult.
   */
  public void startSearchActivity(String bizType) {
    RentTrackManger.trackEventLookFragment(getActivity(), "ZOKHXQ_CJKDF_tabmore_click", null);
    ActivityNavigator.startSearchHouseActivity(this, bizType);
    RentTrackManger.trackEventLookFragment(getActivity(), "ZOKHXQ_SEARCH_imp", "ZOKHXQ_CJKDF");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Houses picked on the search page come back under result code 1915 as the searchSelect extra
    // and are added to the list.
    if (resultCode == 1915) {
      if (data != null) {
        searchResults = (List<HouseInfoModel>) data.getSerializableExtra("searchSelect");
        addHouse(searchResults);
      }
    }
  }

  public TextView getTilteTextView() {
    return titleView;
  }

  public TextView getTilteDetailTextView() {
    return selectedCountView;
  }

  public void setOnLookHouseDataListener(AppointInfoListener listener) {
    this.dataListener = listener;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The dialog is dismissed so it is not left showing after the fragment goes away.
    if (confirmDialog != null) {
      confirmDialog.dismiss();
      confirmDialog = null;
    }
  }

  /**
   * Replaces the stored tips and gives each house row the tip with the same invNo, or null when
   * none matches, then redraws every row.
   */
  public void resetHouseTip(List<LookHouseTipBean> houseTips) {
    this.houseTips.clear();
    if(houseTips != null && houseTips.size() != 0) {
      this.houseTips.addAll(houseTips);
    }
    if(houseAdapter != null) {
      for(int i = 0; i < houseAdapter.getItemCount(); i++) {
        BaseNode baseNode = houseAdapter.getItem(i);
        if(baseNode instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
          LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean houseInfo = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) baseNode;
          LookHouseTipBean tipItem = null;
          for(int j = 0 ; houseTips != null && j < houseTips.size(); j++) {
            String invNo = "" + houseInfo.getInvNo();
            String tipsNo = houseTips.get(j).getInvNo();
            if(invNo.equals(tipsNo)) {
              // Removing from the passed list, not from the field copy, hands each tip to at most
              // one row and shortens later searches; the caller's list is changed by this.
              tipItem = houseTips.remove(j);
              break;
            }
          }
          houseInfo.setTipBean(tipItem);
        }
      }
      houseAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Switches on the last-house protection checked in isLastWatchableHouse.
   */
  public void setLookHouseStyle(boolean lookHouse) {
    this.lookHouseStyle = lookHouse;
  }
}
