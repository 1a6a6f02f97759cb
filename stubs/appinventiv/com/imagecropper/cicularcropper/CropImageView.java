// Stands in for the unserved appinventiv image cropper (a fork of android-image-cropper): a screen that
// shows the chosen image with a crop window, writes the cropped image to the output Uri and returns
// RESULT_OK to request code 203.
package appinventiv.com.imagecropper.cicularcropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/** The image fitted into the view with a crop window the user moves (drag inside) and sizes (drag a corner). */
public class CropImageView extends View {

    public enum Guidelines {
        /** No lines inside the crop window. */
        OFF,
        /** Rule-of-thirds lines inside the crop window. */
        ON
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final float touchSlop;
    private Bitmap bitmap;
    private ImageCropper.Options options;
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
        shadePaint.setColor(Color.argb(170, 0, 0, 0));
        guidePaint.setColor(Color.argb(170, 255, 255, 255));
        guidePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStyle(Paint.Style.STROKE);
    }

    void setImage(Bitmap bitmap, ImageCropper.Options options) {
        this.bitmap = bitmap;
        this.options = options;
        borderPaint.setColor(options.borderLineColor);
        borderPaint.setStrokeWidth(options.borderLineThickness);
        cornerPaint.setColor(options.borderCornerColor);
        cornerPaint.setStrokeWidth(options.borderLineThickness * 2);
        requestLayout();
        invalidate();
    }

    void rotate() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        layoutImage();
        invalidate();
    }

    /** The part of the image inside the crop window, at the image's own resolution. */
    Bitmap getCroppedImage() {
        float scale = bitmap.getWidth() / imageRect.width();
        Rect source = new Rect(
                Math.round((cropRect.left - imageRect.left) * scale),
                Math.round((cropRect.top - imageRect.top) * scale),
                Math.round((cropRect.right - imageRect.left) * scale),
                Math.round((cropRect.bottom - imageRect.top) * scale));
        source.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, source.left, source.top, Math.max(1, source.width()), Math.max(1, source.height()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        // The crop window starts as large as fits with a 10 % margin, in the fixed ratio if one is set.
        float cw = w * 0.8f;
        float ch = h * 0.8f;
        if (options.fixAspectRatio) {
            float ratio = options.aspectRatioX / (float) options.aspectRatioY;
            if (cw / ch > ratio) {
                cw = ch * ratio;
            } else {
                ch = cw / ratio;
            }
        }
        cropRect.set(imageRect.centerX() - cw / 2, imageRect.centerY() - ch / 2, imageRect.centerX() + cw / 2, imageRect.centerY() + ch / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        if (options.cropShape == CropShape.OVAL) {
            outside.addOval(cropRect, Path.Direction.CW);
        } else {
            outside.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, shadePaint);
        if (options.guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, guidePaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, guidePaint);
            }
        }
        if (options.cropShape == CropShape.OVAL) {
            canvas.drawOval(cropRect, borderPaint);
        } else {
            canvas.drawRect(cropRect, borderPaint);
        }
        float len = Math.min(cropRect.width(), cropRect.height()) / 8;
        for (int corner = 0; corner < 4; corner++) {
            float x = corner % 2 == 0 ? cropRect.left : cropRect.right;
            float y = corner < 2 ? cropRect.top : cropRect.bottom;
            float dx = corner % 2 == 0 ? len : -len;
            float dy = corner < 2 ? len : -len;
            canvas.drawLine(x, y, x + dx, y, cornerPaint);
            canvas.drawLine(x, y, x, y + dy, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = -1;
                for (int corner = 0; corner < 4; corner++) {
                    float cx = corner % 2 == 0 ? cropRect.left : cropRect.right;
                    float cy = corner < 2 ? cropRect.top : cropRect.bottom;
                    if (Math.abs(x - cx) < touchSlop && Math.abs(y - cy) < touchSlop) {
                        dragCorner = corner;
                    }
                }
                if (dragCorner < 0 && !cropRect.contains(x, y)) {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) {
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else {
                    resizeCorner(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void resizeCorner(float x, float y) {
        float min = touchSlop * 2;
        float left = cropRect.left;
        float top = cropRect.top;
        float right = cropRect.right;
        float bottom = cropRect.bottom;
        if (dragCorner % 2 == 0) {
            left = Math.max(imageRect.left, Math.min(x, right - min));
        } else {
            right = Math.min(imageRect.right, Math.max(x, left + min));
        }
        if (dragCorner < 2) {
            top = Math.max(imageRect.top, Math.min(y, bottom - min));
        } else {
            bottom = Math.min(imageRect.bottom, Math.max(y, top + min));
        }
        if (options.fixAspectRatio) {
            // Height follows width; the window shrinks to keep the ratio inside the image.
            float ratio = options.aspectRatioX / (float) options.aspectRatioY;
            float width = right - left;
            float height = width / ratio;
            float room = dragCorner < 2 ? bottom - imageRect.top : imageRect.bottom - top;
            if (height > room) {
                height = room;
                width = height * ratio;
            }
            if (dragCorner % 2 == 0) {
                left = right - width;
            } else {
                right = left + width;
            }
            if (dragCorner < 2) {
                top = bottom - height;
            } else {
                bottom = top + height;
            }
        }
        cropRect.set(left, top, right, bottom);
    }
}
