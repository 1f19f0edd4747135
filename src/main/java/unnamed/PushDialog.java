/*
 * The constructor inflates dialog_push and fills the target, title and content at once. The button
 * listeners are attached later through the two setters.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** One push message as a dialog: where it leads, its title and text, open and close buttons. */
public class PushDialog extends Dialog {

    public PushDialog(Context context, String pushTarget, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_push);
        TextView target = findViewById(R.id.push_target);
        target.setText(pushTarget);
        // A null or empty target hides its row.
        target.setVisibility(TextUtils.isEmpty(pushTarget) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.push_title)).setText(title);
        ((TextView) findViewById(R.id.push_content)).setText(content);
    }

    /**
     * The listener alone decides what a tap does; nothing here dismisses the dialog.
     */
    public void setPositiveButton(View.OnClickListener listener) {
        findViewById(R.id.push_positive).setOnClickListener(listener);
    }

    public void setNegativeButton(View.OnClickListener listener) {
        findViewById(R.id.push_negative).setOnClickListener(listener);
    }
}
