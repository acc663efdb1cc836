/*
 * Builds the rate prompt dialog from a DialogOptions: message, optional title, cancelability and
 * custom view are copied onto an AlertDialog.Builder, then up to three buttons are attached. The
 * positive button opens a store listing chosen by store type and calls
 * PreferenceHelper.setAgreeShowDialog with false. The negative button makes the same call without
 * opening anything, and the neutral button calls PreferenceHelper.setRemindInterval. Each button
 * then passes its which value to the optional listener, and the dialog is returned unshown.
 */
package com.telrotec.qualitycontrol.ui.home.customrate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class DialogManager {

	/**
	 * Private constructor; callers use only the static create.
	 */
	private DialogManager() { }

	static Dialog create(final Context context, DialogOptions dialogOptions) {

		AlertDialog.Builder builder = UtilRate.getDialogBuilder(context);

		builder.setMessage(dialogOptions.getMessageText(context));
		if (dialogOptions.shouldShowTitle()) {
			builder.setTitle(dialogOptions.getTitleText(context));
		}
		builder.setCancelable(dialogOptions.getCancelable());
		View dialogView = dialogOptions.getView();
		if (dialogView != null) {
			builder.setView(dialogView);
		}
		// Read once here so every click lambda captures the same listener; when it is null, clicks
		// only update preferences.
		final OnClickButtonListener listener = dialogOptions.getListener();

		// The positive button is added in every case, unlike the other two, and its which value is
		// DialogInterface.BUTTON_POSITIVE.
		builder.setPositiveButton(dialogOptions.getPositiveText(context), (dialog, which) -> {

			// Any store type other than GOOGLEPLAY, which here can only be AMAZON, gets the Amazon
			// Appstore intent.
			boolean googlePlay = dialogOptions.getStoreType() == StoreType.GOOGLEPLAY;
			context.startActivity(googlePlay ? IntentHelper.createIntentForGooglePlay(context)
					: IntentHelper.createIntentForAmazonAppstore(context));

			// Runs after startActivity, so if starting the activity throws, the preference is not
			// updated and the listener is not called.
			PreferenceHelper.setAgreeShowDialog(context, false);
			if (listener != null) {
				listener.onClickButton(which);
			}
		});


		if (dialogOptions.shouldShowNeutralButton()) {
			builder.setNeutralButton(
					dialogOptions.getNeutralText(context),
					(dialog, which) -> {

						PreferenceHelper.setRemindInterval(context);
						if (listener != null) {
							listener.onClickButton(which);
						}
					});
		}
		if (dialogOptions.shouldShowNegativeButton()) {
			builder.setNegativeButton(
					dialogOptions.getNegativeText(context),
					(dialog, which) -> {

						PreferenceHelper.setAgreeShowDialog(context, false);
						if (listener != null) {
							listener.onClickButton(which);
						}
					});
		}

		return builder.create();
	}
}
