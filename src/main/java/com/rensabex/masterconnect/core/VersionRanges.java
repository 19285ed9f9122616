/*
 * Builds at class load a fixed list of two version ranges and checks that they do not overlap,
 * then sets constants for versions 1.0 and 1.3. The first range has no lower bound and ends at
 * 1.1.2147483647; the second starts at 1.2.0 with no upper bound. If any range held another's
 * bound, the static block would throw IllegalArgumentException and class initialization would fail
 * with ExceptionInInitializerError.
 */
package com.rensabex.masterconnect.core;

import androidx.camera.core.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VersionRanges {
    public static final List<? extends VersionCompatibilityRange> ranges;
    public static final Version version1_0;
    public static final Version version1_3;

    static {
        // Mask 1 clears the first range's min and mask 2 the second range's max, leaving them open
        // below and above.
        List<VersionCompatibilityRange> listOf = com.google.android.gms.internal.mlkit_common.s_2.J(new VersionCompatibilityRange[]{new VersionCompatibilityRange(null, Version.factory.of(1, 1, Integer.MAX_VALUE), 1), new VersionCompatibilityRange(Version.factory.of(1, 2, 0), null, 2)});
        d_2.l(listOf, "ranges");
        // No range may contain the min or max bound of another range
        boolean z = true;
        // An empty list passes without any check.
        if (!listOf.isEmpty()) {
            Iterator it = listOf.iterator();
            loop0:
            while (true) {
                if (it.hasNext()) {
                    VersionCompatibilityRange versionCompatibilityRange = (VersionCompatibilityRange) it.next();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : listOf) {
                        // Ranges equal to the current one, itself included, are left out, so each
                        // range is checked only against different ranges.
                        if (!d_2.d((VersionCompatibilityRange) obj, versionCompatibilityRange)) {
                            arrayList.add(obj);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            VersionCompatibilityRange versionCompatibilityRange2 = (VersionCompatibilityRange) it2.next();
                            boolean z3 = false;
                            // A null bound counts as not contained. Here 1.2.0 is outside the
                            // first range and 1.1.2147483647 outside the second, both because 1 is
                            // below 2 at the second component, so the check passes.
                            boolean contains = versionCompatibilityRange.min != null ? versionCompatibilityRange2.contains(versionCompatibilityRange.min) : false;
                            if (versionCompatibilityRange.max != null) {
                                z3 = versionCompatibilityRange2.contains(versionCompatibilityRange.max);
                            }
                            if (contains || z3) {
                                z = false;
                                break loop0;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
        // z ^ true inverts z, so this branch runs when no overlap was found.
        if (!(z ^ true)) {
            ranges = listOf;
        } else {
            throw new IllegalArgumentException("Version ranges must be mutually exclusive".toString());
        }
        version1_0 = Version.factory.of(1, 0);
        version1_3 = Version.factory.of(1, 3);
    }
}
