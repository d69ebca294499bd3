/*
 * Reads the app's version name and compares dotted version strings section by section, numerically
 * when both sections start with digits. A section missing from the shorter string counts as "0",
 * and a null version counts as empty.
 */
package com.veltarix.cquanpolice.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号获取与比较
 */
public class VersionCompareUtil {

    /**
     * 获取当前App的版本名
     */
    public static String getVerName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Both a null version name and an unknown package yield an empty string.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 比较版本号,如 1.2.10 与 1.2.9
     *
     * @return 1: version1 > version2; -1: version1 < version2; 0: 相等
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null) {
            version1 = "";
        }
        if (version2 == null) {
            version2 = "";
        }
        // For "1.2.10" against "1.2.9", the third sections compare 10 > 9 and the result is 1.
        // "1.2" against "1.2.0" pads the shorter one with "0" and returns 0.
        String[] v1 = version1.trim().split("\\.");
        String[] v2 = version2.trim().split("\\.");
        int length = Math.max(v1.length, v2.length);
        for (int i = 0; i < length; i++) {
            int diff = compareSection(i < v1.length ? v1[i] : "0", i < v2.length ? v2[i] : "0");
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * When both sections start with digits, the numbers decide first and any leftover suffix is
     * compared as a string, so "3a" sorts before "3b". Otherwise the whole sections are compared
     * as strings.
     */
    private static int compareSection(String s1, String s2) {
        String n1 = leadingDigits(s1);
        String n2 = leadingDigits(s2);
        if (!n1.isEmpty() && !n2.isEmpty()) {
            long l1 = Long.parseLong(n1);
            long l2 = Long.parseLong(n2);
            if (l1 != l2) {
                return l1 > l2 ? 1 : -1;
            }
            return s1.substring(n1.length()).compareTo(s2.substring(n2.length()));
        }
        return s1.compareTo(s2);
    }

    private static String leadingDigits(String s) {
        int i = 0;
        // Stopping at 18 digits keeps Long.parseLong within range; any digits past that are
        // compared as part of the suffix.
        while (i < s.length() && i < 18 && Character.isDigit(s.charAt(i))) {
            i++;
        }
        return s.substring(0, i);
    }
}
