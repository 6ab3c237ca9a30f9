/*
 * Holds one Context so callers can show a short Toast with a single call and no Context of their
 * own.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages to the user as a Toast, in the Context it was made with.
 */
public class MessageHelper {
    private final Context context;

    public MessageHelper(Context context){
        this.context = context;
    }

    public void showMessage(String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
