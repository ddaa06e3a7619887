/*
 * View click listener whose onClick ignores every click and does nothing.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
