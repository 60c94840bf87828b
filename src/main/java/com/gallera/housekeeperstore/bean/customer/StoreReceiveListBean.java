package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class StoreReceiveListBean implements Serializable {
}
