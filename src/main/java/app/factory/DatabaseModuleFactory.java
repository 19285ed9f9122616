/*
 * Supplies, per get() call, either a newly built Room AppDatabase (kind 0) or a repository around
 * one DAO of the AppDatabase that the provider returns. Kind 1 wraps the group DAO and any other
 * kind wraps the user configuration DAO. The single contextProvider field carries a Context for
 * kind 0 but an AppDatabase for the other kinds, so the wiring must match the kind. Kind 0 builds
 * a new database object on every call, and sharing one instance depends on whatever holds this
 * factory.
 */
package app.factory;

import android.content.Context;

import androidx.camera.core.d_2;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rensabex.masterconnect.enduserapp.data.db.AppDatabase;
import com.rensabex.masterconnect.enduserapp.data.db.repositories.DbGroupRepository;
import com.rensabex.masterconnect.enduserapp.data.db.repositories.DbUserConfigurationRepository;

import java.util.Arrays;
import java.util.Objects;

import app.migration.Migrations;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the app database or one of its repositories, chosen by kind.
 */
public final class DatabaseModuleFactory implements Factory {
    public final DatabaseModule module;
    public final Provider contextProvider;

    public DatabaseModuleFactory(DatabaseModule module, Provider contextProvider, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                DatabaseModule m = module;
                Context provided = (Context) contextProvider.get();
                Objects.requireNonNull(m);
                d_2.l(provided, "context");
                // The file name is fixed, so every build opens the same on-disk database.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(provided, AppDatabase.class, "control-mc-database");
                Migrations migrations = Migrations.INSTANCE;
                // Arrays.copyOf passes the first three entries of Migrations.MIGRATIONS to Room as
                // the steps it may apply when opening an older schema version.
                builder.addMigrations(Arrays.copyOf(Migrations.MIGRATIONS, 3));
                // The callback runs on every open and deletes group_data rows whose name is the
                // empty string.
                GroupDataCleanupCallback cleanupCallback = new GroupDataCleanupCallback();
                builder.addCallback(cleanupCallback);
                return (AppDatabase) builder.build();
            }
            case 1: {
                DatabaseModule m = module;
                AppDatabase appDb = (AppDatabase) contextProvider.get();
                Objects.requireNonNull(m);
                d_2.l(appDb, "database");
                // Kind 1 and the default branch differ only in which DAO of the provided database
                // they wrap.
                return new DbGroupRepository(appDb.getGroupDao());
            }
            default: {
                DatabaseModule m = module;
                AppDatabase appDb = (AppDatabase) contextProvider.get();
                Objects.requireNonNull(m);
                d_2.l(appDb, "database");
                return new DbUserConfigurationRepository(appDb.getUserConfigurationDao());
            }
        }
    }
}
