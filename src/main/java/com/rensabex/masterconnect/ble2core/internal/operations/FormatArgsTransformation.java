/*
 * Fills the format specifiers in a Zcl command's data part with the stored arguments, so data
 * "%02X" with argument 5 becomes "05".
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FormatArgsTransformation implements CommandTransformation {

    public final Object[] args;

    @Override
    public Command transform(Command command) {
        Command.ZclCommand zclCommand = (Command.ZclCommand) command;
        Intrinsics.checkNotNullParameter(zclCommand, "command");
        // Specifiers without a matching argument make String.format throw.
        zclCommand.data = String.format(zclCommand.data, Arrays.copyOf(this.args, this.args.length));
        return zclCommand;
    }

    public FormatArgsTransformation(Object... args) {
        this.args = args;
    }

}
