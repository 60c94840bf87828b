/*
 * Node in a tree of toolbox entries. childrenList nests further ToolBoxModel instances, and
 * because the class is Serializable, a whole tree serializes together.
 */
package com.gallera.customer.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ToolBoxModel implements Serializable {

  public String parentId;
  public ArrayList<ToolBoxModel> childrenList;
  public String status;
  public String title;
  public String type;
  public String description;
  public String appId;
  public String id;
  public String icon;
  public String url;
}
