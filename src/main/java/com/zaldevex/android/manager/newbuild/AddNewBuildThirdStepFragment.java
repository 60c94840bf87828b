/*
 * Third step of the new-building form: it shows the address fields, city, apply type and five
 * groups of up to five photos each, then checks them and sends them to the server. In
 * onActivityCreated the view lookups run first, then the photo slots are wired and drawn, then
 * setdata fills the fields from newBuildBean, which must already be assigned. Each photo group
 * pairs an ImageView array with a list of photo beans by index, and tapping a filled slot previews
 * that photo in a dialog. creatAndUpdatePlate gathers the fields through isHashMapVoid, adds user,
 * city and type values, and closes the host activity once the request succeeds.
 */
package com.zaldevex.android.manager.newbuild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AddNewBuildPhotoBean;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.NewBuildBean;
import com.zaldevex.android.manager.bean.ScanCodeOrderBean;
import com.gallera.workorder.dialog.ImagePreviewDialog;

import java.util.ArrayList;
import java.util.HashMap;

@Instrumented
public class AddNewBuildThirdStepFragment extends Fragment implements View.OnClickListener {

    /**
     * Root inflated in onCreateView; every findViewById lookup below goes through it, so none of
     * them may run before onCreateView.
     */
    private View rootView;
    private TextView selectCity;
    private TextView selectApplyType;
    private TextView resblockNameText;
    private TextView buildNameText;
    private TextView unitNameText;
    private TextView floorNameText;
    private TextView houseNameText;
    private LinearLayout stepLayout1;

    private LinearLayout stepLayout2;

    private TextView bigDoorText;
    private TextView planImageText;
    private TextView bdUnImageText;
    private TextView floorImageText;
    private TextView liftImageText;


    private TextView bigDoorMoreText;
    private TextView planImageMoreText;
    private TextView bdUnImageMoreText;
    private TextView floorImageMoreText;
    private TextView liftImageMoreText;

    /**
     * Host activity, set in onAttach; used as the context for the image loader, dialogs, intents
     * and requests, and read for processedId.
     */
    AddNewBuildActivity activity;

    private int currentStep = 1;

    /**
     * Type code sent as applyType; assigned only in setdata, so it stays null until setdata runs.
     */
    private String applyType;

    ArrayList<CalculatorStepSelector> stepOneSelectors = new ArrayList<CalculatorStepSelector>();
    ArrayList<CalculatorStepSelector> stepTwoSelectors = new ArrayList<CalculatorStepSelector>();

    /**
     * Five preview slots per photo group; slot i shows entry i of the matching list below, so a
     * group can show at most five photos.
     */
    private ImageView[] bigDoorImages = new ImageView[5];
    private ImageView[] planImages = new ImageView[5];
    private ImageView[] bdUnImages = new ImageView[5];
    private ImageView[] floorImages = new ImageView[5];
    private ImageView[] liftImages = new ImageView[5];

    /**
     * Photo lists indexed in step with the slot arrays; the click listeners keep references to
     * these same list objects, so they must be changed in place rather than replaced.
     */
    public ArrayList<AddNewBuildPhotoBean> bigDoorPhotos = new ArrayList<>();
    public ArrayList<AddNewBuildPhotoBean> planPhotos = new ArrayList<>();
    public ArrayList<AddNewBuildPhotoBean> bdUnPhotos = new ArrayList<>();
    public ArrayList<AddNewBuildPhotoBean> floorPhotos = new ArrayList<>();
    public ArrayList<AddNewBuildPhotoBean> liftPhotos = new ArrayList<>();
    public NewBuildBean newBuildBean;

    private String photoType = "";
    /**
     * City code sent with the request; it starts from the stored preference, is read again in
     * initView and is replaced by the bean's code in setdata.
     */
    private String gbCode = UserPreferences.cityCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.newbuild_step3, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader must be set up before notifyPictures calls displayImage; the default
        // configuration is built only when no earlier init has happened in the process.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));

        // Order matters: initView finds the text views that notifyPictures and setdata write to,
        // so it has to run first.
        initView();
        initIamgeview();
        setdata();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Uses getActivity() rather than the parameter; the cast throws if the host is not an
        // AddNewBuildActivity.
        this.activity = (AddNewBuildActivity) getActivity();
    }

    /**
     * Empties the five lists in place, so the listeners built in initIamgeview still point at
     * them; the slots are not redrawn until notifyPictures runs.
     */
    public void setnetphotolistclear() {
        bigDoorPhotos.clear();
        planPhotos.clear();
        bdUnPhotos.clear();
        floorPhotos.clear();
        liftPhotos.clear();

    }

    public void initView() {
        stepLayout1 = (LinearLayout) rootView.findViewById(R.id.steplin_1);
        stepLayout2 = (LinearLayout) rootView.findViewById(R.id.steplin_2);

        resblockNameText = (TextView) rootView.findViewById(R.id.edt_resblockname);
        buildNameText = (TextView) rootView.findViewById(R.id.edt_buildName);
        unitNameText = (TextView) rootView.findViewById(R.id.edt_unitName);
        floorNameText = (TextView) rootView.findViewById(R.id.edt_floorName);
        houseNameText = (TextView) rootView.findViewById(R.id.edt_houseName);

        bigDoorText = (TextView) rootView.findViewById(R.id.tv_big_door);
        planImageText = (TextView) rootView.findViewById(R.id.tv_planImage);
        bdUnImageText = (TextView) rootView.findViewById(R.id.tv_bdUnImage);
        floorImageText = (TextView) rootView.findViewById(R.id.tv_floorImage);
        liftImageText = (TextView) rootView.findViewById(R.id.tv_liftImage);

        bigDoorText.setOnClickListener(this);
        planImageText.setOnClickListener(this);
        bdUnImageText.setOnClickListener(this);
        floorImageText.setOnClickListener(this);
        liftImageText.setOnClickListener(this);

        selectCity = (TextView) rootView.findViewById(R.id.select_city);
        selectApplyType = (TextView) rootView.findViewById(R.id.select_applyType);
        // Falls back to a placeholder prompt when no city name is stored; setdata may replace this
        // text afterwards.
        selectCity.setText(
                UserPreferences.cityName == null ? "选择城市" : UserPreferences.cityName);
        gbCode = UserPreferences.cityCode;
        bigDoorMoreText = (TextView) rootView.findViewById(R.id.tv_big_more);
        planImageMoreText = (TextView) rootView.findViewById(R.id.tv_planImage_more);
        bdUnImageMoreText = (TextView) rootView.findViewById(R.id.tv_bdUnImage_more);
        floorImageMoreText = (TextView) rootView.findViewById(R.id.tv_floorImage_more);
        liftImageMoreText = (TextView) rootView.findViewById(R.id.tv_liftImage_more);

    }

    public void initIamgeview() {
        bigDoorImages[0] = (ImageView) rootView.findViewById(R.id.img_big_door1);
        bigDoorImages[1] = (ImageView) rootView.findViewById(R.id.img_big_door2);
        bigDoorImages[2] = (ImageView) rootView.findViewById(R.id.img_big_door3);
        bigDoorImages[3] = (ImageView) rootView.findViewById(R.id.img_big_door4);
        bigDoorImages[4] = (ImageView) rootView.findViewById(R.id.img_big_door5);

        planImages[0] = (ImageView) rootView.findViewById(R.id.img_planImage1);
        planImages[1] = (ImageView) rootView.findViewById(R.id.img_planImage2);
        planImages[2] = (ImageView) rootView.findViewById(R.id.img_planImage3);
        planImages[3] = (ImageView) rootView.findViewById(R.id.img_planImage4);
        planImages[4] = (ImageView) rootView.findViewById(R.id.img_planImage5);

        bdUnImages[0] = (ImageView) rootView.findViewById(R.id.img_bdUnImage_1);
        bdUnImages[1] = (ImageView) rootView.findViewById(R.id.img_bdUnImage2);
        bdUnImages[2] = (ImageView) rootView.findViewById(R.id.img_bdUnImage3);
        bdUnImages[3] = (ImageView) rootView.findViewById(R.id.img_bdUnImage4);
        bdUnImages[4] = (ImageView) rootView.findViewById(R.id.img_bdUnImage5);

        floorImages[0] = (ImageView) rootView.findViewById(R.id.img_floorImage1);
        floorImages[1] = (ImageView) rootView.findViewById(R.id.img_floorImage2);
        floorImages[2] = (ImageView) rootView.findViewById(R.id.img_floorImage3);
        floorImages[3] = (ImageView) rootView.findViewById(R.id.img_floorImage4);
        floorImages[4] = (ImageView) rootView.findViewById(R.id.img_floorImage5);

        liftImages[0] = (ImageView) rootView.findViewById(R.id.img_liftImage1);
        liftImages[1] = (ImageView) rootView.findViewById(R.id.img_liftImage2);
        liftImages[2] = (ImageView) rootView.findViewById(R.id.img_liftImage3);
        liftImages[3] = (ImageView) rootView.findViewById(R.id.img_liftImage4);
        liftImages[4] = (ImageView) rootView.findViewById(R.id.img_liftImage5);

        // Each listener captures its slot index, the group's type and the group's list when it is
        // built; the shared photoType field is only scratch here and ends up holding the last
        // group's type.
        for (int i = 0; i < bigDoorImages.length; i++) {
            photoType = "propertyImage";
            bigDoorImages[i].setOnClickListener(new PhotoClickListener(i, photoType, bigDoorPhotos));
        }
        for (int i = 0; i < planImages.length; i++) {
            photoType = "planImage";
            planImages[i].setOnClickListener(new PhotoClickListener(i, photoType, planPhotos));
        }
        for (int i = 0; i < bdUnImages.length; i++) {
            photoType = "bdUnImage";
            bdUnImages[i].setOnClickListener(new PhotoClickListener(i, photoType, bdUnPhotos));
        }
        for (int i = 0; i < floorImages.length; i++) {
            photoType = "floorImage";
            floorImages[i].setOnClickListener(new PhotoClickListener(i, photoType, floorPhotos));
        }
        for (int i = 0; i < liftImages.length; i++) {
            photoType = "liftImage";
            liftImages[i].setOnClickListener(new PhotoClickListener(i, photoType, liftPhotos));
        }
        // Draws the slots for whatever the lists already hold, which is nothing on a fresh start.
        notifyPictures();
    }

    /**
     * Hides every slot and each group's more label, shows one slot per photo, and loads each
     * photo's imgpath into its slot; a list longer than five would index past its array.
     */
    public void notifyPictures() {
        setImagVISIBLE(bigDoorMoreText, bigDoorImages, bigDoorPhotos.size());
        setImagVISIBLE(planImageMoreText, planImages, planPhotos.size());
        setImagVISIBLE(bdUnImageMoreText, bdUnImages, bdUnPhotos.size());
        setImagVISIBLE(floorImageMoreText, floorImages, floorPhotos.size());
        setImagVISIBLE(liftImageMoreText, liftImages, liftPhotos.size());

        for (int i = 0; i < bigDoorPhotos.size(); i++) {
            ImageLoader.getInstance().displayImage(bigDoorPhotos.get(i).imgpath, bigDoorImages[i]);
        }
        for (int i = 0; i < planPhotos.size(); i++) {
            ImageLoader.getInstance().displayImage(planPhotos.get(i).imgpath, planImages[i]);
        }
        for (int i = 0; i < bdUnPhotos.size(); i++) {
            ImageLoader.getInstance().displayImage(bdUnPhotos.get(i).imgpath, bdUnImages[i]);
        }
        for (int i = 0; i < floorPhotos.size(); i++) {
            ImageLoader.getInstance().displayImage(floorPhotos.get(i).imgpath, floorImages[i]);
        }
        for (int i = 0; i < liftPhotos.size(); i++) {
            ImageLoader.getInstance().displayImage(liftPhotos.get(i).imgpath, liftImages[i]);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // All five group headings open the same instruction screen; any other view does nothing.
        switch (v.getId()) {
            case R.id.tv_big_door:
            case R.id.tv_planImage:
            case R.id.tv_bdUnImage:
            case R.id.tv_floorImage:
            case R.id.tv_liftImage:
                Intent nbintent = new Intent(activity, NewBuildInstructionActivity.class);
                startActivity(nbintent);
                break;
            default:
                break;

        }
    }


    /**
     * Preview handler for one photo slot; it acts only when its index has a photo, so taps on
     * empty slots are ignored.
     */
    public class PhotoClickListener implements View.OnClickListener {

        public PhotoClickListener(int index, String photoType,
                ArrayList<AddNewBuildPhotoBean> photos) {
            // 赋值
            this.index = index;
            this.photoType = photoType;
            this.photos = photos;

        }

        int index;
        String photoType;
        String frontPath;
        String backPath;
        ArrayList<AddNewBuildPhotoBean> photos;

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // For example, index 2 with a list of size 2 has no photo, so nothing happens.
            if (photos.size() > index) {
                // Flag 0 passes the path as the front image and any other flag as the back image;
                // the other side is set to null so a path from an earlier tap does not carry over.
                if (photos.get(index).flag == 0) {
                    frontPath = photos.get(index).imgpath;
                    backPath = null;
                } else {
                    backPath = photos.get(index).imgpath;
                    frontPath = null;
                }

                LayoutInflater.from(activity).inflate(R.layout.dialog_image2,
                        null);
                final ImagePreviewDialog dialog = new ImagePreviewDialog(activity,
                        R.style.dialog, frontPath, backPath);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Touching the image closes the dialog; returning false leaves the event
                // unconsumed for the view's other handlers.
                dialog.imageView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        dialog.dismiss();
                        return false;
                    }
                });
            }

        }
    }


    /**
     * Submits the form; nothing is sent when the check fails, because isHashMapVoid has already
     * shown the reason.
     */
    public void creatAndUpdatePlate() {
        HashMap<String, String> request_params = isHashMapVoid();
        if (request_params != null) {
            // The processed key is added only when the host holds a non-empty id.
            if (!TextUtils.isEmpty(activity.processedId)) {
                request_params.put("processed", activity.processedId);
            }
            request_params.put("userCode", UserPreferences.getUser_account());
            request_params.put("userName", UserPreferences.userName);
            request_params.put("gbCode", gbCode);
            // applyType is still null here if setdata has not run.
            request_params.put("applyType", applyType);

            new NetRequest<ScanCodeOrderBean>(activity, "creatPlate/creatAndUpdatePlate",
                    request_params, ScanCodeOrderBean.class) {

                @Override
                public void onSuccess(ScanCodeOrderBean response) {
                    ToastUtils2.showToast("操作成功，等待示例公司审核");
                    // On success the host activity closes, which ends the whole flow and not just
                    // this step.
                    AddNewBuildThirdStepFragment.this.activity.finish();
                }

                @Override
                public void onError(BaseJson response, VolleyError error) {
                    // An error without a server message shows nothing to the user.
                    if (response != null && !TextUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            }.crmrequest();
        }
    }

    /**
     * Builds the request parameters from the form, or returns null at the first empty field after
     * showing its prompt; fields are checked in the order estate, building, unit, floor, room, and
     * only the building and unit checks move focus to the field.
     */
    public HashMap<String, String> isHashMapVoid() {
        HashMap<String, String> map = new HashMap<String, String>();

        if (TextUtils.isEmpty(resblockNameText.getText().toString())) {
            ToastUtils2.showToast("请输入楼盘名字");
            return null;
        }

        map.put("resblockName", resblockNameText.getText().toString());

        if (TextUtils.isEmpty(buildNameText.getText().toString())) {
            ToastUtils2.showToast("请输楼栋号");
            buildNameText.requestFocus();
            return null;
        }

        map.put("buildName", buildNameText.getText().toString());

        if (TextUtils.isEmpty(unitNameText.getText().toString())) {
            unitNameText.requestFocus();
            ToastUtils2.showToast("请输入单元号");
            return null;
        }

        map.put("unitName", unitNameText.getText().toString());


        if (TextUtils.isEmpty(floorNameText.getText().toString())) {
            ToastUtils2.showToast("请输入楼层号");
            return null;
        }

        map.put("floorName", floorNameText.getText().toString());

        if (TextUtils.isEmpty(houseNameText.getText().toString())) {
            ToastUtils2.showToast("请输入房间号");
            return null;
        }

        map.put("houseName", houseNameText.getText().toString());


        // Each group's paths are joined with a ';' after every entry: paths a and b give "a;b;"
        // and an empty list gives an empty value, so no photo group is required.
        StringBuffer bigDoor = new StringBuffer();
        StringBuffer plan = new StringBuffer();
        StringBuffer bdUn = new StringBuffer();
        StringBuffer floor = new StringBuffer();
        StringBuffer lift = new StringBuffer();

        for (int i = 0; i < bigDoorPhotos.size(); i++) {
            bigDoor.append(bigDoorPhotos.get(i).imgpath + ";");
        }

        for (int i = 0; i < planPhotos.size(); i++) {
            plan.append(planPhotos.get(i).imgpath + ";");
        }

        for (int i = 0; i < bdUnPhotos.size(); i++) {
            bdUn.append(bdUnPhotos.get(i).imgpath + ";");
        }

        for (int i = 0; i < floorPhotos.size(); i++) {
            floor.append(floorPhotos.get(i).imgpath + ";");
        }

        for (int i = 0; i < liftPhotos.size(); i++) {
            lift.append(liftPhotos.get(i).imgpath + ";");
        }

        // The big-door group is sent under propertyImage, the same type its slot listeners were
        // given.
        map.put("propertyImage", bigDoor.toString());
        map.put("planImage", plan.toString());
        map.put("bdUnImage", bdUn.toString());
        map.put("floorImage", floor.toString());
        map.put("liftImage", lift.toString());
        return map;
    }

    /**
     * Copies newBuildBean into the form; the bean, its gbCode and its applyType must be non-null,
     * since a switch on a null string throws.
     */
    public void setdata() {

        resblockNameText.setText(newBuildBean.resblockName);
        buildNameText.setText(newBuildBean.buildName);
        unitNameText.setText(newBuildBean.unitName);
        floorNameText.setText(newBuildBean.floorName);
        houseNameText.setText(newBuildBean.houseName);

        // Only the three listed codes change the city label; any other code keeps the text set in
        // initView.
        switch (newBuildBean.gbCode) {
            case "110000":
                selectCity.setText("北京");
                break;
            case "310000":
                selectCity.setText("上海");
                break;
            case "440300":
                selectCity.setText("深圳");
                break;

            default:
                break;
        }

        // The bean's values replace the preference city and become what creatAndUpdatePlate sends.
        applyType = newBuildBean.applyType;
        gbCode = newBuildBean.gbCode;

        int position = -1;

        // Codes map to label positions 0 to 13, for example "107500000003" gives 1 and the second
        // label; any code not listed gives -1 and leaves the label unchanged.
        switch (newBuildBean.applyType) {
            case "107500000001":
                position = 0;
                break;
            case "107500000003":
                position = 1;
                break;
            case "107500000004":
                position = 2;
                break;
            case "107500000005":
                position = 3;
                break;
            case "107500000006":
                position = 4;
                break;
            case "107500000007":
                position = 5;
                break;
            case "107500000008":
                position = 6;
                break;
            case "107500000009":
                position = 7;
                break;
            case "107500000010":
                position = 8;
                break;
            case "107500000012":
                position = 9;
                break;
            case "107500000013":
                position = 10;
                break;
            case "107500000014":
                position = 11;
                break;
            case "107500000015":
                position = 12;
                break;
            case "107500000016":
                position = 13;
                break;
            default:
                position = -1;
        }

        switch (position) {
            case 0:
                selectApplyType.setText("车库");
                break;
            case 1:
                selectApplyType.setText("普通住宅");
                break;
            case 2:
                selectApplyType.setText("别墅");
                break;
            case 3:
                selectApplyType.setText("四合院");
                break;
            case 4:
                selectApplyType.setText("写字楼");
                break;
            case 5:
                selectApplyType.setText("商业");
                break;
            case 6:
                selectApplyType.setText("工业厂房");
                break;
            case 7:
                selectApplyType.setText("平房");
                break;
            case 8:
                selectApplyType.setText("商住两用");
                break;
            case 9:
                selectApplyType.setText("花园洋房");
                break;
            case 10:
                selectApplyType.setText("新式里弄");
                break;
            case 11:
                selectApplyType.setText("旧式里弄");
                break;
            case 12:
                selectApplyType.setText("老公寓");
                break;
            case 13:
                selectApplyType.setText("底商");
                break;

            default:
                break;
        }

    }

    /**
     * Resets one group: hides its more label and every slot, then shows the first size slots; zero
     * leaves them all hidden, and a size above the array length throws.
     */
    public void setImagVISIBLE(TextView textView, ImageView[] iamgeviews, int size) {
        textView.setVisibility(View.GONE);
        for (int i = 0; i < iamgeviews.length; i++) {
            iamgeviews[i].setVisibility(View.GONE);
        }

        for (int i = 0; i < size; i++) {
            iamgeviews[i].setVisibility(View.VISIBLE);
        }

    }


    /**
     * Turns editing of the five text fields on or off and sets whether the city, type and more
     * labels accept clicks; the photo slots are not affected.
     */
    public void setFocusableInTouch(boolean b) {
        resblockNameText.setFocusableInTouchMode(b);
        resblockNameText.setFocusable(b);
        buildNameText.setFocusableInTouchMode(b);
        buildNameText.setFocusable(b);
        unitNameText.setFocusableInTouchMode(b);
        unitNameText.setFocusable(b);
        floorNameText.setFocusableInTouchMode(b);
        floorNameText.setFocusable(b);
        houseNameText.setFocusableInTouchMode(b);
        houseNameText.setFocusable(b);

        selectCity.setClickable(b);
        selectApplyType.setClickable(b);

        bigDoorMoreText.setClickable(b);
        planImageMoreText.setClickable(b);
        bdUnImageMoreText.setClickable(b);
        floorImageMoreText.setClickable(b);
        liftImageMoreText.setClickable(b);
    }

    /**
     * Each lifecycle override below calls super first and then reports the event to the analytics
     * agent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
