package com.gallera.housekeeperhire.model.shengxinbao;

import java.io.Serializable;

public class ShengXinBaoInfo implements Serializable {
}
