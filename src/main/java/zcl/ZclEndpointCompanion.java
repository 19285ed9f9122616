package zcl;

/**
 * ZclEndpoint's companion object. Its one caller, ZclEndpointJsonAdapter, reads the value map
 * through ZclEndpoint.getValueMap, so it has no members.
 */
public final class ZclEndpointCompanion {
}
