/*
 * Applies several transformations to one command in the order given and returns that same command.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

public final class ChainedTransformation<T extends Command> implements CommandTransformation<T> {
    public final CommandTransformation<T>[] transformations;

    public ChainedTransformation(final CommandTransformation<T>... transformations) {
        this.transformations = transformations;
    }

    @Override
    public T transform(T command) {
        Intrinsics.checkNotNullParameter(command, "command");
        int count = this.transformations.length;

        for (int index = 0; index < count; ++index) {
            CommandTransformation<T> transformation = this.transformations[index];
            // Each return value is ignored, which relies on the transformations changing the
            // passed command in place, as the shown ones do.
            transformation.transform(command);
        }

        return command;
    }
}
