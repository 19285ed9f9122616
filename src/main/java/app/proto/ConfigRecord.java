/*
 * Holds a configuration record of a name, a label, an enabled flag and a stored kind code. It uses
 * the same default-instance registration and dynamicMethod dispatch as the other messages here.
 * getKind turns the stored code into a 1-based value, and ModeVerifier accepts exactly the codes
 * that mapping knows.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ConfigRecord extends GeneratedMessage implements Initializable {
    private int bitField0;
    private boolean enabled;
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String label = "";
    private int kind;
    private static final ConfigRecord DEFAULT_INSTANCE;

    static {
        ConfigRecord configRecord = new ConfigRecord();
        DEFAULT_INSTANCE = configRecord;
        GeneratedMessage.registerDefaultInstance(ConfigRecord.class, configRecord);
    }

    public ConfigRecord() {
    }

    // Handles the runtime's per-message requests, selected by method code.
    @Override
    public final Object dynamicMethod(int method, Object obj) {
        // Code 5 returns MessageBuilder(3), whose selector maps 3 to ConfigRecord's default
        // instance.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModeVerifier.INSTANCE, "", ""});
            case 3:
                return new ConfigRecord();
            case 4:
                return new MessageBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public static ConfigRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigRecord getSharedInstance() {
        // Returns the same object as getDefaultInstance; BarcodeOptions.getConfigRecord uses this
        // one as its fallback.
        return DEFAULT_INSTANCE;
    }

    // Maps the stored value 0..3 to 1..4; unknown values read as 1.
    public final int getKind() {
        int type = this.kind;
        int result;
        // Stored 2 skips the first two tests and gives 3, and stored 3 gives 4.
        if (type != 0) {
            result = 2;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        result = 0;
                    } else {
                        result = 4;
                    }
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        // Unknown codes arrive here as 0 and become 1, so a stored 7 reads the same as a stored 0.
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }
}
