/*
 * Stand-in for the feedback service's prompt: a plain dialog with a text field and Send. There is
 * no feedback server, so Send writes the text to the log.
 */
package com.thirdparty.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

public class FeedbackPrompt {
	private final Context context;

	public FeedbackPrompt(Context context) {
		this.context = context;
	}

	public void show() {
		final EditText input = new EditText(context);
		new AlertDialog.Builder(context).setTitle("Feedback").setView(input)
				.setPositiveButton("Send", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.i("FeedbackPrompt", "feedback: " + input.getText());
					}
				}).create().show();
	}
}
