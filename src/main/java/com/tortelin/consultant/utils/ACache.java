/*
 * Keeps strings on disk under the app's cache folder, one file per key, with the file name taken
 * from the MD5 hex of the key, or the key's hashCode when MD5 can't be used. get hands out one
 * instance per folder path, and reads, writes and clear are synchronized on that instance, so
 * callers that reach the folder through get don't interleave file access.
 */
package com.tortelin.consultant.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * A string cache kept as files in the app's cache folder "ACache", one file per key, so cached
 * responses survive a restart until clear() is called (logout).
 */
public class ACache {

    /**
     * Keyed by absolute folder path, so Contexts whose cache folder resolves to the same path
     * share one instance.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    public final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public synchronized void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        // The folder is created on the first write; if that fails the value is dropped without
        // notice.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write deletes the partial file, so a later read finds nothing rather than a
            // cut-off value.
            fileOf(key).delete();
        }
    }

    /**
     * Null when nothing is cached under key.
     */
    public synchronized String getAsString(String key) {
        if (key == null) {
            return null;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sized from the file length and filled in a loop because one read may return fewer
            // bytes; an early end of stream keeps only the bytes read.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, HexUtil.encodeHexStr(digest));
        } catch (Exception e) {
            // Fallback name when MD5 can't be used; two keys with equal hash codes would then
            // share one file.
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }
    }
}
