/*
 * Wraps a Config and returns it from d(); the nested OptionsBuilder holds an n_2 created by
 * n_2.E(), and build wraps o_2.D of it in a new ConfigHolder.
 */
package camera.options;

import androidx.camera.camera2.internal.z_2;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.u_2;

public class ConfigHolder implements q_2 {
    public final Config config;

    public ConfigHolder(Config config) {
        super();
        this.config = config;
    }

    @Override
    public final Config d() {
        return this.config;
    }

    public static final class OptionsBuilder implements u_2<ConfigHolder> {
        public final n_2 options = n_2.E();

        @Override
        public final m_2 a() {
            return options;
        }

        /**
         * Starts from an empty builder and hands config.b a z_2 built from that builder and the
         * source config before returning the builder.
         */
        public static ConfigHolder.OptionsBuilder fromConfig(final Config config) {
            final ConfigHolder.OptionsBuilder optionsBuilder = new ConfigHolder.OptionsBuilder();
            config.b(new z_2(optionsBuilder, config, 1));
            return optionsBuilder;
        }

        public final ConfigHolder build() {
            return new ConfigHolder(o_2.D(this.options));
        }
    }
}
