/*
 * Handles a long press on a console row: it copies the row's styled text to the adapter's
 * clipboard, labelled "time - device". On Android versions before 13 it also shows a short toast
 * naming that label.
 */
package app.console;

import android.content.ClipData;
import android.os.Build;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rensabex.masterconnect.enduserapp.R;

public final class CopyClickListener implements View.OnLongClickListener {
    public final String timestamp;
    public final String label;
    public final SpannedString text;
    public final ConsoleAdapter adapter;
    public final TextView view;

    public CopyClickListener(String timestamp, String label, SpannedString text, ConsoleAdapter adapter,
            TextView view) {
        this.timestamp = timestamp;
        this.label = label;
        this.text = text;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View clicked) {
        // Builds the clip label the same way as the row header, for example "10:15:30 - Sensor".
        String dummyClip = timestamp + " - " + label;
        // The label is the clip's description, and the copied text is the full row, including the
        // content line.
        ClipData clipData = ClipData.newPlainText(dummyClip, text);
        adapter.clipboard.setPrimaryClip(clipData);

        // From Android 13 the system shows its own clipboard confirmation, so the toast is shown
        // only on older versions to avoid a double notice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(view.getContext(),
                view.getContext().getString(R.string.copied_to_clipboard, dummyClip),
                Toast.LENGTH_SHORT).show();
        }

        // Returning true consumes the long press, so no further click handling follows it.
        return true;
    }
}
