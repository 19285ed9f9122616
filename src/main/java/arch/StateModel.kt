/*
 * The one reset method that screen states such as LanguageSelectionState implement.
 */
package arch

/**
 * A screen state whose values a view renders once each; [load] marks them all pending again, so
 * that a new view (after a configuration change) renders them anew.
 */
interface StateModel {
    fun load()
}
