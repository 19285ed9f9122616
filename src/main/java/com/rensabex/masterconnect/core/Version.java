/*
 * Models a dotted version as string components and orders versions component by component.
 * compareTo walks up to the longer length, padding the shorter side with "0", compares each pair
 * by parsed int value when both parse and by String.compareTo otherwise, and stops at the first
 * difference. equals, isAtLeast and isLessThan all derive from it. hashCode drops trailing zero
 * components so that equal versions hash alike.
 */
package com.rensabex.masterconnect.core;

import androidx.camera.core.d_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class Version implements Comparable<Version> {
    public final String[] components;

    public Version(String... components) {
        d_2.l(components, "components");
        // The passed array is stored as is, so changing it later changes this version.
        this.components = components;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        /**
         * of(1, 1, Integer.MAX_VALUE) yields components "1", "1", "2147483647".
         */
        public final Version of(int... components) {
            ArrayList arrayList = new ArrayList(components.length);
            for (int valueOf : components) {
                arrayList.add(String.valueOf(valueOf));
            }
            return new Version((String[]) arrayList.toArray(new String[0]));
        }
    }

    public final boolean isAtLeast(Version version) {
        d_2.l(version, "other");
        return compareTo(version) >= 0;
    }

    public final boolean isLessThan(Version version) {
        d_2.l(version, "other");
        return compareTo(version) < 0;
    }

    @Override
    public final String toString() {
        String[] strArr = components;
        d_2.l(strArr, "<this>");
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (String component : strArr) {
            // A dot goes before every component after the first, so a single component prints
            // without one.
            if (++count > 1) {
                builder.append(".");
            }
            d_2.c(builder, component, null);
        }
        builder.append("");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        d_2.l(version, "other");
        // Equality follows ordering, so Version("1","2") equals Version("1","2","0") although the
        // arrays differ.
        return compareTo(version) == 0;
    }

    @Override
    public int hashCode() {
        // Trailing zero components are skipped and numeric components hash by value, matching compareTo.
        int end = components.length;
        // For "1","2","00" the "00" parses to 0 and is dropped, leaving keys [1, 2].
        while (end > 0 && Integer.valueOf(0).equals(hashKey(components[end - 1]))) {
            end--;
        }
        Object[] keys = new Object[end];
        for (int j = 0; j < end; j++) {
            keys[j] = hashKey(components[j]);
        }
        return Arrays.hashCode(keys);
    }

    /**
     * Numeric strings become Integer, so "02" and "2" give the same key; others stay strings.
     */
    private static Object hashKey(String component) {
        try {
            return Integer.parseInt(component);
        } catch (NumberFormatException unused) {
            return component;
        }
    }

    @Override
    public int compareTo(Version version) {
        int i;
        d_2.l(version, "other");
        int max = Math.max(components.length, version.components.length);
        for (int i2 = 0; i2 < max; i2++) {
            String[] strArr = components;
            d_2.l(strArr, "<this>");
            String str = null;
            // An index past this side's end yields null, which becomes "0" just below.
            String str2 = (i2 < 0 || i2 > strArr.length - 1) ? null : strArr[i2];
            String str3 = "0";
            if (str2 == null) {
                str2 = str3;
            }
            String[] strArr2 = version.components;
            d_2.l(strArr2, "<this>");
            if (i2 >= 0 && i2 <= strArr2.length - 1) {
                str = strArr2[i2];
            }
            if (str != null) {
                str3 = str;
            }
            try {
                i = d_2.m(Integer.parseInt(str2), Integer.parseInt(str3));
            } catch (NumberFormatException unused) {
                // If either side is not an int, both are compared as strings: "1.a" against "1.2"
                // compares "a" with "2" and comes out positive.
                i = str2.compareTo(str3);
            }
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }
}
