package com.zaldevex.zsmart.workstation.device.lock;

import com.zaldevex.zsmart.workstation.base.BasePresenter;
import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;

import java.util.List;

/**
 * Contract of the lock detail page and its password requests, written from its presenter
 * (LockDetailPresenter) and its page (ZsworkDeviceLockDetailActivity), in the form of the
 * gateway's contract.
 */
public class ResetLockPasswordContract {

    public interface Presenter extends BasePresenter {

        void getInitData();

        void toDeviceHelp();

        void operatePassword(String pwd, String pwdStatus);

        void pwdIsSuccess(String pwd);

        void getPassword();

        void getPassword(boolean isAuto);

        void toLog();

        void upDateMessage(DeviceEvent deviceEvent);
    }

    public interface View2 extends BaseView2<Presenter> {

        void setTitleName(String titleName);

        void setRname(String rname);

        void setRid(String rid);

        void setAllowDel(int allowDel);

        void setDeviceName(String deviceName);

        void setProdTypeId(String prodTypeId);

        void setProdTypeName(String prodTypeName);

        void setLockBatteryEnergy(int lockBatteryEnergy);

        void setDeviceStatus(int status);

        void setImageLockedData(List<Integer> imageLockedArray, String str, int loccationIndex);

        void setHasLockRecord(boolean hasReccord);

        void showMoreImage(boolean isShow);

        void setUpdatePasswordTxt(String updatePasswrodTxt);

        void showLeastTime(long leastTime);

        void updatePasswordStatus();

        void updatePasswordSuccess(String password, boolean isOperaCmd);
    }
}
