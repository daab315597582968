/*
 * Wraps one inflated item_visualization layout: a LinearLayout root holding six RadioButtons and a
 * TextView, exposed as final fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find. The constructor is private, so any instance that exists has every field filled.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class ItemVisualizationBinding implements ViewBinding {
    /**
     * Handed out only through getRoot, whose LinearLayout return type narrows the ViewBinding
     * contract so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final RadioButton rb1;
    
    @NonNull
    public final RadioButton rb2;
    
    @NonNull
    public final RadioButton rb3;
    
    @NonNull
    public final RadioButton rb4;
    
    @NonNull
    public final RadioButton rb5;
    
    @NonNull
    public final RadioButton rb6;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ItemVisualizationBinding(@NonNull LinearLayout rootView,
                                     @NonNull RadioButton rb1, @NonNull RadioButton rb2,
                                     @NonNull RadioButton rb3, @NonNull RadioButton rb4,
                                     @NonNull RadioButton rb5, @NonNull RadioButton rb6,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the view gets no parent LayoutParams and is added
        // nowhere; the caller attaches getRoot() itself.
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
    public static ItemVisualizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; attaching is done by hand below, and bind gets the layout root either way.
        View view = inflater.inflate(R.layout.item_visualization, root, false);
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
    public static ItemVisualizationBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so when the labeled block is left early it names the view
        // that failed.
        int id;
        missingId:
        {
            id = R.id.rb_1;
            // The generic result is cast to RadioButton on assignment, so a view of another type
            // with this id throws ClassCastException instead of yielding null.
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }
            
            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }
            
            id = R.id.rb_3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }
            
            id = R.id.rb_4;
            RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
            if (rb4 == null) {
                break missingId;
            }
            
            id = R.id.rb_5;
            RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }
            
            id = R.id.rb_6;
            RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
            if (rb6 == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            
            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ItemVisualizationBinding((LinearLayout) rootView, rb1, rb2, rb3, rb4, rb5, rb6,
                                                tvTitle);
        }
        // If rb_3 is missing, the message ends in id/rb_3; with several views missing, only the
        // first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
