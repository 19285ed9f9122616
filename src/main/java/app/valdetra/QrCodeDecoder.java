/*
 * Turns a Base64 QR string into DecodedFields. It decodes the text to bytes, runs them through the
 * Codec and TLV-decodes the result. When that fails, it TLV-decodes the raw bytes instead.
 */
package app.valdetra;

import android.util.Base64;

import androidx.camera.core.d_2;

import app.codec.Codec;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.enduserapp.utils.TlvDecoder;

import model.DecodedFields;

public final class QrCodeDecoder implements QrDecoder {
    public final Codec decryptor;

    public QrCodeDecoder(Codec decryptor) {
        this.decryptor = decryptor;
    }

    @Override
    public DecodedFields decode(String qrCode) {
        d_2.l(qrCode, "qrCode");
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException here, outside
        // the try, so it reaches the caller without any fallback.
        byte[] binaryData = Base64.decode(qrCode, 0);
        try {
            Codec codec = this.decryptor;
            d_2.k(binaryData, "binaryData");
            byte[] decrypted = codec.decode(binaryData);
            return TlvDecoder.INSTANCE.decode(decrypted);
        } catch (Exception e) {
            // Decryption failed: decode the payload as it is.
            s_2.R(e);
            // A TLV failure on the decrypted bytes also lands here. A failure in this second
            // decode is not caught and propagates to the caller.
            TlvDecoder tlvDecoder = TlvDecoder.INSTANCE;
            d_2.k(binaryData, "binaryData");
            return tlvDecoder.decode(binaryData);
        }
    }
}
