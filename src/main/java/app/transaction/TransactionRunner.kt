package app.transaction

import androidx.room.RoomDatabase

/**
 * The repositories' transaction runner over the project database; the repositories are handed it
 * and call none of its members.
 */
class TransactionRunner(val database: RoomDatabase)
