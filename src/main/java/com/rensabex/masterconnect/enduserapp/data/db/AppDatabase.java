/*
 * Abstract Room database whose two getters hand out the DAOs DeviceStorage and GroupDataSource
 * that callers use to reach stored data.
 */
package com.rensabex.masterconnect.enduserapp.data.db;

import androidx.room.RoomDatabase;

import app.group.dao.DeviceStorage;
import app.group.dao.GroupDataSource;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DeviceStorage getGroupDao();

    public abstract GroupDataSource getUserConfigurationDao();
}
