/*
 * Holds a barcode options message made of scalar fields, nested messages, repeated lists and a
 * word of presence bits. Each nested-message getter falls back to that type's shared default
 * instance when its field is null, so callers can chain reads without null checks. The static
 * block builds DEFAULT_INSTANCE and registers it with GeneratedMessage during class
 * initialization. dynamicMethod hands out that instance, fresh instances, a BarcodeOptionsBuilder
 * or the field description, chosen by code. setItem replaces entries of modelList, first swapping
 * in a larger list when needed.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

import java.util.List;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;
import app.barcode2.Zone;

public final class BarcodeOptions extends GeneratedMessage implements Initializable {
    private static final BarcodeOptions DEFAULT_INSTANCE;
    /**
     * Presence flags read by the hasBitN methods; bit N is mask 1 << N, so bit 11 is 0x800.
     */
    private int bitField0;
    /**
     * Stays 2 until dynamicMethod gets a code other than 1, 3, 4, 5 or 6, which stores 1 for a
     * non-null argument or 0 for null; code 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;
    private double threshold;
    private int formatValue;
    private int typeValue;
    private LabelPair labelPair;
    private ProfileMessage config;
    private Payload2 payload;
    private DoubleRange bounds;
    private ValuePair valuePair;
    private ModelMetadata metadata;
    private ConfigRecord configRecord;
    private ScanLimits limits;
    private ScheduleMessage thresholds;
    private zzeo modelList = zzP();
    private zzeo extraList = zzP();
    private String tag = "";
    private zzeo history = zzP();
    private boolean flag = true;
    private zzdf defaultCode;
    private zzdf symbologyCode = zzdf.zzb;
    private String symbologyName = "";
    private Zone options;

    static {
        BarcodeOptions barcodeOptions = new BarcodeOptions();
        DEFAULT_INSTANCE = barcodeOptions;
        // Registration runs during class initialization, so the instance exists before the first
        // getDefaultInstance or dynamicMethod call.
        GeneratedMessage.registerDefaultInstance(BarcodeOptions.class, barcodeOptions);
    }

    public BarcodeOptions() {
        zzdf zzdbVar = zzdf.zzb;
        this.defaultCode = zzdbVar;
    }

    public static void setItem(BarcodeOptions barcodeOptions, int index, Dimensions value) {
        // When zzc() reports false, the list is replaced by zzd(i) before writing.
        if (!barcodeOptions.modelList.zzc()) {
            int i = 10;
            int size = barcodeOptions.modelList.size();
            if (size != 0) {
                // size + size doubles the size, so 4 gives 8, while an empty list gets 10.
                i = size + size;
            }
            barcodeOptions.modelList = barcodeOptions.modelList.zzd(i);
        }
        // set replaces an existing entry rather than appending, so index must be below
        // getModelCount(); bitField0 is left unchanged.
        barcodeOptions.modelList.set(index, value);
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        // Codes are 1-based: 1 reads the cached flag, 3 builds the field description with the
        // FormatVerifier and SymbologyVerifier validators and Dimensions.class, 4 makes an empty
        // message, 5 a builder, and 6 returns the shared default. Any other code, 2 included,
        // stores the flag.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatVerifier.INSTANCE, "", "", "", SymbologyVerifier.INSTANCE, "", "", "", "", "", "", "", Dimensions.class, "", "", Dimensions.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ModelMetadata getMetadata() {
        ModelMetadata modelMetadata = this.metadata;
        // An unset field returns the shared default rather than null; every nested-message getter
        // below works the same way.
        return modelMetadata == null ? ModelMetadata.getSharedInstance() : modelMetadata;
    }

    public final ProfileMessage getConfig() {
        ProfileMessage profileMessage = this.config;
        return profileMessage == null ? ProfileMessage.getInstance() : profileMessage;
    }

    public final ScanLimits getLimits() {
        ScanLimits scanLimits = this.limits;
        return scanLimits == null ? ScanLimits.getSharedInstance() : scanLimits;
    }

    public final ScheduleMessage getThresholds() {
        ScheduleMessage scheduleMessage = this.thresholds;
        return scheduleMessage == null ? ScheduleMessage.getInstance() : scheduleMessage;
    }

    public final DoubleRange getBounds() {
        DoubleRange doubleRange = this.bounds;
        return doubleRange == null ? DoubleRange.getSharedInstance() : doubleRange;
    }

    public final LabelPair getLabelPair() {
        LabelPair labelPair = this.labelPair;
        return labelPair == null ? LabelPair.getSharedInstance() : labelPair;
    }

    public final ValuePair getValuePair() {
        ValuePair valuePair = this.valuePair;
        return valuePair == null ? ValuePair.getSharedInstance() : valuePair;
    }

    public final ConfigRecord getConfigRecord() {
        ConfigRecord configRecord = this.configRecord;
        return configRecord == null ? ConfigRecord.getSharedInstance() : configRecord;
    }

    public final zzdf getSymbologyCode() {
        return this.symbologyCode;
    }

    public final String getSymbologyName() {
        return this.symbologyName;
    }

    public final List getModelList() {
        return this.modelList;
    }

    public final boolean hasBit11() {
        // Bit 11 of bitField0 (0x800 = 2048); each hasBitN masks 1 << N the same way, for example
        // hasBit4 uses 0x10 = 16.
        return (this.bitField0 & 0x800) != 0;
    }

    public final boolean hasBit4() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final boolean hasBit12() {
        return (this.bitField0 & 0x1000) != 0;
    }

    public final boolean hasBit5() {
        return (this.bitField0 & 0x20) != 0;
    }

    public final boolean hasBit10() {
        return (this.bitField0 & 0x400) != 0;
    }

    public final boolean hasBit6() {
        return (this.bitField0 & 0x40) != 0;
    }

    public final boolean hasBit7() {
        return (this.bitField0 & 0x80) != 0;
    }

    public final boolean hasBit9() {
        return (this.bitField0 & 0x200) != 0;
    }

    public final boolean hasBit8() {
        return (this.bitField0 & 0x100) != 0;
    }

    public final int getFormatValueOrDefault() {
        // A zero result from e_2.oneBasedCode becomes 1, so this never returns 0; FormatVerifier
        // accepts exactly the raw values that give a nonzero code.
        int incrementCode = androidx.camera.core.impl.utils.executor.e_2.oneBasedCode(this.formatValue);
        return incrementCode == 0 ? 1 : incrementCode;
    }

    public final int getTypeOrDefault() {
        // Same rule with s_2.d0: a zero code reads as 1, and SymbologyVerifier applies the
        // matching nonzero test.
        int typeCode = com.google.android.gms.internal.mlkit_common.s_2.d0(this.typeValue);
        return typeCode == 0 ? 1 : typeCode;
    }

    public final int getModelCount() {
        // This size is the upper bound for the index passed to setItem.
        return this.modelList.size();
    }

    public final Zone getOptions() {
        Zone zone = this.options;
        // Falls back to Zone's default instance when the field is unset.
        return zone == null ? Zone.getDefaultInstance() : zone;
    }
}
