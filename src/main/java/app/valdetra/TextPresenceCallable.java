/*
 * Reports whether a Group has a usable name, returning a Pair of that flag and the group's id.
 */
package app.valdetra;

import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

import kotlin.Pair;

import model.Group;

public final class TextPresenceCallable implements Callable {
    public final Group source;

    public TextPresenceCallable(Group group) {
        this.source = group;
    }

    @Override
    public Object call() {
        String group = this.source.name;
        // Null, empty and whitespace-only names give false. For example, the name "  " yields
        // Pair(false, groupId).
        return new Pair<>(Boolean.valueOf(!(group == null || StringsKt.isBlank(group))), this.source.groupId);
    }
}
