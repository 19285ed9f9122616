/*
 * Closed set of dashboard intents: three fieldless singletons for start, stop and reset, plus
 * SelectGroup carrying a group id and UpdateOptions carrying a replacement option list. The
 * singletons do not override equals, so matching them means comparing against INSTANCE.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard;

import java.util.List;

public abstract class DashboardIntent {
    public static final class Start extends DashboardIntent {
        public static final DashboardIntent.Start INSTANCE = new DashboardIntent.Start();
    }

    public static final class Stop extends DashboardIntent {
        public static final DashboardIntent.Stop INSTANCE = new DashboardIntent.Stop();
    }

    public static final class Reset extends DashboardIntent {
        public static final DashboardIntent.Reset INSTANCE = new DashboardIntent.Reset();
    }

    public static final class SelectGroup extends DashboardIntent {
        public final long groupId;

        public SelectGroup(long groupId) {
            this.groupId = groupId;
        }
    }

    public static final class UpdateOptions extends DashboardIntent {
        public final List<GroupOption> options;

        /**
         * The list reference is stored as passed, not copied, so later changes the caller makes to
         * that list show through this intent.
         */
        public UpdateOptions(List<? extends GroupOption> options) {
            this.options = (List<GroupOption>) options;
        }
    }
}
