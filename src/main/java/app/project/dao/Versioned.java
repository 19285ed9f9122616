/*
 * Declares an empty interface, so implementing types gain no methods or state.
 */
package app.project.dao;

public interface Versioned {
}
