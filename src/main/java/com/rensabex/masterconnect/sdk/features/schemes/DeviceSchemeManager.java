/*
 * Builds calls that refresh device-type schemes, device-type-specific schemes, the
 * supported-device list and feature schemes, each by wrapping a task bound to this manager in
 * ModelsKt.call. Requests are tracked in the inFlight JobRegistry as TaggedRunnables over
 * SyncCallRunners, tagged by a SchemeKey. mergeRequest replaces an unfinished request with the
 * same tag by one entry that keeps the new call but carries both callbacks. The two mappers turn
 * DeserializedDeviceTypeSchemes and SupportedDevices into string lists.
 */
package com.rensabex.masterconnect.sdk.features.schemes;

import androidx.camera.core.d_2;

import sync.JobRegistry;
import app.core.sync.NoOpJobListener;
import app.core.sync.SyncCallRunner;
import app.core.sync.TaggedRunnable;

import app.device.DeviceTypeDefinition;
import app.device.SchemeDefinition;

import app.functions.Function1;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.core.MergedCallback;
import com.rensabex.masterconnect.core.ModelsKt;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.DeviceTypeSchemes;
import com.rensabex.masterconnect.sdk.features.schemes.serialization.Metadata;
import com.rensabex.masterconnect.sdk.features.schemes.serialization.Payload;
import com.rensabex.masterconnect.sdk.features.schemes.serialization.SupportedDevices;

import schemes.lookup.Lookup;
import schemes.lookup.SchemeSource;

import loader.SchemeLoader;

import java.util.Iterator;
import java.util.List;

public final class DeviceSchemeManager {
	/**
	 * Supplies the configuration lookup that fetchFeatureScheme reads.
	 */
	public final SchemeSource parser;
	public final SchemeLoader localSource;
	public final SchemeLoader remoteSource;
	/**
	 * Shared record of pending requests; mergeRequest adds to it and removes from it.
	 */
	public final JobRegistry<TaggedRunnable<SyncCallRunner<String>, SchemeKey>> inFlight;

	public static final class SchemeIdsMapper implements Function1 {
		public static final SchemeIdsMapper INSTANCE = new SchemeIdsMapper();

		@Override
		public final Object invoke(Object input) {
			// The cast needs a DeviceTypeSchemes input, or it throws ClassCastException.
			DeviceTypeSchemes schemes = (DeviceTypeSchemes) input;
			d_2.l(schemes, "input");
			Metadata metadata = schemes.metadata;
			List<String> schemas;
			List result;
			// A missing metadata or a missing schemas list both yield null; otherwise toList
			// copies the schema names into a new list.
			if (metadata != null && (schemas = metadata.schemas) != null) {
				result = kotlin.collections.CollectionsKt.toList(schemas);
			} else {
				result = null;
			}

			d_2.h(result);

			return result;
		}
	}


	public static final class SupportedDevicesMapper implements Function1 {
		public static final SupportedDevicesMapper INSTANCE = new SupportedDevicesMapper();

		@Override
		public final Object invoke(Object input) {
			SupportedDevices devices = (SupportedDevices) input;
			d_2.l(devices, "input");
			Payload payload = devices.payload;
			List<String> values;
			List result;
			// Follows the same pattern as SchemeIdsMapper, but reads payload.jsonMemberEnum
			// instead of the schema names.
			if (payload != null && (values = payload.jsonMemberEnum) != null) {
				result = kotlin.collections.CollectionsKt.toList(values);
			} else {
				result = null;
			}

			d_2.h(result);

			return result;
		}
	}

	public final boolean mergeRequest(
			JobRegistry registry,
			TaggedRunnable request) {
		DeviceSchemeManager manager = this;
		// Intrinsic locks are reentrant, so taking the registry lock a second time inside does not
		// block.
		synchronized (registry) {
			Iterable pending;
			synchronized (registry) {
				pending = registry.entries.keySet();
			}

			// look for an unfinished request with the same key to merge with
			Iterator iterator = pending.iterator();
			Object candidate;
			TaggedRunnable existing;
			do {
				if (!iterator.hasNext()) {
					candidate = null;
					break;
				}
				candidate = iterator.next();
				existing = (TaggedRunnable) candidate;
			} while (!(d_2.d(existing.tag, request.tag) && !((SyncCallRunner) existing.runnable).call.isDone()));

			TaggedRunnable other = (TaggedRunnable) candidate;
			if (other != null) {
				// The match is removed from inFlight, not from the registry argument. The
				// replacement keeps the new request's call, with its callback first and the older
				// callback second.
				manager.inFlight.remove(other);

				SyncCallRunner runner = (SyncCallRunner) request.runnable;
				Call call = runner.call;
				Callback callback = runner.callback;
				Callback otherCallback = ((SyncCallRunner) other.runnable).callback;
				MergedCallback merged = new MergedCallback<>(callback, otherCallback);
				// For example, if an unfinished entry has callback A and the new request has call
				// C2 and callback B, the added entry runs C2 with MergedCallback(B, A). If the
				// existing call is done, the request is added unchanged.
				SyncCallRunner mergedRunner = new SyncCallRunner<>(call, merged);
				Object tag = request.tag;
				request = new TaggedRunnable<>(mergedRunner, tag);
			}

			// Returns whatever inFlight.add reports for the request, whether or not a merge took
			// place.
			return manager.inFlight.add(request);
		}
	}

	/**
	 * Arguments arrive remote first, while the fields are assigned in a different order; because
	 * both loaders are SchemeLoaders, swapping them would still compile.
	 */
	public DeviceSchemeManager(SchemeLoader remoteSource, SchemeLoader localSource, SchemeSource parser) {
		super();
		this.parser = parser;
		this.localSource = localSource;
		this.remoteSource = remoteSource;
		this.inFlight = new JobRegistry<>(new NoOpJobListener());
	}

	public final Call<String> fetchFeatureScheme(SchemeDefinition id) {
		// The lookup is read when fetchFeatureScheme is called, before the Call is built, and is
		// passed into the task.
		Lookup schemas = parser.getConfigurationSchemas();
		return ModelsKt.call(new RefreshFeatureScheme(this, id, schemas));
	}

	public final Call<List<? extends String>> refreshSupportedDevices() {
		return ModelsKt.call(new RefreshSupportedDevices(this));
	}

	public final Call<DeviceTypeDefinition> refreshDeviceTypeSchemes(SchemeDefinition id) {
		return ModelsKt.call(new RefreshDeviceTypeSchemes(this, id));
	}

	public final Call<DeviceTypeDefinition> refreshDeviceTypeSpecificSchemes(SchemeDefinition id) {
		return ModelsKt.call(new RefreshDeviceTypeSpecificSchemes(this, id));
	}

       /**
        * Tags for inFlight entries. Unspecified is a singleton with no equals override, so it
        * compares by identity. Each of the other three keys wraps an id, hashes as that id, and is
        * equal only to a key of its own class whose id passes the same check.
        */
       public abstract static class SchemeKey {

        public static final class Unspecified
                extends SchemeKey {
            public static final Unspecified INSTANCE;

            static {
                Unspecified instance = new Unspecified();
                INSTANCE = instance;
            }
        }

        public static final class DeviceType
                extends SchemeKey {
            public final SchemeDefinition id;

            public DeviceType(SchemeDefinition id) {
                super();
                d_2.l(id, "id");
                this.id = id;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();

                builder.append("DeviceType(id=");
                builder.append(this.id);
                builder.append(")");
                return builder.toString();
            }

            @Override
            public int hashCode() {
                // DeviceType and FeatureScheme keys built from one id hash alike, yet each equals
                // requires its own class, so they never collide as equal keys.
                return this.id.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DeviceType) {
                        DeviceType key = (DeviceType) other;
                        if (d_2.d(this.id, key.id)) {
                            return true;
                        }

                        return false;
                    }

                    return false;
                }

                return true;
            }
        }

        public static final class DeviceTypeSpecific
                extends SchemeKey {
            public final SchemeDefinition id;

            public DeviceTypeSpecific(SchemeDefinition id) {
                super();
                d_2.l(id, "id");
                this.id = id;
            }

            @Override
            public String toString() {
                return "DeviceTypeSpecific(id=" + this.id + ")";
            }

            @Override
            public int hashCode() {
                return this.id.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                // The && binds tighter than ||, so a different object must be a DeviceTypeSpecific
                // before its id is compared.
                return this == other || other instanceof DeviceTypeSpecific && d_2.d(this.id, ((DeviceTypeSpecific) other).id);
            }
        }

        public static final class FeatureScheme
                extends SchemeKey {
            public final SchemeDefinition id;

            public FeatureScheme(SchemeDefinition id) {
                super();
                d_2.l(id, "id");
                this.id = id;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();

                builder.append("FeatureScheme(id=");
                builder.append(this.id);
                builder.append(")");
                return builder.toString();
            }

            @Override
            public int hashCode() {
                return this.id.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FeatureScheme) {
                        FeatureScheme key = (FeatureScheme) other;
                        if (d_2.d(this.id, key.id)) {
                            return true;
                        }

                        return false;
                    }

                    return false;
                }

                return true;
            }
        }
    }
}
