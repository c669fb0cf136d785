/*
 * Checks that the provider gives content URIs only for files under the app's cache directory, and
 * that such a URI reads back exactly the bytes written.
 */
package com.velrezo.ivpusic.imagepicker;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerProviderTest {

    @Test
    public void sharesCacheFilesOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String authority = "com.velrezo.ivpusic.imagepicker.provider";
        File file = new File(context.getCacheDir(), "a.jpg");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        // The URI path is the cache root name followed by the file name, so getCacheDir()/a.jpg
        // becomes /cache/a.jpg.
        assertEquals("content://" + authority + "/cache/a.jpg", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
        // A same-named file under getFilesDir() lies outside the shared root, so getUriForFile
        // throws instead of returning a URI.
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(context, authority, new File(context.getFilesDir(), "a.jpg")));
    }
}
