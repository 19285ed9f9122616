/*
 * wrap returns an IOException unchanged and wraps anything else, so it never puts a wrapper around
 * an IOException.
 */
package com.rensabex.masterconnect.core

import java.io.IOException

/**
 * Carries a failure that is not an IOException through the IOException-typed error paths of
 * Call and Callback.
 */
class ExceptionWrapper(cause: Throwable) : IOException(cause) {

    companion object {
        fun wrap(error: Throwable): IOException = error as? IOException ?: ExceptionWrapper(error)
    }
}
