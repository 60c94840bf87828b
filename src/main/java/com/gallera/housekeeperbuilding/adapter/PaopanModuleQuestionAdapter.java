/*
 * Renders each question of a task into one row of question_model_paopan. bindQuestion fills the
 * header: example-image icon, name with optional colour and size, description and required marker.
 * It then hands the question's AnswerObj to bindAnswer, which switches on answerType. The matching
 * binder parses the answer JSON into a typed bean, writes that bean back into the AnswerObj so
 * later edits change the object the answer holds, and fills a plain view or a nested adapter. The
 * editable flag decides whether binders attach click and input handlers. Nested adapters made
 * during binding are collected in two lists and a position-keyed map, which a caller reads through
 * the getters at the end.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.AnswerObj;
import com.gallera.housekeeperbuilding.model.CalculateStyleBean;
import com.gallera.housekeeperbuilding.model.ImageGroupStyle2Bean;
import com.gallera.housekeeperbuilding.model.ImageGroupStyleBean;
import com.gallera.housekeeperbuilding.model.InputGroupListBean;
import com.gallera.housekeeperbuilding.model.InputListStyleBean;
import com.gallera.housekeeperbuilding.model.MultiSelectStyleBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;
import com.gallera.housekeeperbuilding.model.PropertyStyleBean;
import com.gallera.housekeeperbuilding.model.RadiowithStyleBean;
import com.gallera.housekeeperbuilding.model.SelectListBean;
import com.gallera.housekeeperbuilding.model.SubwayLineStationDTO;
import com.gallera.housekeeperbuilding.model.TextAreaStyleBean;
import com.gallera.housekeeperbuilding.model.TrafficStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.gallera.housekeeperbuilding.views.ImageBottomSheetDialog;
import com.gallera.housekeeperbuilding.views.RatioInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection;
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 泡盘问题适配器
 */
public class PaopanModuleQuestionAdapter extends BaseQuickAdapter<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO, BaseViewHolder> {
    /**
     * Passed unchanged, together with imageMin, into every ImageGroupAdapter and RadioOtherAdapter
     * this adapter creates.
     */
    private int imageLimit;
    private int imageMin;
    /**
     * Filled by the radioWithStyle and imageGroup branches as rows are bound; the getter returns
     * this live list and the setter can swap it for another.
     */
    private List<ImageGroupAdapter> imageGroupAdapters; // 图片组件
    /**
     * Receives one new MultiSelectInputAnswerAdapter on every propertyType bind.
     */
    private List<MultiSelectInputAnswerAdapter> multiSelectAdapters; // 物业公司样式组件
    /**
     * Handed to TrafficAnswerAdapter and cast to FragmentActivity when bindSelectList shows its
     * dialog, so the select-list path needs a FragmentActivity here.
     */
    private Activity activity;
    /**
     * When false, binders clear or skip their click listeners and disable text fields, so answers
     * are shown read-only.
     */
    private boolean editable; // true 可编辑，false 不可编辑
    /**
     * Written with put() under the row's getItemPosition, so binding the same position again
     * replaces the earlier adapter and the map keeps only the newest one per position.
     */
    private HashMap<Integer, BaseQuickAdapter> optionAdapterMap; // key 对应itemPosition，value 为该位置的图片组或单选其他项适配器


    /**
     * The three collections start empty and grow only as rows are bound, so they hold adapters
     * only for rows that have been displayed at least once.
     */
    public PaopanModuleQuestionAdapter(Activity activity, boolean editable, int imageLimit, int imageMin) {
        // Every row inflates the same question_model_paopan layout; bindAnswer shows or hides its
        // sub-views to match the answer type.
        super(R.layout.question_model_paopan);
        this.activity = activity;
        this.imageLimit = imageLimit;
        this.imageMin = imageMin;
        this.editable = editable;
        imageGroupAdapters = new ArrayList<>(); // 图片组件
        multiSelectAdapters = new ArrayList<>();
        optionAdapterMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO model) {
        // BaseQuickAdapter calls convert for each row it binds; a subclass can change row binding
        // by overriding the protected bindQuestion.
        bindQuestion(holder, model);
    }

    /**
     * 绑定问题
     *
     * @param holder
     * @param model
     */
    protected void bindQuestion(BaseViewHolder holder, PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO model) {
        // 绑定icon
        List<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean> exampleImageList = model.getExampleImageList();
        // With no example images the icon is set gone; the click listener below is still attached,
        // but a gone view cannot be tapped.
        if (CollectionUtils.isEmpty(exampleImageList)) {
            holder.setGone(R.id.iv_icon_image, true);
        } else {
            holder.setVisible(R.id.iv_icon_image, true);
        }
        // The lambda captures this question's image list, so a recycled row gets a listener that
        // opens the current question's examples.
        holder.getView(R.id.iv_icon_image).setOnClickListener(v -> showExampleImages(exampleImageList, v));

        // 问题名称
        if (TextUtils.isEmpty(model.getQuestionName())) {
            // An empty name hides the name view; the required marker and the title row below also
            // test the name, so an unnamed question shows neither star nor title text.
            holder.setGone(R.id.tv_question_name, true);
        } else {
            holder.setVisible(R.id.tv_question_name, true);
            holder.setText(R.id.tv_question_name, model.getQuestionName());
        }

        if (!TextUtils.isEmpty(model.getTextColor())) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a string it cannot parse.
            holder.setTextColor(R.id.tv_question_name, Color.parseColor(model.getTextColor()));
        }

        if (!TextUtils.isEmpty(model.getTextSize())) {
            // Integer.parseInt takes whole numbers only, e.g. "16" becomes 16 (sp, the unit of
            // TextView.setTextSize(float)); a value like "16.5" throws NumberFormatException.
            TextView tvQuestionName = holder.getView(R.id.tv_question_name);
            tvQuestionName.setTextSize(Integer.parseInt(model.getTextSize()));
        }

        // 问题描述
        if (TextUtils.isEmpty(model.getQuestionDesc())) {
            holder.setGone(R.id.tv_question_desc, true);
        } else {
            holder.setVisible(R.id.tv_question_desc, true);
            holder.setText(R.id.tv_question_desc, model.getQuestionDesc());
        }

        //是否必填
        if (model.getIsMust() == 1 && !TextUtils.isEmpty(model.getQuestionName())) {
            // The star appears only when isMust is 1 and the name is non-empty; isMust 1 with an
            // empty name keeps it hidden.
            holder.setVisible(R.id.tv_question_must, true);
        } else {
            holder.setGone(R.id.tv_question_must, true);
        }

        if (CollectionUtils.isEmpty(exampleImageList) && TextUtils.isEmpty(model.getQuestionName())) {
            // The title row is hidden only when there are no example images and no name; either
            // one alone keeps it visible.
            holder.setGone(R.id.rl_title, true);
        } else {
            holder.setVisible(R.id.rl_title, true);
        }

        // 答案
        bindAnswer(holder, model.getAnswerObj(), model);
    }

    /**
     * 展示案例图片
     *
     * @param exampleImageList
     * @param v
     */
    private void showExampleImages(List<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean> exampleImageList, View v) {
        // The dialog receives the example list as given, then a fixed event key is sent to the
        // tracking manager.
        new ImageBottomSheetDialog(getContext(), exampleImageList).show();
        TrackManager.trackEvent("building_running_picture_example_ck");
        // Reports the icon tap to the Sensors Data click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定答案
     *
     * @param holder
     * @param answerObj
     */
    private void bindAnswer(BaseViewHolder holder, AnswerObj answerObj, PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO model) {
        // 多选样式layout
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.selectRecyclerView);
        // 备注输入文本框
        View textAreaLayoutInclude = holder.getView(R.id.textAreaLayoutInclude);
        // 自定义输入组件
        BFormA bFormA = (BFormA) holder.getView(R.id.bFormA);
        // 圆点多选样式
        View radioWithStyleInclude = holder.getView(R.id.radioWithStyleInclude);
        // 图片组样式
        View imageDescTv = holder.getView(R.id.imageDescTv);
        // Both image hint views are looked up here so each bind can hide them and only the
        // imageGroup, textArea and selectList branches show one again.
        View imageDescTv2 = holder.getView(R.id.imageDescTv2);
        RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.radioGroup);
        RadioButton radio_yes = (RadioButton) holder.getView(R.id.radio_yes);
        RadioButton radio_no = (RadioButton) holder.getView(R.id.radio_no);

        // A vertical layout manager is set on every bind before the type switch; bindTraffic and
        // bindInputList set none themselves and depend on this one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null answerObj, or null answerData below, none of the answer views are touched,
        // so they keep whatever visibility the layout or a previous bind gave them.
        if (answerObj != null) {
            String answerType = answerObj.getAnswerType();
            Object answerData = answerObj.getAnswerData();
            // answerData is serialised with fastjson so each binder can parse it into its own bean
            // class. After the first bind, answerData holds that bean, so a later bind of the same
            // question serialises the bean and parses it into a fresh one.
            String answerDataStr = JSONObject.toJSONString(answerData);
            if (answerData != null) {
                // An answerType that matches none of these strings changes no other answer view.
                imageDescTv.setVisibility(View.GONE);
                imageDescTv2.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                // Each branch makes one container visible and hides the other three, then calls
                // the binder for that container.
                if ("multipleChoiceWithStyle".equals(answerType)) {
                    // 多选+样式
                    bindMultiSelect(recyclerView, answerDataStr, answerObj);
                    // The option list goes into the shared recyclerView through a
                    // MultiSelectAnswerAdapter.
                    recyclerView.setVisibility(View.VISIBLE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                } else if ("traffic".equals(answerType)) {
                    // 交通信息样式
                    bindTraffic(recyclerView, answerDataStr, answerObj);
                    // bindTraffic leaves the layout manager set above in place.
                    recyclerView.setVisibility(View.VISIBLE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                } else if ("inputList".equals(answerType)) {
                    // 输入框列表样式
                    bindInputList(recyclerView, answerDataStr, answerObj);
                    // bindInputList also relies on the layout manager set above.
                    recyclerView.setVisibility(View.VISIBLE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                } else if ("textArea".equals(answerType)) {
                    // 文本域样式
                    textAreaLayoutInclude.setVisibility(View.VISIBLE);
                    // The text area is the one container here besides the recyclerView branches
                    // that shows the second hint view.
                    imageDescTv2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    bindTextArea(textAreaLayoutInclude, answerDataStr, answerObj); // 文本域。
                    radioWithStyleInclude.setVisibility(View.GONE);
                } else if ("input".equals(answerType)) {
                    // 输入组件样式
                    bFormA.setVisibility(View.VISIBLE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bindInput(bFormA, answerDataStr, answerObj); // 输入组件样式
                } else if ("selectList".equals(answerType)) {
                    // 选择器列表样式
                    recyclerView.setVisibility(View.VISIBLE);
                    // The selector list shows imageDescTv2 above its rows.
                    imageDescTv2.setVisibility(View.VISIBLE);
                    bFormA.setVisibility(View.GONE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bindSelectList(recyclerView, answerDataStr, answerObj); // 选择器列表
                } else if ("inputGroupList".equals(answerType)) {
                    // 输入框组列表样式
                    recyclerView.setVisibility(View.VISIBLE);
                    // Only the list container is shown; neither hint view is shown for this type.
                    bFormA.setVisibility(View.GONE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bindInputGroupList(recyclerView, answerDataStr, answerObj); // 输入框组列表
                } else if ("calculate".equals(answerType)) {
                    // 计算器样式
                    bFormA.setVisibility(View.VISIBLE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bindCalculate(bFormA, answerDataStr, answerObj); // 计算器样式
                } else if ("radioWithStyle".equals(answerType)) {
                    // 圆点多选样式
                    ImageGroupAdapter miniImageAdapter = new ImageGroupAdapter(imageLimit, imageMin, getItemPosition(model), editable);
                    imageGroupAdapters.add(miniImageAdapter);
                    // The radioWithStyle include holds its own option list, required marker and
                    // extra-field list, all filled by bindRadioWithStyle.
                    radioWithStyleInclude.setVisibility(View.VISIBLE);
                    bFormA.setVisibility(View.GONE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // The question model is passed so the binder can key its extra-field adapter
                    // by this row's position.
                    bindRadioWithStyle(radioWithStyleInclude, answerDataStr, answerObj, model);//answerType为"radioWithStyle"的时候
                } else if ("imageGroup".equals(answerType)) {
                    // 图片组样式，布局用的是recyclerView
                    recyclerView.setVisibility(View.VISIBLE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    imageDescTv.setVisibility(View.VISIBLE);
                    bindImageGroup(recyclerView, answerDataStr, answerObj, model); // 图片组样式
                } else if ("radio".equals(answerType)) {
                    // 单选样式
                    recyclerView.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.VISIBLE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    bindRadio(radio_yes, radio_no, answerDataStr, answerObj); // 单选样式
                } else if ("imageGroup2".equals(answerType)) {
                    // 图片组样式2
                    recyclerView.setVisibility(View.VISIBLE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    bindImageGroup2(recyclerView, answerDataStr, answerObj); // 图片组样式2
                } else if ("propertyType".equals(answerType)) {
                    // 物业公司样式
                    bindPropertyStyle(recyclerView, answerDataStr, answerObj);
                    recyclerView.setVisibility(View.VISIBLE);
                    textAreaLayoutInclude.setVisibility(View.GONE);
                    bFormA.setVisibility(View.GONE);
                    radioWithStyleInclude.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 绑定物业公司样式(answerType ="propertyType")
     *
     * @param recyclerView
     * @param answerDataStr
     */
    private void bindPropertyStyle(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // The answer is one PropertyStyleBean, not a list; it is marked selected and wrapped in a
        // one-element list so the adapter shows exactly one row.
        PropertyStyleBean propertyStyleBean = JSONObject.parseObject(answerDataStr, PropertyStyleBean.class);
        List<PropertyStyleBean> list = new ArrayList<>();
        propertyStyleBean.setSelected(true);
        list.add(propertyStyleBean);
        // The bean written back is the one the click and input listeners below edit, so the answer
        // object sees those edits.
        answerObj.setAnswerData(propertyStyleBean);
        MultiSelectInputAnswerAdapter adapter = new MultiSelectInputAnswerAdapter(editable);
        // Added on every bind, so the list grows by one adapter each time a propertyType row is
        // bound.
        multiSelectAdapters.add(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(list);
        if (editable) {
            //能编辑的时候，点击
            adapter.addChildClickViewIds(R.id.ll_selectitem, R.id.iv_selectbox, R.id.tv_title);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                // The tapped row becomes the only selected one and its company is copied into the
                // answer bean.
                selectPropertyItem(adapter, propertyStyleBean, adapter1, view, position);

            });
            // Typing in the adapter's other-property field writes the text straight into the
            // answer bean's propertyCompany.
            adapter.setOnOtherPropertyInputListener(propertyStyleBean::setPropertyCompany);
        } else {
            //不能编辑的时候，清空监听
            adapter.setOnItemChildClickListener(null);
            adapter.setOnOtherPropertyInputListener(null);
        }
    }

    /**
     * Single-select rule: every row is cleared first, then only the tapped row is set selected and
     * its company becomes the answer; notifyDataSetChanged redraws all rows so the old check mark
     * disappears.
     */
    private static void selectPropertyItem(MultiSelectInputAnswerAdapter adapter, PropertyStyleBean propertyStyleBean, BaseQuickAdapter adapter1, View view, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelected(false);
        }
        PropertyStyleBean propertyStyleItem = adapter.getData().get(position);
        propertyStyleItem.setSelected(true);
        propertyStyleBean.setPropertyCompany(propertyStyleItem.getPropertyCompany());
        adapter.notifyDataSetChanged();
    }

    /**
     * 绑定单选样式(answerType ="radio")
     *
     * @param radio_yes
     * @param radio_no
     * @param answerDataStr
     * @param answerObj
     */
    private void bindRadio(RadioButton radio_yes, RadioButton radio_no, String answerDataStr, AnswerObj answerObj) {
        // The yes/no answer is parsed as a MultiSelectStyleBean and written back so the listeners
        // below change the stored option flags.
        MultiSelectStyleBean multiSelectStyleBean = JSONObject.parseObject(answerDataStr, MultiSelectStyleBean.class);
        answerObj.setAnswerData(multiSelectStyleBean);
        List<MultiSelectStyleBean.OptionListDTO> optionList = multiSelectStyleBean.getOptionList();
        // Old listeners are removed before setChecked runs; otherwise restoring the saved state on
        // a recycled row would fire a listener that still points at another question's option
        // list.
        radio_yes.setOnCheckedChangeListener(null);
        radio_no.setOnCheckedChangeListener(null);
        // At least two options are needed: index 0 feeds radio_yes and index 1 feeds radio_no.
        // With fewer, the buttons keep their earlier text, tag and checked state.
        if (!CollectionUtils.isEmpty(optionList) && optionList.size() > 1) {
            MultiSelectStyleBean.OptionListDTO option1 = optionList.get(0);//是的选项
            MultiSelectStyleBean.OptionListDTO option2 = optionList.get(1);//否的选项
            radio_yes.setText(option1.getOptionName());
            radio_yes.setTag(option1.getOptionCode());
            // A button is checked when its option's isCheck equals defaultOne; any other value
            // leaves it unchecked.
            radio_yes.setChecked(option1.getIsCheck() == BuildingConstants.defaultOne);
            radio_no.setText(option2.getOptionName());
            radio_no.setTag(option2.getOptionCode());
            radio_no.setChecked(option2.getIsCheck() == BuildingConstants.defaultOne);
        }

        // Attached after the saved state is restored, so only user changes reach it.
        radio_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Passes the check change on to the GrowingIO agent before the answer is updated.
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                // The listener also fires when a button is unchecked; only the checked call
                // rewrites the options, so each tap updates the data once.
                if (isChecked) {
                    for (int i = 0; i < optionList.size(); i++) {
                        // All options are reset to pendingCount before index 0 is marked, so at
                        // most one option is checked afterwards.
                        optionList.get(i).setIsCheck(BuildingConstants.pendingCount);
                    }
                    // 点击是的时候，把option1置为选中
                    optionList.get(0).setIsCheck(BuildingConstants.defaultOne);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        // Mirrors the yes listener but marks index 1.
        radio_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (isChecked) {
                    for (int i = 0; i < optionList.size(); i++) {
                        // Same reset as for yes, then the second option alone is marked.
                        optionList.get(i).setIsCheck(BuildingConstants.pendingCount);
                    }
                    // 点击否的时候，把option2置为选中
                    optionList.get(1).setIsCheck(BuildingConstants.defaultOne);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

            }
        });
    }

    /**
     * 绑定图片组样式(answerType ="imageGroup")
     *
     * @param recyclerView
     * @param answerDataStr
     * @param answerObj
     * @param question
     */
    private void bindImageGroup(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj, PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO question) {
        // Parsed as ImageGroupStyleBean and written back, so the adapter's edits to the image
        // group list stay in the answer.
        ImageGroupStyleBean imageGroupStyleBean = JSONObject.parseObject(answerDataStr,
                ImageGroupStyleBean.class); //answerType = "imageGroup"的时候
        answerObj.setAnswerData(imageGroupStyleBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The question's position in this adapter's data is passed to the image adapter along with
        // the limits and edit flag.
        ImageGroupAdapter imageGroupAdapter = new ImageGroupAdapter(imageLimit, imageMin, getItemPosition(question), editable);
        recyclerView.setAdapter(imageGroupAdapter);
        imageGroupAdapter.setNewInstance(imageGroupStyleBean.getImageGroupList());
        // Stored in the list and, on the next line, in the map under this row's position, so a
        // caller can reach it either way.
        imageGroupAdapters.add(imageGroupAdapter);
        // put() replaces any adapter stored earlier for this position, including a
        // RadioOtherAdapter from bindRadioWithStyle.
        optionAdapterMap.put(getItemPosition(question), imageGroupAdapter);
    }

    /**
     * 绑定图片组样式2(answerType ="imageGroup2")
     *
     * @param recyclerView
     * @param answerDataStr
     * @param answerObj
     */
    private void bindImageGroup2(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // Image groups of the second style are shown read-only or editable by ImageGroup2Adapter,
        // with no limits passed.
        ImageGroupStyle2Bean imageGroupStyle2Bean = JSONObject.parseObject(answerDataStr, ImageGroupStyle2Bean.class);
        answerObj.setAnswerData(imageGroupStyle2Bean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ImageGroup2Adapter imageGroup2Adapter = new ImageGroup2Adapter(editable);
        recyclerView.setAdapter(imageGroup2Adapter);
        imageGroup2Adapter.setNewInstance(imageGroupStyle2Bean.getImageGroupList());
    }

    /**
     * 绑定圆点单选样式(answerType ="radioWithStyle")
     *
     * @param radioWithStyleInclude
     * @param answerDataStr
     * @param answerObj
     * @param question
     */
    private void bindRadioWithStyle(View radioWithStyleInclude, String answerDataStr, AnswerObj answerObj
            , PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO question) {
        // Parsed as RadiowithStyleBean and written back so option clicks below change the stored
        // flags.
        RadiowithStyleBean radiowithStyleBean = JSONObject.parseObject(answerDataStr,
                RadiowithStyleBean.class);//answerType ="radioWithStyle"
        answerObj.setAnswerData(radiowithStyleBean);
        List<RadiowithStyleBean.OptionListDTO> optionList = radiowithStyleBean.getOptionList();
        // recyclerViewRadio lists the options; recyclerViewOther lists the extra fields of the
        // selected option.
        RecyclerView recyclerViewRadio = radioWithStyleInclude.findViewById(R.id.recyclerViewRadio);
        RecyclerView recyclerViewOther = radioWithStyleInclude.findViewById(R.id.recyclerViewOther);

        TextView tvMust3 = radioWithStyleInclude.findViewById(R.id.tv_question_must);
        // This marker follows the answer bean's own isMust and is separate from the question-level
        // star in bindQuestion.
        int isMust = radiowithStyleBean.getIsMust();
        if (isMust == 1) {
            tvMust3.setVisibility(View.VISIBLE);
        } else {
            tvMust3.setVisibility(View.GONE);
        }
        TextView tv_question_name = radioWithStyleInclude.findViewById(R.id.tv_answer_name);
        TextView tv_question_desc = radioWithStyleInclude.findViewById(R.id.tv_answer_desc);
        tv_question_name.setText(radiowithStyleBean.getAnswerName());
        // An empty answer description hides its view; the answer name is always set, even when
        // empty.
        if (TextUtils.isEmpty(radiowithStyleBean.getAnswerDesc())) {
            tv_question_desc.setVisibility(View.GONE);
        } else {
            tv_question_desc.setVisibility(View.VISIBLE);
            tv_question_desc.setText(radiowithStyleBean.getAnswerDesc());
        }

        RadioAdapter radioAdapter = new RadioAdapter();
        // The extra-field adapter is keyed in the map by this row's position so a caller can read
        // the extra inputs later.
        RadioOtherAdapter radioOtherAdapter = new RadioOtherAdapter(imageLimit, imageMin, getItemPosition(question), editable);
        optionAdapterMap.put(getItemPosition(question), radioOtherAdapter);

        // Options are laid out in a horizontal row.
        recyclerViewRadio.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        recyclerViewRadio.setAdapter(radioAdapter);
        radioAdapter.setNewInstance(optionList);
        // Hidden by default; shown only below when an option is already checked.
        recyclerViewOther.setVisibility(View.GONE);
        // 展示已选中选项的其他样式
        if (!CollectionUtils.isEmpty(optionList)) {
            // The first option whose isCheck equals defaultOne decides the extra fields and the
            // loop stops there; later checked options are ignored.
            for (int i = 0; i < optionList.size(); i++) {
                RadiowithStyleBean.OptionListDTO optionListDTO = optionList.get(i);
                int isCheck = optionListDTO.getIsCheck();
                // 判断什么样的数据展示二级下拉
                if (BuildingConstants.defaultOne == isCheck) {
                    recyclerViewOther.setVisibility(View.VISIBLE);
                    recyclerViewOther.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerViewOther.setAdapter(radioOtherAdapter);
                    radioOtherAdapter.setNewInstance(optionListDTO.getOtherStyle());
                    break;
                }
            }
        }


        if (editable) {
            // Only editable rows react to option taps.
            radioAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Every option is reset to pendingCount, then the tapped one is marked, making
                    // the choice single-select.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((RadiowithStyleBean.OptionListDTO) adapter.getData().get(i)).setIsCheck(BuildingConstants.pendingCount);
                    }
                    RadiowithStyleBean.OptionListDTO optionBean = (RadiowithStyleBean.OptionListDTO) adapter.getData().get(position);
                    optionBean.setIsCheck(BuildingConstants.defaultOne);
                    // Option code "1" shows the tapped option's otherStyle fields and code "0"
                    // hides them. Any other code leaves the extra list as it was, e.g. still
                    // showing a previous option's fields.
                    if ("1".equals(optionBean.getOptionCode())) {
                        recyclerViewOther.setVisibility(View.VISIBLE);
                        recyclerViewOther.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerViewOther.setAdapter(radioOtherAdapter);
                        radioOtherAdapter.setNewInstance(optionBean.getOtherStyle());
                    }
                    if ("0".equals(optionBean.getOptionCode())) {
                        recyclerViewOther.setVisibility(View.GONE);
                    }
                    // Redraws every option so the previous selection's mark is cleared.
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            radioAdapter.setOnItemClickListener(null);
        }

    }

    /**
     * 绑定计算器样式(answerType ="calculate")
     *
     * @param bFormA
     * @param answerDataStr
     * @param answerObj
     */
    private void bindCalculate(BFormA bFormA, String answerDataStr, AnswerObj answerObj) {
        // Parsed as CalculateStyleBean and written back, so the dialog below receives the same
        // bean the answer holds.
        CalculateStyleBean calculateStyleBean = JSONObject.parseObject(answerDataStr, CalculateStyleBean.class);
        answerObj.setAnswerData(calculateStyleBean);
        int isMust = calculateStyleBean.getIsMust();
        // "*" marks the field as required. When isMust is not 1, the key tag is cleared.
        if (isMust == 1) {
            bFormA.setKeyTag("*");
        } else {
            bFormA.setKeyTag("");
        }
        // The answer name and description fill the key and description text of the field.
        bFormA.setKeyText(calculateStyleBean.getAnswerName());
        bFormA.setDescText(calculateStyleBean.getAnswerDesc());
        bFormA.setShowType(BuildingConstants.modeZero);
        // For proportionType with a percentage the value shows as a ratio, e.g. percentage "3"
        // becomes "3:1". Otherwise the raw percentage is shown, which may be empty.
        if (BuildingConstants.proportionType.equals(calculateStyleBean.getCalculateType())
                && !TextUtils.isEmpty(calculateStyleBean.getPercentage())) {
            bFormA.setValueText(calculateStyleBean.getPercentage() + ":1");
        } else {
            bFormA.setValueText(calculateStyleBean.getPercentage());
        }

        if (editable) {
            // The dialog opens only for editable rows; read-only rows get no click listener.
            bFormA.setOnClickListener(view -> showCalculateDialog(calculateStyleBean, bFormA, view));
        } else {
            bFormA.setOnClickListener(null);
        }
    }

    private void showCalculateDialog(CalculateStyleBean calculateStyleBean, BFormA bFormA, View view) {
        // The dialog is given the answer bean itself.
        RatioInputDialog ratioInputDialog = new RatioInputDialog(getContext(), calculateStyleBean);
        // Neither an outside touch nor the back key closes the dialog, so it ends through its own
        // controls.
        ratioInputDialog.setCanceledOnTouchOutside(false);
        ratioInputDialog.setCancelable(false);
        ratioInputDialog.show();
        // The done listener is attached after show(); it receives two strings and hands them to
        // applyCalculateResult.
        ratioInputDialog.setOnInputDialogDoneListener((p1, p2) -> applyCalculateResult(bFormA, ratioInputDialog, p1, p2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only p2 is displayed in the field and p1 is ignored; this method writes nothing to
     * calculateStyleBean.
     */
    private static void applyCalculateResult(BFormA bFormA, RatioInputDialog ratioInputDialog, String p1, String p2) {
        bFormA.setValueText(p2);
        ratioInputDialog.dismiss();
    }

    /**
     * 绑定输入框组列表样式(answerType ="inputGroupList")
     *
     * @param recyclerView
     * @param answerDataStr
     * @param answerObj
     */
    private void bindInputGroupList(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // The whole group list is handed to InputGroupListAdapter along with the edit flag.
        InputGroupListBean inputGroupListBean = JSONObject.parseObject(answerDataStr, InputGroupListBean.class);
        answerObj.setAnswerData(inputGroupListBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InputGroupListAdapter inputGroupListAdapter = new InputGroupListAdapter(editable);
        recyclerView.setAdapter(inputGroupListAdapter);
        inputGroupListAdapter.setNewInstance(inputGroupListBean.getGroupList());
    }

    /**
     * 绑定选择器列表样式(answerType ="selectList")
     *
     * @param recyclerView
     * @param answerDataStr
     * @param answerObj
     */
    private void bindSelectList(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // Parsed as SelectListBean and written back, so choices made in the dialog land in the
        // answer.
        SelectListBean selectListBean = JSONObject.parseObject(answerDataStr, SelectListBean.class);
        answerObj.setAnswerData(selectListBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectStyleAdapter selectStyleAdapter = new SelectStyleAdapter();
        recyclerView.setAdapter(selectStyleAdapter);
        selectStyleAdapter.setNewInstance(selectListBean.getSelectList());
        if (editable) {
            // A tap opens a single-choice dialog built from the tapped row's own options.
            selectStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    SelectListBean.SelectBean selectBean = (SelectListBean.SelectBean) adapter.getData().get(position);
                    List<SelectListBean.SelectBean.OptionListDTO> optionList = selectBean.getOptionList();
                    List<SingleSelection> selectionList = new ArrayList<>();
                    SingleSelectDialog singleSelectDialog = new SingleSelectDialog();
                    // A null or empty option list yields an empty dialog list.
                    if (!CollectionUtils.isEmpty(optionList)) {
                        for (int i = 0; i < optionList.size(); i++) {
                            SingleSelection singleSelection = new SingleSelection();
                            singleSelection.setCode(optionList.get(i).getOptionCode());
                            singleSelection.setName(optionList.get(i).getOptionName());
                            selectionList.add(singleSelection);
                        }
                    }
                    // The listener is set before the list and title, so it is ready when the
                    // dialog is shown.
                    singleSelectDialog.setOnItemSelectListener(p1 -> applySelection(selectBean, optionList, adapter, p1));
                    // The dialog title is "请选择".
                    singleSelectDialog.setSingleSelectListAndTitle(selectionList, "请选择");
                    // Needs a FragmentActivity to reach its FragmentManager; any other Activity
                    // makes this cast throw.
                    singleSelectDialog.show(((FragmentActivity) activity).getSupportFragmentManager());

                }

                // The chosen name and code are stored on the row first, so a "请选择" placeholder
                // choice is stored too, but then returns before any isCheck flag changes.
                private void applySelection(SelectListBean.SelectBean selectBean, List<SelectListBean.SelectBean.OptionListDTO> optionList, BaseQuickAdapter<?, ?> adapter, SingleSelection p1) {
                    selectBean.setValueName(p1.getName());
                    selectBean.setValueCode(p1.getCode());
                    if (p1 != null && !TextUtils.isEmpty(p1.getName()) && p1.getName().contains("请选择")) {
                        return;
                    }
                    // Every option is cleared, then the first option whose name equals the chosen
                    // name is marked. Duplicate names mark only the first match, and no match
                    // leaves all options cleared.
                    for (int j = 0; j < optionList.size(); j++) {
                        optionList.get(j).setIsCheck(BuildingConstants.pendingCount);
                    }
                    for (int j = 0; j < optionList.size(); j++) {
                        //通过名称进行判断选中的值
                        if (optionList.get(j).getOptionName().equals(p1.getName())) {
                            optionList.get(j).setIsCheck(BuildingConstants.defaultOne);
                            break;
                        }
                    }
                    // Redraws the list so the row shows its new value.
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            selectStyleAdapter.setOnItemClickListener(null);
        }
    }

    /**
     * 绑定输入组件样式(answerType ="input")
     *
     * @param bFormA
     * @param answerDataStr
     * @param answerObj
     */
    private void bindInput(BFormA bFormA, String answerDataStr, AnswerObj answerObj) {
        // The input answer is parsed as the nested AnswerDataDTO and written back so the text
        // watcher below fills the stored value.
        MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO answerDataDTO =
                JSONObject.parseObject(answerDataStr, MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO.class);
        answerObj.setAnswerData(answerDataDTO);
        // "*" is shown as the key tag when isMust is 1; otherwise the tag is cleared.
        int isMust = answerDataDTO.getIsMust();
        if (isMust == 1) {
            bFormA.setKeyTag("*");
        } else {
            bFormA.setKeyTag("");
        }
        // EditFilterUtils.setEditFilter is applied to the value field with 50.
        EditFilterUtils.setEditFilter(bFormA.getMTvValue(), 50);
        String contentStyle = answerDataDTO.getContentStyle();
        // contentStyle picks the keyboard: styleOne gives decimal number input, styleThree
        // restricts typing to the digits 0–9, and anything else uses the text input type.
        if (BuildingConstants.styleOne.equals(contentStyle)) {
            // 带小数点的数字输入组件
            bFormA.setValueInputType(BuildingConstants.stepOne);
            bFormA.getMTvValue().setInputType((InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        } else if (BuildingConstants.styleThree.equals(contentStyle)) {
            // 纯数字限制的组件
            bFormA.getMTvValue().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            // 默认其他情况为文本框组件
            bFormA.setValueInputType(BuildingConstants.index);
        }
        bFormA.setKeyText(answerDataDTO.getInputName());
        // The previous watcher is kept as a tag keyed by R.id.bFormA. It is removed before the
        // text is set so that filling in this question's value does not fire a watcher still
        // writing into a previously bound bean.
        Object oldWatcher = bFormA.getMTvValue().getTag(R.id.bFormA);
        if (oldWatcher instanceof TextWatcher) {
            bFormA.getMTvValue().removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // An empty stored value clears the field and shows the placeholder as a hint; otherwise
        // the stored value is shown.
        if (TextUtils.isEmpty(answerDataDTO.getInputValue())) {
            bFormA.setValueText("");
            bFormA.setValueHint(answerDataDTO.getInputPlaceHolder());
        } else {
            bFormA.setValueText(answerDataDTO.getInputValue());
        }

        bFormA.setDescText(answerDataDTO.getInputDesc());
        // A disabled field cannot be typed in, so the watcher only fires for editable rows once
        // binding is done.
        bFormA.getMTvValue().setEnabled(editable); // 判断是否可编辑
        // Each change copies the full text into the answer bean, so the bean always matches the
        // field.
        TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 监听到数据改变，然后赋值。
                answerDataDTO.setInputValue(editable.toString());
            }
        };
        // The watcher is added only after the initial text is set, so binding does not write back
        // into the bean.
        bFormA.getMTvValue().addTextChangedListener(inputWatcher);
        // Stored under the same tag key read above, so the next bind of this view can remove it.
        bFormA.getMTvValue().setTag(R.id.bFormA, inputWatcher);
    }

    /**
     * 绑定多选 +样式(answerType ="multipleChoiceWithStyle")
     *
     * @param recyclerView
     * @param answerDataStr
     */
    private void bindMultiSelect(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // Parsed as MultiSelectStyleBean and written back, so the toggles below change the stored
        // option flags.
        MultiSelectStyleBean multiSelectStyleBean = JSONObject.parseObject(answerDataStr, MultiSelectStyleBean.class);
        answerObj.setAnswerData(multiSelectStyleBean);
        MultiSelectAnswerAdapter multiSelectAnswerAdapter = new MultiSelectAnswerAdapter(editable);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiSelectAnswerAdapter);
        multiSelectAnswerAdapter.setNewInstance(multiSelectStyleBean.getOptionList());
        if (editable) {
            // Taps on the title, check box or row all reach the same handler.
            multiSelectAnswerAdapter.addChildClickViewIds(R.id.tv_title, R.id.iv_selectbox, R.id.ll_selectitem);
            // The handler receives this binder's adapter so it works on its typed option list.
            multiSelectAnswerAdapter.setOnItemChildClickListener((adapter, view, position) -> toggleMultiSelectItem(multiSelectAnswerAdapter, adapter, view, position));

        } else {
            multiSelectAnswerAdapter.setOnItemChildClickListener(null);
        }
    }

    /**
     * isCheck is read before any reset, so the toggle uses the tapped option's prior state. An
     * exclusive option clears all others and toggles itself; a normal option toggles itself and
     * clears every exclusive option. Example: A checked, tap exclusive "none": A cleared, "none"
     * checked; then tap B: B checked, "none" cleared.
     */
    private static void toggleMultiSelectItem(MultiSelectAnswerAdapter multiSelectAnswerAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //多选
        List<MultiSelectStyleBean.OptionListDTO> items = multiSelectAnswerAdapter.getData();
        MultiSelectStyleBean.OptionListDTO item = items.get(position);
        int isCheck = item.getIsCheck();
        int isExclusive = item.getIsExclusive();
        List<MultiSelectStyleBean.OptionListDTO.OtherStyleDTO> otherStyle = item.getOtherStyle();
        // Options whose isExclusive equals enableFlag cannot be combined with any other choice.
        if (isExclusive == BuildingConstants.enableFlag) {
            //点击互斥选项，其他成员进入未选状态。
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIsCheck(BuildingConstants.pendingCount);
            }

            // Toggles against the state read before the reset, so tapping an already checked
            // exclusive option leaves nothing checked.
            if (isCheck == BuildingConstants.defaultOne) {
                item.setIsCheck(BuildingConstants.pendingCount);
            } else {
                item.setIsCheck(BuildingConstants.defaultOne);
            }
        } else {
            if (isCheck == BuildingConstants.defaultOne) {
                item.setIsCheck(BuildingConstants.pendingCount);
            } else {
                item.setIsCheck(BuildingConstants.defaultOne);
            }
            //选择任意一个非互斥选项，则互斥选项自动置为未选
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getIsExclusive() == BuildingConstants.enableFlag) {
                    items.get(i).setIsCheck(BuildingConstants.pendingCount);
                }
            }
        }
        // Redraws every row because the change can affect options other than the tapped one.
        multiSelectAnswerAdapter.notifyDataSetChanged();
    }

    /**
     * 交通信息样式(answerType ="traffic")
     *
     * @param recyclerView  recyclerView
     * @param answerDataStr answerDataStr
     */
    private void bindTraffic(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // Parsed as TrafficStyleBean and written back; the adapter works on the same trafficVos
        // list, so adds and deletes change the answer.
        TrafficStyleBean trafficStyleBean = JSONObject.parseObject(answerDataStr, TrafficStyleBean.class);
        answerObj.setAnswerData(trafficStyleBean);
        List<TrafficStyleBean.TrafficVosDTO> trafficVos = trafficStyleBean.getTrafficVos();
        // The activity is passed to the traffic adapter along with the edit flag.
        TrafficAnswerAdapter trafficAnswerAdapter = new TrafficAnswerAdapter(activity, editable);
        // Data is set before the adapter is attached; the layout manager comes from bindAnswer.
        trafficAnswerAdapter.setNewInstance(trafficVos);
        recyclerView.setAdapter(trafficAnswerAdapter);
        // The add and delete ids are registered on every bind, but only editable rows get a
        // listener to act on them.
        trafficAnswerAdapter.addChildClickViewIds(R.id.tv_add, R.id.tv_delete);
        if (editable) {
            trafficAnswerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    List<TrafficStyleBean.TrafficVosDTO> list = trafficAnswerAdapter.getData();
                    if (viewId == R.id.tv_add) {
                        // Adds a row only when the list is non-empty and holds fewer than 20, e.g.
                        // 19 rows become 20 while 20 rows show the toast. An empty list also shows
                        // the toast, because a new row is copied from the first one.
                        if (!CollectionUtils.isEmpty(list) && list.size() < 20) {
                            addTrafficItem(list);
                        } else {
                            ToastHelper.showToast("最多只能添加20条");
                        }
                    } else if (viewId == R.id.tv_delete) {
                        // Deletes only while more than one row remains, so at least one row is
                        // always kept.
                        if (list.size() > 1) {
                            list.remove(position);
                        } else {
                            ToastHelper.showToast("至少留一条");
                        }
                    }
                    // Runs after every add or delete tap, including those that only showed a
                    // toast.
                    trafficAnswerAdapter.notifyDataSetChanged();
                }
            });
        } else {
            trafficAnswerAdapter.setOnItemChildClickListener(null);
        }

    }

    /**
     * 绑定输入框列表样式(answerType ="inputList")
     *
     * @param recyclerView  recyclerView
     * @param answerDataStr answerDataStr
     */
    private void bindInputList(RecyclerView recyclerView, String answerDataStr, AnswerObj answerObj) {
        // Parsed as InputListStyleBean; its inputList is handed to the adapter.
        InputListStyleBean inputListStyleBean = JSONObject.parseObject(answerDataStr, InputListStyleBean.class);
        answerObj.setAnswerData(inputListStyleBean); // 将inputList的答案对象给到answerData，后续输入框进行双向绑定。
        List<InputListStyleBean.InputListDTO> inputList = inputListStyleBean.getInputList();
        // InputListAnswerAdapter receives the edit flag.
        InputListAnswerAdapter inputListAnswerAdapter = new InputListAnswerAdapter(editable);
        // Data is set before the adapter is attached; the layout manager comes from bindAnswer.
        inputListAnswerAdapter.setNewInstance(inputList);
        recyclerView.setAdapter(inputListAnswerAdapter);
    }

    /**
     * 绑定文本域样式(answerType ="textArea")
     *
     * @param include       include
     * @param answerDataStr answerDataStr
     */
    private void bindTextArea(View include, String answerDataStr, AnswerObj answerObj) {
        // Parsed as TextAreaStyleBean and written back so the watcher below fills the stored
        // value.
        TextAreaStyleBean textAreaStyleBean = JSONObject.parseObject(answerDataStr, TextAreaStyleBean.class);
        answerObj.setAnswerData(textAreaStyleBean);
        // limit bounds both the input filter and the counter text, e.g. limit 200 shows "n/200".
        int limit = textAreaStyleBean.getLimit();
        String inputPlaceHolder = textAreaStyleBean.getInputPlaceHolder();
        EditText editText = include.findViewById(R.id.et_context);
        // The same limit is passed to EditFilterUtils, and the watcher below also trims text past
        // it.
        EditFilterUtils.setEditFilter(editText, limit);
        TextView countView = include.findViewById(R.id.tv_count);
        editText.setEnabled(editable);
        // The text colour is set on every bind to a fixed theme colour.
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_333333));
        // The old watcher is removed before setText so restoring this question's text does not
        // fire a watcher still bound to an earlier bean.
        Object oldWatcher = editText.getTag(R.id.et_context);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // An empty value clears the field, shows the placeholder and the counter "0/limit". A
        // saved value shows its length, e.g. "hello" with limit 200 gives "5/200".
        if (TextUtils.isEmpty(textAreaStyleBean.getInputValue())) {
            editText.setText("");
            editText.setHint(inputPlaceHolder);
            countView.setText("0" + "/" + limit);
        } else {
            editText.setText(textAreaStyleBean.getInputValue());
            countView.setText(textAreaStyleBean.getInputValue().length() + "/" + limit);
        }
        // Attached only after the initial text is set, so binding does not write back into the
        // bean.
        TextWatcher textAreaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is updated first with the current length, even when that length is
                // over the limit.
                String s = editable.toString();
                int length = editable.length();
                countView.setText(length + "/" + limit);
                // 获取光标位置
                int position = editText.getSelectionStart();
                int endSelection = editText.getSelectionEnd();
                // Over the limit, the text from one before the cursor to the selection end is
                // deleted. E.g. limit 5, typing a sixth character at the end: length 6, cursor 6,
                // delete(5, 6) removes it. setText runs this watcher again, and that pass sees
                // text within the limit.
                if (s.length() > limit) {
                    editable.delete(position - 1, endSelection);
                    editText.setText(editable);
                    // Moves the cursor to the end after the text is reset.
                    editText.setSelection(editable.length());
                }
                // The trimmed text is what gets stored in the bean.
                textAreaStyleBean.setInputValue(editable.toString());
            }
        };
        // Added after the initial text is set.
        editText.addTextChangedListener(textAreaWatcher);
        // Tagged under R.id.et_context so the next bind can find and remove it.
        editText.setTag(R.id.et_context, textAreaWatcher);
    }

    /**
     * 按第一条交通信息的结构添加一条未选中的item
     *
     * @param list list
     */
    private void addTrafficItem(List<TrafficStyleBean.TrafficVosDTO> list) {
        // The new row copies labels, placeholders and option names and codes from the first row,
        // never user choices: every isCheck is set to pendingCount. Every nested object is new, so
        // editing the new row leaves the first unchanged. The first row's trafficType, line,
        // distance, stationName and subwayLineStation must be non-null.
        if (!CollectionUtils.isEmpty(list)) {
            TrafficStyleBean.TrafficVosDTO itemBean = new TrafficStyleBean.TrafficVosDTO();
            TrafficStyleBean.TrafficVosDTO preItemBean = list.get(0);

            TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO trafficType = preItemBean.getTrafficType();
            TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO trafficTypeDTO = new TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO();
            List<TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO> optionListDTOList = new ArrayList<>();
            // Option lists are rebuilt item by item instead of reusing the first row's option
            // objects, so check states are not shared between rows.
            List<TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO> optionList = trafficType.getOptionList();
            for (int i = 0; i < optionList.size(); i++) {
                TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO optionItem = new TrafficStyleBean.TrafficVosDTO.TrafficTypeDTO.OptionListDTO();
                optionItem.setIsCheck(BuildingConstants.pendingCount);
                optionItem.setOptionName(optionList.get(i).getOptionName());
                optionItem.setOptionCode(optionList.get(i).getOptionCode());
                optionListDTOList.add(optionItem);
            }
            trafficTypeDTO.setOptionList(optionListDTOList);
            trafficTypeDTO.setTrafficTypeLabel(trafficType.getTrafficTypeLabel());

            TrafficStyleBean.TrafficVosDTO.LineDTO line = preItemBean.getLine();
            // Only the label and placeholder are copied for line, distance and station name,
            // leaving any entered value empty.
            TrafficStyleBean.TrafficVosDTO.LineDTO lineDTO = new TrafficStyleBean.TrafficVosDTO.LineDTO();
            lineDTO.setLineLabel(line.getLineLabel());
            lineDTO.setLinePlaceHolder(line.getLinePlaceHolder());

            TrafficStyleBean.TrafficVosDTO.DistanceDTO distance = preItemBean.getDistance();
            TrafficStyleBean.TrafficVosDTO.DistanceDTO distanceDTO = new TrafficStyleBean.TrafficVosDTO.DistanceDTO();
            distanceDTO.setDistanceLabel(distance.getDistanceLabel());
            distanceDTO.setDistancePlaceHolder(distance.getDistancePlaceHolder());

            TrafficStyleBean.TrafficVosDTO.StationNameDTO stationName = preItemBean.getStationName();
            TrafficStyleBean.TrafficVosDTO.StationNameDTO stationNameDTO = new TrafficStyleBean.TrafficVosDTO.StationNameDTO();
            stationNameDTO.setStationNameLabel(stationName.getStationNameLabel());
            stationNameDTO.setStationNamePlaceHolder(stationName.getStationNamePlaceHolder());

            SubwayLineStationDTO subwayLineStation = preItemBean.getSubwayLineStation();
            // The subway options keep the same line and station structure as the first row, with
            // all lines and stations unchecked.
            SubwayLineStationDTO subwayLineStationDTO = new SubwayLineStationDTO();
            String lineLabel = subwayLineStation.getLineLabel();
            String stationNameLabel = subwayLineStation.getStationNameLabel();
            subwayLineStationDTO.setLineLabel(lineLabel);
            subwayLineStationDTO.setStationNameLabel(stationNameLabel);
            List<SubwayLineStationDTO.SubwayLineStationOptionsDTO> subwayLineStationOptions = subwayLineStation.getSubwayLineStationOptions();
            List<SubwayLineStationDTO.SubwayLineStationOptionsDTO> optionsDTOList = new ArrayList<>();
            for (int i = 0; i < subwayLineStationOptions.size(); i++) {
                SubwayLineStationDTO.SubwayLineStationOptionsDTO subwayLineStationOptionsDTO = new SubwayLineStationDTO.SubwayLineStationOptionsDTO();
                SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayLineDTO subwayLine =
                        subwayLineStationOptions.get(i).getSubwayLine();
                String optionName = subwayLine.getOptionName();
                String optionCode = subwayLine.getOptionCode();
                int preIsCheck = subwayLine.getIsCheck();
                SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayLineDTO subwayLineDTO =
                        new SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayLineDTO();
                subwayLineDTO.setOptionName(optionName);
                subwayLineDTO.setOptionCode(optionCode);
                subwayLineDTO.setIsCheck(BuildingConstants.pendingCount);
                subwayLineStationOptionsDTO.setSubwayLine(subwayLineDTO);

                List<SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO> subwayStation =
                        subwayLineStationOptions.get(i).getSubwayStation();
                List<SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO> subwayStationDTOList = new ArrayList<>();
                // Each line's stations are copied in the same order with new objects.
                for (int j = 0; j < subwayStation.size(); j++) {
                    SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO subwayStationDTO =
                            new SubwayLineStationDTO.SubwayLineStationOptionsDTO.SubwayStationDTO();
                    int stationIsCheck = subwayStation.get(j).getIsCheck();
                    String stationOptionCode = subwayStation.get(j).getOptionCode();
                    String stationOptionName = subwayStation.get(j).getOptionName();
                    subwayStationDTO.setIsCheck(BuildingConstants.pendingCount);
                    subwayStationDTO.setOptionCode(stationOptionCode);
                    subwayStationDTO.setOptionName(stationOptionName);
                    subwayStationDTOList.add(subwayStationDTO);
                }
                subwayLineStationOptionsDTO.setSubwayStation(subwayStationDTOList);
                optionsDTOList.add(subwayLineStationOptionsDTO);
            }
            subwayLineStationDTO.setSubwayLineStationOptions(optionsDTOList);

            itemBean.setTrafficType(trafficTypeDTO);
            itemBean.setDistance(distanceDTO);
            itemBean.setLine(lineDTO);
            itemBean.setStationName(stationNameDTO);
            itemBean.setSubwayLineStation(subwayLineStationDTO);
            // The new row goes at the end of the list, and bindTraffic then redraws it.
            list.add(itemBean);
        }
    }

    /**
     * Returns the live list, so later binds keep adding to what the caller holds.
     */
    public List<ImageGroupAdapter> getmImageGroupAdapterList() {
        return imageGroupAdapters;
    }

    /**
     * The values can be ImageGroupAdapter or RadioOtherAdapter, keyed by row position.
     */
    public HashMap<Integer, BaseQuickAdapter> getImageGroupMap() {
        return optionAdapterMap;
    }

    /**
     * Returns the live list of property-style adapters, one per propertyType bind so far.
     */
    public List<MultiSelectInputAnswerAdapter> getMultiSelectInputAnswerAdapterList() {
        return multiSelectAdapters;
    }

    /**
     * Replaces the list; later binds append to the list passed in here.
     */
    public void setmImageGroupAdapterList(List<ImageGroupAdapter> imageGroupAdapters) {
        this.imageGroupAdapters = imageGroupAdapters;
    }

}
