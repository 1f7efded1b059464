// Stand-in for Matisse (com.zhihu.matisse.Matisse): starts a media pick from an Activity and reads
// the picked items back from the result Intent as Uris or as file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static Context appContext;
    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    /** The picked items. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Matisse reads the selection from its own gallery's result extras, while this stub reads
        // the platform picker's ClipData or its single data Uri and gives an empty list when
        // neither is set.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The picked items as file paths: a file Uri's path, a media item's file, or else a copy of
     * the content in the cache (named as the provider names it, so the extension stays).
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException ignored) {
            // a provider without these columns: copy below
        }
        if (name == null) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "pick_" + System.currentTimeMillis() + (ext != null ? "." + ext : "");
        }
        // Matisse returns the picked media's own file path, while this stub may return a copy in
        // its cache folder, and a later pick with the same name overwrites that copy.
        File dir = new File(appContext.getCacheDir(), "matisse");
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
