package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * Binding for layout_toast, holding the card, icon and text views that all must be present.
 */
public final class LayoutToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final CardView cvBack;
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final TextView tvText;
    
    private LayoutToastBinding(@NonNull LinearLayout rootView,
                               @NonNull CardView cvBack,
                               @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate this class from xml resources to access views.
     *
     * @param inflater Use to inflate views
     * @param root      Optional LayoutRoot, used to generate LayoutParams.
     * @param attachToRoot Attach the created layout to root or not; attaching needs a non-null root
     * @return this binding object
     */
    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Passing false here and attaching manually keeps inflation the same for both attach
        // modes.
        View view = inflater.inflate(R.layout.layout_toast, root, false);
        if (attachToRoot) {
            // Fails with NullPointerException if attachToRoot is true and root is null.
            root.addView(view);
        }
        return bind(view);
    }
    
    /**
     * @param rootView The LinearLayout root of the xml layout.
     * @return The binding with all views injected.
     */
    @NonNull
    public static LayoutToastBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the first ID whose view was not found.
        missingId:
        {
            id = R.id.cv_back;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }
            
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            
            // Reached only when all three views were found; the root must be a LinearLayout or the
            // cast throws.
            return new LayoutToastBinding((LinearLayout) rootView, cvBack, ivIcon, tvText);
        }
        // Reports the missing view by resource name rather than by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
