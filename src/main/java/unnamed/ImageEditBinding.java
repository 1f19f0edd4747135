/*
 * Holds the image editing screen's views: the crop view and the back and save buttons, each found
 * once by id from a LinearLayout root. inflate() builds the tree without a parent and passes it to
 * bind().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of image_edit (ImageEditActivity). */
public final class ImageEditBinding implements ViewBinding {
    public final LinearLayout root;
    public final CropImageView cropView;
    public final Button backButton;
    public final Button saveButton;

    private ImageEditBinding(LinearLayout root) {
        this.root = root;
        this.cropView = root.findViewById(R.id.crop_view);
        this.backButton = root.findViewById(R.id.back_button);
        this.saveButton = root.findViewById(R.id.save_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ImageEditBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root gets no layout params from one; the caller must set it
        // as content or add it to a container.
        return bind(inflater.inflate(R.layout.image_edit, null, false));
    }

    public static ImageEditBinding bind(View root) {
        // Throws ClassCastException when the layout's root is not a LinearLayout.
        return new ImageEditBinding((LinearLayout) root);
    }
}
