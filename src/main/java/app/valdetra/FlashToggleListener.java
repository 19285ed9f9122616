/*
 * Toggles the camera torch when a menu item is clicked and changes that item's icon to match. On
 * each click it reads the camera's current torch state and asks camera control for the opposite.
 * It then picks the icon for the requested state, using the stored context.
 */
package app.valdetra;

import android.content.Context;
import android.view.MenuItem;

import androidx.camera.core.Camera;
import androidx.camera.core.d_2;
import androidx.core.content.ContextCompat;

import com.rensabex.masterconnect.enduserapp.R;

public final class FlashToggleListener implements MenuItem.OnMenuItemClickListener {
    public final Camera camera;
    public final Context context;
    public final MenuItem item;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Camera camera = this.camera;
        MenuItem menuItem = this.item;
        Context context = this.context;
        d_2.l(camera, "$this_with");
        d_2.l(context, "$it");
        d_2.l(item, "<anonymous parameter 0>");
        // getValue can be null before any torch state is published. Null counts as off, so the
        // first click asks for the torch to turn on.
        Integer torchState = (Integer) camera.getCameraInfo().getTorchState().getValue();
        boolean flashOn = false;
        // Only 1, CameraX's TorchState.ON, counts as on. Example: state 1 gives flashOn true, then
        // enableTorch(false) and the ic_flash_off icon.
        if (torchState != null && torchState.intValue() == 1) {
            flashOn = true;
        }
        camera.getCameraControl().enableTorch(!flashOn);
        boolean enableFlash = !flashOn;
        int iconRes = enableFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
        // The icon shows the requested state and is set at once, not after enableTorch's future
        // completes. It can therefore show on even if enabling the torch fails.
        menuItem.setIcon(ContextCompat.getDrawable(context, iconRes));
        // Returning true marks the click as handled.
        return true;
    }

    public FlashToggleListener(Camera camera, MenuItem item, Context context) {
        this.camera = camera;
        this.item = item;
        this.context = context;
    }
}
