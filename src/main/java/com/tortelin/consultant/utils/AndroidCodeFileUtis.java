package com.tortelin.consultant.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AndroidCodeFileUtis {

    /**
     * Total size in bytes of every file under dirPath; -1 when dirPath is not a folder.
     */
    public static long getDirLength(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return -1;
        }
        return lengthOf(dir);
    }

    private static long lengthOf(File dir) {
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? lengthOf(file) : file.length();
            }
        }
        return len;
    }

    /**
     * The files and folders directly in dirPath; null when dirPath is not a folder.
     */
    public static List<File> listFilesInDir(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return null;
        }
        List<File> list = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(file);
            }
        }
        return list;
    }
}
