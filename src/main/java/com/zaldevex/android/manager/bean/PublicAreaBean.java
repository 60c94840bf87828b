package com.zaldevex.android.manager.bean;

import java.io.Serializable;

/**
 * Float fields hold measurements or costs and start at 0. Boolean fields mark whether an item is
 * selected and start false.
 */
public class PublicAreaBean implements Serializable {

    private static final long serialVersionUID = -547538967835786506L;

    //墙漆部分
    public float geduanqiang = 0;   //隔断墙（墙漆类）


    //地漆部分
    public float shuaqi = 0;    //刷漆（地漆类）


    //地板部分
    public float diban = 0;  //地板（地板类）

    //轨道部分
    public float zhengtigui = 0;    //整体轨道（轨道类）

    //其他配置
    public boolean zaoju;         //灶具
    public boolean weibolu;       //微波炉
    public boolean chouyouyanji;  //抽油烟机
    public boolean xiyiji;        //洗衣机
    public boolean bingxiang;     //冰箱
    public float qitapeizhichengben = 0;  //其他配置成本（TextView显示）
    public boolean sicengsanjiaojia;      //四层三角架（配置类）

    //其他装修
    public float qitazhuangxiuchengben = 0;//其他装修成本（TextView显示）
    /**
     * These counts are ints, unlike the float measurements around them.
     */
    public int woshimen = 0;               //卧室门（个数类）
    public int sugangchuang = 0;           //塑钢窗（个数类）
    public float electricwire = 0;         //电线（其他装修类）
    public float waterpipe = 0;            //下水（其他装修类）
    public float kitchentile = 0;          //厨瓷片（其他装修类）
    public float ceiling = 0;              //天花（其他装修类）

    //重点
    public boolean reshuiqi;       //热水器
    public boolean reshuiqi60l;    //60L热水器
    public boolean canzhuo;        //餐桌


}
