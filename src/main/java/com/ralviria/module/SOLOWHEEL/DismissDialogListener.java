/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.ralviria.module.SOLOWHEEL;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        dialogInterface.dismiss();
    }
}
