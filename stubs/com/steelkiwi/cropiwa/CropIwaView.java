// Stand-in for the CropIwa library: CropIwaView shows an image under a square crop frame in the middle
// of the view; the image is dragged and pinched within the frame. crop(...) cuts the part of the image
// inside the frame, saves it where the CropIwaSaveConfig says, then calls the save-complete listener
// with that Uri. Without an image, or when saving fails, the listener is not called.
package com.steelkiwi.cropiwa;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends View {

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    private static final String TAG = "CropIwaView";
    private static final float FRAME_SIZE = 0.8f;
    private static final float MAX_ZOOM = 4f;
    private static final int MAX_IMAGE_SIDE = 2048;

    private final Matrix imageMatrix = new Matrix();
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap image;
    private float scale;
    private float lastX;
    private float lastY;
    private CropSaveCompleteListener cropSaveCompleteListener;

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xffffffff);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(minScale() / scale, Math.min(minScale() * MAX_ZOOM / scale, detector.getScaleFactor()));
                scale *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setImageUri(Uri uri) {
        image = uri == null ? null : decode(uri);
        placeImage();
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        cropSaveCompleteListener = listener;
    }

    /**
     * Cropping and saving run at once on the calling thread in this stub, and a failure is only
     * logged. CropIwa's own view crops in the background and reports failures to an error listener
     * that it offers.
     */
    public void crop(CropIwaSaveConfig config) {
        if (image == null) {
            return;
        }
        RectF region = new RectF(frame());
        Matrix toImage = new Matrix();
        imageMatrix.invert(toImage);
        toImage.mapRect(region);
        if (!region.intersect(0, 0, image.getWidth(), image.getHeight())) {
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(image, Math.round(region.left), Math.round(region.top),
                Math.max(1, Math.round(region.width())), Math.max(1, Math.round(region.height())));
        try (OutputStream output = openOutput(config.getDstUri())) {
            if (output == null || !cropped.compress(config.getCompressFormat(), config.getQuality(), output)) {
                Log.w(TAG, "crop: could not save to " + config.getDstUri());
                return;
            }
        } catch (IOException e) {
            Log.w(TAG, "crop: could not save to " + config.getDstUri(), e);
            return;
        }
        if (cropSaveCompleteListener != null) {
            cropSaveCompleteListener.onCroppedRegionSaved(config.getDstUri());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            canvas.drawBitmap(image, imageMatrix, imagePaint);
        }
        RectF frame = frame();
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(frame, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /** The crop frame: a square in the middle of the view; the whole view while it has no size. */
    private RectF frame() {
        float side = Math.min(getWidth(), getHeight()) * FRAME_SIZE;
        if (side <= 0 && image != null) {
            side = Math.min(image.getWidth(), image.getHeight()) * scale;
        }
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    private float minScale() {
        float side = Math.min(getWidth(), getHeight()) * FRAME_SIZE;
        if (side <= 0) {
            return 1f;
        }
        return side / Math.min(image.getWidth(), image.getHeight());
    }

    /** Fits the image to cover the frame, centred on it. */
    private void placeImage() {
        imageMatrix.reset();
        if (image != null) {
            scale = minScale();
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - image.getWidth() * scale) / 2f,
                    (getHeight() - image.getHeight() * scale) / 2f);
        }
        invalidate();
    }

    /** Moves the image back where a drag or pinch left part of the frame uncovered. */
    private void keepFrameCovered() {
        RectF bounds = new RectF(0, 0, image.getWidth(), image.getHeight());
        imageMatrix.mapRect(bounds);
        RectF frame = frame();
        float dx = 0;
        float dy = 0;
        if (bounds.left > frame.left) {
            dx = frame.left - bounds.left;
        } else if (bounds.right < frame.right) {
            dx = frame.right - bounds.right;
        }
        if (bounds.top > frame.top) {
            dy = frame.top - bounds.top;
        } else if (bounds.bottom < frame.bottom) {
            dy = frame.bottom - bounds.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        invalidate();
    }

    /** A file Uri is written directly, any other through the content resolver. */
    private OutputStream openOutput(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return getContext().getContentResolver().openOutputStream(uri);
    }

    /** Reads the image, scaled down by powers of two until no side exceeds MAX_IMAGE_SIDE; null when unreadable. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(input, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "setImageUri: could not read " + uri, e);
            return null;
        }
    }
}
