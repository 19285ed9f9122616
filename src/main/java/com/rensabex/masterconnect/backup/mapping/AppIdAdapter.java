/*
 * Normalizes an app id read from JSON. The incoming string is compared, ignoring case, with the id
 * set of each AppIds entry in declaration order, and the first entry that contains it decides the
 * result. Which id of that entry comes back depends on the USE_NEW_APP_ID feature flag, which is
 * read on every call. Writing passes the string through unchanged, so reading and then writing
 * stores the normalized id.
 */
package com.rensabex.masterconnect.backup.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.rensabex.masterconnect.core.AppIds;
import com.rensabex.masterconnect.core.MasterConnectFeatureFlags;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class AppIdAdapter {
    @AppId
    @FromJson
    public final String fromJson(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        for (AppIds appIds : AppIds.values()) {
            Set<String> knownAppIds = appIds.getAppIds();
            boolean matches = false;
            // An entry with an empty id set can never match.
            if (!(knownAppIds instanceof Collection) || !knownAppIds.isEmpty()) {
                Iterator<String> it = knownAppIds.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (StringsKt.equals(it.next(), appId, true)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                String mappedAppId;
                // With the flag on, the entry's primary id from getAppId() is returned, whatever
                // spelling matched.
                if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) {
                    mappedAppId = appIds.getAppId();
                } else {
                    // Falls back to the last id of the matching entry.
                    Iterable<String> legacyAppIds = appIds.getAppIds();
                    if (legacyAppIds instanceof List) {
                        mappedAppId = CollectionsKt.last((List<String>) legacyAppIds);
                    } else {
                        Iterator<String> iterator = legacyAppIds.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        do {
                            mappedAppId = iterator.next();
                        } while (iterator.hasNext());
                    }
                }
                // A null result does not end the search, and the loop goes on to the next entry.
                if (mappedAppId != null) {
                    return mappedAppId;
                }
            }
        }
        // When no entry matched, an unknown id is kept as given rather than rejected.
        return appId;
    }

    @ToJson
    public final String toJson(@AppId String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        return appId;
    }
}
