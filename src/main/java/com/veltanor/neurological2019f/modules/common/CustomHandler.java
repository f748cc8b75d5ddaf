/*
 * Carries results from background threads to the UI thread. For what 1, obj must hold a
 * MessageDTO, which is shown as an alert with an OK button. For what 8, it calls notiChange on the
 * main screen's view model.
 */
package com.veltanor.neurological2019f.modules.common;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.veltanor.neurological2019f.model.MessageDTO;
import com.veltanor.neurological2019f.views.MainActivity;

/** Runs on the main looper: what 1 shows a MessageDTO in a dialog; what 8 shows the newest notice. */
public class CustomHandler extends Handler {
    private final Context context;

    public CustomHandler(Context context) {
        // Binding to the main looper is what lets worker threads, such as the one in
        // LoginActivity, post here and have the dialog built on the UI thread.
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value falls through and is ignored.
        switch (msg.what) {
            case 1:
                MessageDTO message = (MessageDTO) msg.obj;
                // The null listener on the OK button just dismisses the dialog.
                new AlertDialog.Builder(context).setTitle(message.title).setMessage(message.message)
                        .setPositiveButton(android.R.string.ok, null).show();
                break;
            // This case needs the handler to have been built with a MainActivity whose
            // mainViewModel is already set.
            case 8:
                ((MainActivity) context).mainViewModel.notiChange();
                break;
        }
    }
}
