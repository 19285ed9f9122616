/*
 * Addresses a Zcl command to one light: the cluster becomes "S=0x" plus the light's MAC address
 * from MacAddress.toPlainHex. A dot and a suffix follow when an endpoint or a parsed cluster code
 * exists.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

import com.rensabex.masterconnect.core.ble.Endpoint;

import app.device.MacAddress;

import kotlin.text.StringsKt;

public final class LightAddressTransformation implements CommandTransformation {

    public final MacAddress lightAddress;

    public final Endpoint endpoint;

    @Override
    public Command transform(Command command) {
        Command.ZclCommand zclCommand = (Command.ZclCommand) command;
        Intrinsics.checkNotNullParameter(zclCommand, "command");
        StringBuilder stringBuilder;
        String clusterCode = zclCommand.clusterCode;
        // The bare address is used only when the cluster code is null or blank and no endpoint is
        // set.
        if ((clusterCode == null || StringsKt.isBlank(clusterCode)) && this.endpoint == null) {
            stringBuilder = (new StringBuilder()).append("S=0x");
            String plainHex = MacAddress.toPlainHex(this.lightAddress);
            stringBuilder.append(plainHex);
        } else {
            stringBuilder = (new StringBuilder()).append("S=0x");
            String plainHex = MacAddress.toPlainHex(this.lightAddress);
            stringBuilder.append(plainHex)
                    .append('.');
            // The endpoint, if set, replaces the parsed cluster code as the suffix.
            Object suffix = this.endpoint == null ? zclCommand.clusterCode : this.endpoint;
            stringBuilder.append(suffix);
        }

        zclCommand.setCluster(stringBuilder.toString());
        return zclCommand;
    }

    public LightAddressTransformation(MacAddress lightAddress, Endpoint endpoint) {
        // A null light address is rejected here instead of failing later inside transform.
        Intrinsics.checkNotNullParameter(lightAddress, "lightAddress");
        this.lightAddress = lightAddress;
        this.endpoint = endpoint;
    }

}
