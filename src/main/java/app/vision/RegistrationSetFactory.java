/*
 * Shared InstanceFactory whose create builds a new a_2 from the Set that the container's A returns
 * for the a_3 type.
 */
package app.vision;

import androidx.fragment.app.q_2;

import components.InstanceFactory;

import java.util.Set;

public final class RegistrationSetFactory implements InstanceFactory {
    public static final RegistrationSetFactory INSTANCE = new RegistrationSetFactory();

    @Override // components.InstanceFactory
    public final Object create(q_2 container) {
        Set registrations = container.A(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(registrations);
    }
}
