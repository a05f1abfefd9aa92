// Stand-in for the Huawei HMS maps library: MapView, a plain empty view in the map's place (no tiles
// are drawn); the lifecycle calls have nothing to do.
package com.huawei.hms.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
