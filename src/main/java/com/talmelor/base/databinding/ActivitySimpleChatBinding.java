/*
 * Binds the simple chat screen's views to a SimpleChatViewModel: the header name, the typing
 * label, the message box and the send button. A change to any of the view model's five observable
 * fields, a new view model, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * bits were set. The message box is two-way: edits flow back into viewModel.message through an
 * inverse listener, and the send button calls sendMessage on whatever view model is current at
 * click time.
 */
package com.talmelor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmelor.core.viewmodel.SimpleChatViewModel;

public class ActivitySimpleChatBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout aAdminChatLoading;
    public final EditText aChatMessage;
    public final RecyclerView aChatRecycler;
    public final ImageButton aChatSend;
    public final TextView patientName;
    public final CardView sendContainer;
    public final Toolbar toolbar;
    public final RelativeLayout topView;
    public final TextView typingText;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * May be null; every read in this class checks for null before use.
     */
    SimpleChatViewModel viewModel;
    /**
     * Pending-update bits. 0x01 to 0x10 are the observable fields in registration order 0 to 4,
     * 0x20 is a new view model, and 0x40 is a full rebind. Each update mask, such as 0x64, joins
     * one field's bit with 0x20 and 0x40, so that view is refreshed on any of the three.
     */
    private long mDirtyFlags;
    private InverseBindingListener aChatMessageandroidTextAttrChanged;

    public ActivitySimpleChatBinding(DataBindingComponent bindingComponent, final View view) {
        // The last argument is the number of observable fields this binding tracks, matching the
        // registration ids 0 to 4 used in executeBindings.
        super(bindingComponent, view, 5);
        // Runs when the EditText text changes and copies the text into viewModel.message. If the
        // view model or its message field is null, nothing is stored and the text stays only in
        // the view.
        this.aChatMessageandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivitySimpleChatBinding.this.aChatMessage);
                SimpleChatViewModel simpleChatViewModel = ActivitySimpleChatBinding.this.viewModel;
                boolean hasBinding = simpleChatViewModel != null;
                ObservableField<String> observableField = null;
                if (hasBinding) {
                    observableField = simpleChatViewModel.message;
                    hasBinding = observableField != null;
                }
                if (hasBinding) {
                    observableField.set(textString);
                }
            }
        };
        // The constructor's invalidateAll call below replaces this with the 0x40 bit alone.
        this.mDirtyFlags = -1;
        // Fills nine slots: bound views at 0 to 4, whose tags are cleared after lookup, and the
        // four ids from sViewsWithIds at 5 to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.aAdminChatLoading = (FrameLayout) bindings[8];
        this.aChatMessage = (EditText) bindings[3];
        this.aChatMessage.setTag((Object) null);
        this.aChatRecycler = (RecyclerView) bindings[6];
        this.aChatSend = (ImageButton) bindings[4];
        this.aChatSend.setTag((Object) null);
        this.patientName = (TextView) bindings[1];
        this.patientName.setTag((Object) null);
        this.sendContainer = (CardView) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        this.topView = (RelativeLayout) bindings[0];
        this.topView.setTag((Object) null);
        this.typingText = (TextView) bindings[2];
        this.typingText.setTag((Object) null);
        this.setRootTag(view);
        // Click callback with id 1; _internalCallbackOnClick receives the id but does not check
        // it.
        this.mCallback1 = new OnClickListener(this, 1);
        // Queues the first pass with 0x40, which both fills every view and installs the text
        // watcher and click listener.
        this.invalidateAll();
    }

    public static ActivitySimpleChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivitySimpleChatBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleChatBinding bind(View view) {
        return ActivitySimpleChatBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleChatBinding inflate(LayoutInflater inflater) {
        return ActivitySimpleChatBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySimpleChatBinding) DataBindingUtil.inflate(inflater, 2130968631, root, attachToRoot, (DataBindingComponent) bindingComponent);
    }

    public static ActivitySimpleChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(2130968631, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivitySimpleChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view throws.
        if ("layout/activity_simple_chat_0".equals(view.getTag())) {
            return new ActivitySimpleChatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final SimpleChatViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b) {
            viewModel.sendMessage();
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Reads and clears the bits under the same lock the change handlers use. A change that
        // arrives during this pass therefore sets a fresh bit for the next pass instead of being
        // lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SimpleChatViewModel viewModel = this.viewModel;
        ObservableField<String> actionBarDisplayName = null;
        ObservableField<String> userTypingDisplayName = null;
        ObservableField<Boolean> chatEnabled = null;
        ObservableField<String> message = null;
        ObservableBoolean isOtherUserTyping = null;
        String actionBarDisplayNameViewModelActionBarDisplayName = null;
        String userTypingDisplayNameViewModelUserTypingDisplayName = null;
        Boolean chatEnableViewModelChatEnabled = null;
        String viewModelMessage = null;
        String s2 = null;
        String string2 = null;
        boolean booleanValue = false;
        Drawable drawable = null;
        int visibility = 0;
        // 0x7f covers all seven bits; each section below reads only the value its own mask asks
        // for.
        if ((0x7fL & mDirtyFlags) != 0L) {


            if ((mDirtyFlags & 0x61L) != 0L) {

                if (viewModel != null) {
                    actionBarDisplayName = viewModel.actionBarDisplayName;
                }
                // Re-points listener id 0 at the current field. Passing null when the view model
                // or field is missing drops the old listener, so a replaced view model's field no
                // longer marks this binding dirty.
                this.updateRegistration(0, actionBarDisplayName);


                if (actionBarDisplayName != null) {
                    // read actionBarDisplayName.get()
                    actionBarDisplayNameViewModelActionBarDisplayName = actionBarDisplayName.get();
                }
            }
            if ((mDirtyFlags & 0x62L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.userTypingDisplayName
                    userTypingDisplayName = viewModel.userTypingDisplayName;
                }
                this.updateRegistration(1, userTypingDisplayName);


                if (userTypingDisplayName != null) {
                    // read userTypingDisplayName.get()
                    userTypingDisplayNameViewModelUserTypingDisplayName = userTypingDisplayName.get();
                }
            }
            // Example: setting chatEnabled calls onChangeChatEnabled, which sets 0x04. The next
            // pass enters only this section and the 0x64 update block, leaving the name, typing
            // label and message text untouched.
            if ((mDirtyFlags & 0x64L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.chatEnabled
                    chatEnabled = viewModel.chatEnabled;
                }
                this.updateRegistration(2, chatEnabled);


                if (chatEnabled != null) {
                    // read chatEnabled.get()
                    chatEnableViewModelChatEnabled = chatEnabled.get();
                }

                if ((mDirtyFlags & 0x64L) != 0L) {
                    if (Boolean.TRUE.equals(chatEnableViewModelChatEnabled)) {
                        mDirtyFlags |= 0x1000L | 0x100L;
                    } else {
                        mDirtyFlags |= 0x800L | 0x80L;
                    }
                }
                // A null chatEnabled value leaves the hint and drawable null, so both are cleared.
                // True picks the first string and icon, and false picks the second.
                if (chatEnableViewModelChatEnabled != null) {
                    // hint text depends on whether chatting is enabled
                    if (chatEnableViewModelChatEnabled) {
                        s2 = this.aChatMessage.getResources().getString(2131296368);
                    } else {
                        s2 = this.aChatMessage.getResources().getString(2131296369);
                    }
                    String hint = s2;
                    // send button icon depends on whether chatting is enabled
                    if (chatEnableViewModelChatEnabled) {
                        drawable = DynamicUtil.getDrawableFromResource(this.aChatSend, 2130837831);
                    } else {
                        drawable = DynamicUtil.getDrawableFromResource(this.aChatSend, 2130837832);
                    }
                    string2 = hint;
                }

            }
            if ((mDirtyFlags & 0x68L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.message
                    message = viewModel.message;
                }
                this.updateRegistration(3, message);


                if (message != null) {
                    // read message.get()
                    viewModelMessage = message.get();
                }
            }
            if ((mDirtyFlags & 0x70L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.isOtherUserTyping
                    isOtherUserTyping = viewModel.isOtherUserTyping;
                }
                this.updateRegistration(4, isOtherUserTyping);


                // A null isOtherUserTyping field leaves booleanValue false, so the typing label is
                // GONE; only true shows it.
                if (isOtherUserTyping != null) {
                    // read isOtherUserTyping.get()
                    booleanValue = isOtherUserTyping.get();
                }
                if ((mDirtyFlags & 0x70L) != 0L) {
                    if (booleanValue) {
                        // read isOtherUserTyping.get() ? (long) 0x400 : (long) 0x200
                        mDirtyFlags |= 0x400L;
                    } else {
                        // read isOtherUserTyping.get() ? (long) 0x400 : (long) 0x200
                        mDirtyFlags |= 0x200L;
                    }
                }
                // read isOtherUserTyping.get() ? View.VISIBLE : View.GONE
                visibility = booleanValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((mDirtyFlags & 0x64L) != 0) {
            // Boolean.TRUE.equals treats null as false, so the box stays disabled until
            // chatEnabled holds true.
            this.aChatMessage.setEnabled(Boolean.TRUE.equals(chatEnableViewModelChatEnabled));
            this.aChatMessage.setHint(string2);
            ImageViewBindingAdapter.setImageDrawable(this.aChatSend, drawable);
        }
        if ((mDirtyFlags & 0x68L) != 0) {
            // Also runs after the inverse listener writes the user's own text into message. The
            // library setText adapter skips unchanged content, which stops the edit-then-set cycle
            // from rewriting the box.
            TextViewBindingAdapter.setText(this.aChatMessage, viewModelMessage);
        }
        // Only a full invalidate sets 0x40, so the watcher and click listener are installed on the
        // first pass, not on each field change. Both read viewModel at event time, so setViewModel
        // needs no reinstall.
        if ((mDirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.aChatMessage, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.aChatMessageandroidTextAttrChanged);
            this.aChatSend.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.patientName, actionBarDisplayNameViewModelActionBarDisplayName);
        }
        if ((mDirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.typingText, userTypingDisplayNameViewModelUserTypingDisplayName);
        }
        if ((mDirtyFlags & 0x70L) != 0) {
            // VISIBLE only while isOtherUserTyping is true, GONE otherwise.
            this.typingText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 26 is handled; its value must be a SimpleChatViewModel or the cast throws. Any
        // other id returns false.
        boolean flag = false;
        switch(variableId) {
            case 26:
                this.setViewModel((SimpleChatViewModel) variable);
                flag = true;
        }

        return flag;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40. Every update mask includes 0x40, so the next
            // pass refreshes every view.
            this.mDirtyFlags = 0x40;
        }
        this.requestRebind();
    }

    public void setViewModel(SimpleChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The field is assigned first, so the next pass reads the new model, re-registers all
            // five observable fields to it and refreshes every view; null clears the bound values.
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public SimpleChatViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarDisplayName(object, fieldId);
            case 1 :
                return onChangeUserTypingDisplayName(object, fieldId);
            case 2 :
                return onChangeChatEnabled(object, fieldId);
            case 3 :
                return onChangeMessage(object, fieldId);
            case 4 :
                return onChangeIsOtherUserTyping(object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarDisplayName(Object object, int fieldId) {
        // Reacts only to fieldId 0. Returning true makes the caller request a rebind; any other id
        // returns false and schedules nothing. The four handlers below follow the same pattern
        // with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserTypingDisplayName(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x02L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChatEnabled(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x04L;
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
                    mDirtyFlags |= 0x08L;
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

    static {
        // No included layouts. The table gives the four views found only by id the slots 5 to 8
        // for mapBindings, and none of them gets a bound value.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131755350, 5);
        ActivitySimpleChatBinding.sViewsWithIds.put(2131755187, 6);
        ActivitySimpleChatBinding.sViewsWithIds.put(2131755189, 7);
        ActivitySimpleChatBinding.sViewsWithIds.put(2131755352, 8);
    }
}
