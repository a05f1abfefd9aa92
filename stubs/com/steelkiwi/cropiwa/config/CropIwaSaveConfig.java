// Stand-in for the CropIwa library: CropIwaSaveConfig, where and how CropIwaView saves a cropped image.
package com.steelkiwi.cropiwa.config;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropIwaSaveConfig {

    private static final int QUALITY = 90;

    private final Uri dstUri;
    private final Bitmap.CompressFormat compressFormat;

    private CropIwaSaveConfig(Builder builder) {
        dstUri = builder.dstUri;
        compressFormat = builder.compressFormat;
    }

    public Uri getDstUri() {
        return dstUri;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    /** The compression quality, 0 to 100 (PNG ignores it). */
    public int getQuality() {
        // Always 90 in this stub, which has no setQuality or setSize; the CropIwa library's
        // Builder sets both.
        return QUALITY;
    }

    public static class Builder {

        private final Uri dstUri;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

        public Builder(Uri dstUri) {
            this.dstUri = dstUri;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public CropIwaSaveConfig build() {
            return new CropIwaSaveConfig(this);
        }
    }
}
