/*
 * Declares two callbacks, onHideStart and onShowStart, for listeners typed by a View subclass.
 */
package motion;

import android.view.View;

public interface VisibilityAnimationListener<T extends View> {
    void onHideStart();

    void onShowStart();
}
