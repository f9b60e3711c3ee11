/*
 * Button listener for ApplyTheme's intro dialog that cancels the dialog when its OK button is
 * pressed.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.DialogInterface;

class ApplyThemeDismissListener implements DialogInterface.OnClickListener {

    final ApplyTheme theme;

    ApplyThemeDismissListener(ApplyTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
