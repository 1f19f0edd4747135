/*
 * Crops an image whose Uri arrives in the "imageUri" extra and returns it as a 254x254 JPEG in the
 * app cache. onResume loads the source into the crop view. The save button runs saveCroppedImage,
 * which scales the cropped bitmap, writes the file and returns its Uri as "scaledUri" with
 * RESULT_OK. The back button goes through the back dispatcher.
 */
package com.valdavel.supertaste.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.ImageEditBinding;

public final class ImageEditActivity extends AppCompatActivity {
    public ImageEditBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用 ViewBinding
        binding = ImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so the crop view reloads the source each time the activity
        // returns; missing extras throw here.
        Object imageUri = getIntent().getExtras().get("imageUri");
        binding.cropView.setImageSrc((Uri) imageUri);
    }

    private void setupClickListeners() {
        // The lambdas pass the activity to the static handlers explicitly.
        binding.saveButton.setOnClickListener(view -> onSaveClicked(this, view));
        binding.backButton.setOnClickListener(view -> onBackClicked(this, view));
    }

    public final void saveCroppedImage() {
        Bitmap originalBitmap = binding.cropView.getCroppedBitmap();
        // No image could be loaded, so there is nothing to save.
        if (originalBitmap == null) {
            return;
        }
        // 縮放為 254x254
        final int targetWidth = 254;
        Bitmap scaledBitmap;
        // A 254x254 crop is reused as it is. A 500x400 crop is stretched to 254x254 and its
        // original is recycled, since only the scaled copy is used afterwards.
        if (originalBitmap.getWidth() == targetWidth && originalBitmap.getHeight() == targetWidth) {
            scaledBitmap = originalBitmap;
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetWidth, true);
            originalBitmap.recycle();
        }

        // The fixed name means each save overwrites the previous file.
        File file = new File(getCacheDir(), "cropped_temp.jpg");
        Uri uri = Uri.fromFile(file);

        if (uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // Quality 100 is the highest JPEG setting.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (IOException e) {
                // An open failure is logged and no result is sent.
                Log.e("android", "Cannot open file: " + uri, e);
                // Returning here skips setResult and finish, so the activity stays open.
                return;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            Intent resultIntent = new Intent();
            // The caller reads the cached file's Uri from the "scaledUri" extra.
            resultIntent.putExtra("scaledUri", uri);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }
    }

    public static void onSaveClicked(ImageEditActivity activity, View view) {
        activity.saveCroppedImage();
    }

    public static void onBackClicked(ImageEditActivity activity, View view) {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
