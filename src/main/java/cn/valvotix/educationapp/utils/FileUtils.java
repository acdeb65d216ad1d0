package cn.valvotix.educationapp.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * The local path of the file a Uri names: a file Uri's own path, or for a content Uri a copy
     * of its content in the cache folder. Null when it cannot be read.
     */
    public static String getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
