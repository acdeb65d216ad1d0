// Stand-in for RxUI's image-choice dialog (not served): "拍照" asks the camera for a photo into
// RxPhotoTool.imageUriFromCamera (request 5001), "相册" picks one from the gallery (request 5002).
// The camera and gallery are the device's; here they are only asked through intents.
package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxPhotoTool;

import java.io.File;

public class RxDialogChooseImage extends Dialog {
    public enum LayoutType { TITLE, NO_TITLE }

    public RxDialogChooseImage(final Activity activity, LayoutType type) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (type == LayoutType.TITLE) {
            TextView title = new TextView(activity);
            title.setText("选择图片");
            root.addView(title);
        }
        TextView camera = new TextView(activity);
        camera.setText("拍照");
        camera.setPadding(32, 32, 32, 32);
        camera.setOnClickListener(v -> {
            // A file:// Uri may not leave the app from SDK 24 on: the camera gets a content Uri of
            // the app's file provider and may write to it.
            File photo = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            RxPhotoTool.imageUriFromCamera = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, RxPhotoTool.imageUriFromCamera);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, RxPhotoTool.GET_IMAGE_BY_CAMERA);
            dismiss();
        });
        TextView gallery = new TextView(activity);
        gallery.setText("相册");
        gallery.setPadding(32, 32, 32, 32);
        gallery.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, RxPhotoTool.GET_IMAGE_FROM_PHONE);
            dismiss();
        });
        root.addView(camera);
        root.addView(gallery);
        setContentView(root);
    }
}
