package license;

/**
 * Module of the licence screen: ScreenFactory kind 1 builds the app's AssetLicenseLoader under it.
 */
public final class LicenseModule {
}
