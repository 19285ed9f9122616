/*
 * Maps each constant of this three-member enum to a current identifier and a set of accepted
 * identifiers, both recomputed on every read from the USE_NEW_APP_ID feature flag. appId returns
 * one of two fixed strings per constant, depending on the flag. appIds gathers package-name
 * variants and free-form labels; when the flag is on, it also holds the string that appId returns
 * with the flag off. Neither value is cached, so flipping the flag at runtime changes both results
 * on the next read.
 */
package com.rensabex.masterconnect.core

enum class AppIds {
    MasterConnect {
        // This is a getter, not a stored value, so two reads on either side of a flag change can
        // return different strings.
        override val appId: String
            get() = if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) "latest MC" else "masterconnect"

        // setOfNotNull drops the trailing null when the flag is off, so the set is one entry
        // smaller in that case.
        override val appIds: Set<String>
            get() = setOfNotNull(
                "com.rensabex.masterconnect",
                "com.rensabex.masterconnect.staging",
                "com.rensabex.masterconnect.staging.dev",
                "com.rensabex.masterconnect.repro",
                "com.rensabex.masterconnect.repro.dev",
                "com.rensabex.masterconnect.internal",
                "com.rensabex.masterconnect.internal.dev",
                "Philips MasterConnect",
                "Production MasterConnect", "Internal MasterConnect",
                "Internal Plain",
                "Internal Hybrid Dev", "Internal Hybrid Prod",
                "Internal Secure Dev", "Internal Secure Prod",
                "Repro",
                "Repro Plain",
                "Repro Hybrid Dev", "Repro Hybrid Prod",
                "Repro Secure Dev", "Repro Secure Prod",
                "Beta MasterConnect",
                if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) "masterconnect" else null
            )
    },
    Glamox {
        override val appId: String
            get() = if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) "latest GL" else "glamox"
        override val appIds: Set<String>
            get() = setOfNotNull(
                "com.rensabex.masterconnect.glamox",
                "com.glamox.wirelesszigbee",
                "com.rensabex.masterconnect.glamox",
                "com.rensabex.masterconnect.staging.glamox",
                "com.rensabex.masterconnect.staging.glamox.dev",
                "com.rensabex.masterconnect.repro.glamox",
                "com.rensabex.masterconnect.repro.glamox.dev",
                "com.rensabex.masterconnect.internal.glamox",
                "com.rensabex.masterconnect.internal.glamox.dev",
                "Glamox Wireless Zigbee",
                "Glamox Repro",
                "Glamox Repro Hybrid Dev",
                "Glamox Repro Hybrid Prod",
                "Glamox Repro Secure Dev",
                "Glamox Repro Secure Prod",
                "Glamox Internal", "Glamox Internal Hybrid Dev",
                "Glamox Internal Hybrid Prod",
                "Glamox Internal Secure Dev", "Glamox Internal Secure Prod",
                if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) "glamox" else null
            )
    },
    Trilux {
        override val appId: String
            get() = if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) "latest LL" else "trilux"
        override val appIds: Set<String>
            get() = setOfNotNull(
                "com.rensabex.masterconnect.trilux",
                "com.rensabex.masterconnect.staging.trilux",
                "com.rensabex.masterconnect.staging.trilux.dev",
                "com.rensabex.masterconnect.repro.trilux",
                "com.rensabex.masterconnect.repro.trilux.dev",
                "com.rensabex.masterconnect.internal.trilux",
                "com.rensabex.masterconnect.internal.trilux.dev",
                "LL Basic Wireless",
                "Trilux AppStore",
                "Trilux Repro",
                "Trilux Repro Hybrid Dev",
                "Trilux Repro Hybrid Prod",
                "Trilux Repro Secure Dev",
                "Trilux Repro Secure Prod",
                "Trilux Internal",
                "Trilux Internal Hybrid Dev",
                "Trilux Internal Hybrid Prod",
                "Trilux Internal Secure Dev",
                "Trilux Internal Secure Prod",
                if (MasterConnectFeatureFlags.USE_NEW_APP_ID.isEnabled()) "trilux" else null
            )
    };

    /**
     * Each constant supplies this through a getter that consults the flag rather than through a
     * backing field.
     */
    abstract val appId: String
    /**
     * This is the set to test membership against. With the flag on, it contains the flag-off appId
     * but never the flag-on appId itself; for example, it contains "masterconnect" but not "latest
     * MC".
     */
    abstract val appIds: Set<String>
}
