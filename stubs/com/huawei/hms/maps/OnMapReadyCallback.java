// Stand-in for the Huawei HMS maps library: the callback that receives a map once it is ready.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
