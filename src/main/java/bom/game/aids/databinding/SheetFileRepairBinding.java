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
 * Binding for sheet_file_repair; linRepair is a nested LinearLayout, separate from the root.
 */
public final class SheetFileRepairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout linRepair;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvRepair;
    
    private SheetFileRepairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRepair,
                                   @NonNull TextView tvCancel, @NonNull TextView tvRepair) {
        this.rootView = rootView;
        this.linRepair = linRepair;
        this.tvCancel = tvCancel;
        this.tvRepair = tvRepair;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SheetFileRepairBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SheetFileRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Root, if any, only supplies LayoutParams; attaching is done below.
        View view = inflater.inflate(R.layout.sheet_file_repair, root, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true and root is null.
            root.addView(view);
        }
        return bind(view);
    }
    
    /**
     * @param rootView The LinearLayout root of the xml layout.
     * @return The binding with all views injected.
     */
    @NonNull
    public static SheetFileRepairBinding bind(@NonNull View rootView) {
        int id;
        // A break here means one of the three views was not found; id holds its ID.
        missingId:
        {
            id = R.id.lin_repair;
            LinearLayout linRepair = ViewBindings.findChildViewById(rootView, id);
            if (linRepair == null) {
                break missingId;
            }
            
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            
            id = R.id.tv_repair;
            TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
            if (tvRepair == null) {
                break missingId;
            }
            
            // The root must be a LinearLayout for this cast to succeed.
            return new SheetFileRepairBinding((LinearLayout) rootView, linRepair, tvCancel, tvRepair);
        }
        // Reports the first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
