// Stand-in for the Huawei HMS maps library: BitmapDescriptor, the image of a marker.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
