package app.di2;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;

import java.util.Objects;

public final class AboutActivitySubcomponentFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    @Override
    public final dagger.android.a_2 a(Object obj) {
        Objects.requireNonNull((AboutActivity) obj);
        return new AboutActivityMembersInjector(this.component);
    }

    public AboutActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
