/*
 * Receives house address lists, both loaded and filtered.
 */
package com.gallera.im.groupinfo;

import com.gallera.im.model.HouseAddressMo;

public interface HouseAddressView {

    //群聊房源列表查询
    void getHouseInfoAddress(HouseAddressMo houseAddressMo);

}
