/*
 * Concrete binding for fragment_menu: a static table maps each view id to a slot number, and
 * mapBindings walks the root view to fill a 24-entry array at those slots. The private constructor
 * casts each slot into the matching FragmentMenuBinding field, and slot 0 holds the root
 * ConstraintLayout. The layout declares no variables or observable fields, so setVariable and
 * onFieldChange handle nothing and executeBindings only clears the dirty flag.
 */
package com.zenvitor.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitor.tv.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    /**
     * There are no included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots; for example, R.id.lil_live goes to slot 2, which the
     * constructor casts into the liveLayout field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_imageView, 1);
        sViewsWithIds.put(R.id.lil_live, 2);
        sViewsWithIds.put(R.id.icon_live, 3);
        sViewsWithIds.put(R.id.text_live, 4);
        sViewsWithIds.put(R.id.lil_movies, 5);
        sViewsWithIds.put(R.id.icon_movies, 6);
        sViewsWithIds.put(R.id.text_movies, 7);
        sViewsWithIds.put(R.id.lil_series, 8);
        sViewsWithIds.put(R.id.icon_series, 9);
        sViewsWithIds.put(R.id.text_series, 10);
        sViewsWithIds.put(R.id.lil_ondemand, 11);
        sViewsWithIds.put(R.id.icon_ondemand, 12);
        sViewsWithIds.put(R.id.text_ondemand, 13);
        sViewsWithIds.put(R.id.lil_settings, 14);
        sViewsWithIds.put(R.id.icon_settings, 15);
        sViewsWithIds.put(R.id.text_settings, 16);
        sViewsWithIds.put(R.id.lil_exit, 17);
        sViewsWithIds.put(R.id.icon_exit, 18);
        sViewsWithIds.put(R.id.text_exit, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.account_valid, 21);
        sViewsWithIds.put(R.id.guideline4, 22);
        sViewsWithIds.put(R.id.guideline5, 23);
    }
    // views
    private final ConstraintLayout rootLayout;

    public FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the array size: slot 0 for the root plus the 23 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; slot order here must follow the superclass
        // parameter order, so slot 21 becomes accountValid and slot 22 guideline4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (Guideline) bindings[22]
            , (Guideline) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only flag bit used; any nonzero value means a rebind is pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock so a concurrent invalidateAll is not
            // lost; no view updates follow because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
