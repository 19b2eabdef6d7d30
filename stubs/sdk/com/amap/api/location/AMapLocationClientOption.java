// Stand-in for the AMap location SDK (com.amap.api.location): the client's options, only recorded.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose {
        Transport
    }

    private AMapLocationPurpose purpose;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.purpose = purpose;
    }
}
