/*
 * Parses a Zcl operation string into mutable parts, lets a transformation rewrite them, and
 * serializes the result as "[Zcl,S," followed by the non-null parts joined with commas and "]",
 * encoded as UTF-8. Construction parses and validates the string; toBytes then runs the
 * transformation on this same instance before building the text. Equality and hashing use only the
 * operation string and the transformation, not the parts they change.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import parser.CommandParts;

public abstract class Command {

    public static final class ZclCommand extends Command {

        public final String operation;

        public String cluster;

        public String command;

        public String data;

        public String parameter;

        public String clusterCode;

        public String extra;

        public final CommandTransformation<ZclCommand> transformation;

        public ZclCommand(final String operation, final CommandTransformation<ZclCommand> transformation) {
            this.operation = operation;
            this.transformation = transformation;

            CommandParts commandParts = new CommandParts(operation);

            // At least six parts are required, and part 0, trimmed, must be "Zcl"; part 1 is never
            // stored.
            if (commandParts.count < 6) {
                throw new IllegalStateException("Invalid Zcl operation format. Parameter count doesn't match");
            }

            if (!Intrinsics.areEqual(StringsKt.trim(commandParts.get(0)).toString(), "Zcl")) {
                throw new IllegalStateException("Invalid Zcl operation format. Command type is not Zcl");
            }

            this.cluster = commandParts.get(2);
            this.command = commandParts.get(3);
            this.data = commandParts.get(4);
            this.parameter = commandParts.get(5);
            // Part 6 is optional and is read only when the parts reach index 6, that is, seven or
            // more parts.
            this.extra = 6 <= CollectionsKt.getLastIndex(commandParts.values) ? commandParts.get(6) : null;

            // The cluster code is the text after the first dot, so a cluster "0x0006.1" gives "1";
            // with no dot it stays null.
            List<String> splitCluster = StringsKt.split(this.cluster, new String[]{"."}, false, 0);
            if (splitCluster.size() > 1) {
                this.clusterCode = splitCluster.get(1);
            }
        }

        public void setCluster(final String cluster) {
            Intrinsics.checkNotNullParameter(cluster, "<set-?>");
            this.cluster = cluster;
        }


        public byte[] toBytes() {

            // The transformation runs on every call, and its changes stay on this instance.
            ZclCommand command = this.transformation.transform(this);
            ArrayList<String> parts = new ArrayList<>();
            ArraysKt.filterNotNullTo(new String[]{command.cluster, command.command, command.data, command.parameter, command.extra}, parts);
            // Example: cluster "B=0xFFFC", command "On", data "01", parameter "P" and extra
            // "0x140" give "[Zcl,S,B=0xFFFC,On,01,P,0x140]"; a null extra is simply omitted.
            String commandText = "[Zcl,S," + String.join(",", parts) + "]";
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");

            byte[] bytes = commandText.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            return bytes;
        }

        @Override
        public String toString() {
            return "ZclCommand(operation=" + this.operation + ", transformation=" + this.transformation + ')';
        }


        @Override
        public final boolean equals(final Object o2) {
            if (this == o2) {
                return true;
            } else if (!(o2 instanceof ZclCommand)) {
                return false;
            } else {
                ZclCommand other = (ZclCommand) o2;
                if (!Intrinsics.areEqual(this.operation, other.operation)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.transformation, other.transformation);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Both fields are dereferenced, so hashing needs a non-null operation and
            // transformation.
            int operationHash = this.operation.hashCode();
            return operationHash * 31 + this.transformation.hashCode();
        }
    }
}
