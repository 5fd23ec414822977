// Small replacement for the MaterialDialog library, which no registry here serves: the members
// that MainActivity calls, built on the framework's AlertDialog. A button runs the caller's
// listener and leaves the dialog open unless that listener calls dismiss().
package peter1303.material.MaterialDesignDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class MaterialDialog {
	private final AlertDialog dialog;
	private final int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
	private final View.OnClickListener[] listeners = new View.OnClickListener[3];

	public MaterialDialog(Context context) {
		dialog = new AlertDialog.Builder(context).create();
	}

	public MaterialDialog setTitle(String title) {
		dialog.setTitle(title);
		return this;
	}

	public MaterialDialog setMessage(String message) {
		dialog.setMessage(message);
		return this;
	}

	public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
		return setButton(0, text, listener);
	}

	public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
		return setButton(1, text, listener);
	}

	public MaterialDialog setNeutralButton(String text, View.OnClickListener listener) {
		return setButton(2, text, listener);
	}

	private MaterialDialog setButton(int index, String text, View.OnClickListener listener) {
		dialog.setButton(buttons[index], text, (DialogInterface.OnClickListener) null);
		listeners[index] = listener;
		return this;
	}

	public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
		// The buttons exist once the dialog is shown; their own listener replaces the one that
		// would close the dialog on every click.
		for (int index = 0; index < buttons.length; index++) {
			if (listeners[index] != null) {
				dialog.getButton(buttons[index]).setOnClickListener(listeners[index]);
			}
		}
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
