/*
 * Binds the sheet_dialog layout, a LinearLayout root with four TextView children exposed as final
 * fields. Both inflate overloads route the inflated layout root to bind. bind finds each child by
 * id in order, throws naming the first one absent, and otherwise builds the binding.
 */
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

public final class SheetDialogBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView cvCancel;
    
    @NonNull
    public final TextView cvDefine;
    
    @NonNull
    public final TextView tvMassage;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Reached only from bind, so all four TextViews have been checked before they are stored.
     */
    private SheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cvCancel,
                               @NonNull TextView cvDefine, @NonNull TextView tvMassage,
                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvCancel = cvCancel;
        this.cvDefine = cvDefine;
        this.tvMassage = tvMassage;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the view has no parent LayoutParams until the caller adds
        // getRoot() to a container.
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
    public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // attachToRoot is never handed to the inflater, which therefore returns the layout root;
        // the optional add to root is done manually below.
        View view = inflater.inflate(R.layout.sheet_dialog, root, false);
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
    public static SheetDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the missing view for the error
        // message.
        int id;
        missingId:
        {
            id = R.id.cv_cancel;
            // The generic result is cast to TextView on assignment, so a wrong view type under
            // this id throws ClassCastException instead of breaking out.
            TextView cvCancel = ViewBindings.findChildViewById(rootView, id);
            if (cvCancel == null) {
                break missingId;
            }
            
            id = R.id.cv_define;
            TextView cvDefine = ViewBindings.findChildViewById(rootView, id);
            if (cvDefine == null) {
                break missingId;
            }
            
            id = R.id.tv_massage;
            TextView tvMassage = ViewBindings.findChildViewById(rootView, id);
            if (tvMassage == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            
            // Only reached when all four views exist; the cast of the root throws
            // ClassCastException if it is not a LinearLayout.
            return new SheetDialogBinding((LinearLayout) rootView, cvCancel, cvDefine, tvMassage,
                                          tvTitle);
        }
        // With cv_define and tv_title both missing, the message ends in id/cv_define, because
        // lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
