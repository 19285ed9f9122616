/*
 * A Schema that can also produce a copy of itself through copy.
 */
package app.barcode2;

/**
 * The interface that AbstractMessageLite implements: a Schema that copies itself. In no file:
 * written from its implementor's overrides.
 */
public interface MessageBase extends Schema {

    MessageBase copy();
}
