/*
 * A message type built on GeneratedMessage that holds an int mode and three strings, with getters
 * that read the stored values. Its one default instance is made and registered when the class
 * loads. dynamicMethod answers by operation number as ProfileMessage's does, except that it always
 * reports 1 as the initialization flag and returns null for unlisted operations without storing
 * anything.
 */
package app.proto;

import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.RawMessageInfo;

public final class ScheduleMessage extends GeneratedMessage
        implements Initializable {
    private static final ScheduleMessage defaultInstance;

    private int flags;
    private int mode_;
    private java.lang.String code_ = "";
    private java.lang.String name_ = "";
    private java.lang.String label_ = "";

    // The operation index is one-based.
    @Override
    public final java.lang.Object dynamicMethod(
            final int method, final java.lang.Object arg0) {
        switch (method - 1) {
            case 0: {
                // The flag here is a constant 1, so no value is memoized for this type.
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(
                        defaultInstance,
                        "",
                        new Object[]{
                                "", "", ModeVerifier2.INSTANCE, "", "", ""
                        }
                );
            }
            case 3: {
                return new ScheduleMessage();
            }
            case 4: {
                return new MessageBuilder(10);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }

    public static ScheduleMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ScheduleMessage getInstance() {
        return defaultInstance;
    }

    public final java.lang.String getName() {
        return name_;
    }

    public final java.lang.String getLabel() {
        return label_;
    }

    public final java.lang.String getCode() {
        return code_;
    }

    // Maps the stored mode 0, 1, 2 to 1, 2, 3; any other value yields 1.
    public final int getMode() {
        int mode = this.mode_;
        int result;
        // The branches repeat the mapping in ModeVerifier2.isValid, where 0 marks a rejected
        // value; here that 0 is replaced by 1 instead of being rejected.
        if (mode != 0) {
            result = 2;
            if (mode != 1) {
                if (mode != 2) {
                    result = 0;
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    static {
        defaultInstance = new ScheduleMessage();
        GeneratedMessage.registerDefaultInstance(
                ScheduleMessage.class, defaultInstance);
    }
}
