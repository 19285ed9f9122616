/*
 * Hides where the Room builder comes from, so the database code can take any implementation.
 */
package com.rensabex.masterconnect.room.internal;

import androidx.room.RoomDatabase;

/**
 * Supplies the Room builder for the database LazyValue.
 */
public interface DatabaseBuilderFactory {
  RoomDatabase.Builder<MasterConnectDatabase> createBuilder();
}
