/*
 * Binds a clarification-post item to three inputs: a post model that supplies the notes and
 * response text, an action model that decides whether the attach button shows and handles its
 * clicks, and a drawable for the person image. Each setter stores its value, sets its own dirty
 * bit (0x1 post, 0x2 action model, 0x4 image), notifies listeners and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock, then updates
 * only the views whose input bit or the 0x8 bit is set. Notes that start with a newline are shown
 * with that first character removed.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemClarificationPostBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;


    public final android.widget.ImageButton iClarificationPostButtonAttach;
    public final android.widget.ImageView iPostMainImgPerson;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView notesText;
    private final android.widget.TextView responseText;
    private com.talmelor.model.PatientClarificationPost clarificationPost;
    private com.talmelor.core.viewmodel.CasePostViewModel actionModel;
    private  android.graphics.drawable.Drawable postImage;
    /**
     * One listener instance is kept across rebinds. executeBindings creates it the first time it
     * is needed and then re-points it at the current action model.
     */
    private OnClickListenerImpl clickListener;
    /**
     * -1 sets every bit before the first pass.
     */
    private long dirtyFlags = -1;

    public ItemClarificationPostBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root at 0, then the person image, notes text, response text and attach
        // button at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, includes, viewsWithIds);
        this.iClarificationPostButtonAttach = (android.widget.ImageButton) bindings[4];
        this.iClarificationPostButtonAttach.setTag(null);
        this.iPostMainImgPerson = (android.widget.ImageView) bindings[1];
        this.iPostMainImgPerson.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notesText = (android.widget.TextView) bindings[2];
        this.notesText.setTag(null);
        this.responseText = (android.widget.TextView) bindings[3];
        this.responseText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // No setter uses 0x8, and every view-update test in executeBindings (0x9, 0xa, 0xc)
            // includes it, so this forces a refresh of all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the id-based setter to the typed setters: 26 to setViewModel, 3 to setActionModel, 16
     * to setPostImage. A value of the wrong type throws ClassCastException at the cast, and an
     * unknown id returns false without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                setViewModel((com.talmelor.model.PatientClarificationPost) variable);
                break;
            case 3 :
                setActionModel((com.talmelor.core.viewmodel.CasePostViewModel) variable);
                break;
            case 16 :
                setPostImage((android.graphics.drawable.Drawable) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the post and then sets bit 0x1, so the next pass refreshes only the notes and
     * response texts.
     */
    public void setViewModel(com.talmelor.model.PatientClarificationPost viewModel) {
        this.clarificationPost = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.model.PatientClarificationPost getViewModel() {
        return clarificationPost;
    }
    /**
     * Bit 0x2 limits the next pass to the attach button's listener and visibility.
     */
    public void setActionModel(com.talmelor.core.viewmodel.CasePostViewModel actionModel) {
        this.actionModel = actionModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.CasePostViewModel getActionModel() {
        return actionModel;
    }
    /**
     * Bit 0x4 limits the next pass to the person image.
     */
    public void setPostImage(android.graphics.drawable.Drawable postImage) {
        this.postImage = postImage;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public android.graphics.drawable.Drawable getPostImage() {
        return postImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one consistent set of
        // inputs.
        com.talmelor.model.PatientClarificationPost viewModel = clarificationPost;
        com.talmelor.core.viewmodel.CasePostViewModel actionModel = this.actionModel;
        java.lang.String viewModelResponse = null;
        int viewModelNotesCharAt0NewlineInt0 = 0;
        boolean actionModelShowIcon = false;
        java.lang.String viewModelNotesCharAt0NewlineString2NotesJavaLangString = null;
        android.graphics.drawable.Drawable postImage = this.postImage;
        java.lang.String viewModelNotesCharAt0NewlineStringViewModelNotesJavaLangString = null;
        char viewModelNotesCharAt0 = 0;
        java.lang.String viewModelNotes = null;
        com.talmelor.databinding.ItemClarificationPostBinding.OnClickListenerImpl actionModelOnClickListenerAndroidViewViewShowAttachmentsAndroidViewViewJavaLangObjectNull = null;
        int actionModelShowIconViewVISIBLEViewGONE = 0;

        // 0x9 is the post bit or a full refresh. A null post leaves the response and notes null,
        // so both text views are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                // read viewModel.response
                viewModelResponse = viewModel.getResponse();
                // read viewModel.notes
                viewModelNotes = viewModel.getNotes();
            }


            if ((dirtyFlags & 0x9L) != 0) {
                // charAt(0) is guarded by the length check. Empty or null notes leave the
                // character at 0, which is not a newline, so the notes pass through unchanged.
                if (viewModelNotes != null && viewModelNotes.length() > 0) {
                    // read viewModel.notes.charAt(0)
                    viewModelNotesCharAt0 = viewModelNotes.charAt(0);
                }


                // read viewModel.notes.charAt(0) == '\n'
                viewModelNotesCharAt0NewlineInt0 = (((int)(viewModelNotesCharAt0)) == '\n') ? 1 : 0;
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelNotesCharAt0NewlineInt0 != 0) {
                            // 0x80 records that the notes start with a newline, and the substring
                            // step below tests it. Example: notes "\nCall back" set 0x80 and
                            // display as "Call back"; notes "Call back" take the other branch and
                            // display unchanged.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // 0xa is the action-model bit or a full refresh. A null action model leaves the listener
        // null and showIcon false, so the button becomes GONE and has no click listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if (actionModel != null) {
                // read actionModel.showAttachments(View)
                actionModelOnClickListenerAndroidViewViewShowAttachmentsAndroidViewViewJavaLangObjectNull = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(actionModel);
                // read actionModel.showIcon()
                actionModelShowIcon = actionModel.showIcon();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(actionModelShowIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read actionModel.showIcon() ? View.VISIBLE : View.GONE
            actionModelShowIconViewVISIBLEViewGONE = ((actionModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for notes that begin with a newline. substring(1) drops that character, so
        // "\nok" becomes "ok" and a notes value of just "\n" becomes "".
        if ((dirtyFlags & 0x80L) != 0) {
            if(viewModelNotes != null) {
                // read viewModel.notes.substring(1)
                viewModelNotesCharAt0NewlineString2NotesJavaLangString = viewModelNotes.substring(1);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Chooses the trimmed notes when the newline test matched, otherwise the notes as
            // read.
            if(viewModelNotesCharAt0NewlineInt0 != 0) {
                    viewModelNotesCharAt0NewlineStringViewModelNotesJavaLangString = viewModelNotesCharAt0NewlineString2NotesJavaLangString;
            }
            else {
                    viewModelNotesCharAt0NewlineStringViewModelNotesJavaLangString = viewModelNotes;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.iClarificationPostButtonAttach.setOnClickListener(actionModelOnClickListenerAndroidViewViewShowAttachmentsAndroidViewViewJavaLangObjectNull);
            this.iClarificationPostButtonAttach.setVisibility(actionModelShowIconViewVISIBLEViewGONE);
        }
        // 0xc is the image bit or a full refresh. A null drawable clears the person image.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iPostMainImgPerson, postImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, viewModelNotesCharAt0NewlineStringViewModelNotesJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.responseText, viewModelResponse);
        }
    }

    /**
     * Forwards each click on the attach button to the stored action model's showAttachments,
     * passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talmelor.core.viewmodel.CasePostViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener at all rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.talmelor.core.viewmodel.CasePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showAttachments(view); 
        }
    }
    public static ItemClarificationPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClarificationPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemClarificationPostBinding)DataBindingUtil.<ItemClarificationPostBinding>inflate(inflater, com.talmelor.R.layout.item_clarification_post, root, attachToRoot, bindingComponent);
    }
    public static ItemClarificationPostBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClarificationPostBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talmelor.R.layout.item_clarification_post, null, false), bindingComponent);
    }
    public static ItemClarificationPostBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClarificationPostBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/item_clarification_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClarificationPostBinding(bindingComponent, view);
    }
}
