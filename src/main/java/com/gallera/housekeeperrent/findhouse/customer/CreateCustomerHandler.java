/*
 * Builds a two-level customer-source picker from a parameters bean and records each pick for the
 * screen. setViewShowData fills parallel name and code lists and maps second-level lists by
 * first-level name, and it also seeds the default selection. It should run before
 * showPickSourceDialog first builds the picker, because the picker is built once with the initial
 * selection fixed at that time. Each confirmed pick writes the chosen names and codes into one
 * shared CustomerSourceData and reports it through the event listener.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivityHandler;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.view.OptionPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateCustomerHandler extends BaseActivityHandler {

    /**
     * Built lazily on the first show and reused after that, so later option or default changes do
     * not rebuild it.
     */
    private OptionPicker sourcePicker;
    private Activity activity;

    /**
     * Seeded from the bean's default and replaced after each valid pick; joined as "first-second"
     * for the picker's initial selection.
     */
    private String selectedFirstName;
    private String selectedSecondName;

    /**
     * Parallel lists: index i of the names matches index i of the codes, which onSourceSelected
     * relies on.
     */
    private ArrayList<String> firstNames = new ArrayList<>();
    private ArrayList<String> firstCodes = new ArrayList<>();

    /**
     * Keyed by first-level display name, so two first entries with the same name leave only the
     * later one's second-level list.
     */
    private HashMap<String,ArrayList<String>> secondNamesByFirst = new HashMap<>();
    private HashMap<String,ArrayList<String>> secondCodesByFirst = new HashMap<>();
    /**
     * One instance for the handler's lifetime, so the object returned by
     * getCreateCustomerNewHandlerData reflects every later pick.
     */
    private final CustomerSourceData sourceData = new CustomerSourceData();

    public CreateCustomerHandler(Activity activity, EventListener ld) {
        super(ld);
        this.activity = activity;
    }

    public void showPickSourceDialog() {
        if (sourcePicker == null) {
            sourcePicker = new OptionPicker.Builder(activity, (index1, index2, index3) ->
                    onSourceSelected(index1, index2, index3)).textConfirm("确定").
                    textCancel("取消").btnTextSize(17).
                    viewTextSize(16).
                    colorCancel(R.color.color_1a96f0).
                    colorConfirm(Color.parseColor("#ff961e")).
                    setProvinceList(firstNames).setCityList(secondNamesByFirst).
                    setShowLine(true).setBackground(ContextCompat.getDrawable(activity, R.drawable.radius_14_white)).
                    setTitle("客户来源").dateChose(selectedFirstName+"-"+selectedSecondName).build();
        }
        sourcePicker.showPopWin(activity);
    }

    /**
     * The picker's third argument is not used. For example, with a first entry A whose seconds are
     * [x, y], picking (A, 1) stores x's sibling y with its code. A first entry with no seconds
     * stores null for both second fields.
     */
    private void onSourceSelected(int index1, int index2, String text) {
        sourceData.setFirstName(firstNames.get(index1));
        sourceData.setFirstCode(firstCodes.get(index1));

        ArrayList<String> secondNames = secondNamesByFirst.get(sourceData.getFirstName());
        // When the new first level has no second entry at index2, the second name and code are
        // cleared in sourceData.
        if(!(secondNames == null || secondNames.isEmpty()) && (index2 < secondNames.size())) {
            sourceData.setSecondName(secondNames.get(index2));
        } else {
            sourceData.setSecondName(null);
        }

        // Codes are looked up separately from names, so if the two lists differ in length the name
        // and the code can be cleared independently.
        ArrayList<String> secondCodes = secondCodesByFirst.get(sourceData.getFirstName());
        if(!(secondCodes == null || secondCodes.isEmpty()) && (index2 < secondCodes.size())) {
            sourceData.setSecondCode(secondCodes.get(index2));
        } else {
            sourceData.setSecondCode(null);
        }

        // The remembered selection is only updated when the first name and code are both present,
        // so a pick with a null remark or value keeps the earlier default.
        if(sourceData.getFirstName() != null && sourceData.getFirstCode() != null) {
            selectedFirstName = sourceData.getFirstName();
            selectedSecondName = sourceData.getSecondName();
        }

        // The listener is optional; without one the pick is still stored in sourceData.
        if(null != eventListener) {
            this.eventListener.selectChangeListener(
                    BAHEventConstantValue.CREATE_CUSTOMERNEW_CHANNEL_CHANGE, sourceData);
        }
    }

    /**
     * A null bean leaves the existing options and selection unchanged.
     */
    public void setViewShowData(CreateCustomerParamsNewBean newBean) {
        if (newBean != null) {
            fillSourceOptions(newBean);
            defaultSourceHandler(newBean);
        }
    }

    private void defaultSourceHandler(CreateCustomerParamsNewBean newBean) {
        if(newBean.customerSourceDefault != null) {
            selectedFirstName = newBean.customerSourceDefault.first;
            selectedSecondName = newBean.customerSourceDefault.second;
        }
    }

    private void fillSourceOptions(CreateCustomerParamsNewBean newBean){
        // All four collections are cleared first, so a repeated call replaces the options rather
        // than appending to them.
        firstNames.clear();
        firstCodes.clear();
        secondNamesByFirst.clear();
        secondCodesByFirst.clear();

        // customerSource must be non-null here, since its size is read directly.
        for (int i = 0; i< newBean.customerSource.size(); i++){
            CreateCustomerParamsNewBean.CustomerSource customerSource = newBean.customerSource.get(i);
            // Entries without a first level are skipped in both lists, which keeps name and code
            // indices aligned; their second lists are built but then dropped.
            if(customerSource.first !=null) {
                firstNames.add(customerSource.first.remark);
                firstCodes.add(customerSource.first.value);
            }

            ArrayList<String> secondNames = new ArrayList<>();
            ArrayList<String> secondCodes = new ArrayList<>();

            List<CreateCustomerParamsNewBean.Second> secondList = customerSource.second;
            // A null second list still maps the first entry to an empty list, so a lookup finds an
            // empty list rather than nothing.
            if(secondList != null) {
                for (int j = 0; j < secondList.size(); j++) {
                    secondNames.add(secondList.get(j).remark);
                    secondCodes.add(secondList.get(j).value);
                }
            }

            if(customerSource.first != null) {
                secondNamesByFirst.put(customerSource.first.remark, secondNames);
                secondCodesByFirst.put(customerSource.first.remark, secondCodes);
            }
        }
    }

    public CustomerSourceData getCreateCustomerNewHandlerData() {
        return this.sourceData;
    }

    public class CustomerSourceData{
        private String firstName;
        private String firstCode;
        private String secondName;
        private String secondCode;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getFirstCode() {
            return firstCode;
        }

        public void setFirstCode(String firstCode) {
            this.firstCode = firstCode;
        }

        public String getSecondName() {
            return secondName;
        }

        public void setSecondName(String secondName) {
            this.secondName = secondName;
        }

        public String getSecondCode() {
            return secondCode;
        }

        public void setSecondCode(String secondCode) {
            this.secondCode = secondCode;
        }
    }
}
