/*
 * Binds a round avatar whose size and picture the including layout sets as variables. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and applies only the changed parts, so several setters called before one
 * frame cause a single update.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of view_avatar: a round portrait whose size (dp) and picture the including layout sets. */
public class ViewAvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    // Bit 0: size changed, bit 1: image changed, bit 2: full rebind requested.
    public long dirtyFlags = -1;
    public int size;
    public String imageUrl;

    public ViewAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatarImage = root.findViewById(R.id.avatar_image);
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit and schedules the first
        // binding.
        invalidateAll();
    }

    public void setSize(int size) {
        this.size = size;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the same lock means a setter that runs during binding sets its bit
            // again and gets another pass.
            this.dirtyFlags = 0;
        }
        // A size of 0 (never set) keeps the layout's own size.
        if ((flags & 5) != 0 && size > 0) {
            // Converts dp to pixels: 48 at density 2.0 gives 96, applied to both width and height.
            int px = Math.round(size * avatarImage.getResources().getDisplayMetrics().density);
            ViewGroup.LayoutParams params = avatarImage.getLayoutParams();
            params.width = px;
            params.height = px;
            avatarImage.setLayoutParams(params);
        }
        // Mask 6 is bits 1 and 2, so it matches an image change or a full rebind.
        if ((flags & 6) != 0) {
            if (imageUrl == null || imageUrl.isEmpty()) {
                // A null or empty url shows the default portrait instead of starting a load.
                avatarImage.setImageResource(R.drawable.default_womab);
            } else {
                Glide.with(avatarImage).load(imageUrl).circleCrop().into(avatarImage);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 10 and 11 are "imageUrl" and "imgSize" in the mapper's BR names.
        if (variableId == 10) {
            setImageUrl((String) value);
            return true;
        }
        if (variableId == 11) {
            // The Integer is unboxed into the size.
            setSize((Integer) value);
            return true;
        }
        return false;
    }
}
