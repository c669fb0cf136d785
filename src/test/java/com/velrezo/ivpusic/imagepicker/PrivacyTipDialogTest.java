/*
 * Checks the privacy tip dialog's window setup and which icon, title and content it shows for each
 * privacy type. Each test shows the dialog before reading any view, and the shared helper compares
 * the icon's source drawable resource and both texts against expected values.
 */
package com.velrezo.ivpusic.imagepicker;

import static com.velrezo.ivpusic.imagepicker.dialog.PrivacyTipDialog.PRIVACY_ALBUM;
import static com.velrezo.ivpusic.imagepicker.dialog.PrivacyTipDialog.PRIVACY_CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrezo.ivpusic.imagepicker.dialog.PrivacyTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTipDialogTest {

    /**
     * JUnit makes a new test object for each test method, so each test gets its own dialog and
     * activity and sees no state left by another.
     */
    private final PrivacyTipDialog dialog = new PrivacyTipDialog(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void camera() {
        dialog.show();
        dialog.setPrivacyType(PRIVACY_CAMERA);
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertShows(R.drawable.icon_privacy_tip_camera, "豆豆狐想使用相机", "拍照时豆豆狐需要相机权限，豆豆狐只用它拍照");
    }

    @Test
    public void shownAgainAsAlbum() {
        dialog.show();
        dialog.setPrivacyType(PRIVACY_CAMERA);
        // Dismissing and showing again must still let a later type replace the camera content set
        // earlier.
        dialog.dismiss();
        dialog.show();
        dialog.setPrivacyType(PRIVACY_ALBUM);
        assertShows(R.drawable.icon_privacy_tip_album, "豆豆狐想访问相册", "选图时豆豆狐需要相册权限，豆豆狐只读您选的图");
    }

    @Test
    public void typeBeforeShowOrNullOrEmptyChangesNothing() {
        dialog.setPrivacyType(PRIVACY_ALBUM);
        dialog.show();
        // The album type set before show never took effect, and null and the empty string leave
        // the views unchanged, so the dialog still shows the camera icon with empty texts.
        dialog.setPrivacyType(null);
        dialog.setPrivacyType("");
        assertShows(R.drawable.icon_privacy_tip_camera, "", "");
    }

    private void assertShows(int icon, String title, String content) {
        // The drawable's shadow records the resource it was created from, so the icon is compared
        // by resource id rather than by its pixels.
        assertEquals(icon, shadowOf(((ImageView) dialog.findViewById(R.id.iv_privacy_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_privacy_title)).getText().toString());
        assertEquals(content, ((TextView) dialog.findViewById(R.id.tv_privacy_content)).getText().toString());
    }
}
