/*
 * Holds three public final fields set in place: the shared Kotlin EmptyList singleton, a new
 * mutable list, and the set exposed by DefaultLightCapabilities.supported.
 */
package app.catalog;

import com.rensabex.masterconnect.core.DefaultLightCapabilities;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.EmptyList;

/**
 * The settings MasterConnectFactory builds the SDK with: the export scopes (none), the app
 * variants (none added), and the light capabilities the pipe supports.
 */
public final class DeviceCatalog {
    public final EmptyList devices = EmptyList.INSTANCE;
    /**
     * A new ArrayList per instance, so entries can be added to it, unlike devices.
     */
    public final ArrayList<String> profiles = new ArrayList<>();
    public final Set lightCapabilities = DefaultLightCapabilities.supported;
}
