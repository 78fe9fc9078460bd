// Stand-in for the Baidu location options (not served): accepted; the fix does not depend on them here.
package com.baidu.location;

public class LocationClientOption {
    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }
}
