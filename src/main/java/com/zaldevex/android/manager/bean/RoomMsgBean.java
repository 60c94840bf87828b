/*
 * Holds one room's pricing inputs: index, area, prices, orientation, room flags and furniture
 * flags. getAccRentPriceParams turns part of them into string parameters, and deepCopy builds an
 * independent copy by serializing the object and reading it back.
 */
package com.zaldevex.android.manager.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public class RoomMsgBean implements Serializable {

    private static final long serialVersionUID = -2615207035325097896L;
    //房间号
    public int roomIndex;
    //房间面积
    public float area;
    //目标租金
    public float targetPrice;
    //标准租金
    public float standardPrice;
    //房间朝向
    public String direction = "南";
    //独立卫生间
    public boolean duliweishengjian;
    //独立阳台
    public boolean duliyangtai;
    //全新/优化间
    public boolean youhuajian;
    //遮挡物
    public boolean zhedangwu;
    //次卧部分
    public boolean yigui = false;
    public boolean shuzhuo = false;
    public boolean kongtiao = false;
    public boolean shafa = false;
    public boolean chuang = false;
    public boolean chuangdian = false;

    public float chuangValue = 1.1f;
    public float chuangdianValue = 1.1f;

    public RoomMsgBean(){

    }

    public  RoomMsgBean(int num){
        this.roomIndex = num;
    }

    /**
     * Builds a new map on each call from area, direction and the four room flags only. area goes
     * through String.valueOf, so 12f becomes "12.0".
     */
    public HashMap<String,String> getAccRentPriceParams(){
        HashMap<String,String> map = new HashMap<>();
        map.put("room_area", String.valueOf(area));
        map.put("orientation", direction);
        // Each flag maps true to "1" and false to "2", never "0", so a room without its own toilet
        // sends "2".
        map.put("toliet", duliweishengjian ? "1" : "2");
        map.put("balcony", duliyangtai ? "1" : "2");
        map.put("is_new_room", youhuajian ? "1" : "2");
        map.put("is_shelter", zhedangwu ? "1" : "2");
        return map;
    }


    /**
     * 功能 通过序列化方法 实现对象的拷贝
     */
    public Object deepCopy() throws IOException, ClassNotFoundException {
        /** 将对象写到流里  */
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        // Writing the whole object relies on the class being Serializable. Every field is a
        // primitive or String, so the copy shares no mutable state with the original.
        oo.writeObject(this);
        /** 从流里读出来  */
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(bi);

        // Returns Object, so callers cast it to RoomMsgBean. Failures surface as IOException or
        // ClassNotFoundException.
        return (oi.readObject());
    }
}
