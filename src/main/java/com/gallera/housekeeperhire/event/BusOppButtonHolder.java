/*
 * A mutable holder for one BusOppButtonModel, with a public field and no logic.
 */
package com.gallera.housekeeperhire.event;

import com.gallera.housekeeperhire.model.BusOppButtonModel;

public class BusOppButtonHolder {

  public BusOppButtonModel buttonModel;
}
