/*
 * Sets a Zcl command's extra part to "0x140" only when parsing left it null, so a value given in
 * the operation string is kept.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPayloadTransformation implements CommandTransformation {

    @Override
    public Command transform(Command command) {
        Command.ZclCommand zclCommand = (Command.ZclCommand) command;
        Intrinsics.checkNotNullParameter(zclCommand, "command");
        if (zclCommand.extra == null) {
            zclCommand.extra = "0x140";
        }

        return (Command) zclCommand;
    }

}
