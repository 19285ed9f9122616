package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.terms.ConsentsActivity;

import java.util.Objects;

public final class ConsentsActivitySubcomponentFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    @Override
    public final dagger.android.a_2 a(Object obj) {
        Objects.requireNonNull((ConsentsActivity) obj);
        return new ConsentsActivityMembersInjector(this.component);
    }

    public ConsentsActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
