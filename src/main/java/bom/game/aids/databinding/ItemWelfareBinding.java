package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bom.game.aids.R;

/**
 * Binding for item_welfare, which exposes only its root because no child view is looked up.
 */
public final class ItemWelfareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    private ItemWelfareBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Root, when given, only supplies LayoutParams; attaching happens separately below.
        View view = inflater.inflate(R.layout.item_welfare, root, false);
        if (attachToRoot) {
            // Needs a non-null root when attachToRoot is true.
            root.addView(view);
        }
        return bind(view);
    }
    
    /**
     * @param rootView The LinearLayout root of the xml layout.
     * @return The binding with all views injected.
     */
    @NonNull
    public static ItemWelfareBinding bind(@NonNull View rootView) {
        // Without children to look up, this check is the only place a null rootView is caught.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemWelfareBinding((LinearLayout) rootView);
    }
}
