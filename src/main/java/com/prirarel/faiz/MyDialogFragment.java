/*
 * Builds a one-button alert dialog with a fixed title and a help text pairing numeric codes with
 * labels; the framework calls onCreateDialog when the fragment is shown.
 */
package com.prirarel.faiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class MyDialogFragment extends DialogFragment {

	/**
	 * Kept public and empty because the framework re-creates fragments through a no-argument
	 * constructor.
	 */
	public MyDialogFragment() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Relies on getActivity(), so the fragment must already be attached.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle("召唤器说明");
		builder.setMessage(" Exceed Charge 能量装填\n"
				+ "555 Faiz变身\n"
				+ "913 Kaixa变身\n"
				+ "333 Delta变身\n"
				+ "103 Single Mode 单射模式\n"
				+ "106 Blaster Mode 连射模式\n"
				+ "153 Blade Mode 光剑模式\n"
				+ "6267 Faiz Blaster Take off Faiz喷射器启动\n"
				+ "✆拨号 クリア清除 ☏取消变身\n\n"
				+ "Made by Alex.");
		// The empty listener still adds the button; tapping it dismisses the dialog by default.
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Nothing to do; the dialog closes itself.
			}
		});

		return builder.create();
	}
}
