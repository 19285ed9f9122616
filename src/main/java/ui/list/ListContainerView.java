/*
 * Frame layout that inflates a list screen with a RecyclerView and an empty-state block, then
 * fills it with items from a LiveData. The constructor finds the required child views and wraps
 * them in ConstraintItemBinding objects. It then configures the RecyclerView and starts observing
 * the data on the view's own LifecycleHost. That host is STARTED while the view is attached to a
 * window and CREATED after detach, which controls when LiveData delivers. Each delivered list goes
 * to showItems, which submits it to the adapter and switches between the list and the empty state.
 */
package ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.binding.ConstraintItemBinding;

import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.ui.lists.RecyclerListAdapter;

import kotlin.jvm.functions.Function1;

import app.ui2.LifecycleHost;

import kotlin.Unit;

import java.util.List;

@SuppressLint("ViewConstructor")
public final class ListContainerView<T> extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Outer binding, as showItems and the setters read it: its view is the RecyclerView and its
     * tag is the inner empty-state binding. The inner binding's view is the icon ImageView and its
     * tag is the title TextView.
     */
    public final ConstraintItemBinding binding;
    public final RecyclerListAdapter<T, ?> adapter;
    public final Function1<RecyclerView, Unit> recyclerViewConfigurator;
    public final LifecycleHost lifecycleRegistry;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // STARTED makes the host active, so on attach LiveData delivers the latest list it holds.
        lifecycleRegistry.registry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onDetachedFromWindow() {
        // Moves to CREATED before detaching, so LiveData pauses delivery to this host until reattach.
        lifecycleRegistry.registry.setCurrentState(Lifecycle.State.CREATED);
        super.onDetachedFromWindow();
    }

    public ListContainerView(
            Context context,
            LiveData data,
            RecyclerListAdapter<T, ?> adapter,
            Function1<RecyclerView, Unit> recyclerViewAdapter
    ) {
        super(context);
        // Change animations are turned off, so an item updated in place does not cross-fade.
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // Item gaps come from the vertical_spacing_1x dimension; SpacingItemDecoration splits it
        // between neighbouring items.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_1x));
        d_2.l(recyclerViewAdapter, "recyclerViewAdapter");
        this.recyclerViewConfigurator = recyclerViewAdapter;
        // Each view owns its own lifecycle host, separate from any activity or fragment lifecycle.
        this.lifecycleRegistry = new LifecycleHost();
        this.adapter = adapter;
        LayoutInflater inflater = LayoutInflater.from(context);
        d_2.k(inflater, "from(this)");
        // The layout is inflated with attachToRoot false and added by hand, so rootView is the
        // layout's own root, not this view.
        View rootView = inflater.inflate(R.layout.view_list, this, false);
        addView(rootView);
        // missingId tracks the ID being looked up at each step, so the thrown exception names the
        // first required view that was not found.
        int missingId = R.id.list;
        RecyclerView recyclerView = (RecyclerView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(rootView, R.id.list);
        if (recyclerView != null) {
            missingId = R.id.viewEmptyState;
            View emptyStateView = androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(rootView, R.id.viewEmptyState);
            if (emptyStateView != null) {
                int missingEmptyStateId = R.id.icEmptyState;
                ImageView imageView = (ImageView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(emptyStateView, R.id.icEmptyState);
                if (imageView != null) {
                    missingEmptyStateId = R.id.lblEmptyStateTitle;
                    TextView textView = (TextView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(emptyStateView, R.id.lblEmptyStateTitle);
                    if (textView != null) {
                        // The inner binding groups the empty-state container, its icon and its
                        // title, and becomes the outer binding's tag.
                        ConstraintItemBinding constraintItemBinding = new ConstraintItemBinding((ConstraintLayout) emptyStateView, imageView, textView, 0);
                        this.binding = new ConstraintItemBinding((FrameLayout) rootView, recyclerView, constraintItemBinding, 1);
                        // The caller's configurator runs before the adapter and animator are set
                        // here, so these replace any adapter or animator it sets.
                        recyclerView.setHasFixedSize(true);
                        recyclerViewAdapter.invoke(recyclerView);
                        recyclerView.addItemDecoration(itemDecoration);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setItemAnimator(itemAnimator);
                        // Observation starts last, so the first delivered list finds the binding
                        // and adapter already in place.
                        data.observe(this.lifecycleRegistry, items -> showItems((List<T>) items));
                        return;
                    }
                }
                missingId = missingEmptyStateId;
                // Reached when the icon or the title is missing inside the empty-state view;
                // missingId then names the missing one.
                throw new NullPointerException("Missing required view with ID: ".concat(emptyStateView.getResources().getResourceName(missingId)));
            }
        }
        // Reached when the RecyclerView or the empty-state view itself is missing from rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Hands the observed list to the adapter; the empty state shows in place of an empty list.
     */
    private void showItems(List<T> items) {
        // An empty list hides the RecyclerView (GONE) and shows the empty-state root, and any
        // other list does the reverse. The list must be non-null, because isEmpty is called on it
        // after submitList.
        adapter.submitList(items);
        ((View) binding.view).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        ((ConstraintItemBinding) binding.tag).root.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * image is a drawable resource ID, shown as the icon of the empty-state block.
     */
    public final void setEmptyImage(int image) {
        ((ImageView) ((ConstraintItemBinding) binding.tag).view).setImageResource(image);
    }

    public final void setEmptyMessage(CharSequence data) {
        ((TextView) ((ConstraintItemBinding) binding.tag).tag).setText(data);
    }

    /**
     * Reads back the title text, whether it came from setEmptyMessage or from the layout.
     */
    public final CharSequence getEmptyMessage() {
        return ((TextView) ((ConstraintItemBinding) binding.tag).tag).getText();
    }
}
