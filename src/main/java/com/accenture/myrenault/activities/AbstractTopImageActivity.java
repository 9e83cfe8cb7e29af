/*
 * Adds nothing to ToolbarActivity but the Action enum, which subclasses use to choose the toolbar
 * button.
 */
package com.accenture.myrenault.activities;

import unnamed.ToolbarActivity;

/**
 * Screen with an image on top and the app's toolbar (title and a back or close button), such as
 * the sign-up form.
 */
public abstract class AbstractTopImageActivity extends ToolbarActivity {

    /** What the toolbar button does: go back, close the screen, or nothing (button hidden). */
    public enum Action {
        BACK,
        CLOSE,
        NONE
    }
}
