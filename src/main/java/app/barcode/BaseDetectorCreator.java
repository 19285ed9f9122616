/*
 * Abstract binder base that is also a ChannelFactory, with constant TYPE fixed at 0.
 */
package app.barcode;

public abstract class BaseDetectorCreator extends BaseBinder implements ChannelFactory {
    public static final int TYPE;

    static {
        TYPE = 0;
    }
}
