/*
 * An IOException subtype with no members of its own, so any handler for IOException also catches
 * it.
 */
package com.rensabex.masterconnect.core.data;

import java.io.IOException;

public final class UnauthorizedRequestException extends IOException {
}
