/*
 * Set of target kinds built as singletons: four ScopedTarget subclasses and AllTargets each create
 * their INSTANCE in a static initializer on first use of the class. Each initializer turns a
 * two-element int array into decimal strings and passes them to a Version constructor. The four
 * scope kinds keep that Version in their own public static ids field. LightTarget.Group and Zone
 * hold a kind as iaReady.
 */
package app.ble2;

import java.util.ArrayList;
import java.util.Collection;

import com.rensabex.masterconnect.core.Version;

/**
 * Kinds of light targets, each with the ids considered ready for it.
 */
public abstract class TargetKind {
    /**
     * Groups the four scope kinds; ScopedTarget itself declares no ids, so each subclass's ids is
     * a separate static field read through that subclass.
     */
    public static abstract class ScopedTarget extends TargetKind {

        /**
         * represents a scope one target
         */
        public static final class ScopeOne extends ScopedTarget {
            public static final TargetKind.ScopedTarget.ScopeOne INSTANCE;

            /**
             * The ids considered as ready for this scope
             */
            public static final Version ids;

            static {
                // INSTANCE is assigned before ids is built, both inside one static block, so the
                // first access to either field runs the whole block once under JVM class
                // initialization.
                TargetKind.ScopedTarget.ScopeOne instance = new TargetKind.ScopedTarget.ScopeOne();
                INSTANCE = instance;
                // Example: {1, 5} becomes the list "1", "5", then the array {"1", "5"} handed to
                // Version.
                int[] values = {1, 5};
                // The list is presized to the array length, two here, so it never grows.
                Collection<String> collection = new ArrayList<>(values.length);
                for (int value : values) {
                    collection.add(String.valueOf(value));
                }
                // toArray with an empty typed array returns a new String[] of exactly the list's
                // size.
                String[] strings = collection.toArray(new String[0]);
                ids = new Version(strings);
            }
        }

        /**
         * represents a scope two target
         */
        public static final class ScopeTwo extends ScopedTarget {

            public final static TargetKind.ScopedTarget.ScopeTwo INSTANCE;

            /**
             * The ids considered as ready for this scope
             */
            public static final Version ids;

            static {
                TargetKind.ScopedTarget.ScopeTwo instance = new TargetKind.ScopedTarget.ScopeTwo();
                INSTANCE = instance;
                // Same steps as ScopeOne with {1, 2}, producing the strings "1" and "2".
                int[] values = {1, 2};
                Collection<String> collection = new ArrayList<>(values.length);
                for (int value : values) {
                    collection.add(String.valueOf(value));
                }
                String[] strings = collection.toArray(new String[0]);
                ids = new Version(strings);
            }
        }

        /**
         * represents a scope three target
         */
        public static final class ScopeThree extends ScopedTarget {
            public static final TargetKind.ScopedTarget.ScopeThree INSTANCE;

            /**
             * The ids considered as ready for this scope
             */
            public static final Version ids;

            static {
                TargetKind.ScopedTarget.ScopeThree instance = new TargetKind.ScopedTarget.ScopeThree();
                INSTANCE = instance;
                // Same steps with {1, 3}, giving "1" and "3".
                int[] values = {1, 3};
                Collection<String> collection = new ArrayList<>(values.length);
                for (int value : values) {
                    collection.add(String.valueOf(value));
                }
                String[] strings = collection.toArray(new String[0]);
                ids = new Version(strings);
            }
        }

        /**
         * represents a scope four target
         */
        public static final class ScopeFour extends ScopedTarget {
            public static final TargetKind.ScopedTarget.ScopeFour INSTANCE;

            /**
             * The ids considered as ready for this scope
             */
            public static final Version ids;

            static {
                TargetKind.ScopedTarget.ScopeFour instance = new TargetKind.ScopedTarget.ScopeFour();
                INSTANCE = instance;
                // Same steps with {1, 4}, giving "1" and "4".
                int[] values = {1, 4};
                Collection<String> collection = new ArrayList<>(values.length);
                for (int value : values) {
                    collection.add(String.valueOf(value));
                }
                String[] strings = collection.toArray(new String[0]);
                ids = new Version(strings);
            }
        }
    }

    /**
     * Represents all targets.
     */
    public static final class AllTargets extends TargetKind {
        public static final TargetKind.AllTargets INSTANCE;

        static {
            TargetKind.AllTargets instance = new TargetKind.AllTargets();
            INSTANCE = instance;
            // Same conversion with {1, 0}, giving the strings "1" and "0" for Version.
            int[] values = {1, 0};
            Collection<String> collection = new ArrayList<>(values.length);
            for (int value : values) {
                collection.add(String.valueOf(value));
            }
            String[] strings = collection.toArray(new String[0]);
            new Version(strings);
        }
    }
}
