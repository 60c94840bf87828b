package com.garbevia.bean;

/**
 * Describe: 待办标签 a tag of a to-do row (ZoDaiBanBean.ZoTodoBean.tagList); no field of it is read
 * by the screens.
 */
public class TodoListTagModel {
}
