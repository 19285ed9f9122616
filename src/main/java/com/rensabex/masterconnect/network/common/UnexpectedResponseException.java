/*
 * IOException that holds only a message, with no cause and no response attached.
 */
package com.rensabex.masterconnect.network.common;

import java.io.IOException;

public final class UnexpectedResponseException extends IOException {
   public UnexpectedResponseException(String message) {
      super(message, null);
   }
}
