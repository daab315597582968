package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * Binding for sheet_android_data, which needs both the cancel and ok text views.
 */
public final class SheetAndroidDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvOk;
    
    private SheetAndroidDataBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SheetAndroidDataBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SheetAndroidDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Inflates without attaching so the caller's attachToRoot choice is applied uniformly
        // below.
        View view = inflater.inflate(R.layout.sheet_android_data, root, false);
        if (attachToRoot) {
            // Requires a non-null root whenever attachToRoot is true.
            root.addView(view);
        }
        return bind(view);
    }
    
    /**
     * @param rootView The LinearLayout root of the xml layout.
     * @return The binding with all views injected.
     */
    @NonNull
    public static SheetAndroidDataBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view, control jumps past the return with id naming that view.
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            
            // The root is cast to LinearLayout, so another root type throws here.
            return new SheetAndroidDataBinding((LinearLayout) rootView, tvCancel, tvOk);
        }
        // Missing-view errors carry the resource name, not the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
