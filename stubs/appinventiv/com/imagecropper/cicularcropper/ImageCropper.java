// Stands in for the unserved appinventiv image cropper (a fork of android-image-cropper): a screen that
// shows the chosen image with a crop window, writes the cropped image to the output Uri and returns
// RESULT_OK to request code 203.
package appinventiv.com.imagecropper.cicularcropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ImageCropper {

    /** The request code the crop screen answers to. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private ImageCropper() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop settings, passed to CropImageActivity as intent extras. */
    static final class Options {
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        int borderLineColor = Color.argb(170, 255, 255, 255);
        int borderCornerColor = Color.WHITE;
        float borderLineThickness = 3f;
        boolean fixAspectRatio;
        int aspectRatioX = 1;
        int aspectRatioY = 1;
        boolean allowRotation = true;
        boolean autoZoomEnabled = true;
        int requestedWidth;
        int requestedHeight;
        Uri outputUri;

        Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("guidelines", guidelines.name());
            bundle.putString("cropShape", cropShape.name());
            bundle.putInt("borderLineColor", borderLineColor);
            bundle.putInt("borderCornerColor", borderCornerColor);
            bundle.putFloat("borderLineThickness", borderLineThickness);
            bundle.putBoolean("fixAspectRatio", fixAspectRatio);
            bundle.putInt("aspectRatioX", aspectRatioX);
            bundle.putInt("aspectRatioY", aspectRatioY);
            bundle.putBoolean("allowRotation", allowRotation);
            bundle.putBoolean("autoZoomEnabled", autoZoomEnabled);
            bundle.putInt("requestedWidth", requestedWidth);
            bundle.putInt("requestedHeight", requestedHeight);
            bundle.putParcelable("outputUri", outputUri);
            return bundle;
        }

        static Options fromBundle(Bundle bundle) {
            Options options = new Options();
            options.guidelines = CropImageView.Guidelines.valueOf(bundle.getString("guidelines"));
            options.cropShape = CropImageView.CropShape.valueOf(bundle.getString("cropShape"));
            options.borderLineColor = bundle.getInt("borderLineColor");
            options.borderCornerColor = bundle.getInt("borderCornerColor");
            options.borderLineThickness = bundle.getFloat("borderLineThickness");
            options.fixAspectRatio = bundle.getBoolean("fixAspectRatio");
            options.aspectRatioX = bundle.getInt("aspectRatioX");
            options.aspectRatioY = bundle.getInt("aspectRatioY");
            options.allowRotation = bundle.getBoolean("allowRotation");
            options.autoZoomEnabled = bundle.getBoolean("autoZoomEnabled");
            options.requestedWidth = bundle.getInt("requestedWidth");
            options.requestedHeight = bundle.getInt("requestedHeight");
            options.outputUri = bundle.getParcelable("outputUri");
            return options;
        }
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final Options options = new Options();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setBorderLineColor(int color) {
            options.borderLineColor = color;
            return this;
        }

        public ActivityBuilder setBorderCornerColor(int color) {
            options.borderCornerColor = color;
            return this;
        }

        public ActivityBuilder setBorderLineThickness(float thickness) {
            options.borderLineThickness = thickness;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.aspectRatioX = aspectRatioX;
            options.aspectRatioY = aspectRatioY;
            return this;
        }

        /** Keeps the crop window in the aspect ratio while it is resized. */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Offers a rotate button on the crop screen. */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.allowRotation = allowRotation;
            return this;
        }

        /** Shows the image fitted to the screen; off, it is shown at most at its own size. */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            options.autoZoomEnabled = autoZoomEnabled;
            return this;
        }

        /** Scales the cropped image down to fit inside this size (0 = as cropped). */
        public ActivityBuilder setRequestedSize(int width, int height) {
            options.requestedWidth = width;
            options.requestedHeight = height;
            return this;
        }

        /** Where the cropped image (JPEG) is written. */
        public ActivityBuilder setOutputUri(Uri outputUri) {
            options.outputUri = outputUri;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.setData(source);
            intent.putExtras(options.toBundle());
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
