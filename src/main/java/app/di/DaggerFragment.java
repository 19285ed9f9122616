/*
 * Fragment base class that injects itself on attach. It takes the injector from the nearest
 * HasInjector found by climbing parent fragments, then the host activity, then its application.
 * Its own injector field is exposed through androidInjector, so a child fragment of this class
 * finds this fragment as its injector source.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.mlkit_common.s_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.injection.HasInjector;

public abstract class DaggerFragment extends Fragment implements HasInjector {
    public DispatchingAndroidInjector<Object> androidInjector;

    public DaggerFragment() {
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }

    @Override
    public final void onAttach(Context context) {
        // Look for an injector in the parent fragments, then the activity, then the application
        Fragment current = this;
        while (true) {
            // The climb follows the parent fragments until there is none. Entries that are not a HasInjector are
            // skipped and the climb goes on.
            Fragment fragment = current.getParentFragment();
            Object obj;
            // At the top of the fragment tree obj is always a HasInjector or an exception is
            // thrown, so the loop ends here at the latest. Example: a fragment in a plain parent
            // fragment in a HasInjector activity skips that parent on the first pass and uses the
            // activity on the second.
            if (fragment == null) {
                FragmentActivity activity = getActivity();
                if (activity instanceof HasInjector) {
                    obj = activity;
                } else if (activity.getApplication() instanceof HasInjector) {
                    obj = activity.getApplication();
                } else {
                    throw new IllegalArgumentException(String.format("No injector was found for %s", new Object[]{getClass().getCanonicalName()}));
                }
            } else {
                obj = fragment;
                current = fragment;
            }
            if (obj instanceof HasInjector) {
                HasInjector hasInjector = (HasInjector) obj;
                // Level 3 is Log.DEBUG, so the injector's source is logged only when debug logging
                // is enabled for this tag.
                if (Log.isLoggable("dagger.android.support", 3)) {
                    Log.d("dagger.android.support", String.format("An injector for %s was found in %s", new Object[]{getClass().getCanonicalName(), hasInjector.getClass().getCanonicalName()}));
                }
                AndroidInjector<Object> injector = hasInjector.androidInjector();
                s_2.l(injector, "%s.androidInjector() returned null", hasInjector.getClass());
                injector.inject(this);
                // Injection comes before super.onAttach, so members are set before the base
                // class's attach work runs.
                super.onAttach(context);
                return;
            }
        }
    }

    public DaggerFragment(int i) {
        super(i);
    }
}
