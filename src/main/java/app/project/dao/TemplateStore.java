/*
 * An interface declaring no methods, so implementing it requires nothing.
 */
package app.project.dao;

public interface TemplateStore {
}
