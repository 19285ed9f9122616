/*
 * Reads feature switches from system properties. A missing property, or any value other than
 * "true" in any letter case, leaves the flag off.
 */
package com.rensabex.masterconnect.core

/**
 * Features of the SDK that a build switches on. A flag is on when the system property
 * "masterconnect.feature.<NAME>" is "true" (a setting of this build); it is read on each call.
 */
enum class MasterConnectFeatureFlags {
    HYBRID_COMMISSIONING,
    USE_NEW_APP_ID;

    fun isEnabled(): Boolean = System.getProperty("masterconnect.feature.$name").toBoolean()
}
