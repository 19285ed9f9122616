/*
 * Addresses a Zcl command to the fixed group "G=0x0001", the same cluster GroupTransformation
 * builds for group id "0001".
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

public final class ResetGroupTransformation implements CommandTransformation {

    @Override
    public Command transform(Command command) {
        Command.ZclCommand zclCommand = (Command.ZclCommand) command;
        Intrinsics.checkNotNullParameter(zclCommand, "command");
        zclCommand.setCluster("G=0x0001");
        return zclCommand;
    }

}
