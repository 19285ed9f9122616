/*
 * Moshi adapter that maps ProjectMetadata's fourteen fields to hyphenated JSON keys, and writing
 * emits every key in a fixed order. Reading collects values in any order into locals and records
 * in a bitmask which defaultable constructor parameters were supplied. It then builds the object
 * either with the plain constructor, when all of them were supplied, or through the reflective
 * defaults constructor cached in constructorRef. project-name and project-id must be present and
 * non-null. app-id goes through the @AppId adapter, updated-at through the DateAsStringTimestamp
 * one and incomplete-devices through a Nested-qualified list adapter.
 */
package com.rensabex.masterconnect.backup.mapping;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class ProjectMetadataJsonAdapter extends JsonAdapter<ProjectMetadata> {
    /**
     * Reflective defaults constructor, looked up on first need and then reused. It is volatile so
     * a lookup made on one thread is seen by others, and two racing threads only repeat the
     * lookup.
     */
    public volatile Constructor<ProjectMetadata> constructorRef;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<IncompleteDeviceMetadata>> incompleteDevicesAdapter;
    public final JsonAdapter<String> appVersionAdapter;
    public final JsonAdapter<Date> updatedAtAdapter;
    /**
     * A key's position here is the case label selectName returns in fromJson: 0 is project-name,
     * 13 is incomplete-devices and -1 is any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("project-name", "project-id", "number-of-groups", "number-of-zones", "number-of-daylight-areas", "total-number-of-lights", "location", "project-description", "app-id", "security.site.certificate", "security.site.private-key", "updated-at", "updated-by", "incomplete-devices");
    public final JsonAdapter<String> projectNameAdapter;

    public ProjectMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Serves both project-name and project-id, and fromJson rejects a null from it for either
        // key.
        this.projectNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "projectName");
        // Shared by the nine plain optional string keys, from number-of-groups to updated-by.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "numberOfGroups");
        // Moshi finds this adapter only if one for @AppId String, such as AppIdAdapter's methods,
        // was added to it; otherwise this constructor throws.
        Set<? extends Annotation> appIdQualifiers = kotlin.collections.SetsKt.setOf(new AppIdAnnotation());
        this.appVersionAdapter = moshi.adapter(String.class, appIdQualifiers, "appVersion");
        // Dates go through an adapter qualified with DateAsStringTimestamp, which must likewise be
        // registered with Moshi.
        Set<? extends Annotation> timestampQualifiers = kotlin.collections.SetsKt.setOf(new DateAsStringTimestampAnnotation());
        this.updatedAtAdapter = moshi.adapter(Date.class, timestampQualifiers, "updatedAt");
        Set<? extends Annotation> nestedQualifiers = kotlin.collections.SetsKt.setOf(new NestedAnnotation());
        // The list type is built with Types and qualified with Nested, so element handling is left
        // to whichever adapter Moshi holds for that combination.
        this.incompleteDevicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, IncompleteDeviceMetadata.class), nestedQualifiers, "incompleteDevices");
    }

    @Override
    public void toJson(JsonWriter writer, ProjectMetadata projectMetadata) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(projectMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("project-name");
        this.projectNameAdapter.toJson(writer, projectMetadata.getProjectName());
        writer.name("project-id");
        // project-id reuses the project-name adapter, since both are plain strings.
        this.projectNameAdapter.toJson(writer, projectMetadata.getProjectId());
        writer.name("number-of-groups");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getNumberOfGroups());
        writer.name("number-of-zones");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getNumberOfZones());
        writer.name("number-of-daylight-areas");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getNumberOfDaylightAreas());
        writer.name("total-number-of-lights");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getTotalNumberOfLights());
        writer.name("location");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getLocation());
        writer.name("project-description");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getProjectDescription());
        writer.name("app-id");
        // The app-id key carries getAppVersion(), written through the @AppId adapter, which in
        // AppIdAdapter returns it unchanged.
        this.appVersionAdapter.toJson(writer, projectMetadata.getAppVersion());
        writer.name("security.site.certificate");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getCertificateBase64());
        writer.name("security.site.private-key");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getPrivateKeyBase64());
        writer.name("updated-at");
        this.updatedAtAdapter.toJson(writer, projectMetadata.getUpdatedAt());
        writer.name("updated-by");
        this.nullableStringAdapter.toJson(writer, projectMetadata.getUpdatedBy());
        writer.name("incomplete-devices");
        this.incompleteDevicesAdapter.toJson(writer, projectMetadata.getIncompleteDevices());
        writer.endObject();
    }

    @Override
    public ProjectMetadata fromJson(JsonReader jsonReader) throws IOException {
        // Wrapping the whole read lets checked reflection exceptions from the constructor lookup
        // and from newInstance leave through rethrow, while JSON errors pass through it with their
        // own type.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String projectName = null;
            String projectId = null;
            String numberOfGroups = null;
            String numberOfZones = null;
            String numberOfDaylightAreas = null;
            String totalNumberOfLights = null;
            String location = null;
            String projectDescription = null;
            String appId = null;
            String certificate = null;
            String privateKey = null;
            String updatedBy = null;
            Date date = null;
            List<IncompleteDeviceMetadata> list = null;
            // Bits still set mark constructor parameters left to their default values.
            int i = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        projectName = this.projectNameAdapter.fromJson(jsonReader);
                        // An explicit null for a required key fails at once; an absent key is
                        // caught only after the object ends.
                        if (projectName != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("projectName", "project-name", jsonReader);
                        }
                    case 1:
                        projectId = this.projectNameAdapter.fromJson(jsonReader);
                        if (projectId != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("projectId", "project-id", jsonReader);
                        }
                    case 2:
                        numberOfGroups = this.nullableStringAdapter.fromJson(jsonReader);
                        // Clearing bit 2 marks number-of-groups as supplied. Even a JSON null
                        // clears it, so an explicit null replaces any default.
                        i &= -5;
                        break;
                    case 3:
                        numberOfZones = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -9;
                        break;
                    case 4:
                        numberOfDaylightAreas = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -17;
                        break;
                    case 5:
                        totalNumberOfLights = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -33;
                        break;
                    case 6:
                        // Location, app-id, the security keys, updated-at, updated-by and
                        // incomplete-devices leave the mask untouched.
                        location = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 7:
                        projectDescription = this.nullableStringAdapter.fromJson(jsonReader);
                        i &= -129;
                        break;
                    case 8:
                        appId = this.appVersionAdapter.fromJson(jsonReader);
                        break;
                    case 9:
                        certificate = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 10:
                        privateKey = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 11:
                        date = this.updatedAtAdapter.fromJson(jsonReader);
                        break;
                    case 12:
                        updatedBy = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 13:
                        list = this.incompleteDevicesAdapter.fromJson(jsonReader);
                        break;
                }
            }
            jsonReader.endObject();
            // -189 is -1 with bits 2, 3, 4, 5 and 7 cleared (-1 - 4 - 8 - 16 - 32 - 128), so every
            // defaultable key was present and the plain constructor can be called.
            if (i == -189) {
                // Required keys are checked only here, after the object is consumed, and
                // projectName is checked before projectId.
                if (projectName != null) {
                    if (projectId != null) {
                        return new ProjectMetadata(projectName, projectId, numberOfGroups, numberOfZones, numberOfDaylightAreas, totalNumberOfLights, location, projectDescription, appId, certificate, privateKey, date, updatedBy, list);
                    }
                    throw Util.missingProperty("projectId", "project-id", jsonReader);
                }
                throw Util.missingProperty("projectName", "project-name", jsonReader);
            }
            Constructor<ProjectMetadata> constructor = this.constructorRef;
            if (constructor == null) {
                // Kotlin's synthetic defaults constructor takes the fourteen field types followed
                // by the int mask and the marker parameter.
                constructor = ProjectMetadata.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Date.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ProjectMetadata::class.j…his.constructorRef = it }");
            }
            // Sixteen slots: the fourteen values, the mask at index 14 and a null marker at 15.
            Object[] arguments = new Object[16];
            if (projectName != null) {
                arguments[0] = projectName;
                if (projectId != null) {
                    arguments[1] = projectId;
                    arguments[2] = numberOfGroups;
                    arguments[3] = numberOfZones;
                    arguments[4] = numberOfDaylightAreas;
                    arguments[5] = totalNumberOfLights;
                    arguments[6] = location;
                    arguments[7] = projectDescription;
                    arguments[8] = appId;
                    arguments[9] = certificate;
                    arguments[10] = privateKey;
                    arguments[11] = date;
                    arguments[12] = updatedBy;
                    arguments[13] = list;
                    // Example: if number-of-groups is the only defaultable key present, i = -1 &
                    // -5 = -5, which leaves bits 3, 4, 5 and 7 set, so those four parameters take
                    // their defaults.
                    arguments[14] = Integer.valueOf(i);
                    arguments[15] = null;
                    // Reflection failures, including exceptions thrown inside the constructor, are
                    // caught by the outer try and rethrown.
                    ProjectMetadata metadata = constructor.newInstance(arguments);
                    Intrinsics.checkNotNullExpressionValue(metadata, "localConstructor.newInst…torMarker */ null\n      )");
                    return metadata;
                }
                throw Util.missingProperty("projectId", "project-id", jsonReader);
            }
            throw Util.missingProperty("projectName", "project-name", jsonReader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        return "GeneratedJsonAdapter(ProjectMetadata)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
