/*
 * Hosts the maintenance billing screens as fragments that share one content area, a title bar with
 * a drop-down menu and a right-hand button. The city code from UserPreferences and the "type"
 * extra decide the menu items and the first fragment; a passed house source code instead shows one
 * fixed add-bill fragment with no menu. Fragments call startCameraActivity or startPhotosManager,
 * which store the target list, index and photo type. onActivityResult then compresses the image in
 * startPhotoZoom, writes it into that meter entry and hands the list back to the attached add-bill
 * fragments.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.maintenance.fareapply.UnGenerateBillFareApplyFragment;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class MaintenanceActivity extends GodActivity {

    /**
     * Value of the "type" extra; setFragmentKey matches it against "historyBill", "newaddBill" and
     * "ungeneratebillfare", and any other value leaves the default fragmentKey.
     */
    private String billType;

    /**
     * When non-empty, the screen is locked to the add-bill fragment built with newInstance and the
     * menu is never built.
     */
    private String houseSourceCode;

    /**
     * Passed unchanged to NewAddBillPeriodicFragment.newInstance; defaults to 0 when the extra is
     * absent.
     */
    private int hireType;

    /**
     * Meter list owned by the fragment that asked for a photo; replaced by each
     * startCameraActivity or startPhotosManager call and edited in place by startPhotoZoom and the
     * delete result.
     */
    private ArrayList<GetMeterDeliveryListBean.MeterDisplay> meterDisplayList = new ArrayList<>();

    /**
     * Photo type of the pending pick: 1 writes the balance picture, 2 the second reading picture,
     * 3 the first reading picture. Gallery results read it back because the gallery does not
     * return it.
     */
    private int cameraType;

    /**
     * Index into meterDisplayList of the meter whose photo is being taken or chosen.
     */
    private int currentPosition;

    //默认筛选账单类型
    private int defaultType = 8;

    private ImageView searchButton;

    private ImageView arrowIcon;

    private ImageView backButton;

    /**
     * Overlay holding the menu list; public so other code can hide it. The title toggles it, and
     * touching it or picking an item hides it.
     */
    public LinearLayout menuLayout;

    private ListView menuListView;

    /**
     * Backed by menuItems itself, so uptdateypelist must be followed by notifyDataSetChanged for
     * the list to redraw.
     */
    private CommonAdapter2<String> menuAdapter;

    public TextView titleView;

    private String searchKey;

    /**
     * Tag passed to setMeterDeliveryLists whenever a photo is added or removed.
     */
    private static final String PIC_CALLBACK = "piccallback";

    // 左侧菜单字段
    private ArrayList<String> menuItems = new ArrayList<>();

    /**
     * Forwarded unchanged to NewAddBillPeriodicFragment.newInstance in the locked house-source
     * mode.
     */
    private ArrayList<CustomerPhotoBean.MeterInfoListBean> photoList;

    /**
     * Maps each fragmentKey string to its single fragment instance; replacing the content always
     * reuses these objects, so a fragment's fields outlive a switch away from it. Built only when
     * no house source code is passed.
     */
    private HashMap<String, Fragment> fragmentMap;

    /**
     * Key of the fragment in the content area; onActivityResult and the right-hand button route by
     * it.
     */
    private String fragmentKey = "new_add_bill_periodic";

    private SearchHistoryBillFragment searchHistoryFragment;    // 查询历史账单
    private SearchBillPeriodicFragment searchPeriodicFragment;  //查询周期交割单

    private NewAddBillPeriodicFragment newAddPeriodicFragment;  // 新增周期账单

    private IrregularBillPeriodicFragment irregularBillFragment; //新增不规则交割单

    private UnGenerateBillFareApplyFragment unGenerateFareFragment;//未生成账单缴费申请

    private MaintenanceManageFragment manageFragment;           //租期生活费用管理

    private CustomerDurationBillFragment customerDurationFragment; //客户时长账单

    /**
     * Forwarded unchanged to NewAddBillPeriodicFragment.newInstance in the locked house-source
     * mode.
     */
    private String meterList;//房源抄表信息
    /**
     * Extra name under which the search screen returns its keyword.
     */
    private static final String SEARCHKEY = "searchKey";

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance;
    }



    @Override
    public void initViews() {
        // Reads the launch extras before any view setup, because both branches below depend on
        // houseSourceCode.
        super.initViews();
        billType = getIntent().getStringExtra("type");
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        hireType = getIntent().getIntExtra("hireType", 0);
        photoList = (ArrayList<CustomerPhotoBean.MeterInfoListBean>) getIntent().getSerializableExtra("photoList");
        meterList = getIntent().getStringExtra("meterList");
        // The menu list is filled before initTitle, which sets the default title when the menu has items. initTitle
        // must also run before setFragmentKey, which writes to titleView and searchButton.
        uptdateypelist("");
        initTitle();
        //初始化类型选择菜单
        initTypeselectView();
        //没有传入房源编号时才进行筛选项的选择
        if (StringUtils.isEmpty(houseSourceCode)) {
            arrowIcon.setVisibility(View.VISIBLE);
            initFragment();
            setFragmentKey();
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_content, fragmentMap.get(fragmentKey)).commit();
        } else {
            fragmentKey = "new_add_irr_bill_periodic";
            // This comes after initTitle because setOnClickListener makes a view clickable again;
            // turning it off here keeps the menu from opening in this mode.
            titleView.setClickable(false);
            searchButton.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.GONE);
            titleView.setText("新增周期性交割单");
            // fragmentMap stays null on this path, so this fragment is attached directly instead
            // of being looked up by key.
            newAddPeriodicFragment = NewAddBillPeriodicFragment.newInstance(houseSourceCode, hireType, photoList, meterList);
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_content, newAddPeriodicFragment).commit();
        }
    }


    //根据筛选条件来选中对应的fragment
    public void setFragmentKey() {
        // Both groups set a new key only for a matching billType; a city outside them, or an
        // unmatched type, keeps "new_add_bill_periodic" and the title from initTitle. For example
        // city "320500" gets a menu in uptdateypelist but no case here, so it opens on the default
        // fragment.
        String cityCode = UserPreferences.getCityCode();
        switch (cityCode) {
            case "310000":
            case "110000":
            case "120000":
            case "510100":
            case "420100":
                //根据账单类型来选定fragment
                if (!StringUtils.isEmpty(billType) && "historyBill".equals(billType)) {
                    fragmentKey = "search_history_bill";
                    titleView.setText("查询历史账单");
                    searchButton.setVisibility(View.VISIBLE);
                    searchButton.setImageResource(R.drawable.ic_search_blue);
                } else if ("newaddBill".equals(billType)) {
                    /**
                     * 仅上海显示右侧按钮
                     */
                    if ("310000".equals(UserPreferences.getCityCode())) {
                        searchButton.setVisibility(View.VISIBLE);
                        searchButton.setImageResource(R.drawable.ic_notify);
                    } else {
                        searchButton.setVisibility(View.GONE);
                    }
                    //租期生活账单
                    fragmentKey = "hire_maintenance";
                    titleView.setText("租期生活费用管理");
                }
                break;
            case "440300":
            case "320100":
            case "330100":
            case "440100":
                if (!StringUtils.isEmpty(billType) && "historyBill".equals(billType)) {
                    fragmentKey = "search_history_bill";
                    titleView.setText("查询历史账单");
                    searchButton.setVisibility(View.VISIBLE);
                    searchButton.setImageResource(R.drawable.ic_search_blue);
                } else if ("newaddBill".equals(billType)) {
                    //客户时长账单生成
                    fragmentKey = "customer_duration_bill";
                    titleView.setText("客户时长账单生成");
                } else if ("ungeneratebillfare".equals(billType)) {
                    //未生成账单缴费申请
                    fragmentKey = "unGenerateBillFareApply";
                    titleView.setText("未生成账单缴费申请");
                    searchButton.setVisibility(View.VISIBLE);
                    searchButton.setImageResource(R.drawable.ic_search_blue);
                }
                break;
        }
    }

    private void initTypeselectView() {
        menuLayout = findViewById(R.id.rl_menu_layout);
        menuListView = findViewById(R.id.lv_content);

        // The adapter holds menuItems directly, so a rebuild of that list shows after
        // notifyDataSetChanged.
        menuAdapter = new CommonAdapter2<String>(this, menuItems, R.layout.item_title_list) {
            @Override
            public void convert(ViewHolder2 holder, String s) {
                holder.setText(R.id.title, s);
            }
        };
        menuListView.setAdapter(menuAdapter);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Matching is on the displayed label, so each case label must stay identical to
                // the strings added in uptdateypelist.
                switch (menuItems.get(i)) {
                    case "新增周期交割单":
                        titleView.setText("新增周期交割单");
                        // 隐藏搜索图标，当显示新增周期交割单时
                        searchButton.setVisibility(View.GONE);
                        fragmentKey = "new_add_bill_periodic";
                        // The number tells resetNewAddPeriodFragment which fragment keeps its
                        // filters; 0 to 3 each spare one fragment, while 4 and 5 spare none and
                        // clear all four.
                        resetNewAddPeriodFragment(0);
                        break;
                    case "查询周期交割单":
                        titleView.setText("查询周期交割单");
                        searchButton.setVisibility(View.VISIBLE);
                        searchButton.setImageResource(R.drawable.ic_search_blue);
                        fragmentKey = "search_bill_periodic";
                        resetNewAddPeriodFragment(1);
                        break;
                    case "查询历史账单":
                        titleView.setText("查询历史账单");
                        searchButton.setVisibility(View.VISIBLE);
                        searchButton.setImageResource(R.drawable.ic_search_blue);
                        fragmentKey = "search_history_bill";
                        resetNewAddPeriodFragment(2);
                        break;
                    case "新增不规则交割单":
                        titleView.setText("新增不规则交割单");
                        searchButton.setVisibility(View.GONE);
                        fragmentKey = "new_add_irr_bill_periodic";
                        resetNewAddPeriodFragment(3);
                        break;
                    case "未生成账单缴费申请":
                        titleView.setText("未生成账单缴费申请");
                        searchButton.setVisibility(View.VISIBLE);
                        searchButton.setImageResource(R.drawable.ic_search_blue);
                        fragmentKey = "unGenerateBillFareApply";
                        resetNewAddPeriodFragment(4);
                        break;
                    case "租期生活费用管理":
                        titleView.setText("租期生活费用管理");
                        if ("310000".equals(UserPreferences.getCityCode())) {
                            searchButton.setVisibility(View.VISIBLE);
                            searchButton.setImageResource(R.drawable.ic_notify);
                        } else {
                            searchButton.setVisibility(View.GONE);
                        }
                        fragmentKey = "hire_maintenance";
                        resetNewAddPeriodFragment(5);
                        break;
                    case "客户时长账单生成":
                        titleView.setText("客户时长账单生成");
                        searchButton.setVisibility(View.GONE);
                        fragmentKey = "customer_duration_bill";
                        resetNewAddPeriodFragment(5);
                        break;
                    default:
                        break;
                }

                // menuItems.get(i) is read before uptdateypelist clears the list, so the label is
                // still valid here; the rebuilt list keeps the same items for the same city.
                uptdateypelist(menuItems.get(i));
                menuAdapter.notifyDataSetChanged();
                //切换fragment
                getSupportFragmentManager().beginTransaction().replace(R.id.rl_content, fragmentMap.get(fragmentKey)).commit();
                menuLayout.setVisibility(View.GONE);
            }
        });

        // Touching the overlay closes any open filter drop-down in the two search fragments before
        // hiding the menu; returning false leaves the touch unconsumed.
        menuLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (searchPeriodicFragment != null) {
                    if (searchPeriodicFragment.dropDownMenu != null) {

                        searchPeriodicFragment.dropDownMenu.closeMenu();
                    }
                }
                if (searchHistoryFragment != null) {
                    if (searchHistoryFragment.dropDownMenu != null) {
                        searchHistoryFragment.dropDownMenu.closeMenu();
                    }
                }
                menuLayout.setVisibility(View.GONE);
                return false;
            }
        });
    }

    // 重置新增周期交割单筛选字段
    private void resetNewAddPeriodFragment(int type) {
        // Each block clears the filters of one fragment unless it is the one being opened, so
        // leaving a screen drops its filters while the chosen screen keeps its own.
        if (type != 0) {
            // The nested null checks skip fragments that are not yet created or whose views are
            // not yet bound; text is cleared only when both input views exist.
            if (null != newAddPeriodicFragment) {
                if (null != newAddPeriodicFragment.addressText) {
                    if (null == newAddPeriodicFragment.houseSourceInput) {
                    } else {
                        newAddPeriodicFragment.addressText.setText("");
                        newAddPeriodicFragment.houseSourceInput.setText("");
                    }
                }
            }
        }
        if (1 != type) {
            if (null != searchPeriodicFragment) {
                // Both filter fields must be non-null for either to be reset.
                if (null != searchPeriodicFragment.auditStatus && searchPeriodicFragment.sortOrder != null) {
                    searchPeriodicFragment.auditStatus = "";
                    searchPeriodicFragment.sortOrder = "";
                }
            }
        }
        if (2 != type) {
            if (null != searchHistoryFragment) {
                if (null != searchHistoryFragment.payStatusCode) {
                    searchHistoryFragment.payStatusCode = "";
                }
            }
        }
        if (3 != type) {
            if (null != irregularBillFragment) {
                if (null != irregularBillFragment.addressView) {
                    if (null == irregularBillFragment.contractCodeInput) {
                    } else {
                        irregularBillFragment.addressView.setText("");
                        // customerNameView is not null-checked; the code takes it to be bound
                        // whenever the other two views are.
                        irregularBillFragment.customerNameView.setText("");
                        irregularBillFragment.contractCodeInput.setText("");
                    }
                }
            }
        }
    }


    /**
     * 保存菜单字段
     */
    private void uptdateypelist(String s) {
        // Rebuilds the menu from scratch for the current city: 310000, 110000, 120000, 510100 and
        // 420100 get four items, while 440300, 320100, 320500, 330100 and 440100 get six. Any
        // other code leaves cityType 0 and the menu empty, so initTitle sets no default title.
        menuItems.clear();
        int cityType = 0;
        String cityCode = UserPreferences.getCityCode();
        if (menuItems.size() < 1) {
            switch (cityCode) {
                case "310000":
                    cityType = 1;
                    break;
                case "110000":
                    cityType = 2;
                    break;
                case "120000":
                    cityType = 3;
                    break;
                case "510100":
                    cityType = 4;
                    break;
                case "420100":
                    cityType = 5;
                    break;
                case "440300":
                case "320100":
                    // Two city codes share group 6, so they get the same menu.
                    cityType = 6;
                    break;
                case "320500":
                    cityType = 7;
                    break;
                case "330100":
                    cityType = 8;
                    break;
                case "440100":
                    cityType = 9;
                    break;
                default:
                    break;

            }
            // Item order here is the order the menu shows; for example "440300" maps to group 6
            // and lists "客户时长账单生成" first.
            switch (cityType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    menuItems.add("租期生活费用管理");
                    menuItems.add("新增周期交割单");
                    menuItems.add("查询历史账单");
                    menuItems.add("查询周期交割单");
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    menuItems.add("客户时长账单生成");
                    menuItems.add("租期生活费用管理");
                    menuItems.add("新增周期交割单");
                    menuItems.add("查询历史账单");
                    menuItems.add("新增不规则交割单");
                    menuItems.add("未生成账单缴费申请");
                    break;
            }

        } else {
            menuItems.remove(s);
        }

    }

    private void initFragment() {
        LogUtils.e("initFragment", "======");
        // One instance per screen, keyed by the same strings that fragmentKey takes, so every key
        // set elsewhere resolves in this map.
        fragmentMap = new HashMap<>();
        searchHistoryFragment = new SearchHistoryBillFragment();
        searchPeriodicFragment = new SearchBillPeriodicFragment();
        newAddPeriodicFragment = new NewAddBillPeriodicFragment();
        irregularBillFragment = new IrregularBillPeriodicFragment();
        unGenerateFareFragment = new UnGenerateBillFareApplyFragment();
        manageFragment = new MaintenanceManageFragment();
        customerDurationFragment = new CustomerDurationBillFragment();
        fragmentMap.put("new_add_bill_periodic", newAddPeriodicFragment);
        fragmentMap.put("search_bill_periodic", searchPeriodicFragment);
        fragmentMap.put("search_history_bill", searchHistoryFragment);
        fragmentMap.put("new_add_irr_bill_periodic", irregularBillFragment);
        fragmentMap.put("unGenerateBillFareApply", unGenerateFareFragment);
        fragmentMap.put("hire_maintenance", manageFragment);
        fragmentMap.put("customer_duration_bill", customerDurationFragment);

    }

    private void initTitle() {
        arrowIcon = findViewById(R.id.iv_arrow);
        backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchButton = findViewById(R.id.ib_right);
        // The button has two jobs: it opens the search screen with the current fragmentKey, but on
        // "hire_maintenance" it does nothing here once manageFragment exists.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 租期生活费用管理页不打开搜索页
                if (!"hire_maintenance".equals(fragmentKey) || manageFragment == null) {
                    ActivityNavigator.startSearchActivityForResult(MaintenanceActivity.this, defaultType, fragmentKey);
                }
            }
        });
        titleView = findViewById(R.id.tv_title);
        // Needs menuItems to be built first, which initViews does before calling this.
        if (menuItems.size() > 0) {
            titleView.setText("新增周期交割单");
        }
        titleView.setVisibility(View.VISIBLE);
        // At this point fragmentKey still holds its initial "new_add_bill_periodic", so the button
        // starts hidden; setFragmentKey or a menu pick may show it later.
        if (fragmentKey.equals("new_add_bill_periodic") || fragmentKey.equals("new_add_irr_bill_periodic")) {
            searchButton.setVisibility(View.GONE);
        } else {
            searchButton.setVisibility(View.VISIBLE);
        }
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击标题栏时,关闭新增面板 , 如果正在显示,点击标题时，将其关闭
                if (newAddPeriodicFragment != null) {
                    if (newAddPeriodicFragment.adapter != null) {
                        if (newAddPeriodicFragment.adapter.getmPopWindow() != null && newAddPeriodicFragment.adapter.getmPopWindow().isShowing()) {
                            newAddPeriodicFragment.adapter.getmPopWindow().dismiss();
                        }
                    }
                }
                if (menuLayout.getVisibility() == View.GONE) {
                    menuLayout.setVisibility(View.VISIBLE);
                } else {
                    menuLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen answers with this result code; the keyword goes to whichever search
        // fragment is showing, and the duration-bill fragment gets the raw result instead.
        if (resultCode == 1028) {
            //请求查询页面返回
            searchKey = data.getStringExtra(SEARCHKEY);
            // 根据不同的 fragmentKey 执行不同的操作
            if ("search_bill_periodic".equals(fragmentKey)) {
                searchPeriodicFragment.searchOrderList(searchKey, "searchResult", 0);
            } else if ("search_history_bill".equals(fragmentKey)) {
                searchHistoryFragment.searchOrderList(searchKey, "searchResult", 0);
            } else if ("unGenerateBillFareApply".equals(fragmentKey)) {
                unGenerateFareFragment.requestUnGenerateList(searchKey, "searchResult", 0);
            } else if ("customer_duration_bill".equals(fragmentKey)) {
                customerDurationFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (requestCode == 1111) {
            //交给客户时长账单页面处理
            customerDurationFragment.onActivityResult(requestCode, resultCode, data);

        }

        /**
         * 相册选图回调
         */
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            // Each chosen image goes through startPhotoZoom with the stored cameraType and index,
            // so every image writes the same meter fields and the last one stays.
            ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            for (int i = 0; i < images.size(); i++) {
                startPhotoZoom(cameraType, images.get(i).path);
            }
        }

        /**
         * 相册选图回调（resultCode 2020）
         */
        if (requestCode == 1110 && resultCode == 2020) {
            ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            for (int i = 0; i < images.size(); i++) {
                startPhotoZoom(cameraType, images.get(i).path);
            }
        }


        // 拍照回调，请求码为图片类型 + 30
        if (requestCode == 31 && resultCode == RESULT_OK) {
            // startCameraActivity sent cameraType + 30 as the request code, so 31, 32 and 33 map
            // back to types 1, 2 and 3; a null path makes startPhotoZoom read the camera's
            // temp.jpg.
            startPhotoZoom(1, null);
        }
        if (requestCode == 32 && resultCode == RESULT_OK) {
            startPhotoZoom(2, null);
        }
        if (requestCode == 33 && resultCode == RESULT_OK) {
            startPhotoZoom(3, null);
        }

        // The photo-delete result carries "type" and "POSITION"; the matching type's bitmap,
        // display value and file path are cleared on that meter, then the list is pushed back.
        if (requestCode == 3 && resultCode == 3) {
            LogUtils.i("====MaintenanceActivity==============", "" + (resultCode == RESULT_OK));
            Bundle bundle = data.getExtras();
            int type = bundle.getInt("type");
            int xPosition = bundle.getInt("POSITION");
            LogUtils.e("type---xPosition", type + "---" + xPosition);
            if (1 == type) {
                meterDisplayList.get(xPosition).displayBalancePicBitmap = null;
                meterDisplayList.get(xPosition).displayBalancePic = "";
                meterDisplayList.get(xPosition).balancePicFilePath = "";
            } else if (2 == type) {
                meterDisplayList.get(xPosition).displayNumPicBitmap2 = null;
                meterDisplayList.get(xPosition).displayNumPicFilePath2 = "";
                meterDisplayList.get(xPosition).displayNumPic2 = "";
            } else if (3 == type) {
                meterDisplayList.get(xPosition).displayNumPicBitmap = null;
                meterDisplayList.get(xPosition).displayNumPicFilePath = "";
                meterDisplayList.get(xPosition).displayNumPic = "";
            }
            if (null != newAddPeriodicFragment) {
                // Only fragments attached to the activity get the update; a detached one keeps its
                // own copy until it is shown again.
                if (newAddPeriodicFragment.isAdded()) {
                    newAddPeriodicFragment.setMeterDeliveryLists(meterDisplayList, PIC_CALLBACK);
                }
            }

            if (null != irregularBillFragment) {
                if (irregularBillFragment.isAdded()) {
                    irregularBillFragment.setMeterDeliveryLists(meterDisplayList, PIC_CALLBACK);
                }
            }
        }

    }

    /**
     * 启动摄像
     *
     * @param cameraType     图片类型
     * @param meterDisplayList
     * @param currentPosition
     */
    public void startCameraActivity(int cameraType, ArrayList<GetMeterDeliveryListBean.MeterDisplay> meterDisplayList, int currentPosition) {
        // These three fields must be set before the camera opens, because the result arrives later
        // in onActivityResult without them.
        this.cameraType = cameraType;
        this.meterDisplayList = meterDisplayList;
        this.currentPosition = currentPosition;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to a fixed temp.jpg on external storage, which startPhotoZoom reads
        // back when given no path; each capture overwrites the last.
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        // Request code is cameraType + 30; for example type 2 gives 32, which onActivityResult
        // maps back to startPhotoZoom(2, null).
        startActivityForResult(intent, cameraType + 30);
    }

    /**
     * 打开图片选择器
     *
     * @param cameraType          图片类型
     * @param meterDisplayList
     * @param currentPosition
     * @param imagePickerMaxCount 最大图片选择张数
     */
    public void startPhotosManager(int cameraType, ArrayList<GetMeterDeliveryListBean.MeterDisplay> meterDisplayList, int currentPosition, int imagePickerMaxCount) {
        // Stored for the gallery result, which comes back as request code 1110 and is handled by
        // startPhotoZoom.
        this.cameraType = cameraType;
        this.meterDisplayList = meterDisplayList;
        this.currentPosition = currentPosition;
        ActivityNavigator.startPicLocalPhotoActivity(this, currentPosition, imagePickerMaxCount);

    }

    public void startPhotoZoom(int cameraType, String path) {
        String filePath = path;
        // An empty path means the image came from the camera, so the fixed capture file is read.
        if (StringUtils.isEmpty(filePath)) {
            filePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }
        // 读取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image size, so calculateInSampleSize can pick a power-of-two
        // scale for a 600 x 800 target before the second pass decodes the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);
        // 按采样率解码图片
        options.inJustDecodeBounds = false;
        // decodeFile returns null when the file cannot be decoded; compress below then throws, the
        // catch swallows it and the meter is left unchanged.
        Bitmap bp = BitmapFactory.decodeFile(filePath, options);

        // 压缩后的图片保存到缓存目录
        File savefile = new File(this.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            // Fetched before the file is written, so an index out of range fails here and no file
            // is created.
            GetMeterDeliveryListBean.MeterDisplay meter = meterDisplayList.get(currentPosition);
            savefile.createNewFile();
            FileOutputStream out = new FileOutputStream(savefile);
            try {
                // JPEG quality 75; the stream is closed in finally even if compression throws.
                bp.compress(Bitmap.CompressFormat.JPEG, 75, out);
            } finally {
                out.close();
            }
            // Besides the file path and bitmap, each type sets its source flag to 1 for the
            // fragments to read.
            if (cameraType == 1) {
                meter.balancePicFilePath = savefile.getAbsolutePath();
                meter.displayBalancePicBitmap = bp;
                meter.displayBalancePicSource = 1;
                LogUtils.i("==============balancePicFilePath==", meter.balancePicFilePath);
            } else if (cameraType == 3) {
                meter.displayNumPicFilePath = savefile.getAbsolutePath();
                meter.displayNumPicBitmap = bp;
                meter.displayNumPicSource = 1;
                LogUtils.i("==============displayNumPicFilePath==", meter.displayNumPicFilePath);
            } else if (cameraType == 2) {
                meter.displayNumPicFilePath2 = savefile.getAbsolutePath();
                meter.displayNumPicBitmap2 = bp;
                meter.displayNumPic2Source = 1;
                LogUtils.e("==============displayNumPicFilePath2==", meter.displayNumPicBitmap2.toString());
            }
            // The updated list goes to whichever add-bill fragments are attached, so the new photo
            // appears without a reload.
            if (null != newAddPeriodicFragment) {
                if (newAddPeriodicFragment.isAdded()) {
                    if (!StringUtils.isEmpty(savefile.getAbsolutePath().toString())) {
                        newAddPeriodicFragment.setMeterDeliveryLists(meterDisplayList, PIC_CALLBACK);
                    }
                }
            }

            if (null != irregularBillFragment) {
                if (irregularBillFragment.isAdded()) {
                    if (!StringUtils.isEmpty(savefile.getAbsolutePath().toString())) {
                        irregularBillFragment.setMeterDeliveryLists(meterDisplayList, PIC_CALLBACK);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while reading, saving or updating is only printed, so a failed pick
            // leaves the meter as it was.
            e.printStackTrace();
        }
    }


}
