package com.rensabex.masterconnect.core

import java.io.IOException

/**
 * A write was refused because a stored value must be unique (the SQLite constraint violation is
 * the cause).
 */
class DuplicationException(cause: Throwable) : IOException(cause)
