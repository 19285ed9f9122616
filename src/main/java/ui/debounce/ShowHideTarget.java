/*
 * A two-method contract that callers use to toggle something visible. It holds no state of its
 * own.
 */
package ui.debounce;

/**
 * Something that can be shown and hidden, such as a loading indicator.
 */
public interface ShowHideTarget {
    void show();

    void hide();
}
