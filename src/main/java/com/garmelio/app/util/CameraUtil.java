/*
 * Starts the system camera, gallery picker and crop activities for a result, each under its own
 * request code. The camera and crop paths first pick a target file in the app's external pictures
 * directory and keep its absolute path in a static field. After the matching result arrives, the
 * caller reads cameraPhotoName or cropPhotoName. Each new call overwrites the path stored by the
 * previous one.
 */
package com.garmelio.app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class CameraUtil {

    public static String cameraPhotoName;
    public static String cropPhotoName;

    /**
     * Request 100; the camera writes the photo to cameraPhotoName.
     */
    public static void openCamera(Activity activity) {
        File file = newFile(activity, "IMG_");
        cameraPhotoName = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a uri from FileProvider7 and write permission on it, so it can save
        // into the app's own directory.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Request 101; the result's data is the chosen image's uri.
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Request 102; the crop app writes the cropped image to cropPhotoName.
     */
    public static void doCrop(Activity activity, Uri source) {
        File file = newFile(activity, "CROP_");
        cropPhotoName = file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 102);
    }

    // res/xml/file_paths.xml shares this directory.
    private static File newFile(Activity activity, String prefix) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Names are the prefix, the current time in milliseconds and .jpg; only the File object is
        // built here, and nothing is written to disk.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}
