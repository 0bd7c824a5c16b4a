/*
 * Connects the chat screen's views to a PatientChatActivityViewModel held in viewModel. The
 * constructor maps twelve views out of the layout, creates the send-button callback and calls
 * invalidateAll, which schedules the first executeBindings. Six observable fields of the view
 * model are watched through onFieldChange, which only sets one bit per field in mDirtyFlags.
 * executeBindings later takes and clears those bits and updates just the views that depend on
 * them. Text in the message box and in the end message flows back into the view model through two
 * inverse listeners, a click on the send button calls viewModel.sendMessage, and the static
 * inflate and bind methods build instances.
 */
package com.talmelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityChat1Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with the slot of the bindings array that mapBindings fills for
     * that view. Slots 7 to 11 are filled through these ids, and the constructor clears the tags
     * of the other slots, 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131755193, 7);
        sViewsWithIds.put(2131755194, 8);
        sViewsWithIds.put(2131755187, 9);
        sViewsWithIds.put(2131755189, 10);
        sViewsWithIds.put(2131755197, 11);
    }

    // views
    public final android.widget.LinearLayout aChatActionBarDoctorName;
    public final android.widget.EditText aChatMessage;
    public final android.support.v7.widget.RecyclerView aChatRecycler;
    public final android.widget.FrameLayout aChatScrimLayout;
    public final android.widget.ImageButton aChatSend;
    public final android.support.v7.widget.Toolbar aChatToolbar;
    public final android.widget.TextView endMessage;
    public final android.support.v7.widget.CardView endchatContainer;
    private final android.widget.TextView doctorNameText;
    public final android.support.v7.widget.CardView sendContainer;
    public final android.widget.FrameLayout topView;
    public final android.widget.TextView typingText;
    // variables
    com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the text of aChatMessage changes and copies the current text into
     * viewModel.message, so observers of that field, including this binding's onChangeMessage
     * through registration slot 2, see what was typed. Nothing is written if either the view model
     * or its message field is null.
     */
    private android.databinding.InverseBindingListener messageTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            String messageValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(aChatMessage);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel = ActivityChat1Binding.this.viewModel;

            // Reads the binding's current viewModel at each change, so the listener attached once
            // during the initial binding keeps writing to whichever model setViewModel installed
            // last.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.message != null
                boolean viewModelMessageJavaLangObjectNull = false;
                // viewModel.message
                android.databinding.ObservableField<java.lang.String> viewModelMessage = viewModel.message;

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.set(((java.lang.String) (messageValue)));
                }
            }
        }
    };
    /**
     * Same write-back as messageTextListener, but from the text of endMessage into
     * viewModel.expiryMessage, with the same null checks on the model and on the field.
     */
    private android.databinding.InverseBindingListener expiryMessageTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expiryMessage.get()
            String endMessageTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(endMessage);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel = ActivityChat1Binding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.expiryMessage != null
                boolean viewModelExpiryMessageJavaLangObjectNull = false;
                // viewModel.expiryMessage
                android.databinding.ObservableField<java.lang.String> viewModelExpiryMessage = viewModel.expiryMessage;

                viewModelExpiryMessageJavaLangObjectNull = (viewModelExpiryMessage) != (null);
                if (viewModelExpiryMessageJavaLangObjectNull) {




                    viewModelExpiryMessage.set(((java.lang.String) (endMessageTextString)));
                }
            }
        }
    };

    /**
     * Expects a root inflated from this binding's layout, which bind checks. The third super
     * argument, 6, is the number of observed-field slots, matching local ids 0 to 5 used by
     * updateRegistration and onFieldChange.
     */
    public ActivityChat1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        // Fills a 12-slot array with the layout's views; each index read below must match the slot
        // fixed for that view in sViewsWithIds or in the layout, or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.aChatActionBarDoctorName = ((android.widget.LinearLayout) bindings[8]);
        this.aChatMessage = ((android.widget.EditText) bindings[5]);
        // Slots 0 to 6, the views not listed in sViewsWithIds, have their tags cleared as they are
        // taken; the id-mapped slots 7 to 11 are left untouched.
        this.aChatMessage.setTag(null);
        this.aChatRecycler = ((android.support.v7.widget.RecyclerView) bindings[9]);
        this.aChatScrimLayout = ((android.widget.FrameLayout) bindings[11]);
        this.aChatSend = ((android.widget.ImageButton) bindings[6]);
        this.aChatSend.setTag(null);
        this.aChatToolbar = ((android.support.v7.widget.Toolbar) bindings[7]);
        this.endMessage = ((android.widget.TextView) bindings[3]);
        this.endMessage.setTag(null);
        this.endchatContainer = ((android.support.v7.widget.CardView) bindings[2]);
        this.endchatContainer.setTag(null);
        this.doctorNameText = ((android.widget.TextView) bindings[1]);
        this.doctorNameText.setTag(null);
        this.sendContainer = ((android.support.v7.widget.CardView) bindings[10]);
        this.topView = ((android.widget.FrameLayout) bindings[0]);
        this.topView.setTag(null);
        this.typingText = ((android.widget.TextView) bindings[4]);
        this.typingText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 is created before this first rebind because the 0x80 branch of
        // executeBindings attaches it to aChatSend.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, also discarding the all-ones starting value.
                // Every mask tested in executeBindings includes 0x80, so the next pass re-reads
                // every field and rewires the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll, setViewModel or an observed field, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the only one this binding accepts. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with a ClassCastException.
        switch (variableId) {
            case 26 :
                setViewModel((com.talmelor.core.viewmodel.PatientChatActivityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel) {
        // Raises flag 0x40, which every field mask in executeBindings contains. All six fields are
        // then re-read and re-registered from the new model, or treated as null and false if the
        // model is null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells callbacks observing this binding that its view model property changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.talmelor.core.viewmodel.PatientChatActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id passed to updateRegistration back to its field: 0
        // userTypingDisplayName, 1 expiryMessage, 2 message, 3 doctorName, 4 isOtherUserTyping, 5
        // expiryApplicable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserTypingDisplayName(object, fieldId);
            case 1 :
                return onChangeExpiryMessage(object, fieldId);
            case 2 :
                return onChangeMessage(object, fieldId);
            case 3 :
                return onChangeDoctorName(object, fieldId);
            case 4 :
                return onChangeIsOtherUserTyping(object, fieldId);
            case 5 :
                return onChangeExpiryApplicable(object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here to onChangeExpiryApplicable sets only its own bit, 1 shifted left by
     * the local id (for example id 3 gives 0x8 for doctorName). It returns true only when fieldId
     * is 0; any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeUserTypingDisplayName(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpiryMessage(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessage(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoctorName(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsOtherUserTyping(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpiryApplicable(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a field change arriving while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpiryMessageGet = null;
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelDoctorNameGet = null;
        int viewModelIsOtherUserTypingViewView8ViewGONE = 0;
        int viewModelIsOtherUserTypingViewView8ViewVISIBLE = 0;
        boolean viewModelExpiryApplicable = false;
        // Copied once so every read in this pass comes from the same model, even if setViewModel
        // runs meanwhile.
        com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel = this.viewModel;
        int viewModelExpiryApplicableViewVISIBLEViewViewGONE = 0;
        java.lang.String viewModelUserTypingDisplayName = null;
        boolean viewModelIsOtherUserTyping = false;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelDoctorName = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserTypingDisplayName1 = null;
        android.databinding.ObservableBoolean viewModelExpiryApplicable1 = null;
        android.databinding.ObservableBoolean viewModelIsOtherUserTyping1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelExpiryMessage1 = null;

        if ((dirtyFlags & 0xffL) != 0) {


                // Each field mask joins the field's bit with 0x40 for the model and 0x80 for the
                // initial pass: 0xc1 = 0x80 | 0x40 | 0x1, so userTypingDisplayName is re-read
                // after invalidateAll, after setViewModel or when that field alone changes.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userTypingDisplayName
                            viewModelUserTypingDisplayName1 = viewModel.userTypingDisplayName;
                        }
                        // Points registration slot 0 at the field the current model holds, or at
                        // null without a model, so later changes to that field come back through
                        // onFieldChange as id 0.
                        updateRegistration(0, viewModelUserTypingDisplayName1);


                        if (viewModelUserTypingDisplayName1 != null) {
                            // read viewModel.userTypingDisplayName.get()
                            viewModelUserTypingDisplayName = viewModelUserTypingDisplayName1.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expiryMessage
                            viewModelExpiryMessage1 = viewModel.expiryMessage;
                        }
                        updateRegistration(1, viewModelExpiryMessage1);


                        if (viewModelExpiryMessage1 != null) {
                            // read viewModel.expiryMessage.get()
                            viewModelExpiryMessageGet = viewModelExpiryMessage1.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.message;
                        }
                        updateRegistration(2, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.doctorName
                            viewModelDoctorName = viewModel.doctorName;
                        }
                        updateRegistration(3, viewModelDoctorName);


                        if (viewModelDoctorName != null) {
                            // read viewModel.doctorName.get()
                            viewModelDoctorNameGet = viewModelDoctorName.get();
                        }
                }
                // With a null model or field the flag stays false, which leaves endMessage VISIBLE
                // and typingText GONE.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOtherUserTyping
                            viewModelIsOtherUserTyping1 = viewModel.isOtherUserTyping;
                        }
                        updateRegistration(4, viewModelIsOtherUserTyping1);


                        if (viewModelIsOtherUserTyping1 != null) {
                            // read viewModel.isOtherUserTyping.get()
                            viewModelIsOtherUserTyping = viewModelIsOtherUserTyping1.get();
                        }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsOtherUserTyping) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.isOtherUserTyping ? View.GONE : View.VISIBLE
                        viewModelIsOtherUserTypingViewView8ViewGONE = ((viewModelIsOtherUserTyping) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isOtherUserTyping ? View.VISIBLE : View.GONE
                        viewModelIsOtherUserTypingViewView8ViewVISIBLE = ((viewModelIsOtherUserTyping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // expiryApplicable decides endchatContainer: true gives VISIBLE, while false or a
                // missing model or field gives GONE.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expiryApplicable
                            viewModelExpiryApplicable1 = viewModel.expiryApplicable;
                        }
                        updateRegistration(5, viewModelExpiryApplicable1);


                        if (viewModelExpiryApplicable1 != null) {
                            // read viewModel.expiryApplicable.get()
                            viewModelExpiryApplicable = viewModelExpiryApplicable1.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelExpiryApplicable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.expiryApplicable ? View.VISIBLE : View.GONE
                        viewModelExpiryApplicableViewVISIBLEViewViewGONE = ((viewModelExpiryApplicable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // View writes reuse the read masks, so a view is written only when its value was just
        // read. A change to message alone (0x4) matches only 0xc4 and touches only aChatMessage.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.aChatMessage, viewModelMessageGet);
        }
        // Wiring happens only on the initial-binding bit, not on setViewModel, because the
        // listeners read viewModel when they fire rather than holding a model captured here.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aChatMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)messageTextListener);
            this.aChatSend.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)expiryMessageTextListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endMessage, viewModelExpiryMessageGet);
        }
        // endMessage and typingText swap visibility: while isOtherUserTyping is true typingText
        // shows and endMessage is hidden, and the reverse when it is false.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.endMessage.setVisibility(viewModelIsOtherUserTypingViewView8ViewGONE);
            this.typingText.setVisibility(viewModelIsOtherUserTypingViewView8ViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.endchatContainer.setVisibility(viewModelExpiryApplicableViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, viewModelDoctorNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typingText, viewModelUserTypingDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talmelor.core.viewmodel.PatientChatActivityViewModel viewModel = this.viewModel;

        // Handles clicks from mCallback1, the listener set on aChatSend. sourceId is not checked,
        // and without a view model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendMessage();
        }
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root.
     */
    public static ActivityChat1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChat1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChat1Binding) DataBindingUtil.inflate(inflater, 2130968606, root, attachToRoot, bindingComponent);
    }
    public static ActivityChat1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChat1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the inflated root must carry the
        // tag that bind checks.
        return bind(inflater.inflate(2130968606, null, false), bindingComponent);
    }
    public static ActivityChat1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChat1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, ends in a RuntimeException that names the tag
        // found.
        if (!"layout/activity_chat1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChat1Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userTypingDisplayName
        flag 1 (0x2L): viewModel.expiryMessage
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.doctorName
        flag 4 (0x10L): viewModel.isOtherUserTyping
        flag 5 (0x20L): viewModel.expiryApplicable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
