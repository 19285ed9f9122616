/*
 * Empty interface with no methods, so it imposes nothing on implementers.
 */
package app.project.dao;

public interface ZoneStore {
}
