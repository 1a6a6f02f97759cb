/*
 * Shows the image from the launching intent's data URI as the photo view's background, then opens
 * a LevelSelectSheet whose PositionCallback puts a drawable resource over it as the view's
 * foreground bitmap. The bitmap field carries that choice from the sheet's callback to the submit
 * click, which hands it to FrameShareDialog together with the original URI. Until a position is
 * chosen the field is still null, and the dialog gets whatever it holds at click time.
 */
package com.talderio.activities;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.talderio.R;
import com.talderio.dialogs.FrameShareDialog;
import com.talderio.fragments.LevelSelectSheet;
import com.talderio.listeners.PositionCallback;
import com.talderio.utils.PrefsManager;

import java.io.File;

public class EditImageActivity extends AppCompatActivity implements PositionCallback {
	Bitmap bitmap;
	TextView submitButton;
	ImageView photoView;
	Uri imageUri;

	// Resolves a content URI to a file path, falling back to the URI path when nothing can be queried.
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		} else {
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			// The path is null, and the URI's own path is returned, when the DATA column is
			// absent, the cursor has no rows, or the stored value is null.
			String path = (idx >= 0 && cursor.moveToFirst()) ? cursor.getString(idx) : null;
			return path != null ? path : uri.getPath();
		}
	}

	@Override
	public void onPositionChosen(@DrawableRes int drawable) {
		// Each choice replaces the previous bitmap, and the decoded resource is set as the image
		// over the background photo.
		bitmap = BitmapFactory.decodeResource(getResources(), drawable);
		photoView.setImageBitmap(bitmap);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_image);
		RelativeLayout rlContainer = (RelativeLayout) findViewById(R.id.LinearLayout);
		submitButton = (TextView) findViewById(R.id.submit_btn);
		final LinearLayout contentOne = (LinearLayout) findViewById(R.id.content);
		final LinearLayout contentTwo = (LinearLayout) findViewById(R.id.framecontent);
		photoView = (ImageView) findViewById(R.id.photoEditorView);

		String language = PrefsManager.getSelectedLanguage(this);
		// Only a "te" setting, in any letter case, gets the Telugu label; every other value,
		// including null, falls back to English.
		if ("te".equalsIgnoreCase(language)) {
			submitButton.setText("సమర్పించండి");
		} else {
			submitButton.setText("Submit");
		}

		imageUri = getIntent().getData();
		final File file = new File(getPathFromUri(imageUri));
		// The resolved file becomes the view's background, so the picked photo sits beneath any
		// bitmap set later by onPositionChosen.
		Drawable d = Drawable.createFromPath(file.getAbsolutePath());

		photoView.setBackground(d);
		LevelSelectSheet sheet = LevelSelectSheet.getInstance();
		sheet.setListener(this);
		sheet.show(getSupportFragmentManager(), sheet.getTag());
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FrameShareDialog dialog = new FrameShareDialog(EditImageActivity.this, bitmap, imageUri);
				dialog.show();
			}
		});
	}
}
