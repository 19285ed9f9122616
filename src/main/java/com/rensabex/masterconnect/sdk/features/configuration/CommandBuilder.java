/*
 * Holds a command template whose placeholders match ARGUMENT_PATTERN, along with its named codes
 * and a name-keyed cache, both built lazily from this builder.
 */
package com.rensabex.masterconnect.sdk.features.configuration;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.Regex;

import model2.NamedCode;

public final class CommandBuilder {

    public static final Companion Companion = new Companion();
    // placeholder of the form <type:name:index>, where type and index are optional
    public static final Regex ARGUMENT_PATTERN = new Regex("<((\\s*[^\\W\\d][\\w-\\s]*):)?(\\s*[^\\W\\d][\\w-\\s]*)(:(\\d+))?>");
    public final String command;
    /**
     * Both lazies run their factories on first access, after the constructor has set command, so a
     * factory that reads command sees it.
     */
    public final Lazy<java.util.List<NamedCode>> namedCodes;
    public final Lazy<java.util.Map<String, NamedCode>> cache$delegate;
    /**
     * Fixed to the default transform at construction; being final, it cannot be swapped
     * afterwards.
     */
    public final Function2<NamedCode, String, String> valueOnUnknownArgumentValue;

    public CommandBuilder(String command) {
        super();
        this.command = command;
        this.valueOnUnknownArgumentValue = CommandBuilderDefaultTransformKt.getCommandBuilderDefaultTransform();
        this.namedCodes = LazyKt.lazy(CommandBuilderArgsKt.CommandBuilderArgs(this));
        this.cache$delegate = LazyKt.lazy(CommandBuilderCacheKt.CommandBuilderCache(this));
    }

    public static final class Companion {
    }
}
