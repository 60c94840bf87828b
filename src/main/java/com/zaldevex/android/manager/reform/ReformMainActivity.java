/*
 * Hosts the main screen, placing a content fragment and a menu fragment into their frames inside a
 * sliding menu layout. onCreate also starts a request for steward information, which is copied
 * into static UserPreferences fields and pushed to the menu fragment. The back key offers the
 * content fragment the first chance to handle it, then exits on a second press within three
 * seconds. A static flag marks whether an instance has resumed and not yet been destroyed.
 */
package com.zaldevex.android.manager.reform;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.StewardInfo;
import com.zaldevex.android.manager.utils.PhotoManager;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.MySlidingMenu;

import java.util.HashMap;

public class ReformMainActivity extends FragmentActivity {

    /**
     * Set true on every onResume and false only in onDestroy, so it stays true while the activity
     * is paused or stopped.
     */
    public static boolean isActive = false;

    private ReformContentFragment contentFragment;
    private MenuFragment menuFragment;


    private MySlidingMenu slidingMenu;
    /**
     * Read from the "IsExit" extra, which defaults to true. When false, the back key falls through
     * to default handling.
     */
    private boolean exitOnBack;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    public MySlidingMenu getMySlideMenu() {
        return this.slidingMenu;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReformMainActivity.isActive = true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReformMainActivity.isActive = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_reform);
        exitOnBack = getIntent().getBooleanExtra("IsExit",true);

        menuFragment = new MenuFragment();
        contentFragment = new ReformContentFragment();
        CityZone.getCityZone();
        // The request starts before the fragments are committed. onSuccess uses menuFragment,
        // which is already assigned above.
        loadStewardInfo();
        // The content fragment's casts to this activity and its calls to getMySlideMenu depend on
        // slidingMenu being assigned before those callbacks run.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, contentFragment, "CONTENT").commit();

        slidingMenu = (MySlidingMenu) findViewById(R.id.mySlideMenu);


        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, menuFragment, "MENU").commit();


    }

    private void loadStewardInfo() {
        //管家信息
        HashMap<String, String> params = new HashMap<>();

        new NetRequest<StewardInfo>(ReformMainActivity.this, "index.php?_p=api_mobile&_a=stewardInformation", params, StewardInfo.class) {
            @Override
            public void onSuccess(StewardInfo response) {
                // Fields are copied only when agent_name is non-empty, so a blank result keeps any
                // previously stored values.
                if( response.data != null && !TextUtils.isEmpty(response.data.agent_name)) {
                    UserPreferences.agentName = response.data.agent_name;
                    UserPreferences.agentPhone = response.data.agent_phone;
                    UserPreferences.blogerGroup = response.data.bloger_group;
                    UserPreferences.agentPart = response.data.agent_part;
                    menuFragment.setManagerInfo(response.data.agent_name,response.data.bloger_group,response.data.agent_part );
                }
            }


            @Override
            public void onError(BaseJson baseResponse,VolleyError volleyError) {
                super.onError(baseResponse,volleyError);
            }
        }.request();
    }



    public ReformContentFragment getContentFragment() {
        return contentFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && exitOnBack) {
            // If the content fragment consumes the back press, neither the hint nor the exit
            // happens.
            if (contentFragment.onBack()) {
                return true;
            }
            // Exits on a second press within 3000 ms. Example: a press at 10,000 ms shows the
            // hint. A press at 12,000 ms (2,000 apart) finishes the activity. A press at 14,500 ms
            // (4,500 apart) shows the hint again and resets the timestamp.
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                ToastUtils2.showToast(getApplicationContext(), R.string.exit_next_press, Toast.LENGTH_SHORT);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with a Bitmap under the "data" extra is forwarded to PhotoManager;
        // any other result is ignored.
        if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("data")) {
                Object obj = bundle.get("data");
                if (obj instanceof Bitmap) {
                    Bitmap temBitmap = (Bitmap) obj;
                    PhotoManager.getInstance().AddPhotos(this, temBitmap);
                }
            }
        }
    }

}
