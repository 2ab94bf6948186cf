/*
 * Runnable whose work depends on classId. Id 0 runs a posted action on a JNIActivity, 1 refreshes
 * a popup window's content view, and any other value fires a CallbackHolder's callback. target
 * must have the type its id expects, or the cast throws.
 */
package com.norvavex.bronline.game.core;

import android.widget.PopupWindow;

import callback.CallbackHolder;
import ui.DrawableLoader;
import ui.PopupHelper;

public final class ActivityPopupRunnable implements Runnable {
	public final Object target;
	public final int classId;
	public ActivityPopupRunnable(Object obj, int i) {
		this.classId = i;
		this.target = obj;
	}

	@Override
	public final void run() {
		int i = this.classId;
		final Object obj = this.target;
		switch (i) {
			case 0:
				JNIActivity.runPostedAction((JNIActivity) obj);
				return;
			case 1:
				final PopupWindow popupWindow = (PopupWindow) obj;
				DrawableLoader.INSTANCE.getClass();
				// A null popup is skipped without error.
				if (popupWindow != null) {
					PopupHelper.updateView(popupWindow.getContentView());
				}
				return;
			default:
				((CallbackHolder) obj).callback.onCallback();
		}
	}
}
