/*
 * Replaces a Zcl command's cluster with the address "B=0xFFFC", adding a dot and a suffix whenever
 * an endpoint or a parsed cluster code exists.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

import com.rensabex.masterconnect.core.ble.Endpoint;

import kotlin.text.StringsKt;

public final class EndpointTransformation implements CommandTransformation {

    public final Endpoint endpoint;

    @Override
    public Command transform(Command command) {
        Command.ZclCommand zclCommand = (Command.ZclCommand) command;
        Intrinsics.checkNotNullParameter(zclCommand, "command");
        String address;
        String clusterCode = zclCommand.clusterCode;
        if ((clusterCode == null || StringsKt.isBlank(clusterCode)) && this.endpoint == null) {
            address = "B=0xFFFC";
        } else {
            StringBuilder builder = (new StringBuilder()).append("B=0xFFFC.");

            // The endpoint wins over the cluster code and is appended by its string form; for
            // example, no endpoint and cluster code "2" give "B=0xFFFC.2".
            Object suffix = this.endpoint == null ? zclCommand.clusterCode : this.endpoint;
            address = builder.append(suffix).toString();
        }

        zclCommand.setCluster(address);
        return zclCommand;
    }

    public EndpointTransformation(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

}
