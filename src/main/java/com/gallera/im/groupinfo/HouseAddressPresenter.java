/*
 * Loads the house addresses for the current user's group chat through the gateway and lets the
 * screen filter them locally. getHouseInfoAddress stores a successful result in addresses.
 * getSearchHouseInfoAddress then searches only that cached list without another request, so a
 * search made before a successful load finds nothing.
 */
package com.gallera.im.groupinfo;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.HouseAddressMo;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class HouseAddressPresenter {
    private final HouseAddressView view;
    private final Context context;

    /**
     * Starts empty and is replaced by the list from the last successful load.
     */
    List<String> addresses = new ArrayList<>();

    public HouseAddressPresenter(HouseAddressView view, Context context) {
        this.view = view;
        this.context = context;
    }


    public void getHouseInfoAddress() {
        final  HouseAddressMo houseAddressMo = new HouseAddressMo();
        JSONObject jsonRequest = new JSONObject();
        // The request key is the user account stored in ImSettings.
        jsonRequest.put("orderZeCode", ImSettings.getUser_account());
        GateWayService.requestGateWayService(context, UrlConfig.webUrlNoVersion + "zrpdw/api/im/group/houseInfo", jsonRequest, new LocalCallback<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                super.onResult(result);
                if (result != null) {
                    HouseAddressMo addressMo = new HouseAddressMo();
                    addressMo.listData = result;
                    addresses=result;
                    view.getHouseInfoAddress(addressMo);
                }

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastHelper.showToast(msg);
                // On failure the view receives the HouseAddressMo created before the request, with
                // no list assigned here.
                view.getHouseInfoAddress(houseAddressMo);
            }
        });
    }

    public void getSearchHouseInfoAddress(String key) {
        HouseAddressMo houseAddressMo = new HouseAddressMo();
        houseAddressMo.listData=new ArrayList<>();
        try {
            for (int i = 0; i < addresses.size(); i++) {
                // Plain substring match: for addresses ["North 1", "South 2"] and key "1", total
                // is incremented once and listData holds "North 1".
                if(addresses.get(i).contains(key)){
                    houseAddressMo.total++;
                    houseAddressMo.listData.add(addresses.get(i));
                }
            }
        }catch (Exception e){}
      // A null key makes contains throw; the catch still lets the view receive whatever matched
      // before the throw.
      view.getHouseInfoAddress(houseAddressMo);

    }
}
