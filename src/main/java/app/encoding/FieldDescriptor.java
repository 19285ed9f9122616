package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name.
 *
 * <p>Optionally instances can have a number of properties associated with them which can be used to
 * modify their behavior.
 */
public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    // The map is empty, so this equals any other descriptor with the same name and no properties.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /**
   * Finds a property of this {@link FieldDescriptor} by its {@link Class}
   *
   * @return this property cast to the corresponding class or null if not present.
   */
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getProperty(Class<T> type) {
    // The cast is unchecked, so a value of another type fails only where the caller uses it. An
    // absent key gives null.
    return (T) properties.get(type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // The name must not be null, or this throws. Properties compare by map equality.
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Only property values are printed, not their keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
