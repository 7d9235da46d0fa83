/*
 * Stand-in for the picture picker (com.wildma.pictureselector), an outside library that no registry
 * serves. Written from the calls this app makes, not from the real library.
 */
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

/**
 * PictureSelector.create(activity, requestCode).selectPicture() opens PictureSelectActivity; the
 * caller's onActivityResult(requestCode, RESULT_OK, data) then gets a PictureBean under
 * PICTURE_RESULT.
 */
public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture() {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class), requestCode);
    }
}
