/*
 * Supplies a fresh LocalFileStorage, built from the repository's context, on each invocation.
 */
package com.rensabex.masterconnect.files

import app.task.LocalFileStorage

class FilePipeFilesManager(
    private val owner: FileSchemeRepository
) : () -> LocalFileStorage {
    override fun invoke() = LocalFileStorage(owner.context)
}
