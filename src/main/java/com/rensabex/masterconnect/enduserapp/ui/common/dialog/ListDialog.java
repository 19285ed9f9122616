/*
 * Shows a list of options in a bottom sheet. The constructor wraps the given list in a LiveData
 * and hands it, with the caller's adapter, to a ListContainerView that becomes the sheet's
 * content. show posts a task to the sheet view once the dialog is up.
 */
package com.rensabex.masterconnect.enduserapp.ui.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.camera.core.d_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.ui.lists.RecyclerListAdapter;

import java.util.List;

import ui.list.ListContainerView;
import ui.view.ViewPostTask;

public final class ListDialog<Option> extends BottomSheetDialog {

    public ListDialog(Context context, List<? extends Option> optionsList, RecyclerListAdapter<Option, ?> listAdapter) {
        super(context);
        d_2.l(optionsList, "list");
        MutableLiveData<List<? extends Option>> liveData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so the dialog has to be built there.
        liveData.setValue(optionsList);
        setContentView(new ListContainerView(context, liveData, listAdapter, ListDialog$2.INSTANCE));
    }

    @Override
    public final void show() {
        super.show();
        View sheet = this.findViewById(R.id.design_bottom_sheet);
        // The sheet is looked up only after super.show(); if it is not found, no task is posted.
        if (sheet != null) {
            sheet.post(new ViewPostTask(sheet, 0));
        }
    }
}
