/*
 * No members are declared, so this interface works purely as a type.
 */
package app.project.dao;

public interface SceneCache {
}
