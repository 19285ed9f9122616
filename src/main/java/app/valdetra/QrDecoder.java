/*
 * Declares conversion of a scanned QR string into DecodedFields.
 */
package app.valdetra;

import model.DecodedFields;

public interface QrDecoder {
    DecodedFields decode(String qrCode);
}
