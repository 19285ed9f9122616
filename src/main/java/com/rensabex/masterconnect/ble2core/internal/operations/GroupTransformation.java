/*
 * Addresses a Zcl command to a group by setting its cluster to "G=0x" plus the group id as given,
 * so "00A1" gives "G=0x00A1".
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

public final class GroupTransformation implements CommandTransformation {

    public final String groupId;

    @Override
    public Command transform(Command command) {
        Command.ZclCommand zclCommand = (Command.ZclCommand) command;
        Intrinsics.checkNotNullParameter(zclCommand, "command");
        zclCommand.setCluster("G=0x" + groupId);
        return zclCommand;
    }

    public GroupTransformation(String groupId) {
        this.groupId = groupId;
    }

}
