/*
 * For each ConsentsActivity passed in, checks its type and that it is non-null. It then returns a
 * ConsentsActivityMembersInjector that holds only the AppComponent.
 */
package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.terms.ConsentsActivity;

import java.util.Objects;

public final class ConsentsActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    @Override
    public final dagger.android.AndroidInjector<Object> create(Object obj) {
        // A wrong type throws ClassCastException before requireNonNull runs; a null passes the
        // cast and fails in requireNonNull.
        Objects.requireNonNull((ConsentsActivity) obj);
        return new ConsentsActivityMembersInjector(this.component);
    }

    public ConsentsActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
