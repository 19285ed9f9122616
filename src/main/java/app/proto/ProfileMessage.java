/*
 * A message type built on GeneratedMessage whose fields are three strings, one Detail and four
 * item lists, exposed through getters. One default instance is created and registered with
 * GeneratedMessage when the class loads, and both static accessors return it. dynamicMethod is the
 * single entry point that answers by operation number. It reports or stores the initialization
 * flag, supplies field metadata, and creates new instances or builders.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

import java.util.List;

import app.barcode2.Detail;
import app.barcode2.GeneratedMessage;
import app.barcode2.Initializable;
import app.barcode2.ListItem;
import app.barcode2.RawMessageInfo;
import app.barcode2.Zone;

public final class ProfileMessage extends GeneratedMessage
        implements Initializable {
    private static final ProfileMessage defaultInstance;

    private int flags;
    private java.lang.String extra_ = "";
    private java.lang.String subtitle_ = "";
    private java.lang.String title_ = "";
    private Detail detail_;
    /**
     * Each of the four lists gets its own zzP() call at construction, and its getter returns that
     * object as a raw List.
     */
    private zzeo firstItems_
            = zzP();
    private zzeo secondItems_
            = zzP();
    private zzeo thirdItems_
            = zzP();
    private zzeo fourthItems_
            = zzP();

    /**
     * Starts at 2 and is overwritten only by dynamicMethod's default branch, which stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    // The operation index is one-based; any operation not listed stores the memoized flag.
    @Override
    public final java.lang.Object dynamicMethod(
            final int method, final java.lang.Object arg0) {
        switch (method - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                return new RawMessageInfo(
                        defaultInstance,
                        "",
                        new Object[]{
                                "", "", "", "", "", Zone.class, "", ScheduleMessage.class, "", "", ListItem.class,
                                ""
                        }
                );
            }
            case 3: {
                return new ProfileMessage();
            }
            case 4: {
                return new MessageBuilder(8);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                // Stores 0 when arg0 is null and 1 otherwise, then returns null; operation 2 lands
                // here, as does any number outside 1 and 3 to 6.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
    }

    public static ProfileMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ProfileMessage getInstance() {
        return defaultInstance;
    }

    public final java.lang.String getTitle() {
        return title_;
    }

    public final java.lang.String getSubtitle() {
        return subtitle_;
    }

    public final Detail getDetail() {
        // An unset detail falls back to Detail.getDefaultInstance() instead of returning the null
        // field.
        return detail_ == null ? Detail.getDefaultInstance() : detail_;
    }

    public final List getFirstItemsList() {
        return firstItems_;
    }

    public final List getSecondItemsList() {
        return secondItems_;
    }

    public final List getThirdItemsList() {
        return thirdItems_;
    }

    public final List getFourthItemsList() {
        return fourthItems_;
    }

    static {
        defaultInstance = new ProfileMessage();
        GeneratedMessage.registerDefaultInstance(
                ProfileMessage.class, defaultInstance);
    }
}
