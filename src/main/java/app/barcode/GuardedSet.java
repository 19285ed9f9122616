/*
 * Abstract set whose bulk removal goes through CollectionHelpers and whose retainAll rejects a
 * null collection before iterating.
 */
package app.barcode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class GuardedSet extends AbstractSet {
  @Override
  public boolean removeAll(Collection collection) {
    return CollectionHelpers.removeAllFrom(this, collection);
  }

  @Override
  public boolean retainAll(Collection collection) {
    Objects.requireNonNull(collection);
    return super.retainAll(collection);
  }
}
