/*
 * Rebuilds a database view from a StatusRecord whose primary field is the view name and whose
 * secondary field is a creation statement with a name placeholder. recreateView runs two execSQL
 * calls in order: first the drop, then the filled-in creation statement.
 */
package app.view;

import androidx.camera.core.d_2;

import app.database.schema.StatusRecord;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ViewCreator {
    public final StatusRecord viewDefinition;

    public ViewCreator(StatusRecord viewDefinition) {
        d_2.l(viewDefinition, "viewDefinition");
        this.viewDefinition = viewDefinition;
    }

    /**
     * Drops the existing view, then creates it again from the stored statement.
     */
    public final void recreateView(SupportSQLiteDatabase database, String currentViewName) {
        d_2.l(database, "database");
        StatusRecord definition = this.viewDefinition;
        d_2.l(definition, "viewDefinition");
        // Checked as non-null together with the statement before any SQL runs, so a bad record
        // fails before the old view is dropped.
        String viewName = definition.primary;
        d_2.l(viewName, "name");
        String viewDefinition = definition.secondary;
        d_2.l(viewDefinition, "statement");
        String statement;
        // The drop targets currentViewName, not the new name. For example, currentViewName "old_v"
        // with primary "v" drops old_v and then creates v. A null name drops nothing, and the
        // statement run is just ";".
        if (currentViewName != null) {
            statement = "DROP VIEW IF EXISTS `" + currentViewName + "`;";
        } else {
            statement = ";";
        }

        String dropView = statement;
        database.execSQL(dropView);
        // The stored statement carries {{VIEW_NAME}} in place of the view's name.
        viewDefinition = viewDefinition.replace("{{VIEW_NAME}}", viewName);
        database.execSQL(viewDefinition);
    }
}
