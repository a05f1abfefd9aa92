// Stand-in for the Huawei HMS maps library: MapsInitializer, which takes the maps API key. The key is
// only kept; nothing here talks to a map service.
package com.huawei.hms.maps;

public final class MapsInitializer {

    private static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
