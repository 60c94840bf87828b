/*
 * Hosts the main screen. onCreate calls CityZone.getCityZone, requests the steward profile and
 * places a ContentFragment in content_frame. A successful profile response with a non-empty agent
 * name copies the agent fields into UserPreferences. Back goes first to the fragment; otherwise a
 * second press within 3 seconds finishes, unless the IsExit extra is false. Results for request
 * code 1 that carry a Bitmap under "data" go to PhotoManager.
 */
package com.zaldevex.android.manager.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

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

import java.util.HashMap;
import java.util.Map;

/**
 * 主页
 */
public class MainActivity extends BaseActivity{


    private ContentFragment contentFragment;

    // 上次点击返回按钮时间
    private long lastBackPressTime;
    // 是否响应返回按钮
    private boolean exitOnBack;
    /**
     * Set true on resume and false only on destroy, not on pause, so it stays true while the
     * activity is paused or stopped but still alive.
     */
    public static boolean isForeground=false;


	@Override
	protected void onResume()
	{
		super.onResume();
		isForeground=true;
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause()
	{

		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		isForeground=false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		CityZone.getCityZone();
		loadStewardInfo();
		Intent in = getIntent();
		// Defaults to true; when false, onKeyDown passes Back straight to the superclass.
		exitOnBack = in.getBooleanExtra("IsExit", true);
		contentFragment = new ContentFragment();
		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
		tx.replace(R.id.content_frame, contentFragment,
				"CONTENT");
		tx.commit();

	}

	/**
	 * 拉取管家信息
	 */
	private void loadStewardInfo() {
		Map<String,String> map = new HashMap<>();

		NetRequest<StewardInfo> stewardInfoRequest = new NetRequest<StewardInfo>(this,"index.php?_p=api_mobile&_a=stewardInformation",map,StewardInfo.class){
			@Override
			public void onSuccess(StewardInfo result) {
				// The agent fields are updated only when agent_name is non-empty; otherwise
				// earlier values remain.
				if(result.data != null){
					if(!TextUtils.isEmpty(result.data.agent_name)){

						UserPreferences.agentName = result.data.agent_name;
						UserPreferences.agentPhone = result.data.agent_phone;
						UserPreferences.blogerGroup = result.data.bloger_group;
						UserPreferences.agentPart = result.data.agent_part;

					}
				}
			}

			@Override
			public void onError(BaseJson result, VolleyError error) {
				super.onError(result, error);
			}
		};
		stewardInfoRequest.request();
	}

	public ContentFragment getContentFragment()
	{
		return contentFragment;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && exitOnBack) {
			// The fragment gets the first chance at Back; true means it consumed it.
			if (contentFragment != null && contentFragment.onBack()) {
				return true;
			} else {
				// Double-press exit: a first press at t=10000 ms shows the toast, a second at
				// 12000 ms (2000 ≤ 3000) finishes, and one at 14000 ms would toast again.
				// lastBackPressTime starts at 0, so the first press always toasts.
				if (System.currentTimeMillis() - lastBackPressTime > 3000) {
					ToastUtils2.showToast(getApplicationContext(), R.string.exit_next_press, 0);
					lastBackPressTime = System.currentTimeMillis();
					return true;

				} else {
					finish();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		Bitmap bitmap;
		if (requestCode == 1 && data != null) {
			Bundle extras = data.getExtras();
			if (extras != null && extras.containsKey("data")) {
				Object imageObject = extras.get("data");
				// Only a Bitmap under the "data" extra is used; other results are ignored.
				if (imageObject instanceof Bitmap) {
					bitmap = (Bitmap) imageObject;
					PhotoManager.getInstance().AddPhotos(this, bitmap);
				}
			}
		}
	}

}
