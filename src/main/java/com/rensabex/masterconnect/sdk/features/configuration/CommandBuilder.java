package com.rensabex.masterconnect.sdk.features.configuration;

import app.functions.Function2;

import app.unsigned.KeyStoreHelper;

import kotlin.text.Regex;

import model2.NamedCode;

public final class CommandBuilder {

    public static final Companion Companion = new Companion();
    // placeholder of the form <type:name:index>, where type and index are optional
    public static final Regex ARGUMENT_PATTERN = new Regex("<((\\s*[^\\W\\d][\\w-\\s]*):)?(\\s*[^\\W\\d][\\w-\\s]*)(:(\\d+))?>");
    /**
     * Raw command text. Placeholders like <level> or <int:level:2> match ARGUMENT_PATTERN; type
     * and name must start with a letter or underscore.
     */
    public final String command;
    public final KeyStoreHelper args$delegate;
    public final KeyStoreHelper cache$delegate;
    public final Function2<NamedCode, String, String> valueOnUnknownArgumentValue;

    public CommandBuilder(String command) {
        super();
        this.command = command;
        this.valueOnUnknownArgumentValue = CommandBuilder$1.INSTANCE;
        this.args$delegate = kotlin.a_2.a(new CommandBuilder$args$2(this));
        this.cache$delegate = kotlin.a_2.a(new CommandBuilder$cache$2(this));
    }

    public static final class Companion {
    }
}
