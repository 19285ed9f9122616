package app.view;

import app.util.CryptoRegistryUtil;

import androidx.camera.core.d_2;

import text.StringFunctions;

import app.database.schema.StatusRecord;

import database.DatabaseConnection;

import sqlite.SqliteDatabase;

public final class ViewCreator {
    public final StatusRecord viewDefinition;

    public ViewCreator(StatusRecord viewDefinition) {
        d_2.l(viewDefinition, "viewDefinition");
        this.viewDefinition = viewDefinition;
    }

    /**
     * Drops the existing view, then creates it again from the stored statement. database must be a
     * SqliteDatabase, since it is cast below.
     */
    public final void recreateView(DatabaseConnection database, String currentViewName) {
        d_2.l(database, "database");
        StatusRecord definition = this.viewDefinition;
        d_2.l(definition, "viewDefinition");
        String viewName = definition.primary;
        d_2.l(viewName, "name");
        String viewDefinition = definition.secondary;
        d_2.l(viewDefinition, "statement");
        String statement;
        if (currentViewName != null) {
            statement = CryptoRegistryUtil.concat3("DROP VIEW IF EXISTS `", currentViewName, "`;");
        } else {
            // With no view to drop, an empty statement keeps the execute call below unconditional.
            statement = ";";
        }

        String dropView = statement;
        SqliteDatabase sqliteDatabase = (SqliteDatabase) database;
        // The drop runs before the create, so the old view is gone by the time the new one is
        // built.
        sqliteDatabase.execute(dropView);
        // The stored statement carries {{VIEW_NAME}} in place of the view's name.
        viewDefinition = StringFunctions.replaceAll(viewDefinition, "{{VIEW_NAME}}", viewName);
        sqliteDatabase.execute(viewDefinition);
    }
}
