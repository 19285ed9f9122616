/*
 * Gives Room a builder for MasterConnectDatabase, backed by a file of the given context. Each
 * createBuilder call returns a new, unbuilt builder, so the caller adds callbacks or migrations
 * and then builds it once.
 */
package com.rensabex.masterconnect.room.internal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class ContextDatabaseBuilderFactory implements DatabaseBuilderFactory {
  public final Context context;

  public ContextDatabaseBuilderFactory(Context context) {
    this.context = context;
  }

  @Override
  public final RoomDatabase.Builder<MasterConnectDatabase> createBuilder() {
    // "MasterConnect" is the database file name; changing it opens a new empty file, and
    // existing data is left in the old one.
    return Room.databaseBuilder(context, MasterConnectDatabase.class, "MasterConnect");
  }
}
