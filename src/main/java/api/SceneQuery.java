package api;

/**
 * One of the query objects LightDataProvider hands out; no caller reads a member of it yet.
 */
public interface SceneQuery {
}
