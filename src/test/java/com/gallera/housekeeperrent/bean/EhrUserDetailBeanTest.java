package com.gallera.housekeeperrent.bean;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;

/**
 * A customer's record goes to the profile editor as a serializable extra ("userinfo").
 */
public class EhrUserDetailBeanTest {

    @Test
    public void aCustomerWithALabelSerializes() throws Exception {
        EhrUserDetailBean.UserLabelInfoList label = new EhrUserDetailBean.UserLabelInfoList();
        label.label = "中介";
        label.color = "#474747";
        label.backgroundColor = "#E7F4FE";
        EhrUserDetailBean.UserInfo user = new EhrUserDetailBean.UserInfo();
        user.userName = "张三";
        user.labelInfoList = new ArrayList<>();
        user.labelInfoList.add(label);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(user);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            EhrUserDetailBean.UserInfo back = (EhrUserDetailBean.UserInfo) in.readObject();
            assertEquals("中介", back.labelInfoList.get(0).label);
        }
    }
}
