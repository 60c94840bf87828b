/*
 * Runs the screen for adding, viewing or editing one article record of a room handover. onCreate
 * reads the extras and builds the views. With an id it loads the record through getEffectById and
 * setData; without one it pre-fills the category pair from the room type. Categories come from
 * remote lists shown in a picker popup, the article from a per-type list or a fuzzy search, and
 * photos from the camera or gallery, compressed into the cache. On save, savePhoto runs
 * sbumitPhotolist on a worker thread, which moves each photo into uploadedPhotos through
 * setalllistnet; saveHandler then calls saveAppDeliveryEffect, which posts the map built by
 * getHashMap. firstTypeId, secondTypeId, generalId, articleName and photoList are shared across
 * these steps.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.view.PickerView;
import com.google.gson.Gson;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.R2;
import com.zaldevex.android.manager.bean.AddNewBuildPhotoBean;
import com.zaldevex.android.manager.bean.ArticleTypeBean;
import com.zaldevex.android.manager.bean.EffectsDetailBean;
import com.zaldevex.android.manager.bean.HandoverImageUrl;
import com.zaldevex.android.manager.bean.KeyValueBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.DelMsgDialog;
import com.zaldevex.android.manager.view.MImageDialog;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Works in three modes chosen by the extras. With no id it adds a new record. With an id and
 * isEdit true it edits the record and shows the delete button. With an id and isEdit false it is
 * read-only: the bottom bar is hidden and every input is disabled.
 */
public class AddArticleActivity extends BaseActivity {


    /**
     * Holds only the category picker opened last; initPopupWindow dismisses any earlier one before
     * it creates and shows a new one.
     */
    private View popupView;
    private PopupWindow popupWindow;

    /**
     * 物品大类
     */
    private ArrayList<KeyValueBean.KeyValueData> firstTypeList = new ArrayList<>();

    /**
     * 物品小类
     */
    private ArrayList<KeyValueBean.KeyValueData> goodsList = new ArrayList<>();


    //生效主键id
    private String effectId;
    /**
     * 生效物品大类Id
     */
    private String firstTypeId;
    /**
     * 生效物品小类Id
     */
    private String secondTypeId;
    //物品通用Id
    private String generalId;
    //物品类别
    private String roomTypeCode;
    //物品名称
    private String articleName;
    //大类名称
    private String bigClassName;
    //物品小类名称
    private String smallClassName;
    //合同Id
    private String hireContractId;
    //房屋id
    private String roomId;
    //房屋名称
    private String roomName;

    /**
     * Read from the extras, with 0 as the default. When it equals 1010, savePhoto requires a
     * photo, getHashMap requires a compensation price, and an empty warranty date shows a prompt.
     */
    private int zaldevexVersionId;

    /**
     * Warranty date as yyyy-MM-dd text. It starts as today's date, is then overwritten by a loaded
     * record or by the date-only picker, and is put in the map only when the appliance rows apply.
     */
    String serviceTermStr;


    @BindView(R2.id.commonTitles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.add_photo_1)
    ImageView addPhoto1;
    @BindView(R2.id.add_photo_2)
    ImageView addPhoto2;


    /**
     * 房屋产权
     */
    @BindView(R2.id.tag_lin)
    LinearLayout tagLin;
    /**
     * Adapter for the FlowTagLayout tags. Each tag shows the value of its KeyValueData; the
     * selection listener reads the key.
     */
    CommonAdapter2 tagAdapter;
    private ArrayList<KeyValueBean.KeyValueData> typeTags = new ArrayList<>();

    @BindView(R2.id.price_range)
    TextView PriceRange;
    @BindView(R2.id.brand_desc)
    TextView brandDesc;
    @BindView(R2.id.big_class)
    TextView bigClass;
    @BindView(R2.id.small_class)
    TextView smallClass;
    @BindView(R2.id.article_name_edit)
    TextView articleNameEdit;


    @BindView(R2.id.edt_name)
    EditText edtName;
    @BindView(R2.id.edt_brand)
    EditText edtBrand;
    @BindView(R2.id.edt_num)
    EditText edtNum;
    @BindView(R2.id.edt_year)
    TextView edtYear;
    @BindView(R2.id.edt_service_term_str)
    TextView edtServiceTermStr;
    /**
     * Adapter over articleNameData. The per-type list and the fuzzy search both refill that same
     * list, so the response that arrives last decides what it shows.
     */
    CommonAdapter2 articleNameAdapter;
    @BindView(R2.id.article_name_list)
    ListView articleNameList;

    @BindView(R2.id.tagType)
    FlowTagLayout tagType;
    @BindView(R2.id.edt_bz)
    EditText edtBz;
    @BindView(R2.id.check_yesNo)
    CheckBox checkYesNo;
    @BindView(R2.id.select_article_name_lin)
    LinearLayout selectArticleNameLin;
    @BindView(R2.id.edt_price)
    EditText edtPrice;
    @BindView(R2.id.text_num)
    TextView textNum;
    @BindView(R2.id.text_yn)
    TextView textYn;
    @BindView(R2.id.is_have_controller)
    LinearLayout isHaveController;
    @BindView(R2.id.service_term_str_lin)
    LinearLayout serviceTermStrLin;
    @BindView(R2.id.save)
    TextView save;
    @BindView(R2.id.delete1)
    ImageView delete1;
    @BindView(R2.id.delete2)
    ImageView delete2;
    private SelectPicPopupWindow photoPopup;
    /**
     * Two display slots. notifyPictures pairs slot i with photoList entry i.
     */
    private ImageView photoViews[] = new ImageView[2];
    /**
     * Photos in display order. Flag 0 marks a compressed local file, where imgpath is a file path;
     * flag 1 marks a server image, which carries URLs. The pickers allow up to three entries, but
     * only two have a slot.
     */
    private ArrayList<AddNewBuildPhotoBean> photoList = new ArrayList<AddNewBuildPhotoBean>();
    /**
     * Filled by setalllistnet while submitting. Saving continues once its size equals photoList's
     * size, so savePhoto clears it before each submission.
     */
    public ArrayList<AddNewBuildPhotoBean> uploadedPhotos = new ArrayList<AddNewBuildPhotoBean>();
    @BindView(R2.id.delete)
    TextView delete;

    /**
     * Defaults to true when the extra is missing. Besides the bottom bar, it decides the photo
     * placeholder, whether the delete icons show, and whether an empty slot opens the chooser.
     */
    public boolean isEdit;

    /**
     * Sent as "1" or "0". It starts at "0" and follows the checkbox listener set in initView.
     */
    private String isControl = "0";
    @BindView(R2.id.bottom_lin)
    LinearLayout bottomLin;
    /**
     * Production year. It comes from the year picker or the loaded record, but getHashMap sends it
     * only when the year label shows text.
     */
    int yearNum;
    String extraText;
    private DelMsgDialog delMsgDialog;
    /**
     * The slot chosen for a camera shot. The camera result carries no position, so
     * onActivityResult reads the slot back from here.
     */
    int photoPosition;

    private String archivesCode;
    private ConfirmDialog dialog;

    /**
     * Both pickers are built by initTimePicker at the end of onCreate. The year label and the
     * warranty label each call show on one of them.
     */
    private TimePickerView dateOnlyPicker;
    private TimePickerView dateTimePicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_effect);
        ButterKnife.bind(this);
        roomTypeCode = getIntent().getStringExtra("roomTypeCode");
        effectId = getIntent().getStringExtra("id");
        hireContractId = getIntent().getStringExtra("hireContractId");
        roomId = getIntent().getStringExtra("roomId");
        zaldevexVersionId = getIntent().getIntExtra("zaldevexVersionId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        roomName = getIntent().getStringExtra("roomName");
        archivesCode = getIntent().getStringExtra("archivesCode");
        // roomName and isEdit must be read before initView, which uses them for the title, the
        // photo placeholders and the delete icons.
        initView();
        initTypeTag();
        initAdapter();
        getServiceTermStr();
        // With an id the record is loaded and, in edit mode, setBigclass(false) fixes the two
        // category labels and the article label. Read-only mode also disables every other input
        // through setClickable(false).
        if (!TextUtils.isEmpty(effectId)) {
            getEffectById(effectId);
            if (isEdit) {
                delete.setVisibility(View.VISIBLE);
                save.setText("保存");
                setBigclass(false);
            } else {
                bottomLin.setVisibility(View.GONE);
                setClickable(false);
            }
        } else {
            // In add mode the first-level and second-level pair is filled from the room type code
            // instead of being picked by hand.
            quickChoiceSecondTypeList(roomTypeCode);
        }
        // Built last. The year and warranty labels need these pickers only once the user taps
        // them.
        initTimePicker();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        commonTitles.setMiddleTitle(roomName);
        commonTitles.showRightButton(false);
        delete.setVisibility(View.GONE);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Both slots must be set before setImagVISIBLE, which indexes the two entries directly.
        photoViews[0] = addPhoto1;
        photoViews[1] = addPhoto2;
        setImagVISIBLE(photoViews);

        // Each listener keeps a fixed slot index; the same index selects the matching photoList
        // entry when the slot is tapped.
        addPhoto1.setOnClickListener(new MyOnClickListener(0));
        addPhoto2.setOnClickListener(new MyOnClickListener(1));


        // The delete listeners hold the photoList object itself, so a removal changes the same
        // list that notifyPictures draws from.
        delete1.setOnClickListener(new DelOnClickListener(0, photoList));
        delete2.setOnClickListener(new DelOnClickListener(1, photoList));

        // Keeps isControl and the yes/no label in step. setChecked in setData also fires this
        // listener when it changes the state.
        checkYesNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isControl = "1";
                    textYn.setText("是");
                } else {
                    isControl = "0";
                    textYn.setText("否");
                }
            }
        });
        // An empty name holds no appliance marker, so both appliance rows start hidden.
        setController("");


        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter as length/50, e.g. typing five characters shows 5/50. The
                // cursor position is saved before the update and restored after it.
                int tempSelection = edtPrice.getSelectionStart();
                extraText = s.toString();
                textNum.setText(s.length() + "/" + "50");
                edtPrice.setSelection(tempSelection);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The article list starts hidden; tapping its overlay hides it again.
        selectArticleNameLin.setVisibility(View.GONE);
        selectArticleNameLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArticleNameLin.setVisibility(View.GONE);
            }
        });
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change typed by the user starts a fuzzy search. The result list
                // becomes visible only when results arrive.
                if (fillingName) {
                    // fillingName is true only while the list click writes the chosen full name
                    // into edtName, so that text does not start another search.
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // Hidden first so an older result list does not stay on screen while the new
                    // request is pending.
                    selectArticleNameLin.setVisibility(View.GONE);
                    getItemListFuzzily(s.toString());
                } else {
                    selectArticleNameLin.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 赋值保修期限
     */
    public void getServiceTermStr() {
        // Defaults the warranty to today's date; clear() calls this again so the reset warranty is
        // today rather than empty.
        serviceTermStr = TimeUtils2.getCurrentDate();
        edtServiceTermStr.setText(serviceTermStr);
    }

    /**
     * 根据Id获取生效详情
     */
    public void getEffectById(String effectId) {
        // Sends the record id together with the archive code and the contract id. A response code
        // other than the success flag leaves the form as initView set it up.
        Map<String, String> map = new HashMap<>();
        map.put("interfaceId", "81");
        map.put("effectId", effectId);
        map.put("archivesCode", archivesCode);
        map.put("hireContractId", hireContractId);
        new CommonRequest2<EffectsDetailBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, EffectsDetailBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    setData(bean.data);
                }
            }
        }.commonRequest();
    }

    /**
     * 赋值
     */
    public void setData(EffectsDetailBean.EffectsDetail effectsDetail) {
        // Each label is written only when the response holds a value, so an empty field keeps its
        // initial text.
        if (!TextUtils.isEmpty(effectsDetail.firstTypeName)) {
            bigClass.setText(effectsDetail.firstTypeName);
        }
        if (!TextUtils.isEmpty(effectsDetail.secondTypeName)) {
            smallClass.setText(effectsDetail.secondTypeName);
        }
        if (!TextUtils.isEmpty(effectsDetail.articleName)) {
            articleNameEdit.setText(effectsDetail.articleName);
            this.articleName = effectsDetail.articleName;
        }
        // This first choice of warranty-row visibility follows the article name, but the
        // first-level type check further down sets the final state of both appliance rows.
        if (!TextUtils.isEmpty(effectsDetail.articleName) && effectsDetail.articleName.contains("家电")) {
            serviceTermStrLin.setVisibility(View.VISIBLE);
        } else {
            serviceTermStrLin.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(effectsDetail.brandName)) {
            edtBrand.setText(effectsDetail.brandName);
        }
        // A year of 0 or less leaves the label empty, which getHashMap then treats as a missing
        // year.
        this.yearNum = effectsDetail.yearNum;
        if (this.yearNum > 0) {
            edtYear.setText(String.valueOf(this.yearNum));
        } else {
            edtYear.setText("");
        }
        if (!TextUtils.isEmpty(effectsDetail.serviceTermStr)) {
            edtServiceTermStr.setText(effectsDetail.serviceTermStr);
            this.serviceTermStr = effectsDetail.serviceTermStr;
            serviceTermStrLin.setVisibility(View.VISIBLE);
        }
        // Server images are added with flag 1 and imgpath set to the origin URL; notifyPictures
        // draws them from smallUrl, and the preview uses largeUrl.
        if (!effectsDetail.imgUrlList.isEmpty()) {
            for (int i = 0; i < effectsDetail.imgUrlList.size(); i++) {
                AddNewBuildPhotoBean addNewBuildPhotobean = new AddNewBuildPhotoBean();
                addNewBuildPhotobean.flag = 1;
                addNewBuildPhotobean.imgpath = effectsDetail.imgUrlList.get(i).originUrl;
                addNewBuildPhotobean.largeUrl = effectsDetail.imgUrlList.get(i).largeUrl;
                addNewBuildPhotobean.originUrl = effectsDetail.imgUrlList.get(i).originUrl;
                addNewBuildPhotobean.smallUrl = effectsDetail.imgUrlList.get(i).smallUrl;
                photoList.add(addNewBuildPhotobean);
            }
            notifyPictures();
        }
        // A price of 0 or less leaves the field empty; in edit mode it also gets a
        // compensation-price hint.
        if (effectsDetail.unitPrice > 0) {
            edtPrice.setText("" + effectsDetail.unitPrice);
        } else if (isEdit) {
            edtPrice.setHint("赔付价格");
        }
        // In read-only mode a missing quantity or remark is shown as placeholder text written into
        // the field itself, not as a hint.
        if (effectsDetail.amount > 0) {
            edtNum.setText(String.valueOf(effectsDetail.amount));
        } else if (!isEdit) {
            edtNum.setText("数量");
        }
        if (!TextUtils.isEmpty(effectsDetail.remark)) {
            edtBz.setText(effectsDetail.remark);
        } else if (!isEdit) {
            edtBz.setText("无备注信息");
        }
        // Final rule for both appliance rows. For example, a record whose first-level name lacks
        // the appliance marker ends with the warranty row hidden, even if a warranty date was
        // loaded above.
        if (!TextUtils.isEmpty(effectsDetail.firstTypeName) && effectsDetail.firstTypeName.contains("家电")) {
            isHaveController.setVisibility(View.VISIBLE);
            serviceTermStrLin.setVisibility(View.VISIBLE);
            // 0 means no remote control and any other value means yes; setChecked fires the
            // checkbox listener, which updates isControl to match.
            if (effectsDetail.isControl == 0) {
                checkYesNo.setChecked(false);
                textYn.setText("否");
            } else {
                checkYesNo.setChecked(true);
                textYn.setText("是");
            }
        } else {
            isHaveController.setVisibility(View.GONE);
            serviceTermStrLin.setVisibility(View.GONE);
        }
    }

    public void initTypeTag() {
        // Single-check mode. The selection listener walks every selected index, so with several
        // indexes the last one decides whether tagLin shows.
        tagType.setTagCheckedMode(1);
        tagAdapter = new CommonAdapter2<KeyValueBean.KeyValueData>(this, typeTags, R.layout.item_check_tag) {
            @Override
            public void convert(ViewHolder2 holder, KeyValueBean.KeyValueData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, KeyValueBean.KeyValueData item, int position) {
                TextView tagText= holder.getView(R.id.tag_text);
                tagText.setText(item.value);
            }
        };
        tagType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int selectPosition) {
                // A tag whose key equals the fixed label checked here shows tagLin; any other key
                // hides it.
                for (int i = 0; i < selectedList.size(); i++) {
                    if (typeTags.get(selectedList.get(i)).key.equals("自用")) {
                        tagLin.setVisibility(View.VISIBLE);
                    } else {
                        tagLin.setVisibility(View.GONE);
                    }
                }
            }
        });
        tagType.setAdapter(tagAdapter);

    }

    @OnClick({R2.id.big_class,R2.id.small_class, R2.id.check_yesNo, R2.id.article_name_edit, R2.id.edt_brand, R2.id.edt_year, R2.id.edt_service_term_str, R2.id.delete, R2.id.save})
    public void onViewClicked(View view) {
        // Bound by ButterKnife to the listed views. setBigclass(false) turns off clicks on the
        // category and article labels, so in that state their cases do not run.
        switch (view.getId()) {
            case R.id.big_class:
                getCategoryList(null);
                break;
            case R.id.small_class:
                // Reuses the cached second-level options when there are any. Otherwise it fetches
                // them for the chosen first-level id, and with no first-level id it asks the user
                // to choose one first.
                if (goodsList.size() > 0) {
                    ArrayList<PickerViewBean> goodsTypeList = new ArrayList<>();
                    for (int i = 0; i < goodsList.size(); i++) {
                        goodsTypeList.add(new PickerViewBean(goodsList.get(i).value, goodsList.get(i).key));
                    }
                    initPopupWindow("请选择物品小类", goodsTypeList);
                } else {
                    if (!TextUtils.isEmpty(firstTypeId)) {
                        getCategoryList(firstTypeId);
                    } else {
                        com.jaltero.baselibrary.utils.ToastUtils2.showToast("请先选择大类");
                        return;
                    }
                }
                break;
            case R.id.check_yesNo:
                break;
            case R.id.article_name_edit:
                showSelectArticleDialog();
                break;
            case R.id.edt_brand:
                break;
            case R.id.edt_year:
                // Opens the date-and-time picker, but only the year of the chosen date is kept.
                dateTimePicker.show();
                break;
            case R.id.edt_service_term_str:
                dateOnlyPicker.show();
                break;
            case R2.id.delete:
                deleteAppDeliveryEffectDialog();
                break;
            case R2.id.save:
                savePhoto();
                break;

        }
    }


    /**
     * 家电类物品显示遥控器及保修期限
     */
    public void setController(String flg) {
        // Only a text containing the appliance marker shows the remote-control and warranty rows.
        // The article-list click calls this with the chosen name.
        if (flg.contains("家电")) {
            isHaveController.setVisibility(View.VISIBLE);
            serviceTermStrLin.setVisibility(View.VISIBLE);
        } else {
            isHaveController.setVisibility(View.GONE);
            serviceTermStrLin.setVisibility(View.GONE);
        }
    }

    /**
     * 查找物品分类（parentId为空时查找大类）
     */
    public void getCategoryList(String parentId) {
        Map<String, String> map = new HashMap<>();
        // With no parentId the request asks for first-level types; with one it asks for that
        // type's children.
        if (!TextUtils.isEmpty(parentId)) {
            map.put("parentId", parentId);
        }
        map.put("interfaceId", "82");
        new CommonRequest2<KeyValueBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, KeyValueBean.class, UserPreferences.postMethod, 1, parentId) {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    // An empty mMethod is handled as a first-level response: it refreshes
                    // firstTypeList and opens the first-level picker. Otherwise the children
                    // replace goodsList and the second-level picker opens. The title passed here
                    // selects the behaviour of initPopupWindow.
                    if (TextUtils.isEmpty(mMethod)) {
                        firstTypeList.clear();
                        firstTypeList.addAll(bean.data);
                        ArrayList<PickerViewBean> articleTypeList = new ArrayList<>();
                        for (int i = 0; i < bean.data.size(); i++) {
                            articleTypeList.add(new PickerViewBean(bean.data.get(i).value, bean.data.get(i).key));
                        }
                        initPopupWindow("请选择物品大类", articleTypeList);
                    } else {
                        goodsList.clear();
                        goodsList.addAll(bean.data);
                        ArrayList<PickerViewBean> goodsTypeList = new ArrayList<>();
                        for (int i = 0; i < bean.data.size(); i++) {
                            goodsTypeList.add(new PickerViewBean(bean.data.get(i).value, bean.data.get(i).key));
                        }
                        initPopupWindow("请选择物品小类", goodsTypeList);
                    }

                }
            }
        }.commonRequest();
    }

    /**
     * 根据物品Id获取物品品类
     */
    public void getTypeByItemId(String itemId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(itemId)) {
            map.put("itemId", itemId);
        }
        map.put("interfaceId", "85");
        new CommonRequest2<ArticleTypeBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, ArticleTypeBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                }
            }
        }.commonRequest();
    }

    /**
     * 快捷查找
     */
    public void quickChoiceSecondTypeList(String roomTypeCode) {
        Map<String, String> map = new HashMap<>();
        // Used only in add mode, with the room type code from the extras.
        if (!TextUtils.isEmpty(roomTypeCode)) {
            map.put("roomTypeCode", roomTypeCode);
        }
        map.put("interfaceId", "90");
        new CommonRequest2<KeyValueBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, KeyValueBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    // Expects the response list to hold the first-level pair at index 0 and the
                    // second-level pair at index 1, with the key as the id and the value as the
                    // label.
                    bigClass.setText(bean.data.get(0).value);
                    smallClass.setText(bean.data.get(1).value);
                    //选定小类之后才可点击小类选定
                    firstTypeId = bean.data.get(0).key;
                    secondTypeId = bean.data.get(1).key;
                    // This also disables the article label, so in add mode the article is chosen
                    // only by typing in edtName, which starts the fuzzy search.
                    setBigclass(false);
                    getGoodsTypeBySecondTypeId(bean.data.get(1).key);
                }
            }
        }.commonRequest();
    }

    /**
     * 根据二级分类ID获取对应的物品品类
     */
    public void getGoodsTypeBySecondTypeId(String secondTypeId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(secondTypeId)) {
            map.put("secondTypeId", secondTypeId);
        }
        map.put("interfaceId", "91");
        new CommonRequest2<ArticleTypeBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, ArticleTypeBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {

                }
            }
        }.commonRequest();
    }


    /**
     * 选择物品对话框
     */
    public void showSelectArticleDialog() {
        // Shows the list at once with whatever it already holds. It is refilled only when a
        // second-level id exists.
        selectArticleNameLin.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(secondTypeId)) {
            getItemList(secondTypeId);
        }
    }

    /**
     * Shared backing list for the article list. Each entry's key is the general id and its value
     * is the display name, which the list click expects to contain "(".
     */
    private ArrayList<KeyValueBean.KeyValueData> articleNameData = new ArrayList<>();
    /**
     * Guards the edtName watcher while the list click writes text into edtName.
     */
    private boolean fillingName;

    public void initAdapter() {
        articleNameAdapter = new CommonAdapter2<KeyValueBean.KeyValueData>(this, articleNameData, R.layout.item_select_group) {

            @Override
            public void convert(ViewHolder2 holder, KeyValueBean.KeyValueData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, KeyValueBean.KeyValueData item, int position) {
                View lineTop = holder.getView(R.id.line_top);
                TextView teamName = holder.getView(R.id.team_name);
                teamName.setText(item.value);
                // The top divider is hidden on the first row only.
                if (position == 0) {
                    lineTop.setVisibility(View.GONE);
                } else {
                    lineTop.setVisibility(View.VISIBLE);
                }
            }

        };
        articleNameList.setAdapter(articleNameAdapter);
        articleNameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored name is the text before the first "(". For example, "Fridge(2-door)"
                // gives "Fridge", while edtName receives the full value.
                articleName = articleNameData.get(position).value.substring(0, articleNameData.get(position).value.indexOf("("));
                generalId = articleNameData.get(position).key;
                articleNameEdit.setText(articleName);
                selectArticleNameLin.setVisibility(View.GONE);
                // The flag is raised around setText because the watcher runs synchronously inside
                // it and would otherwise search again for the chosen name.
                fillingName = true;
                edtName.setText(articleNameData.get(position).value);
                fillingName = false;
                // Shows or hides the appliance rows according to the name just chosen.
                setController(articleName);
            }
        });
    }

    /**
     * 根据物品类型获取物品
     */
    public void getItemList(String typeId) {
        // Lists every item of a type and replaces articleNameData. Unlike the fuzzy search, it
        // leaves the list's visibility unchanged.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(typeId)) {
            map.put("typeId", typeId);
        }
        map.put("interfaceId", "83");
        new CommonRequest2<KeyValueBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, KeyValueBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    articleNameData.clear();
                    articleNameData.addAll(bean.data);
                    articleNameAdapter.notifyDataSetChanged();
                }
            }
        }.commonRequest();
    }

    /**
     * 模糊查找物品
     */
    public void getItemListFuzzily(String itemName) {
        // Narrows the search by whichever type ids are already set; with neither set, only the
        // name is sent.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(itemName)) {
            map.put("itemName", itemName);
        }
        map.put("interfaceId", "84");
        // In add mode both ids are usually set by quickChoiceSecondTypeList, so typed searches
        // stay within the pre-filled category.
        if (!TextUtils.isEmpty(firstTypeId)) {
            map.put("firstTypeId", firstTypeId);
        }
        if (!TextUtils.isEmpty(secondTypeId)) {
            map.put("secondTypeId", secondTypeId);
        }


        new CommonRequest2<KeyValueBean>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, KeyValueBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    articleNameData.clear();
                    articleNameData.addAll(bean.data);
                    articleNameAdapter.notifyDataSetChanged();
                    // The result list appears only after a successful response.
                    selectArticleNameLin.setVisibility(View.VISIBLE);
                }
            }
        }.commonRequest();
    }


    /**
     * 弹出物品大类或小类的选择框
     */
    public void initPopupWindow(final String title, final ArrayList<PickerViewBean> selectList) {

        /*主菜单布局*/
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call, so listeners from an earlier popup never carry
        // over.
        popupView = inflater.inflate(R.layout.picker_view_popup, null);
        TextView pickerTitle = (TextView) popupView.findViewById(R.id.title_view);
        pickerTitle.setText(title);
        PickerView pickerView = (PickerView) popupView.findViewById(R.id.picker_view);
        PickerView pickerView1 = (PickerView) popupView.findViewById(R.id.picker_view1);
        pickerView1.setVisibility(View.GONE);
        TextView cancel = (TextView) popupView.findViewById(R.id.cancel);
        TextView choose = (TextView) popupView.findViewById(R.id.choose);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ArrayList<String> stringList = new ArrayList<>();
        // Maps each display name to its id. With duplicate names the last entry's id wins, so the
        // lookups below return that id.
        final Map<String, String> maps = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            stringList.add(selectList.get(i).getName());
            maps.put(selectList.get(i).getName(), selectList.get(i).getId());
        }
        // The wheel starts on the first entry.
        pickerView.setData(stringList, 0);
        // A one-element array so the anonymous listeners can change it. It records whether the
        // wheel was scrolled before the choose button was pressed.
        final boolean[] scrolled = {false};
        // The title text selects the behaviour, so callers must pass one of these two exact
        // titles; with any other title the choose button gets no listener.
        switch (title) {
            //选择物品大类
            case "请选择物品大类":
                choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Without a scroll onSelect never ran, so the first entry becomes the
                        // choice and its name is written to the label.
                        if (!scrolled[0] && !selectList.isEmpty()) {
                            bigClassName = selectList.get(0).getName();
                            bigClass.setText(bigClassName);
                        }
                        // The id is found by matching the label text, which onSelect keeps equal
                        // to the wheel's current entry.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (bigClass.getText().equals(selectList.get(i).getName())) {
                                firstTypeId = maps.get(bigClass.getText());
                                break;
                            }
                        }
                        // Changing the first-level type clears the second-level label, the cached
                        // second-level list and id, and any chosen article.
                        smallClass.setText("");
                        goodsList.clear();
                        secondTypeId = "";
                        articleName = "";
                        articleNameEdit.setText(articleName);
                        edtName.setText("");

                        popupWindow.dismiss();
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        scrolled[0] = true;
                        bigClassName = text;
                        bigClass.setText(bigClassName);
                    }
                });
                break;
            //选择物品小类
            case "请选择物品小类":
                // This branch has no scrolled flag. Without a scroll the label keeps its earlier
                // text, and if that text matches no entry, secondTypeId keeps its earlier value.
                choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (smallClass.getText().equals(selectList.get(i).getName())) {
                                secondTypeId = maps.get(smallClass.getText());
                                break;
                            }
                        }

                        //获取该品类下的所有物品
                        getItemList(secondTypeId);
                        // The article choice is cleared because it belonged to the previous
                        // second-level type. Clearing edtName runs its watcher, which only hides
                        // the list for empty text.
                        articleName = "";
                        articleNameEdit.setText(articleName);
                        edtName.setText("");
                        popupWindow.dismiss();
                    }
                });
                pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        smallClassName = text;
                        smallClass.setText(smallClassName);
                    }
                });
                break;
        }

        // Only one popup exists at a time: the old one is dismissed before the new one is created.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // Fills the screen in both directions and is anchored to the decor view, so it covers the
        // whole window.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        popupView.setFocusableInTouchMode(true);
        // Returns true for every key, so keys that reach this view, Back included, are consumed
        // and only logged. The popup closes only through its cancel or choose button.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("menu", "POPUP  BACK");
                }
                return true;
            }
        });
    }

    public void clear() {
        // Resets the form fields and photos. The category labels and their ids stay as they are.
        articleNameEdit.setText("");
        articleName = "";
        edtNum.setText("");
        edtYear.setText("");
        edtServiceTermStr.setText("");
        edtPrice.setText("");
        edtBrand.setText("");
        photoList.clear();
        notifyPictures();
        smallClassName = "";
        getServiceTermStr();
        edtBz.setText("");
    }

    private void initTimePicker() {


        // The picker opens on today's date, built from the year, month and day getters of
        // TimeUtils2.
        Calendar _calendarStart = Calendar.getInstance();
        Date _now = new Date();
        _calendarStart.set(
                TimeUtils2.getYear(_now),
                TimeUtils2.getMonth(_now),
                TimeUtils2.getDay(_now));

        Calendar _calendarMinDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here are one less than the
        // calendar month.
        _calendarMinDate.set(1917, 4, 12);

        Calendar _calendarMaxDate = Calendar.getInstance();
        _calendarMaxDate.set(2127, 11, 11);




        dateTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year part is kept: the four-digit text goes to the label, and
                // Integer.parseInt turns the same text into yearNum.
                edtYear.setText(getTimeYear(date));
                yearNum = Integer.parseInt(getTimeYear(date));
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(_calendarStart)
                .setRangDate(_calendarMinDate, _calendarMaxDate)
                .build();
        dateOnlyPicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the chosen day as yyyy-MM-dd and shows it on the warranty label.
                serviceTermStr = getTime(date);
                edtServiceTermStr.setText(serviceTermStr);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(_calendarStart)
                .setRangDate(_calendarMinDate, _calendarMaxDate)
                .build();

    }

    private String getTime(Date date) {
        // A new formatter is made on each call using the default locale; the output is a
        // four-digit year, two-digit month and two-digit day joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getTimeYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * 组合字段
     *
     * @return 组合后的数据
     */
    public HashMap<String, String> getHashMap() {
        // Returns null at the first missing or invalid field after showing a toast, so callers
        // must check for null. The checks run in this order: second-level type, article, brand,
        // quantity, price (version 1010 only), year.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(effectId)) {
            map.put("id", effectId);
        }
        map.put("interfaceId", "88");
        map.put("hireContractId", hireContractId);
        map.put("roomId", roomId);
        // When editing an existing record, the type id is sent only if set and is not required.
        // When adding, a missing second-level id stops the save.
        if (!TextUtils.isEmpty(effectId)) {
            if (!TextUtils.isEmpty(secondTypeId)) {
                map.put("threeTypeId", secondTypeId);
            }
        } else {
            if (!TextUtils.isEmpty(secondTypeId)) {
                map.put("threeTypeId", secondTypeId);
            } else {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast("请选择小类");
                return null;
            }
        }

        // In edit mode the article is sent only once generalId is set, which happens only after a
        // pick from the article list. A name loaded by setData alone is not resent.
        if (!TextUtils.isEmpty(effectId)) {
            if (!TextUtils.isEmpty(generalId)) {
                map.put("generalId", generalId);
                map.put("articleName", articleName);
            }
        } else {
            if (!TextUtils.isEmpty(articleName)) {
                map.put("generalId", generalId);
                map.put("articleName", articleName);
            } else {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast("请选择物品名称");
                return null;
            }
        }


        if (!TextUtils.isEmpty(edtBrand.getText().toString())) {
            map.put("brandName", edtBrand.getText().toString());
        } else {
            com.jaltero.baselibrary.utils.ToastUtils2.showToast("请输入品牌名称");
            return null;
        }

        // The quantity must be an integer from 1 to 100. For example, an empty field or "0" asks
        // for a quantity, and "101" is rejected.
        if (!TextUtils.isEmpty(edtNum.getText().toString()) && Integer.valueOf(edtNum.getText().toString()) > 0) {
            if (Integer.valueOf(edtNum.getText().toString()) > 100) {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast("物品数量不能超过100");
                return null;
            }
            map.put("amount", edtNum.getText().toString());
        } else {
            com.jaltero.baselibrary.utils.ToastUtils2.showToast("请输入物品数量");
            return null;
        }
        if (!TextUtils.isEmpty(edtBz.getText().toString())) {
            map.put("remark", edtBz.getText().toString());
        }
        // Version 1010 requires a compensation price; in the other versions the price is optional
        // and sent only when typed.
        if (zaldevexVersionId == 1010) {
            if (TextUtils.isEmpty(edtPrice.getText().toString())) {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast("请输入赔付价格");
                return null;
            }
        }
        if (!TextUtils.isEmpty(edtPrice.getText().toString())) {
            map.put("unitPrice", edtPrice.getText().toString());
        }
        map.put("isControl", isControl);
        // Whether a year is present is judged by the label text, but the value sent is yearNum.
        if (!TextUtils.isEmpty(edtYear.getText().toString())) {
            map.put("yearNum", String.valueOf(yearNum));
        } else {
            com.jaltero.baselibrary.utils.ToastUtils2.showToast("请选择生产年份");
            return null;
        }
        // The name is read back from the label. It, or the warranty row being shown, decides
        // whether the appliance fields are sent.
        articleName = articleNameEdit.getText().toString();
        if (articleName.contains("家电") || serviceTermStrLin.getVisibility() == View.VISIBLE) {
            // With version 1010 an empty warranty shows a prompt, but the method goes on and still
            // returns the map.
            if (zaldevexVersionId == 1010) {
                if (!TextUtils.isEmpty(serviceTermStr)) {
                    map.put("serviceTermStr", serviceTermStr);
                } else {
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast("请选择保修期限");
                }
            } else {
                if (!TextUtils.isEmpty(serviceTermStr)) {
                    map.put("serviceTermStr", serviceTermStr);
                }
            }
        }
        // City code and user account from UserPreferences are added last to every save.
        map.put("cityCode", UserPreferences.getCityCode());
        map.put("userCode", UserPreferences.getUser_account());
        return (HashMap<String, String>) map;
    }

    public void saveAppDeliveryEffect() {

        HashMap<String, String> map = getHashMap();
        if (map == null) {
            return;
        }
        // At most the first three photos are sent, as a JSON array of objects that carry only
        // originUrl.
        if (photoList.size() > 0) {
            ArrayList<HandoverImageUrl> imgListString = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (i >= photoList.size()) {
                    break;
                }
                HandoverImageUrl imgBean = new HandoverImageUrl();
                imgBean.originUrl = photoList.get(i).originUrl;
                imgListString.add(imgBean);
            }
            map.put("imgUrlListStr", new Gson().toJson(imgListString));
        }
        // Save is disabled while the request is pending. It is enabled again only when the server
        // returns a non-success code with its message; on success the screen closes.
        save.setClickable(false);
        new CommonRequest2<BaseJson>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast("提交成功");
                    finish();
                } else {
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(bean.getMsg());
                    save.setClickable(true);
                }


            }
        }.commonRequest();
    }

    public void deleteAppDeliveryEffectDialog() {
        dialog = new ConfirmDialog(this, "确认", "取消");
        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                // The dialog is dismissed before the delete request starts.
                dialog.dismiss();
                deleteAppDeliveryEffect();
            }
        });
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setTitle("是否删除该物品？");
    }

    /**
     * 删除物品
     */
    public void deleteAppDeliveryEffect() {
        // The delete request carries only the record id. On success the screen finishes; any other
        // code leaves it open without a message.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(effectId)) {
            map.put("effectId", effectId);
        }
        map.put("interfaceId", "92");

        new CommonRequest2<BaseJson>(this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(String msg) {
                if (bean.getCode() == Constants.SUCESS_FLAG) {
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast("物品删除成功");
                    finish();
                }
            }
        }.commonRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results come back with request code 1110 and either RESULT_OK or 2020, carrying
        // a POSITION and an ImageBean list; each picked image is compressed into its own entry.
        if (requestCode == 1110 && resultCode == RESULT_OK ||
                requestCode == 1110 && resultCode == 2020) {
            if (data != null) {
                int pos = data.getIntExtra("POSITION", 0);
                ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    startPhotoZoom(images.get(i).path, pos);
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Any other OK result is handled as a camera shot, read from the fixed temp file and
            // assigned the slot saved in photoPosition.
            startPhotoZoom(null, photoPosition);
        }
    }


    public void startPhotoZoom(String path, int position) {
        String picturePath = "";
        // A null or empty path means the camera output: temp.jpg on external storage, the same
        // file startCameraActivity passes as EXTRA_OUTPUT.
        if (StringUtils.isEmpty(path)) {
            picturePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        } else {
            picturePath = path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image size. The subsampling factor is then chosen for
        // roughly 600 by 800, and the second pass decodes the smaller bitmap.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        // Calculate inSampleSize
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(picturePath, options);
        // Named with the current time in milliseconds inside the app cache directory, so each
        // compressed copy gets a file of its own.
        File myCaptureFile = new File(this.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos;
        try {
            myCaptureFile.createNewFile();
            fos = new FileOutputStream(myCaptureFile);
            // 更改图片的质量，压缩一半
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close();

            // 得到新图片的路径
            String newImagePath = myCaptureFile.getAbsolutePath();

            AddNewBuildPhotoBean addNewBuildPhotobean = new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath = newImagePath;
            addNewBuildPhotobean.smallUrl = newImagePath;
            // Flag 0 marks a local file. smallUrl also holds the local path so the preview dialog
            // can show it.
            addNewBuildPhotobean.flag = 0;

            // setalllistlocal appends to the end of photoList, so the new image takes the next
            // position whatever slot was tapped.
            setalllistlocal(addNewBuildPhotobean, position);
            notifyPictures();
        } catch (Exception e) {
            e.printStackTrace();
            com.jaltero.baselibrary.utils.ToastUtils2.showToast("图片处理失败");
        }
    }

    /**
     * 添加图片
     */
    public void notifyPictures() {
        // Every slot is first reset to its placeholder. Then one image is drawn per photoList
        // entry up to the number of slots, so a third photo has no slot and is not drawn.
        setImagVISIBLE(photoViews);
        for (int i = 0; i < photoViews.length; i++) {
            if (i >= photoList.size()) {
                break;
            }
            if (photoList.get(i).flag == 0) {
                ImageLoader.getInstance().displayImage("file:///" + photoList.get(i).imgpath, photoViews[i]);
            } else {
                ImageLoader.getInstance().displayImage(photoList.get(i).smallUrl, photoViews[i]);

            }
        }
    }

    /**
     * 添加照片
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * The slot index this listener was created for, compared with photoList's size to tell an
         * empty slot from a filled one.
         */
        int position;

        public MyOnClickListener(int position) {
            this.position = position;
        }

        String smallUrl;
        String largeUrl;

        /**
         * A slot at or beyond photoList's size opens the photo chooser, in edit mode only; a
         * filled slot opens a preview dialog.
         */
        @Override
        public void onClick(View v) {
            // 没有图片或者新增的情况下
            if (position + 1 > photoList.size()) {
                if (!isEdit) {
                    return;
                }
                showPictureChoose(position);
            } else {
                // Local photos pass smallUrl (the file path) and server photos pass largeUrl. Both
                // are fields of this listener, so the other one keeps whatever an earlier tap on
                // this slot left in it.
                if (photoList.get(position).flag == 0) {
                    smallUrl = photoList.get(position).smallUrl;
                } else {
                    largeUrl = photoList.get(position).largeUrl;
                }
                MImageDialog mImageDialog = new MImageDialog(AddArticleActivity.this, R.style.mydialog, smallUrl, largeUrl);
                mImageDialog.setCanceledOnTouchOutside(true);
                mImageDialog.setCanceledOnTouchOutside(true);
                mImageDialog.show();
                mImageDialog.imageView.setOnTouchListener(new View.OnTouchListener() {

                    /** 1.手指距离图片边框的长和宽 */
                    float tempX;
                    float tempYY;

                    // Moves the image with the finger: its position becomes the raw touch point
                    // plus the offset saved at the last ACTION_UP, which starts at zero. It
                    // returns true so it receives the whole gesture.
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                v.clearAnimation();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                float x = event.getRawX();
                                float y = event.getRawY();
                                v.setX(x + tempX);
                                v.setY(y + tempYY);
                                break;
                            case MotionEvent.ACTION_UP:
                                tempX = v.getX() - event.getRawX();
                                tempYY = v.getY() - event.getRawY();
                                break;
                            default:
                                break;
                        }
                        return true;
                    }

                });
            }
        }

    }

    /***
     * 删除照片
     */
    public class DelOnClickListener implements View.OnClickListener {
        /**
         * The slot index and the shared photo list are captured when the listener is created in
         * initView.
         */
        int position;
        ArrayList<AddNewBuildPhotoBean> photos;

        public DelOnClickListener(int position, ArrayList<AddNewBuildPhotoBean> photos) {
            this.position = position;
            this.photos = photos;
        }

        @Override
        public void onClick(View v) {
            delMsgDialog = new DelMsgDialog(AddArticleActivity.this, "是否删除这张照片", new View.OnClickListener() {
                /**
                 * 删除该照片
                 */
                @Override
                public void onClick(View v) {
                    delMsgDialog.dismiss();
                    // Only the OK button removes the photo; any other view in the dialog just
                    // closes it.
                    if (v.getId() != R.id.dialog_ok) {
                        return;
                    }
                    // The size is checked again because the list may have changed while the dialog
                    // was open.
                    if (photos.size() > position) {
                        photos.remove(position);
                    }
                    notifyPictures();
                }

            });
            // The dialog opens only when this slot holds a photo.
            if (photos.size() > position) {
                delMsgDialog.show();
            }
        }
    }


    /**
     * 显示选项可多选照片
     */
    public void showPictureChoose(final int position) {
        photoPopup = new SelectPicPopupWindow(AddArticleActivity.this, new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_photo: // 点击照相图标
                        // The camera is allowed while there are fewer than three photos; the
                        // tapped slot is stored in photoPosition for the result.
                        if (photoList.size() < 3) {
                            photoPosition = position;
                            startCameraActivity(position);
                        } else {
                            com.jaltero.baselibrary.utils.ToastUtils2.showToast("照片不能超过3张");
                        }
                        photoPopup.dismiss();
                        break;
                    // 进入相册：
                    case R.id.btn_pick_photo:
                        if (photoList.size() < 3) {
                            // The gallery may return at most three minus the current count. For
                            // example, with one photo present it allows two more.
                            IntentUtils.startPicLocalPhotoActivity(AddArticleActivity.this, 0, 3 - photoList.size());
                        } else {
                            com.jaltero.baselibrary.utils.ToastUtils2.showToast("照片不能超过3张");
                        }
                        photoPopup.dismiss();
                        break;
                    default:
                        break;
                }
            }

        });

        photoPopup.showAtLocation((View) findViewById(R.id.add_photo_1), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void startCameraActivity(int modelPosition) {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File sd = Environment.getExternalStorageDirectory();
        File origDir = new File(sd, "temp.jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", origDir);
        } else {
            uri = Uri.fromFile(origDir);
        }
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1012 is not 1110, so its OK result takes the camera branch of
        // onActivityResult.
        startActivityForResult(mIntent, 1012);
    }


    /**
     * 提交照片
     */
    public void savePhoto() {
        // Version 1010 needs at least one photo and a form that passes getHashMap before the
        // photos are submitted. getHashMap runs here only to check the fields and runs again in
        // saveAppDeliveryEffect. Other versions submit photos when there are any, or save
        // directly.
        if (zaldevexVersionId == 1010) {
            if (photoList.size() < 1) {
                com.jaltero.baselibrary.utils.ToastUtils2.showToast("请选择图片");
                return;
            }
            HashMap<String, String> tempMap = getHashMap();
            if (tempMap == null) {
                return;
            }
            // Cleared so that the size comparison in isallpicnet counts from zero for this
            // submission.
            uploadedPhotos.clear();
            sbumitPhotolist(photoList);
        } else {
            if (photoList.size() > 0) {
                uploadedPhotos.clear();
                sbumitPhotolist(photoList);
            } else {
                saveAppDeliveryEffect();
            }
        }
    }

    /**
     * 提交照片
     */
    public void sbumitPhotolist(final ArrayList<AddNewBuildPhotoBean> paths) {
        // The loading dialog stays up until saveHandler receives message 1.
        LoadingDialogFragment.showDialog(this);
        // The worker thread passes every entry, with its index, to setalllistnet; the last call
        // triggers the save through the handler on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < paths.size(); i++) {
                    setalllistnet(paths.get(i), i);
                }

            }
        });
        thread.start();
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so its
     * callback runs there. Message 1 closes the loading dialog and sends the form; returning false
     * lets the Handler's own handleMessage run as well.
     */
    public Handler saveHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LoadingDialogFragment.myDismiss();
                    saveAppDeliveryEffect();
                    break;
            }
            return false;
        }
    });

    /**
     * 添加到已经上传的list中
     */
    public void setalllistnet(AddNewBuildPhotoBean addNewBuildPhotobean, int pos) {
        // Counts the entry as submitted and writes it back at its index. For example, with two
        // photos the first call leaves the counts at 1 and 2, and the second call makes them
        // equal.
        uploadedPhotos.add(addNewBuildPhotobean);
        photoList.set(pos, addNewBuildPhotobean);
        LogUtils.i("mPhotoListnet", uploadedPhotos.size() + "=====" + photoList.size());
        // The message goes to the main thread because saveAppDeliveryEffect reads and changes
        // views.
        if (isallpicnet()) {
            saveHandler.sendEmptyMessage(1);
        }
    }

    /**
     * True once uploadedPhotos has as many entries as photoList.
     */
    public boolean isallpicnet() {
        if (photoList.size() == uploadedPhotos.size()) {
            return true;
        }
        return false;
    }

    /**
     * 添加到已经本地的list中
     */
    public void setalllistlocal(AddNewBuildPhotoBean addNewBuildPhotobean, int pos) {

        // Appends to the end of photoList.
        photoList.add(addNewBuildPhotobean);

    }

    /**
     * 设置相片的state是否可见
     */
    public void setImagVISIBLE(ImageView[] photoViews) {
        // Every slot is hidden and reset to its placeholder: the add icon when editable, the
        // default image otherwise.
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i].setVisibility(View.GONE);
            if (isEdit) {
                photoViews[i].setImageResource(R.drawable.add_new_photo);
            } else {
                photoViews[i].setImageResource(R.drawable.image_default_load);
            }
        }
        // Slot 0 always shows. Slot 1 shows once one photo exists, so the next free slot is always
        // offered.
        if (photoList.size() > 0) {
            photoViews[0].setVisibility(View.VISIBLE);
            photoViews[1].setVisibility(View.VISIBLE);
        } else {
            photoViews[0].setVisibility(View.VISIBLE);
            photoViews[1].setVisibility(View.GONE);
        }
        if (isEdit) {
            // The delete icons follow the count: none for 0, the first for 1, both for 2. For
            // three or more no case matches, and the icons keep their previous state.
            switch (photoList.size()) {
                case 0:
                    delete1.setVisibility(View.GONE);
                    delete2.setVisibility(View.GONE);
                    break;
                case 1:
                    delete1.setVisibility(View.VISIBLE);
                    delete2.setVisibility(View.GONE);
                    break;
                case 2:
                    delete1.setVisibility(View.VISIBLE);
                    delete2.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            delete1.setVisibility(View.GONE);
            delete2.setVisibility(View.GONE);
        }
    }


    /**
     * Turns focus and clicks on or off together for the two category labels and the article label.
     */
    public void setBigclass(boolean b) {
        bigClass.setFocusable(b);
        smallClass.setFocusable(b);
        articleNameEdit.setFocusable(b);

        bigClass.setClickable(b);
        smallClass.setClickable(b);
        articleNameEdit.setClickable(b);
    }

    /**
     * 设置是否可点击和可编辑
     */
    public void setClickable(boolean b) {
        // Extends setBigclass to every input of the form and to the checkbox.
        setBigclass(b);
        edtBrand.setFocusable(b);
        edtNum.setFocusable(b);
        edtYear.setFocusable(b);
        edtServiceTermStr.setFocusable(b);
        edtPrice.setFocusable(b);
        edtBz.setFocusable(b);
        checkYesNo.setFocusable(b);

        edtBrand.setClickable(b);
        edtNum.setClickable(b);
        edtYear.setClickable(b);
        edtServiceTermStr.setClickable(b);
        edtPrice.setClickable(b);
        edtBz.setClickable(b);
        checkYesNo.setClickable(b);
        // Disabling also hides both photo delete icons, so photos cannot be removed in read-only
        // mode.
        if (!b) {
            delete1.setVisibility(View.GONE);
            delete2.setVisibility(View.GONE);
        }
    }


}
