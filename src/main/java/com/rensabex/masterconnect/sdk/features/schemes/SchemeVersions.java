/*
 * latestVersion chooses which versioned asset name matches a device's firmware. It filters names
 * with VERSION_PATTERN, parses the remaining ones into Version, and keeps two candidates in a
 * single pass. readText reads an asset stream whole. validated and validator wrap a Lookup so that
 * its entries pass through a validation function.
 */
package com.rensabex.masterconnect.sdk.features.schemes;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

import assets.AssetSource;

import app.device.SchemeDefinition;

import kotlin.jvm.functions.Function1;


import com.rensabex.masterconnect.core.Version;

import kotlin.text.Regex;

import schemes.lookup.Lookup;

import source.ValidatingLookup;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class SchemeVersions {
    public static final Regex VERSION_PATTERN;

    /**
     * Picks the lowest asset version at or above the firmware version, among names like v1.2.3;
     * with none, the highest below it. Example: firmware 1.5 with v1.0, v1.6 and v2.0 gives v1.6.
     */
    public static final String latestVersion(AssetSource source,
            SchemeDefinition definition) {

        Iterable names = source.listLegacyDevices();
        Version firmwareVersion = definition.firmwareVersion;
		 d_2.h(firmwareVersion);
        ArrayList matching = new ArrayList<>();
        for (Object element : names) {
            String name = (String) element;
            // Names such as v1-beta are dropped here, before parsing, so only digit-and-dot
            // versions reach the loop below.
            if (VERSION_PATTERN.matches(name)) {
                matching.add(element);
            }
        }

        Version selected = null;
        // highestAtMost holds the largest version at or below the firmware, and is used only when
        // no version at or above it exists.
        Version highestAtMost = null;
        for (String name : (ArrayList<String>) matching) {
            // Drops the leading "v" that VERSION_PATTERN guarantees.
            String number = name.substring(1);
            Version version = null;
            try {
                if (kotlin.text.StringsKt.isBlank(number)) {
                    throw new IllegalArgumentException("Version can not be an empty or blank String!");
                }
                // Splits on dots and dashes, though the pattern only admits dots.
                version = new Version((String[]) kotlin.text.StringsKt.split(number, new String[]{".", "-"}, false, 0).toArray(new String[0]));
            } catch (Throwable e) {
                // names that are no valid version are skipped
            }
            // A version equal to the firmware counts for both candidates, and it ends up as
            // selected.
            if (version != null) {
                // Keeps the smallest version that is not below the firmware.
                if (version.isAtLeast(firmwareVersion) && !(selected != null && selected.isLessThan(version))) {
                    selected = version;
                }
                if (version.compareTo(firmwareVersion) <= 0) {
                    if (highestAtMost == null || highestAtMost.compareTo(version) <= 0) {
                        highestAtMost = version;
                    }
                }
            }
        }

        // Example: firmware 3.0 with v1.0 and v2.0 leaves selected null, so v2.0 is returned.
        if (selected == null) {
            selected = highestAtMost;
        }
        d_2.h(selected);
        // Puts back the leading v that was removed before parsing.
        return "v" + selected;
    }

    /**
     * Decodes as UTF-8 and closes the stream in every case. A failing close is ignored so it
     * cannot mask the result or a read error.
     */
    public static String readText(InputStream stream) {
		Charset UTF_8 = StandardCharsets.UTF_8;
		d_2.k(UTF_8, "UTF_8");

		try {
			return e_2.readText(new InputStreamReader(stream, UTF_8));

		} finally {
			try {
				stream.close();
			} catch (IOException e) {

				// Don't care if it fails to close
			}
        }
    }

	/**
	 * Wraps lookup in a ValidatingLookup that applies validation.
	 */
	public static final <T> Lookup<String> validated(Lookup<T> lookup,
			Function1<? super T, ? extends Object> validation) {

        d_2.l(lookup, "<this>");
       
		d_2.l(validation, "validation");
    	return new ValidatingLookup<>(lookup, validation);
    }

    public static <T> Lookup<String> validator(Lookup<T> lookup) {
        // Uses the shared validator from LoadersValidatorKt as the validation function.
        return validated(lookup, LoadersValidatorKt.getValidator());
    }

    static {
        // Accepts v1, v1.2 and v10.0.3; rejects v1-beta, 1.2 and v1.
        VERSION_PATTERN = new Regex("^v\\d+(\\.\\d+)*$");
    }
}
