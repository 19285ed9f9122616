/*
 * An empty interface: it declares no methods, so implementers owe nothing.
 */
package app.project.dao;

public interface Dao {
}
