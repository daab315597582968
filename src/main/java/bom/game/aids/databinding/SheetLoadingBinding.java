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
 * Binding for sheet_loading, which exposes only its LinearLayout root.
 */
public final class SheetLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    private SheetLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SheetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SheetLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Inflated unattached; root only supplies LayoutParams.
        View view = inflater.inflate(R.layout.sheet_loading, root, false);
        if (attachToRoot) {
            // Needs a non-null root whenever attachToRoot is true.
            root.addView(view);
        }
        return bind(view);
    }
    
    /**
     * @param rootView The LinearLayout root of the xml layout.
     * @return The binding with all views injected.
     */
    @NonNull
    public static SheetLoadingBinding bind(@NonNull View rootView) {
        // No child views are looked up, so this is the only null check on rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new SheetLoadingBinding((LinearLayout) rootView);
    }
}
