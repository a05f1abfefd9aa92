// Stand-in for the Huawei HMS maps library: CameraUpdate, a change of the camera that HuaweiMap applies
// to its current position.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, HuaweiMap map);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
