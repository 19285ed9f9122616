/*
 * Collection interface that adds one method, asSet, returning a Set.
 */
package app.barcode;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
  Set asSet();
}
