/*
 * Shows BLE log entries as console rows in a RecyclerView. Each row is one TextView: the time in
 * green, then " - " and the device name (or MAC address) in yellow, then the raw content on the
 * next line. Binding attaches a CopyClickListener that reads this adapter's clipboard field, so a
 * long press copies the row. The diff callback treats entries as the same row when timestamp, MAC
 * and name match, and compares their contents with equals.
 */
package app.console;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.rensabex.masterconnect.enduserapp.R;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

import databinding.ItemConsoleBinding;

public final class ConsoleAdapter extends ListAdapter {

    public final ClipboardManager clipboard;

    public ConsoleAdapter(ClipboardManager clipboard) {
        super(diffCallback);
        this.clipboard = clipboard;
        // Uses a time-only format in the default locale and style. It is built once per adapter
        // and reused for every bind.
        dateFormat = DateFormat.getTimeInstance();
    }

    public final class ConsoleViewHolder extends RecyclerView.ViewHolder {
        public final ItemConsoleBinding binding;

        public ConsoleViewHolder(ItemConsoleBinding binding) {
            // The binding's root must be a TextView, because the row layout's root view is the
            // text itself.
            super((TextView) binding.root);
            this.binding = binding;
        }
    }

    public final DateFormat dateFormat;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching it
        // here would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_console, parent, false);
        // If inflation yields null, this fails at once with a NullPointerException carrying the
        // message "rootView", rather than failing later at the cast.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The same TextView is passed as both root and text, so both binding fields point to one
        // view.
        return new ConsoleViewHolder(
            new ItemConsoleBinding(textView, textView)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConsoleViewHolder holder = (ConsoleViewHolder) viewHolder;
        BleLogEntry element = (BleLogEntry) getItem(position);
        // The entry timestamp is epoch milliseconds, shown as a local wall-clock time.
        String timestamp = dateFormat.format(new Date(element.timestamp));

        // Falls back to the MAC address when the device has no name.
        String text = element.deviceName == null ? element.macAddress : element.deviceName;
        // Decodes the raw content bytes as UTF-8 text. Malformed byte sequences become replacement
        // characters instead of throwing.
        String hexString = new String(element.content, StandardCharsets.UTF_8);

        SpannableStringBuilder format = new SpannableStringBuilder();
        Context context = ((TextView) holder.binding.root).getContext();
        ForegroundColorSpan timeFormat = new ForegroundColorSpan(context.getColor(R.color.green));
        // Records the start before appending so each span covers exactly the appended text. For
        // example, "10:15:30" gives span [0,8), and the name then starts at 11 after " - ".
        int start = format.length();
        format.append(timestamp);
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the colour, while
        // text added at its end would not.
        format.setSpan(timeFormat, start, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        format.append(" - ");
        start = format.length();
        ForegroundColorSpan textFormat = new ForegroundColorSpan(context.getColor(R.color.yellow));
        format.append(text);
        format.setSpan(textFormat, start, format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        format.append("\n");
        format.append(hexString);

        // Takes an immutable snapshot of the builder, so the listener copies exactly the text that
        // was shown.
        SpannedString spanned = new SpannedString(format);
        ((TextView) holder.binding.text).setText(spanned);

        TextView root = (TextView) holder.binding.root;
        // A new listener is set on every bind and replaces the earlier one, so a recycled row
        // always copies its current entry.
        root.setOnLongClickListener(new CopyClickListener(timestamp, text, spanned, this, root));
    }

    private static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            BleLogEntry oldItem = (BleLogEntry) o;
            BleLogEntry newItem = (BleLogEntry) o1;
            // Two entries logged in the same millisecond by the same device, with the same name,
            // count as one row.
            return oldItem.timestamp == newItem.timestamp
                    && Objects.equals(oldItem.macAddress, newItem.macAddress)
                    && Objects.equals(oldItem.deviceName, newItem.deviceName);
        }

        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            BleLogEntry oldItem = (BleLogEntry) o;
            BleLogEntry newItem = (BleLogEntry) o1;
            // Objects.equals is null-safe and relies on BleLogEntry's equals to detect changed
            // content.
            return Objects.equals(oldItem, newItem);
        }
    };
}
