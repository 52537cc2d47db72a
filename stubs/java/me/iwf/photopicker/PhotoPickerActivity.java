// Part of the stand-in for PhotoPicker (me.iwf.photopicker), which the registry does not serve; the
// ImageSelector stand-in (com.jaiky.imagespickers) uses it too. Opens the system image picker, copies
// each chosen image into the cache and returns the file paths as a string list under the caller's key.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {

    private static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    private static final String EXTRA_RESULT_KEY = "RESULT_KEY";
    private static final int REQUEST_PICK = 1;

    public static Intent intent(Context context, int maxCount, String resultKey) {
        return new Intent(context, PhotoPickerActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_RESULT_KEY, resultKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && paths.size() < max; i++) {
            String path = copyToCache(uris.get(i));
            if (path != null) {
                paths.add(path);
            }
        }
        // Images whose copy fails are dropped; if none is left, the caller gets RESULT_CANCELED
        // even though images were chosen, which the library's picker never does.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(
                    getIntent().getStringExtra(EXTRA_RESULT_KEY), paths));
        }
        finish();
    }

    /** The callers read images by file path, so a content Uri is copied to a cache file. */
    private String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        // The result is a cache copy, not the image's own path as the library returns. It is named
        // by time and Uri hash, ends in .jpg whatever the type, and nothing here deletes it.
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
