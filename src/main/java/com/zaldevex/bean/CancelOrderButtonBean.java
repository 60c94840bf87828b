/*
 * Button model with public fields: a flag, a title, a target and an int style code.
 */
package com.zaldevex.bean;

public class CancelOrderButtonBean {
    public String btnFlag;
    public String btnTitle;
    public String target;
    public int btnStyle; //1.普通按钮（白色） 2.高亮按钮（红色）  3. 切换
}
