package lightmode;

import app.ble2.TargetKind;

import com.rensabex.masterconnect.core.Version;

public final class ModeResolver {
    /**
     * The branches assume each ids threshold is higher than the one before. A null version, or one
     * at or above ScopeOne.ids, resolves to ScopeOne.
     */
    public static final TargetKind resolveMode(Version version) {
        final TargetKind target;

        if (version != null && version.isLessThan(TargetKind.ScopedTarget.ScopeTwo.ids)) {
            target = TargetKind.AllTargets.INSTANCE;
        } else if (version != null && version.isLessThan(TargetKind.ScopedTarget.ScopeThree.ids)) {
            target = TargetKind.ScopedTarget.ScopeTwo.INSTANCE;
        } else if (version != null && version.isLessThan(TargetKind.ScopedTarget.ScopeFour.ids)) {
            target = TargetKind.ScopedTarget.ScopeThree.INSTANCE;
        } else if (version != null && version.isLessThan(TargetKind.ScopedTarget.ScopeOne.ids)) {
            target = TargetKind.ScopedTarget.ScopeFour.INSTANCE;
        } else {
            target = TargetKind.ScopedTarget.ScopeOne.INSTANCE;
        }
        return target;
    }
}
