/*
 * Dialog fragment whose listener interface the bookmark screens implement.
 */
package com.telsalin.doadoa;

import android.app.DialogFragment;

public class MyDialogFragment extends DialogFragment {

	public interface UserNameListener {
		void onFinishUserDialog(String user);
	}
}
