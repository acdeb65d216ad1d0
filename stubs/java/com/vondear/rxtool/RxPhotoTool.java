// Stand-in for RxTool's photo helper (not served): where the camera writes the photo it takes.
package com.vondear.rxtool;

import android.net.Uri;

public class RxPhotoTool {
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    public static Uri imageUriFromCamera;
}
