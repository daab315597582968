/*
 * Binds the sheet_brightness_improvement layout: a LinearLayout root with fifteen required
 * children. Most children are TextViews, plus one EditText and one SeekBar. Both inflate overloads
 * pass the inflated layout root to bind. bind looks the children up one by one in a fixed order
 * and stops at the first one absent. It then throws a NullPointerException naming that id. A
 * binding therefore exists only when every view was found, and its fields never change afterwards.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class SheetBrightnessImprovementBinding implements ViewBinding {
    /**
     * Exposed through getRoot, typed as LinearLayout so callers can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Although the field name starts with cv, the lookup in bind types this view as a TextView,
     * and the same holds for cvStart.
     */
    @NonNull
    public final TextView cvCancel;
    
    @NonNull
    public final TextView cvStart;
    
    /**
     * The only EditText here; the binding stores the view and reads no text from it.
     */
    @NonNull
    public final EditText edValue;
    
    /**
     * Stored as found; this class sets no range, progress or listener on it.
     */
    @NonNull
    public final SeekBar sbWideAngle;
    
    @NonNull
    public final TextView tvAd1;
    
    @NonNull
    public final TextView tvRe1;
    
    @NonNull
    public final TextView tvRe10;
    
    @NonNull
    public final TextView tvSize170;
    
    @NonNull
    public final TextView tvSize1888;
    
    @NonNull
    public final TextView tvSize200;
    
    @NonNull
    public final TextView tvSize300;
    
    @NonNull
    public final TextView tvSize400;
    
    @NonNull
    public final TextView tvSize666;
    
    @NonNull
    public final TextView tvWideAngle;
    
    @NonNull
    public final TextView tvad10;
    
    /**
     * Private, so instances come only from bind, which passes all fifteen views in field order
     * after checking each for null.
     */
    private SheetBrightnessImprovementBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView cvCancel,
                                              @NonNull TextView cvStart, @NonNull EditText edValue,
                                              @NonNull SeekBar sbWideAngle, @NonNull TextView tvAd1,
                                              @NonNull TextView tvRe1, @NonNull TextView tvRe10,
                                              @NonNull TextView tvSize170, @NonNull TextView tvSize1888,
                                              @NonNull TextView tvSize200, @NonNull TextView tvSize300,
                                              @NonNull TextView tvSize400, @NonNull TextView tvSize666,
                                              @NonNull TextView tvWideAngle, @NonNull TextView tvad10) {
        this.rootView = rootView;
        this.cvCancel = cvCancel;
        this.cvStart = cvStart;
        this.edValue = edValue;
        this.sbWideAngle = sbWideAngle;
        this.tvAd1 = tvAd1;
        this.tvRe1 = tvRe1;
        this.tvRe10 = tvRe10;
        this.tvSize170 = tvSize170;
        this.tvSize1888 = tvSize1888;
        this.tvSize200 = tvSize200;
        this.tvSize300 = tvSize300;
        this.tvSize400 = tvSize400;
        this.tvSize666 = tvSize666;
        this.tvWideAngle = tvWideAngle;
        this.tvad10 = tvad10;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SheetBrightnessImprovementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add getRoot() to a container itself.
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
    public static SheetBrightnessImprovementBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout root itself, not the parent; any
        // attaching happens on the next lines, so bind always receives the layout root.
        View view = inflater.inflate(R.layout.sheet_brightness_improvement, root, false);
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
    public static SheetBrightnessImprovementBinding bind(@NonNull View rootView) {
        
        // Reassigned before each of the fifteen lookups, so after a break it holds exactly the id
        // whose view was missing.
        int id;
        missingId:
        {
            id = R.id.cv_cancel;
            TextView cvCancel = ViewBindings.findChildViewById(rootView, id);
            if (cvCancel == null) {
                break missingId;
            }
            
            id = R.id.cv_start;
            TextView cvStart = ViewBindings.findChildViewById(rootView, id);
            if (cvStart == null) {
                break missingId;
            }
            
            id = R.id.ed_value;
            // findChildViewById is generic and the assignment casts to EditText, so a view of
            // another class under ed_value throws ClassCastException instead of returning null.
            EditText edValue = ViewBindings.findChildViewById(rootView, id);
            if (edValue == null) {
                break missingId;
            }
            
            id = R.id.sb_wide_angle;
            // The same rule applies here with SeekBar: a mismatched type fails loudly rather than
            // breaking out.
            SeekBar sbWideAngle = ViewBindings.findChildViewById(rootView, id);
            if (sbWideAngle == null) {
                break missingId;
            }
            
            id = R.id.tv_ad1;
            TextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAd1 == null) {
                break missingId;
            }
            
            id = R.id.tv_re1;
            TextView tvRe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRe1 == null) {
                break missingId;
            }
            
            id = R.id.tv_re10;
            TextView tvRe10 = ViewBindings.findChildViewById(rootView, id);
            if (tvRe10 == null) {
                break missingId;
            }
            
            // The size and re/ad ids are distinct resource ids, so a fault in one is reported
            // under its own name.
            id = R.id.tv_size170;
            TextView tvSize170 = ViewBindings.findChildViewById(rootView, id);
            if (tvSize170 == null) {
                break missingId;
            }
            
            id = R.id.tv_size1888;
            TextView tvSize1888 = ViewBindings.findChildViewById(rootView, id);
            if (tvSize1888 == null) {
                break missingId;
            }
            
            id = R.id.tv_size200;
            TextView tvSize200 = ViewBindings.findChildViewById(rootView, id);
            if (tvSize200 == null) {
                break missingId;
            }
            
            id = R.id.tv_size300;
            TextView tvSize300 = ViewBindings.findChildViewById(rootView, id);
            if (tvSize300 == null) {
                break missingId;
            }
            
            id = R.id.tv_size400;
            TextView tvSize400 = ViewBindings.findChildViewById(rootView, id);
            if (tvSize400 == null) {
                break missingId;
            }
            
            id = R.id.tv_size666;
            TextView tvSize666 = ViewBindings.findChildViewById(rootView, id);
            if (tvSize666 == null) {
                break missingId;
            }
            
            id = R.id.tv_wide_angle;
            TextView tvWideAngle = ViewBindings.findChildViewById(rootView, id);
            if (tvWideAngle == null) {
                break missingId;
            }
            
            // Last in the order, so if only this view is absent, every earlier lookup has already
            // succeeded.
            id = R.id.tvad10;
            TextView tvad10 = ViewBindings.findChildViewById(rootView, id);
            if (tvad10 == null) {
                break missingId;
            }
            
            // The arguments are given in the constructor's parameter order; reordering two views
            // of the same type would still compile but swap the fields. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new SheetBrightnessImprovementBinding((LinearLayout) rootView, cvCancel, cvStart, edValue,
                                                         sbWideAngle,
                                                         tvAd1, tvRe1, tvRe10, tvSize170, tvSize1888, tvSize200,
                                                         tvSize300,
                                                         tvSize400, tvSize666, tvWideAngle, tvad10);
        }
        // For a layout lacking both tv_re1 and tv_size200, the message ends in id/tv_re1, because
        // tv_re1 is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
