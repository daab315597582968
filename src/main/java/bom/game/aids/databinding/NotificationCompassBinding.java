/*
 * Binds the notification_compass layout, a LinearLayout root with three ImageView children exposed
 * as final fields. Both inflate overloads pass the inflated root to bind. bind looks up the three
 * children in order and returns a binding only when all are found; otherwise it throws with the
 * first missing id.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class NotificationCompassBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout, so callers get the concrete type without
     * casting.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView ivCanle;
    
    @NonNull
    public final ImageView ivCompass;
    
    @NonNull
    public final ImageView ivController;
    
    private NotificationCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCanle,
                                       @NonNull ImageView ivCompass,
                                       @NonNull ImageView ivController) {
        this.rootView = rootView;
        this.ivCanle = ivCanle;
        this.ivCompass = ivCompass;
        this.ivController = ivController;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static NotificationCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent LayoutParams until the caller
        // adds it somewhere.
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
    public static NotificationCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Inflating with false returns the layout root itself; when attachToRoot is set, it is
        // added to root by hand before binding.
        View view = inflater.inflate(R.layout.notification_compass, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
    
    /**
     * @param rootView The LinearLayout root of the xml layout.
     * @return The binding with all views injected.
     */
    @NonNull
    public static NotificationCompassBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after an early break, it holds the id that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.iv_canle;
            // The assignment casts the result to ImageView, so a view of the wrong type under this
            // id fails with ClassCastException rather than null.
            ImageView ivCanle = ViewBindings.findChildViewById(rootView, id);
            if (ivCanle == null) {
                break missingId;
            }
            
            id = R.id.iv_compass;
            ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
            if (ivCompass == null) {
                break missingId;
            }
            
            id = R.id.iv_controller;
            ImageView ivController = ViewBindings.findChildViewById(rootView, id);
            if (ivController == null) {
                break missingId;
            }
            
            // Only reached after all three lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new NotificationCompassBinding((LinearLayout) rootView, ivCanle, ivCompass, ivController);
        }
        // For a missing iv_compass, the message ends in id/iv_compass; only the first missing id
        // in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
