/*
 * Runs one cascading product picker for a quotation. Picking a product type fills the version
 * list. Picking a version fills the decoration-degree and style lists and the allowed after-layout
 * bedroom counts. Type and version picks clear the levels below them. All four pickers send their
 * confirmations through handlePopResult, which uses a level index from 0 to 3 to call the matching
 * apply method. The tag ("one" or "two") decides which slot of the hosting
 * SelectProductVersionActivity receives the chosen version, and a version equal to the one in the
 * other slot is rejected. The activity reads the result through isFilledAll and the getters.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.selectproductversion;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.goodhouse.dialog.RoomCountDialog;
import com.gallera.housekeeperhire.databinding.HireFragmentSelectProductVersionBinding;
import com.gallera.housekeeperhire.model.measureconfiguration.ProductVersionModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectProductVersionFragment extends GodFragment implements View.OnClickListener {
    /**
     * Shared by every click on the third label to show the decoration-degree rule text.
     */
    private TitleDescDialog titleDescDialog;
    /**
     * "one" or "two" selects the header text, the activity slot written and the slot checked for
     * duplicates; any other value skips all of these.
     */
    private String tag;
    /**
     * beforeRoomNum is matched against each version's LivingRoomEntity list; doubleProductFlag is
     * read only in initViews, where 0 shows the back button on the "two" fragment.
     */
    private int beforeRoomNum, doubleProductFlag;
    /**
     * 产品类型列表
     */
    private ArrayList<ProductVersionModel.ProductTypeEntity> productTypeList;
    /**
     * 选中的产品类型（项目类型）
     */
    private ProductVersionModel.ProductTypeEntity selectedProductType;
    /**
     * 产品版本列表
     */
    private ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity> productVersionList;
    /**
     * 选中的产品版本
     */
    private ProductVersionModel.ProductTypeEntity.ProductVersionEntity selectedProductVersion;
    /**
     * 装修程度列表
     */
    private ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity> decorationDegreeList;
    /**
     * 选中的装修程度
     */
    private ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity selectedDecorationDegree;
    /**
     * 产品风格列表
     */
    private ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity> styleList;
    /**
     * 选中的产品风格
     */
    private ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity selectedStyle;

    /**
     * One picker per level, created in initDropDownPops; each confirm callback reaches
     * handlePopResult with its own level index.
     */
    private SinglePickerPopup productTypePopup, productVersionPopup, decorationPopup, stylePopup;
    /**
     * 获取标签的名字
     */
    private ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity.TagNameEntity> livingRoomTagNames;
    /**
     * 标签的名字
     */
    private String tagName;
    /**
     * Bound in initViews; every apply, reset and visibility method writes through it, so none of
     * them may run before initViews.
     */
    HireFragmentSelectProductVersionBinding binding;
    /**
     * 卧室的数量
     */
    private int bedRoomNum, livingRoomsNum, diningRoomNum, kitchenNum, toiletNum;
    /**
     * 改后户型是否可修改
     */
    private boolean cannotModifyLayout;

    /**
     * Packs the arguments under the same keys that fetchIntents reads back, so the two methods
     * must keep their keys in step.
     */
    public static SelectProductVersionFragment newInstance(int beforeRoomNum, int doubleProductFlag, ArrayList<ProductVersionModel.ProductTypeEntity> productTypeList, String tag) {
        Bundle args = new Bundle();
        args.putInt("beforeRoomNum", beforeRoomNum);
        args.putInt("doubleProductFlag", doubleProductFlag);
        args.putSerializable("productTypeList", productTypeList);
        args.putString("tag", tag);
        SelectProductVersionFragment fragment = new SelectProductVersionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        beforeRoomNum = bundle.getInt("beforeRoomNum");
        doubleProductFlag = bundle.getInt("doubleProductFlag");
        // Unchecked cast; productTypeList is assigned only here and is never replaced for the
        // fragment's lifetime.
        productTypeList = (ArrayList<ProductVersionModel.ProductTypeEntity>) bundle.getSerializable("productTypeList");
        tag = bundle.getString("tag");
    }

    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);
        // The back button is made visible only for the "two" fragment and only when
        // doubleProductFlag is 0; otherwise it keeps the visibility set in the layout.
        if ("one".equals(tag)) {
            binding.zoTextViewSubmit.setText("产品版本1");
        } else if ("two".equals(tag)) {
            binding.zoTextViewSubmit.setText("产品版本2");
            if (doubleProductFlag == 0) {
                binding.imageViewBack.setVisibility(View.VISIBLE);
            }
        }
        binding.imageViewBack.setOnClickListener(this);
        binding.textViewLabelSixth.setOnClickListener(this);
        binding.textViewLabelSeventh.setOnClickListener(this);
        binding.textViewLabelSecond.setOnClickListener(this);
        binding.textViewLabelFifth.setOnClickListener(this);
        binding.textViewLabelFirst.setOnClickListener(this);
        binding.textViewLabelThird.setOnClickListener(this);
        // The pickers must exist before any click reaches showPop, which calls them without null
        // checks.
        initDropDownPops();
    }

    /**
     * 初始化下拉框dialog
     */
    public void initDropDownPops() {
        productTypePopup = new SinglePickerPopup();
        productTypePopup.init(mContext);
        productTypePopup.setPopTitle("产品类型");
        // The confirm listener passes the chosen row index; each wrapper below adds its level
        // index before calling handlePopResult.
        productTypePopup.setOnConfirmPopListener(position -> onProductTypeSelected(position));

        productVersionPopup = new SinglePickerPopup();
        productVersionPopup.init(mContext);
        productVersionPopup.setPopTitle("产品版本");
        productVersionPopup.setOnConfirmPopListener(position -> onProductVersionSelected(position));

        decorationPopup = new SinglePickerPopup();
        decorationPopup.init(mContext);
        decorationPopup.setPopTitle("装修程度");
        decorationPopup.setOnConfirmPopListener(position -> onDecorationSelected(position));

        stylePopup = new SinglePickerPopup();
        stylePopup.init(mContext);
        stylePopup.setOnConfirmPopListener(position -> onStyleSelected(position));
        stylePopup.setPopTitle("产品风格");

        titleDescDialog = new TitleDescDialog(mContext);
    }

    private void onProductTypeSelected(int position) {
        handlePopResult(productTypePopup, position, 0);
    }

    private void onProductVersionSelected(int position) {
        handlePopResult(productVersionPopup, position, 1);
    }

    private void onDecorationSelected(int position) {
        handlePopResult(decorationPopup, position, 2);
    }

    private void onStyleSelected(int position) {
        handlePopResult(stylePopup, position, 3);
    }

    /**
     * 处理下拉框选择结果
     *
     * @param pop      下拉框对象
     * @param position 选中位置
     * @param where    哪个字段
     */
    private void handlePopResult(SinglePickerPopup pop, int position, int where) {
        // where is 0 for type, 1 for version, 2 for decoration and 3 for style; any other value
        // applies nothing.
        switch (where) {
            case 0:
                applyProductType(position);
                break;
            case 1:
                applyProductVersion(position);
                break;
            case 2:
                applyDecoration(position);
                break;
            case 3:
                applyStyle(position);
                break;
        }
        // The picker is hidden after every dispatch, including when the apply method returned
        // early because nothing was selected.
        pop.hidePop();
    }

    private void applyProductType(int position) {
        // 1、选项类型不为空则获取选中的产品类型
        if (!CollectionUtils.isEmpty(productTypeList) && position < productTypeList.size()) {
            // A position that is out of range leaves the earlier type in place instead of clearing
            // it.
            selectedProductType = productTypeList.get(position);
        }
        // 2、选中的产品类型为空则退出
        if (selectedProductType == null){
            // Reached only when no type has ever been picked and the position matched no entry.
            return;
        }
        // 3、获取选中的产品类型下的产品版本列表
        productVersionList = selectedProductType.getProductVersionList();
        // 4、展示选中的产品类型名称
        binding.textViewLabelSixth.setText(selectedProductType.getProductTypeName());
        // 5、选中的产品类型下没有产品版本则提示
        if (CollectionUtils.isEmpty(productVersionList)) {
            // The dialog only informs the user. The method goes on so the lower levels are still
            // cleared, and showPop(1) will then refuse to open on the empty list.
            SelectProductVersionUtils.showProductVersionNullDialog(mContext, selectedProductType.getProductTypeName(), null);
        }
        // 6、重置产品类型下的产品版本及其下级选项
        binding.textViewLabelSeventh.setText("");
        // Clears the version and sub-decoration labels and hides the sub-decoration row, because
        // they belonged to the previous type.
        binding.textViewLabelFourth.setText("");
        binding.relativeLayoutItemThird.setVisibility(View.GONE);
        // 7、重置视图中的改后居室
        binding.textViewLabelFirst.setText("");
        // 8、重置选中的产品版本
        selectedProductVersion = null;
        // A new type drops the version, so the layout flag returns to its default. The room counts
        // in bedRoomNum and the related fields keep their values; only their label was cleared.
        cannotModifyLayout = false;
        // 9、重置产品版本下拉框选中项
        if (productVersionPopup != null) {
            // Without this reset, the version picker would reopen on a row index from the previous
            // type's list.
            productVersionPopup.resetPosition();
        }
        // 10、更新下级选项可见性
        updateOptionVisibility();
        // 11、保存选中的产品版本数据
        if ("one".equals(tag)) {
            ((SelectProductVersionActivity) getActivity()).setSelectProductVersion1(selectedProductVersion);
        } else if ("two".equals(tag)) {
            ((SelectProductVersionActivity) getActivity()).setSelectProductVersion2(selectedProductVersion);
        }
    }

    /**
     * 应用产品版本选项
     *
     * @param position 产品版本选项所在的位置
     */
    private void applyProductVersion(int position) {
        // 1、选项不为空且选项大小大于0则直接获取对应的选项
        if (productVersionList != null && productVersionList.size() > 0 && position < productVersionList.size()) {
            // As with the type, an out-of-range position keeps the previous version.
            selectedProductVersion = productVersionList.get(position);
        }
        // 2、选中的产品版本为空则退出
        if (selectedProductVersion == null) {
            return;
        }
        // Becomes true only when some LivingRoomEntity has the same before-room count as
        // beforeRoomNum.
        boolean flag = false;
        // 3、获取选中的产品版本的居室修改范围
        List<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity> livingRooms = selectedProductVersion.getLivingRooms();
        // 4、查找与改前居室数对应的改后居室范围
        if (!CollectionUtils.isEmpty(livingRooms)) {
            // Example: with beforeRoomNum 2 and entries for 1 and 2, the loop skips the first
            // entry, stores the second entry's after-room tags in livingRoomTagNames and stops. If
            // several entries share a count, the first one wins.
            for (ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity livingRoomEntity : livingRooms) {
                int beforeRoom = livingRoomEntity.getBeforeRoomNum();
                if (beforeRoomNum != beforeRoom) {
                    continue;
                }
                livingRoomTagNames = livingRoomEntity.getAfterRooms();
                flag = true;
                break;
            }
        }
        // 5、若产品版本对应的居室范围不包含初始居室，则弹出提示并重置产品版本字段
        if (!flag) {
            // Showing the dialog and then resetting means a version whose room range does not
            // cover beforeRoomNum never stays selected or reaches the activity.
            SelectProductVersionUtils.showBeforeRoomnNonCompliantDialog(mContext, selectedProductVersion.getProductVersionName(), null);
            resetVersionFields();
            return;
        }
        // 6、选中的产品版本与另一个产品版本相同时提示重复
        if ("one".equals(tag)) {
            ProductVersionModel.ProductTypeEntity.ProductVersionEntity selectProductVersion2 = ((SelectProductVersionActivity) getActivity()).getSelectProductVersion2();
            // Duplicates are found by comparing productVersionValue, not name or object identity.
            // If the other slot is empty or its value is null, it never counts as a duplicate.
            if (selectProductVersion2 != null && selectProductVersion2.getProductVersionValue() != null && selectProductVersion2.getProductVersionValue().equals(selectedProductVersion.getProductVersionValue())) {
                ToastUtils2.showToast("该版本与已选择版本重复，请重新选择");
                // livingRoomTagNames was already updated above; this path resets only the version
                // fields.
                resetVersionFields();
                return;
            } else {
                ((SelectProductVersionActivity) getActivity()).setSelectProductVersion1(selectedProductVersion);
            }
        } else if ("two".equals(tag)) {
            ProductVersionModel.ProductTypeEntity.ProductVersionEntity selectProductVersion1 = ((SelectProductVersionActivity) getActivity()).getSelectProductVersion1();
            // The same duplicate rule as for "one", checked against slot 1.
            if (selectProductVersion1 != null && selectProductVersion1.getProductVersionValue() != null && selectProductVersion1.getProductVersionValue().equals(selectedProductVersion.getProductVersionValue())) {
                ToastUtils2.showToast("该版本与已选择版本重复，请重新选择");
                resetVersionFields();
                return;
            } else {
                ((SelectProductVersionActivity) getActivity()).setSelectProductVersion2(selectedProductVersion);
            }
        }
        // 7、获取版本下的装修程度列表和产品风格列表
        decorationDegreeList = selectedProductVersion.getDecorationDegreeList();
        // These two lists are what showPop(2) and showPop(3) offer and what applyDecoration and
        // applyStyle index into.
        styleList = selectedProductVersion.getProductStyleList();
        // 8、设置版本名称
        binding.textViewLabelSeventh.setText(selectedProductVersion.getProductVersionName());
        // 9、设置子装修项
        if (selectedProductVersion.getSubDecorations() != null && selectedProductVersion.getSubDecorations().size() > 0) {
            binding.relativeLayoutItemThird.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            // Example: for sub-decorations named A, B and C the label reads A、B、C. Index 0 adds no
            // leading separator.
            int index = 0;
            for (ProductVersionModel.ProductTypeEntity.ProductVersionEntity.SubDecoration subDecoration : selectedProductVersion.getSubDecorations()) {
                if (index == 0) {
                } else {
                    sb.append("、");
                }
                sb.append(subDecoration.getName());
                index++;
            }
            binding.textViewLabelFourth.setText(sb.toString());
        } else {
            // A version without sub-decorations hides the row so that a label from an earlier
            // version does not stay visible.
            binding.relativeLayoutItemThird.setVisibility(View.GONE);
        }
        // 10、获取版本改后户型信息
        ProductVersionModel.ProductTypeEntity.ProductVersionEntity.AfterHouseInfo afterHouseInfo = selectedProductVersion.getAfterHouseInfo();
        // 11、如果改后户型信息存在则更新居室信息
        if (afterHouseInfo != null) {
            // Set before checkAndApplyRooms so that applyRoomCounts uses the hfs_cl_3 colour for a
            // version that supplies its own after layout.
            cannotModifyLayout = false;
            // The preset layout is still checked against livingRoomTagNames. A bedroom count
            // missing from that list shows the non-compliant dialog and leaves the room fields
            // unchanged.
            checkAndApplyRooms(afterHouseInfo.getBedroomCount(), afterHouseInfo.getLivingRoomCount(),
                    afterHouseInfo.getDiningRoomCount(), afterHouseInfo.getKitchenCount(), afterHouseInfo.getToiletCount());
        } else {
            // Without a preset layout the flag is true, which is the only state in which onClick
            // opens the room-count dialog.
            cannotModifyLayout = true;
        }
        // 12、更新下级选项可见性
        updateOptionVisibility();
    }

    private void applyDecoration(int position) {
        // Same keep-previous rule for an out-of-range position; the label is written only once a
        // degree has been chosen.
        if (decorationDegreeList != null && decorationDegreeList.size() > 0 && position < decorationDegreeList.size()) {
            selectedDecorationDegree = decorationDegreeList.get(position);
        }

        if (selectedDecorationDegree != null) {
            binding.textViewLabelSecond.setText(selectedDecorationDegree.getDecorationDegreeName());
        }
    }

    private void applyStyle(int position) {
        // Same pattern as applyDecoration, for the style level.
        if (!CollectionUtils.isEmpty(styleList) && position < styleList.size()) {
            selectedStyle = styleList.get(position);
        }
        if (selectedStyle != null) {
            binding.textViewLabelFifth.setText(selectedStyle.getStyleName());
        }
    }

    /**
     * 重置产品版本及其下级字段
     */
    private void resetVersionFields() {
        // Clears only the version level and writes null to this fragment's activity slot. Unlike
        // applyProductType, it does not touch the type label, the room label or the decoration and
        // style levels.
        binding.textViewLabelSeventh.setText("");
        binding.textViewLabelFourth.setText("");
        binding.relativeLayoutItemThird.setVisibility(View.GONE);
        selectedProductVersion = null;
        cannotModifyLayout = false;
        if (productVersionPopup != null) {
            productVersionPopup.resetPosition();
        }
        if ("one".equals(tag)) {
            ((SelectProductVersionActivity) getActivity()).setSelectProductVersion1(selectedProductVersion);
        } else if ("two".equals(tag)) {
            ((SelectProductVersionActivity) getActivity()).setSelectProductVersion2(selectedProductVersion);
        }
    }

    /**
     * 更新下级选项可见性
     */
    private void updateOptionVisibility() {
        // A change of type or version makes decoration and style invalid, so both selections,
        // labels and picker positions are cleared before visibility is worked out again.
        binding.textViewLabelSecond.setText("");
        binding.textViewLabelFifth.setText("");

        selectedDecorationDegree = null;
        selectedStyle = null;
        if (decorationPopup != null) {
            decorationPopup.resetPosition();
        }
        if (stylePopup != null) {
            stylePopup.resetPosition();
        }

        // The decoration and style rows are shown only when a version is selected and its name
        // contains 业主直租. Otherwise they are hidden, and isFilledAll then skips their checks.
        boolean rentFlag = selectedProductVersion != null && (!HousekeeperUtils.isEmpty(selectedProductVersion.getProductVersionName()) && selectedProductVersion.getProductVersionName().contains("业主直租"));
        binding.relativeLayoutItemSecond.setVisibility(rentFlag ? View.VISIBLE : View.GONE);
        binding.relativeLayoutItemFourth.setVisibility(rentFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * 重置所有选择
     */
    private void resetAll() {
        // Clears every level, label and picker position for the back button. The stored room
        // counts and tagName are left as they are.
        selectedProductType = null;
        selectedProductVersion = null;
        selectedDecorationDegree = null;
        selectedStyle = null;

        binding.textViewLabelSixth.setText("");
        binding.textViewLabelSeventh.setText("");
        binding.textViewLabelFourth.setText("");
        binding.relativeLayoutItemThird.setVisibility(View.GONE);
        binding.textViewLabelSecond.setText("");
        binding.textViewLabelFifth.setText("");
        binding.textViewLabelFirst.setText("");

        if (productTypePopup != null) {
            productTypePopup.resetPosition();
        }
        if (productVersionPopup != null) {
            productVersionPopup.resetPosition();
        }
        if (decorationPopup != null) {
            decorationPopup.resetPosition();
        }
        if (stylePopup != null) {
            stylePopup.resetPosition();
        }

        // Hidden directly rather than through updateOptionVisibility, which would clear the same
        // fields a second time.
        binding.relativeLayoutItemSecond.setVisibility(View.GONE);
        binding.relativeLayoutItemFourth.setVisibility(View.GONE);
    }

    /**
     * 显示下拉框
     *
     * @param type   类型
     * @param anchor 锚点
     */
    public void showPop(int type, View anchor) {
        // type uses the same 0 to 3 level numbering as handlePopResult. Each case refuses to open
        // when its list is empty, since that list is filled only after the level above has been
        // picked.
        switch (type) {
            case 0:
                if (CollectionUtils.isEmpty(productTypeList)) {
                    ToastUtils2.showToast("当前楼盘暂无可收的产品，如有疑问请联系当地运管部门");
                    return;
                }
                // The list is rebuilt on every open so it follows the current parent selection.
                // When something is already selected, its name is passed to setSelect with the
                // anchor; otherwise the picker is shown plainly.
                productTypePopup.setPopList(SelectProductVersionUtils.getProductTypeNameList(productTypeList));
                if (selectedProductType != null && !HousekeeperUtils.isEmpty(selectedProductType.getProductTypeName())) {
                    productTypePopup.setSelect(selectedProductType.getProductTypeName(), anchor);
                } else {
                    productTypePopup.showPop(anchor);
                }
                break;
            case 1:
                // Empty after a type with no versions, as well as before any type is picked, so
                // the same toast covers both cases.
                if (CollectionUtils.isEmpty(productVersionList)) {
                    ToastHelper.showToast("请先选择产品类型");
                    return;
                }

                productVersionPopup.setPopList(SelectProductVersionUtils.getProductVersionNameList(productVersionList));
                if (selectedProductVersion != null && !HousekeeperUtils.isEmpty(selectedProductVersion.getProductVersionName())) {
                    productVersionPopup.setSelect(selectedProductVersion.getProductVersionName(), anchor);
                } else {
                    productVersionPopup.showPop(anchor);
                }
                break;
            case 2:
                if (CollectionUtils.isEmpty(decorationDegreeList)) {
                    ToastHelper.showToast("请先选择产品版本");
                    return;
                }
                decorationPopup.setPopList(SelectProductVersionUtils.getProductDesignNameList(decorationDegreeList));
                if (selectedDecorationDegree != null && !HousekeeperUtils.isEmpty(selectedDecorationDegree.getDecorationDegreeName())) {
                    decorationPopup.setSelect(selectedDecorationDegree.getDecorationDegreeName(), anchor);
                } else {
                    decorationPopup.showPop(anchor);
                }
                break;
            case 3:
                if (CollectionUtils.isEmpty(styleList)) {
                    ToastHelper.showToast("请先选择产品版本");
                    return;
                }

                stylePopup.setPopList(SelectProductVersionUtils.getProductStyleNameList(styleList));
                if (selectedStyle != null && !HousekeeperUtils.isEmpty(selectedStyle.getStyleName())) {
                    stylePopup.setSelect(selectedStyle.getStyleName(), anchor);
                } else {
                    stylePopup.showPop(anchor);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示改后居室数量选型框
     */
    private void showRoomCountDialog() {
        // The dialog starts from the last applied counts, which are all 0 until applyRoomCounts
        // has run once.
        RoomCountDialog roomnumAdjustDialog = new RoomCountDialog(mContext);
        roomnumAdjustDialog.setDefaultNum(bedRoomNum, diningRoomNum, toiletNum, livingRoomsNum, kitchenNum);
        roomnumAdjustDialog.setOnResultListener((bedRoom, livingRoom, diningRoom, kitchen, toilet) -> onRoomCountSelected(bedRoom, livingRoom, diningRoom, kitchen, toilet));
        roomnumAdjustDialog.show();
    }

    /**
     * 居室数量选择回调
     */
    private void onRoomCountSelected(int bedRoom, int livingRoom, int diningRoom, int kitchen, int toilet) {
        checkAndApplyRooms(bedRoom, livingRoom, diningRoom, kitchen, toilet);
    }

    /**
     * 检查并应用居室数量
     */
    private void checkAndApplyRooms(int bedRoom, int livingRoom, int diningRoom, int kitchen, int toilet) {
        // Only the bedroom count is checked, against the afterRoomNum values of the matched
        // before-room entry; the living, dining, kitchen and toilet counts are not checked.
        boolean flag = false;
        if (!CollectionUtils.isEmpty(livingRoomTagNames)) {
            // Example: with tags for 2 and 3 rooms, bedRoom 3 stores the tag name of the 3 entry
            // and applies the counts, while bedRoom 4 shows the non-compliant dialog and changes
            // nothing.
            for (ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity.TagNameEntity tagNameEntity : livingRoomTagNames) {
                if (bedRoom != tagNameEntity.getAfterRoomNum()) {
                    continue;
                }
                tagName = tagNameEntity.getTagName();
                flag = true;
                break;
            }
        }
        if (!flag) {
            SelectProductVersionUtils.showBeforeRoomnNonCompliantDialog(mContext, selectedProductVersion.getProductVersionName(), null);
        } else {
            applyRoomCounts(bedRoom, livingRoom, diningRoom, kitchen, toilet);
        }
    }

    /**
     * 应用居室数量
     */
    private void applyRoomCounts(int bedRoom, int livingRoom, int diningRoom, int kitchen, int toilet) {
        bedRoomNum = bedRoom;
        livingRoomsNum = livingRoom;
        diningRoomNum = diningRoom;
        kitchenNum = kitchen;
        toiletNum = toilet;
        // Example: counts 3, 1, 1, 1 and 2 give the label 3室1起居室1餐厅1厨2卫.
        binding.textViewLabelFirst.setText(bedRoomNum + "室" + livingRoomsNum + "起居室" + diningRoomNum + "餐厅" + kitchenNum + "厨" + toiletNum + "卫");
        // The colour follows cannotModifyLayout at the moment of applying: hfs_cl_9 when true,
        // hfs_cl_3 when false.
        if (cannotModifyLayout) {
            binding.textViewLabelFirst.setTextColor(ContextCompat.getColor(mContext, R.color.hfs_cl_9));
        } else {
            binding.textViewLabelFirst.setTextColor(ContextCompat.getColor(mContext, R.color.hfs_cl_3));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_select_product_version;
    }

    @Override
    public void onClick(View v) {
        // Click-tracking calls wrap the handler: VdsAgent runs first and
        // SensorsDataAutoTrackHelper runs after whichever branch was taken.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Each label opens the picker of its own level, anchored to that label.
        if (id == R.id.text_view_label_sixth) {
            showPop(0, binding.textViewLabelSixth);
        } else if (id == R.id.text_view_label_seventh) {
            showPop(1, binding.textViewLabelSeventh);
        } else if (id == R.id.text_view_label_second) {
            showPop(2, binding.textViewLabelSecond);
        } else if (id == R.id.text_view_label_fifth) {
            showPop(3, binding.textViewLabelFifth);
        } else if (id == R.id.text_view_label_first) {
            // The room dialog opens only while cannotModifyLayout is true, which means the
            // selected version had no after layout. With no version selected the flag is false, so
            // the toast is shown.
            if (cannotModifyLayout) {
                showRoomCountDialog();
            } else {
                ToastUtils2.showToast("整租改后户型与改前户型相同，不可修改");
            }
        } else if (id == R.id.text_view_label_third) {
            HouseRoomUtils.showRuleDialog(titleDescDialog, "装修程度", "按照房源实际装修情况填写，若与实际不符，会在后续流程驳回重签。简装和改造房源，严格按照线下打分表进行判断。");
        } else if (id == R.id.image_view_back) {
            // resetAll runs first, so selectedProductVersion is already null when it is written to
            // slot 2, which empties that slot in the activity.
            resetAll();
            if (getActivity() instanceof SelectProductVersionActivity) {
                ((SelectProductVersionActivity) getActivity()).showVersionTwo(false);
                ((SelectProductVersionActivity) getActivity()).setSelectProductVersion2(selectedProductVersion);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run from top to bottom and stop at the first gap. Each false result comes with
     * exactly one toast naming the missing field.
     */
    public boolean isFilledAll() {
        // 1、未选择产品类型
        if(selectedProductType == null){
            ToastHelper.showToast("请选择产品类型");
            return false;
        }
        // 2、未选择产品版本
        if(selectedProductVersion == null){
            ToastHelper.showToast("请选择产品版本");
            return false;
        }
        // 3、已选择产品版本的情况下，将要显示的装修程度字段未选择
        if(binding.relativeLayoutItemSecond.getVisibility() == View.VISIBLE && selectedDecorationDegree == null){
            ToastHelper.showToast("请选择装修程度");
            return false;
        }
        // 4、已选择产品版本的情况下，将要显示的产品风格字段未选择
        if(binding.relativeLayoutItemFourth.getVisibility() == View.VISIBLE && selectedStyle == null){
            ToastHelper.showToast("请选择产品风格");
            return false;
        }
        // 5、已选择产品版本的情况下，将要显示的改后居室数字段未选择
        if(binding.relativeLayoutItemFirst.getVisibility() == View.VISIBLE && HousekeeperUtils.isEmpty(binding.textViewLabelFirst.getText().toString())){
            ToastHelper.showToast("请选择改后居室数");
            return false;
        }
        return true;
    }

    public ProductVersionModel.ProductTypeEntity getSelectProductType() {
        // These selection getters return the live fields: null until a level is picked and null
        // again after a reset of that level.
        return selectedProductType;
    }

    public ProductVersionModel.ProductTypeEntity.ProductVersionEntity getSelectProductVersion() {
        return selectedProductVersion;
    }

    public ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity getSelectDecorationDegree() {
        return selectedDecorationDegree;
    }

    public ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity getSelectProductStyle() {
        return selectedStyle;
    }

    public int getBedRoomNum() {
        // The room counts are written only by applyRoomCounts and keep their last values through
        // every reset.
        return bedRoomNum;
    }

    public int getLivingRoomsNum() {
        return livingRoomsNum;
    }

    public int getDiningRoomNum() {
        return diningRoomNum;
    }

    public int getKitchenNum() {
        return kitchenNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public String getTagName() {
        // The tag of the last bedroom count that was accepted, or null if no count has been
        // accepted yet.
        return tagName;
    }
}
