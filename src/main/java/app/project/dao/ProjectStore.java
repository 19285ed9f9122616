/*
 * Empty interface; implementing it adds no obligations because nothing is declared.
 */
package app.project.dao;

public interface ProjectStore {
}
