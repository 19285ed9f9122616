/*
 * ListenerHolder.Notifier implementation with no members of its own.
 */
package moduleinstall;

import apiinternal.ListenerHolder;

public final class NullListener implements ListenerHolder.Notifier {
}
