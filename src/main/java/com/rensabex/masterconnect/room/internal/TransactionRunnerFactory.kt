/*
 * Wraps the provider's database in a new TransactionRunner on each call.
 */
package com.rensabex.masterconnect.room.internal

import app.transaction.TransactionRunner

internal class TransactionRunnerFactory(private val pipe: RoomRepositoryProvider) :
    () -> TransactionRunner {
    override operator fun invoke() = TransactionRunner(pipe.getDatabase())
}
