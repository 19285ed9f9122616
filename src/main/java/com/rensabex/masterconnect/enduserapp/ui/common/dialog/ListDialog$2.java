/*
 * A stateless callback shared through INSTANCE: invoke gives the RecyclerView a
 * LinearLayoutManager on the view's own context, vertical by default, and returns Unit as a Kotlin
 * function type requires.
 */
package com.rensabex.masterconnect.enduserapp.ui.common.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ListDialog's list configurator: the options are laid out one under another.
 */
public final class ListDialog$2 implements Function1<RecyclerView, Unit> {
    public static final ListDialog$2 INSTANCE = new ListDialog$2();

    @Override
    public Unit invoke(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        return Unit.INSTANCE;
    }
}
