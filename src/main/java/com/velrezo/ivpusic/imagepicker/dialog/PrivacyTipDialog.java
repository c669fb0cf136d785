/*
 * Full-screen, title-less dialog that shows a privacy notice for either the camera or the album,
 * with the app name put into string resources. Callers choose the notice through setPrivacyType.
 * That method picks the camera icon and strings only for PRIVACY_CAMERA, and any other non-empty
 * type gets the album variant. The views are looked up in onCreate, so a type set before the
 * dialog is first shown finds null views and changes nothing. The type must be set again after
 * show().
 */
package com.velrezo.ivpusic.imagepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrezo.ivpusic.imagepicker.BuildConfig;
import com.velrezo.ivpusic.imagepicker.R;

public class PrivacyTipDialog extends Dialog {

    /**
     * Used to read string resources; both text updaters return early if it is null.
     */
    private Context context;
    /**
     * Null or empty means updatePrivacyUi applies nothing. dismiss sets it back to null.
     */
    private String currentType = "";
    public static final String PRIVACY_TYPE = "privacy_type";
    public static final String PRIVACY_CAMERA = "privacy_camera";
    public static final String PRIVACY_ALBUM = "privacy_album";

    public PrivacyTipDialog(@NonNull Context context) {
        super(context, R.style.PublicPrivacyTipDialog);
        this.context = context;
    }

    public void setPrivacyType(String privacyType) {
        this.currentType = privacyType;
        updatePrivacyUi();
    }

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.public_dialog_privacy_tip);
        // Widens the window to fill the screen in both directions instead of wrapping the layout's
        // size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivIcon = findViewById(R.id.iv_privacy_icon);
        tvTitle = findViewById(R.id.tv_privacy_title);
        tvContent = findViewById(R.id.tv_privacy_content);
    }

    private void updatePrivacyUi() {
        String appName = BuildConfig.APP_NAME;
        // Falls back to a generic name when the generated constant is empty, so the placeholder is
        // never replaced with nothing.
        if (appName == null || appName.length() == 0) {
            appName = "该App";
        }
        // With no type there is nothing to choose, so the views keep whatever they showed before.
        if (currentType == null || currentType.length() == 0) {
            return;
        }
        if (currentType.equals(PRIVACY_CAMERA)) {
            updateImageViewUi(ivIcon, true);
            updateTextViewTitleUi(tvTitle, true, appName);
            updateTextViewContentUi(tvContent, true, appName);
        } else {
            updateImageViewUi(ivIcon, false);
            updateTextViewTitleUi(tvTitle, false, appName);
            updateTextViewContentUi(tvContent, false, appName);
        }
    }

    /**
     * Null means onCreate has not run yet, so the update is skipped.
     */
    private void updateImageViewUi(ImageView imageView, boolean isCamera) {
        if (imageView == null) {
            return;
        }
        int iconResId = isCamera ? R.drawable.icon_privacy_tip_camera : R.drawable.icon_privacy_tip_album;
        imageView.setImageResource(iconResId);
    }

    private void updateTextViewTitleUi(TextView textView, boolean isCamera, String appName) {
        if (textView == null) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            // String.replace substitutes every literal occurrence, so a title holding the
            // delimiter twice shows appName twice.
            String delimiter = context.getString(R.string.public_privacy_dialog_app_name_delimiter);
            int textResId = isCamera ? R.string.public_privacy_dialog_camera_title : R.string.public_privacy_dialog_album_title;
            String originString = context.getString(textResId);
            textView.setText(originString.replace(delimiter, appName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTextViewContentUi(TextView textView, boolean isCamera, String appName) {
        if (textView == null) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            // Uses the same delimiter as the title, so one placeholder works in both strings.
            String delimiter = context.getString(R.string.public_privacy_dialog_app_name_delimiter);
            int textResId = isCamera ? R.string.public_privacy_dialog_camera_content : R.string.public_privacy_dialog_album_content;
            String originString = context.getString(textResId);
            textView.setText(originString.replace(delimiter, appName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the type means a shown-again dialog needs setPrivacyType called after show() to
     * fill its text. The views stay: onCreate runs only once per dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        this.currentType = null;
    }
}
