/*
 * Exercises the picker's dialog and file sharing by hand, printing results instead of asserting
 * them. The dialog is shown, then given each privacy type in turn, and its title and content views
 * are read back. A cache file is then written, turned into a content URI under the provider
 * authority, and read back through the content resolver.
 */
package com.velrezo.ivpusic.imagepicker;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.velrezo.ivpusic.imagepicker.dialog.PrivacyTipDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host app's part, under Robolectric: mvn test -Dtest=PickerExample */
@RunWith(RobolectricTestRunner.class)
public class PickerExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyTipDialog dialog = new PrivacyTipDialog(activity);
        dialog.show();
        // The type is set only after show, since the dialog test finds that a type set before show
        // does not reach the views.
        for (String type : new String[] {PrivacyTipDialog.PRIVACY_CAMERA, PrivacyTipDialog.PRIVACY_ALBUM}) {
            dialog.setPrivacyType(type);
            TextView title = dialog.findViewById(R.id.tv_privacy_title);
            TextView content = dialog.findViewById(R.id.tv_privacy_content);
            System.out.println(title.getText() + " / " + content.getText());
        }
        File file = new File(activity.getCacheDir(), "hello.txt");
        Files.writeString(file.toPath(), "hello");
        // This is the authority the provider test checks, and the file sits under the cache
        // directory, the root that test shows is shared.
        Uri uri = FileProvider.getUriForFile(activity, "com.velrezo.ivpusic.imagepicker.provider", file);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            System.out.println(uri + " -> " + new String(in.readAllBytes()));
        }
    }
}
