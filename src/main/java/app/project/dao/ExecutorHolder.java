/*
 * An interface with no methods, usable purely as a type reference.
 */
package app.project.dao;

public interface ExecutorHolder {
}
