package app.valdetra;

import android.content.Context;
import android.view.MenuItem;

import androidx.camera.core.d_2;
import androidx.camera.core.j_2;

import app.util.DrawableLoader;

import com.rensabex.masterconnect.enduserapp.R;

public final class FlashToggleListener implements MenuItem.OnMenuItemClickListener {
    public final j_2 camera;
    public final Context context;
    public final MenuItem item;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        j_2 camera = this.camera;
        MenuItem menuItem = this.item;
        Context context = this.context;
        d_2.l(camera, "$this_with");
        d_2.l(context, "$it");
        d_2.l(item, "<anonymous parameter 0>");
        Integer torchState = (Integer) camera.c().d().d();
        boolean flashOn = false;
        if (torchState != null && torchState.intValue() == 1) {
            flashOn = true;
        }
        camera.b().h(!flashOn);
        boolean enableFlash = !flashOn;
        int iconRes = enableFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off;
        Object lock = DrawableLoader.LOCK;
        menuItem.setIcon(DrawableLoader.Compat.getDrawable(context, iconRes));
        return true;
    }

    public FlashToggleListener(j_2 camera, MenuItem item, Context context) {
        this.camera = camera;
        this.item = item;
        this.context = context;
    }
}
