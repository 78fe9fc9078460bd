/*
 * Concrete share-page binding that sends clicks on five views to ShareActivity methods.
 * mapBindings fills eight slots: 0 to 5 hold the root and the clickable views, 6 the toolbar and 7
 * the background image. The constructor pulls the views out of that array, creates listeners with
 * source ids 1 to 5, and calls invalidateAll. executeBindings then attaches the listeners once
 * flag 0x2 is set. A click runs _internalCallbackOnClick, which calls the method matching the
 * listener's id on the current mView, or does nothing if mView is null.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;

public class ActivityShareBindingImpl extends ActivityShareBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The share layout includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the background image, which have no binding expression, are listed;
        // they land in slots 6 and 7.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 matches the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ActivityShareBinding's constructor: ivBg from slot 7,
        // llShareFace 5, llShareFriendCircle 4, llShareFriends 3, toolbar 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hl.base.weight.TitleBar) bindings[6]
            );
        // The three share rows come from the base constructor, so only their tags are cleared
        // here.
        this.llShareFace.setTag(null);
        this.llShareFriendCircle.setTag(null);
        this.llShareFriends.setTag(null);
        // Slot 0 is the root ConstraintLayout; slots 1 and 2 are the two clickable text views.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback146 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback147 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Called last, once every listener exists, so the first binding pass attaches all five.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 0x2, the flag that gates listener attachment in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view variable; any other id returns false.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.ShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, which executeBindings does not act on. The handlers read mView at click time,
     * so the new activity is used without reattaching listeners.
     */
    public void setView(@Nullable com.ixsalia.imv.mine.ShareActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a concurrent setView from losing its
        // bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.ixsalia.imv.mine.ShareActivity view = mView;

        // Example: after the constructor the flags are 0x2, so all five listeners are set. A later
        // setView leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The view-to-listener pairing decides the routing: boundView1 opens
            // clickToRewardDetail and boundView2 opens clickToSuccessPersonList.
            DataBindingUtils.setSingleClick(this.llShareFace, this.mCallback148);
            DataBindingUtils.setSingleClick(this.llShareFriendCircle, this.mCallback147);
            DataBindingUtils.setSingleClick(this.llShareFriends, this.mCallback146);
            DataBindingUtils.setSingleClick(this.boundView1, this.mCallback144);
            DataBindingUtils.setSingleClick(this.boundView2, this.mCallback145);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once into a local before the null check, so the method is called
        // on the same reference that was checked.
        switch(sourceId) {
            case 1: {
                com.ixsalia.imv.mine.ShareActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToRewardDetail();
                }
                break;
            }
            case 2: {
                com.ixsalia.imv.mine.ShareActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 3: {
                com.ixsalia.imv.mine.ShareActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToShareFriends();
                }
                break;
            }
            case 4: {
                com.ixsalia.imv.mine.ShareActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToShareFriendCircle();
                }
                break;
            }
            case 5: {
                com.ixsalia.imv.mine.ShareActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToShareFace();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
